/*
 * When run, shows the short "image path not found" toast through FirstActivity's context, so it
 * must run on a thread with a looper, such as the main one.
 */
package unnamed;

import android.widget.Toast;

import pelvoza.photo.edit.textonpictures.FirstActivity;

public class ImagePathNotFoundToast implements Runnable {

    final FirstActivity activity;

    public ImagePathNotFoundToast(FirstActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Toast.makeText(FirstActivity.getContext(this.activity), "image path not found..", Toast.LENGTH_SHORT).show();
    }
}
