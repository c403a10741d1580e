package y3;

import a4.n_2;

/** Stand-in for the VPN SDK's Callback: a() on failure, b() with the value. */
public interface a_2 {
    void a(n_2 error);

    void b(Object result);
}
