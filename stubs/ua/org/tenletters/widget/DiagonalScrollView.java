// Stand-in for the DiagonalScrollView library: a plain FrameLayout, scrolled with scrollTo.
package ua.org.tenletters.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Ignores drags and flings, unlike the library's view.
 */
public class DiagonalScrollView extends FrameLayout {
    public DiagonalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
