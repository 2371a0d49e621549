/*
 * Function object that ignores the message and always resolves SuccessResult2(false).
 */
package ch.app

object CanUseBiometricHandler : (CanUseBiometricMessage) -> ChainablePromise<SuccessResult2> {
    override fun invoke(message: CanUseBiometricMessage): ChainablePromise<SuccessResult2> {
        return DeferredPromise.resolved(SuccessResult2(false))
    }
}
