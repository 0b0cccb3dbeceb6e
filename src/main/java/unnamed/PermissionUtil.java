/*
 * Checks permissions for the given context, logging each result at verbose level as GRANTED or
 * DENIED.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class PermissionUtil {
    public static boolean hasPermission(Context context, String permission){
        int status = context.checkCallingOrSelfPermission(permission);
        Log.v("Msg", "permission: " + permission + " = \t\t" + (status == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
        return status == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasAllPermissions(Context context, String... permissions){
        // Every permission is checked and logged even after one is denied; with no permissions
        // passed the result is true.
        boolean hasAll = true;
        for(String pr : permissions){
            if(!hasPermission(context, pr))
                hasAll = false;
        }
        return hasAll;
    }
}
