/*
 * Media-scan completion callback whose onScanCompleted ignores the scanned path and URI, so a
 * finished scan triggers no further work.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import pelvoza.photo.edit.textonpictures.FirstActivity;

public class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final FirstActivity activity;

    public EmptyScanListener(FirstActivity activity) {
        this.activity = activity;
    }

    public void onScanCompleted(String path, Uri uri) {
    }
}
