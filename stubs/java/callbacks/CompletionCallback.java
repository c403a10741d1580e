package callbacks;

import errors.ErrorResult;

/** Stand-in for the VPN SDK's CompletableCallback. */
public interface CompletionCallback {
    CompletionCallback EMPTY = new CompletionCallback() {
        @Override
        public void complete() {
        }

        @Override
        public void onError(ErrorResult error) {
        }
    };

    void complete();

    void onError(ErrorResult error);
}
