package adrequest;

import com.google.android.gms.ads.AdRequest;

/** AdRequest under the name the first screen builds its app-open request with. */
public class AdLoadRequest extends AdRequest {
    public AdLoadRequest(Builder builder) {
        super(builder.setHttpTimeoutMillis(builder.params.timeoutMillis));
    }

    public static class Builder extends AdRequest.Builder {
        public final Params params = new Params();
    }

    public static class Params {
        public int timeoutMillis = 60000;
    }
}
