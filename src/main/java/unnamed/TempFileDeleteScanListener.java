/*
 * Media-scan callback that, when built with deleteOnScan true, deletes the scanned item by its URI
 * through the content resolver once the scan finishes. A null URI from a failed scan deletes
 * nothing.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import pelvoza.photo.edit.textonpictures.Photoshare;

public class TempFileDeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final Photoshare photoshare;
    final boolean deleteOnScan;

    public TempFileDeleteScanListener(Photoshare photoshare, boolean deleteOnScan) {
        this.photoshare = photoshare;
        this.deleteOnScan = deleteOnScan;
    }

    public void onScanCompleted(String path, Uri uri) {
        if(this.deleteOnScan && uri != null) {
            this.photoshare.getApplicationContext().getContentResolver().delete(uri, null, null);
        }

    }
}
