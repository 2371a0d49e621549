/*
 * Dagger factory that hands a resolved DialogMessageRegistrar to DialogModule.provideDialogPlugin
 * and returns the result as a BrowserPlugin.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces BrowserPlugin, as MessageModuleFactory and ShakeModuleFactory also do. Each call invokes
 * the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogModuleFactory implements Factory<BrowserPlugin> {
  public final DialogModule module;

  public final Provider<DialogMessageRegistrar> dialogPluginProvider;

  public DialogModuleFactory(DialogModule module, Provider<DialogMessageRegistrar> dialogPluginProvider) {
    this.module = module;
    this.dialogPluginProvider = dialogPluginProvider;
  }

  @Override
  public BrowserPlugin get() {
    // The registrar is resolved on each call, so its binding decides whether successive plugins
    // see the same registrar.
    return provideKeyMaterial(module, dialogPluginProvider.get());
  }

  public static DialogModuleFactory create(DialogModule module,
      Provider<DialogMessageRegistrar> dialogPluginProvider) {
    return new DialogModuleFactory(module, dialogPluginProvider);
  }

  public static BrowserPlugin provideKeyMaterial(DialogModule instance, DialogMessageRegistrar dialogPlugin) {
    // NullPointerException is thrown here if provideDialogPlugin returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogPlugin(dialogPlugin));
  }
}
