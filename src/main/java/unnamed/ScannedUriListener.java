/*
 * Media-scan callback that logs the scanned file's content URI to standard output and stores it in
 * Photoshare.scannedUri; a failed scan stores null.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import pelvoza.photo.edit.textonpictures.Photoshare;

public class ScannedUriListener implements MediaScannerConnection.OnScanCompletedListener {

    final Photoshare photoshare;

    public ScannedUriListener(Photoshare photoshare) {
        this.photoshare = photoshare;
    }

    public void onScanCompleted(String path, Uri uri) {
        System.out.println("------------------------------->" + uri);
        this.photoshare.scannedUri = uri;
    }
}
