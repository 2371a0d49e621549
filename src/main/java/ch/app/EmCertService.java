/*
 * EmCert contract with promise-returning change check, update and commit, plus a reset and
 * synchronous getters for id and key.
 */
package ch.app;

public interface EmCertService {
    public ChainablePromise<Boolean> hasEmCertChanged();

    public ChainablePromise<String> updateEmCert(String value);

    public ChainablePromise<EmptyResult> commitUpdateEmCert();

    public void reset();

    public String getEmCertId();

    public String getEmCertKey();
}
