package app.sdk.tasks;

import java.io.IOException;

/**
 * Settles the download worker from the HTTP call outcome.
 */
public class ConnectionCallback implements ib.e_2 {
    public final v2.n_2 worker;

    public ConnectionCallback(FileDownloader fileDownloader, v2.n_2 worker) {
        this.worker = worker;
    }

    @Override
    public void a(ib.d_2 call, ib.d0_2 response) {
        // A response failing this check is closed and becomes an HttpStatusException, not a result.
        if (response.i()) {
            ((v2.j_2) worker.q).t(response);
        } else {
            response.close();
            worker.k(new HttpStatusException());
        }
    }

    @Override
    public void b(ib.d_2 call, IOException iOException) {
        // I/O failures are passed to the worker unchanged.
        worker.k(iOException);
    }
}
