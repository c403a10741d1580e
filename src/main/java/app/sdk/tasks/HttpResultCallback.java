/*
 * Completes the task held by the n_2 holder with a ConnectionTestResult for a connection-test
 * request. A response gets a null reason when response.i() is true and otherwise a code reason; an
 * I/O failure gets a reason naming the exception's kind. The ConnectionTester argument is not
 * stored.
 */
package app.sdk.tasks;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import v2.j_2;
import v2.n_2;

public class HttpResultCallback implements ib.e_2 {
    public final n_2 holder;

    public HttpResultCallback(
            ConnectionTester connectionTester,
            n_2 holder
    ) {
        this.holder = holder;
    }

    @Override
    public void a(ib.d_2 call, ib.d0_2 response) {
        ConnectionTester.logger.debug(null, "Request success");
        // Example: a response whose s field is 404 and whose i() is false gives the reason
        // "code:404".
        String failReason = response.i() ? null : "code:" + response.s;
        ((j_2) holder.q).t(new ConnectionTestResult(failReason));
    }

    @Override
    public void b(ib.d_2 call, IOException e) {
        ConnectionTester.logger.error(null, "Request failed", e);

        String failReason;
        if (e instanceof UnknownHostException) {
            failReason = "UnknownHostException";
        } else if (e instanceof SocketTimeoutException) {
            failReason = "SocketTimeoutException";
        } else {
            // Other exceptions use their simple class name, so a ConnectException gives
            // "ConnectException"; the two named branches above produce the same text this fallback
            // would.
            failReason = e.getClass().getSimpleName();
        }

        ((j_2) holder.q).t(new ConnectionTestResult(failReason));
    }
}
