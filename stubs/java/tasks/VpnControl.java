package tasks;

/** Stand-in for the VPN SDK's VPN as the facade returns it. */
public interface VpnControl {
}
