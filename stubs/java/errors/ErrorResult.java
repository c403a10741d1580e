package errors;

/** Stand-in for the VPN SDK's VpnException as its callbacks name it; getGprReason() is the reason. */
public class ErrorResult extends Exception {
    public ErrorResult(String reason) {
        super(reason, null);
    }

    public ErrorResult(Throwable cause) {
        super(String.valueOf(cause), cause);
    }

    public String getGprReason() {
        return getMessage();
    }
}
