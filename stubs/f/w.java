// Stand-in for OkHttp's call: runs the request on the served OkHttp.
package f;

import java.io.IOException;

public final class w {
    public final u client;
    public final x request;
    public Object e;

    public w(u client, x request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    public b0 b() throws IOException {
        return new b0(client.a.newCall(request.a).execute());
    }
}
