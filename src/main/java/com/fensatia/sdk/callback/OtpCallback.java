package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;

/**
 * Receives a service's OTP, or the error that prevented it.
 */
public interface OtpCallback {

    void onSuccess(Service service, Otp otp);

    void onError(Service service, Error error);
}
