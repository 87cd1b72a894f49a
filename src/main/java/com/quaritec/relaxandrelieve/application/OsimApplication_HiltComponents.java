/*
 * Declares the Dagger component tree that Hilt uses to inject the app's activities, fragments,
 * services and ViewModels. SingletonC is the root and holds app-wide modules. ActivityRetainedC
 * and ServiceC hang off the root, ActivityRetainedC in turn parents ActivityC and ViewModelC,
 * ActivityC parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. Each parent
 * learns about a child only through one of the *CBuilderModule interfaces at the bottom, whose
 * subcomponents attribute wires the link and whose @Binds method exposes the child's Builder under
 * Hilt's generic builder type. A child can use every binding of its ancestors.
 */
package com.quaritec.relaxandrelieve.application;

import com.quaritec.core.ui.base.CoreBaseActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.base.BaseActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.base.BaseFragment_GeneratedInjector;
import com.quaritec.relaxandrelieve.base.TextFieldBaseActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.navigation.NavigationActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.navigation.NavigationVM_HiltModules;
import com.quaritec.relaxandrelieve.shared.module.AppModule;
import com.quaritec.relaxandrelieve.shared.module.InterceptorModule;
import com.quaritec.relaxandrelieve.shared.module.NetworkModule;
import com.quaritec.relaxandrelieve.shared.module.NetworkMonitorModule;
import com.quaritec.relaxandrelieve.shared.service.BluetoothService_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.about.AboutActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.about.ViewFilingActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.account.auth.AuthViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.account.auth.RegisterActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.account.delete.AccountDeletionActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.account.delete.AccountDeletionViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.account.otp.EnterOtpActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.account.password.ChangePasswordActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.account.password.PasswordViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.account.password.ResetPasswordActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.account.profile.EditProfileActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.account.profile.ProfileActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.account.profile.ProfileViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.notification.NotificationActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListVm_HiltModules;
import com.quaritec.relaxandrelieve.ui.onboarding.product.SelectRegionActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.onboarding.terms.TermsActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureFragment_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicFragment_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureFragment_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmFragment_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairingActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.qr.UcrownScanQrActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.qr.UcrownScanQrTutorialActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.setting.UcrownBluetoothActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UcrownTutorialActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.shared.ProductInformationActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.shared.ProductOperationManualActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.shared.ProductUnpairActivity_GeneratedInjector;
import com.quaritec.relaxandrelieve.ui.shared.ProductVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.website.WebsiteActivity_GeneratedInjector;
import com.quaritec.ucrown.service.UcrownService_GeneratedInjector;
import com.quaritec.umoby.di.AppSettingsModuleDependencies;
import com.quaritec.umoby.service.UmobyService_GeneratedInjector;
import com.quaritec.umoby.ui.UmobyActivity_GeneratedInjector;
import com.quaritec.umoby.ui.accesspoint.UmobyAPListActivity_GeneratedInjector;
import com.quaritec.umoby.ui.device.DeviceListViewModel_HiltModules;
import com.quaritec.umoby.ui.device.UmobyDeviceListActivity_GeneratedInjector;
import com.quaritec.umoby.ui.firmware.FirmwareActivity_GeneratedInjector;
import com.quaritec.umoby.ui.firmware.FirmwareVM_HiltModules;
import com.quaritec.umoby.ui.landing.UmobyConnectedActivity_GeneratedInjector;
import com.quaritec.umoby.ui.landing.UmobyEasyConfigFailedActivity_GeneratedInjector;
import com.quaritec.umoby.ui.landing.UmobyPhoneConnectedActivity_GeneratedInjector;
import com.quaritec.umoby.ui.landing.UmobyRegisteredActivity_GeneratedInjector;
import com.quaritec.umoby.ui.scan.UmobyScanQRActivity_GeneratedInjector;
import com.quaritec.umoby.ui.setup.UmobyConfigActivity_GeneratedInjector;
import com.quaritec.umoby.ui.setup.UmobyEasyConfigVM_HiltModules;
import com.quaritec.umoby.ui.tutorial.UmobyAPConfigTutorialActivity_GeneratedInjector;
import com.quaritec.umoby.ui.tutorial.UmobyEasyConfigStepOneTutorialActivity_GeneratedInjector;
import com.quaritec.umoby.ui.tutorial.UmobyEasySetupStepTwoTutorialActivity_GeneratedInjector;
import com.quaritec.umoby.ui.tutorial.UmobyManualSetupStepTwoTutorialActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.AboutAppActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.AutoProgramActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.BluetoothRequestActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.CalfAdjustmentPanelFragment_GeneratedInjector;
import com.quaritec.usqueez3.UI.CalfTherapyPanelFragment_GeneratedInjector;
import com.quaritec.usqueez3.UI.DeviceDrawerActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.DeviceListActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.DeviceOperationManualActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.DeviceUnpairActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.DownloadProgramActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.DownloadingProgramActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.FavouriteLongClickFragment_GeneratedInjector;
import com.quaritec.usqueez3.UI.FavouriteProgramsActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.HamburgerActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.HomeActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.MassageAdjustmentsPanelFragment_GeneratedInjector;
import com.quaritec.usqueez3.UI.MassageIntroActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.OsimWebsiteActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.PairDevice_GeneratedInjector;
import com.quaritec.usqueez3.UI.PairingPageActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.RealtimeViewStatusActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.ScanQrActivity_GeneratedInjector;
import com.quaritec.usqueez3.UI.TutorialGuideActivity_GeneratedInjector;
import com.quaritec.usqueez3.Utils.BlinkingBarFragment_GeneratedInjector;
import com.quaritec.usqueez3.rxble.di.module.DataModule;
import com.quaritec.usqueez3.rxble.util.CHexConver;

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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types only; Dagger reads the annotations on the
 * nested types, and nothing refers to an instance of this class.
 */
public final class OsimApplication_HiltComponents {
  /**
   * Private so the holder cannot be instantiated; all members are static nested types.
   */
  private OsimApplication_HiltComponents() {
  }

  /**
   * Root of the graph, created once for the application. Its module list decides which bindings
   * exist app-wide. AppModule appears twice because two different classes share that simple name:
   * the imported one and the fully qualified usqueez3 one. Dropping either silently removes its
   * bindings from every descendant component. The last two entries are what make ActivityRetainedC
   * and ServiceC children of this component. Without them the framework managers could not obtain
   * builders for those subcomponents.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          AppModule.class,
          NetworkModule.class,
          DataModule.class,
          CHexConver.class,
          InterceptorModule.class,
          NetworkMonitorModule.class,
          com.quaritec.usqueez3.rxble.di.module.AppModule.class,
          OsimApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          OsimApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements OsimApplication_GeneratedInjector,
      AppSettingsModuleDependencies,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component that survives configuration changes and parents both ActivityC and ViewModelC, so
   * bindings here are shared by an activity and its ViewModels. Each *_HiltModules.KeyModule adds
   * one ViewModel class to the set HiltViewModelFactory uses to decide whether a requested
   * ViewModel is Hilt-managed. The 20 KeyModules correspond one to one, in the same order, with
   * the 20 BindsModules in ViewModelC. A ViewModel whose KeyModule is here but whose BindsModule
   * is missing there cannot be built. ProductVM_HiltModules appears twice because the ui.shared
   * and umoby.ui.landing packages each define a class with that name.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          AcuPressureVM_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          DeviceListViewModel_HiltModules.KeyModule.class,
          FirmwareVM_HiltModules.KeyModule.class,
          MusicVM_HiltModules.KeyModule.class,
          NavigationVM_HiltModules.KeyModule.class,
          PressureVM_HiltModules.KeyModule.class,
          ProductVM_HiltModules.KeyModule.class,
          com.quaritec.umoby.ui.landing.ProductVM_HiltModules.KeyModule.class,
          ProductListVm_HiltModules.KeyModule.class,
          SplashVM_HiltModules.KeyModule.class,
          UcrownViewModel_HiltModules.KeyModule.class,
          UcrownPairVM_HiltModules.KeyModule.class,
          UcrownScanVM_HiltModules.KeyModule.class,
          UmobyEasyConfigVM_HiltModules.KeyModule.class,
          WarmVM_HiltModules.KeyModule.class,
          AccountDeletionViewModel_HiltModules.KeyModule.class,
          PasswordViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          OsimApplication_HiltComponents.ActivityCBuilderModule.class,
          OsimApplication_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained through the binding in ActivityRetainedCBuilderModule. The
    // ActivityRetainedComponentBuilder supertype fixes how the component is created, so this
    // interface declares nothing itself.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Short-lived component built each time HiltViewModelFactory creates a ViewModel. Each
   * BindsModule puts one ViewModel's provider into the map the factory reads through
   * ViewModelFactoriesEntryPoint, keyed by class. Being a child of ActivityRetainedC, a ViewModel
   * can depend on anything bound there or in SingletonC, but never on ActivityC bindings, which
   * are siblings.
   */
  @Subcomponent(
      modules = {
          AcuPressureVM_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          DeviceListViewModel_HiltModules.BindsModule.class,
          FirmwareVM_HiltModules.BindsModule.class,
          MusicVM_HiltModules.BindsModule.class,
          NavigationVM_HiltModules.BindsModule.class,
          PressureVM_HiltModules.BindsModule.class,
          ProductVM_HiltModules.BindsModule.class,
          com.quaritec.umoby.ui.landing.ProductVM_HiltModules.BindsModule.class,
          ProductListVm_HiltModules.BindsModule.class,
          SplashVM_HiltModules.BindsModule.class,
          UcrownViewModel_HiltModules.BindsModule.class,
          UcrownPairVM_HiltModules.BindsModule.class,
          UcrownScanVM_HiltModules.BindsModule.class,
          UmobyEasyConfigVM_HiltModules.BindsModule.class,
          WarmVM_HiltModules.BindsModule.class,
          AccountDeletionViewModel_HiltModules.BindsModule.class,
          PasswordViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Provided to the factory via ViewModelCBuilderModule; the base builder type declares the
    // creation methods, including the one that supplies the SavedStateHandle that
    // HiltWrapper_SavedStateHandleModule in the parent makes available.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component. Each *_GeneratedInjector supertype contributes an inject method for
   * one activity class, and only activities listed here can be injected. An activity absent from
   * this list fails at runtime when it tries to cast this component to its injector.
   * BaseActivity_GeneratedInjector appears twice, as the imported relaxandrelieve one and the
   * fully qualified usqueez3 one, because the two base classes share a name. The entry-point
   * supertypes let activity code reach the default ViewModel factory and the builders of FragmentC
   * and ViewC, which FragmentCBuilderModule and ViewCBuilderModule in the modules list make
   * available.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          OsimApplication_HiltComponents.FragmentCBuilderModule.class,
          OsimApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements CoreBaseActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      TextFieldBaseActivity_GeneratedInjector,
      NavigationActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      ViewFilingActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      AccountDeletionActivity_GeneratedInjector,
      EnterOtpActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      ProductListActivity_GeneratedInjector,
      SelectRegionActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TermsActivity_GeneratedInjector,
      ProductValidationActivity_GeneratedInjector,
      UcrownActivity_GeneratedInjector,
      UcrownPairingActivity_GeneratedInjector,
      UcrownScanQrActivity_GeneratedInjector,
      UcrownScanQrTutorialActivity_GeneratedInjector,
      UcrownScanActivity_GeneratedInjector,
      UcrownBluetoothActivity_GeneratedInjector,
      UcrownTutorialActivity_GeneratedInjector,
      ProductInformationActivity_GeneratedInjector,
      ProductOperationManualActivity_GeneratedInjector,
      ProductUnpairActivity_GeneratedInjector,
      WebsiteActivity_GeneratedInjector,
      UmobyActivity_GeneratedInjector,
      UmobyAPListActivity_GeneratedInjector,
      UmobyDeviceListActivity_GeneratedInjector,
      FirmwareActivity_GeneratedInjector,
      UmobyConnectedActivity_GeneratedInjector,
      UmobyEasyConfigFailedActivity_GeneratedInjector,
      UmobyPhoneConnectedActivity_GeneratedInjector,
      UmobyRegisteredActivity_GeneratedInjector,
      UmobyScanQRActivity_GeneratedInjector,
      UmobyConfigActivity_GeneratedInjector,
      UmobyAPConfigTutorialActivity_GeneratedInjector,
      UmobyEasyConfigStepOneTutorialActivity_GeneratedInjector,
      UmobyEasySetupStepTwoTutorialActivity_GeneratedInjector,
      UmobyManualSetupStepTwoTutorialActivity_GeneratedInjector,
      AboutAppActivity_GeneratedInjector,
      AutoProgramActivity_GeneratedInjector,
      BluetoothRequestActivity_GeneratedInjector,
      DeviceDrawerActivity_GeneratedInjector,
      DeviceListActivity_GeneratedInjector,
      DeviceOperationManualActivity_GeneratedInjector,
      DeviceUnpairActivity_GeneratedInjector,
      DownloadProgramActivity_GeneratedInjector,
      DownloadingProgramActivity_GeneratedInjector,
      FavouriteProgramsActivity_GeneratedInjector,
      HamburgerActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      MassageIntroActivity_GeneratedInjector,
      OsimWebsiteActivity_GeneratedInjector,
      PairDevice_GeneratedInjector,
      PairingPageActivity_GeneratedInjector,
      RealtimeViewStatusActivity_GeneratedInjector,
      ScanQrActivity_GeneratedInjector,
      TutorialGuideActivity_GeneratedInjector,
      com.quaritec.usqueez3.Utils.BaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule, which ActivityRetainedC
    // installs; the activity manager therefore always builds this component from the retained
    // component of the same activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component, child of ActivityC, so a fragment sees its host activity's bindings.
   * Only the fragment classes whose injectors are listed here can be injected. FragmentEntryPoint
   * supplies the fragment's default ViewModel factory, and
   * ViewWithFragmentComponentBuilderEntryPoint lets views inside the fragment build
   * ViewWithFragmentC, whose builder module is installed here.
   */
  @Subcomponent(
      modules = {
          OsimApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      AcuPressureFragment_GeneratedInjector,
      MusicFragment_GeneratedInjector,
      PressureFragment_GeneratedInjector,
      WarmFragment_GeneratedInjector,
      CalfAdjustmentPanelFragment_GeneratedInjector,
      CalfTherapyPanelFragment_GeneratedInjector,
      FavouriteLongClickFragment_GeneratedInjector,
      MassageAdjustmentsPanelFragment_GeneratedInjector,
      BlinkingBarFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed as FragmentComponentBuilder through FragmentCBuilderModule installed on ActivityC;
    // the base type declares how the fragment instance is passed in.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, child of ActivityC. It has no modules
   * and implements no injector, so no view class gets an inject method from it. It still has to
   * exist because the builder module and entry point on ActivityC refer to it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Returned through ViewCBuilderModule; the inherited ViewComponentBuilder methods take the
     * view being injected.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views hosted in a fragment, child of FragmentC, so it inherits fragment,
   * activity, retained and singleton bindings. Like ViewC it adds no modules or injectors of its
   * own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through ViewWithFragmentCBuilderModule installed on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component, a direct child of SingletonC rather than of any activity component. A
   * service can therefore use app-wide bindings but none from ActivityRetainedC or below. Only the
   * three services whose injectors are listed can be injected.
   */
  @Subcomponent
  public abstract static class ServiceC implements BluetoothService_GeneratedInjector,
      UcrownService_GeneratedInjector,
      UmobyService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Fetched by the service manager through ServiceComponentBuilderEntryPoint on SingletonC,
     * which resolves to this Builder via ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC. The subcomponents attribute both makes ServiceC a child of SingletonC
   * and lets Dagger provide ServiceC.Builder there.
   */
  @dagger.Module(
      subcomponents = OsimApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC to make ActivityRetainedC its child and supply
   * ActivityRetainedC.Builder to the retained-component manager.
   */
  @dagger.Module(
      subcomponents = OsimApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the entry point typed to ActivityRetainedComponentBuilder receive this component's
     * Builder without knowing its concrete type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not in SingletonC, which is what places every ActivityC under
   * an activity-retained component.
   */
  @dagger.Module(
      subcomponents = OsimApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder, the type the activity manager requests, to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is a sibling of ActivityC and cannot see
   * activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = OsimApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies HiltViewModelFactory with a builder typed to ViewModelComponentBuilder; each call
     * creates a new ViewModelC for one ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = OsimApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder, requested through ViewComponentBuilderEntryPoint on ActivityC, to
     * ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component that hosts the
   * fragment.
   */
  @dagger.Module(
      subcomponents = OsimApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder, requested through FragmentComponentBuilderEntryPoint on
     * ActivityC, to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, the one place that makes ViewWithFragmentC a grandchild of ActivityC.
   */
  @dagger.Module(
      subcomponents = OsimApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder, requested through the entry point on FragmentC, to
     * ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
