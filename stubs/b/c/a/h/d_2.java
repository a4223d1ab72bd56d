// Stand-in for material-about's title item: text resource a, description b and icon resource c.
package b.c.a.h;

public final class d_2 {
    public final int a;
    public final CharSequence b;
    public final int c;

    public d_2(b_2 builder, Object unused) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }

    public static final class b_2 {
        public int a;
        public CharSequence b;
        public int c;
    }
}
