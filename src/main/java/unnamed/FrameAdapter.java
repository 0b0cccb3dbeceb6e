package unnamed;

import android.content.Context;

import pelvoza.photo.edit.textonpictures.FirstActivity;

/**
 * The editor's frame gallery: one image per frame icon.
 */
public class FrameAdapter extends ImageAdapter {
    public FrameAdapter(Context context, FirstActivity activity) {
        super(context, activity.frameIds);
    }
}
