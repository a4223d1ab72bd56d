package app.lookup;

import app.location2.MapUtils;
import app.model.IpInfo;

import com.google.android.gms.maps.model.LatLng;

import f.b0;
import f.n;
import f.q;
import f.u;
import f.w;
import f.x;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches location data for info.ip, fills the same IpInfo in place, and reports through the
 * holder's listener.
 */
public class IpLookupTask implements Runnable {

    public final LookupListenerHolder listener;
    public final IpInfo info;

    public IpLookupTask(LookupListenerHolder listener, IpInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void run() {
        String url = String.format("http://ip-api.com/json/%s?fields=577241", info.ip);
        u client = new u(new u.b_2());
        x.a_2 requestBuilder = new x.a_2();
        Objects.requireNonNull(url, "url == null");
        // WebSocket schemes are mapped to their HTTP counterparts.
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        q.a_2 urlBuilder = new q.a_2();
        urlBuilder.c(null, url);
        requestBuilder.d(urlBuilder.a());
        requestBuilder.b("User-Agent", MapUtils.userAgent);
        x request = requestBuilder.a();

        try {
            w call = new w(client, request, false);
            call.e = ((n) client.h_2).a;
            // The response is closed on every path, including when parsing throws.
            try (b0 response = call.b()) {

                int code = response.d;
                // Any status outside 200..299 reports failure without reading the body.
                if (code < 200 || code >= 300) {
                    LookupListenerHolder.Listener callback = listener.listener;
                    if (callback != null) {
                        callback.onFailure(info, "Response not successful!");
                    }
                } else {
                    String resp = response.h.R();
                    JSONObject jsonResponse = new JSONObject(resp);

                    // getString throws JSONException for a missing key; that reaches the catch
                    // below, so IpInfo may be left partly filled.
                    info.as = jsonResponse.getString("as");
                    info.city = jsonResponse.getString("city");
                    info.country = jsonResponse.getString("country");
                    info.region = jsonResponse.getString("regionName");
                    info.status = jsonResponse.getString("status");
                    // message and district are optional and keep their earlier values when absent.
                    if (jsonResponse.has("message")) {
                        info.message = jsonResponse.getString("message");
                    }
                    if (jsonResponse.has("district")) {
                        info.district = jsonResponse.getString("district");
                    }
                    // lat and lon are read with getString, which also returns numeric JSON values
                    // as text, then parsed.
                    info.latLng = new LatLng(
                            Double.parseDouble(jsonResponse.getString("lat")),
                            Double.parseDouble(jsonResponse.getString("lon"))
                    );
                    info.isp = jsonResponse.getString("isp");
                    info.organisation = jsonResponse.getString("org");
                    info.as = jsonResponse.getString("as");

                    // A null listener drops the result silently; the listener is read again at
                    // each report.
                    LookupListenerHolder.Listener callback = listener.listener;
                    if (callback != null) {
                        callback.onSuccess(info);
                    }
                }
            }
        } catch (IOException | JSONException e) {
            LookupListenerHolder.Listener callback = listener.listener;
            if (callback != null) {
                callback.onFailure(info, e.getMessage());
            }
        }
    }

}
