/*
 * Dagger Factory for OfflineMessageHandler. get() resolves the MessageRegistrar immediately but
 * passes the UrlStreamSource and ConfirmCallback Providers through unresolved, so building the
 * handler builds neither of them; when they are resolved depends on the handler.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; get() itself constructs a new handler each
 * time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OfflineMessageHandlerFactory implements Factory<OfflineMessageHandler> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<UrlStreamSource> urlStreamSourceProvider;

  public final Provider<ConfirmCallback> confirmCallbackProvider;

  public OfflineMessageHandlerFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<UrlStreamSource> urlStreamSourceProvider,
      Provider<ConfirmCallback> confirmCallbackProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.urlStreamSourceProvider = urlStreamSourceProvider;
    this.confirmCallbackProvider = confirmCallbackProvider;
  }

  @Override
  public OfflineMessageHandler get() {
    return provideOfflineMessageHandler(messageRegistrarProvider.get(), urlStreamSourceProvider,
        confirmCallbackProvider);
  }

  public static OfflineMessageHandlerFactory create(
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<UrlStreamSource> urlStreamSourceProvider,
      Provider<ConfirmCallback> confirmCallbackProvider) {
    return new OfflineMessageHandlerFactory(messageRegistrarProvider, urlStreamSourceProvider,
        confirmCallbackProvider);
  }

  /**
   * Two of the three parameters are Providers to match the handler's constructor; only the
   * registrar has to exist already.
   */
  public static OfflineMessageHandler provideOfflineMessageHandler(
      MessageRegistrar messageRegistrar, Provider<UrlStreamSource> urlStreamSourceProvider,
      Provider<ConfirmCallback> confirmCallbackProvider) {
    return new OfflineMessageHandler(messageRegistrar, urlStreamSourceProvider,
        confirmCallbackProvider);
  }
}
