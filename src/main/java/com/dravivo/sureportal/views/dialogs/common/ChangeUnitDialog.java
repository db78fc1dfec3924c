/*
 * Declares a dialog fragment that adds nothing to ProgressDialogFragment.
 */
package com.dravivo.sureportal.views.dialogs.common;

import app.delegation.ProgressDialogFragment;

public class ChangeUnitDialog extends ProgressDialogFragment {
}
