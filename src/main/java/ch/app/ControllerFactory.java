/*
 * Dagger factory that builds a TelephonyActionHandler. The message listener and registrar are
 * resolved at build time, while the activity, logger and result-listener providers are passed on
 * unresolved, so the handler can fetch those later when it needs them. The create method only
 * wraps the five providers, and newInstance is the plain construction step that get reuses.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerFactory implements Factory<TelephonyActionHandler> {
  /**
   * Resolved inside get, and the handler receives the resolved listener rather than this provider.
   */
  public final Provider<MessageListener> messageListenerProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<ActivityAware> activityProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<ResultListener> resultListenerProvider;

  public ControllerFactory(Provider<MessageListener> messageListenerProvider,
      Provider<MessageRegistrar> messageRegistrarProvider, Provider<ActivityAware> activityProvider,
      Provider<Logger3> loggerProvider, Provider<ResultListener> resultListenerProvider) {
    this.messageListenerProvider = messageListenerProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.resultListenerProvider = resultListenerProvider;
  }

  @Override
  public TelephonyActionHandler get() {
    // Builds a new handler on every call; any reuse under the Singleton scope marker has to come
    // from whatever wraps this factory.
    return newInstance(messageListenerProvider.get(), messageRegistrarProvider.get(), activityProvider, loggerProvider, resultListenerProvider);
  }

  public static ControllerFactory create(Provider<MessageListener> messageListenerProvider,
      Provider<MessageRegistrar> messageRegistrarProvider, Provider<ActivityAware> activityProvider,
      Provider<Logger3> loggerProvider, Provider<ResultListener> resultListenerProvider) {
    return new ControllerFactory(messageListenerProvider, messageRegistrarProvider, activityProvider, loggerProvider, resultListenerProvider);
  }

  public static TelephonyActionHandler newInstance(MessageListener messageListener,
      MessageRegistrar messageRegistrar, Provider<ActivityAware> activityProvider,
      Provider<Logger3> loggerProvider, Provider<ResultListener> resultListenerProvider) {
    return new TelephonyActionHandler(messageListener, messageRegistrar, activityProvider, loggerProvider, resultListenerProvider);
  }
}
