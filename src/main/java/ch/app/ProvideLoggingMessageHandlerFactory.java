/*
 * Dagger factory for the PushMessageHandler binding. get resolves a PushMessageLogger and passes
 * it to the module's provideLoggingMessageHandler method, and checkNotNullFromProvides throws a
 * NullPointerException on a null result. create only wraps the module and the provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideLoggingMessageHandlerFactory implements Factory<PushMessageHandler> {
  public final NotificationModule4 module;

  public final Provider<PushMessageLogger> pushMessageLoggerProvider;

  public ProvideLoggingMessageHandlerFactory(NotificationModule4 module, Provider<PushMessageLogger> pushMessageLoggerProvider) {
    this.module = module;
    this.pushMessageLoggerProvider = pushMessageLoggerProvider;
  }

  @Override
  public PushMessageHandler get() {
    return provideLoggingMessageHandler(module, pushMessageLoggerProvider.get());
  }

  public static ProvideLoggingMessageHandlerFactory create(NotificationModule4 module,
      Provider<PushMessageLogger> pushMessageLoggerProvider) {
    return new ProvideLoggingMessageHandlerFactory(module, pushMessageLoggerProvider);
  }

  public static PushMessageHandler provideLoggingMessageHandler(NotificationModule4 instance,
      Object pushMessageLogger) {
    // The logger arrives typed as Object and is cast to PushMessageLogger here, so any other type
    // fails with a ClassCastException before the module is called.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingMessageHandler((PushMessageLogger) pushMessageLogger));
  }
}
