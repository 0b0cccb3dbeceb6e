/*
 * Stand-in for the ad network's ad image (the network is not rebuilt here): a plain image of one
 * colour, with the size the ad reports.
 */
package unnamed;

import android.graphics.Bitmap;

public class AdImage {
    private final int width;
    private final int height;
    private final int color;

    public AdImage(int width, int height, int color) {
        this.width = width;
        this.height = height;
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    Bitmap toBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
