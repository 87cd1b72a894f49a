/*
 * Builds the app's dependency graph with Dagger Hilt. A root component creates shared settings,
 * SDK objects, repositories, network APIs and Bluetooth helpers. Child components for retained
 * activity state, activities, fragments, views, view models and services reach back to the root
 * for those objects. Control starts at builder(); its build() returns the root, and each parent
 * then hands out builders that carry its ancestors down. Inject methods fill fields from the
 * root's cached providers, so all screens share one copy of each. View models are found by class
 * name and built fresh by integer-switched providers.
 */
package com.quaritec.relaxandrelieve.application;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.quaritec.core.ui.base.CoreBaseActivity;
import com.quaritec.relaxandrelieve.base.BaseActivity;
import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.base.BaseFragment;
import com.quaritec.relaxandrelieve.base.TextFieldBaseActivity;
import com.quaritec.relaxandrelieve.data.local.FileDirectory;
import com.quaritec.relaxandrelieve.navigation.NavigationActivity;
import com.quaritec.relaxandrelieve.navigation.NavigationActivity_MembersInjector;
import com.quaritec.relaxandrelieve.navigation.NavigationVM;
import com.quaritec.relaxandrelieve.navigation.NavigationVM_HiltModules;
import com.quaritec.relaxandrelieve.navigation.NavigationVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.navigation.NavigationVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.network.AuthApi;
import com.quaritec.relaxandrelieve.network.MusicApi;
import com.quaritec.relaxandrelieve.network.ProductApi;
import com.quaritec.relaxandrelieve.network.UserApi;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.api.FirmwareApi;
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.relaxandrelieve.shared.facebook.FacebookService;
import com.quaritec.relaxandrelieve.shared.module.AppModule_ProvideCognitoClientIdFactory;
import com.quaritec.relaxandrelieve.shared.module.AppModule_ProvideCognitoPoolIdFactory;
import com.quaritec.relaxandrelieve.shared.module.InterceptorModule_ProvideAuthInterceptorOkHttpClientFactory;
import com.quaritec.relaxandrelieve.shared.module.InterceptorModule_ProvideExternalInterceptorOkHttpClientFactory;
import com.quaritec.relaxandrelieve.shared.module.InterceptorModule_ProvideGsonConverterFactoryFactory;
import com.quaritec.relaxandrelieve.shared.module.InterceptorModule_ProvideRxJava3CallAdapterFactoryFactory;
import com.quaritec.relaxandrelieve.shared.module.InterceptorModule_ProvideTokenInterceptorOkHttpClientFactory;
import com.quaritec.relaxandrelieve.shared.module.LiveNetworkMonitor;
import com.quaritec.relaxandrelieve.shared.module.NetworkModule_ProvideAuthApiFactory;
import com.quaritec.relaxandrelieve.shared.module.NetworkModule_ProvideFacebookApiFactory;
import com.quaritec.relaxandrelieve.shared.module.NetworkModule_ProvideFirmwareApiFactory;
import com.quaritec.relaxandrelieve.shared.module.NetworkModule_ProvideMusicApiFactory;
import com.quaritec.relaxandrelieve.shared.module.NetworkModule_ProvideProductApiFactory;
import com.quaritec.relaxandrelieve.shared.module.NetworkModule_ProvideUserApiFactory;
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository;
import com.quaritec.relaxandrelieve.shared.repository.AwsRepository;
import com.quaritec.relaxandrelieve.shared.repository.FirmwareRepository;
import com.quaritec.relaxandrelieve.shared.repository.ProductRepository;
import com.quaritec.relaxandrelieve.shared.repository.UserRepository;
import com.quaritec.relaxandrelieve.shared.service.BluetoothService;
import com.quaritec.relaxandrelieve.ui.about.AboutActivity;
import com.quaritec.relaxandrelieve.ui.about.AboutActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.about.ViewFilingActivity;
import com.quaritec.relaxandrelieve.ui.account.auth.AuthViewModel;
import com.quaritec.relaxandrelieve.ui.account.auth.AuthViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.account.auth.AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.account.auth.AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity;
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.account.auth.RegisterActivity;
import com.quaritec.relaxandrelieve.ui.account.auth.RegisterActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.account.delete.AccountDeletionActivity;
import com.quaritec.relaxandrelieve.ui.account.delete.AccountDeletionViewModel;
import com.quaritec.relaxandrelieve.ui.account.delete.AccountDeletionViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.account.delete.AccountDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.account.delete.AccountDeletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.account.otp.EnterOtpActivity;
import com.quaritec.relaxandrelieve.ui.account.password.ChangePasswordActivity;
import com.quaritec.relaxandrelieve.ui.account.password.ChangePasswordActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.account.password.PasswordViewModel;
import com.quaritec.relaxandrelieve.ui.account.password.PasswordViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.account.password.PasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.account.password.PasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.account.password.ResetPasswordActivity;
import com.quaritec.relaxandrelieve.ui.account.password.ResetPasswordActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.account.profile.EditProfileActivity;
import com.quaritec.relaxandrelieve.ui.account.profile.EditProfileActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.account.profile.ProfileActivity;
import com.quaritec.relaxandrelieve.ui.account.profile.ProfileViewModel;
import com.quaritec.relaxandrelieve.ui.account.profile.ProfileViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.account.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.account.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.notification.NotificationActivity;
import com.quaritec.relaxandrelieve.ui.notification.NotificationActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity;
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListVm;
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListVm_HiltModules;
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListVm_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListVm_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.onboarding.product.SelectRegionActivity;
import com.quaritec.relaxandrelieve.ui.onboarding.product.SelectRegionActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashActivity;
import com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashVM;
import com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.onboarding.terms.TermsActivity;
import com.quaritec.relaxandrelieve.ui.onboarding.terms.TermsActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity;
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductViewModel;
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureFragment;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureFragment_MembersInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureVM;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicFragment;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicFragment_MembersInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicRepository;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicVM;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureFragment;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureFragment_MembersInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureVM;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmFragment;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmFragment_MembersInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmVM;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownActivity;
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownViewModel;
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownViewModel_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairVM;
import com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairingActivity;
import com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairingActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.qr.UcrownScanQrActivity;
import com.quaritec.relaxandrelieve.ui.products.ucrown.qr.UcrownScanQrActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.qr.UcrownScanQrTutorialActivity;
import com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanActivity;
import com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanVM;
import com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanVM_HiltModules;
import com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.relaxandrelieve.ui.products.ucrown.setting.UcrownBluetoothActivity;
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UcrownTutorialActivity;
import com.quaritec.relaxandrelieve.ui.shared.ProductInformationActivity;
import com.quaritec.relaxandrelieve.ui.shared.ProductInformationActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.shared.ProductOperationManualActivity;
import com.quaritec.relaxandrelieve.ui.shared.ProductOperationManualActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.shared.ProductUnpairActivity;
import com.quaritec.relaxandrelieve.ui.shared.ProductUnpairActivity_MembersInjector;
import com.quaritec.relaxandrelieve.ui.shared.ProductVM;
import com.quaritec.relaxandrelieve.ui.website.WebsiteActivity;
import com.quaritec.ucrown.UcrownData;
import com.quaritec.ucrown.UcrownSDK;
import com.quaritec.ucrown.service.UcrownService;
import com.quaritec.ucrown.service.UcrownService_MembersInjector;
import com.quaritec.umoby.service.UmobyService;
import com.quaritec.umoby.service.UmobyService_MembersInjector;
import com.quaritec.umoby.ui.UmobyActivity;
import com.quaritec.umoby.ui.UmobyActivity_MembersInjector;
import com.quaritec.umoby.ui.accesspoint.UmobyAPListActivity;
import com.quaritec.umoby.ui.accesspoint.UmobyAPListActivity_MembersInjector;
import com.quaritec.umoby.ui.device.DeviceListViewModel;
import com.quaritec.umoby.ui.device.DeviceListViewModel_HiltModules;
import com.quaritec.umoby.ui.device.DeviceListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.umoby.ui.device.DeviceListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.umoby.ui.device.UmobyDeviceListActivity;
import com.quaritec.umoby.ui.device.UmobyDeviceListActivity_MembersInjector;
import com.quaritec.umoby.ui.firmware.FirmwareActivity;
import com.quaritec.umoby.ui.firmware.FirmwareActivity_MembersInjector;
import com.quaritec.umoby.ui.firmware.FirmwareVM;
import com.quaritec.umoby.ui.firmware.FirmwareVM_HiltModules;
import com.quaritec.umoby.ui.firmware.FirmwareVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.umoby.ui.firmware.FirmwareVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.umoby.ui.landing.ProductVM_HiltModules;
import com.quaritec.umoby.ui.landing.ProductVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.umoby.ui.landing.ProductVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.umoby.ui.landing.UmobyConnectedActivity;
import com.quaritec.umoby.ui.landing.UmobyConnectedActivity_MembersInjector;
import com.quaritec.umoby.ui.landing.UmobyEasyConfigFailedActivity;
import com.quaritec.umoby.ui.landing.UmobyPhoneConnectedActivity;
import com.quaritec.umoby.ui.landing.UmobyPhoneConnectedActivity_MembersInjector;
import com.quaritec.umoby.ui.landing.UmobyRegisteredActivity;
import com.quaritec.umoby.ui.scan.UmobyScanQRActivity;
import com.quaritec.umoby.ui.scan.UmobyScanQRActivity_MembersInjector;
import com.quaritec.umoby.ui.setup.UmobyConfigActivity;
import com.quaritec.umoby.ui.setup.UmobyEasyConfigVM;
import com.quaritec.umoby.ui.setup.UmobyEasyConfigVM_HiltModules;
import com.quaritec.umoby.ui.setup.UmobyEasyConfigVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quaritec.umoby.ui.setup.UmobyEasyConfigVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quaritec.umoby.ui.tutorial.UmobyAPConfigTutorialActivity;
import com.quaritec.umoby.ui.tutorial.UmobyAPConfigTutorialActivity_MembersInjector;
import com.quaritec.umoby.ui.tutorial.UmobyEasyConfigStepOneTutorialActivity;
import com.quaritec.umoby.ui.tutorial.UmobyEasyConfigStepOneTutorialActivity_MembersInjector;
import com.quaritec.umoby.ui.tutorial.UmobyEasySetupStepTwoTutorialActivity;
import com.quaritec.umoby.ui.tutorial.UmobyEasySetupStepTwoTutorialActivity_MembersInjector;
import com.quaritec.umoby.ui.tutorial.UmobyManualSetupStepTwoTutorialActivity;
import com.quaritec.umoby.ui.tutorial.UmobyManualSetupStepTwoTutorialActivity_MembersInjector;
import com.quaritec.usqueez3.UI.AboutAppActivity;
import com.quaritec.usqueez3.UI.AutoProgramActivity;
import com.quaritec.usqueez3.UI.BluetoothRequestActivity;
import com.quaritec.usqueez3.UI.CalfAdjustmentPanelFragment;
import com.quaritec.usqueez3.UI.CalfAdjustmentPanelFragment_MembersInjector;
import com.quaritec.usqueez3.UI.CalfTherapyPanelFragment;
import com.quaritec.usqueez3.UI.CalfTherapyPanelFragment_MembersInjector;
import com.quaritec.usqueez3.UI.DeviceDrawerActivity;
import com.quaritec.usqueez3.UI.DeviceListActivity;
import com.quaritec.usqueez3.UI.DeviceListActivity_MembersInjector;
import com.quaritec.usqueez3.UI.DeviceOperationManualActivity;
import com.quaritec.usqueez3.UI.DeviceUnpairActivity;
import com.quaritec.usqueez3.UI.DeviceUnpairActivity_MembersInjector;
import com.quaritec.usqueez3.UI.DownloadProgramActivity;
import com.quaritec.usqueez3.UI.DownloadProgramActivity_MembersInjector;
import com.quaritec.usqueez3.UI.DownloadingProgramActivity;
import com.quaritec.usqueez3.UI.DownloadingProgramActivity_MembersInjector;
import com.quaritec.usqueez3.UI.FavouriteLongClickFragment;
import com.quaritec.usqueez3.UI.FavouriteProgramsActivity;
import com.quaritec.usqueez3.UI.FavouriteProgramsActivity_MembersInjector;
import com.quaritec.usqueez3.UI.HamburgerActivity;
import com.quaritec.usqueez3.UI.HamburgerActivity_MembersInjector;
import com.quaritec.usqueez3.UI.HomeActivity;
import com.quaritec.usqueez3.UI.HomeActivity_MembersInjector;
import com.quaritec.usqueez3.UI.MassageAdjustmentsPanelFragment;
import com.quaritec.usqueez3.UI.MassageAdjustmentsPanelFragment_MembersInjector;
import com.quaritec.usqueez3.UI.MassageIntroActivity;
import com.quaritec.usqueez3.UI.MassageIntroActivity_MembersInjector;
import com.quaritec.usqueez3.UI.OsimWebsiteActivity;
import com.quaritec.usqueez3.UI.PairDevice;
import com.quaritec.usqueez3.UI.PairDevice_MembersInjector;
import com.quaritec.usqueez3.UI.PairingPageActivity;
import com.quaritec.usqueez3.UI.PairingPageActivity_MembersInjector;
import com.quaritec.usqueez3.UI.RealtimeViewStatusActivity;
import com.quaritec.usqueez3.UI.RealtimeViewStatusActivity_MembersInjector;
import com.quaritec.usqueez3.UI.ScanQrActivity;
import com.quaritec.usqueez3.UI.TutorialGuideActivity;
import com.quaritec.usqueez3.Utils.BlinkingBarFragment;
import com.quaritec.usqueez3.Utils.BlinkingBarFragment_MembersInjector;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.di.module.AppModule_ProvideglobalPoolFactory;
import com.quaritec.usqueez3.rxble.di.module.DataModule;
import com.quaritec.usqueez3.rxble.di.module.DataModule_ProvideBleClientFactory;
import com.quaritec.usqueez3.rxble.di.module.DataModule_ProvideCmdClassFactory;
import com.quaritec.usqueez3.rxble.di.module.DataModule_ProvideCmdQueueFactory;
import com.quaritec.usqueez3.rxble.di.module.DataModule_ProvideDeviceDataRepositoryFactory;
import com.quaritec.usqueez3.rxble.di.module.DataModule_ProvideDeviceRepositoryFactory;
import com.quaritec.usqueez3.rxble.di.module.DataModule_ProvideDeviceResponseHandlerFactory;
import com.quaritec.usqueez3.rxble.di.module.DataModule_ProvideDeviceStatusParserFactory;
import com.quaritec.usqueez3.rxble.di.module.DataModule_ProvideSharedPreferencesFactory;
import com.quaritec.usqueez3.rxble.di.module.DataModule_ProvideSimpleBleClassFactory;
import com.quaritec.usqueez3.rxble.util.CHexConver;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.CmdQueue;
import com.quaritec.usqueez3.rxble.util.DeviceResponseHandler;
import com.quaritec.usqueez3.rxble.util.DeviceStatusParser;
import com.quaritec.usqueez3.rxble.util.DownloadFileHandler;
import com.quaritec.usqueez3.rxble.util.DownloadToDeviceManager;
import com.quaritec.usqueez3.rxble.util.ProgramCountdownTimer;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Holder for the component implementations. It has no instances of its own, and its private
 * constructor keeps it that way, so all use goes through builder().
 */
public final class DaggerOsimApplication_HiltComponents_SingletonC {
  private DaggerOsimApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Builders share nothing, so two calls can produce two
   * independent root graphs, each with its own cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the root needs before build(). The setters can be called in any order
   * and more than once; the last non-null value wins.
   */
  public static final class Builder {
    /**
     * Required, and build() rejects it when unset. Its Context goes to AppSettings,
     * LiveNetworkMonitor, FileDirectory, MusicRepository and UcrownSDK. Its Application object
     * goes to the Bluetooth client and SharedPreferences factories.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional: if left null, build() fills in a default DataModule. Whatever instance ends up
     * here is the one every DataModule_ provide call in the root switching provider receives.
     */
    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once for null, so a bad argument fails here and not later in
     * build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same null rule as applicationContextModule. A module passed here replaces the default that
     * build() would otherwise create.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public OsimApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never set, so a root graph
      // cannot exist without a source of Context and Application.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Stores the default in the builder itself. A second build() on the same builder therefore
      // reuses this DataModule, but it still returns a new SingletonCImpl with empty caches, so
      // the two graphs share no singletons.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new SingletonCImpl(applicationContextModule, dataModule);
    }
  }

  /**
   * Creates the component for a view that sits inside a fragment. It carries all four ancestors so
   * that the view component can reach fragment, activity, retained and singleton bindings.
   * FragmentCImpl.viewWithFragmentComponentBuilder is its only source here.
   */
  private static final class ViewWithFragmentCBuilder implements OsimApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only non-final field. view() sets it and build() checks it before passing it on.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // NullPointerException on null, the same rule every setter in these builders follows.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OsimApplication_HiltComponents.ViewWithFragmentC build() {
      // IllegalStateException if view() was never called. view() already refused null, so this
      // check only catches a missing call.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same as ViewWithFragmentCBuilder, but for a view attached directly to an activity, so it
   * carries no fragment component. ActivityCImpl.viewComponentBuilder creates it.
   */
  private static final class ViewCBuilder implements OsimApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OsimApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the inputs for one view model. ActivityCImpl wraps one of these inside the internal
   * factory factory, and the Hilt view-model factory sets both inputs and calls build() when a
   * Hilt view model is requested.
   */
  private static final class ViewModelCBuilder implements OsimApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is refused here; the handle is then passed on to ViewModelCImpl.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public OsimApplication_HiltComponents.ViewModelC build() {
      // Both inputs are mandatory; a missing one gives IllegalStateException. Only the retained
      // and singleton parents go into the component, so no activity component is reachable from a
      // view model.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * ActivityRetainedCImpl.activityComponentBuilder creates one of these per call. The activity
   * must be set before build().
   */
  private static final class ActivityCBuilder implements OsimApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OsimApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() produces a fresh ActivityCImpl, so activity-level objects are never shared
      // between two activities.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * ActivityCImpl.fragmentComponentBuilder creates this. The resulting FragmentCImpl shares its
   * host's ActivityCImpl and therefore the same view-model key set.
   */
  private static final class FragmentCBuilder implements OsimApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public OsimApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new FragmentCImpl for each fragment; it reads its members from the root, not from the
      // activity component.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Services hang directly off the root, with no retained or activity component between them, so
   * they see only singleton bindings.
   */
  private static final class ServiceCBuilder implements OsimApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public OsimApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Starts the retained scope for one activity. The SavedStateHandleHolder must be set, or build()
   * throws IllegalStateException.
   */
  private static final class ActivityRetainedCBuilder implements OsimApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public OsimApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Leaf component for a view hosted in a fragment. It holds its ancestors but has no injection
   * methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends OsimApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference. Its field initializer assigns it before the constructor body runs. The same
     * pattern in every component lets builders and providers receive this component under one
     * name.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. Each public inject method forwards to a private helper that sets
   * members in a fixed order. All values come from the root's cached providers, so a fragment gets
   * the same objects as its host activity.
   */
  private static final class FragmentCImpl extends OsimApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * No member is set for this type here, so the call returns at once.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    /**
     * Forwards to the helper with a 2 suffix. The public method fulfils the component interface;
     * the helper does the work and returns the instance it filled.
     */
    @Override
    public void injectAcuPressureFragment(AcuPressureFragment acuPressureFragment) {
      injectAcuPressureFragment2(acuPressureFragment);
    }

    /**
     * Also returns at once: no member is set for this fragment type.
     */
    @Override
    public void injectFavouriteLongClickFragment(
        FavouriteLongClickFragment favouriteLongClickFragment) {
    }

    @Override
    public void injectMusicFragment(MusicFragment musicFragment) {
      injectMusicFragment2(musicFragment);
    }

    @Override
    public void injectPressureFragment(PressureFragment pressureFragment) {
      injectPressureFragment2(pressureFragment);
    }

    @Override
    public void injectWarmFragment(WarmFragment warmFragment) {
      injectWarmFragment2(warmFragment);
    }

    /**
     * Forwards to the helper that sets the three Bluetooth-side members.
     */
    @Override
    public void injectCalfAdjustmentPanelFragment(
        CalfAdjustmentPanelFragment calfAdjustmentPanelFragment) {
      injectCalfAdjustmentPanelFragment2(calfAdjustmentPanelFragment);
    }

    @Override
    public void injectCalfTherapyPanelFragment(CalfTherapyPanelFragment calfTherapyPanelFragment) {
      injectCalfTherapyPanelFragment2(calfTherapyPanelFragment);
    }

    @Override
    public void injectMassageAdjustmentsPanelFragment(
        MassageAdjustmentsPanelFragment massageAdjustmentsPanelFragment) {
      injectMassageAdjustmentsPanelFragment2(massageAdjustmentsPanelFragment);
    }

    @Override
    public void injectBlinkingBarFragment(BlinkingBarFragment blinkingBarFragment) {
      injectBlinkingBarFragment2(blinkingBarFragment);
    }

    /**
     * Fragments reuse their activity's factory, so they see the same view-model key set and the
     * same ViewModelCBuilder parents as the host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component down so that a view inside it can reach fragment-level
     * bindings. Every call returns a new builder.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Settings first, then UcrownData. Both come from DoubleCheck-wrapped root providers, so this
     * fragment holds the same AppSettings and UcrownData as every other holder of them.
     */
    private AcuPressureFragment injectAcuPressureFragment2(AcuPressureFragment instance) {
      AcuPressureFragment_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      AcuPressureFragment_MembersInjector.injectUcrownData(instance, singletonCImpl.ucrownDataProvider.get());
      return instance;
    }

    /**
     * Only UcrownData is set. Unlike its sibling fragments, this one takes no AppSettings.
     */
    private MusicFragment injectMusicFragment2(MusicFragment instance) {
      MusicFragment_MembersInjector.injectUcrownData(instance, singletonCImpl.ucrownDataProvider.get());
      return instance;
    }

    /**
     * Same two members, in the same order, as the acupressure fragment.
     */
    private PressureFragment injectPressureFragment2(PressureFragment instance) {
      PressureFragment_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      PressureFragment_MembersInjector.injectUcrownData(instance, singletonCImpl.ucrownDataProvider.get());
      return instance;
    }

    /**
     * Same pattern again: AppSettings, then UcrownData, both shared singletons.
     */
    private WarmFragment injectWarmFragment2(WarmFragment instance) {
      WarmFragment_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      WarmFragment_MembersInjector.injectUcrownData(instance, singletonCImpl.ucrownDataProvider.get());
      return instance;
    }

    /**
     * The three panel fragments share this pattern: SimpleBleClass, Cmd, then LegMassagerVm, all
     * root singletons. On a fresh root, the first SimpleBleClass request builds most of the
     * Bluetooth chain; see root case 11.
     */
    private CalfAdjustmentPanelFragment injectCalfAdjustmentPanelFragment2(
        CalfAdjustmentPanelFragment instance) {
      CalfAdjustmentPanelFragment_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      CalfAdjustmentPanelFragment_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      CalfAdjustmentPanelFragment_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      return instance;
    }

    /**
     * Identical member set and order to the adjustment panel.
     */
    private CalfTherapyPanelFragment injectCalfTherapyPanelFragment2(
        CalfTherapyPanelFragment instance) {
      CalfTherapyPanelFragment_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      CalfTherapyPanelFragment_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      CalfTherapyPanelFragment_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      return instance;
    }

    /**
     * Identical again; these three fragments therefore all observe one LegMassagerVm.
     */
    private MassageAdjustmentsPanelFragment injectMassageAdjustmentsPanelFragment2(
        MassageAdjustmentsPanelFragment instance) {
      MassageAdjustmentsPanelFragment_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      MassageAdjustmentsPanelFragment_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      MassageAdjustmentsPanelFragment_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      return instance;
    }

    /**
     * The order differs from the panel fragments: globalPool comes first, and no Cmd is set.
     */
    private BlinkingBarFragment injectBlinkingBarFragment2(BlinkingBarFragment instance) {
      BlinkingBarFragment_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      BlinkingBarFragment_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      BlinkingBarFragment_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      return instance;
    }
  }

  /**
   * View component attached to an activity. Like ViewWithFragmentCImpl, it carries only its
   * ancestors.
   */
  private static final class ViewCImpl extends OsimApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. Helpers starting with the base-package BaseActivity step set UcrownSDK
   * first. Those starting with the Utils-package step set globalPool, DeviceRepository,
   * LegMassagerVm, SimpleBleClass and Cmd first. Several others use only their own injector. It
   * also serves the view-model key set and the builders for fragments, views and view models.
   */
  private static final class ActivityCImpl extends OsimApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Two overloads share this name, one for com.quaritec.relaxandrelieve.base.BaseActivity and one
     * for com.quaritec.usqueez3.Utils.BaseActivity. Java picks one from the argument's static type,
     * and each leads to a different injector with different fields.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectBaseActivity(com.quaritec.usqueez3.Utils.BaseActivity baseActivity) {
      injectBaseActivity3(baseActivity);
    }

    /**
     * No member is set for CoreBaseActivity here; the call does nothing.
     */
    @Override
    public void injectCoreBaseActivity(CoreBaseActivity coreBaseActivity) {
    }

    @Override
    public void injectTextFieldBaseActivity(TextFieldBaseActivity textFieldBaseActivity) {
      // Receives only the base-package step, which sets UcrownSDK.
      injectTextFieldBaseActivity2(textFieldBaseActivity);
    }

    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
      injectNavigationActivity2(navigationActivity);
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
      injectAboutActivity2(aboutActivity);
    }

    @Override
    public void injectViewFilingActivity(ViewFilingActivity viewFilingActivity) {
      injectViewFilingActivity2(viewFilingActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
      injectRegisterActivity2(registerActivity);
    }

    @Override
    public void injectEnterOtpActivity(EnterOtpActivity enterOtpActivity) {
      injectEnterOtpActivity2(enterOtpActivity);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity2(resetPasswordActivity);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity2(editProfileActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectNotificationActivity2(notificationActivity);
    }

    @Override
    public void injectProductListActivity(ProductListActivity productListActivity) {
      injectProductListActivity2(productListActivity);
    }

    @Override
    public void injectSelectRegionActivity(SelectRegionActivity selectRegionActivity) {
      injectSelectRegionActivity2(selectRegionActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectTermsActivity(TermsActivity termsActivity) {
      injectTermsActivity2(termsActivity);
    }

    @Override
    public void injectProductValidationActivity(
        ProductValidationActivity productValidationActivity) {
      injectProductValidationActivity2(productValidationActivity);
    }

    @Override
    public void injectUcrownActivity(UcrownActivity ucrownActivity) {
      injectUcrownActivity2(ucrownActivity);
    }

    @Override
    public void injectUcrownPairingActivity(UcrownPairingActivity ucrownPairingActivity) {
      injectUcrownPairingActivity2(ucrownPairingActivity);
    }

    @Override
    public void injectUcrownScanQrActivity(UcrownScanQrActivity ucrownScanQrActivity) {
      injectUcrownScanQrActivity2(ucrownScanQrActivity);
    }

    @Override
    public void injectUcrownScanQrTutorialActivity(
        UcrownScanQrTutorialActivity ucrownScanQrTutorialActivity) {
      injectUcrownScanQrTutorialActivity2(ucrownScanQrTutorialActivity);
    }

    @Override
    public void injectUcrownScanActivity(UcrownScanActivity ucrownScanActivity) {
      injectUcrownScanActivity2(ucrownScanActivity);
    }

    @Override
    public void injectUcrownBluetoothActivity(UcrownBluetoothActivity ucrownBluetoothActivity) {
      injectUcrownBluetoothActivity2(ucrownBluetoothActivity);
    }

    @Override
    public void injectUcrownTutorialActivity(UcrownTutorialActivity ucrownTutorialActivity) {
      injectUcrownTutorialActivity2(ucrownTutorialActivity);
    }

    @Override
    public void injectProductInformationActivity(
        ProductInformationActivity productInformationActivity) {
      injectProductInformationActivity2(productInformationActivity);
    }

    @Override
    public void injectProductOperationManualActivity(
        ProductOperationManualActivity productOperationManualActivity) {
      injectProductOperationManualActivity2(productOperationManualActivity);
    }

    @Override
    public void injectProductUnpairActivity(ProductUnpairActivity productUnpairActivity) {
      injectProductUnpairActivity2(productUnpairActivity);
    }

    @Override
    public void injectWebsiteActivity(WebsiteActivity websiteActivity) {
      injectWebsiteActivity2(websiteActivity);
    }

    @Override
    public void injectUmobyActivity(UmobyActivity umobyActivity) {
      injectUmobyActivity2(umobyActivity);
    }

    /**
     * No members are set. The same holds below for UmobyRegisteredActivity,
     * UmobyEasyConfigFailedActivity, AccountDeletionActivity, BluetoothRequestActivity and
     * ProfileActivity.
     */
    @Override
    public void injectUmobyConfigActivity(UmobyConfigActivity umobyConfigActivity) {
    }

    @Override
    public void injectUmobyAPListActivity(UmobyAPListActivity umobyAPListActivity) {
      injectUmobyAPListActivity2(umobyAPListActivity);
    }

    @Override
    public void injectUmobyDeviceListActivity(UmobyDeviceListActivity umobyDeviceListActivity) {
      injectUmobyDeviceListActivity2(umobyDeviceListActivity);
    }

    @Override
    public void injectUmobyRegisteredActivity(UmobyRegisteredActivity umobyRegisteredActivity) {
    }

    @Override
    public void injectFirmwareActivity(FirmwareActivity firmwareActivity) {
      injectFirmwareActivity2(firmwareActivity);
    }

    @Override
    public void injectUmobyConnectedActivity(UmobyConnectedActivity umobyConnectedActivity) {
      injectUmobyConnectedActivity2(umobyConnectedActivity);
    }

    @Override
    public void injectUmobyEasyConfigFailedActivity(
        UmobyEasyConfigFailedActivity umobyEasyConfigFailedActivity) {
    }

    @Override
    public void injectUmobyPhoneConnectedActivity(
        UmobyPhoneConnectedActivity umobyPhoneConnectedActivity) {
      injectUmobyPhoneConnectedActivity2(umobyPhoneConnectedActivity);
    }

    @Override
    public void injectUmobyScanQRActivity(UmobyScanQRActivity umobyScanQRActivity) {
      injectUmobyScanQRActivity2(umobyScanQRActivity);
    }

    @Override
    public void injectUmobyAPConfigTutorialActivity(
        UmobyAPConfigTutorialActivity umobyAPConfigTutorialActivity) {
      injectUmobyAPConfigTutorialActivity2(umobyAPConfigTutorialActivity);
    }

    @Override
    public void injectUmobyEasyConfigStepOneTutorialActivity(
        UmobyEasyConfigStepOneTutorialActivity umobyEasyConfigStepOneTutorialActivity) {
      injectUmobyEasyConfigStepOneTutorialActivity2(umobyEasyConfigStepOneTutorialActivity);
    }

    @Override
    public void injectUmobyEasySetupStepTwoTutorialActivity(
        UmobyEasySetupStepTwoTutorialActivity umobyEasySetupStepTwoTutorialActivity) {
      injectUmobyEasySetupStepTwoTutorialActivity2(umobyEasySetupStepTwoTutorialActivity);
    }

    @Override
    public void injectUmobyManualSetupStepTwoTutorialActivity(
        UmobyManualSetupStepTwoTutorialActivity umobyManualSetupStepTwoTutorialActivity) {
      injectUmobyManualSetupStepTwoTutorialActivity2(umobyManualSetupStepTwoTutorialActivity);
    }

    @Override
    public void injectAboutAppActivity(AboutAppActivity aboutAppActivity) {
      injectAboutAppActivity2(aboutAppActivity);
    }

    /**
     * Nothing is set on the activity, yet AccountDeletionViewModel still gets its dependencies
     * through the view-model map at SwitchingProvider id 0.
     */
    @Override
    public void injectAccountDeletionActivity(AccountDeletionActivity accountDeletionActivity) {
    }

    @Override
    public void injectAutoProgramActivity(AutoProgramActivity autoProgramActivity) {
      injectAutoProgramActivity2(autoProgramActivity);
    }

    @Override
    public void injectBluetoothRequestActivity(
        BluetoothRequestActivity bluetoothRequestActivity) {
    }

    @Override
    public void injectDeviceDrawerActivity(DeviceDrawerActivity deviceDrawerActivity) {
      injectDeviceDrawerActivity2(deviceDrawerActivity);
    }

    @Override
    public void injectDeviceListActivity(DeviceListActivity deviceListActivity) {
      injectDeviceListActivity2(deviceListActivity);
    }

    @Override
    public void injectDeviceOperationManualActivity(
        DeviceOperationManualActivity deviceOperationManualActivity) {
      injectDeviceOperationManualActivity2(deviceOperationManualActivity);
    }

    @Override
    public void injectDeviceUnpairActivity(DeviceUnpairActivity deviceUnpairActivity) {
      injectDeviceUnpairActivity2(deviceUnpairActivity);
    }

    @Override
    public void injectDownloadProgramActivity(DownloadProgramActivity downloadProgramActivity) {
      injectDownloadProgramActivity2(downloadProgramActivity);
    }

    @Override
    public void injectDownloadingProgramActivity(
        DownloadingProgramActivity downloadingProgramActivity) {
      injectDownloadingProgramActivity2(downloadingProgramActivity);
    }

    @Override
    public void injectFavouriteProgramsActivity(
        FavouriteProgramsActivity favouriteProgramsActivity) {
      injectFavouriteProgramsActivity2(favouriteProgramsActivity);
    }

    @Override
    public void injectHamburgerActivity(HamburgerActivity hamburgerActivity) {
      injectHamburgerActivity2(hamburgerActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectMassageIntroActivity(MassageIntroActivity massageIntroActivity) {
      injectMassageIntroActivity2(massageIntroActivity);
    }

    @Override
    public void injectOsimWebsiteActivity(OsimWebsiteActivity osimWebsiteActivity) {
      injectOsimWebsiteActivity2(osimWebsiteActivity);
    }

    @Override
    public void injectPairDevice(PairDevice pairDevice) {
      injectPairDevice2(pairDevice);
    }

    @Override
    public void injectPairingPageActivity(PairingPageActivity pairingPageActivity) {
      injectPairingPageActivity2(pairingPageActivity);
    }

    /**
     * As with AccountDeletionActivity, the activity is left alone while ProfileViewModel, at id
     * 13, receives its dependencies.
     */
    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectRealtimeViewStatusActivity(
        RealtimeViewStatusActivity realtimeViewStatusActivity) {
      injectRealtimeViewStatusActivity2(realtimeViewStatusActivity);
    }

    @Override
    public void injectScanQrActivity(ScanQrActivity scanQrActivity) {
      injectScanQrActivity2(scanQrActivity);
    }

    @Override
    public void injectTutorialGuideActivity(TutorialGuideActivity tutorialGuideActivity) {
      injectTutorialGuideActivity2(tutorialGuideActivity);
    }

    /**
     * Pairs the key set with a new ViewModelCBuilder bound to this activity's retained component.
     * Two calls yield two factory objects with equal keys and the same parents.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Rebuilt on every call. It has 20 entries, one per view model that ViewModelCImpl can build.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Adding a view model takes four matching edits: an entry here, a provider field in
      // ViewModelCImpl, a new SwitchingProvider id with its case, and an entry in
      // getHiltViewModelMap. The expected size of 20 only sizes the builder and limits nothing.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(20).put(AccountDeletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountDeletionViewModel_HiltModules.KeyModule.provide()).put(AcuPressureVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AcuPressureVM_HiltModules.KeyModule.provide()).put(AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthViewModel_HiltModules.KeyModule.provide()).put(DeviceListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeviceListViewModel_HiltModules.KeyModule.provide()).put(FirmwareVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FirmwareVM_HiltModules.KeyModule.provide()).put(MusicVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MusicVM_HiltModules.KeyModule.provide()).put(NavigationVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NavigationVM_HiltModules.KeyModule.provide()).put(PasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PasswordViewModel_HiltModules.KeyModule.provide()).put(PressureVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PressureVM_HiltModules.KeyModule.provide()).put(ProductListVm_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductListVm_HiltModules.KeyModule.provide()).put(com.quaritec.relaxandrelieve.ui.shared.ProductVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.quaritec.relaxandrelieve.ui.shared.ProductVM_HiltModules.KeyModule.provide()).put(ProductVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.quaritec.umoby.ui.landing.ProductVM_HiltModules.KeyModule.provide()).put(ProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide()).put(SplashVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashVM_HiltModules.KeyModule.provide()).put(UcrownPairVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UcrownPairVM_HiltModules.KeyModule.provide()).put(UcrownScanVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UcrownScanVM_HiltModules.KeyModule.provide()).put(UcrownViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UcrownViewModel_HiltModules.KeyModule.provide()).put(UmobyEasyConfigVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UmobyEasyConfigVM_HiltModules.KeyModule.provide()).put(WarmVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WarmVM_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a builder directly for callers that build a view-model component themselves. It has
     * the same parents as the builder inside the factory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * A new builder per fragment, carrying this activity component so fragments can reach it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new builder per view, also carrying this activity component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets only UcrownSDK. The first time any activity reaches this line, the root builds
     * UcrownSDK, which first builds UcrownData and AppSettings. Later activities get those cached
     * instances.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      return instance;
    }

    /**
     * Step for the Utils-package base class, in this order: globalPool, DeviceRepository,
     * LegMassagerVm, SimpleBleClass, Cmd. On a fresh root, the DeviceRepository request builds the
     * Bluetooth client, SharedPreferences, Cmd, ProgramCountdownTimer and DeviceDataRepository,
     * and LegMassagerVm then reuses that DeviceDataRepository.
     */
    private com.quaritec.usqueez3.Utils.BaseActivity injectBaseActivity3(
        com.quaritec.usqueez3.Utils.BaseActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }

    /**
     * The same single step as injectBaseActivity2; no member of TextFieldBaseActivity itself is
     * set here.
     */
    private TextFieldBaseActivity injectTextFieldBaseActivity2(TextFieldBaseActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      return instance;
    }

    /**
     * Base step first, then the activity's own AppSettings. Every helper below that mixes the two
     * follows this superclass-then-subclass order.
     */
    private NavigationActivity injectNavigationActivity2(NavigationActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      NavigationActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    /**
     * UcrownSDK, then AppSettings; the pattern repeats for most of the base-package screens that
     * follow.
     */
    private AboutActivity injectAboutActivity2(AboutActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      AboutActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private ViewFilingActivity injectViewFilingActivity2(ViewFilingActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      return instance;
    }

    /**
     * Mixes both graphs: the base-package step and AppSettings, plus SimpleBleClass and Cmd from
     * the Bluetooth side. On a fresh root, this can be the first request that builds the Bluetooth
     * chain.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      LoginActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      LoginActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      LoginActivity_MembersInjector.injectCmd(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }

    private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      RegisterActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    /**
     * Base step only; no member of the activity itself is set.
     */
    private EnterOtpActivity injectEnterOtpActivity2(EnterOtpActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      return instance;
    }

    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      ChangePasswordActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private ResetPasswordActivity injectResetPasswordActivity2(ResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      ResetPasswordActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      EditProfileActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      NotificationActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private ProductListActivity injectProductListActivity2(ProductListActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      ProductListActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    /**
     * The own injector names its member appSettings here and settings in the sibling activities;
     * both receive the same cached AppSettings.
     */
    private SelectRegionActivity injectSelectRegionActivity2(SelectRegionActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      SelectRegionActivity_MembersInjector.injectAppSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      SplashActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private TermsActivity injectTermsActivity2(TermsActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      TermsActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    /**
     * UcrownSDK is set twice, once by the base step and once by the activity's own injector. Both
     * reads hit the same cached provider, so the two fields point to one object.
     */
    private ProductValidationActivity injectProductValidationActivity2(
        ProductValidationActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      ProductValidationActivity_MembersInjector.injectUcrownSdk(instance, singletonCImpl.ucrownSDKProvider.get());
      // The member name is used as it stands. It receives the Bluetooth-side DeviceRepository
      // singleton, which links this screen to the whole Bluetooth chain.
      ProductValidationActivity_MembersInjector.injectDeviceDepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      ProductValidationActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    /**
     * Adds AppSettings and UcrownData after the base step. This UcrownData is the same object
     * UcrownSDK was constructed with.
     */
    private UcrownActivity injectUcrownActivity2(UcrownActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      UcrownActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      UcrownActivity_MembersInjector.injectUcrownData(instance, singletonCImpl.ucrownDataProvider.get());
      return instance;
    }

    private UcrownPairingActivity injectUcrownPairingActivity2(UcrownPairingActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      UcrownPairingActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private UcrownScanQrActivity injectUcrownScanQrActivity2(UcrownScanQrActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      UcrownScanQrActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    /**
     * Base step only, like the other tutorial and website screens in this group.
     */
    private UcrownScanQrTutorialActivity injectUcrownScanQrTutorialActivity2(
        UcrownScanQrTutorialActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      return instance;
    }

    private UcrownScanActivity injectUcrownScanActivity2(UcrownScanActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      UcrownScanActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private UcrownBluetoothActivity injectUcrownBluetoothActivity2(
        UcrownBluetoothActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      return instance;
    }

    private UcrownTutorialActivity injectUcrownTutorialActivity2(UcrownTutorialActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      return instance;
    }

    private ProductInformationActivity injectProductInformationActivity2(
        ProductInformationActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      ProductInformationActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private ProductOperationManualActivity injectProductOperationManualActivity2(
        ProductOperationManualActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      ProductOperationManualActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private ProductUnpairActivity injectProductUnpairActivity2(ProductUnpairActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      ProductUnpairActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private WebsiteActivity injectWebsiteActivity2(WebsiteActivity instance) {
      BaseActivity_MembersInjector.injectUcrownSDK(instance, singletonCImpl.ucrownSDKProvider.get());
      return instance;
    }

    /**
     * The activities in this group skip both base steps; only their own injector runs, and in each
     * case it sets only AppSettings.
     */
    private UmobyActivity injectUmobyActivity2(UmobyActivity instance) {
      UmobyActivity_MembersInjector.injectAppSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private UmobyAPListActivity injectUmobyAPListActivity2(UmobyAPListActivity instance) {
      UmobyAPListActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private UmobyDeviceListActivity injectUmobyDeviceListActivity2(
        UmobyDeviceListActivity instance) {
      UmobyDeviceListActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private FirmwareActivity injectFirmwareActivity2(FirmwareActivity instance) {
      FirmwareActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private UmobyConnectedActivity injectUmobyConnectedActivity2(UmobyConnectedActivity instance) {
      UmobyConnectedActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private UmobyPhoneConnectedActivity injectUmobyPhoneConnectedActivity2(
        UmobyPhoneConnectedActivity instance) {
      UmobyPhoneConnectedActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private UmobyScanQRActivity injectUmobyScanQRActivity2(UmobyScanQRActivity instance) {
      UmobyScanQRActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private UmobyAPConfigTutorialActivity injectUmobyAPConfigTutorialActivity2(
        UmobyAPConfigTutorialActivity instance) {
      UmobyAPConfigTutorialActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private UmobyEasyConfigStepOneTutorialActivity injectUmobyEasyConfigStepOneTutorialActivity2(
        UmobyEasyConfigStepOneTutorialActivity instance) {
      UmobyEasyConfigStepOneTutorialActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private UmobyEasySetupStepTwoTutorialActivity injectUmobyEasySetupStepTwoTutorialActivity2(
        UmobyEasySetupStepTwoTutorialActivity instance) {
      UmobyEasySetupStepTwoTutorialActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    private UmobyManualSetupStepTwoTutorialActivity injectUmobyManualSetupStepTwoTutorialActivity2(
        UmobyManualSetupStepTwoTutorialActivity instance) {
      UmobyManualSetupStepTwoTutorialActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }

    /**
     * Only the Utils-package base step; no member of the activity itself is set.
     */
    private AboutAppActivity injectAboutAppActivity2(AboutAppActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }

    /**
     * Same five members as AboutAppActivity, all shared singletons.
     */
    private AutoProgramActivity injectAutoProgramActivity2(AutoProgramActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }

    private DeviceDrawerActivity injectDeviceDrawerActivity2(DeviceDrawerActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }

    /**
     * No base step runs, so only these four members are set. Apart from PairDevice, this is the
     * only screen that receives the RxBleClient itself.
     */
    private DeviceListActivity injectDeviceListActivity2(DeviceListActivity instance) {
      DeviceListActivity_MembersInjector.injectRxBleClient(instance, singletonCImpl.provideBleClientProvider.get());
      DeviceListActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      DeviceListActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      DeviceListActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    private DeviceOperationManualActivity injectDeviceOperationManualActivity2(
        DeviceOperationManualActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }

    /**
     * Base step, then the activity's own injector sets globalPool, SimpleBleClass and Cmd again.
     * Each provider caches, so the second round writes the same objects into the subclass fields
     * and both sets of fields agree.
     */
    private DeviceUnpairActivity injectDeviceUnpairActivity2(DeviceUnpairActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      // Second round begins; these three calls re-read the same cached instances the base step
      // just used.
      DeviceUnpairActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      DeviceUnpairActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      DeviceUnpairActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }

    /**
     * The same two-round pattern. The own round sets LegMassagerVm before globalPool,
     * SimpleBleClass and Cmd.
     */
    private DownloadProgramActivity injectDownloadProgramActivity2(
        DownloadProgramActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      DownloadProgramActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      DownloadProgramActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      DownloadProgramActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      DownloadProgramActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }

    /**
     * Two rounds again. The own round is the only place where an activity receives
     * DownloadFileHandler and a DownloadToDeviceManager.
     */
    private DownloadingProgramActivity injectDownloadingProgramActivity2(
        DownloadingProgramActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      DownloadingProgramActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      DownloadingProgramActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      // A new DownloadToDeviceManager per injection, not a singleton. The activity and
      // DeviceResponseHandler therefore hold separate objects, and two injections of this activity
      // also get separate ones.
      DownloadingProgramActivity_MembersInjector.injectDownloadDatManager(instance, new DownloadToDeviceManager());
      // DownloadFileHandler, by contrast, is a root singleton at id 15, so every injection shares
      // one.
      DownloadingProgramActivity_MembersInjector.injectDownloadFileHandler(instance, singletonCImpl.downloadFileHandlerProvider.get());
      DownloadingProgramActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      DownloadingProgramActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      return instance;
    }

    /**
     * The own round adds only globalPool, the same cached instance the base step set.
     */
    private FavouriteProgramsActivity injectFavouriteProgramsActivity2(
        FavouriteProgramsActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      FavouriteProgramsActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      return instance;
    }

    /**
     * The own round names its globalPool member injectGlobalPool, not injectGlobalVariables, but
     * it still receives the same cached globalPool.
     */
    private HamburgerActivity injectHamburgerActivity2(HamburgerActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      HamburgerActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      HamburgerActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      HamburgerActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      HamburgerActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      return instance;
    }

    /**
     * Two rounds. The own round's order is globalPool, SimpleBleClass, Cmd, LegMassagerVm.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      HomeActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      HomeActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      HomeActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      HomeActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      return instance;
    }

    /**
     * Same two-round shape and own-round order as HomeActivity.
     */
    private MassageIntroActivity injectMassageIntroActivity2(MassageIntroActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      MassageIntroActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      MassageIntroActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      MassageIntroActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      MassageIntroActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      return instance;
    }

    private OsimWebsiteActivity injectOsimWebsiteActivity2(OsimWebsiteActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }

    /**
     * No base step; only the Bluetooth client and SimpleBleClass are set.
     */
    private PairDevice injectPairDevice2(PairDevice instance) {
      PairDevice_MembersInjector.injectRxBleClient(instance, singletonCImpl.provideBleClientProvider.get());
      PairDevice_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      return instance;
    }

    /**
     * No base step. Its own injector covers globalPool, DeviceRepository, SimpleBleClass, Cmd and
     * SharedPreferences, but not LegMassagerVm.
     */
    private PairingPageActivity injectPairingPageActivity2(PairingPageActivity instance) {
      PairingPageActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      PairingPageActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      PairingPageActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      PairingPageActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      PairingPageActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Two rounds, the own round ending with LegMassagerVm.
     */
    private RealtimeViewStatusActivity injectRealtimeViewStatusActivity2(
        RealtimeViewStatusActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      RealtimeViewStatusActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      RealtimeViewStatusActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      RealtimeViewStatusActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      RealtimeViewStatusActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      return instance;
    }

    /**
     * Utils-package base step only, as for TutorialGuideActivity below.
     */
    private ScanQrActivity injectScanQrActivity2(ScanQrActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }

    private TutorialGuideActivity injectTutorialGuideActivity2(TutorialGuideActivity instance) {
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectLegMassagerVm(instance, singletonCImpl.legMassagerVmProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }
  }

  /**
   * Component for one view model. The constructor creates one typed provider per view model, and
   * the Hilt factory picks one by class name from getHiltViewModelMap. None of these providers
   * caches, so each get() constructs a new view model; this component keeps no instance.
   */
  private static final class ViewModelCImpl extends OsimApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Twenty provider fields, each a SwitchingProvider tied to one id in initialize. They are
     * assigned once and never replaced.
     */
    private Provider<AccountDeletionViewModel> accountDeletionViewModelProvider;

    private Provider<AcuPressureVM> acuPressureVMProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<DeviceListViewModel> deviceListViewModelProvider;

    private Provider<FirmwareVM> firmwareVMProvider;

    private Provider<MusicVM> musicVMProvider;

    private Provider<NavigationVM> navigationVMProvider;

    private Provider<PasswordViewModel> passwordViewModelProvider;

    private Provider<PressureVM> pressureVMProvider;

    private Provider<ProductListVm> productListVmProvider;

    private Provider<ProductVM> productVMProvider;

    private Provider<com.quaritec.umoby.ui.landing.ProductVM> productVMProvider2;

    private Provider<ProductViewModel> productViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SplashVM> splashVMProvider;

    private Provider<UcrownPairVM> ucrownPairVMProvider;

    private Provider<UcrownScanVM> ucrownScanVMProvider;

    private Provider<UcrownViewModel> ucrownViewModelProvider;

    private Provider<UmobyEasyConfigVM> umobyEasyConfigVMProvider;

    private Provider<WarmVM> warmVMProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // All providers are created here, before the component is returned to the factory, so any
      // later lookup finds each field set.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new AwsTokenRefresh on every call from the singleton AppSettings and two Cognito
     * identifiers. The view models at ids 0, 5, 12, 13 and 17 each get their own, distinct from
     * those held by the repositories.
     */
    private AwsTokenRefresh awsTokenRefresh() {
      return new AwsTokenRefresh(singletonCImpl.appSettingsProvider.get(), AppModule_ProvideCognitoClientIdFactory.provideCognitoClientId(), AppModule_ProvideCognitoPoolIdFactory.provideCognitoPoolId());
    }

    /**
     * Ids 0 to 19 follow the alphabetical order of the view-model simple names, which is also the
     * order of both key maps; ids 10 and 11 are the two ProductVM classes. An id outside 0 to 19
     * would reach the AssertionError in get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // viewModelCImpl already equals this here, because its field initializer ran before the
      // constructor body called initialize; get() needs it for awsTokenRefresh().
      this.accountDeletionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.acuPressureVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.deviceListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.firmwareVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.musicVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.navigationVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.passwordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.pressureVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.productListVmProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      // productVMProvider is com.quaritec.relaxandrelieve.ui.shared.ProductVM, the imported one.
      this.productVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // productVMProvider2 is com.quaritec.umoby.ui.landing.ProductVM. The two classes share a simple
      // name, so the field names are what keep them apart.
      this.productVMProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.productViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.splashVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.ucrownPairVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.ucrownScanVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.ucrownViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.umobyEasyConfigVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.warmVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Must hold exactly the same keys as getViewModelKeys(). A view model listed there but not
      // here would be recognised with no way to build it. Keys are class-name strings, and
      // LazyClassKeyMap matches a Class by its name on lookup. The two ProductVM entries differ
      // only in package. The unqualified ProductVM_HiltModules names resolve to
      // com.quaritec.umoby.ui.landing through the imports, so the fully qualified entries are the
      // relaxandrelieve ones. The raw Provider cast is needed to store typed providers under
      // Provider<ViewModel>. ImmutableMap.Builder.build() throws IllegalArgumentException on a
      // duplicate key.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(20).put(AccountDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountDeletionViewModelProvider)).put(AcuPressureVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) acuPressureVMProvider)).put(AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authViewModelProvider)).put(DeviceListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deviceListViewModelProvider)).put(FirmwareVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) firmwareVMProvider)).put(MusicVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) musicVMProvider)).put(NavigationVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) navigationVMProvider)).put(PasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) passwordViewModelProvider)).put(PressureVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pressureVMProvider)).put(ProductListVm_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productListVmProvider)).put(com.quaritec.relaxandrelieve.ui.shared.ProductVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productVMProvider)).put(ProductVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productVMProvider2)).put(ProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(SplashVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashVMProvider)).put(UcrownPairVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ucrownPairVMProvider)).put(UcrownScanVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ucrownScanVMProvider)).put(UcrownViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ucrownViewModelProvider)).put(UmobyEasyConfigVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) umobyEasyConfigVMProvider)).put(WarmVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) warmVMProvider)).build());
    }

    /**
     * Empty: no entry maps a view-model class to an assisted factory.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Maps an integer id to one constructor call, so twenty providers share a single class. T is
     * unchecked: the cast in get() relies on each field having been created with the id that
     * matches its declared type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. It selects the case in get() and appears in the AssertionError
       * message if it matches none.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each case reads singletons from the root and, where needed, a new AwsTokenRefresh from
       * this component. For example, id 17 builds UcrownViewModel from AppSettings, a new
       * AwsTokenRefresh, the user, auth and music repositories, UcrownSDK and UcrownData. All of
       * these except the token helper are shared with the rest of the app.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quaritec.relaxandrelieve.ui.account.delete.AccountDeletionViewModel 
          // On a fresh root, this also builds UserRepository, which creates its own
          // AwsTokenRefresh and a UserApi.
          return (T) new AccountDeletionViewModel(singletonCImpl.appSettingsProvider.get(), viewModelCImpl.awsTokenRefresh(), singletonCImpl.userRepositoryProvider.get());

          case 1: // com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureVM 
          // Only root singletons; no token helper is involved.
          return (T) new AcuPressureVM(singletonCImpl.ucrownSDKProvider.get(), singletonCImpl.ucrownDataProvider.get());

          case 2: // com.quaritec.relaxandrelieve.ui.account.auth.AuthViewModel 
          return (T) new AuthViewModel(singletonCImpl.appSettingsProvider.get(), singletonCImpl.authRepositoryProvider.get());

          case 3: // com.quaritec.umoby.ui.device.DeviceListViewModel 
          // Both repositories are singletons; the first request for this view model can create
          // ProductRepository along with its ProductApi.
          return (T) new DeviceListViewModel(singletonCImpl.productRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 4: // com.quaritec.umoby.ui.firmware.FirmwareVM 
          return (T) new FirmwareVM(singletonCImpl.firmwareRepositoryProvider.get());

          case 5: // com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicVM 
          // MusicRepository is a singleton that depends on UcrownSDK and FileDirectory, so the
          // first MusicVM can build those as well.
          return (T) new MusicVM(viewModelCImpl.awsTokenRefresh(), singletonCImpl.musicRepositoryProvider.get(), singletonCImpl.ucrownDataProvider.get());

          case 6: // com.quaritec.relaxandrelieve.navigation.NavigationVM 
          return (T) new NavigationVM(singletonCImpl.userRepositoryProvider.get());

          case 7: // com.quaritec.relaxandrelieve.ui.account.password.PasswordViewModel 
          return (T) new PasswordViewModel(singletonCImpl.authRepositoryProvider.get());

          case 8: // com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureVM 
          return (T) new PressureVM(singletonCImpl.ucrownSDKProvider.get());

          case 9: // com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListVm 
          return (T) new ProductListVm(singletonCImpl.appSettingsProvider.get(), singletonCImpl.awsRepositoryProvider.get());

          case 10: // com.quaritec.relaxandrelieve.ui.shared.ProductVM 
          return (T) new ProductVM(singletonCImpl.ucrownSDKProvider.get(), singletonCImpl.appSettingsProvider.get());

          case 11: // com.quaritec.umoby.ui.landing.ProductVM 
          // Written fully qualified because the imported ProductVM name refers to the class at id
          // 10.
          return (T) new com.quaritec.umoby.ui.landing.ProductVM(singletonCImpl.productRepositoryProvider.get());

          case 12: // com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductViewModel 
          return (T) new ProductViewModel(viewModelCImpl.awsTokenRefresh(), singletonCImpl.productRepositoryProvider.get());

          case 13: // com.quaritec.relaxandrelieve.ui.account.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.appSettingsProvider.get(), viewModelCImpl.awsTokenRefresh(), singletonCImpl.userRepositoryProvider.get());

          case 14: // com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashVM 
          return (T) new SplashVM(singletonCImpl.ucrownSDKProvider.get());

          case 15: // com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairVM 
          return (T) new UcrownPairVM(singletonCImpl.ucrownSDKProvider.get(), singletonCImpl.appSettingsProvider.get(), singletonCImpl.ucrownDataProvider.get());

          case 16: // com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanVM 
          return (T) new UcrownScanVM(singletonCImpl.ucrownSDKProvider.get());

          case 17: // com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownViewModel 
          // The widest view model: seven arguments, and only the AwsTokenRefresh is built fresh.
          return (T) new UcrownViewModel(singletonCImpl.appSettingsProvider.get(), viewModelCImpl.awsTokenRefresh(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.musicRepositoryProvider.get(), singletonCImpl.ucrownSDKProvider.get(), singletonCImpl.ucrownDataProvider.get());

          case 18: // com.quaritec.umoby.ui.setup.UmobyEasyConfigVM 
          return (T) new UmobyEasyConfigVM(singletonCImpl.appSettingsProvider.get());

          case 19: // com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmVM 
          return (T) new WarmVM(singletonCImpl.ucrownSDKProvider.get());

          // Unreachable with the ids set in initialize. The id becomes the error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that spans one activity's configuration changes. It owns one cached
   * ActivityRetainedLifecycle and hands out activity builders that share it.
   */
  private static final class ActivityRetainedCImpl extends OsimApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every getActivityRetainedLifecycle() call on this component
     * returns the same object, while another retained component gets its own.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Nothing is created yet; the lifecycle is built on the first getActivityRetainedLifecycle()
      // call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call yields a new activity builder tied to this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case version of the switching pattern; only id 0 is valid.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory method takes no arguments, and DoubleCheck above keeps its first result.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It holds only the root, so services get only singleton bindings.
   */
  private static final class ServiceCImpl extends OsimApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectUcrownService(UcrownService ucrownService) {
      injectUcrownService2(ucrownService);
    }

    @Override
    public void injectUmobyService(UmobyService umobyService) {
      injectUmobyService2(umobyService);
    }

    /**
     * No member is set for BluetoothService here; the call returns at once.
     */
    @Override
    public void injectBluetoothService(BluetoothService bluetoothService) {
    }

    /**
     * UcrownData first, then UcrownSDK. The UcrownData set here is the same object the SDK was
     * constructed with.
     */
    private UcrownService injectUcrownService2(UcrownService instance) {
      UcrownService_MembersInjector.injectUcrownData(instance, singletonCImpl.ucrownDataProvider.get());
      UcrownService_MembersInjector.injectUcrownSdk(instance, singletonCImpl.ucrownSDKProvider.get());
      return instance;
    }

    /**
     * Only AppSettings, the same instance the activities receive.
     */
    private UmobyService injectUmobyService2(UmobyService instance) {
      UmobyService_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      return instance;
    }
  }

  /**
   * Root component. It owns the two modules and twenty-four DoubleCheck-wrapped providers, so each
   * of those objects is built once, on first use, and shared by every child component. API objects
   * and token helpers are not cached; the helpers below produce them while a repository is being
   * created.
   */
  private static final class SingletonCImpl extends OsimApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DataModule dataModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Also reachable through appSettings() for code that is not injected.
     */
    private Provider<AppSettings> appSettingsProvider;

    private Provider<UcrownData> ucrownDataProvider;

    private Provider<UcrownSDK> ucrownSDKProvider;

    /**
     * Built by a static factory method that needs no module instance.
     */
    private Provider<globalPool> provideglobalPoolProvider;

    private Provider<RxBleClient> provideBleClientProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Cmd> provideCmdClassProvider;

    /**
     * Used only inside the graph, by DeviceDataRepository and DeviceStatusParser; no screen
     * receives it directly.
     */
    private Provider<ProgramCountdownTimer> programCountdownTimerProvider;

    private Provider<DeviceDataRepository> provideDeviceDataRepositoryProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<LegMassagerVm> legMassagerVmProvider;

    /**
     * Used only by SimpleBleClass.
     */
    private Provider<CmdQueue> provideCmdQueueProvider;

    /**
     * Used only by DeviceResponseHandler, which in turn is used only by SimpleBleClass.
     */
    private Provider<DeviceStatusParser> provideDeviceStatusParserProvider;

    private Provider<DeviceResponseHandler> provideDeviceResponseHandlerProvider;

    private Provider<SimpleBleClass> provideSimpleBleClassProvider;

    private Provider<DownloadFileHandler> downloadFileHandlerProvider;

    /**
     * Shared by all three OkHttp client helpers below.
     */
    private Provider<LiveNetworkMonitor> liveNetworkMonitorProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<FirmwareRepository> firmwareRepositoryProvider;

    /**
     * Used only by MusicRepository.
     */
    private Provider<FileDirectory> fileDirectoryProvider;

    private Provider<MusicRepository> musicRepositoryProvider;

    private Provider<AwsRepository> awsRepositoryProvider;

    /**
     * The modules are stored before initialize runs, although providers read them only on their
     * first get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DataModule dataModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.dataModule = dataModuleParam;
      initialize(applicationContextModuleParam, dataModuleParam);

    }

    /**
     * Same construction as the view-model component's helper. Each repository that calls it during
     * its one-time creation holds its own token helper.
     */
    private AwsTokenRefresh awsTokenRefresh() {
      return new AwsTokenRefresh(appSettingsProvider.get(), AppModule_ProvideCognitoClientIdFactory.provideCognitoClientId(), AppModule_ProvideCognitoPoolIdFactory.provideCognitoPoolId());
    }

    /**
     * Assigns every provider without building anything. The assignment order differs from the ids
     * (UcrownData, id 2, comes before UcrownSDK, id 1). Neither order matters, because no get()
     * runs until the constructor has finished and every field is set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DataModule dataModuleParam) {
      // Each line wraps a SwitchingProvider in DoubleCheck: the first get() builds the object
      // under a lock, and later calls return the cached one.
      this.appSettingsProvider = DoubleCheck.provider(new SwitchingProvider<AppSettings>(singletonCImpl, 0));
      this.ucrownDataProvider = DoubleCheck.provider(new SwitchingProvider<UcrownData>(singletonCImpl, 2));
      this.ucrownSDKProvider = DoubleCheck.provider(new SwitchingProvider<UcrownSDK>(singletonCImpl, 1));
      this.provideglobalPoolProvider = DoubleCheck.provider(new SwitchingProvider<globalPool>(singletonCImpl, 3));
      this.provideBleClientProvider = DoubleCheck.provider(new SwitchingProvider<RxBleClient>(singletonCImpl, 5));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 6));
      this.provideCmdClassProvider = DoubleCheck.provider(new SwitchingProvider<Cmd>(singletonCImpl, 9));
      this.programCountdownTimerProvider = DoubleCheck.provider(new SwitchingProvider<ProgramCountdownTimer>(singletonCImpl, 8));
      this.provideDeviceDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDataRepository>(singletonCImpl, 7));
      this.provideDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(singletonCImpl, 4));
      this.legMassagerVmProvider = DoubleCheck.provider(new SwitchingProvider<LegMassagerVm>(singletonCImpl, 10));
      this.provideCmdQueueProvider = DoubleCheck.provider(new SwitchingProvider<CmdQueue>(singletonCImpl, 12));
      this.provideDeviceStatusParserProvider = DoubleCheck.provider(new SwitchingProvider<DeviceStatusParser>(singletonCImpl, 14));
      this.provideDeviceResponseHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceResponseHandler>(singletonCImpl, 13));
      this.provideSimpleBleClassProvider = DoubleCheck.provider(new SwitchingProvider<SimpleBleClass>(singletonCImpl, 11));
      this.downloadFileHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadFileHandler>(singletonCImpl, 15));
      this.liveNetworkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<LiveNetworkMonitor>(singletonCImpl, 17));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 16));
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 18));
      this.productRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductRepository>(singletonCImpl, 19));
      this.firmwareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirmwareRepository>(singletonCImpl, 20));
      this.fileDirectoryProvider = DoubleCheck.provider(new SwitchingProvider<FileDirectory>(singletonCImpl, 22));
      this.musicRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MusicRepository>(singletonCImpl, 21));
      this.awsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AwsRepository>(singletonCImpl, 23));
    }

    /**
     * No member of the application class is set here; the call does nothing.
     */
    @Override
    public void injectOsimApplication(OsimApplication osimApplication) {
    }

    /**
     * Entry point for code that cannot be injected. It returns the same cached AppSettings that
     * injected code receives.
     */
    @Override
    public AppSettings appSettings() {
      return appSettingsProvider.get();
    }

    /**
     * Empty set: no module here contributes a value for this flag, so the library's default
     * applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A new retained-component builder per call. Each ActivityRetainedCImpl it builds has its own
     * lifecycle cache but shares this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new builder for each service injection.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Built on the token-intercepting client. UserRepository and AuthRepository each call this,
     * and nothing is cached here, so the factory is asked once for each.
     */
    private UserApi userApi() {
      return NetworkModule_ProvideUserApiFactory.provideUserApi(tokenInterceptorOkHttpClientOkHttpClient(), InterceptorModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(), InterceptorModule_ProvideRxJava3CallAdapterFactoryFactory.provideRxJava3CallAdapterFactory());
    }

    /**
     * Takes AppSettings and LiveNetworkMonitor and serves UserApi, ProductApi and MusicApi. Each
     * use calls the factory again.
     */
    private OkHttpClient tokenInterceptorOkHttpClientOkHttpClient() {
      return InterceptorModule_ProvideTokenInterceptorOkHttpClientFactory.provideTokenInterceptorOkHttpClient(appSettingsProvider.get(), liveNetworkMonitorProvider.get());
    }

    /**
     * Uses the auth-intercepting client, not the token one.
     */
    private AuthApi authApi() {
      return NetworkModule_ProvideAuthApiFactory.provideAuthApi(authInterceptorOkHttpClientOkHttpClient(), InterceptorModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(), InterceptorModule_ProvideRxJava3CallAdapterFactoryFactory.provideRxJava3CallAdapterFactory());
    }

    /**
     * Serves AuthApi and FacebookService.Api, and each of those reaches this method separately.
     */
    private OkHttpClient authInterceptorOkHttpClientOkHttpClient() {
      return InterceptorModule_ProvideAuthInterceptorOkHttpClientFactory.provideAuthInterceptorOkHttpClient(appSettingsProvider.get(), liveNetworkMonitorProvider.get());
    }

    /**
     * The name is used as it stands. It returns FacebookService.Api on the auth client, and
     * AuthRepository is its only caller.
     */
    private FacebookService.Api api() {
      return NetworkModule_ProvideFacebookApiFactory.provideFacebookApi(authInterceptorOkHttpClientOkHttpClient(), InterceptorModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(), InterceptorModule_ProvideRxJava3CallAdapterFactoryFactory.provideRxJava3CallAdapterFactory());
    }

    private ProductApi productApi() {
      return NetworkModule_ProvideProductApiFactory.provideProductApi(tokenInterceptorOkHttpClientOkHttpClient(), InterceptorModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(), InterceptorModule_ProvideRxJava3CallAdapterFactoryFactory.provideRxJava3CallAdapterFactory());
    }

    /**
     * The only API on the external client.
     */
    private FirmwareApi firmwareApi() {
      return NetworkModule_ProvideFirmwareApiFactory.provideFirmwareApi(externalInterceptorOkHttpClientOkHttpClient(), InterceptorModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(), InterceptorModule_ProvideRxJava3CallAdapterFactoryFactory.provideRxJava3CallAdapterFactory());
    }

    /**
     * This client takes LiveNetworkMonitor alone, with no AppSettings.
     */
    private OkHttpClient externalInterceptorOkHttpClientOkHttpClient() {
      return InterceptorModule_ProvideExternalInterceptorOkHttpClientFactory.provideExternalInterceptorOkHttpClient(liveNetworkMonitorProvider.get());
    }

    /**
     * The token client again; MusicRepository is the only caller.
     */
    private MusicApi musicApi() {
      return NetworkModule_ProvideMusicApiFactory.provideMusicApi(tokenInterceptorOkHttpClientOkHttpClient(), InterceptorModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(), InterceptorModule_ProvideRxJava3CallAdapterFactoryFactory.provideRxJava3CallAdapterFactory());
    }

    /**
     * Root version of the switching pattern, with ids 0 to 23. The comment after each case names
     * the type it returns. The field that receives it in initialize must have the same type, or
     * the unchecked cast fails with ClassCastException where the value is first used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quaritec.relaxandrelieve.shared.AppSettings 
          // Needs only the application Context, so it never triggers another provider.
          return (T) new AppSettings(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.quaritec.ucrown.UcrownSDK 
          // Reads UcrownData and AppSettings through their cached providers, so the SDK and every
          // other holder of UcrownData share one instance.
          return (T) new UcrownSDK(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ucrownDataProvider.get(), singletonCImpl.appSettingsProvider.get());

          case 2: // com.quaritec.ucrown.UcrownData 
          // No dependencies; a plain constructor.
          return (T) new UcrownData();

          case 3: // com.quaritec.usqueez3.Utils.globalPool 
          return (T) AppModule_ProvideglobalPoolFactory.provideglobalPool();

          case 4: // com.quaritec.usqueez3.rxble.data.repository.DeviceRepository 
          // Trace on a fresh root: this case asks for the Bluetooth client (5), SharedPreferences
          // (6) and DeviceDataRepository (7). Case 7 asks for ProgramCountdownTimer (8), which
          // asks for Cmd (9). They finish in the order 5, 6, 9, 8, 7, then 4, so one request
          // builds five other singletons.
          return (T) DataModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(singletonCImpl.dataModule, singletonCImpl.provideBleClientProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideDeviceDataRepositoryProvider.get());

          case 5: // com.polidea.rxandroidble2.RxBleClient 
          // Receives the Application object, not a plain Context; the same holds for
          // SharedPreferences below.
          return (T) DataModule_ProvideBleClientFactory.provideBleClient(singletonCImpl.dataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // android.content.SharedPreferences 
          return (T) DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.dataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 7: // com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository 
          // Depends only on the countdown timer. LegMassagerVm, DeviceResponseHandler and
          // DeviceStatusParser all share this one repository.
          return (T) DataModule_ProvideDeviceDataRepositoryFactory.provideDeviceDataRepository(singletonCImpl.dataModule, singletonCImpl.programCountdownTimerProvider.get());

          case 8: // com.quaritec.usqueez3.rxble.util.ProgramCountdownTimer 
          // Constructed directly, taking the shared Cmd.
          return (T) new ProgramCountdownTimer(singletonCImpl.provideCmdClassProvider.get());

          case 9: // com.quaritec.usqueez3.rxble.util.Cmd 
          // Needs only the module, which makes Cmd a leaf of the Bluetooth chain.
          return (T) DataModule_ProvideCmdClassFactory.provideCmdClass(singletonCImpl.dataModule);

          case 10: // com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm 
          // LegMassagerVm is built here as a root singleton, not through the view-model map. One
          // instance is shared by every activity and fragment that injects it, and it lasts as
          // long as the root.
          return (T) new LegMassagerVm(singletonCImpl.provideDeviceDataRepositoryProvider.get());

          case 11: // com.quaritec.usqueez3.rxble.util.SimpleBleClass 
          // The largest node: CmdQueue (12), Cmd (9), a new CHexConver, DeviceResponseHandler (13)
          // and DeviceRepository (4). Case 13 adds DeviceStatusParser (14) and
          // DeviceDataRepository (7). On a fresh root, this one get() can build up to nine other
          // singletons: 4, 5, 6, 7, 8, 9, 12, 13 and 14.
          return (T) DataModule_ProvideSimpleBleClassFactory.provideSimpleBleClass(singletonCImpl.dataModule, singletonCImpl.provideCmdQueueProvider.get(), singletonCImpl.provideCmdClassProvider.get(), new CHexConver(), singletonCImpl.provideDeviceResponseHandlerProvider.get(), singletonCImpl.provideDeviceRepositoryProvider.get());

          case 12: // com.quaritec.usqueez3.rxble.util.CmdQueue 
          return (T) DataModule_ProvideCmdQueueFactory.provideCmdQueue(singletonCImpl.dataModule);

          case 13: // com.quaritec.usqueez3.rxble.util.DeviceResponseHandler 
          // Gets its own new DownloadToDeviceManager and CHexConver. DeviceDataRepository, Cmd and
          // the status parser are the shared ones.
          return (T) DataModule_ProvideDeviceResponseHandlerFactory.provideDeviceResponseHandler(singletonCImpl.dataModule, new DownloadToDeviceManager(), singletonCImpl.provideDeviceDataRepositoryProvider.get(), singletonCImpl.provideCmdClassProvider.get(), singletonCImpl.provideDeviceStatusParserProvider.get(), new CHexConver());

          case 14: // com.quaritec.usqueez3.rxble.util.DeviceStatusParser 
          // A third separate CHexConver in the chain. The parser shares DeviceDataRepository and
          // the countdown timer with the rest of the graph.
          return (T) DataModule_ProvideDeviceStatusParserFactory.provideDeviceStatusParser(singletonCImpl.dataModule, singletonCImpl.provideDeviceDataRepositoryProvider.get(), new CHexConver(), singletonCImpl.programCountdownTimerProvider.get());

          case 15: // com.quaritec.usqueez3.rxble.util.DownloadFileHandler 
          // No dependencies.
          return (T) new DownloadFileHandler();

          case 16: // com.quaritec.relaxandrelieve.shared.repository.UserRepository 
          // Built once, so the AwsTokenRefresh and UserApi created here are kept for the root's
          // lifetime.
          return (T) new UserRepository(singletonCImpl.awsTokenRefresh(), singletonCImpl.appSettingsProvider.get(), singletonCImpl.userApi());

          case 17: // com.quaritec.relaxandrelieve.shared.module.LiveNetworkMonitor 
          // Needs only Context, and all three OkHttp client helpers share it.
          return (T) new LiveNetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.quaritec.relaxandrelieve.shared.repository.AuthRepository 
          // Requests three API objects during its one creation: AuthApi and FacebookService.Api on
          // the auth client, and UserApi on the token client.
          return (T) new AuthRepository(singletonCImpl.authApi(), singletonCImpl.api(), singletonCImpl.userApi(), singletonCImpl.appSettingsProvider.get());

          case 19: // com.quaritec.relaxandrelieve.shared.repository.ProductRepository 
          // Its own AwsTokenRefresh, plus a ProductApi on the token client.
          return (T) new ProductRepository(singletonCImpl.awsTokenRefresh(), singletonCImpl.appSettingsProvider.get(), singletonCImpl.productApi());

          case 20: // com.quaritec.relaxandrelieve.shared.repository.FirmwareRepository 
          // The only repository without AppSettings; its API uses the external client.
          return (T) new FirmwareRepository(singletonCImpl.firmwareApi());

          case 21: // com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicRepository 
          // Pulls in UcrownSDK, FileDirectory (22) and a MusicApi on the token client, so the
          // first request may build all three.
          return (T) new MusicRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appSettingsProvider.get(), singletonCImpl.ucrownSDKProvider.get(), singletonCImpl.musicApi(), singletonCImpl.fileDirectoryProvider.get());

          case 22: // com.quaritec.relaxandrelieve.data.local.FileDirectory 
          // Needs only Context; MusicRepository is its only user.
          return (T) new FileDirectory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.quaritec.relaxandrelieve.shared.repository.AwsRepository 
          // No API object, just a token helper of its own and AppSettings.
          return (T) new AwsRepository(singletonCImpl.awsTokenRefresh(), singletonCImpl.appSettingsProvider.get());

          // Unreachable for the ids 0 to 23 assigned in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
