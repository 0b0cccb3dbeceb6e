/*
 * Runnable that shows a short "image path not found" toast through FirstActivity's context; post
 * it to the main thread, since toasts need a looper.
 */
package unnamed;

import android.widget.Toast;

import pelvoza.photo.edit.textonpictures.FirstActivity;

public class ImageNotFoundRunnable implements Runnable {

    final FirstActivity activity;

    public ImageNotFoundRunnable(FirstActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Toast.makeText(FirstActivity.getContext(this.activity), "image path not found..", Toast.LENGTH_SHORT).show();
    }
}
