/*
 * Builds and holds one app-wide object graph that hands the same Bluetooth, command, repository,
 * preference and view-model objects to every activity, fragment and the application object. Each
 * shared object sits in a volatile field and is created on its first request by double-checked
 * locking, then reused. Asking for one object builds its dependencies first through the same lazy
 * getters: a first simpleBleClass() call builds ten of the thirteen shared objects. The
 * retained-activity, activity, fragment, view and service components are inner classes, so all
 * their inject methods read these same outer getters. Callers must go through builder(), supply an
 * ApplicationContextModule, then call build().
 */
package com.quaritec.usqueez3.Utils;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModelProvider;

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
import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.di.module.AppModule;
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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class DaggerglobalPool_HiltComponents_SingletonC extends globalPool_HiltComponents.SingletonC {
  /**
   * Supplies the Application that rxBleClient(), sharedPreferences() and both view-model factory
   * methods pass on to their providers.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed to every DataModule factory call. When the builder was given none, build() creates a
   * default one, so this is never null.
   */
  private final DataModule dataModule;

  /**
   * Holds a MemoizedSentinel until the first cmd() call stores the built object here. It is
   * volatile so a thread reading it outside the lock sees a fully published value. Every field
   * from here to downloadFileHandler uses the same scheme, and each has its own sentinel object.
   */
  private volatile Object cmd = new MemoizedSentinel();

  /**
   * Built from cmd(), so its first creation also creates cmd if that is still missing.
   */
  private volatile Object programCountdownTimer = new MemoizedSentinel();

  /**
   * Built from programCountdownTimer(). Its first creation can therefore build the whole chain
   * cmd, then timer, then repository.
   */
  private volatile Object deviceDataRepository = new MemoizedSentinel();

  /**
   * One view model is shared by the application object, most activities and the panel fragments,
   * because every injector reads this field.
   */
  private volatile Object legMassagerVm = new MemoizedSentinel();

  /**
   * Created by a static AppModule provider that takes no module instance.
   */
  private volatile Object globalPool = new MemoizedSentinel();

  private volatile Object rxBleClient = new MemoizedSentinel();

  /**
   * Built from the Application held by applicationContextModule.
   */
  private volatile Object sharedPreferences = new MemoizedSentinel();

  /**
   * Combines rxBleClient, sharedPreferences and deviceDataRepository. Its first creation may build
   * up to five other shared objects.
   */
  private volatile Object deviceRepository = new MemoizedSentinel();

  private volatile Object cmdQueue = new MemoizedSentinel();

  private volatile Object deviceStatusParser = new MemoizedSentinel();

  /**
   * Receives a new DownloadToDeviceManager and a new CHexConver when built. Those two are never
   * stored in this component.
   */
  private volatile Object deviceResponseHandler = new MemoizedSentinel();

  /**
   * Has the widest dependency tree. Most injectors ask for it, so it is usually the call that
   * builds most of the graph.
   */
  private volatile Object simpleBleClass = new MemoizedSentinel();

  private volatile Object downloadFileHandler = new MemoizedSentinel();

  /**
   * Only Builder.build() calls this constructor. It stores the two modules and creates nothing
   * else, so no shared object exists until someone asks for it.
   */
  private DaggerglobalPool_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam,
      DataModule dataModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.dataModule = dataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lazy getter that returns the single Cmd for this component. The volatile field is read once
   * into local. Only when it still holds the sentinel does the method lock, re-read and create the
   * object. Later calls return through the first check without locking.
   */
  private Cmd cmd() {
    Object local = cmd;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself rather than on the component. A thread building one
      // binding therefore never blocks a thread building a different one.
      synchronized (local) {
        // Re-reads the field under the lock. If another thread finished construction while this
        // one waited, that thread's value is returned and no second instance is made.
        local = cmd;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideCmdClassFactory.provideCmdClass(dataModule);
          // DoubleCheck.reentrantCheck throws IllegalStateException if the field was already
          // filled with a different object during this construction. That can only happen through
          // a recursive request for the same binding. Otherwise it returns the new object, which
          // is then stored.
          cmd = DoubleCheck.reentrantCheck(cmd, local);
        }
      }
    }
    return (Cmd) local;
  }

  /**
   * Calls cmd() while holding this field's lock. Locks are always taken in dependency order, outer
   * binding first, because every getter follows the same pattern.
   */
  private ProgramCountdownTimer programCountdownTimer() {
    Object local = programCountdownTimer;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = programCountdownTimer;
        if (local instanceof MemoizedSentinel) {
          local = new ProgramCountdownTimer(cmd());
          programCountdownTimer = DoubleCheck.reentrantCheck(programCountdownTimer, local);
        }
      }
    }
    return (ProgramCountdownTimer) local;
  }

  /**
   * The first call builds cmd, then programCountdownTimer, then this repository. Each of those is
   * stored in its own field, so later callers of any of the three reuse them.
   */
  private DeviceDataRepository deviceDataRepository() {
    Object local = deviceDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deviceDataRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideDeviceDataRepositoryFactory.provideDeviceDataRepository(dataModule, programCountdownTimer());
          deviceDataRepository = DoubleCheck.reentrantCheck(deviceDataRepository, local);
        }
      }
    }
    return (DeviceDataRepository) local;
  }

  /**
   * Wraps the shared deviceDataRepository. Any component holding this view model therefore sees
   * the same repository the Bluetooth parsers write to.
   */
  private LegMassagerVm legMassagerVm() {
    Object local = legMassagerVm;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = legMassagerVm;
        if (local instanceof MemoizedSentinel) {
          local = new LegMassagerVm(deviceDataRepository());
          legMassagerVm = DoubleCheck.reentrantCheck(legMassagerVm, local);
        }
      }
    }
    return (LegMassagerVm) local;
  }

  /**
   * Takes nothing from the builder. This matches Builder.appModule ignoring its argument.
   */
  private globalPool globalPool() {
    Object local = globalPool;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = globalPool;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideglobalPoolFactory.provideglobalPool();
          globalPool = DoubleCheck.reentrantCheck(globalPool, local);
        }
      }
    }
    return (globalPool) local;
  }

  /**
   * Built from dataModule and the Application taken from applicationContextModule. It is memoized,
   * so the device list and pairing screens share one client.
   */
  private RxBleClient rxBleClient() {
    Object local = rxBleClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = rxBleClient;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideBleClientFactory.provideBleClient(dataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          rxBleClient = DoubleCheck.reentrantCheck(rxBleClient, local);
        }
      }
    }
    return (RxBleClient) local;
  }

  private SharedPreferences sharedPreferences() {
    Object local = sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(dataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          sharedPreferences = DoubleCheck.reentrantCheck(sharedPreferences, local);
        }
      }
    }
    return (SharedPreferences) local;
  }

  /**
   * Argument order fixes construction order. Starting from an empty graph, this builds
   * rxBleClient, then sharedPreferences, then cmd, programCountdownTimer and deviceDataRepository,
   * and finally the repository itself.
   */
  private DeviceRepository deviceRepository() {
    Object local = deviceRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deviceRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(dataModule, rxBleClient(), sharedPreferences(), deviceDataRepository());
          deviceRepository = DoubleCheck.reentrantCheck(deviceRepository, local);
        }
      }
    }
    return (DeviceRepository) local;
  }

  private CmdQueue cmdQueue() {
    Object local = cmdQueue;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cmdQueue;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideCmdQueueFactory.provideCmdQueue(dataModule);
          cmdQueue = DoubleCheck.reentrantCheck(cmdQueue, local);
        }
      }
    }
    return (CmdQueue) local;
  }

  /**
   * Receives a fresh CHexConver. The parser itself is built only once, so that converter lives as
   * long as the parser does.
   */
  private DeviceStatusParser deviceStatusParser() {
    Object local = deviceStatusParser;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deviceStatusParser;
        if (local instanceof MemoizedSentinel) {
          // deviceDataRepository() is called before programCountdownTimer(). The timer is already
          // cached by then, because the repository needed it.
          local = DataModule_ProvideDeviceStatusParserFactory.provideDeviceStatusParser(dataModule, deviceDataRepository(), new CHexConver(), programCountdownTimer());
          deviceStatusParser = DoubleCheck.reentrantCheck(deviceStatusParser, local);
        }
      }
    }
    return (DeviceStatusParser) local;
  }

  /**
   * Trace from an empty graph: deviceDataRepository() builds cmd, the timer and the repository.
   * cmd() is then already cached. deviceStatusParser() finds both of its shared dependencies
   * cached and only builds itself.
   */
  private DeviceResponseHandler deviceResponseHandler() {
    Object local = deviceResponseHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deviceResponseHandler;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideDeviceResponseHandlerFactory.provideDeviceResponseHandler(dataModule, new DownloadToDeviceManager(), deviceDataRepository(), cmd(), deviceStatusParser(), new CHexConver());
          deviceResponseHandler = DoubleCheck.reentrantCheck(deviceResponseHandler, local);
        }
      }
    }
    return (DeviceResponseHandler) local;
  }

  /**
   * Trace from an empty graph: cmdQueue and cmd come first, then deviceResponseHandler (timer,
   * data repository, parser, handler), then deviceRepository (rxBleClient, sharedPreferences,
   * repository). That is ten stored objects counting this one. legMassagerVm, globalPool and
   * downloadFileHandler are left unbuilt.
   */
  private SimpleBleClass simpleBleClass() {
    Object local = simpleBleClass;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = simpleBleClass;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideSimpleBleClassFactory.provideSimpleBleClass(dataModule, cmdQueue(), cmd(), new CHexConver(), deviceResponseHandler(), deviceRepository());
          simpleBleClass = DoubleCheck.reentrantCheck(simpleBleClass, local);
        }
      }
    }
    return (SimpleBleClass) local;
  }

  /**
   * Has no dependencies. Only the DownloadingProgramActivity injector asks for it.
   */
  private DownloadFileHandler downloadFileHandler() {
    Object local = downloadFileHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = downloadFileHandler;
        if (local instanceof MemoizedSentinel) {
          local = new DownloadFileHandler();
          downloadFileHandler = DoubleCheck.reentrantCheck(downloadFileHandler, local);
        }
      }
    }
    return (DownloadFileHandler) local;
  }

  /**
   * Entry point that fills fields on the pool object passed in. It goes through the private
   * helper, whose return value is discarded here.
   */
  @Override
  public void injectglobalPool(globalPool pool) {
    injectglobalPool2(pool);
  }

  /**
   * Returns a new builder on each call. Each built component has its own lifecycle field, so
   * retained state is not shared between them.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * legMassagerVm() goes first and builds the repository chain, including cmd. The following cmd()
   * call then returns the cached object. The CHexConver set here is a new instance on every call.
   */
  private globalPool injectglobalPool2(globalPool instance) {
    globalPool_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
    globalPool_MembersInjector.injectCmd(instance, cmd());
    globalPool_MembersInjector.injectCHexConver(instance, new CHexConver());
    return instance;
  }

  /**
   * Collects the modules before construction. Fields stay null until set, and build() handles each
   * missing one.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Checks the argument for null and then discards it. No getter in this component reads an
     * AppModule instance.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required. build() fails if this was never called, because the Application it carries feeds
     * the Bluetooth client, preferences and view-model factories.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModuleParam);
      return this;
    }

    /**
     * Checks for null and discards the argument. Every CHexConver in this component is created
     * with new at the point of use.
     */
    @Deprecated
    public Builder cHexConver(CHexConver cHexConver) {
      Preconditions.checkNotNull(cHexConver);
      return this;
    }

    /**
     * Optional. Passing null throws at once through checkNotNull instead of falling back to the
     * default.
     */
    public Builder dataModule(DataModule dataModuleParam) {
      this.dataModule = Preconditions.checkNotNull(dataModuleParam);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when applicationContextModule is still
     * null. A missing dataModule is replaced by a new DataModule, so a caller only has to supply
     * the context module.
     */
    public globalPool_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerglobalPool_HiltComponents_SingletonC(applicationContextModule, dataModule);
    }
  }

  /**
   * Takes no inputs. Each build() returns a new retained component sharing the outer singletons.
   */
  private final class ActivityRetainedCBuilder implements globalPool_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public globalPool_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Scope that outlives one activity instance. Its only own state is the lifecycle object, and
   * everything else comes from the enclosing component.
   */
  private final class ActivityRetainedCImpl extends globalPool_HiltComponents.ActivityRetainedC {
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * Same double-checked lazy creation as the outer getters, but stored per retained component.
     * The result is typed as Object and cast by getActivityRetainedLifecycle.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Casts the stored object. The factory's newInstance result is the only value ever placed in
      // the field.
      return ((ActivityRetainedLifecycle) lifecycle());
    }

    /**
     * Needs an activity before build(). Setting it to null throws at once, and building without it
     * throws IllegalStateException.
     */
    private final class ActivityCBuilder implements globalPool_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activityParam) {
        this.activity = Preconditions.checkNotNull(activityParam);
        return this;
      }

      @Override
      public globalPool_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Holds the activity only for the view-model factory. Every inject method here reads the outer
     * singleton getters, so no per-activity objects are created except that factory.
     */
    private final class ActivityCImpl extends globalPool_HiltComponents.ActivityC {
      private final Activity activity;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;
      }

      /**
       * Each public inject method forwards to a private helper of the same name ending in 2. The
       * helper sets the fields and returns the same instance, which is ignored here.
       */
      @Override
      public void injectAboutAppActivity(AboutAppActivity activity) {
        injectAboutAppActivity2(activity);
      }

      @Override
      public void injectAutoProgramActivity(AutoProgramActivity activity) {
        injectAutoProgramActivity2(activity);
      }

      @Override
      public void injectDeviceDrawerActivity(DeviceDrawerActivity activity) {
        injectDeviceDrawerActivity2(activity);
      }

      @Override
      public void injectDeviceListActivity(DeviceListActivity activity) {
        injectDeviceListActivity2(activity);
      }

      @Override
      public void injectDeviceOperationManualActivity(DeviceOperationManualActivity activity) {
        injectDeviceOperationManualActivity2(activity);
      }

      @Override
      public void injectDeviceUnpairActivity(DeviceUnpairActivity activity) {
        injectDeviceUnpairActivity2(activity);
      }

      @Override
      public void injectDownloadProgramActivity(DownloadProgramActivity activity) {
        injectDownloadProgramActivity2(activity);
      }

      @Override
      public void injectDownloadingProgramActivity(DownloadingProgramActivity activity) {
        injectDownloadingProgramActivity2(activity);
      }

      @Override
      public void injectFavouriteProgramsActivity(FavouriteProgramsActivity activity) {
        injectFavouriteProgramsActivity2(activity);
      }

      @Override
      public void injectHamburgerActivity(HamburgerActivity activity) {
        injectHamburgerActivity2(activity);
      }

      @Override
      public void injectHomeActivity(HomeActivity activity) {
        injectHomeActivity2(activity);
      }

      @Override
      public void injectMassageIntroActivity(MassageIntroActivity activity) {
        injectMassageIntroActivity2(activity);
      }

      @Override
      public void injectOsimWebsiteActivity(OsimWebsiteActivity activity) {
        injectOsimWebsiteActivity2(activity);
      }

      @Override
      public void injectPairDevice(PairDevice device) {
        injectPairDevice2(device);
      }

      @Override
      public void injectPairingPageActivity(PairingPageActivity activity) {
        injectPairingPageActivity2(activity);
      }

      @Override
      public void injectRealtimeViewStatusActivity(RealtimeViewStatusActivity activity) {
        injectRealtimeViewStatusActivity2(activity);
      }

      @Override
      public void injectScanQrActivity(ScanQrActivity activity) {
        injectScanQrActivity2(activity);
      }

      @Override
      public void injectTutorialGuideActivity(TutorialGuideActivity activity) {
        injectTutorialGuideActivity2(activity);
      }

      @Override
      public void injectBaseActivity(BaseActivity activity) {
        injectBaseActivity2(activity);
      }

      /**
       * Leaves the activity untouched; nothing is set on it.
       */
      @Override
      public void injectBluetoothRequestActivity(BluetoothRequestActivity activity) {
      }

      /**
       * Wraps a factory in a one-element set. A new factory is made on each call, since
       * provideFactory stores nothing.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.<ViewModelProvider.Factory>singleton(provideFactory());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Passes an empty map of view-model providers. The factory therefore knows the activity and
       * Application but no keyed view models from this component.
       */
      private ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), Collections.emptyMap());
      }

      /**
       * This five-field set goes to every activity derived from the base class. globalPool is
       * built first. deviceRepository then builds most of the data chain, so simpleBleClass only
       * adds cmdQueue and the response handler chain.
       */
      private AboutAppActivity injectAboutAppActivity2(AboutAppActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        return instance;
      }

      private AutoProgramActivity injectAutoProgramActivity2(AutoProgramActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        return instance;
      }

      private DeviceDrawerActivity injectDeviceDrawerActivity2(DeviceDrawerActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        return instance;
      }

      /**
       * Uses its own injector and a different set of fields: the Bluetooth client and preferences
       * instead of the base five. Both come from the same shared getters.
       */
      private DeviceListActivity injectDeviceListActivity2(DeviceListActivity instance) {
        DeviceListActivity_MembersInjector.injectRxBleClient(instance, rxBleClient());
        DeviceListActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        DeviceListActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        DeviceListActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
        return instance;
      }

      private DeviceOperationManualActivity injectDeviceOperationManualActivity2(
          DeviceOperationManualActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        return instance;
      }

      /**
       * The base fields are set first, then the subclass injector sets its own fields. Because the
       * getters are memoized, both sets point to the same objects.
       */
      private DeviceUnpairActivity injectDeviceUnpairActivity2(DeviceUnpairActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        DeviceUnpairActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        DeviceUnpairActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        DeviceUnpairActivity_MembersInjector.injectCmdClass(instance, cmd());
        return instance;
      }

      /**
       * Sets the view model and pool a second time through the subclass injector. The memoized
       * getters return the same instances both times.
       */
      private DownloadProgramActivity injectDownloadProgramActivity2(DownloadProgramActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        DownloadProgramActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        DownloadProgramActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        return instance;
      }

      /**
       * Every injection creates a new DownloadToDeviceManager for this activity. It is a separate
       * object from the one held inside deviceResponseHandler. The file handler, by contrast, is
       * the shared instance.
       */
      private DownloadingProgramActivity injectDownloadingProgramActivity2(
          DownloadingProgramActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        DownloadingProgramActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        DownloadingProgramActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        DownloadingProgramActivity_MembersInjector.injectDownloadDatManager(instance, new DownloadToDeviceManager());
        DownloadingProgramActivity_MembersInjector.injectDownloadFileHandler(instance, downloadFileHandler());
        DownloadingProgramActivity_MembersInjector.injectCmdClass(instance, cmd());
        DownloadingProgramActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        return instance;
      }

      private FavouriteProgramsActivity injectFavouriteProgramsActivity2(
          FavouriteProgramsActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        FavouriteProgramsActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        return instance;
      }

      /**
       * Base fields first, then four subclass fields. Each subclass field receives the same object
       * as its base counterpart.
       */
      private HamburgerActivity injectHamburgerActivity2(HamburgerActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        HamburgerActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        HamburgerActivity_MembersInjector.injectCmdClass(instance, cmd());
        HamburgerActivity_MembersInjector.injectGlobalPool(instance, globalPool());
        HamburgerActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        return instance;
      }

      /**
       * Same two-stage pattern: base fields, then the subclass injector sets the pool, Bluetooth
       * class, command object and view model again.
       */
      private HomeActivity injectHomeActivity2(HomeActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        HomeActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        HomeActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        HomeActivity_MembersInjector.injectCmdClass(instance, cmd());
        HomeActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        return instance;
      }

      /**
       * Base fields followed by the subclass injector's four fields, all drawn from the shared
       * getters.
       */
      private MassageIntroActivity injectMassageIntroActivity2(MassageIntroActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        MassageIntroActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        MassageIntroActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        MassageIntroActivity_MembersInjector.injectCmdClass(instance, cmd());
        MassageIntroActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        return instance;
      }

      private OsimWebsiteActivity injectOsimWebsiteActivity2(OsimWebsiteActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        return instance;
      }

      /**
       * Receives only the Bluetooth client and the Bluetooth class. simpleBleClass() builds the
       * repository chain if it is not built yet.
       */
      private PairDevice injectPairDevice2(PairDevice instance) {
        PairDevice_MembersInjector.injectRxBleClient(instance, rxBleClient());
        PairDevice_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        return instance;
      }

      /**
       * Not given the base five. It receives its own set, including sharedPreferences and without
       * legMassagerVm.
       */
      private PairingPageActivity injectPairingPageActivity2(PairingPageActivity instance) {
        PairingPageActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        PairingPageActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        PairingPageActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        PairingPageActivity_MembersInjector.injectCmdClass(instance, cmd());
        PairingPageActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
        return instance;
      }

      /**
       * Base fields then the subclass's four. The screen shares the same view model and parser
       * chain as the other screens.
       */
      private RealtimeViewStatusActivity injectRealtimeViewStatusActivity2(
          RealtimeViewStatusActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        RealtimeViewStatusActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        RealtimeViewStatusActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        RealtimeViewStatusActivity_MembersInjector.injectCmdClass(instance, cmd());
        RealtimeViewStatusActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        return instance;
      }

      private ScanQrActivity injectScanQrActivity2(ScanQrActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        return instance;
      }

      private TutorialGuideActivity injectTutorialGuideActivity2(TutorialGuideActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        return instance;
      }

      /**
       * Used when the base class itself is injected. It sets exactly the five fields shared by
       * most screens.
       */
      private BaseActivity injectBaseActivity2(BaseActivity instance) {
        BaseActivity_MembersInjector.injectGlobalVariables(instance, globalPool());
        BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
        BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
        BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
        BaseActivity_MembersInjector.injectCmdClass(instance, cmd());
        return instance;
      }

      /**
       * Needs a fragment before build(). A null argument throws at once, and a missing one throws
       * IllegalStateException at build time.
       */
      private final class FragmentCBuilder implements globalPool_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
          this.fragment = Preconditions.checkNotNull(fragmentParam);
          return this;
        }

        @Override
        public globalPool_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Needs a view before build(), although the resulting component keeps no reference to it.
       */
      private final class ViewCBuilder implements globalPool_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View viewParam) {
          this.view = Preconditions.checkNotNull(viewParam);
          return this;
        }

        @Override
        public globalPool_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Holds the fragment only for its view-model factory. Its inject methods read the outer
       * singleton getters through the enclosing instances.
       */
      private final class FragmentCImpl extends globalPool_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        @Override
        public void injectCalfAdjustmentPanelFragment(CalfAdjustmentPanelFragment fragment) {
          injectCalfAdjustmentPanelFragment2(fragment);
        }

        @Override
        public void injectCalfTherapyPanelFragment(CalfTherapyPanelFragment fragment) {
          injectCalfTherapyPanelFragment2(fragment);
        }

        @Override
        public void injectMassageAdjustmentsPanelFragment(MassageAdjustmentsPanelFragment fragment) {
          injectMassageAdjustmentsPanelFragment2(fragment);
        }

        /**
         * Leaves the fragment untouched; nothing is set on it.
         */
        @Override
        public void injectFavouriteLongClickFragment(FavouriteLongClickFragment fragment) {
        }

        @Override
        public void injectBlinkingBarFragment(BlinkingBarFragment fragment) {
          injectBlinkingBarFragment2(fragment);
        }

        /**
         * Mirrors the activity version: a one-element set with a new factory on each call.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(provideFactory());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Builds the factory from the fragment rather than the activity, with the same Application
         * and an empty provider map.
         */
        private ViewModelProvider.Factory provideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), Collections.emptyMap());
        }

        /**
         * The three panel fragments each receive the same trio: Bluetooth class, command object
         * and shared view model.
         */
        private CalfAdjustmentPanelFragment injectCalfAdjustmentPanelFragment2(
            CalfAdjustmentPanelFragment instance) {
          CalfAdjustmentPanelFragment_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
          CalfAdjustmentPanelFragment_MembersInjector.injectCmdClass(instance, cmd());
          CalfAdjustmentPanelFragment_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
          return instance;
        }

        private CalfTherapyPanelFragment injectCalfTherapyPanelFragment2(
            CalfTherapyPanelFragment instance) {
          CalfTherapyPanelFragment_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
          CalfTherapyPanelFragment_MembersInjector.injectCmdClass(instance, cmd());
          CalfTherapyPanelFragment_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
          return instance;
        }

        private MassageAdjustmentsPanelFragment injectMassageAdjustmentsPanelFragment2(
            MassageAdjustmentsPanelFragment instance) {
          MassageAdjustmentsPanelFragment_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
          MassageAdjustmentsPanelFragment_MembersInjector.injectCmdClass(instance, cmd());
          MassageAdjustmentsPanelFragment_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
          return instance;
        }

        /**
         * Receives the pool, view model and Bluetooth class. These are the same instances the
         * hosting activity holds.
         */
        private BlinkingBarFragment injectBlinkingBarFragment2(BlinkingBarFragment instance) {
          BlinkingBarFragment_MembersInjector.injectGlobalVariables(instance, globalPool());
          BlinkingBarFragment_MembersInjector.injectLegMassagerVm(instance, legMassagerVm());
          BlinkingBarFragment_MembersInjector.injectSimpleBleClass(instance, simpleBleClass());
          return instance;
        }

        /**
         * Checks that a view was set, although the built component ignores it.
         */
        private final class ViewWithFragmentCBuilder implements globalPool_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
          }

          @Override
          public globalPool_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Has no fields or inject methods, so the view passed in is not kept.
         */
        private final class ViewWithFragmentCImpl extends globalPool_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }
      }

      /**
       * Has no fields or inject methods; the view argument is discarded.
       */
      private final class ViewCImpl extends globalPool_HiltComponents.ViewC {
        private ViewCImpl(View view) {
        }
      }
    }
  }

  /**
   * Needs a service before build(). A null argument throws at once through checkNotNull.
   */
  private final class ServiceCBuilder implements globalPool_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service serviceParam) {
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public globalPool_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Has no fields or inject methods, so the service passed in is not kept.
   */
  private final class ServiceCImpl extends globalPool_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }
}
