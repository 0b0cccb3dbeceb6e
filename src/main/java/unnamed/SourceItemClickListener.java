/*
 * Handles taps on FirstActivity's picture-source list. It clears the frame and the sticker
 * selection and records the position. Position 0 starts a pick through triggerDownload, position 1
 * launches the camera to write into a new file, and any other position loads a bundled theme
 * bitmap into the main image. Running out of memory while decoding finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import pelvoza.photo.edit.textonpictures.FirstActivity;

import java.io.File;

public class SourceItemClickListener implements AdapterView.OnItemClickListener {

    final FirstActivity activity;

    public SourceItemClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            this.activity.frameImage.setImageBitmap(null);
            this.activity.clearStickerSelection();
            this.activity.selectedIndex = position;
            if(position == 0) {
                // The pick-pending flag blocks repeat taps; ResetFlagRunnable clears it one second
                // later on the main thread.
                if(!FirstActivity.isPickPending(this.activity)) {
                    FirstActivity.setPickPending(this.activity, true);
                    view.postDelayed(new ResetFlagRunnable(this), 1000L);
                    FirstActivity.triggerDownload(this.activity);
                }
            } else if(position == 1) {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Naming the file after the current time in milliseconds gives each capture a new
                // file in the root of external storage.
                File photoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                // fileUri is kept on the activity so the photo can be found after the camera
                // returns with FirstActivity's file request code.
                this.activity.fileUri = Uri.fromFile(photoFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.activity.fileUri);
                this.activity.startActivityForResult(captureIntent, FirstActivity.getRequestCodeFile(this.activity));
            } else {
                // bigThemeIds is indexed by list position, so it needs an entry for every position
                // from 2 upward.
                FirstActivity.setCurrentBitmap(this.activity, BitmapFactory.decodeResource(this.activity.getResources(), this.activity.bigThemeIds[this.activity.selectedIndex]));
                this.activity.mainImageView.setImageBitmap(FirstActivity.getCurrentBitmap(this.activity));
            }
        } catch (OutOfMemoryError e) {
            this.activity.finish();
        }

    }
}
