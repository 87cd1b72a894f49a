/*
 * Builds an AppSettingsComponent that fills the appSettings field of a UmobyActivity. A caller
 * gets a Builder from builder(), passes a Context and an AppSettingsModuleDependencies, then calls
 * build(). The built component keeps only the dependencies object. On each inject call it asks
 * that object for appSettings and writes the result into the activity through
 * UmobyActivity_MembersInjector.
 */
package com.quaritec.umoby.di;

import android.content.Context;

import com.quaritec.umoby.ui.UmobyActivity;
import com.quaritec.umoby.ui.UmobyActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppSettingsComponent {
  private DaggerAppSettingsComponent() {
  }

  public static AppSettingsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AppSettingsComponent.Builder {
    private Context context;

    private AppSettingsModuleDependencies appSettingsModuleDependencies;

    @Override
    public Builder context(Context context) {
      // Rejects null at once, so a bad argument fails here rather than later at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder appDependencies(AppSettingsModuleDependencies appSettingsModuleDependencies) {
      this.appSettingsModuleDependencies = Preconditions.checkNotNull(appSettingsModuleDependencies);
      return this;
    }

    @Override
    public AppSettingsComponent build() {
      // Throws if either setter was never called, because both values are required before a
      // component can be made.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(appSettingsModuleDependencies, AppSettingsModuleDependencies.class);
      return new AppSettingsComponentImpl(appSettingsModuleDependencies, context);
    }
  }

  private static final class AppSettingsComponentImpl implements AppSettingsComponent {
    private final AppSettingsComponentImpl appSettingsComponentImpl = this;

    private AppSettingsComponentImpl(AppSettingsModuleDependencies appSettingsModuleDependencies,
        Context context) {
      this.appSettingsModuleDependencies = appSettingsModuleDependencies;


    }

    private final AppSettingsModuleDependencies appSettingsModuleDependencies;

    @Override
    public void inject(UmobyActivity umobyActivity) {
      injectUmobyActivity(umobyActivity);
    }

    private UmobyActivity injectUmobyActivity(UmobyActivity instance) {
      // appSettings() is called again on every injection and the result is not cached. A null
      // result throws instead of being stored in the field.
      UmobyActivity_MembersInjector.injectAppSettings(instance, Preconditions.checkNotNullFromComponent(appSettingsModuleDependencies.appSettings()));
      return instance;
    }
  }
}
