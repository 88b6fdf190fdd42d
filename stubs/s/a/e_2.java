package s.a;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the minified permission library's check of a granted permission.
 */
public class e_2 {

    public static boolean a(Context context, c permission) {
        return context.checkSelfPermission(permission.toString()) == PackageManager.PERMISSION_GRANTED;
    }
}
