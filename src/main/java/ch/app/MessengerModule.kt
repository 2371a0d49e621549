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
     * EventBus for events.
     */
    @Provides
    fun provideMessenger(messenger: MessengerImpl) : MessageRegistrar = messenger

    @Provides
    fun provideMessengerPort(messenger: MessengerImpl) : EventBus = messenger
}
