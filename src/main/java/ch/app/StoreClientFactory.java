/*
 * Dagger factory for the singleton-scoped BiometricMessageHandler. The MessageRegistrar is
 * resolved on every get, but the SecretStore provider itself is handed to the handler. The handler
 * therefore decides when, and whether, a SecretStore is obtained.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(value="javax.inject.Singleton")
public final class StoreClientFactory
        implements Factory<BiometricMessageHandler> {
    public final Provider<SecretStore> clientProvider;
    public final Provider<MessageRegistrar> storeProvider;

    public StoreClientFactory(Provider<MessageRegistrar> storeProvider, Provider<SecretStore> clientProvider) {
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public BiometricMessageHandler get() {
        // Passing the Provider rather than its value defers creating the SecretStore beyond this
        // call. The constructor and create take the registrar first.
        return StoreClientFactory.newInstance(this.storeProvider.get(), this.clientProvider);
    }

    public static BiometricMessageHandler newInstance(MessageRegistrar messageRegistrar, Provider<SecretStore> secretStoreProvider) {
        return new BiometricMessageHandler(messageRegistrar, secretStoreProvider);
    }

    public static StoreClientFactory create(Provider<MessageRegistrar> storeProvider, Provider<SecretStore> clientProvider) {
        return new StoreClientFactory(storeProvider, clientProvider);
    }
}
