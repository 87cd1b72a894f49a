package com.quaritec.usqueez3.rxble.di.module

import com.quaritec.usqueez3.Utils.globalPool

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
 object AppModule {

    /**
     * Singleton scope means every injection point receives the same globalPool instance.
     */
    @Provides
    @Singleton
    fun provideglobalPool(): globalPool {
        return globalPool()
    }
}
