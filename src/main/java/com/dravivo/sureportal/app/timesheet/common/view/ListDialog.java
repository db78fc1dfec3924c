/*
 * A Dialog subclass that only its own package or its subclasses can construct, because its only
 * constructor is protected.
 */
package com.dravivo.sureportal.app.timesheet.common.view;

import android.app.Dialog;

public class ListDialog extends Dialog {

    protected ListDialog() {
        super(null);
    }

}
