/*
 * Stand-in for the image chooser library's progress report: the bytes copied so far.
 */
package unnamed;

public class DownloadProgress {
    final long bytesCopied;

    DownloadProgress(long bytesCopied) {
        this.bytesCopied = bytesCopied;
    }
}
