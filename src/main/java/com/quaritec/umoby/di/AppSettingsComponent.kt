/*
 * Dagger component that injects UmobyActivity. It takes AppSettings from an
 * AppSettingsModuleDependencies provider and a Context bound at build time. Both appDependencies
 * and context must be set on the builder before build, or Dagger's generated builder throws.
 */
package com.quaritec.umoby.di

import android.content.Context
import com.quaritec.umoby.ui.UmobyActivity
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppSettingsModuleDependencies::class])
interface AppSettingsComponent {
    fun inject(activity: UmobyActivity)
    @Component.Builder
    interface Builder{
        fun appDependencies(appSettingsModuleDependencies: AppSettingsModuleDependencies):Builder
        fun build(): AppSettingsComponent
        fun context(@BindsInstance context: Context):Builder
    }

}
