// Stand-in for Google Play services' API call description: the call a, made by the builder a_2.
package b.e.a.b.d.l.l;

import b.e.a.b.h.b0;

public final class m {
    public final b0 a;

    public m(b0 a) {
        this.a = a;
    }

    public static final class a_2<T> {
        public b0 a;

        public a_2(Object unused) {
        }

        public m a() {
            return new m(a);
        }
    }
}
