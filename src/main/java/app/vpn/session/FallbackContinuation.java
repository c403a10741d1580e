/*
 * Continuation after a credentials task. A success passes the credentials on in a new completed
 * task. A RequestException with status INVALID or SERVER_UNAVAILABLE triggers a new
 * owner.requestCredentials call for the same request. Any other error is passed on as a faulted
 * task.
 */
package app.vpn.session;

import com.anchorfree.partner.api.response.Credentials;

import java.util.Objects;

import tasks.Continuation;
import tasks.Task;

public final class FallbackContinuation implements Continuation {
   public final PartnerApiClient owner;
   public final model.CredentialsRequest request;

   @Override
   public final Object continueWith(Task task) {
      PartnerApiClient owner = this.owner;
      model.CredentialsRequest request = this.request;
      Objects.requireNonNull(owner);
      Task result;
      if(task.isFaulted()) {
         Exception error = task.getError();
         boolean retry = false;
         // These statuses lead to a fresh credentials request.
         if(error instanceof errors.RequestException) {
            String status = ((errors.RequestException)error).status;
            if("INVALID".equals(status) || "SERVER_UNAVAILABLE".equals(status)) {
               retry = true;
            }
         }
         // On retry the task from the new request is returned in place of this result, so the
         // caller waits on it. Any other status, or an error that is not a RequestException, is
         // rewrapped unchanged in a new faulted task.
         result = retry ? owner.requestCredentials(request) : Task.forError(task.getError());
      } else {
         result = Task.forResult((Credentials)task.getResult());
      }
      return result;
   }

   public FallbackContinuation(PartnerApiClient owner, model.CredentialsRequest request) {
      this.owner = owner;
      this.request = request;
   }
}
