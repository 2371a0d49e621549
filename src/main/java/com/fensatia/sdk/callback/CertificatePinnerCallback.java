package com.fensatia.sdk.callback;

import com.fensatia.sdk.CertificatePinner;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 * Receives a service's CertificatePinner, or the error that prevented it.
 */
public interface CertificatePinnerCallback {

    void onSuccess(Service service, CertificatePinner certificatePinner);

    void onError(Service service, Error error);
}
