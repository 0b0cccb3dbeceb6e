/*
 * Grid item handler that clears any sticker selection, then sets frameImage to the drawable
 * decoded from bigFrameIds[position]. An OutOfMemoryError while decoding finishes FirstActivity
 * instead of crashing the app.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import pelvoza.photo.edit.textonpictures.FirstActivity;

public class ResourceItemClickListener implements AdapterView.OnItemClickListener {

    final FirstActivity activity;

    public ResourceItemClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            this.activity.clearStickerSelection();
            if(FirstActivity.getCurrentBitmap(this.activity) == null) {
                // bigFrameIds needs an entry for every position the grid can report.
                this.activity.frameImage.setImageBitmap(BitmapFactory.decodeResource(this.activity.getResources(), this.activity.bigFrameIds[position]));
            } else {
                this.activity.frameImage.setImageBitmap(BitmapFactory.decodeResource(this.activity.getResources(), this.activity.bigFrameIds[position]));
            }
        } catch (OutOfMemoryError e) {
            this.activity.finish();
        }

    }
}
