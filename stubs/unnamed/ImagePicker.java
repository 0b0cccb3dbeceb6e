/*
 * Stand-in for the image chooser library: starts the system's pick-an-image intent and copies the
 * picked image into its folder.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {
    private final Activity activity;
    private final int requestCode;
    private final boolean reportProgress;
    private DownloadListener listener;
    private String path;

    public ImagePicker(Activity activity, int requestCode, boolean reportProgress) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.reportProgress = reportProgress;
        this.path = new File(activity.getCacheDir(), "picked").getPath();
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setPath(String path) {
        if (path != null) {
            this.path = path;
        }
    }

    public String getPath() {
        return path;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    public void handleResult(int requestCode, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (requestCode != this.requestCode || uri == null) {
            listener.onDownloadFailed("no picture was picked");
            return;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        File folder = new File(path);
        folder.mkdirs();
        File copy = new File(folder, System.currentTimeMillis() + (extension == null || extension.isEmpty() ? "" : "." + extension));
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            long copied = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                copied += n;
                if (reportProgress) {
                    listener.onDownloadProgress(new DownloadProgress(copied));
                }
            }
        } catch (IOException | SecurityException e) {
            listener.onDownloadFailed(e.toString());
            return;
        }
        listener.onDownloadSuccess(new DownloadResult(copy.getPath()));
    }
}
