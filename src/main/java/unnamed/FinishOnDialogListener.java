/*
 * Dialog callback that finishes the given FirstActivity whenever onConfirm fires, ignoring which
 * dialog and button are passed.
 */
package unnamed;

import pelvoza.photo.edit.textonpictures.FirstActivity;

public class FinishOnDialogListener implements ExitDialogCallback {

    final FirstActivity activity;

    public FinishOnDialogListener(FirstActivity activity) {
        this.activity = activity;
    }

    public void onConfirm(ExitDialog dialog, DialogButton which) {
        this.activity.finish();
    }
}
