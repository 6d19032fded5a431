/*
 * Builds support-library alert dialogs from the given context and adds nothing to its parent
 * class.
 */
package net.pelraria.common.widget.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
