/*
 * Hilt module for the singleton component that wires the dialog plugin and the dialog service.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class DialogModule {
    @Provides
    @IntoSet
    fun provideDialogPlugin(dialogPlugin: DialogMessageRegistrar): BrowserPlugin = dialogPlugin

    /**
     * Callers asking for DialogService get the DialogService2 instance.
     */
    @Provides
    fun provideDialogService(dialogService: DialogService2): DialogService = dialogService
}
