/*
 * Tap handler that calls Photoshare.goHome on the held Photoshare screen each time its view is
 * clicked.
 */
package unnamed;

import android.view.View;

import pelvoza.photo.edit.textonpictures.Photoshare;

public class PhotoshareThirdClickListener implements View.OnClickListener {

    final Photoshare photoshare;

    public PhotoshareThirdClickListener(Photoshare photoshare) {
        this.photoshare = photoshare;
    }

    public void onClick(View view) {
        Photoshare.goHome(this.photoshare);
    }
}
