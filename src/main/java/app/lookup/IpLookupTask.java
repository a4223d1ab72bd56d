/*
 * Fetches geolocation and network details for one IP address over HTTP and reports the result
 * through a LookupListenerHolder. run() sends a synchronous GET to ip-api.com and copies fields
 * from the JSON reply into the given IpInfo. It then passes that same object to onSuccess, or
 * calls onFailure on a non-2xx status or on an I/O or JSON error. Because call.execute blocks, run
 * belongs on a worker thread, and the callbacks fire on that thread.
 */
package app.lookup;

import app.location2.MapUtils;
import app.model.IpInfo;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class IpLookupTask implements Runnable {

    public final LookupListenerHolder listener;
    public final IpInfo info;

    public IpLookupTask(LookupListenerHolder listener, IpInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void run() {
        // The fields parameter selects which attributes the service returns. The parsing below
        // needs every key that it reads with getString.
        String url = String.format("http://ip-api.com/json/%s?fields=577241", info.ip);
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.header("User-Agent", MapUtils.userAgent);
        Request request = requestBuilder.build();

        try {
            Call call = client.newCall(request);
            // Try-with-resources closes the response even when reading or parsing throws.
            try (Response response = call.execute()) {

                int code = response.code();
                if (code < 200 || code >= 300) {
                    // The listener is read from the holder only when needed, so it may have been
                    // set to null after the task started; a null listener means no callback.
                    LookupListenerHolder.Listener callback = listener.listener;
                    if (callback != null) {
                        callback.onFailure(info, "Response not successful!");
                    }
                } else {
                    String resp = response.body().string();
                    JSONObject jsonResponse = new JSONObject(resp);

                    // getString throws JSONException for any absent key, which lands in the catch
                    // below. message and district are optional, so they are checked with has
                    // first.
                    info.as = jsonResponse.getString("as");
                    info.city = jsonResponse.getString("city");
                    info.country = jsonResponse.getString("country");
                    info.region = jsonResponse.getString("regionName");
                    info.status = jsonResponse.getString("status");
                    if (jsonResponse.has("message")) {
                        info.message = jsonResponse.getString("message");
                    }
                    if (jsonResponse.has("district")) {
                        info.district = jsonResponse.getString("district");
                    }
                    info.latLng = new LatLng(
                            Double.parseDouble(jsonResponse.getString("lat")),
                            Double.parseDouble(jsonResponse.getString("lon"))
                    );
                    info.isp = jsonResponse.getString("isp");
                    info.organisation = jsonResponse.getString("org");
                    info.as = jsonResponse.getString("as");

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
