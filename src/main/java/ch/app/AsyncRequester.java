/*
 * Asynchronous calls whose results arrive as ChainablePromise, typed per request or as String.
 */
package ch.app;

import androidx.annotation.NonNull;

public interface AsyncRequester {

    <T extends MessageBase> ChainablePromise<T> request(@NonNull Message2<T> request);

    ChainablePromise<String> fetchString(String mode, Object body);
}
