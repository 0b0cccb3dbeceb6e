package unnamed;

import android.content.Context;

import pelvoza.photo.edit.textonpictures.FirstActivity;

/**
 * The editor's sticker gallery: one image per small sticker.
 */
public class StickerAdapter extends ImageAdapter {
    public StickerAdapter(Context context, FirstActivity activity) {
        super(context, activity.lowStickerIds);
    }
}
