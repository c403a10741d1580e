/*
 * Creates a new store on every get(): kind 0 gives AdStateStore, 1 gives ViewStateStore and any
 * other value gives RequestStateStore.
 */
package app.ads;

public final class FactoryProvider implements InstanceFactory {
  public final int kind;


  @Override
  public final Object get() {
    return switch (kind) {
      case 0 -> new AdStateStore();
      case 1 -> new ViewStateStore();
      default -> new RequestStateStore();
    };
  }

  public FactoryProvider(int kind0) {
    kind = kind0;
  }

}
