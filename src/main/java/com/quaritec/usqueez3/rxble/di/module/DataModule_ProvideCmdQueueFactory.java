/*
 * Returns the CmdQueue made by provideCmdQueue on the stored DataModule and takes no other inputs.
 * Each get call asks the module again, and the static helper turns a null return into an exception
 * instead of passing it on.
 */
package com.quaritec.usqueez3.rxble.di.module;

import com.quaritec.usqueez3.rxble.util.CmdQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideCmdQueueFactory implements Factory<CmdQueue> {
  private final DataModule module;

  public DataModule_ProvideCmdQueueFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CmdQueue get() {
    return provideCmdQueue(module);
  }

  public static DataModule_ProvideCmdQueueFactory create(DataModule module) {
    return new DataModule_ProvideCmdQueueFactory(module);
  }

  public static CmdQueue provideCmdQueue(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCmdQueue());
  }
}
