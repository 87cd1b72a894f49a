/*
 * Supplies the BLE layer's objects to Dagger as @Singleton, so every consumer in the component
 * gets the same instance. ProgramCountdownTimer feeds DeviceDataRepository, which
 * DeviceRepository, DeviceStatusParser and DeviceResponseHandler all share. SimpleBleClass sits on
 * top of the handler and the repository. Dagger matches dependencies by type, so the order of
 * declarations here does not matter.
 */
package com.quaritec.usqueez3.rxble.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository
import com.quaritec.usqueez3.rxble.util.CHexConver
import com.quaritec.usqueez3.rxble.util.Cmd
import com.quaritec.usqueez3.rxble.util.CmdQueue
import com.quaritec.usqueez3.rxble.util.DeviceResponseHandler
import com.quaritec.usqueez3.rxble.util.DeviceStatusParser
import com.quaritec.usqueez3.rxble.util.DownloadToDeviceManager
import com.quaritec.usqueez3.rxble.util.ProgramCountdownTimer
import com.quaritec.usqueez3.rxble.util.SimpleBleClass
import com.polidea.rxandroidble2.RxBleClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataModule {
    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences {
        // Any other code that opens the file named settings shares these values, and MODE_PRIVATE
        // keeps that file to this app.
        return application.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideCmdClass(): Cmd {
        // A single Cmd goes to both DeviceResponseHandler and SimpleBleClass, so any state it
        // keeps is shared between them.
        return Cmd()
    }

    @Provides
    @Singleton
    fun provideCmdQueue(): CmdQueue {
        return CmdQueue()
    }

    @Provides
    @Singleton
    fun provideBleClient(application: Application): RxBleClient {
        // Built from the application context, so one client serves the whole app.
        return RxBleClient.create(application)
    }

    @Provides
    @Singleton
    fun provideDeviceRepository(
        rxBleClient: RxBleClient,
        sharedPreferences: SharedPreferences,
        deviceDataRepository: DeviceDataRepository
    ): DeviceRepository {
        // Gets the same DeviceDataRepository instance as the parser and the handler, so all three
        // read and write one object.
        return DeviceRepository(rxBleClient, sharedPreferences, deviceDataRepository)
    }

    @Provides
    @Singleton
    fun provideDeviceDataRepository(programCountdownTimer: ProgramCountdownTimer): DeviceDataRepository {
        return DeviceDataRepository(programCountdownTimer)
    }

    @Provides
    @Singleton
    fun provideDeviceStatusParser(
        deviceDataRepository: DeviceDataRepository,
        cHexConver: CHexConver, programCountdownTimer: ProgramCountdownTimer
    ): DeviceStatusParser {
        // Shares its ProgramCountdownTimer with DeviceDataRepository. Dagger rejects the graph at
        // compile time if either of them later depends back on the parser.
        return DeviceStatusParser(
            deviceDataRepository,
            cHexConver,
            programCountdownTimer
        )
    }

    @Provides
    @Singleton
    fun provideDeviceResponseHandler(
        downloadDatManager: DownloadToDeviceManager,
        deviceDataRepository: DeviceDataRepository,
        cmd: Cmd,
        deviceStatusParser: DeviceStatusParser,
        cHexConver: CHexConver
    ): DeviceResponseHandler {
        return DeviceResponseHandler(
            downloadDatManager,
            deviceDataRepository,
            cmd,
            deviceStatusParser,
            cHexConver
        )
    }

    /**
     * Gets DeviceStatusParser only through DeviceResponseHandler, not as a direct dependency.
     */
    @Provides
    @Singleton
    fun provideSimpleBleClass(
        cmdQueue: CmdQueue,
        cmd: Cmd,
        cHexConver: CHexConver,
        deviceResponseHandler: DeviceResponseHandler,
        deviceRepository: DeviceRepository,
    ): SimpleBleClass = SimpleBleClass(
        cmdQueue,
        cmd,
        cHexConver,
        deviceResponseHandler,
        deviceRepository,
    )
}
