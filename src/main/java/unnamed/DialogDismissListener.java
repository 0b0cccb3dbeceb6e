package unnamed;

import android.view.View;

import pelvoza.photo.edit.textonpictures.StratActivity;

public class DialogDismissListener implements View.OnClickListener {
    final StratActivity activity;
    final ExitDialog dialog;

    /**
     * Constructs a new DialogDismissListener.
     *
     * @param activity  The instance of StratActivity that owns the dialog.
     * @param dialog  The instance of ExitDialog to dismiss on click.
     */
    public DialogDismissListener(StratActivity activity, ExitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog given at construction, whichever view was clicked.
        dialog.dismiss();
    }
}
