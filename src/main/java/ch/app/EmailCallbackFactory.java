/*
 * Yields an EmailCallback by passing an EmailIntentSender, resolved on each get(), to
 * EmailModule.provideEmailService(). Being unscoped, every get() asks the module again.
 * provideEmailCallback() rejects a null from the module through checkNotNullFromProvides.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmailCallbackFactory implements Factory<EmailCallback> {
  public final EmailModule module;

  public final Provider<EmailIntentSender> emailIntentSenderProvider;

  public EmailCallbackFactory(EmailModule module, Provider<EmailIntentSender> emailIntentSenderProvider) {
    this.module = module;
    this.emailIntentSenderProvider = emailIntentSenderProvider;
  }

  @Override
  public EmailCallback get() {
    return provideEmailCallback(module, emailIntentSenderProvider.get());
  }

  public static EmailCallbackFactory create(EmailModule module,
      Provider<EmailIntentSender> emailIntentSenderProvider) {
    return new EmailCallbackFactory(module, emailIntentSenderProvider);
  }

  public static EmailCallback provideEmailCallback(EmailModule module, EmailIntentSender emailIntentSender) {
    // The module method is provideEmailService, and its result is returned as the EmailCallback
    // this factory supplies.
    return Preconditions.checkNotNullFromProvides(module.provideEmailService(emailIntentSender));
  }
}
