package app.sdk.tasks;

import com.anchorfree.sdk.f0_2;

/** Stand-in for the VPN SDK's UnifiedSDK.getInstance(): every instance shares one VPN and backend. */
public class r3_2 {
    public static f0_2 b() {
        return new f0_2();
    }
}
