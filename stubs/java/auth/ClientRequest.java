package auth;

/** Stand-in for the VPN SDK's AuthMethod: ("anonymous", 1) is AuthMethod.anonymous(). */
public class ClientRequest {
    public final String method;
    public final int type;

    public ClientRequest(String method, int type) {
        this.method = method;
        this.type = type;
    }
}
