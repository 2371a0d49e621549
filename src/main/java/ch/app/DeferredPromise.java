/*
 * Adapts jdeferred's DeferredObject, with Tag as the failure type, to ChainablePromise. Each
 * chaining method registers callbacks through then or fail and wraps the resulting jdeferred
 * promise in a new DeferredPromise, whose constructor copies the outcome across by resolving on
 * done and rejecting on fail. resolved and rejected build promises that are already settled.
 */
package ch.app;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.DoneCallback;
import org.jdeferred.DoneFilter;
import org.jdeferred.DonePipe;
import org.jdeferred.FailFilter;
import org.jdeferred.FailPipe;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

public class DeferredPromise<T> extends DeferredObject<T, Tag, Object> implements ChainablePromise<T> {
    public DeferredPromise() {
    }

    /**
     * Only done and fail are forwarded from the wrapped promise; its progress events are not.
     */
    public DeferredPromise(Promise<T, Tag, ?> promise) {
        promise.done(this::resolve).fail(this::reject);
    }

    @Override
    public ChainablePromise<T> always(AlwaysCallback<T, Tag> callback) {
        return (ChainablePromise<T>) super.always(callback);
    }

    /**
     * A failure tag goes to the pipe, and the chained promise takes on the outcome of the promise
     * that the pipe returns; a success value passes straight through to resolve.
     */
    @Override
    public ChainablePromise<T> onFailure(DonePipe2<Tag, T> level2DonePipe) {
        DeferredPromise<T> chained = new DeferredPromise<>();
        this.fail(tag -> DeferredPromise.chainFailure(level2DonePipe, chained, tag));
        this.then((DoneCallback<T>) chained::resolve);
        return chained;
    }

    /**
     * Only the success value goes through the filter; a failure reaches the new promise unchanged.
     */
    @Override
    public <R> ChainablePromise<R> mapResult(Filter<T, R> filter) {
        Promise promise = this.then((DoneFilter<T, Object>) filter::filterDone);
        return new DeferredPromise<>(promise);
    }

    /**
     * Works like mapResult, except that the transformer also rewrites a failure tag before it
     * reaches the new promise.
     */
    @Override
    public <R> ChainablePromise<R> mapResultOn(Filter<T, R> filter, ModelTransformer modelTransformer) {
        Promise promise = this.then((DoneFilter<T, Object>) filter::filterDone, (FailFilter<Tag, Tag>) modelTransformer::transform);
        return new DeferredPromise<>(promise);
    }

    @Override
    public ChainablePromise<T> promise() {
        return this;
    }

    /**
     * Success goes through donePipe and failure through resolver; the new promise adopts the
     * outcome of whichever promise the pipe returns, so a failure can end as a success.
     */
    @Override
    public <R> ChainablePromise<R> pipeResult(DonePipe2<T, R> donePipe, Resolver<R> resolver) {
        Promise promise = this.then((DonePipe<T, R, Tag, Object>) donePipe::pipeDone, (FailPipe<Tag, R, Tag, Object>) resolver::resolve);
        return new DeferredPromise<>(promise);
    }

    /**
     * Only success is piped; a failure tag reaches the new promise unchanged.
     */
    @Override
    public <R> ChainablePromise<R> recover(DonePipe2<T, R> donePipe) {
        Promise promise = this.then((DonePipe<T, R, Tag, Object>) donePipe::pipeDone);
        return new DeferredPromise<>(promise);
    }

    public static <R> ChainablePromise<R> resolved(R value) {
        return (DeferredPromise<R>) new DeferredPromise<R>().resolve(value);
    }

    public static <R> ChainablePromise<R> rejected(Tag tag) {
        return (DeferredPromise<R>) new DeferredPromise<R>().reject(tag);
    }

    /**
     * The target promise is resolved or rejected with whatever outcome the promise returned by
     * pipeDone reaches.
     */
    public static void chainFailure(DonePipe2 donePipe, DeferredPromise deferredPromise, Tag tag) {
        donePipe.pipeDone(tag).then((DoneCallback<Object>) deferredPromise::resolve).fail(deferredPromise::reject);
    }
}
