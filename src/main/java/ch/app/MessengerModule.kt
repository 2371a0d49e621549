package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MessengerModule() {
    /**
     * Exposes MessengerImpl under two interfaces: MessageRegistrar for handler registration and
     * AsyncRequester for events.
     */
    @Provides
    fun provideMessenger(messenger: MessengerImpl) : MessageRegistrar = messenger

    @Provides
    fun provideMessengerPort(messenger: MessengerImpl) : AsyncRequester = messenger
}
