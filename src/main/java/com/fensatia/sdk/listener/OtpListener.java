package com.fensatia.sdk.listener;

import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;

/**
 * Told when a service's OTP changes.
 */
public interface OtpListener {

    void onOtpUpdated(Service service, Otp otp);
}
