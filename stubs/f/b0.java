// Stand-in for OkHttp's Response: status d and body h, from the served OkHttp.
package f;

import java.io.Closeable;

import okhttp3.Response;

public final class b0 implements Closeable {
    public final Response a;
    public final int d;
    public final c0 h;

    public b0(Response a) {
        this.a = a;
        this.d = a.code();
        this.h = new c0(a.body());
    }

    @Override
    public void close() {
        a.close();
    }
}
