/*
 * Queries a device's firmware version through SDKTool, compares it with the version from
 * FirmwareApi, and starts firmware updates, with each pipeline running on the io scheduler. Each
 * method subscribes its own chain and returns nothing. Results arrive only on the public
 * observables, each backed by a PublishSubject, so observers must subscribe before calling or the
 * emission is missed. Failures never reach callers as errors: they are printed and turned into a
 * result with success false or the FAILED code. Only checkFirmwareUpdate reports progress on
 * loadingState.
 */
package com.quaritec.relaxandrelieve.shared.repository

import com.norvidor.opensdk.SDKTool
import com.norvidor.opensdk.data.BaseResult
import com.norvidor.opensdk.data.QueryFirmwareVersionResult
import com.quaritec.relaxandrelieve.shared.api.FirmwareApi
import com.quaritec.relaxandrelieve.shared.common.LoadingState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirmwareRepository @Inject constructor(
    private val firmwareApi: FirmwareApi
) {
    /**
     * Each pair keeps the PublishSubject private for emitting and exposes it as a plain
     * Observable, so outside code can only listen.
     */
    private val _loadingState: PublishSubject<LoadingState> = PublishSubject.create()
    val loadingState: Observable<LoadingState> = _loadingState
    private val _firmwareInfoResult: PublishSubject<FirmwareResult> = PublishSubject.create()
    val firmwareInfoResult: Observable<FirmwareResult> = _firmwareInfoResult
    private val _firmwareVersionResult: PublishSubject<FirmwareVersion> = PublishSubject.create()
    val firmwareVersionResult: Observable<FirmwareVersion> = _firmwareVersionResult
    /**
     * Carries FirmwareUpdateStatus codes, 0 or 1, pushed by updateFirmware.
     */
    private val _firmwareUpdateStatus: PublishSubject<Int> = PublishSubject.create()
    val firmwareUpdateStatus: Observable<Int> = _firmwareUpdateStatus

    fun checkLocalFirmwareVersion(mac: String) {
        // The SDK query runs only when the Single is subscribed, on the io thread chosen below,
        // and a successful result is held back three seconds before flatMap sees it.
        Single.create<QueryFirmwareVersionResult> { it.onSuccess(SDKTool.queryDeviceFirmwareVersion(mac)) }
            .delay(3, TimeUnit.SECONDS)
            .flatMap {
                if (it.isSuccessful) {
                    Single.just(FirmwareVersion(true, mac, it.version))
                } else {
                    // Throwing inside flatMap turns an unsuccessful query into an error, so the
                    // error handler below emits the failure result.
                    throw Exception("Cannot get local firmware version")
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { _firmwareVersionResult.onNext(it) },
                {
                    it.printStackTrace()
                    // On failure mac and version stay null, so observers must check success before
                    // reading them.
                    _firmwareVersionResult.onNext(FirmwareVersion(false))
                }
            )
    }

    fun checkFirmwareUpdate(mac: String, type: Int) {
        // Nothing runs here yet: the device is queried only when zipWith subscribes to this Single
        // alongside the cloud request.
        val localVersionSingle = Single.create<QueryFirmwareVersionResult> {
            it.onSuccess(SDKTool.queryDeviceFirmwareVersion(mac))
        }
        // loadingState gets LOADING on subscribe and END before the result or failure is pushed,
        // because the doOn hooks sit upstream of subscribe.
        firmwareApi.cloudVersion(type)
            .map {
                try {
                    // A missing key, a wrong JSON type or an empty versions array throws here, and
                    // the catch maps all of these to one error so the chain ends in the failure
                    // path.
                    it["44"].asJsonObject["versions"].asJsonArray[0].asJsonObject.apply {
                        if (!this.has("version")) {
                            throw Exception("Cannot get cloud version")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception("Cannot get cloud version")
                }
            }
            .zipWith(localVersionSingle) { cloudInfo, localResult ->
                val cloudVersion = cloudInfo["version"].asString.toInt()
                // Both versions must be numeric strings, or toInt throws and the failure path
                // runs. For example, cloud "12" and local "10" give 12 > 10, so the result reports
                // an update with success true.
                val localVersion = localResult.version.toInt()
                // An update is available when the cloud version is newer than the device's
                if (cloudVersion > localVersion) {
                    // substringBeforeLast drops the base address's trailing slash, so a url value
                    // that starts with a slash joins it with exactly one.
                    FirmwareResult(true, mac, "https://app-service-chn-31a93883.ibroadlink.com/".substringBeforeLast("/")
                            + cloudInfo["url"].asString, localVersion.toString(), cloudVersion.toString())
                } else {
                    // Same url and versions as the branch above; only the flag is false.
                    FirmwareResult(false, mac, "https://app-service-chn-31a93883.ibroadlink.com/".substringBeforeLast("/")
                            + cloudInfo["url"].asString, localVersion.toString(), cloudVersion.toString())
                }
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _loadingState.onNext(LoadingState.LOADING) }
            .doOnSuccess { _loadingState.onNext(LoadingState.END) }
            .doOnError { _loadingState.onNext(LoadingState.END) }
            .subscribe(
                { _firmwareInfoResult.onNext(it) },
                {
                    it.printStackTrace()
                    // The failure result carries only success false; mac, url and both versions
                    // are null.
                    _firmwareInfoResult.onNext(FirmwareResult(false))
                }
            )
    }

    fun updateFirmware(mac: String, url: String) {
        Single.create<BaseResult> { it.onSuccess(SDKTool.updateDeviceFirmware(mac, url)) }
            .flatMap {
                // Either field being 0 counts as success; any other combination throws and is
                // reported as FAILED.
                if (it.status == 0 || it.code == 0) {
                    Single.just(true)
                } else {
                    throw Exception("Updating of Device Firmware failed")
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { _firmwareUpdateStatus.onNext(FirmwareUpdateStatus.SUCCESS) },
                {
                    it.printStackTrace()
                    _firmwareUpdateStatus.onNext(FirmwareUpdateStatus.FAILED)
                }
            )
    }
}
