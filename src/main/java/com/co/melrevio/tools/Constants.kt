/*
 * Gathers shared compile-time values in one object: numeric codes for request kinds, map and list
 * modes and colour ranges, string keys for preferences and for values passed between screens, and
 * status and sensor codes as plain strings. The object holds no state and has no methods, so there
 * is no call order to keep. Because every member is `const val`, each value is copied into the
 * code that uses it at compile time. A changed value only reaches code that is recompiled.
 */
package com.co.melrevio.tools

// This class map all the constants using in the Project
object Constants{
    /**
     * Request kinds are numbered 0–6, then 10, 20–22, 30, 40, 50, 60 and 70. No two share a value,
     * so a code alone names one kind of request. A new code must not reuse any of these numbers.
     */
    const val REQUEST_LOGIN = 0
    const val REQUEST_GETACCOUNTS_PHONE = 1
    const val REQUEST_DATA_HST = 2
    const val REQUEST_AVAILABLE_COMMANDS = 3
    const val REQUEST_SEND_COMMANDS = 4
    const val REQUEST_GET_STATUS_COMMAND = 5
    const val REQUEST_SUGGESTIONS_SPACE = 6
    const val REQUEST_DATA_MOBILE_STATUS = 10
    const val REQUEST_DATA_MOBILE_FLEET = 20
    const val REQUEST_DATA_MOBILE_DEVICES = 21
    const val REQUEST_DATA_MOBILE_DEVICE_DETAIL = 22
    const val REQUEST_SET_DATA_MOBILE_SPEEDS_RANGE = 30
    const val REQUEST_DATA_MOBILE_DEVICES_ALL_CLUSTER = 40
    const val REQUEST_DATA_MOBILE_DEVICES_FLEET_CLUSTER = 50
    const val REQUEST_DATA_MOBILE_FILTERED_BY_SPEED_RANGE = 60
    const val REQUEST_DATA_MOBILE_VALUES_FOR_PIE_CHART = 70
    const val END_POINT_FINAL = "http://web1ws.service.example:80/"
    const val END_POINT_LOCATION =  "http://locationws.service.example/API/rest/"
    /**
     * The `toLong()` calls make these constants `Long` rather than `Int`. They remain compile-time
     * constants because the conversion is applied to a literal. The device console and events
     * values (60000) are twice the fleet value (30000) and three times the location value (20000).
     */
    const val TIMER_DEVICE_CONSOLE_RUNABLE = 60000.toLong()
    const val TIMER_DEVICES_FLEET_RUNABLE = 30000.toLong()
    const val TIMER_DEVICE_LOCATION_RUNABLE = 20000.toLong()
    const val TIMER_EVENTS_RUNABLE = 60000.toLong()
    const val TIMER_MOBILE_CONSOLE_DASHBOARD_RUNABLE = 40000.toLong()
    /**
     * Three range levels, numbered 1 to 3 in the order yellow, blue, red.
     */
    const val RANGE_CLUSTER_YELLOW = 1
    const val RANGE_CLUSTER_BLUE = 2
    const val RANGE_CLUSTER_RED = 3
    /**
     * This is the name of the single preferences file that ManagerPreferences opens for every
     * read, write and clear. The keys below it are entries inside that file.
     */
    const val SESSION_PREFERENCES = "SESSION_PREFERENCES"
    const val SESSION_USER = "SESSION_USER"
    const val SESSION_PASS = "SESSION_PASS"
    const val TRAFFIC_ENABLE_PREF = "TRAFFIC_ENABLE_PREF"
    const val NIGHT_ENABLE_PREF = "NIGHT_ENABLE_PREF"
    const val SATELLITE_ENABLE_PREF = "SATELLITE_ENABLE_PREF"
    const val TYPE_SINGLE = 0
    /**
     * Each "no selection" value here and at `NO_CHILD_INDEX` and `NO_GROUP_INDEX` is -1. No list
     * position can be negative, so -1 can never be mistaken for a real selected item.
     */
    const val NO_SELECTED_VEHICLE_INDEX = -1
    const val NO_SELECTED_FLEET_INDEX = -1
    /**
     * Map modes are numbered 1 to 8 with no gaps or repeats, and the string `TYPE_MAP_DEVICE` is
     * the key that carries one of them. 0 is not a map mode; 0 belongs to `TYPE_SINGLE` above.
     */
    const val TYPE_MAP_DEVICE_ALL = 1
    const val TYPE_MAP_DEVICE_LIST_SELECT = 2
    const val TYPE_MAP_DEVICE_ONE_SELECT = 3
    const val TYPE_MAP_DEVICE_SELECT_HST = 4
    const val TYPE_MAP_DEVICE_FLEET = 5
    const val TYPE_MAP_DEVICE_EVENT = 6
    const val TYPE_MAP_DEVICES_FLEET = 7
    const val TYPE_MAP_DEVICE_EVENT_NOTIFICATION = 8
    const val TYPE_MAP_DEVICE = "TYPE_MAP_DEVICE"
    const val VEHICLE_ID_SELECT = "VEHICLE_ID_SELECT"
    const val CURRENT_TIME = "current_time"
    const val VEHICLE_NAME_HST_SELECT = "VEHICLE_NAME_HST_SELECT"
    const val VEHICLE_ID_HST_SELECT = "VEHICLE_ID_HST_SELECT"
    const val VEHICLE_ID_COMMANDS_ACTIVITY = "VEHICLE_ID_COMMANDS_ACTIVITY"
    const val VEHICLE_PLATE_COMMANDS_ACTIVITY = "VEHICLE_PLATE_COMMANDS_ACTIVITY"
    const val VEHICLE_PLATE_HST_SELECT = "VEHICLE_PLATE_HST_SELECT"
    const val FLEET_NAME_SELECT = "FLEET_NAME_SELECT"
    const val FLEET_ID_SELECT = "FLEET_ID_SELECT"
    const val POINT_ID_SELECT_HST = "VEHICLE_ID_SELECT"
    const val POINT_EVENT_ID = "POINT_EVENT_ID"
    const val POINT_EVENT_USER_EMU_ID = "POINT_EVENT_USER_EMU_ID"
    const val TOKEN_PUSH_NOTIFICATION = "TOKEN_PUSH_NOTIFICATION"
    const val NO_CHILD_INDEX  = -1
    const val NO_GROUP_INDEX  = -1
    /**
     * List filters are numbered 1 to 6, and the string `TYPE_LIST_DEVICE` is the key that carries
     * one of them. These numbers overlap the map modes, so a value only has meaning together with
     * its key.
     */
    const val TYPE_LIST_DEVICE_ON_LINE  = 1
    const val TYPE_LIST_DEVICE_NO_LOCATION  = 2
    const val TYPE_LIST_DEVICE_NO_GPS  = 3
    const val TYPE_LIST_DEVICE_NO_BATTERY  = 4
    const val TYPE_LIST_DEVICE_ENABLE  = 5
    const val TYPE_LIST_DEVICE_DISABLE  = 6
    const val TYPE_LIST_DEVICE = "TYPE_LIST_DEVICE"
    const val CLOSE_SESSION = "CLOSE_SESSION"
    /**
     * The two chat types are 1 and 2, one for each side of a conversation.
     */
    const val CHAT_TYPE_ME = 1
    const val CHAT_TYPE_OTHER = 2
    const val INIT_SESSION = "INIT_SESSION"
    const val LIST_DEVICE_FLEET = "LIST_DEVICE_FLEET"
    const val IS_JOURNEY_ACTIVITY = "IS_JOURNEY_ACTIVITY"
    const val URL_NOTIFICATION = "URL_NOTIFICATION"
    const val TITTLE_NOTIFICATION = "TITTLE_NOTIFICATION"
    const val CHANNEL_ID_NOTIFICATION  = "CHANNEL_ID_NOTIFICATION"
    const val REMEMBER_USER = "REMEMBER_USER"

    /**
     * Each sort key has the same text as its constant name, in an ascending, descending and
     * selected group.
     */
    const val ALPH_ASC = "ALPH_ASC"
    const val ALPH_DESC = "ALPH_DESC"
    const val ALPH_SEL = "ALPH_SEL"

    const val AMOUNT_ASC = "AMOUNT_ASC"
    const val AMOUNT_DESC = "AMOUNT_DESC"
    const val AMOUNT_SEL = "AMOUNT_SEL"

    //This are the type of status according the plataform.
    const val TYPE_STATUS_ONLINE  = "ONLINE"
    /**
     * These codes are compared as exact strings. Case matters, and `EngineShutdown` is the only
     * one in mixed case.
     */
    const val TYPE_STATUS_VEH  = "VEH"
    const val TYPE_STATUS_FLEET  = "FLEET"
    const val TYPE_STATUS_ENGINE_SHUTDOWN = "EngineShutdown"
    const val TYPE_STATUS_IGNON  = "IGNON"
    const val TYPE_STATUS_IGNOFF  = "IGNOFF"
    const val TYPE_STATUS_NOGPS  = "NOGPS"
    const val TYPE_STATUS_SLEEP  = "SLEEP"
    const val TYPE_STATUS_OFFLINE = "OFFLINE"
    const val TYPE_STATUS_BATTERY = "BATERY"

    //This are the type of sensor according the plataform.
    const val TYPE_SENSOR_HUMD = "HUMD"
    const val TYPE_SENSOR_TEMP = "TEMP"
    const val TYPE_SENSOR_VOLT = "VOLT"
    const val TYPE_SENSOR_PAX = "PAX"
    const val TYPE_SENSOR_GPSINFO = "GPSINFO"
    const val TYPE_SENSOR_CAM = "CAM"
    const val TYPE_SENSOR_DTLK = "DTLK"
    const val TYPE_SENSOR_INP = "INP"
    const val TYPE_SENSOR_RPM = "RPM"
    const val TYPE_SENSOR_IDLE = "IDLE"
    const val TYPE_SENSOR_FUEL = "FUEL"
    const val TYPE_SENSOR_TIRE = "TIRE"


    /**
     * Unlike most of the keys above, this action string is lower case and does not match its
     * constant name.
     */
    const val ACTION_INCOMING_PUSH = "action_incoming_message_push"
    const val TYPE_START_COMMAND_ACTIVITY = "TYPE_START_COMMAND_ACTIVITY"
}
