/*
 * Applies the font picked from a list to TextActivity: the clicked position selects a typeface,
 * which is then set on the preview together with the current text size.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import pelvoza.photo.edit.textonpictures.TextActivity;

public class FontPickerListener implements AdapterView.OnItemClickListener {
    final TextActivity activity;

    /**
     * Constructs a new FontPickerListener.
     *
     * @param activity  The instance of TextActivity that should listen for the user to select
     *                  the desired font in order to apply it.
     */
    public FontPickerListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Set the typeface from the selected position.
        if(position==0){
            TextActivity.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(),"Creator_Campotype_smcp.otf"));
        }else if(position==1){
            TextActivity.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(),"Gangnam.ttf"));
        }else if(position==2){
            TextActivity.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(),"GREEB___.ttf"));
        }else if(position==3){
            TextActivity.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(),"ITCEDSCR.TTF"));
        }else if(position==4){
            TextActivity.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(),"Little Snorlax.ttf"));
        }else if(position==5){
            TextActivity.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(),"Miss Smarty Pants Skinny.ttf"));
        }else if(position==6){
            TextActivity.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(),"Miss Smarty Pants.ttf"));
        }else if(position==7){
            TextActivity.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(),"POSTOFFICE.ttf"));
        }else if(position==8){
            TextActivity.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(),"riesling.ttf"));
        }else if(position==9){
            TextActivity.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(),"SouthernAire_Personal_Use_Only.ttf"));
        }


        // The typeface is then set again from getFontTypefaces at the same position, so that
        // array's element is the one in effect and position must be below its length or an
        // ArrayIndexOutOfBoundsException is thrown; for example, position 3 ends with element 3 of
        // the array.
        TextActivity.setTypeface(activity, TextActivity.getFontTypefaces(activity)[position]);
        // The preview gets the stored text size first and then the typeface read back through
        // getSelectedTypeface, so it shows the new font at the current size.
        TextActivity.getPreviewView(activity).setTextSize(TextActivity.getTextSize(activity));
        TextActivity.getPreviewView(activity).setTypeface(TextActivity.getSelectedTypeface(activity));
    }
}
