/*
 * On each tap, rotates the crop view's image by the number of degrees that ImageCropper reports
 * for this cropper.
 */
package unnamed;

import android.view.View;

import pelvoza.photo.edit.textonpictures.ImageCropper;

public class CropButtonListener implements View.OnClickListener {

    final ImageCropper cropper;

    public CropButtonListener(ImageCropper cropper) {
        this.cropper = cropper;
    }

    public void onClick(View view) {
        ImageCropper.getCropImageView(this.cropper).rotateImage(ImageCropper.getRotationDegrees(this.cropper));
    }
}
