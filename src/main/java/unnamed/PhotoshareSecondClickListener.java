/*
 * Tap handler that calls Photoshare.saveImage on the held Photoshare screen each time its view is
 * clicked.
 */
package unnamed;

import android.view.View;

import pelvoza.photo.edit.textonpictures.Photoshare;

public class PhotoshareSecondClickListener implements View.OnClickListener {

    final Photoshare photoshare;

    public PhotoshareSecondClickListener(Photoshare photoshare) {
        this.photoshare = photoshare;
    }

    public void onClick(View view) {
        Photoshare.saveImage(this.photoshare);
    }
}
