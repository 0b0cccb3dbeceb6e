package pelvoza.photo.edit.textonpictures;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round app icons of the tiles and ads, as the layouts name them.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
