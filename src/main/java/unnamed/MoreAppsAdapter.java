/*
 * Adapter that builds one row per app, each inflated from more_app_icon and showing titles[i] and
 * bitmaps[i], with a MoreAppClickListener bound to that position. The item count comes from the
 * bitmap array, so titles must hold at least as many entries.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pelvoza.photo.edit.textonpictures.R;

import java.util.ArrayList;

public class MoreAppsAdapter extends BaseAdapter {
    ArrayList<String> paths;
    ArrayList<String> titles;

    Bitmap[] bitmaps;
    Context context;
    /**
     * Static, so every adapter shares it and it is replaced by the inflater of the most recently
     * built adapter.
     */
    private static LayoutInflater layoutInflater =null;

    public MoreAppsAdapter(Activity activity, ArrayList<String> titles,Bitmap[] bitmaps,ArrayList<String> paths) {
        this.titles=titles;
        context=activity;
        this.bitmaps=bitmaps;
        this.paths=paths;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    
    }
 
    @Override
    public int getCount() {
        return bitmaps.length;
    }
 
    @Override
    public Object getItem(int position) {
        // Items are identified only by position; getItem returns the index itself, not a title or
        // a bitmap.
        return position;
    }
 
    @Override
    public long getItemId(int position) {
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row instead of reusing convertView; the holder only keeps the
        // two views found for this call.
        AppIconHolder holder = new AppIconHolder(this);
        View rowView = layoutInflater.inflate(R.layout.more_app_icon, null);
        holder.titleView = (TextView) rowView.findViewById(R.id.textView1);
        holder.iconView = (ImageView) rowView.findViewById(R.id.imageView1);
 
        holder.titleView.setText(titles.get(position));
        holder.iconView.setImageBitmap(bitmaps[position]);
        rowView.setOnClickListener(new MoreAppClickListener(this, position));
        return rowView;
    }
     

}
