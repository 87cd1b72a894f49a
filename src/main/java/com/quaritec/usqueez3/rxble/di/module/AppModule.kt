package com.quaritec.usqueez3.rxble.di.module

import androidx.lifecycle.ProcessLifecycleOwner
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
        // The pool is no Application here, so its onCreate never runs: it follows the app's foreground state from here
        return globalPool().also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }
    }
}
