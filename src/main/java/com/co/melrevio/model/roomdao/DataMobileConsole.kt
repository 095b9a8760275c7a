package com.co.melrevio.model.roomdao

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/*CLASE PARCELABLE PARA IMPLEMENTAR ROOM */
@Entity
class DataMobileConsole : Parcelable {

    /**
     * With autoGenerate, a value of 0 tells Room to assign the next row id on insert. The Parcel
     * round trip keeps the assigned id, so an object rebuilt from a Parcel can still be passed to
     * update or delete, which match rows by this key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * SQL sees the column name, not the property name: the DAO lookup filters on vehID, which is
     * stored in this VEHID property. The same split between column and property names holds for
     * every field below.
     */
    @ColumnInfo(name = "vehID")
    var VEHID: String = ""

    @ColumnInfo(name = "vehLCNS")
    var VEH_LCNS: String = ""

    @ColumnInfo(name = "vehNAM")
    var VEH_NAM: String = ""

    @ColumnInfo(name = "vhpDate")
    var Fecha: String = ""

    @ColumnInfo(name = "vhpDateIN")
    var FechaInsert: String = ""

    @ColumnInfo(name = "vhpLongitude")
    var longitude: String = ""

    @ColumnInfo(name = "vhpLatitude")
    var latitude: String = ""

    @ColumnInfo(name = "vhpLocation")
    var Location: String = ""

    @ColumnInfo(name = "vhpWayPoint")
    var WayPoint: String = ""

    @ColumnInfo(name = "vhpSpeed")
    var Velocidad: String = ""

    @ColumnInfo(name = "vhpHeading")
    var Rumbo: String = ""

    @ColumnInfo(name = "vhpGPSFix")
    var GPSFix: String = ""

    @ColumnInfo(name = "vhpTraking")
    var Traking: String = ""

    @ColumnInfo(name = "vehHashTableID")
    var HashTableID: String = ""

    @ColumnInfo(name = "vehLastLogID")
    var LastLog: String = ""

    @ColumnInfo(name = "vhpMSG")
    var MSG: String = ""

    /**
     * This vhp_Heading column is separate from the vhpHeading column bound to Rumbo; both are
     * stored and parceled independently, so a change to one does not touch the other.
     */
    @ColumnInfo(name = "vhp_Heading")
    var Heading: String = ""

    @ColumnInfo(name = "dvcID")
    var DeviceID: String = ""

    @ColumnInfo(name = "TChat")
    var TChat: String = ""

    @ColumnInfo(name = "vhpPax")
    var Pax: String = ""

    @ColumnInfo(name = "vhpStateIgnition")
    var StateIgnition: String = ""

    @ColumnInfo(name = "vhpDistanceCMD")
    var DistanceCMD: String = ""

    @ColumnInfo(name = "vhpValue2")
    var Value2: String = ""

    @ColumnInfo(name = "vhpValue3")
    var Value3: String = ""

    @ColumnInfo(name = "vhpValue7")
    var Value7: String = ""

    @ColumnInfo(name = "vhpSensors")
    var Sensors: String = ""

    @ColumnInfo(name = "vhpStatusCMD")
    var StatusCMD: String = ""

    @ColumnInfo(name = "vhpTrackingOn")
    var TrackingOn: String = ""

    @ColumnInfo(name = "vhpBattery2")
    var Battery2: String = ""

    @ColumnInfo(name = "vehNewTable")
    var vehNewTable: String = ""

    @ColumnInfo(name = "vehPassword")
    var vehPassword: String = ""

    @ColumnInfo(name = "vhpStatus")
    var Status: String = ""

    @ColumnInfo(name = "vhpZones")
    var Zones: String = ""

    /**
     * Column fltNAM is backed by fltName2, while column fltNAM2 further down is backed by fltName,
     * so raw queries must use the column names in this crossed pairing.
     */
    @ColumnInfo(name = "fltNAM")
    var fltName2: String = ""

    @ColumnInfo(name = "vhpValue5")
    var Value5: String = ""

    @ColumnInfo(name = "vhpBatteryAvrg")
    var BatteryAvrg: String = ""

    @ColumnInfo(name = "vhpDateTimeUTC")
    var vehDateTimeUTC: String = ""

    @ColumnInfo(name = "vhpDBServer")
    var vehDBServer: String = ""

    @ColumnInfo(name = "vhpLastUpdate")
    var LastUpdate: String = ""

    @ColumnInfo(name = "vhpValue4")
    var Value4: String = ""

    @ColumnInfo(name = "vhpSTATUSDEVICE")
    var STATUSDEVICE: String = ""

    @ColumnInfo(name = "vehMapID")
    var vehMapID: String = ""

    @ColumnInfo(name = "vehTag")
    var vehTag: String = ""

    @ColumnInfo(name = "vehLastOn")
    var LastOn: String = ""

    @ColumnInfo(name = "vehLastOff")
    var LastOff: String = ""

    @ColumnInfo(name = "vehLastIdleStop")
    var LastIdleStop: String = ""

    @ColumnInfo(name = "vehImgPath")
    var vehImgPath: String = ""

    @ColumnInfo(name = "MSGID")
    var MSGID: String = ""

    @ColumnInfo(name = "vhpSpeedMeasure")
    var vhpSpeedMeasure: String = ""

    @ColumnInfo(name = "vhpLenghtMeasure")
    var vhpLenghtMeasure: String = ""

    @ColumnInfo(name = "mfcFuelType")
    var mfcFuelType: String = ""

    @ColumnInfo(name = "mfcFuelMeasure")
    var mfcFuelMeasure: String = ""

    @ColumnInfo(name = "vhpLanguage")
    var vehLanguage: String = ""

    @ColumnInfo(name = "mphCamera")
    var mphCamera: String = ""

    @ColumnInfo(name = "vhuNotificationView")
    var vhuNotificationView: String = ""

    @ColumnInfo(name = "vhuUserID")
    var vhuUserID: String = ""

    @ColumnInfo(name = "Suspended")
    var Suspended: String = ""

    @ColumnInfo(name = "FileID")
    var FileID: String = ""

    @ColumnInfo(name = "vehImgPath1")
    var vehImgPath1: String = ""

    /**
     * Backs the fltNAM2 column, the counterpart of the fltNAM pairing with fltName2 above.
     */
    @ColumnInfo(name = "fltNAM2")
    var fltName: String = ""

    /**
     * Room needs this no-argument constructor to create the rows it reads. The Parcel constructor
     * chains to it, so every field starts at its default before being overwritten.
     */
    constructor() {

    }

    /**
     * Reads one int and then sixty strings in the same sequence that writeToParcel writes them.
     * The Parcel carries no field names, so adding, removing or reordering a property in only one
     * of the two methods shifts every later value into the wrong field. readString returns a
     * nullable String, and toString turns a null into the text "null" rather than an empty string.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        VEHID = parcel.readString().toString()
        VEH_LCNS = parcel.readString().toString()
        VEH_NAM = parcel.readString().toString()
        Fecha = parcel.readString().toString()
        FechaInsert = parcel.readString().toString()
        longitude = parcel.readString().toString()
        latitude = parcel.readString().toString()
        Location = parcel.readString().toString()
        WayPoint = parcel.readString().toString()
        Velocidad = parcel.readString().toString()
        Rumbo = parcel.readString().toString()
        GPSFix = parcel.readString().toString()
        Traking = parcel.readString().toString()
        HashTableID = parcel.readString().toString()
        LastLog = parcel.readString().toString()
        MSG = parcel.readString().toString()
        Heading = parcel.readString().toString()
        DeviceID = parcel.readString().toString()
        TChat = parcel.readString().toString()
        Pax = parcel.readString().toString()
        StateIgnition = parcel.readString().toString()
        DistanceCMD = parcel.readString().toString()
        Value2 = parcel.readString().toString()
        Value3 = parcel.readString().toString()
        Value7 = parcel.readString().toString()
        Sensors = parcel.readString().toString()
        StatusCMD = parcel.readString().toString()
        TrackingOn = parcel.readString().toString()
        Battery2 = parcel.readString().toString()
        vehNewTable = parcel.readString().toString()
        vehPassword = parcel.readString().toString()
        Status = parcel.readString().toString()
        Zones = parcel.readString().toString()
        fltName2 = parcel.readString().toString()
        Value5 = parcel.readString().toString()
        BatteryAvrg = parcel.readString().toString()
        vehDateTimeUTC = parcel.readString().toString()
        vehDBServer = parcel.readString().toString()
        LastUpdate = parcel.readString().toString()
        Value4 = parcel.readString().toString()
        STATUSDEVICE = parcel.readString().toString()
        vehMapID = parcel.readString().toString()
        vehTag = parcel.readString().toString()
        LastOn = parcel.readString().toString()
        LastOff = parcel.readString().toString()
        LastIdleStop = parcel.readString().toString()
        vehImgPath = parcel.readString().toString()
        MSGID = parcel.readString().toString()
        vhpSpeedMeasure = parcel.readString().toString()
        vhpLenghtMeasure = parcel.readString().toString()
        mfcFuelType = parcel.readString().toString()
        mfcFuelMeasure = parcel.readString().toString()
        vehLanguage = parcel.readString().toString()
        mphCamera = parcel.readString().toString()
        vhuNotificationView = parcel.readString().toString()
        vhuUserID = parcel.readString().toString()
        Suspended = parcel.readString().toString()
        FileID = parcel.readString().toString()
        vehImgPath1 = parcel.readString().toString()
        // This last read pairs with the final writeString of fltName, so a new field has to be
        // appended here and in writeToParcel together.
        fltName = parcel.readString().toString()
    }

    /**
     * Writes id first as an int and then the strings. flags is not consulted, so the output does
     * not depend on how the Parcel will be used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(VEHID)
        parcel.writeString(VEH_LCNS)
        parcel.writeString(VEH_NAM)
        parcel.writeString(Fecha)
        parcel.writeString(FechaInsert)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(Location)
        parcel.writeString(WayPoint)
        parcel.writeString(Velocidad)
        parcel.writeString(Rumbo)
        parcel.writeString(GPSFix)
        parcel.writeString(Traking)
        parcel.writeString(HashTableID)
        parcel.writeString(LastLog)
        parcel.writeString(MSG)
        parcel.writeString(Heading)
        parcel.writeString(DeviceID)
        parcel.writeString(TChat)
        parcel.writeString(Pax)
        parcel.writeString(StateIgnition)
        parcel.writeString(DistanceCMD)
        parcel.writeString(Value2)
        parcel.writeString(Value3)
        parcel.writeString(Value7)
        parcel.writeString(Sensors)
        parcel.writeString(StatusCMD)
        parcel.writeString(TrackingOn)
        parcel.writeString(Battery2)
        parcel.writeString(vehNewTable)
        parcel.writeString(vehPassword)
        parcel.writeString(Status)
        parcel.writeString(Zones)
        parcel.writeString(fltName2)
        parcel.writeString(Value5)
        parcel.writeString(BatteryAvrg)
        parcel.writeString(vehDateTimeUTC)
        parcel.writeString(vehDBServer)
        parcel.writeString(LastUpdate)
        parcel.writeString(Value4)
        parcel.writeString(STATUSDEVICE)
        parcel.writeString(vehMapID)
        parcel.writeString(vehTag)
        parcel.writeString(LastOn)
        parcel.writeString(LastOff)
        parcel.writeString(LastIdleStop)
        parcel.writeString(vehImgPath)
        parcel.writeString(MSGID)
        parcel.writeString(vhpSpeedMeasure)
        parcel.writeString(vhpLenghtMeasure)
        parcel.writeString(mfcFuelType)
        parcel.writeString(mfcFuelMeasure)
        parcel.writeString(vehLanguage)
        parcel.writeString(mphCamera)
        parcel.writeString(vhuNotificationView)
        parcel.writeString(vhuUserID)
        parcel.writeString(Suspended)
        parcel.writeString(FileID)
        parcel.writeString(vehImgPath1)
        parcel.writeString(fltName)
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors, which matches the
     * int and string values written above.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes Kotlin expose it as the static CREATOR field that
     * Android looks up when rebuilding this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DataMobileConsole> {
        override fun createFromParcel(parcel: Parcel): DataMobileConsole {
            // Delegates to the Parcel constructor, which expects the Parcel to be positioned at
            // the id that writeToParcel wrote first.
            return DataMobileConsole(parcel)
        }

        /**
         * Produces an array of the requested size filled with nulls, used when a Parcel reads a
         * typed array of these objects; a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<DataMobileConsole?> {
            return arrayOfNulls(size)
        }
    }
}
