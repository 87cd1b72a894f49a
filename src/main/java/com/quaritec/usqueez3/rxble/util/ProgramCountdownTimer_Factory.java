/*
 * Builds ProgramCountdownTimer objects, each of which needs a Cmd: get pulls a Cmd from the stored
 * provider and passes it to newInstance, so a new timer is made on each call.
 */
package com.quaritec.usqueez3.rxble.util;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProgramCountdownTimer_Factory implements Factory<ProgramCountdownTimer> {
  private final Provider<Cmd> cmdProvider;

  public ProgramCountdownTimer_Factory(Provider<Cmd> cmdProvider) {
    this.cmdProvider = cmdProvider;
  }

  @Override
  public ProgramCountdownTimer get() {
    return newInstance(cmdProvider.get());
  }

  /**
   * The javax.inject overload wraps its provider, so both create paths store the same provider
   * type.
   */
  public static ProgramCountdownTimer_Factory create(javax.inject.Provider<Cmd> cmdProvider) {
    return new ProgramCountdownTimer_Factory(Providers.asDaggerProvider(cmdProvider));
  }

  public static ProgramCountdownTimer_Factory create(Provider<Cmd> cmdProvider) {
    return new ProgramCountdownTimer_Factory(cmdProvider);
  }

  public static ProgramCountdownTimer newInstance(Cmd cmd) {
    return new ProgramCountdownTimer(cmd);
  }
}
