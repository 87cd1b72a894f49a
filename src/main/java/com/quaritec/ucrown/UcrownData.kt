/*
 * A single injected instance shares device state among its users. The settings and timer are held
 * as LiveData, and the connection state is a BehaviorSubject that replays its latest value to each
 * new subscriber. reset() puts both pairing and connection back to INIT.
 */
package com.quaritec.ucrown

import androidx.lifecycle.MutableLiveData
import com.quaritec.relaxandrelieve.shared.state.BluetoothState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UcrownData @Inject constructor() {

    /**
     * Starts as null and is never set inside this class, so readers must handle null.
     */
    var status: UcrownStatus?               = null
    val temperature : MutableLiveData<Temperature>       = MutableLiveData()
    val acupressure : MutableLiveData<Acupressure>       = MutableLiveData()
    val scalp       : MutableLiveData<Scalp>             = MutableLiveData()
    val timer       : MutableLiveData<Int>               = MutableLiveData()
    val connectStatus : BehaviorSubject<ConnectState>    = BehaviorSubject.create()
    val pairStatus: MutableLiveData<BluetoothState> = MutableLiveData()


    fun reset(){
        // postValue hands the value to the main thread to apply later, while the onNext below
        // emits at once.
        pairStatus.postValue(BluetoothState.INIT)
        connectStatus.onNext(ConnectState.INIT)
    }
}
