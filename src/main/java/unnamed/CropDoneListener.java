/*
 * Finishes a crop by taking the cropped bitmap from the crop view and scaling it down if it is
 * wider than the cropper's maximum. It then saves the bitmap and returns the saved file's path to
 * the caller in the "imagePath" result extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import pelvoza.photo.edit.textonpictures.ImageCropper;

public class CropDoneListener implements View.OnClickListener {

    final ImageCropper cropper;

    public CropDoneListener(ImageCropper cropper) {
        this.cropper = cropper;
    }

    public void onClick(View view) {
        ImageCropper.setCroppedBitmap(this.cropper, ImageCropper.getCropImageView(this.cropper).getCroppedImage());
        int width = ImageCropper.getCroppedBitmap(this.cropper).getWidth();
        int height = ImageCropper.getCroppedBitmap(this.cropper).getHeight();
        String imagePath;
        if(width > ImageCropper.getMaxWidth(this.cropper)) {
            // Scale down to the maximum width, keeping the aspect ratio
            int maxWidth = ImageCropper.getMaxWidth(this.cropper);
            // Example: 3000x2000 with a maximum of 1080 gives 1080x720 (2000*1080/3000); Math.max
            // keeps a very flat image at least 1 pixel tall.
            ImageCropper.setCroppedBitmap(this.cropper, Bitmap.createScaledBitmap(ImageCropper.getCroppedBitmap(this.cropper), maxWidth, Math.max(1, height * maxWidth / width), true));
        }

        imagePath = ImageCropper.saveBitmap(this.cropper, ImageCropper.getCroppedBitmap(this.cropper));
        Intent resultIntent = new Intent();
        resultIntent.putExtra("imagePath", imagePath);
        // The result is set before finish so the calling activity receives it in onActivityResult.
        this.cropper.setResult(Activity.RESULT_OK, resultIntent);
        this.cropper.finish();
    }
}
