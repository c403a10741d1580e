package app.ads;

/**
 * Holds a component together with its configurator, its configuration and a counter.
 */
public final class ComponentHolder {

    /**
     * The counter is never set in the constructor, so it starts at 0.
     */
    public final HeldComponent first;
    public final Configurator second;
    public final Configuration third;
    public int refCount;

    public ComponentHolder(HeldComponent component, Configurator configurator, Configuration configuration) {
        this.first  = component;
        this.second = configurator;
        this.third  = configuration;
    }
}
