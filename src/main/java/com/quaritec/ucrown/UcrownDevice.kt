/*
 * Wraps a BLE device together with an id and a name, and makes it Parcelable so it can be passed
 * between Android components. writeToParcel writes the id, the name, then the device, and
 * createFromParcel must read them back in that same order; each !! throws if a field comes back
 * null.
 */
package com.quaritec.ucrown

import android.os.Parcel
import android.os.Parcelable
import com.dordedex.baseble.model.BluetoothLeDevice

class UcrownDevice(var id : String,var name: String, var data : BluetoothLeDevice) : Parcelable  {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(name)
            writeParcelable(data,flags)
        }

    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, so this name must
     * not change.
     */
    companion object CREATOR : Parcelable.Creator<UcrownDevice> {
        override fun createFromParcel(parcel: Parcel): UcrownDevice {
            return parcel.run{
                UcrownDevice(readString()!!,readString()!!,readParcelable<BluetoothLeDevice>(UcrownDevice::class.java.classLoader)!!)
            }
        }
        override fun newArray(size: Int): Array<UcrownDevice?> {
            return arrayOfNulls(size)
        }

    }
}
