/*
 * Continuation that wraps the prior task's c0_2.a_2 holder in a new c0_2.
 */
package app.sdk.tasks;

import logging.Logger;
import v2.h_2;
import v2.j_2;

public final class ClientStateFactory implements h_2 {
    /**
     * The class holds no fields, so this single shared instance can serve every chain.
     */
    public static final ClientStateFactory INSTANCE = new ClientStateFactory();

    @Override
    public final Object a(j_2 task) {
        Logger logger = com.anchorfree.sdk.k0.i;
        //noinspection ConstantConditions
        return new com.anchorfree.sdk.c0_2((com.anchorfree.sdk.c0_2.a_2) task.l());
    }
}
