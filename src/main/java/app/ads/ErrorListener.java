/*
 * Handles any request failure by reporting status 22 through the state's delegate handler,
 * ignoring the request and failure.
 */
package app.ads;

public final class ErrorListener implements ErrorCallback {
   public final ClientState state;

   @Override
   public final void onError(Request request, Failure failure) {
      ((StatusHandler)((ClientDelegate)this.state.delegate).handler).report(22);
   }

   public ErrorListener(ClientState state) {
      this.state = state;
   }
}
