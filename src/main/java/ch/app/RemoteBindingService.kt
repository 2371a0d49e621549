/*
 * Contract for remote binding: confirming or sending JWT requests with an optional remote PIN,
 * unlocking a binding, resetting, and reporting bound state and aliases.
 */
package ch.app

interface RemoteBindingService {

	fun confirmRemote(jwt: String, remotePin: String?): ChainablePromise<String>

	fun reset()

	fun unlockBinding(bindingId: String, key: ByteArray, remotePin: String?): ChainablePromise<ByteArray>

	fun sendRemoteRequest(jwt: String, remotePin: String?): ChainablePromise<String>

	fun isBound(): Boolean


	fun getAvailableAliases(): Array<String>
}
