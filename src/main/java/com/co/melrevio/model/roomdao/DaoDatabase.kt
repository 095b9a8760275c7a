/*
 * Room database that declares all sixteen entity tables and hands out one DAO per table. Room
 * generates the subclass and the body of each abstract accessor, and all DAOs share the same
 * underlying SQLite connection.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Any change to these entities or their columns needs a higher version and a migration, or Room
 * fails when it opens the existing file.
 */
@Database(
    entities = [
        DataFilterPref::class,
        DataSpeedRangePref::class,
        DataEventsNotifications::class,
        DataPeriodDatesFilterPref::class,
        DataRecentSearch::class,
        DataHST::class,
        DataMobileDevice::class,
        TokenAuthentication::class,
        DataUser::class,
        DataMobileDeviceDetail::class,
        DataMobileStatus::class,
        DataMobileConsole::class,
        AvailableCommands::class,
        JourneyByMobileID::class,
        EventsUser::class,
        Chat::class
    ],
    version = 8)
/**
 * Instances come from Room's database builder elsewhere; the class is abstract and is not
 * constructed directly.
 */
abstract class DaoDatabase : RoomDatabase() {
    abstract fun dataFilterPrefDao(): DataFilterPrefDao
    abstract fun DataSpeedRangePrefDao(): DataSpeedRangePrefDao
    abstract fun dataEventsNotificationDao(): DataEventsNotificationDao
    abstract fun DataPeriodDatesFilterPrefDao(): DataPeriodDatesFilterPrefDao
    abstract fun DataRecentSearchDao(): DataRecentSearchDao
    abstract fun dataHstDao(): DataHSTDao
    abstract fun dataMobileDeviceDao(): DataMobileDeviceDao
    abstract fun tokenAuthenticationDao(): TokenAuthenticationDao
    abstract fun dataUserDao(): DataUserDao
    abstract fun dataMobileDeviceDetailDao(): DataMobileDeviceDetailDao
    abstract fun dataMobileStatusDao(): DataMobileStatusDao
    abstract fun dataMobileConsoleDao(): DataMobileConsoleDao
    abstract fun availableCommandDao(): AvailableCommandsDao
    abstract fun journeyByMobileIdDao(): JourneyByMobileIdDao
    abstract fun eventsUserDao(): EventsUserDao
    abstract fun chatDao(): ChatDao
}
