/*
 * Opens and defines a local SQLite database of sixteen tables through Room's open-helper
 * machinery, and hands out one lazily built DAO per table. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate in a RoomOpenHelper callback, then passes it to the configured helper
 * factory. SQLite then calls into the delegate to create tables, drop them, open the database or
 * check a migration. The same sixteen table names must agree across createAllTables,
 * dropAllTables, validateMigration, createInvalidationTracker and clearAllTables. The DAO getters
 * share one lock, this instance, and cache each DAO in a volatile field so it is built at most
 * once.
 */
package com.co.melrevio.model.roomdao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The suppression covers the whole class. A schema change means editing the CREATE statement, the
 * matching validateMigration block, and the table lists in the tracker, drop and clear methods
 * together, or opening a migrated database fails.
 */
@SuppressWarnings("unchecked")
public final class DaoDatabase_Impl extends DaoDatabase {
  /**
   * Each DAO field starts null and is written once, inside synchronized(this), by its getter.
   * Volatile makes a reference written there visible to threads that read it on the unlocked fast
   * path. Nothing in this class ever sets a field back to null.
   */
  private volatile TokenAuthenticationDao _tokenAuthenticationDao;

  private volatile DataUserDao _dataUserDao;

  private volatile DataMobileConsoleDao _dataMobileConsoleDao;

  private volatile DataMobileDeviceDao _dataMobileDeviceDao;

  private volatile DataMobileDeviceDetailDao _dataMobileDeviceDetailDao;

  private volatile DataMobileStatusDao _dataMobileStatusDao;

  private volatile DataHSTDao _dataHSTDao;

  private volatile DataFilterPrefDao _dataFilterPrefDao;

  private volatile DataPeriodDatesFilterPrefDao _dataPeriodDatesFilterPrefDao;

  private volatile DataSpeedRangePrefDao _dataSpeedRangePrefDao;

  private volatile DataRecentSearchDao _dataRecentSearchDao;

  private volatile AvailableCommandsDao _availableCommandsDao;

  private volatile JourneyByMobileIdDao _journeyByMobileIdDao;

  private volatile ChatDao _chatDao;

  private volatile DataEventsNotificationDao _dataEventsNotificationDao;

  private volatile EventsUserDao _eventsUserDao;

  /**
   * Room calls this while it builds the database. The returned helper opens the file lazily, so
   * none of the delegate callbacks below run until something asks for a readable or writable
   * database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2, and the two hash strings passed after it are the
    // identity hash and the legacy hash. RoomOpenHelper checks the hash stored in
    // room_master_table against them on open, so the literal written in createAllTables must equal
    // the first of them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only when the database file is new, in the same open call that later reaches
      // onCreate. Every table uses CREATE TABLE IF NOT EXISTS, so running this again over an
      // existing file changes nothing for tables already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table here gives `id` INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite tracks the
        // largest id in sqlite_sequence and never reuses one. Every other column is NOT NULL, so
        // inserting a null into any of them fails with a constraint error rather than storing it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TokenAuthentication` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Code` INTEGER NOT NULL, `Desc` TEXT NOT NULL, `ExpirationDate` TEXT NOT NULL, `Sign` TEXT NOT NULL, `Token` TEXT NOT NULL)");
        // DataUser mixes INTEGER and TEXT columns. The types and NOT NULL flags here must match
        // _columnsDataUser in validateMigration exactly, or a migrated database fails the check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AbbreviationCountry` TEXT NOT NULL, `AccessControl` TEXT NOT NULL, `ConsoleID` INTEGER NOT NULL, `CurrencySymbol` TEXT NOT NULL, `DateTime1` TEXT NOT NULL, `DateTime2` TEXT NOT NULL, `DistributorID` INTEGER NOT NULL, `Lang` INTEGER NOT NULL, `LastLogin` TEXT NOT NULL, `Latlng` TEXT NOT NULL, `MapTypeId` INTEGER NOT NULL, `PersonID` INTEGER NOT NULL, `Profile` INTEGER NOT NULL, `UDistance` INTEGER NOT NULL, `UFuel` INTEGER NOT NULL, `User` TEXT NOT NULL, `UserID` INTEGER NOT NULL, `UserIDParent` INTEGER NOT NULL, `UserName` TEXT NOT NULL, `ViewAdmin` TEXT NOT NULL, `ZoneTime` INTEGER NOT NULL)");
        // Apart from `id`, every column of DataMobileConsole is TEXT, including ones that hold
        // numbers. With TEXT affinity, ORDER BY and comparisons on them work character by
        // character, so "10" sorts before "9".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataMobileConsole` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VEHID` TEXT NOT NULL, `VEH_LCNS` TEXT NOT NULL, `VEH_NAM` TEXT NOT NULL, `Fecha` TEXT NOT NULL, `FechaInsert` TEXT NOT NULL, `Longitude` TEXT NOT NULL, `Latitude` TEXT NOT NULL, `Location` TEXT NOT NULL, `WayPoint` TEXT NOT NULL, `Velocidad` TEXT NOT NULL, `Rumbo` TEXT NOT NULL, `GPSFix` TEXT NOT NULL, `Traking` TEXT NOT NULL, `HashTableID` TEXT NOT NULL, `LastLog` TEXT NOT NULL, `MSG` TEXT NOT NULL, `Heading` TEXT NOT NULL, `DeviceID` TEXT NOT NULL, `TChat` TEXT NOT NULL, `Pax` TEXT NOT NULL, `StateIgnition` TEXT NOT NULL, `DistanceCMD` TEXT NOT NULL, `Value2` TEXT NOT NULL, `Value3` TEXT NOT NULL, `Value7` TEXT NOT NULL, `Sensors` TEXT NOT NULL, `StatusCMD` TEXT NOT NULL, `TrackingOn` TEXT NOT NULL, `Battery2` TEXT NOT NULL, `vehNewTable` TEXT NOT NULL, `vehPassword` TEXT NOT NULL, `Status` TEXT NOT NULL, `Zones` TEXT NOT NULL, `fltName2` TEXT NOT NULL, `Value5` TEXT NOT NULL, `BatteryAvrg` TEXT NOT NULL, `vehDateTimeUTC` TEXT NOT NULL, `vehDBServer` TEXT NOT NULL, `LastUpdate` TEXT NOT NULL, `Value4` TEXT NOT NULL, `STATUSDEVICE` TEXT NOT NULL, `vehMapID` TEXT NOT NULL, `vehTag` TEXT NOT NULL, `LastOn` TEXT NOT NULL, `LastOff` TEXT NOT NULL, `LastIdleStop` TEXT NOT NULL, `vehImgPath` TEXT NOT NULL, `MSGID` TEXT NOT NULL, `vhpSpeedMeasure` TEXT NOT NULL, `vhpLenghtMeasure` TEXT NOT NULL, `mfcFuelType` TEXT NOT NULL, `mfcFuelMeasure` TEXT NOT NULL, `vehLanguage` TEXT NOT NULL, `mphCamera` TEXT NOT NULL, `vhuNotificationView` TEXT NOT NULL, `vhuUserID` TEXT NOT NULL, `Suspended` TEXT NOT NULL, `FileID` TEXT NOT NULL, `vehImgPath1` TEXT NOT NULL, `fltName` TEXT NOT NULL)");
        // DataMobileDevice and DataMobileDeviceDetail share several column names, but each is a
        // separate table with its own id sequence and no foreign key between them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataMobileDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehId` TEXT NOT NULL, `vehPlate` TEXT NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `location` TEXT NOT NULL, `sensors` TEXT NOT NULL, `speed` TEXT NOT NULL, `route` TEXT NOT NULL, `msg` TEXT NOT NULL, `heading` TEXT NOT NULL, `deployed` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataMobileDeviceDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehId` TEXT NOT NULL, `vehPlate` TEXT NOT NULL, `vehName` TEXT NOT NULL, `fecha` TEXT NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `location` TEXT NOT NULL, `speed` TEXT NOT NULL, `sensors` TEXT NOT NULL, `route` TEXT NOT NULL, `msg` TEXT NOT NULL, `heading` TEXT NOT NULL)");
        // DataMobileStatus holds name, value and perc, all stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataMobileStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `perc` TEXT NOT NULL)");
        // DataHST has both `id`, the autoincrement key, and a separate TEXT column `_ID`. These
        // are two distinct columns, so a query that wants the row key must use `id`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataHST` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_ID` TEXT NOT NULL, `Location` TEXT NOT NULL, `DateGPS` TEXT NOT NULL, `DateInsert` TEXT NOT NULL, `Course` TEXT NOT NULL, `Vel` TEXT NOT NULL, `Mensage` TEXT NOT NULL, `DeviceID` TEXT NOT NULL, `Value1` TEXT NOT NULL, `Latitude` TEXT NOT NULL, `Longitude` TEXT NOT NULL, `Heading` TEXT NOT NULL, `Value2` TEXT NOT NULL, `Value3` TEXT NOT NULL, `MSGID` TEXT NOT NULL, `Value6` TEXT NOT NULL, `Value7` TEXT NOT NULL, `Distance` TEXT NOT NULL, `vehTag` TEXT NOT NULL, `Zones` TEXT NOT NULL, `VEHLCNS` TEXT NOT NULL, `VEHID` TEXT NOT NULL, `vehDriverID` TEXT NOT NULL, `ImgPath` TEXT NOT NULL, `Altitud` TEXT NOT NULL, `Sensors` TEXT NOT NULL, `GPSFix` TEXT NOT NULL, `MSG` TEXT NOT NULL)");
        // DataFilterPref stores every flag as INTEGER NOT NULL, so each row must supply a value
        // for all seventeen of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataFilterPref` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `humidity` INTEGER NOT NULL, `datalink` INTEGER NOT NULL, `fuel` INTEGER NOT NULL, `temp` INTEGER NOT NULL, `tire` INTEGER NOT NULL, `pax` INTEGER NOT NULL, `volt` INTEGER NOT NULL, `idle` INTEGER NOT NULL, `rpm` INTEGER NOT NULL, `onLine` INTEGER NOT NULL, `noLocation` INTEGER NOT NULL, `noGps` INTEGER NOT NULL, `noBattery` INTEGER NOT NULL, `sleeping` INTEGER NOT NULL, `enables` INTEGER NOT NULL, `disables` INTEGER NOT NULL, `cmdOff` INTEGER NOT NULL)");
        // DataPeriodDatesFilterPref keeps its dates and times as TEXT next to four INTEGER
        // selectors, so SQL compares those dates as strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataPeriodDatesFilterPref` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `today` INTEGER NOT NULL, `yesterday` INTEGER NOT NULL, `last30` INTEGER NOT NULL, `personalized` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataSpeedRangePref` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `speed` TEXT NOT NULL, `enable` INTEGER NOT NULL, `fixed` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataRecentSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search` TEXT NOT NULL, `byFleet` INTEGER NOT NULL, `byVehicle` INTEGER NOT NULL)");
        // AvailableCommands keeps its identifiers, including `cmdID`, as TEXT. Only `id` is
        // numeric.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AvailableCommands` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmdID` TEXT NOT NULL, `cmdDiviceID` TEXT NOT NULL, `cmdName` TEXT NOT NULL, `cmdAvailableApp` TEXT NOT NULL)");
        // Every JourneyByMobileID column besides `id` is TEXT, so sums or averages of its
        // distances and speeds in SQL depend on SQLite converting the text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyByMobileID` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rhwDateOn` TEXT NOT NULL, `rhwLocationOn` TEXT NOT NULL, `rhwDateOff` TEXT NOT NULL, `rhwLocationOff` TEXT NOT NULL, `rhwTimeStr` TEXT NOT NULL, `rhwDistance` TEXT NOT NULL, `rhwLatOn` TEXT NOT NULL, `rhwLngOn` TEXT NOT NULL, `rhwLatOff` TEXT NOT NULL, `rhwLngOff` TEXT NOT NULL, `rhwExcVel` TEXT NOT NULL, `rhwAcelerated` TEXT NOT NULL, `rhwBraking` TEXT NOT NULL, `rhwMaxSpeed` TEXT NOT NULL, `rhwAverageSpeed` TEXT NOT NULL, `rhwFuelConsumption` TEXT NOT NULL, `rhwTimeIdle` TEXT NOT NULL)");
        // Chat stores `typeUser` as INTEGER and its date as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typeUser` INTEGER NOT NULL, `nameUser` TEXT NOT NULL, `message` TEXT NOT NULL, `date` TEXT NOT NULL)");
        // The table is named DataEventsNotifications. Its `statusViewed` column is INTEGER, while
        // `device`, `message`, `date` and `vehId` are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataEventsNotifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device` TEXT NOT NULL, `message` TEXT NOT NULL, `date` TEXT NOT NULL, `statusViewed` INTEGER NOT NULL, `vehId` TEXT NOT NULL)");
        // EventsUser is the only table with REAL columns, `emuLat` and `emuLng`. validateMigration
        // declares those two as "REAL" as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventsUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emuID` INTEGER NOT NULL, `emuMobileID` INTEGER NOT NULL, `emuEventName` TEXT NOT NULL, `emuUserID` INTEGER NOT NULL, `emuState` TEXT NOT NULL, `emuComment` TEXT NOT NULL, `emuDateTime` TEXT NOT NULL, `emuLocation` TEXT NOT NULL, `emuLat` REAL NOT NULL, `emuLng` REAL NOT NULL, `emuEventID` INTEGER NOT NULL, `emuTimeUTC` TEXT NOT NULL, `emuCatalogEventID` INTEGER NOT NULL, `emuCatalogJudgmentID` INTEGER NOT NULL, `emuSpeed` TEXT NOT NULL, `emuHeading` TEXT NOT NULL, `emuColor` TEXT NOT NULL, `VEH_LCNS` TEXT NOT NULL, `VEH_NAM` TEXT NOT NULL, `statusViewed` INTEGER NOT NULL)");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads when it opens
        // the database. It is the one table created without IF NOT EXISTS backticks and is not
        // part of the app's sixteen.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key keeps exactly one row, so rerunning this overwrites
        // the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"38fb8412289b8011d0460fb1048be221\")");
      }

      // Drops the sixteen app tables but leaves room_master_table in place. A later
      // createAllTables recreates the tables and overwrites the hash row through INSERT OR
      // REPLACE. IF EXISTS keeps a missing table from raising an error.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TokenAuthentication`");
        _db.execSQL("DROP TABLE IF EXISTS `DataUser`");
        _db.execSQL("DROP TABLE IF EXISTS `DataMobileConsole`");
        _db.execSQL("DROP TABLE IF EXISTS `DataMobileDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `DataMobileDeviceDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `DataMobileStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `DataHST`");
        _db.execSQL("DROP TABLE IF EXISTS `DataFilterPref`");
        _db.execSQL("DROP TABLE IF EXISTS `DataPeriodDatesFilterPref`");
        _db.execSQL("DROP TABLE IF EXISTS `DataSpeedRangePref`");
        _db.execSQL("DROP TABLE IF EXISTS `DataRecentSearch`");
        _db.execSQL("DROP TABLE IF EXISTS `AvailableCommands`");
        _db.execSQL("DROP TABLE IF EXISTS `JourneyByMobileID`");
        _db.execSQL("DROP TABLE IF EXISTS `Chat`");
        _db.execSQL("DROP TABLE IF EXISTS `DataEventsNotifications`");
        _db.execSQL("DROP TABLE IF EXISTS `EventsUser`");
      }

      // Gets the database after its tables and hash row exist, and passes it to each callback
      // registered on the builder, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was added, so the loop runs only when one exists.
        if (mCallbacks != null) {
          // The size is read once, before the loop, so a callback that adds to the list while the
          // loop runs does not extend this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, new or existing, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is set up because the tracker works on this
        // database. User callbacks run last, so they see a database whose change tracking is
        // already in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS sync triggers before migrations run. Since no table here is created as
      // an FTS table, this only matters for triggers already in the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks, after a migration, that each of the sixteen tables has the exact shape this class
      // creates. It builds the expected TableInfo, reads the live one from the file, and throws
      // IllegalStateException at the first table that differs, so later tables are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes a name, a declared type, a not-null flag and a primary-key
        // position, where 0 means the column is not in the key. Here `id` is ("id", "INTEGER",
        // true, 1) because it is the sole primary-key column. The map's size, 6, matches the six
        // columns put into it.
        final HashMap<String, TableInfo.Column> _columnsTokenAuthentication = new HashMap<String, TableInfo.Column>(6);
        _columnsTokenAuthentication.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTokenAuthentication.put("Code", new TableInfo.Column("Code", "INTEGER", true, 0));
        _columnsTokenAuthentication.put("Desc", new TableInfo.Column("Desc", "TEXT", true, 0));
        _columnsTokenAuthentication.put("ExpirationDate", new TableInfo.Column("ExpirationDate", "TEXT", true, 0));
        _columnsTokenAuthentication.put("Sign", new TableInfo.Column("Sign", "TEXT", true, 0));
        _columnsTokenAuthentication.put("Token", new TableInfo.Column("Token", "TEXT", true, 0));
        // Both the foreign-key set and the index set are empty, so the live table must have no
        // foreign keys or indices either. An index added only through SQL would make the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenAuthentication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenAuthentication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenAuthentication = new TableInfo("TokenAuthentication", _columnsTokenAuthentication, _foreignKeysTokenAuthentication, _indicesTokenAuthentication);
        final TableInfo _existingTokenAuthentication = TableInfo.read(_db, "TokenAuthentication");
        // The exception names the table and prints the expected and found structures side by side,
        // which is the quickest way to see which column's type, not-null flag or key position a
        // migration got wrong.
        if (! _infoTokenAuthentication.equals(_existingTokenAuthentication)) {
          throw new IllegalStateException("Migration didn't properly handle TokenAuthentication(com.co.melrevio.model.roomdao.TokenAuthentication).\n"
                  + " Expected:\n" + _infoTokenAuthentication + "\n"
                  + " Found:\n" + _existingTokenAuthentication);
        }
        // DataUser expects 22 columns: `id` as key plus 21 NOT NULL columns, of which 11 are
        // INTEGER and 10 are TEXT. These must match the CREATE statement column by column.
        final HashMap<String, TableInfo.Column> _columnsDataUser = new HashMap<String, TableInfo.Column>(22);
        _columnsDataUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataUser.put("AbbreviationCountry", new TableInfo.Column("AbbreviationCountry", "TEXT", true, 0));
        _columnsDataUser.put("AccessControl", new TableInfo.Column("AccessControl", "TEXT", true, 0));
        _columnsDataUser.put("ConsoleID", new TableInfo.Column("ConsoleID", "INTEGER", true, 0));
        _columnsDataUser.put("CurrencySymbol", new TableInfo.Column("CurrencySymbol", "TEXT", true, 0));
        _columnsDataUser.put("DateTime1", new TableInfo.Column("DateTime1", "TEXT", true, 0));
        _columnsDataUser.put("DateTime2", new TableInfo.Column("DateTime2", "TEXT", true, 0));
        _columnsDataUser.put("DistributorID", new TableInfo.Column("DistributorID", "INTEGER", true, 0));
        _columnsDataUser.put("Lang", new TableInfo.Column("Lang", "INTEGER", true, 0));
        _columnsDataUser.put("LastLogin", new TableInfo.Column("LastLogin", "TEXT", true, 0));
        _columnsDataUser.put("Latlng", new TableInfo.Column("Latlng", "TEXT", true, 0));
        _columnsDataUser.put("MapTypeId", new TableInfo.Column("MapTypeId", "INTEGER", true, 0));
        _columnsDataUser.put("PersonID", new TableInfo.Column("PersonID", "INTEGER", true, 0));
        _columnsDataUser.put("Profile", new TableInfo.Column("Profile", "INTEGER", true, 0));
        _columnsDataUser.put("UDistance", new TableInfo.Column("UDistance", "INTEGER", true, 0));
        _columnsDataUser.put("UFuel", new TableInfo.Column("UFuel", "INTEGER", true, 0));
        _columnsDataUser.put("User", new TableInfo.Column("User", "TEXT", true, 0));
        _columnsDataUser.put("UserID", new TableInfo.Column("UserID", "INTEGER", true, 0));
        _columnsDataUser.put("UserIDParent", new TableInfo.Column("UserIDParent", "INTEGER", true, 0));
        _columnsDataUser.put("UserName", new TableInfo.Column("UserName", "TEXT", true, 0));
        _columnsDataUser.put("ViewAdmin", new TableInfo.Column("ViewAdmin", "TEXT", true, 0));
        _columnsDataUser.put("ZoneTime", new TableInfo.Column("ZoneTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataUser = new TableInfo("DataUser", _columnsDataUser, _foreignKeysDataUser, _indicesDataUser);
        final TableInfo _existingDataUser = TableInfo.read(_db, "DataUser");
        if (! _infoDataUser.equals(_existingDataUser)) {
          throw new IllegalStateException("Migration didn't properly handle DataUser(com.co.melrevio.model.roomdao.DataUser).\n"
                  + " Expected:\n" + _infoDataUser + "\n"
                  + " Found:\n" + _existingDataUser);
        }
        // The expected DataMobileConsole map holds 61 entries, `id` and 60 TEXT columns. Dropping
        // or retyping any one of them in a migration makes this check throw.
        final HashMap<String, TableInfo.Column> _columnsDataMobileConsole = new HashMap<String, TableInfo.Column>(61);
        _columnsDataMobileConsole.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataMobileConsole.put("VEHID", new TableInfo.Column("VEHID", "TEXT", true, 0));
        _columnsDataMobileConsole.put("VEH_LCNS", new TableInfo.Column("VEH_LCNS", "TEXT", true, 0));
        _columnsDataMobileConsole.put("VEH_NAM", new TableInfo.Column("VEH_NAM", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Fecha", new TableInfo.Column("Fecha", "TEXT", true, 0));
        _columnsDataMobileConsole.put("FechaInsert", new TableInfo.Column("FechaInsert", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Longitude", new TableInfo.Column("Longitude", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Latitude", new TableInfo.Column("Latitude", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Location", new TableInfo.Column("Location", "TEXT", true, 0));
        _columnsDataMobileConsole.put("WayPoint", new TableInfo.Column("WayPoint", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Velocidad", new TableInfo.Column("Velocidad", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Rumbo", new TableInfo.Column("Rumbo", "TEXT", true, 0));
        _columnsDataMobileConsole.put("GPSFix", new TableInfo.Column("GPSFix", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Traking", new TableInfo.Column("Traking", "TEXT", true, 0));
        _columnsDataMobileConsole.put("HashTableID", new TableInfo.Column("HashTableID", "TEXT", true, 0));
        _columnsDataMobileConsole.put("LastLog", new TableInfo.Column("LastLog", "TEXT", true, 0));
        _columnsDataMobileConsole.put("MSG", new TableInfo.Column("MSG", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Heading", new TableInfo.Column("Heading", "TEXT", true, 0));
        _columnsDataMobileConsole.put("DeviceID", new TableInfo.Column("DeviceID", "TEXT", true, 0));
        _columnsDataMobileConsole.put("TChat", new TableInfo.Column("TChat", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Pax", new TableInfo.Column("Pax", "TEXT", true, 0));
        _columnsDataMobileConsole.put("StateIgnition", new TableInfo.Column("StateIgnition", "TEXT", true, 0));
        _columnsDataMobileConsole.put("DistanceCMD", new TableInfo.Column("DistanceCMD", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Value2", new TableInfo.Column("Value2", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Value3", new TableInfo.Column("Value3", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Value7", new TableInfo.Column("Value7", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Sensors", new TableInfo.Column("Sensors", "TEXT", true, 0));
        _columnsDataMobileConsole.put("StatusCMD", new TableInfo.Column("StatusCMD", "TEXT", true, 0));
        _columnsDataMobileConsole.put("TrackingOn", new TableInfo.Column("TrackingOn", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Battery2", new TableInfo.Column("Battery2", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vehNewTable", new TableInfo.Column("vehNewTable", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vehPassword", new TableInfo.Column("vehPassword", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Status", new TableInfo.Column("Status", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Zones", new TableInfo.Column("Zones", "TEXT", true, 0));
        _columnsDataMobileConsole.put("fltName2", new TableInfo.Column("fltName2", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Value5", new TableInfo.Column("Value5", "TEXT", true, 0));
        _columnsDataMobileConsole.put("BatteryAvrg", new TableInfo.Column("BatteryAvrg", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vehDateTimeUTC", new TableInfo.Column("vehDateTimeUTC", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vehDBServer", new TableInfo.Column("vehDBServer", "TEXT", true, 0));
        _columnsDataMobileConsole.put("LastUpdate", new TableInfo.Column("LastUpdate", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Value4", new TableInfo.Column("Value4", "TEXT", true, 0));
        _columnsDataMobileConsole.put("STATUSDEVICE", new TableInfo.Column("STATUSDEVICE", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vehMapID", new TableInfo.Column("vehMapID", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vehTag", new TableInfo.Column("vehTag", "TEXT", true, 0));
        _columnsDataMobileConsole.put("LastOn", new TableInfo.Column("LastOn", "TEXT", true, 0));
        _columnsDataMobileConsole.put("LastOff", new TableInfo.Column("LastOff", "TEXT", true, 0));
        _columnsDataMobileConsole.put("LastIdleStop", new TableInfo.Column("LastIdleStop", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vehImgPath", new TableInfo.Column("vehImgPath", "TEXT", true, 0));
        _columnsDataMobileConsole.put("MSGID", new TableInfo.Column("MSGID", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vhpSpeedMeasure", new TableInfo.Column("vhpSpeedMeasure", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vhpLenghtMeasure", new TableInfo.Column("vhpLenghtMeasure", "TEXT", true, 0));
        _columnsDataMobileConsole.put("mfcFuelType", new TableInfo.Column("mfcFuelType", "TEXT", true, 0));
        _columnsDataMobileConsole.put("mfcFuelMeasure", new TableInfo.Column("mfcFuelMeasure", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vehLanguage", new TableInfo.Column("vehLanguage", "TEXT", true, 0));
        _columnsDataMobileConsole.put("mphCamera", new TableInfo.Column("mphCamera", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vhuNotificationView", new TableInfo.Column("vhuNotificationView", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vhuUserID", new TableInfo.Column("vhuUserID", "TEXT", true, 0));
        _columnsDataMobileConsole.put("Suspended", new TableInfo.Column("Suspended", "TEXT", true, 0));
        _columnsDataMobileConsole.put("FileID", new TableInfo.Column("FileID", "TEXT", true, 0));
        _columnsDataMobileConsole.put("vehImgPath1", new TableInfo.Column("vehImgPath1", "TEXT", true, 0));
        _columnsDataMobileConsole.put("fltName", new TableInfo.Column("fltName", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataMobileConsole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataMobileConsole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataMobileConsole = new TableInfo("DataMobileConsole", _columnsDataMobileConsole, _foreignKeysDataMobileConsole, _indicesDataMobileConsole);
        final TableInfo _existingDataMobileConsole = TableInfo.read(_db, "DataMobileConsole");
        if (! _infoDataMobileConsole.equals(_existingDataMobileConsole)) {
          throw new IllegalStateException("Migration didn't properly handle DataMobileConsole(com.co.melrevio.model.roomdao.DataMobileConsole).\n"
                  + " Expected:\n" + _infoDataMobileConsole + "\n"
                  + " Found:\n" + _existingDataMobileConsole);
        }
        // DataMobileDevice expects 12 columns: `id` plus eleven TEXT columns, with `deployed` as
        // the one not found in DataMobileDeviceDetail.
        final HashMap<String, TableInfo.Column> _columnsDataMobileDevice = new HashMap<String, TableInfo.Column>(12);
        _columnsDataMobileDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataMobileDevice.put("vehId", new TableInfo.Column("vehId", "TEXT", true, 0));
        _columnsDataMobileDevice.put("vehPlate", new TableInfo.Column("vehPlate", "TEXT", true, 0));
        _columnsDataMobileDevice.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0));
        _columnsDataMobileDevice.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0));
        _columnsDataMobileDevice.put("location", new TableInfo.Column("location", "TEXT", true, 0));
        _columnsDataMobileDevice.put("sensors", new TableInfo.Column("sensors", "TEXT", true, 0));
        _columnsDataMobileDevice.put("speed", new TableInfo.Column("speed", "TEXT", true, 0));
        _columnsDataMobileDevice.put("route", new TableInfo.Column("route", "TEXT", true, 0));
        _columnsDataMobileDevice.put("msg", new TableInfo.Column("msg", "TEXT", true, 0));
        _columnsDataMobileDevice.put("heading", new TableInfo.Column("heading", "TEXT", true, 0));
        _columnsDataMobileDevice.put("deployed", new TableInfo.Column("deployed", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataMobileDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataMobileDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataMobileDevice = new TableInfo("DataMobileDevice", _columnsDataMobileDevice, _foreignKeysDataMobileDevice, _indicesDataMobileDevice);
        final TableInfo _existingDataMobileDevice = TableInfo.read(_db, "DataMobileDevice");
        if (! _infoDataMobileDevice.equals(_existingDataMobileDevice)) {
          throw new IllegalStateException("Migration didn't properly handle DataMobileDevice(com.co.melrevio.model.roomdao.DataMobileDevice).\n"
                  + " Expected:\n" + _infoDataMobileDevice + "\n"
                  + " Found:\n" + _existingDataMobileDevice);
        }
        // DataMobileDeviceDetail expects 13 columns. Compared with DataMobileDevice it adds
        // `vehName` and `fecha` and has no `deployed`.
        final HashMap<String, TableInfo.Column> _columnsDataMobileDeviceDetail = new HashMap<String, TableInfo.Column>(13);
        _columnsDataMobileDeviceDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataMobileDeviceDetail.put("vehId", new TableInfo.Column("vehId", "TEXT", true, 0));
        _columnsDataMobileDeviceDetail.put("vehPlate", new TableInfo.Column("vehPlate", "TEXT", true, 0));
        _columnsDataMobileDeviceDetail.put("vehName", new TableInfo.Column("vehName", "TEXT", true, 0));
        _columnsDataMobileDeviceDetail.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0));
        _columnsDataMobileDeviceDetail.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0));
        _columnsDataMobileDeviceDetail.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0));
        _columnsDataMobileDeviceDetail.put("location", new TableInfo.Column("location", "TEXT", true, 0));
        _columnsDataMobileDeviceDetail.put("speed", new TableInfo.Column("speed", "TEXT", true, 0));
        _columnsDataMobileDeviceDetail.put("sensors", new TableInfo.Column("sensors", "TEXT", true, 0));
        _columnsDataMobileDeviceDetail.put("route", new TableInfo.Column("route", "TEXT", true, 0));
        _columnsDataMobileDeviceDetail.put("msg", new TableInfo.Column("msg", "TEXT", true, 0));
        _columnsDataMobileDeviceDetail.put("heading", new TableInfo.Column("heading", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataMobileDeviceDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataMobileDeviceDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataMobileDeviceDetail = new TableInfo("DataMobileDeviceDetail", _columnsDataMobileDeviceDetail, _foreignKeysDataMobileDeviceDetail, _indicesDataMobileDeviceDetail);
        final TableInfo _existingDataMobileDeviceDetail = TableInfo.read(_db, "DataMobileDeviceDetail");
        if (! _infoDataMobileDeviceDetail.equals(_existingDataMobileDeviceDetail)) {
          throw new IllegalStateException("Migration didn't properly handle DataMobileDeviceDetail(com.co.melrevio.model.roomdao.DataMobileDeviceDetail).\n"
                  + " Expected:\n" + _infoDataMobileDeviceDetail + "\n"
                  + " Found:\n" + _existingDataMobileDeviceDetail);
        }
        // DataMobileStatus expects four columns: `id` and three TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsDataMobileStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsDataMobileStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataMobileStatus.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsDataMobileStatus.put("value", new TableInfo.Column("value", "TEXT", true, 0));
        _columnsDataMobileStatus.put("perc", new TableInfo.Column("perc", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataMobileStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataMobileStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataMobileStatus = new TableInfo("DataMobileStatus", _columnsDataMobileStatus, _foreignKeysDataMobileStatus, _indicesDataMobileStatus);
        final TableInfo _existingDataMobileStatus = TableInfo.read(_db, "DataMobileStatus");
        if (! _infoDataMobileStatus.equals(_existingDataMobileStatus)) {
          throw new IllegalStateException("Migration didn't properly handle DataMobileStatus(com.co.melrevio.model.roomdao.DataMobileStatus).\n"
                  + " Expected:\n" + _infoDataMobileStatus + "\n"
                  + " Found:\n" + _existingDataMobileStatus);
        }
        // DataHST expects 29 columns, with `_ID` listed as TEXT and separate from the INTEGER key
        // `id`.
        final HashMap<String, TableInfo.Column> _columnsDataHst = new HashMap<String, TableInfo.Column>(29);
        _columnsDataHst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataHst.put("_ID", new TableInfo.Column("_ID", "TEXT", true, 0));
        _columnsDataHst.put("Location", new TableInfo.Column("Location", "TEXT", true, 0));
        _columnsDataHst.put("DateGPS", new TableInfo.Column("DateGPS", "TEXT", true, 0));
        _columnsDataHst.put("DateInsert", new TableInfo.Column("DateInsert", "TEXT", true, 0));
        _columnsDataHst.put("Course", new TableInfo.Column("Course", "TEXT", true, 0));
        _columnsDataHst.put("Vel", new TableInfo.Column("Vel", "TEXT", true, 0));
        _columnsDataHst.put("Mensage", new TableInfo.Column("Mensage", "TEXT", true, 0));
        _columnsDataHst.put("DeviceID", new TableInfo.Column("DeviceID", "TEXT", true, 0));
        _columnsDataHst.put("Value1", new TableInfo.Column("Value1", "TEXT", true, 0));
        _columnsDataHst.put("Latitude", new TableInfo.Column("Latitude", "TEXT", true, 0));
        _columnsDataHst.put("Longitude", new TableInfo.Column("Longitude", "TEXT", true, 0));
        _columnsDataHst.put("Heading", new TableInfo.Column("Heading", "TEXT", true, 0));
        _columnsDataHst.put("Value2", new TableInfo.Column("Value2", "TEXT", true, 0));
        _columnsDataHst.put("Value3", new TableInfo.Column("Value3", "TEXT", true, 0));
        _columnsDataHst.put("MSGID", new TableInfo.Column("MSGID", "TEXT", true, 0));
        _columnsDataHst.put("Value6", new TableInfo.Column("Value6", "TEXT", true, 0));
        _columnsDataHst.put("Value7", new TableInfo.Column("Value7", "TEXT", true, 0));
        _columnsDataHst.put("Distance", new TableInfo.Column("Distance", "TEXT", true, 0));
        _columnsDataHst.put("vehTag", new TableInfo.Column("vehTag", "TEXT", true, 0));
        _columnsDataHst.put("Zones", new TableInfo.Column("Zones", "TEXT", true, 0));
        _columnsDataHst.put("VEHLCNS", new TableInfo.Column("VEHLCNS", "TEXT", true, 0));
        _columnsDataHst.put("VEHID", new TableInfo.Column("VEHID", "TEXT", true, 0));
        _columnsDataHst.put("vehDriverID", new TableInfo.Column("vehDriverID", "TEXT", true, 0));
        _columnsDataHst.put("ImgPath", new TableInfo.Column("ImgPath", "TEXT", true, 0));
        _columnsDataHst.put("Altitud", new TableInfo.Column("Altitud", "TEXT", true, 0));
        _columnsDataHst.put("Sensors", new TableInfo.Column("Sensors", "TEXT", true, 0));
        _columnsDataHst.put("GPSFix", new TableInfo.Column("GPSFix", "TEXT", true, 0));
        _columnsDataHst.put("MSG", new TableInfo.Column("MSG", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataHst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataHst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataHst = new TableInfo("DataHST", _columnsDataHst, _foreignKeysDataHst, _indicesDataHst);
        final TableInfo _existingDataHst = TableInfo.read(_db, "DataHST");
        if (! _infoDataHst.equals(_existingDataHst)) {
          throw new IllegalStateException("Migration didn't properly handle DataHST(com.co.melrevio.model.roomdao.DataHST).\n"
                  + " Expected:\n" + _infoDataHst + "\n"
                  + " Found:\n" + _existingDataHst);
        }
        // DataFilterPref expects 18 INTEGER columns. A migration that adds a flag has to add it
        // here and in the CREATE statement as well.
        final HashMap<String, TableInfo.Column> _columnsDataFilterPref = new HashMap<String, TableInfo.Column>(18);
        _columnsDataFilterPref.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataFilterPref.put("humidity", new TableInfo.Column("humidity", "INTEGER", true, 0));
        _columnsDataFilterPref.put("datalink", new TableInfo.Column("datalink", "INTEGER", true, 0));
        _columnsDataFilterPref.put("fuel", new TableInfo.Column("fuel", "INTEGER", true, 0));
        _columnsDataFilterPref.put("temp", new TableInfo.Column("temp", "INTEGER", true, 0));
        _columnsDataFilterPref.put("tire", new TableInfo.Column("tire", "INTEGER", true, 0));
        _columnsDataFilterPref.put("pax", new TableInfo.Column("pax", "INTEGER", true, 0));
        _columnsDataFilterPref.put("volt", new TableInfo.Column("volt", "INTEGER", true, 0));
        _columnsDataFilterPref.put("idle", new TableInfo.Column("idle", "INTEGER", true, 0));
        _columnsDataFilterPref.put("rpm", new TableInfo.Column("rpm", "INTEGER", true, 0));
        _columnsDataFilterPref.put("onLine", new TableInfo.Column("onLine", "INTEGER", true, 0));
        _columnsDataFilterPref.put("noLocation", new TableInfo.Column("noLocation", "INTEGER", true, 0));
        _columnsDataFilterPref.put("noGps", new TableInfo.Column("noGps", "INTEGER", true, 0));
        _columnsDataFilterPref.put("noBattery", new TableInfo.Column("noBattery", "INTEGER", true, 0));
        _columnsDataFilterPref.put("sleeping", new TableInfo.Column("sleeping", "INTEGER", true, 0));
        _columnsDataFilterPref.put("enables", new TableInfo.Column("enables", "INTEGER", true, 0));
        _columnsDataFilterPref.put("disables", new TableInfo.Column("disables", "INTEGER", true, 0));
        _columnsDataFilterPref.put("cmdOff", new TableInfo.Column("cmdOff", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataFilterPref = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataFilterPref = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataFilterPref = new TableInfo("DataFilterPref", _columnsDataFilterPref, _foreignKeysDataFilterPref, _indicesDataFilterPref);
        final TableInfo _existingDataFilterPref = TableInfo.read(_db, "DataFilterPref");
        if (! _infoDataFilterPref.equals(_existingDataFilterPref)) {
          throw new IllegalStateException("Migration didn't properly handle DataFilterPref(com.co.melrevio.model.roomdao.DataFilterPref).\n"
                  + " Expected:\n" + _infoDataFilterPref + "\n"
                  + " Found:\n" + _existingDataFilterPref);
        }
        // DataPeriodDatesFilterPref expects 9 columns: four INTEGER selectors and four TEXT date
        // and time fields besides `id`.
        final HashMap<String, TableInfo.Column> _columnsDataPeriodDatesFilterPref = new HashMap<String, TableInfo.Column>(9);
        _columnsDataPeriodDatesFilterPref.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataPeriodDatesFilterPref.put("today", new TableInfo.Column("today", "INTEGER", true, 0));
        _columnsDataPeriodDatesFilterPref.put("yesterday", new TableInfo.Column("yesterday", "INTEGER", true, 0));
        _columnsDataPeriodDatesFilterPref.put("last30", new TableInfo.Column("last30", "INTEGER", true, 0));
        _columnsDataPeriodDatesFilterPref.put("personalized", new TableInfo.Column("personalized", "INTEGER", true, 0));
        _columnsDataPeriodDatesFilterPref.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0));
        _columnsDataPeriodDatesFilterPref.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0));
        _columnsDataPeriodDatesFilterPref.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0));
        _columnsDataPeriodDatesFilterPref.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataPeriodDatesFilterPref = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataPeriodDatesFilterPref = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataPeriodDatesFilterPref = new TableInfo("DataPeriodDatesFilterPref", _columnsDataPeriodDatesFilterPref, _foreignKeysDataPeriodDatesFilterPref, _indicesDataPeriodDatesFilterPref);
        final TableInfo _existingDataPeriodDatesFilterPref = TableInfo.read(_db, "DataPeriodDatesFilterPref");
        if (! _infoDataPeriodDatesFilterPref.equals(_existingDataPeriodDatesFilterPref)) {
          throw new IllegalStateException("Migration didn't properly handle DataPeriodDatesFilterPref(com.co.melrevio.model.roomdao.DataPeriodDatesFilterPref).\n"
                  + " Expected:\n" + _infoDataPeriodDatesFilterPref + "\n"
                  + " Found:\n" + _existingDataPeriodDatesFilterPref);
        }
        // DataSpeedRangePref expects `speed` as TEXT while `enable` and `fixed` are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDataSpeedRangePref = new HashMap<String, TableInfo.Column>(4);
        _columnsDataSpeedRangePref.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataSpeedRangePref.put("speed", new TableInfo.Column("speed", "TEXT", true, 0));
        _columnsDataSpeedRangePref.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0));
        _columnsDataSpeedRangePref.put("fixed", new TableInfo.Column("fixed", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataSpeedRangePref = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataSpeedRangePref = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataSpeedRangePref = new TableInfo("DataSpeedRangePref", _columnsDataSpeedRangePref, _foreignKeysDataSpeedRangePref, _indicesDataSpeedRangePref);
        final TableInfo _existingDataSpeedRangePref = TableInfo.read(_db, "DataSpeedRangePref");
        if (! _infoDataSpeedRangePref.equals(_existingDataSpeedRangePref)) {
          throw new IllegalStateException("Migration didn't properly handle DataSpeedRangePref(com.co.melrevio.model.roomdao.DataSpeedRangePref).\n"
                  + " Expected:\n" + _infoDataSpeedRangePref + "\n"
                  + " Found:\n" + _existingDataSpeedRangePref);
        }
        // DataRecentSearch expects the TEXT `search` column and two INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsDataRecentSearch = new HashMap<String, TableInfo.Column>(4);
        _columnsDataRecentSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataRecentSearch.put("search", new TableInfo.Column("search", "TEXT", true, 0));
        _columnsDataRecentSearch.put("byFleet", new TableInfo.Column("byFleet", "INTEGER", true, 0));
        _columnsDataRecentSearch.put("byVehicle", new TableInfo.Column("byVehicle", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataRecentSearch = new TableInfo("DataRecentSearch", _columnsDataRecentSearch, _foreignKeysDataRecentSearch, _indicesDataRecentSearch);
        final TableInfo _existingDataRecentSearch = TableInfo.read(_db, "DataRecentSearch");
        if (! _infoDataRecentSearch.equals(_existingDataRecentSearch)) {
          throw new IllegalStateException("Migration didn't properly handle DataRecentSearch(com.co.melrevio.model.roomdao.DataRecentSearch).\n"
                  + " Expected:\n" + _infoDataRecentSearch + "\n"
                  + " Found:\n" + _existingDataRecentSearch);
        }
        // AvailableCommands expects five columns, all TEXT apart from `id`, with the names spelled
        // exactly as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAvailableCommands = new HashMap<String, TableInfo.Column>(5);
        _columnsAvailableCommands.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAvailableCommands.put("cmdID", new TableInfo.Column("cmdID", "TEXT", true, 0));
        _columnsAvailableCommands.put("cmdDiviceID", new TableInfo.Column("cmdDiviceID", "TEXT", true, 0));
        _columnsAvailableCommands.put("cmdName", new TableInfo.Column("cmdName", "TEXT", true, 0));
        _columnsAvailableCommands.put("cmdAvailableApp", new TableInfo.Column("cmdAvailableApp", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvailableCommands = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvailableCommands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableCommands = new TableInfo("AvailableCommands", _columnsAvailableCommands, _foreignKeysAvailableCommands, _indicesAvailableCommands);
        final TableInfo _existingAvailableCommands = TableInfo.read(_db, "AvailableCommands");
        if (! _infoAvailableCommands.equals(_existingAvailableCommands)) {
          throw new IllegalStateException("Migration didn't properly handle AvailableCommands(com.co.melrevio.model.roomdao.AvailableCommands).\n"
                  + " Expected:\n" + _infoAvailableCommands + "\n"
                  + " Found:\n" + _existingAvailableCommands);
        }
        // JourneyByMobileID expects 18 columns, every one after `id` TEXT.
        final HashMap<String, TableInfo.Column> _columnsJourneyByMobileID = new HashMap<String, TableInfo.Column>(18);
        _columnsJourneyByMobileID.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsJourneyByMobileID.put("rhwDateOn", new TableInfo.Column("rhwDateOn", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwLocationOn", new TableInfo.Column("rhwLocationOn", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwDateOff", new TableInfo.Column("rhwDateOff", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwLocationOff", new TableInfo.Column("rhwLocationOff", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwTimeStr", new TableInfo.Column("rhwTimeStr", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwDistance", new TableInfo.Column("rhwDistance", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwLatOn", new TableInfo.Column("rhwLatOn", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwLngOn", new TableInfo.Column("rhwLngOn", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwLatOff", new TableInfo.Column("rhwLatOff", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwLngOff", new TableInfo.Column("rhwLngOff", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwExcVel", new TableInfo.Column("rhwExcVel", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwAcelerated", new TableInfo.Column("rhwAcelerated", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwBraking", new TableInfo.Column("rhwBraking", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwMaxSpeed", new TableInfo.Column("rhwMaxSpeed", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwAverageSpeed", new TableInfo.Column("rhwAverageSpeed", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwFuelConsumption", new TableInfo.Column("rhwFuelConsumption", "TEXT", true, 0));
        _columnsJourneyByMobileID.put("rhwTimeIdle", new TableInfo.Column("rhwTimeIdle", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyByMobileID = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyByMobileID = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyByMobileID = new TableInfo("JourneyByMobileID", _columnsJourneyByMobileID, _foreignKeysJourneyByMobileID, _indicesJourneyByMobileID);
        final TableInfo _existingJourneyByMobileID = TableInfo.read(_db, "JourneyByMobileID");
        if (! _infoJourneyByMobileID.equals(_existingJourneyByMobileID)) {
          throw new IllegalStateException("Migration didn't properly handle JourneyByMobileID(com.co.melrevio.model.roomdao.JourneyByMobileID).\n"
                  + " Expected:\n" + _infoJourneyByMobileID + "\n"
                  + " Found:\n" + _existingJourneyByMobileID);
        }
        // Chat expects five columns, with `typeUser` as the only INTEGER column besides the key.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(5);
        _columnsChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChat.put("typeUser", new TableInfo.Column("typeUser", "INTEGER", true, 0));
        _columnsChat.put("nameUser", new TableInfo.Column("nameUser", "TEXT", true, 0));
        _columnsChat.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsChat.put("date", new TableInfo.Column("date", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(_db, "Chat");
        if (! _infoChat.equals(_existingChat)) {
          throw new IllegalStateException("Migration didn't properly handle Chat(com.co.melrevio.model.roomdao.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // The TableInfo name DataEventsNotifications must match the table name in createAllTables,
        // not the DAO type's name.
        final HashMap<String, TableInfo.Column> _columnsDataEventsNotifications = new HashMap<String, TableInfo.Column>(6);
        _columnsDataEventsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataEventsNotifications.put("device", new TableInfo.Column("device", "TEXT", true, 0));
        _columnsDataEventsNotifications.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsDataEventsNotifications.put("date", new TableInfo.Column("date", "TEXT", true, 0));
        _columnsDataEventsNotifications.put("statusViewed", new TableInfo.Column("statusViewed", "INTEGER", true, 0));
        _columnsDataEventsNotifications.put("vehId", new TableInfo.Column("vehId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataEventsNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataEventsNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataEventsNotifications = new TableInfo("DataEventsNotifications", _columnsDataEventsNotifications, _foreignKeysDataEventsNotifications, _indicesDataEventsNotifications);
        final TableInfo _existingDataEventsNotifications = TableInfo.read(_db, "DataEventsNotifications");
        if (! _infoDataEventsNotifications.equals(_existingDataEventsNotifications)) {
          throw new IllegalStateException("Migration didn't properly handle DataEventsNotifications(com.co.melrevio.model.roomdao.DataEventsNotifications).\n"
                  + " Expected:\n" + _infoDataEventsNotifications + "\n"
                  + " Found:\n" + _existingDataEventsNotifications);
        }
        // EventsUser expects 21 columns, with the two REAL coordinate columns and seven INTEGER
        // columns besides the key.
        final HashMap<String, TableInfo.Column> _columnsEventsUser = new HashMap<String, TableInfo.Column>(21);
        _columnsEventsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEventsUser.put("emuID", new TableInfo.Column("emuID", "INTEGER", true, 0));
        _columnsEventsUser.put("emuMobileID", new TableInfo.Column("emuMobileID", "INTEGER", true, 0));
        _columnsEventsUser.put("emuEventName", new TableInfo.Column("emuEventName", "TEXT", true, 0));
        _columnsEventsUser.put("emuUserID", new TableInfo.Column("emuUserID", "INTEGER", true, 0));
        _columnsEventsUser.put("emuState", new TableInfo.Column("emuState", "TEXT", true, 0));
        _columnsEventsUser.put("emuComment", new TableInfo.Column("emuComment", "TEXT", true, 0));
        _columnsEventsUser.put("emuDateTime", new TableInfo.Column("emuDateTime", "TEXT", true, 0));
        _columnsEventsUser.put("emuLocation", new TableInfo.Column("emuLocation", "TEXT", true, 0));
        _columnsEventsUser.put("emuLat", new TableInfo.Column("emuLat", "REAL", true, 0));
        _columnsEventsUser.put("emuLng", new TableInfo.Column("emuLng", "REAL", true, 0));
        _columnsEventsUser.put("emuEventID", new TableInfo.Column("emuEventID", "INTEGER", true, 0));
        _columnsEventsUser.put("emuTimeUTC", new TableInfo.Column("emuTimeUTC", "TEXT", true, 0));
        _columnsEventsUser.put("emuCatalogEventID", new TableInfo.Column("emuCatalogEventID", "INTEGER", true, 0));
        _columnsEventsUser.put("emuCatalogJudgmentID", new TableInfo.Column("emuCatalogJudgmentID", "INTEGER", true, 0));
        _columnsEventsUser.put("emuSpeed", new TableInfo.Column("emuSpeed", "TEXT", true, 0));
        _columnsEventsUser.put("emuHeading", new TableInfo.Column("emuHeading", "TEXT", true, 0));
        _columnsEventsUser.put("emuColor", new TableInfo.Column("emuColor", "TEXT", true, 0));
        _columnsEventsUser.put("VEH_LCNS", new TableInfo.Column("VEH_LCNS", "TEXT", true, 0));
        _columnsEventsUser.put("VEH_NAM", new TableInfo.Column("VEH_NAM", "TEXT", true, 0));
        _columnsEventsUser.put("statusViewed", new TableInfo.Column("statusViewed", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventsUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventsUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventsUser = new TableInfo("EventsUser", _columnsEventsUser, _foreignKeysEventsUser, _indicesEventsUser);
        final TableInfo _existingEventsUser = TableInfo.read(_db, "EventsUser");
        if (! _infoEventsUser.equals(_existingEventsUser)) {
          throw new IllegalStateException("Migration didn't properly handle EventsUser(com.co.melrevio.model.roomdao.EventsUser).\n"
                  + " Expected:\n" + _infoEventsUser + "\n"
                  + " Found:\n" + _existingEventsUser);
        }
      }

      // Runs after migrations. It does nothing here, so any work needed after a migration must
      // happen in the Migration objects or in a callback.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "38fb8412289b8011d0460fb1048be221", "c51b8640a0145994803f06d602650c61");
    // The helper is configured with the app context and the database name from the Room
    // configuration, and uses the RoomOpenHelper above as its callback. With a null name, SQLite
    // opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, so the helper type is decided there. This method
    // only supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that tells observers when a table changes. A write to a table missing from
   * the list below would not notify observers of that table.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map is empty because none of the tables is an FTS table backed by a content
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The view map is empty because the schema declares no views, so no view name maps to tables
    // here.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names exactly, DataEventsNotifications included, for
    // observers to receive change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TokenAuthentication","DataUser","DataMobileConsole","DataMobileDevice","DataMobileDeviceDetail","DataMobileStatus","DataHST","DataFilterPref","DataPeriodDatesFilterPref","DataSpeedRangePref","DataRecentSearch","AvailableCommands","JourneyByMobileID","Chat","DataEventsNotifications","EventsUser");
  }

  /**
   * Deletes every row from all sixteen tables in one transaction, then compacts the file. The
   * table structures and room_master_table are left as they are.
   */
  @Override
  public void clearAllTables() {
    // Room's check, which throws IllegalStateException when called on the main thread unless the
    // builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs the creation, migration
    // and open callbacks above before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the sixteen DELETEs all-or-nothing: if one fails,
      // setTransactionSuccessful is skipped and endTransaction rolls them all back. Because the
      // key is AUTOINCREMENT, ids keep counting afterwards: if a table's last id was 7, its next
      // insert gets 8.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TokenAuthentication`");
      _db.execSQL("DELETE FROM `DataUser`");
      _db.execSQL("DELETE FROM `DataMobileConsole`");
      _db.execSQL("DELETE FROM `DataMobileDevice`");
      _db.execSQL("DELETE FROM `DataMobileDeviceDetail`");
      _db.execSQL("DELETE FROM `DataMobileStatus`");
      _db.execSQL("DELETE FROM `DataHST`");
      _db.execSQL("DELETE FROM `DataFilterPref`");
      _db.execSQL("DELETE FROM `DataPeriodDatesFilterPref`");
      _db.execSQL("DELETE FROM `DataSpeedRangePref`");
      _db.execSQL("DELETE FROM `DataRecentSearch`");
      _db.execSQL("DELETE FROM `AvailableCommands`");
      _db.execSQL("DELETE FROM `JourneyByMobileID`");
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `DataEventsNotifications`");
      _db.execSQL("DELETE FROM `EventsUser`");
      // Marks the transaction for commit only after all sixteen DELETEs have succeeded.
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even after a failed DELETE, so the checkpoint and
      // VACUUM below run after a rollback too. An exception thrown in this block would replace the
      // one that caused the rollback.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so this skips it when an outer transaction
      // opened by the caller is still active after endTransaction.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file to give back the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses double-checked locking. A non-null field is returned without locking. Otherwise the
   * method locks this instance, checks again, builds the DAO if it is still null, and returns the
   * cached reference. Every later call gets the same TokenAuthenticationDao_Impl.
   */
  @Override
  public TokenAuthenticationDao tokenAuthenticationDao() {
    if (_tokenAuthenticationDao != null) {
      return _tokenAuthenticationDao;
    } else {
      synchronized(this) {
        if(_tokenAuthenticationDao == null) {
          _tokenAuthenticationDao = new TokenAuthenticationDao_Impl(this);
        }
        return _tokenAuthenticationDao;
      }
    }
  }

  /**
   * After the first build, every call takes the unlocked branch, so reading the DAO costs one
   * volatile read and no monitor.
   */
  @Override
  public DataUserDao dataUserDao() {
    if (_dataUserDao != null) {
      return _dataUserDao;
    } else {
      synchronized(this) {
        if(_dataUserDao == null) {
          _dataUserDao = new DataUserDao_Impl(this);
        }
        return _dataUserDao;
      }
    }
  }

  /**
   * The DAO is built with this database object, so its queries use this instance's open helper and
   * invalidation tracker.
   */
  @Override
  public DataMobileConsoleDao dataMobileConsoleDao() {
    if (_dataMobileConsoleDao != null) {
      return _dataMobileConsoleDao;
    } else {
      synchronized(this) {
        if(_dataMobileConsoleDao == null) {
          _dataMobileConsoleDao = new DataMobileConsoleDao_Impl(this);
        }
        return _dataMobileConsoleDao;
      }
    }
  }

  /**
   * If two threads call this while the field is null, both reach the lock. The first builds the
   * DAO, and the second sees the field set on its re-check and returns the same object instead of
   * building another.
   */
  @Override
  public DataMobileDeviceDao dataMobileDeviceDao() {
    if (_dataMobileDeviceDao != null) {
      return _dataMobileDeviceDao;
    } else {
      synchronized(this) {
        if(_dataMobileDeviceDao == null) {
          _dataMobileDeviceDao = new DataMobileDeviceDao_Impl(this);
        }
        return _dataMobileDeviceDao;
      }
    }
  }

  /**
   * The return is inside the synchronized block, so it reads the field after any write just made
   * there, never a stale null.
   */
  @Override
  public DataMobileDeviceDetailDao dataMobileDeviceDetailDao() {
    if (_dataMobileDeviceDetailDao != null) {
      return _dataMobileDeviceDetailDao;
    } else {
      synchronized(this) {
        if(_dataMobileDeviceDetailDao == null) {
          _dataMobileDeviceDetailDao = new DataMobileDeviceDetailDao_Impl(this);
        }
        return _dataMobileDeviceDetailDao;
      }
    }
  }

  /**
   * The cached DAO lasts as long as this database object, since nothing here resets the field,
   * including nothing that closes the database.
   */
  @Override
  public DataMobileStatusDao dataMobileStatusDao() {
    if (_dataMobileStatusDao != null) {
      return _dataMobileStatusDao;
    } else {
      synchronized(this) {
        if(_dataMobileStatusDao == null) {
          _dataMobileStatusDao = new DataMobileStatusDao_Impl(this);
        }
        return _dataMobileStatusDao;
      }
    }
  }

  /**
   * The overridden method is dataHstDao while the field and type use DataHST. The field, not the
   * method name, is what caches the instance.
   */
  @Override
  public DataHSTDao dataHstDao() {
    if (_dataHSTDao != null) {
      return _dataHSTDao;
    } else {
      synchronized(this) {
        if(_dataHSTDao == null) {
          _dataHSTDao = new DataHSTDao_Impl(this);
        }
        return _dataHSTDao;
      }
    }
  }

  /**
   * All sixteen getters lock the same monitor, this instance, so the first build of one DAO
   * briefly blocks the first build of any other and any outside code synchronizing on the
   * database.
   */
  @Override
  public DataFilterPrefDao dataFilterPrefDao() {
    if (_dataFilterPrefDao != null) {
      return _dataFilterPrefDao;
    } else {
      synchronized(this) {
        if(_dataFilterPrefDao == null) {
          _dataFilterPrefDao = new DataFilterPrefDao_Impl(this);
        }
        return _dataFilterPrefDao;
      }
    }
  }

  /**
   * The method shares its name, capitalised, with its return type. Java keeps method and type
   * names apart, so DataPeriodDatesFilterPrefDao() resolves to this getter.
   */
  @Override
  public DataPeriodDatesFilterPrefDao DataPeriodDatesFilterPrefDao() {
    if (_dataPeriodDatesFilterPrefDao != null) {
      return _dataPeriodDatesFilterPrefDao;
    } else {
      synchronized(this) {
        if(_dataPeriodDatesFilterPrefDao == null) {
          _dataPeriodDatesFilterPrefDao = new DataPeriodDatesFilterPrefDao_Impl(this);
        }
        return _dataPeriodDatesFilterPrefDao;
      }
    }
  }

  /**
   * Follows the same once-only pattern. The second null check inside the lock is what prevents two
   * DataSpeedRangePrefDao_Impl objects when callers race.
   */
  @Override
  public DataSpeedRangePrefDao DataSpeedRangePrefDao() {
    if (_dataSpeedRangePrefDao != null) {
      return _dataSpeedRangePrefDao;
    } else {
      synchronized(this) {
        if(_dataSpeedRangePrefDao == null) {
          _dataSpeedRangePrefDao = new DataSpeedRangePrefDao_Impl(this);
        }
        return _dataSpeedRangePrefDao;
      }
    }
  }

  @Override
  public DataRecentSearchDao DataRecentSearchDao() {
    if (_dataRecentSearchDao != null) {
      return _dataRecentSearchDao;
    } else {
      synchronized(this) {
        if(_dataRecentSearchDao == null) {
          _dataRecentSearchDao = new DataRecentSearchDao_Impl(this);
        }
        return _dataRecentSearchDao;
      }
    }
  }

  /**
   * The method is availableCommandDao, singular, while the field and type are
   * AvailableCommandsDao. Callers use the method name.
   */
  @Override
  public AvailableCommandsDao availableCommandDao() {
    if (_availableCommandsDao != null) {
      return _availableCommandsDao;
    } else {
      synchronized(this) {
        if(_availableCommandsDao == null) {
          _availableCommandsDao = new AvailableCommandsDao_Impl(this);
        }
        return _availableCommandsDao;
      }
    }
  }

  /**
   * Returns the cached JourneyByMobileIdDao_Impl if one exists. Otherwise it builds one under the
   * lock and stores it in the volatile field for later calls.
   */
  @Override
  public JourneyByMobileIdDao journeyByMobileIdDao() {
    if (_journeyByMobileIdDao != null) {
      return _journeyByMobileIdDao;
    } else {
      synchronized(this) {
        if(_journeyByMobileIdDao == null) {
          _journeyByMobileIdDao = new JourneyByMobileIdDao_Impl(this);
        }
        return _journeyByMobileIdDao;
      }
    }
  }

  /**
   * Building the DAO only creates the object. No query runs until a DAO method is called, so this
   * getter does not open the database.
   */
  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  /**
   * The DAO type is DataEventsNotificationDao, singular, while the table it goes with in the
   * tracker and CREATE statement is DataEventsNotifications.
   */
  @Override
  public DataEventsNotificationDao dataEventsNotificationDao() {
    if (_dataEventsNotificationDao != null) {
      return _dataEventsNotificationDao;
    } else {
      synchronized(this) {
        if(_dataEventsNotificationDao == null) {
          _dataEventsNotificationDao = new DataEventsNotificationDao_Impl(this);
        }
        return _dataEventsNotificationDao;
      }
    }
  }

  /**
   * The last getter follows the same pattern. A new table would need its own volatile field and
   * getter like this one, alongside the schema edits listed on the class.
   */
  @Override
  public EventsUserDao eventsUserDao() {
    if (_eventsUserDao != null) {
      return _eventsUserDao;
    } else {
      synchronized(this) {
        if(_eventsUserDao == null) {
          _eventsUserDao = new EventsUserDao_Impl(this);
        }
        return _eventsUserDao;
      }
    }
  }
}
