/*
 * Click handler that only clears FirstActivity's current sticker selection, whichever view was
 * tapped.
 */
package unnamed;

import android.view.View;

import pelvoza.photo.edit.textonpictures.FirstActivity;

public class FirstActivityButtonListener implements View.OnClickListener {

    final FirstActivity activity;

    public FirstActivityButtonListener(FirstActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.clearStickerSelection();
    }
}
