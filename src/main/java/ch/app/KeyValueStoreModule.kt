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
     * Requests for StoreFactory2 resolve to NamedFileStoreFactory.
     */
    @Provides
    fun provideKeyValueStore(keyValueStoreFactory: NamedFileStoreFactory): StoreFactory2 =
        keyValueStoreFactory

    /**
     * Contributes DefaultPlugin2 (the key-value plugin) to the shared BrowserPlugin set.
     */
    @Provides
    @IntoSet
    fun provideKeyValuePlugin(keyValuePlugin: DefaultPlugin2): BrowserPlugin = keyValuePlugin
}
