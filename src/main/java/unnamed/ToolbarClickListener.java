/*
 * Click handler that clears FirstActivity's sticker selection on any tap of the view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import pelvoza.photo.edit.textonpictures.FirstActivity;

public class ToolbarClickListener implements View.OnClickListener {

    final FirstActivity activity;

    public ToolbarClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.clearStickerSelection();
    }
}
