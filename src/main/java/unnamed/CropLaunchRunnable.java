/*
 * Starts ImageCropper for the given image path and expects a result under FirstActivity's image
 * request code. If launching throws, it shows a short "image path not found" toast instead.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import pelvoza.photo.edit.textonpictures.FirstActivity;
import pelvoza.photo.edit.textonpictures.ImageCropper;

public class CropLaunchRunnable implements Runnable {

    final FirstActivity activity;
    final String path;

    public CropLaunchRunnable(FirstActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    public void run() {
        try {
            Intent intent = new Intent(FirstActivity.getContext(this.activity), ImageCropper.class);
            // The path is sent under the same "imagePath" key that CropDoneListener uses for the
            // result it returns.
            intent.putExtra("imagePath", this.path);
            this.activity.startActivityForResult(intent, FirstActivity.getRequestCodeImage(this.activity));
        } catch (Exception e) {
            Toast.makeText(this.activity, "image path not found..", Toast.LENGTH_SHORT).show();
        }

    }
}
