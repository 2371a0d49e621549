/*
 * Dagger factory that builds a FilePlugin from a resolved MessageRegistrar and a FileStorage
 * provider that is not yet resolved.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get itself builds a new plugin on every call; the Singleton value here is only metadata, so
 * reuse of a single instance depends on whoever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FilePluginFactory implements Factory<FilePlugin> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<FileStorage> fileServiceProvider;

  public FilePluginFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<FileStorage> fileServiceProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FilePlugin get() {
    // Only the registrar is resolved here; FileStorage stays behind its provider, so the plugin
    // decides when an instance is obtained.
    return newInstance(messageRegistrarProvider.get(), fileServiceProvider);
  }

  public static FilePluginFactory create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<FileStorage> fileServiceProvider) {
    return new FilePluginFactory(messageRegistrarProvider, fileServiceProvider);
  }

  /**
   * Static path for callers that already hold a registrar; the FileStorage provider is passed on
   * as it is.
   */
  public static FilePlugin newInstance(MessageRegistrar messageRegistrar,
      Provider<FileStorage> fileServiceProvider) {
    return new FilePlugin(messageRegistrar, fileServiceProvider);
  }
}
