package callbacks;

/** Stand-in for a VPN SDK callback with one value. */
public interface StateCallback {
    void onState(Object state);
}
