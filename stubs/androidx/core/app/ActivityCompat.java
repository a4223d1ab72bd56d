// Stand-in for the support library's ActivityCompat: requests permissions.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // No fallback below API 23, unlike the library.
        activity.requestPermissions(permissions, requestCode);
    }
}
