/*
 * Dagger factory for the MainThreadDispatcher binding. get resolves a MainThreadExecutor and hands
 * it to the module's provideDispatcher method; checkNotNullFromProvides throws a
 * NullPointerException if the module returns null. create only wraps the module and the provider.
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
public final class ProvideDispatcherFactory implements Factory<MainThreadDispatcher> {
  public final CoreModule module;

  public final Provider<MainThreadExecutor> mainThreadExecutorProvider;

  public ProvideDispatcherFactory(CoreModule module, Provider<MainThreadExecutor> mainThreadExecutorProvider) {
    this.module = module;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
  }

  @Override
  public MainThreadDispatcher get() {
    // Each call goes to the module again; no instance is kept by this factory.
    return provideDispatcher(module, mainThreadExecutorProvider.get());
  }

  public static ProvideDispatcherFactory create(CoreModule module,
      Provider<MainThreadExecutor> mainThreadExecutorProvider) {
    return new ProvideDispatcherFactory(module, mainThreadExecutorProvider);
  }

  public static MainThreadDispatcher provideDispatcher(CoreModule instance,
      MainThreadExecutor mainThreadExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher(mainThreadExecutor));
  }
}
