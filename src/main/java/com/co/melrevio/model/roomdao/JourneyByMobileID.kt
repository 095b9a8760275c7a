/*
 * Holds one journey record as a row of the parentJourneyByMobileID table and lets it travel
 * between Android components as a Parcelable. Every value except id, including dates, coordinates
 * and speeds, is stored as text. The platform rebuilds instances through CREATOR, which calls the
 * Parcel constructor, and that constructor reads values in the same order writeToParcel writes
 * them.
 */
package com.co.melrevio.model.roomdao

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows live in parentJourneyByMobileID, not in a table named after the class, so queries must use
 * that name; with autoGenerate, an id of 0 leaves Room to assign the key on insert.
 */
@Entity(tableName = "parentJourneyByMobileID")
data class JourneyByMobileID(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name ="rhwDateOn") var rhwDateOn: String = "",
    @ColumnInfo(name ="rhwLocationOn") var rhwLocationOn: String = "",
    @ColumnInfo(name ="rhwDateOff") var rhwDateOff: String = "",
    @ColumnInfo(name ="rhwLocationOff") var rhwLocationOff: String = "",
    @ColumnInfo(name ="rhwTimeStr") var rhwTimeStr: String = "",
    @ColumnInfo(name ="rhwDistance") var rhwDistance: String = "",
    @ColumnInfo(name ="rhwLatOn") var rhwLatOn: String = "",
    @ColumnInfo(name ="rhwLngOn") var rhwLngOn: String = "",
    @ColumnInfo(name ="rhwLatOff") var rhwLatOff: String = "",
    @ColumnInfo(name ="rhwLngOff") var rhwLngOff: String = "",
    @ColumnInfo(name ="rhwExcVel") var rhwExcVel: String = "",
    @ColumnInfo(name ="rhwAcelerated") var rhwAcelerated: String = "",
    @ColumnInfo(name ="rhwBraking") var rhwBraking: String = "",
    @ColumnInfo(name ="rhwMaxSpeed") var rhwMaxSpeed: String = "",
    @ColumnInfo(name ="rhwAverageSpeed") var rhwAverageSpeed: String = "",
    @ColumnInfo(name ="rhwFuelConsumption") var rhwFuelConsumption: String = "",
    @ColumnInfo(name ="rhwTimeIdle") var rhwTimeIdle: String = "",
) : Parcelable {
    // A missing string in the parcel becomes the text "null"
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    /**
     * Writes id as an int, then the 17 text fields in declaration order; the Parcel constructor
     * reads them back in that same order, so adding or moving a field in one place only shifts
     * values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(rhwDateOn)
        parcel.writeString(rhwLocationOn)
        parcel.writeString(rhwDateOff)
        parcel.writeString(rhwLocationOff)
        parcel.writeString(rhwTimeStr)
        parcel.writeString(rhwDistance)
        parcel.writeString(rhwLatOn)
        parcel.writeString(rhwLngOn)
        parcel.writeString(rhwLatOff)
        parcel.writeString(rhwLngOff)
        parcel.writeString(rhwExcVel)
        parcel.writeString(rhwAcelerated)
        parcel.writeString(rhwBraking)
        parcel.writeString(rhwMaxSpeed)
        parcel.writeString(rhwAverageSpeed)
        parcel.writeString(rhwFuelConsumption)
        parcel.writeString(rhwTimeIdle)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JourneyByMobileID> {

        override fun createFromParcel(parcel: Parcel): JourneyByMobileID {
            return JourneyByMobileID(parcel)
        }

        /**
         * Gives an array of nulls of the requested length, for the platform to fill when reading
         * typed arrays.
         */
        override fun newArray(size: Int): Array<JourneyByMobileID?> {
            return arrayOfNulls<JourneyByMobileID>(size)
        }
    }
}
