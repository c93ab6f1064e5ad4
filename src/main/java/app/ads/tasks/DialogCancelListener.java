/*
 * Forwards each dialog cancel callback to its DialogHost owner by calling onDialogCancelled once
 * per cancel.
 */
package app.ads.tasks;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost owner;

    public DialogCancelListener(DialogHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.owner.onDialogCancelled();
    }
}
