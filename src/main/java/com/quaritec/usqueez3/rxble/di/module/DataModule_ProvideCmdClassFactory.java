/*
 * Returns the Cmd made by provideCmdClass on the stored DataModule and takes no other inputs. Each
 * get call asks the module again, and the static helper turns a null return into an exception
 * instead of passing it on.
 */
package com.quaritec.usqueez3.rxble.di.module;

import com.quaritec.usqueez3.rxble.util.Cmd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideCmdClassFactory implements Factory<Cmd> {
  private final DataModule module;

  public DataModule_ProvideCmdClassFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Cmd get() {
    return provideCmdClass(module);
  }

  public static DataModule_ProvideCmdClassFactory create(DataModule module) {
    return new DataModule_ProvideCmdClassFactory(module);
  }

  public static Cmd provideCmdClass(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCmdClass());
  }
}
