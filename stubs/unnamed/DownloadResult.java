/*
 * Stand-in for the image chooser library's result: where the picked image was copied.
 */
package unnamed;

public class DownloadResult {
    private final String path;

    DownloadResult(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
