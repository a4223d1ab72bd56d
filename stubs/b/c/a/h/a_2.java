// Stand-in for material-about's action item: action a, text b, sub text c and icon d, made by the
// builder b_2.
package b.c.a.h;

import android.graphics.drawable.Drawable;

public final class a_2 {
    public final Runnable a;
    public final CharSequence b;
    public final CharSequence c;
    public final Drawable d;

    public a_2(b_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
    }

    public static final class b_2 {
        public Runnable a;
        public CharSequence b;
        public CharSequence c;
        public Drawable d;

        /** Sets the sub text. */
        public b_2 b(CharSequence subText) {
            this.c = subText;
            return this;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
