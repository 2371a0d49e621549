/*
 * Hilt singleton module that binds the PIN presenter and store, adds PinService to the
 * BrowserPlugin set and chooses which PinAuthenticator is used.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal class PinModule {
	@Provides
	fun providePinEntryPresenter(pinEntryPresenter: PinPresenter): PinEntryDialogContract.Presenter = pinEntryPresenter

	@Provides
	fun providePinStorage(pinStorage: PinManager): PinStore = pinStorage

	/**
	 * PinService's own dialogService wins when it is non-null; otherwise PinEntryController is
	 * used. Both are constructed either way.
	 */
	@Provides
	fun providePinDialog(pinDialogService: PinEntryController, pinStoragePlugin: PinService): PinAuthenticator = pinStoragePlugin.dialogService ?: pinDialogService

	@Provides
	@IntoSet
	fun providePinStoragePlugin(plugin: PinService): BrowserPlugin = plugin
}
