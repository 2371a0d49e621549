/*
 * Exposes rotated image requests as events and photo results as state, both as promises.
 */
package ch.app

interface StateSource {
    val eventFlow: ChainablePromise<RotatedImageRequest>

    val stateFlow: ChainablePromise<PhotoResult>

}
