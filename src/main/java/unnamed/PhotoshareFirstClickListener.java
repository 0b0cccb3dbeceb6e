/*
 * Tap handler that calls Photoshare.shareImage on the held Photoshare screen each time its view is
 * clicked.
 */
package unnamed;

import android.view.View;

import pelvoza.photo.edit.textonpictures.Photoshare;

public class PhotoshareFirstClickListener implements View.OnClickListener {

    final Photoshare photoshare;

    public PhotoshareFirstClickListener(Photoshare photoshare) {
        this.photoshare = photoshare;
    }

    public void onClick(View view) {
        Photoshare.shareImage(this.photoshare);
    }
}
