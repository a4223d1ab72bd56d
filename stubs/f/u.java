// Stand-in for OkHttp's client under the name the app uses: hands on to the served OkHttp.
package f;

import okhttp3.OkHttpClient;

public final class u {
    public final OkHttpClient a = new OkHttpClient();
    public final n h_2 = new n();

    public u(b_2 builder) {
    }

    public static final class b_2 {
    }
}
