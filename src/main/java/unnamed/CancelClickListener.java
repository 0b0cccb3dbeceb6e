/*
 * Handles a click by showing a long "cancel" toast and then dismissing the activity's exitDialog,
 * so the activity itself keeps running.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import pelvoza.photo.edit.textonpictures.StratActivity;

public class CancelClickListener implements View.OnClickListener {
    final StratActivity activity;
    public CancelClickListener(StratActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "cancel", Toast.LENGTH_LONG).show();
        activity.exitDialog.dismiss();
    }
}
