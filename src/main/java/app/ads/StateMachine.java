package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class StateMachine extends SelectorBase {

    public final AtomicReference<SelectionParameters> state = new AtomicReference<>(new SelectionParameters());

    public StateMachine(SelectorFactory listener) {
    }

    /** Checks the lowest two bits of {@code requirement}; value 2 is accepted only when {@code mandatory} is set. */
    public static boolean isSupportedState(int requirement, boolean mandatory) {
        // Only the low two bits count; 3 is always accepted, and 2 only when mandatory is set, so
        // 0 and 1 are rejected.
        int support = requirement & 3;
        if (support == 3) {
            return true;
        }
        if (!mandatory) {
            return false;
        }
        return (support == 2);
    }

    /**
     * -1 sorts before every other value, and two -1 values are equal; otherwise plain subtraction,
     * which could overflow for extreme values.
     */
    public static int compareValues(int lhs, int rhs) {
        if (lhs == -1) {
            return (rhs == -1) ? 0 : -1;
        }
        return (rhs == -1) ? 1 : (lhs - rhs);
    }
}
