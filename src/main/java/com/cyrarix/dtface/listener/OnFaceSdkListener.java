/*
 * Generic callback that delivers a typed result on success or a FaceSdkError on failure.
 */
package com.cyrarix.dtface.listener;

import com.cyrarix.dtface.error.FaceSdkError;

public interface OnFaceSdkListener<T> {
    void onSuccess(T message);

    void onError(FaceSdkError faceSdkError);
}
