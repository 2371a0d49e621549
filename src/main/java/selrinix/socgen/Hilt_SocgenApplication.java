/*
 * Sets up dependency injection for the application class. A singleton component is held in
 * componentManager, and onCreate injects this instance's fields before handing off to MapBase.
 * NativeLoader.init runs when this class is initialized and again when the anonymous supplier
 * class is initialized. NativeLoader.a decides in onCreate whether injection happens at all.
 */
package selrinix.socgen;

import android.app.Application;

import androidx.annotation.CallSuper;

import ch.app.MapBase;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.strings.NativeLoader;

public abstract class Hilt_SocgenApplication extends MapBase implements GeneratedComponentManagerHolder     {
  private boolean injected = false;
  /**
   * The supplier runs only when the manager first asks for the component. It builds SingletonC
   * with this application as its context module.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        static {
          NativeLoader.init();
        }

        @Override
        public Object get() {
          return DaggerSocgenApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_SocgenApplication.this)).build();
        }
      });

  static {
    NativeLoader.init();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The injected flag limits injection to one run per instance. The cast succeeds because
   * SingletonC implements SocgenApplication_GeneratedInjector.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SocgenApplication_GeneratedInjector) generatedComponent()).injectSocgenApplication(UnsafeCasts.<SocgenApplication>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection is skipped when the loader reports so.
    if (NativeLoader.a((Application) this)) {
      super.onCreate();
      return;
    }
    // Injection comes before super.onCreate, so MapBase's onCreate already sees its fields set. On
    // the early-return path above, those fields stay unset.
    hiltInternalInject();
    super.onCreate();
  }
}
