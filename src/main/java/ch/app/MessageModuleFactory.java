/*
 * Dagger factory that passes a resolved DefaultService to
 * MessageModule.provideNotificationHubPlugin and returns the resulting plugin.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces BrowserPlugin, like DialogModuleFactory and ShakeModuleFactory. Each get() resolves
 * DefaultService and calls the module method afresh.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageModuleFactory implements Factory<BrowserPlugin> {
  public final MessageModule module;

  public final Provider<DefaultService> defaultServiceProvider;

  /**
   * Stores the module and the provider only; the service is not resolved until get runs.
   */
  public MessageModuleFactory(MessageModule module, Provider<DefaultService> defaultServiceProvider) {
    this.module = module;
    this.defaultServiceProvider = defaultServiceProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideKeyMaterial(module, defaultServiceProvider.get());
  }

  public static MessageModuleFactory create(MessageModule module,
      Provider<DefaultService> defaultServiceProvider) {
    return new MessageModuleFactory(module, defaultServiceProvider);
  }

  /**
   * The module instance is passed in, so this static method works without a factory object.
   */
  public static BrowserPlugin provideKeyMaterial(MessageModule instance,
      DefaultService notificationHubService) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHubPlugin(notificationHubService));
  }
}
