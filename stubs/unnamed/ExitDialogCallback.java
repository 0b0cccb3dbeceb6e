/*
 * Stand-in for the dialog library's button callback (the library is replaced by small dialogs on
 * android.app): the positive button runs it.
 */
package unnamed;

public interface ExitDialogCallback {
    void onConfirm(ExitDialog dialog, DialogButton which);
}
