/*
 * Reports whether the manifest meta-data marks this as an Amazon build, by reading the integer
 * "amazon_market" from the app's own package info.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AmazonMarketChecker {
    public static boolean isAmazonBuild(Context context) {
        int amzn = 0; // default for other markets

        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key reads as 0, and a missing meta-data bundle or failed lookup lands in
            // the catch, so only an exact 1 returns true.
            amzn = appInfo.metaData.getInt("amazon_market");

            //if value is 1, then its amazon app.
            if (amzn < 0)
                amzn = 0;
        } catch (Exception e) {
            e.printStackTrace();
            amzn = 0;
        }
        return amzn == 1;
    }
}
