/*
 * Declares a dialog fragment type on ContextInjectedFragment with no members of its own.
 */
package com.dravivo.sureportal.views.dialogs.fingerprint;

import app.delegation.ContextInjectedFragment;

public class FingerPrintDialog extends ContextInjectedFragment {
}
