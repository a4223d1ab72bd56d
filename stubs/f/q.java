// Stand-in for OkHttp's HttpUrl and its builder: hands on to the served OkHttp.
package f;

import okhttp3.HttpUrl;

public final class q {
    public final HttpUrl a;

    public q(HttpUrl a) {
        this.a = a;
    }

    public static final class a_2 {
        public HttpUrl a;

        /** Parses an absolute url; the base is not used. */
        public a_2 c(q base, String url) {
            a = HttpUrl.get(url);
            return this;
        }

        public q a() {
            return new q(a);
        }
    }
}
