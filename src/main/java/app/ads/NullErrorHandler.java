package app.ads;

/** Error mapper that maps any failure to a result holding null. */
public final class NullErrorHandler implements ErrorMapper {

  public static final NullErrorHandler INSTANCE = new NullErrorHandler();

  /**
   * The value is cast to Throwable, so a non-Throwable argument fails with a ClassCastException;
   * otherwise the error is dropped and the result holds null.
   */
  @Override
  public final PendingResult recover(Object value) {
    Throwable t = (Throwable) value;
    return Results.of(null);
  }
}
