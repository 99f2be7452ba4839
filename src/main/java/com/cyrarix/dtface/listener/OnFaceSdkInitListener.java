/*
 * Callback that reports SDK initialization as a success message or a FaceSdkError.
 */
package com.cyrarix.dtface.listener;

import com.cyrarix.dtface.error.FaceSdkError;

public interface OnFaceSdkInitListener {
    void onSuccess(String message);

    void onError(FaceSdkError faceSdkError);
}
