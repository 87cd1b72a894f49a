/*
 * Contract that an outside provider implements so that AppSettingsComponent can obtain
 * AppSettings.
 */
package com.quaritec.umoby.di

import com.quaritec.relaxandrelieve.shared.AppSettings

interface AppSettingsModuleDependencies {
    fun appSettings(): AppSettings
}
