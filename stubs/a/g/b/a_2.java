// Stand-in for the support library's permission request helper.
package a.g.b;

import android.app.Activity;

public final class a_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
