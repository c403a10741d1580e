/*
 * Plays one of two unrelated roles, depending on what params holds. As a service callback it
 * pushes a VpnSession's settings into the ready control object and reports its state. As a grid
 * source it returns row sizes.
 */
package app.vpn.control;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.f_2;

import cells.Cell;
import grid.Grid;
import grid.Row;
import grid.Table;
import listeners.ServiceCallback;

public final class ConnectParamsApplier implements ServiceCallback, Grid.Source {
    // Holds a VpnSession when used as a service callback, a Row[] when used as a grid source.
    public final Object params;

    public ConnectParamsApplier(Object vpnSession) {
        this.params = vpnSession;
    }

    @Override
    public void onServiceReady(Object control) throws RemoteException {
        VpnSession session = (VpnSession)this.params;
        f_2 service = (f_2)control;

        // The four setters run before getState, so the state passed to notifyState is read after
        // policy, metadata, transport and retry count have been applied.
        service.s3(session.policy);
        service.E3(session.metadata);
        service.K1(session.transport);
        service.f1(session.retryCount);

        VPNState state = service.getState();
        session.notifyState(state);
    }

    @Override
    public int valueAt(int index) {
        Row[] rows = (Row[])this.params;
        Cell[] cells = Table.CELLS;
        // The index must lie within the Row array, or the array access throws.
        return rows[index].size;
    }
}
