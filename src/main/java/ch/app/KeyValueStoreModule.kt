package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class KeyValueStoreModule {

    /**
     * Requests for KeyValueStoreFactory resolve to NamedFileStoreFactory.
     */
    @Provides
    fun provideKeyValueStore(keyValueStoreFactory: NamedFileStoreFactory): KeyValueStoreFactory =
        keyValueStoreFactory

    /**
     * Contributes KeyValuePlugin to the shared BrowserPlugin set.
     */
    @Provides
    @IntoSet
    fun provideKeyValuePlugin(keyValuePlugin: KeyValuePlugin): BrowserPlugin = keyValuePlugin
}
