/*
 * Answers collectSignals through taskExecutor, either running a task built from this instance or
 * returning taskExecutor.a(ad1.a), chosen by a flag and by requestInfo.f, while getFormatCode
 * reports a fixed code.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AdSignalSource implements SignalProvider {

    public final String adUnitId;
    public final Context context;
    public final ej1 requestInfo;
    public final tb0 signalsConfig;
    public final mw1 taskExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public AdSignalSource(
            mw1 taskExecutor,
            ScheduledExecutorService scheduledExecutor,
            String adUnitId,
            Context context,
            ej1 requestInfo,
            tb0 signalsConfig) {
        this.taskExecutor = taskExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.adUnitId = adUnitId;
        this.context = context;
        this.requestInfo = requestInfo;
        this.signalsConfig = signalsConfig;
    }

    @Override
    public final lw1 collectSignals() {
        // Only collected when the flag is on and the request is not the "adUnitId" placeholder.
        if (((Boolean) x5.o_2.d.c.a(so.v5)).booleanValue()
                && !"adUnitId".equals(requestInfo.f)) {

            return nk.t(
                    new f6.j0_2(this, 5),
                    taskExecutor
            );
        }
        return taskExecutor.a(ad1.a);
    }

    @Override
    public final int getFormatCode() {
        return 33;
    }

}
