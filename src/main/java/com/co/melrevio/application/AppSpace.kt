/*
 * Application subclass that holds state for the whole process. Its init stores the instance in a
 * static field so code anywhere can reach it. It builds one Room database lazily under a lock. It
 * records the current activity and fragment through accessors that log every read and write. It
 * creates one GPSTracker lazily and reuses it for location and provider-status queries.
 */
package com.co.melrevio.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location

import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.co.melrevio.R
import com.co.melrevio.model.roomdao.DaoDatabase
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.services.GPSTracker

class AppSpace  : Application() {

    init { appInstance = this }

    companion object {
        private var appInstance: AppSpace? = null
        val instanceApp: AppSpace @JvmName("instanceApp") get() = getInstanceApp()
        fun getInstanceApp(): AppSpace {
            if (appInstance == null) {
                // Only runs when init has not yet stored an instance; the new object's init also
                // stores itself.
                appInstance = AppSpace()
            }
            return appInstance!!
        }

        val MIGRATION_1_2 : Migration = object : Migration(1,2){
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this migration run without failing when the table already
                // exists.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DataRecentSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search` TEXT NOT NULL, `byFleet` INTEGER NOT NULL, `byVehicle` INTEGER NOT NULL)")
            }
        }

        /**
         * Volatile makes a database built on one thread visible to the unlocked null check on
         * other threads.
         */
        @Volatile private var instance : DaoDatabase? = null
        private val LOCK = Any()

        // 'operator' notifies the compiler that this method needs to be called like this: db(context)
        operator fun invoke(context : Context) = instance?: synchronized(LOCK){
            // The second null check inside the lock stops two racing threads from each building a
            // database.
            instance?: buildDatabase(context).also { instance = it }
        }

        /**
         * The database file name comes from a string resource, and MIGRATION_1_2 lets Room upgrade
         * version 1 files in place.
         */
        private fun buildDatabase (context: Context) = Room.databaseBuilder(
            context, DaoDatabase::class.java,
            context.resources.getString(R.string.name_data_base)
        ).addMigrations(MIGRATION_1_2)
            .build()

    }

    fun getCurrentActivity() = currentActivity
    fun getCurrentFragment() = currentFragment
    fun setCurrentFragment(fragment: Fragment?) { currentFragment = fragment }

    @get:JvmName("currentActivityValue")
    var currentActivity: Activity? = null
        get() {
            Utils().printLog ("getCurrentActivity: $field")
            return field
        }
        set(value) {
            Utils().printLog ("getCurrentActivity: $value")
            field = value
        }
    @get:JvmName("currentFragmentValue") @set:JvmName("currentFragmentValue")
    var currentFragment: Fragment? = null
        get() {
            Utils().printLog ("getCurrentFragment: $field")
            return field
        }
        set(value) {
            Utils().printLog ("setCurrentFragment: $value")
            field = value
        }

    //GpsTracker
    private var gps: GPSTracker? = null
    private fun getGpsTracker(context: Context): GPSTracker {
        if (gps == null) {
            // The tracker is built from the first context passed in, and later calls reuse it
            // whatever context they pass.
            gps = GPSTracker(context)
        }
        return gps!!
    }

    fun getLocation(context: Context): Location? {
        return getGpsTracker(context).getLocation()
    }

    fun getStatusGPS(context: Context): Boolean {
        // Asks for a location first, so the flag is read after a request on the same tracker.
        getGpsTracker(context).getLocation()
        return getGpsTracker(context).gpsEnabled
    }

    fun getStatusNetwork(context: Context): Boolean {
        getGpsTracker(context).getLocation()
        return getGpsTracker(context).networkEnabled
    }
}
