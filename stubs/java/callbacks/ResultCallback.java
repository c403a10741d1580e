package callbacks;

import errors.ErrorResult;

/**
 * Stand-in for the VPN SDK's Callback. Its implementers use three spellings (onSuccess/onError,
 * onSuccess/onFailure, onResult/onError), so the stand-in answers through both of each.
 */
public interface ResultCallback {
    default void onSuccess(Object result) {
    }

    default void onResult(Object result) {
    }

    default void onError(ErrorResult error) {
    }

    default void onFailure(ErrorResult error) {
    }
}
