package callbacks;

import errors.ErrorResult;

/** Stand-in for the VPN SDK's Callback: onSuccess with the value, onError on failure. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(ErrorResult error);
}
