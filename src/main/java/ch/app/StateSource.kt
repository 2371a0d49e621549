package ch.app

/**
 * Supplies the event and state values, each as a ChainablePromise.
 */
interface StateSource {
    fun getEventFlow(): ChainablePromise<RotatedImageRequest>

    fun getStateFlow(): ChainablePromise<PhotoResult>

}
