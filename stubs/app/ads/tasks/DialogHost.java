// Stand-in for a Play services dialog owner told when its dialog is cancelled.
package app.ads.tasks;

public interface DialogHost {
    void onDialogCancelled();
}
