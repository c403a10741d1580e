package connection;

/** Stand-in for the VPN SDK's User, the answer to a login; complete() acknowledges it. */
public class ConnectResult {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
