package a4;

/** Stand-in for the VPN SDK's VpnException. */
public class n_2 extends Exception {
    public n_2(String message, Throwable cause) {
        super(message, cause);
    }
}
