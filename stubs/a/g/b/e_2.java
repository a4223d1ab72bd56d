// Stand-in for material-about's helper r: an action row that opens an address, shown as its sub
// text when showAddress is set.
package a.g.b;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class e_2 {
    public static b.c.a.h.a_2 r(Context context, Drawable icon, CharSequence text, boolean showAddress, Uri uri) {
        b.c.a.h.a_2.b_2 builder = new b.c.a.h.a_2.b_2();
        builder.b = text;
        if (showAddress) {
            builder.b(uri.toString());
        }
        builder.d = icon;
        builder.a = new b.c.a.b_2(context, new Intent(Intent.ACTION_VIEW, uri));
        return builder.a();
    }
}
