/*
 * Contract for a loader whose load call returns a chainable promise of an empty result.
 */
package ch.app

interface DataLoader {
    fun load(): ChainablePromise<EmptyResult>
}
