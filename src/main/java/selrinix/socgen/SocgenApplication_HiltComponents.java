/*
 * Declares the tree of Dagger components that Hilt builds for this application, and Dagger
 * generates their implementations from these annotations. SingletonC is the root. Each builder
 * module binds a child's Builder to Hilt's generic builder interface, and its subcomponents
 * attribute makes that child a subcomponent of whichever component installs the module. The
 * resulting chain is SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC
 * and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Entry
 * point interfaces on a parent expose these builders to Hilt's component managers, which create
 * the children on demand.
 */
package selrinix.socgen;

import ch.app.ActivationCodeModule;
import ch.app.ApplicationModule;
import ch.app.AuthModule;
import ch.app.TransaktModule;
import ch.app.AuthenticatorModule;
import ch.app.BiometricModule;
import ch.app.BiometricStorageModule;
import ch.app.CameraModule;
import ch.app.ConfigurationModule;
import ch.app.CoreBindingsModule;
import ch.app.CoreModule;
import ch.app.DesignModule;
import ch.app.DesignModule2;
import ch.app.DialogModule;
import ch.app.EmCertRenewalModule;
import ch.app.EmailModule;
import ch.app.EncryptionModule;
import ch.app.FileModule;
import ch.app.HardeningModule;
import ch.app.HardwarePluginModule;
import ch.app.HashModule;
import ch.app.KeyValueStoreModule;
import ch.app.LoggingModule;
import ch.app.LogsDatabaseModule;
import ch.app.MessageModule;
import ch.app.MessengerModule;
import ch.app.NetworkModule;
import ch.app.NotificationModule;
import ch.app.NotificationModule4;
import ch.app.PushTanNotificationModule;
import ch.app.PermissionsModule;
import ch.app.PinAuthModule;
import ch.app.PinModule;
import ch.app.PluginModule;
import ch.app.PresenterModule;
import ch.app.ProfileModule;
import ch.app.PushTanModule;
import ch.app.RequestModule;
import ch.app.SecureBrowserModule;
import ch.app.SecurityModule;
import ch.app.SessionModule;
import ch.app.ShakeModule;
import ch.app.SpinnerModule;
import ch.app.SplashScreenModule;
import ch.app.TranslationModule;
import ch.app.ActivityModule;
import ch.app.ActivityDialogEntryPoint;
import ch.app.NotificationActivityDialogEntryPoint;
import ch.app.SecureBrowserActivityEntryPoint;
import ch.app.SplashActivityEntryPoint;
import ch.app.ActivationCodeFragmentEntryPoint;
import ch.app.FragmentInjector;
import ch.app.SpinnerFragmentInjector;
import ch.app.ClxMessagingServiceEntryPoint;
import ch.app.DeviceModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * The class holds only nested types, and the private constructor stops instances being created
 * from outside it.
 */
public final class SocgenApplication_HiltComponents {
  private SocgenApplication_HiltComponents() {
  }

  /**
   * Leaf component built from FragmentC's builder for views tied to a fragment. It installs no
   * modules of its own and has no children, so it sees its own scope plus the bindings of
   * FragmentC and its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. ViewWithFragmentCBuilderModule binds it to the generic
     * ViewWithFragmentComponentBuilder that Hilt's view component manager requests.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public static abstract class FragmentC implements ActivationCodeFragmentEntryPoint, FragmentInjector, SpinnerFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-scoped child of ActivityC for views without a fragment. It shares the ViewScoped
   * annotation with ViewWithFragmentC but is a separate component, so a view-scoped binding gets a
   * distinct instance in each.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity scope. ActivityModule is the only app module here, so activity-scoped app
   * bindings belong in it. The four activity entry points expose bindings to activities.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements ActivityDialogEntryPoint, NotificationActivityDialogEntryPoint, SecureBrowserActivityEntryPoint, SplashActivityEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Dagger implements this builder. ActivityCBuilderModule exposes it as
    // ActivityComponentBuilder, which ActivityRetainedC hands out through
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-scoped child of SingletonC. ClxMessagingServiceEntryPoint is the app interface through
   * which a service reads its bindings, and ServiceCBuilderModule makes this builder available to
   * Hilt's service component manager.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ClxMessagingServiceEntryPoint, ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivationCodeModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          AuthModule.class,
          TransaktModule.class,
          AuthenticatorModule.class,
          BiometricModule.class,
          BiometricStorageModule.class,
          CameraModule.class,
          ConfigurationModule.class,
          CoreBindingsModule.class,
          CoreModule.class,
          DesignModule.class,
          DesignModule2.class,
          DeviceModule.class,
          DialogModule.class,
          EmCertRenewalModule.class,
          EmailModule.class,
          EncryptionModule.class,
          FileModule.class,
          HardeningModule.class,
          HardwarePluginModule.class,
          HashModule.class,
          KeyValueStoreModule.class,
          LoggingModule.class,
          LogsDatabaseModule.class,
          MessageModule.class,
          MessengerModule.class,
          NetworkModule.class,
          NotificationModule.class,
          NotificationModule4.class,
          PushTanNotificationModule.class,
          PermissionsModule.class,
          PinAuthModule.class,
          PinModule.class,
          PluginModule.class,
          PresenterModule.class,
          ProfileModule.class,
          PushTanModule.class,
          RequestModule.class,
          SecureBrowserModule.class,
          SecurityModule.class,
          SessionModule.class,
          ShakeModule.class,
          SpinnerModule.class,
          SplashScreenModule.class,
          TranslationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements SocgenApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Installed by ActivityC, which makes FragmentC a child of ActivityC. Fragments obtain this
     * builder through FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Also installed by ActivityC, so ViewC and FragmentC are siblings and neither sees the
     * other's bindings.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Installed by ActivityRetainedC rather than ActivityC, so a view model cannot receive
     * activity-scoped bindings.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Installed by ActivityRetainedC. Each ActivityC built from this builder gets a new activity
     * scope under the same retained parent.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Installed by SingletonC. The builder is reached through
     * ActivityRetainedComponentBuilderEntryPoint on the root.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Installed by SingletonC, so services see singleton bindings but nothing activity-scoped.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
