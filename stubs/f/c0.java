// Stand-in for OkHttp's response body: R reads it as text.
package f;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class c0 {
    public final ResponseBody a;

    public c0(ResponseBody a) {
        this.a = a;
    }

    public String R() throws IOException {
        return a.string();
    }
}
