/*
 * Holds the title and icon views of one row that MoreAppsAdapter builds in getView.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class AppIconHolder {

    final MoreAppsAdapter adapter;
    TextView titleView;
    ImageView iconView;

    public AppIconHolder(MoreAppsAdapter adapter) {
        this.adapter = adapter;
    }
}
