/*
 * Dagger binding that satisfies every NetworkMonitor injection with LiveNetworkMonitor.
 */
package com.quaritec.relaxandrelieve.shared.module

import dagger.Binds
import dagger.Module

@Module
abstract class NetworkMonitorModule {
    @Binds
    abstract fun bindNetworkMonitor(networkMonitor: LiveNetworkMonitor): NetworkMonitor
}
