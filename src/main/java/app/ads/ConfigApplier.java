package app.ads;

/**
 * Stores the incoming value as the result of the shared request state and returns that state.
 */
public final class ConfigApplier implements Transform {

    public final RequestState target;

    public ConfigApplier(RequestState target) {
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        RequestState target = this.target;
        // This mutates the shared state, so every holder of the target sees the new result.
        target.result = (ResultInfo) value;
        return target;
    }
}
