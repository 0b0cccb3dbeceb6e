/*
 * Feeds a Gallery one square ImageView per drawable id from an Integer array. The public
 * constructor takes the editor's themeIconIds, and the package-private one lets FrameAdapter and
 * StickerAdapter pass their own arrays.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import pelvoza.photo.edit.textonpictures.FirstActivity;

/**
 * The editor's source gallery: one image per theme icon. FrameAdapter and StickerAdapter show
 * other icon lists the same way.
 */
public class ImageAdapter extends BaseAdapter {
    final Context context;
    /**
     * The activity's own array, not a copy; its length is the item count.
     */
    final Integer[] iconIds;

    public ImageAdapter(Context context, FirstActivity activity) {
        this(context, activity.themeIconIds);
    }

    ImageAdapter(Context context, Integer[] iconIds) {
        this.context = context;
        this.iconIds = iconIds;
    }

    @Override
    public int getCount() {
        return iconIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed drawable id.
        return iconIds[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Converts 64 dp to pixels; for example, density 2 gives 128.
        int size = Math.round(64 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new Gallery.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(iconIds[position]);
        return imageView;
    }
}
