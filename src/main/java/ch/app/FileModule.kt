/*
 * Binds FileService as FileStorage and contributes FilePlugin to the multibound browser plugin
 * set, both in the singleton component.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
class FileModule {

    @Provides
    fun provideFileService(fileService: FileService): FileStorage = fileService

    @Provides
    @IntoSet
    fun provideFilePlugin(filePlugin: FilePlugin): BrowserPlugin = filePlugin
}
