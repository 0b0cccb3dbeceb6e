/*
 * Stand-in for the dialog library's dialog (the library is replaced by small dialogs on
 * android.app): an AlertDialog that keeps the custom view it was built with.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class ExitDialog extends AlertDialog {
    private final View customView;

    ExitDialog(Context context, View customView) {
        super(context);
        this.customView = customView;
        if (customView != null) {
            setView(customView);
        }
    }

    public View getCustomView() {
        return customView;
    }
}
