/*
 * Stand-in for the dialog library's button names (the library is replaced by small dialogs on
 * android.app).
 */
package unnamed;

public enum DialogButton {
    POSITIVE, NEGATIVE
}
