/*
 * Tap handler that calls Photoshare.goBack on the held Photoshare screen each time its view is
 * clicked.
 */
package unnamed;

import android.view.View;

import pelvoza.photo.edit.textonpictures.Photoshare;

public class PhotoshareFourthClickListener implements View.OnClickListener {

    final Photoshare photoshare;

    public PhotoshareFourthClickListener(Photoshare photoshare) {
        this.photoshare = photoshare;
    }

    public void onClick(View view) {
        Photoshare.goBack(this.photoshare);
    }
}
