package ch.app

public fun <T_SRC> ChainablePromise<T_SRC>.onFail(
    failCallback: (reason: Tag) -> Unit
) {
  // This returns Unit, so it ends the chain and nothing can be attached after it.
  this.fail { reason -> failCallback(reason) }
}

public fun <T_SRC, T_DST> ChainablePromise<T_SRC>.thenChain(
    donePipe: (response: T_SRC) -> ChainablePromise<T_DST>
): ChainablePromise<T_DST> {
  // The callback returns a promise, so the resulting promise settles with that inner promise's
  // outcome rather than nesting it.
  return this.then { rsp ->
    return@then donePipe(rsp)
  }
}

public fun <T_SRC, T_DST> ChainablePromise<T_SRC>.thenResolved(
    donePipe: (response: T_SRC) -> T_DST
): ChainablePromise<T_DST> {
  // Plain values are wrapped in an already resolved promise.
  return this.then { rsp -> DeferredPromise.resolved(donePipe(rsp)) }
}

public fun <T_SRC, T_DST> ChainablePromise<T_SRC>.thenPipe(
    donePipe: (response: T_SRC) -> T_DST,
    failPipe: (reason: Tag) -> Tag
): ChainablePromise<T_DST> {
  // A rejection stays rejected: failPipe can only map the reason and cannot recover to a value.
  return this.then(
      resolvePipe = { rsp -> DeferredPromise.resolved(donePipe(rsp)) },
      rejectPipe = { reason -> DeferredPromise.rejected(failPipe(reason)) }
  )
}

public fun <T : Tag> T.toRejected(): ChainablePromise<T> {
  return DeferredPromise.rejected(this)
}

public fun <T : MessageBase> T.toResolved(): ChainablePromise<T> {
  return DeferredPromise.resolved(this)
}
