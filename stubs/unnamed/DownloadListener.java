/*
 * Stand-in for the image chooser library's result listener.
 */
package unnamed;

public interface DownloadListener {
    void onDownloadSuccess(DownloadResult result);

    void onDownloadFailed(String reason);

    void onDownloadProgress(DownloadProgress progress);
}
