/*
 * Orders ErrorResult values by the score the session's f gives them, highest first.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import java.util.Comparator;

import vpn.errors.ErrorResult;

public final class ReasonComparator
        implements Comparator {
    public ReasonComparator(h_2 vpnSession) {
        this.ranker = vpnSession;
    }

    public final int compare(Object left, Object right) {
        h_2 vpnSession = this.ranker;
        ErrorResult leftResult = (ErrorResult)left;
        int n = vpnSession.f((ErrorResult)right);
        int n2 = vpnSession.f(leftResult);
        // The result is f(right) minus f(left). With f(left)=1 and f(right)=3 it is 2, so left
        // sorts after right.
        return n - n2;
    }

    public final h_2 ranker;
}
