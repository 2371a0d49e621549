/*
 * Declares a jdeferred promise with result type T and failure type Tag. Its chaining methods,
 * including the overridden always, each return another ChainablePromise, so calls can be strung
 * together.
 */
package ch.app;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.Promise;

public interface ChainablePromise<T> extends Promise<T, Tag, Object> {
    <R> ChainablePromise<R> mapResult(Filter<T, R> work);

    <R> ChainablePromise<R> pipeResult(DonePipe2<T, R> work, Resolver<R> resolver);

    ChainablePromise<T> onFailure(DonePipe2<Tag, T> work);

    <R> ChainablePromise<R> recover(DonePipe2<T, R> work);

    @Override
    ChainablePromise<T> always(AlwaysCallback<T, Tag> work);

    <R> ChainablePromise<R> mapResultOn(Filter<T, R> work, ModelTransformer executor);
}
