package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata records Singleton; get() itself still creates a new FilePlugin every time it
 * runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KeyStoreFactory implements Factory<FilePlugin> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<FileService> fileServiceProvider;

  public KeyStoreFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<FileService> fileServiceProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FilePlugin get() {
    // Only the registrar is resolved here; FileService stays behind its provider, so the plugin
    // decides when an instance is obtained.
    return newInstance(messageRegistrarProvider.get(), fileServiceProvider);
  }

  public static KeyStoreFactory create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<FileService> fileServiceProvider) {
    return new KeyStoreFactory(messageRegistrarProvider, fileServiceProvider);
  }

  public static FilePlugin newInstance(MessageRegistrar messageRegistrar,
      Provider<FileService> fileServiceProvider) {
    return new FilePlugin(messageRegistrar, fileServiceProvider);
  }
}
