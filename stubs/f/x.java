// Stand-in for OkHttp's Request and its builder: hands on to the served OkHttp.
package f;

import okhttp3.Request;

public final class x {
    public final Request a;

    public x(Request a) {
        this.a = a;
    }

    public static final class a_2 {
        public final Request.Builder a = new Request.Builder();

        public a_2 d(q url) {
            a.url(url.a);
            return this;
        }

        public a_2 b(String name, String value) {
            a.header(name, value);
            return this;
        }

        public x a() {
            return new x(a.build());
        }
    }
}
