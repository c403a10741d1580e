package b3;

/** Stand-in for the VPN SDK's Country: a() is its code. */
public class d_2 {
    final String code;

    public d_2(String code) {
        this.code = code;
    }

    public String a() {
        return code;
    }
}
