/*
 * Room entity for one device record, with every value but the integer key stored as text, that can
 * also travel between Android components as a Parcelable. writeToParcel flattens it, and the
 * CREATOR companion rebuilds it through the Parcel constructor. Both walk the same twelve fields
 * in the same order, id first, so any added or moved field must change in both places.
 */
package com.co.melrevio.model.roomdao

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DataMobileDevice() : Parcelable {
    @PrimaryKey
    var id:Int                  = 0
    var vehId:String            =""
    var vehPlate:String         =""
    var longitude:String        =""
    var latitude:String         =""
    var location:String         =""
    var sensors:String          =""
    var speed:String            =""
    var route:String            =""
    var msg:String              =""
    var heading:String          =""
    var deployed:String         =""
    /**
     * A null string read back becomes the text "null" through the template, which keeps every
     * field non-null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        vehId = "${parcel.readString()}"
        vehPlate = "${parcel.readString()}"
        longitude = "${parcel.readString()}"
        latitude = "${parcel.readString()}"
        location = "${parcel.readString()}"
        sensors = "${parcel.readString()}"
        speed = "${parcel.readString()}"
        route = "${parcel.readString()}"
        msg = "${parcel.readString()}"
        heading = "${parcel.readString()}"
        deployed = "${parcel.readString()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(vehId)
        parcel.writeString(vehPlate)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(location)
        parcel.writeString(sensors)
        parcel.writeString(speed)
        parcel.writeString(route)
        parcel.writeString(msg)
        parcel.writeString(heading)
        parcel.writeString(deployed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataMobileDevice> {
        override fun createFromParcel(parcel: Parcel): DataMobileDevice {
            return DataMobileDevice(parcel)
        }

        override fun newArray(size: Int): Array<DataMobileDevice?> {
            return arrayOfNulls(size)
        }
    }


}
