/*
 * Converts density-independent sizes to pixels and draws numbered map-marker bitmaps. Its static
 * fields are shared, mutable app-wide settings.
 */
package app.location2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

public class MapUtils {
    public static String mapStyle = "none";
    public static boolean mapEnabled = false;
    /**
     * Sent as User-Agent with every address lookup.
     */
    public static final String userAgent = "IpTracer/1.0";
    public static final int PRIMARY_COLOR = Color.parseColor("#1976d2");

    public static int dpToPx(Context context,int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel: 40 dp at density 2.75 gives
        // 110.5, which becomes 110.
        int px = (int) (dp * displayMetrics.density+ 0.5f);
        return px;
    }

    public static Bitmap createMarkerIcon(Context c, int markerResource, String s) {
        int size = dpToPx(c, 40);
        Resources resources = c.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, markerResource);
        // The decoded image is copied as mutable ARGB_8888 so the canvas can draw on it, then
        // scaled to a 40 dp square.
        Bitmap marker = Bitmap.createScaledBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true),size,size,false);
        Typeface boldTypeface = Typeface.create("Helvetica", Typeface.BOLD);
        Paint myTextPaint = new Paint();
        myTextPaint.setStyle(Paint.Style.FILL);
        myTextPaint.setColor(Color.WHITE);
        myTextPaint.setTypeface(boldTypeface);
        myTextPaint.setTextAlign(Paint.Align.CENTER);
        myTextPaint.setTextSize(dpToPx(c, 15));
        Rect textRect = new Rect();
        myTextPaint.getTextBounds(s, 0, s.length(), textRect);
        Canvas canvas = new Canvas(marker);

        // Text within 4 px of the bitmap width is shrunk to 7 dp. It is not measured again, so
        // long labels can still overflow.
        if (textRect.width() >= (canvas.getWidth() - 4))
            myTextPaint.setTextSize(dpToPx(c, 7));

        int xPos = (canvas.getWidth() / 2) - 2;
        // Subtracting half of descent plus ascent centres the glyphs vertically, since ascent is
        // negative. Adding a sixth of the height then moves the label below the middle.
        int yPos = (int) ((canvas.getHeight() / 2) -  ((myTextPaint.descent() + myTextPaint.ascent()) / 2) + canvas.getHeight()/6 ) ;

        canvas.drawText(s, xPos, yPos, myTextPaint);

        return marker;
    }
}
