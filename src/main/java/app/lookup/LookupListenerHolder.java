package app.lookup;

import app.model.IpInfo;

/**
 * Wraps a replaceable Listener so that running lookups use whichever callback is current, or skip
 * the callback when it is null.
 */
public class LookupListenerHolder {
    public Listener listener;

    public LookupListenerHolder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onSuccess(IpInfo model);

        void onFailure(IpInfo model, String message);

    }

}
