/*
 * Provides Kotlin-style wrappers over ChainablePromise, plus factory helpers that build
 * already-resolved or already-rejected promises through DeferredPromise.
 */
package ch.app

public fun <T_SRC> ChainablePromise<T_SRC>.onFail(
    failCallback: (reason: Tag) -> Unit
) {
  this.fail { reason -> failCallback(reason) }
}

public fun <T_SRC, T_DST> ChainablePromise<T_SRC>.thenChain(
    donePipe: (response: T_SRC) -> ChainablePromise<T_DST>
): ChainablePromise<T_DST> {
  return this.recover { rsp -> donePipe(rsp) }
}

public fun <T_SRC, T_DST> ChainablePromise<T_SRC>.thenResolved(
    donePipe: (response: T_SRC) -> T_DST
): ChainablePromise<T_DST> {
  // The callback maps a plain value; a rejection passes through unchanged.
  return this.mapResult { rsp -> donePipe(rsp) }
}

/**
 * Both outcomes are mapped. A success value goes through donePipe into a resolved promise, and a
 * failure reason goes through failPipe into a rejected one.
 */
public fun <T_SRC, T_DST> ChainablePromise<T_SRC>.thenPipe(
    donePipe: (response: T_SRC) -> T_DST,
    failPipe: (reason: Tag) -> Tag
): ChainablePromise<T_DST> {
  return this.pipeResult(
      { rsp -> DeferredPromise.resolved(donePipe(rsp)) },
      { reason -> DeferredPromise.rejected(failPipe(reason)) }
  )
}

/**
 * Restricted to Tag subtypes, so only a reason value can become a rejection.
 */
public fun <T : Tag> T.toRejected(): ChainablePromise<T> {
  return DeferredPromise.rejected(this)
}

/**
 * Restricted to MessageBase subtypes. The free function resolved below accepts any type.
 */
public fun <T : MessageBase> T.toResolved(): ChainablePromise<T> {
  return DeferredPromise.resolved(this)
}

public fun <T> resolved(value: T): ChainablePromise<T> {
  return DeferredPromise.resolved(value)
}

public fun <T> rejected(reason: Tag): ChainablePromise<T> {
  return DeferredPromise.rejected(reason)
}
