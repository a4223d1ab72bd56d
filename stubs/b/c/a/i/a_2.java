// Stand-in for material-about's card: title a and items b, made by the builder b_2.
package b.c.a.i;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final CharSequence a;
    public final List<Object> b;

    public a_2(b_2 builder, Object unused) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static final class b_2 {
        public CharSequence a;
        public final List<Object> b = new ArrayList<>();
    }
}
