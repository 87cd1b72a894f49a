/*
 * Runs device Wi-Fi provisioning through the UmobyClient singleton and reports progress through
 * one LiveData of ConfigState. Each start method posts START and STOP from the listener, then
 * SUCCESS or FAILED from the Result. Only AP mode saves the returned WifiConfig into AppSettings.
 * Because postValue is used, callbacks may arrive on any thread, and observers may miss
 * intermediate values posted in quick succession.
 */
package com.quaritec.umoby.ui.setup

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norvidor.opensdk.data.BaseResult
import com.quaritec.core.data.model.WifiConfig
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.extension.*
import com.quaritec.umoby.UmobyClient
import com.quaritec.umoby.common.callback.ConfigurationListener

import javax.inject.Inject

class UmobyEasyConfigVM @Inject constructor(private val settings: AppSettings) : ViewModel() {
    val status = MutableLiveData<ConfigState>()

    fun startEasyConfig(ssid: String, password: String, type: Int) {
        UmobyClient.instance().startEasyConfig(ssid, password, type, object : ConfigurationListener<BaseResult> {
            override fun onStart() { status.postValue(ConfigState.START) }
            override fun onStop() { status.postValue(ConfigState.STOP) }

            override fun onResult(result: Result<BaseResult>) {
                // getOrNull gives null on failure, so the log line prints null fields instead of
                // throwing.
                val baseResult = result.getOrNull()
                Log.d("EasyConfig", "Code : ${baseResult?.code} | Status : ${baseResult?.status} | Message: ${baseResult?.msg}")

                Log.d("EasyConfig", result.isSuccess.toString())

                if (result.isSuccess) {
                    status.postValue(ConfigState.SUCCESS)
                } else {
                    status.postValue(ConfigState.FAILED)
                }
            }
        })
    }

    fun startAPConfig(ssid: String, password: String, type: Int) {
        UmobyClient.instance().startAPConfig(ssid, password, type, object : ConfigurationListener<WifiConfig> {
            override fun onStart() { status.postValue(ConfigState.START) }
            override fun onStop() { status.postValue(ConfigState.STOP) }

            override fun onResult(result: Result<WifiConfig>) {
                val wifiConfig = result.getOrNull()

                Log.d("APConfig", wifiConfig?.toJson().toString())
                Log.d("APConfig", result.isSuccess.toString())

                if (result.isSuccess) {
                    // This is reached only on success, where getOrNull returns the delivered
                    // config, so a failed attempt never overwrites the saved setting.
                    settings.wifiConfig = wifiConfig
                    status.postValue(ConfigState.SUCCESS)
                } else {
                    status.postValue(ConfigState.FAILED)
                }
            }
        })
    }

    /**
     * The same stop call is issued whichever start method began the configuration.
     */
    fun stopConfig() {
        UmobyClient.instance().stopEasyConfig()
    }
}
