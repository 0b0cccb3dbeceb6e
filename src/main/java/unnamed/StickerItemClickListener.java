/*
 * Sticker grid handler that clears the current selection, decodes stickerIds[position] and adds it
 * as a new sticker view on FirstActivity. stickerIds needs an entry for each position, and an
 * OutOfMemoryError during decoding finishes the activity.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import pelvoza.photo.edit.textonpictures.FirstActivity;

public class StickerItemClickListener implements AdapterView.OnItemClickListener {

    final FirstActivity activity;

    public StickerItemClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            this.activity.clearStickerSelection();
            this.activity.addStickerView(FirstActivity.getContext(this.activity), BitmapFactory.decodeResource(this.activity.getResources(), this.activity.stickerIds[position]));
        } catch (OutOfMemoryError e) {
            this.activity.finish();
        }

    }
}
