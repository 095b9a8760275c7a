/*
 * Receives Firebase Cloud Messaging callbacks. It saves each new registration token in
 * preferences. For data messages, it wraps the payload map in a JSONObject and dispatches on its
 * numeric "type" field. onMessageReceived pulls out title, subtitle, vehId, eventid and url and
 * passes them to notificationDialog. notificationDialog builds an explicit Intent for the target
 * screen of each type and hands it to Utils().buildNotification. Type 7 also clears existing
 * notifications and starts ProfileActivity with a CLOSE_SESSION extra.
 */
package com.co.melrevio.view.services.firebase

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.util.Log
import com.co.melrevio.application.AppSpace
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.MainSplashActivity
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.activities.ProfileActivity
import com.co.melrevio.view.activities.WebViewNotificationActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.jetbrains.anko.doAsync
import org.json.JSONObject
import com.co.melrevio.tools.Constants

class MyFirebaseMessagingService: FirebaseMessagingService() {
    private val TAG = "MyFirebaseToken"

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is saved under the "TOKEN_PUSH_NOTIFICATION" key each time Firebase issues
        // one, so the stored value follows the latest token.
        ManagerPreferences().putString(applicationContext, "TOKEN_PUSH_NOTIFICATION", token)
        Log.i(TAG, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val msgData: Map<String, String>? = remoteMessage.data
        // Messages with no data payload, or an empty one, are ignored here, so nothing is shown
        // for them.
        if (msgData != null && msgData.isNotEmpty()) {
            Utils().printLog("Push entrante: ${remoteMessage.data ?: "Mensaje data push"}")
            val data = JSONObject(remoteMessage.data)
            // optInt turns the string "6" into 6 and returns 0 when "type" is missing or not
            // numeric; 0 matches no branch below, so no notification is built. The optString calls
            // return "" for absent keys.
            val typePush = data.optInt("type")
            val url = data.optString("url")
            val title = data.optString("title")
            val subtitle = data.optString("subtitle")
            val vehicleId = data.optString("vehId")
            val eventId = data.optString("eventid")

            // Only types 3, 6, 7 and 8 reach notificationDialog. Every branch forwards the same
            // arguments, with subtitle used as the notification body.
            when (typePush) {
                3 ->  {
                    notificationDialog(title.toString(), subtitle.toString(), typePush,vehicleId.toString(),eventId.toString(), url.toString())
                }
                6 -> {
                    notificationDialog(title.toString(),subtitle.toString(), typePush,vehicleId.toString(),eventId.toString(), url.toString())
                }
                7 -> {
                    // Only type 7 gets this extra log line before dispatch.
                    Utils().printLog("Push - TYPE: $typePush")
                    notificationDialog(title.toString(),subtitle.toString(), typePush,vehicleId.toString(), eventId.toString(), url.toString())
                }
                8 -> {
                    notificationDialog(title.toString(),subtitle.toString(), typePush,vehicleId.toString(), eventId.toString(), url.toString())
                }
            }
        }
    }

    /**
     * Resolves every receiver matching the implicit intent. For each one it sends a copy addressed
     * to that receiver's package and class. When nothing matches, no broadcast is sent.
     */
    private fun sendImplicitBroadcast(ctxt: Context, i: Intent) {
        val pm: PackageManager = ctxt.packageManager
        val matches: List<ResolveInfo> = pm.queryBroadcastReceivers(i, 0)
        for (resolveInfo in matches) {
            // Intent(i) copies the caller's intent, so setting the component does not change the
            // original.
            val explicit = Intent(i)
            val cn = ComponentName(
                resolveInfo.activityInfo.applicationInfo.packageName,
                resolveInfo.activityInfo.name
            )
            explicit.component = cn
            ctxt.sendBroadcast(explicit)
        }
    }

    /**
     * Deletes all rows from eleven DAOs on a background thread via Anko doAsync. The call returns
     * before the deletes finish, and each step builds its own AppSpace from this service.
     */
    fun clearBD() {
        //[Borrado de la DB por completo]//[Delete of the DB completely]
        doAsync {
            AppSpace(this@MyFirebaseMessagingService).dataUserDao().deleteAll()
            AppSpace(this@MyFirebaseMessagingService).dataMobileConsoleDao().deleteAll()
            AppSpace(this@MyFirebaseMessagingService).dataHstDao().deleteAll()
            AppSpace(this@MyFirebaseMessagingService).availableCommandDao().deleteAll()
            AppSpace(this@MyFirebaseMessagingService).tokenAuthenticationDao().deleteAll()
            AppSpace(this@MyFirebaseMessagingService).journeyByMobileIdDao().deleteAll()
            AppSpace(this@MyFirebaseMessagingService).dataMobileDeviceDao().deleteAll()
            AppSpace(this@MyFirebaseMessagingService).eventsUserDao().deleteAll()
            AppSpace(this@MyFirebaseMessagingService).dataEventsNotificationDao().deleteAll()
            AppSpace(this@MyFirebaseMessagingService).DataPeriodDatesFilterPrefDao().deleteAll()
            AppSpace(this@MyFirebaseMessagingService).dataFilterPrefDao().deleteAll()
        }
    }

    /**
     * Maps the push type to a target screen and posts a notification for it. A type outside 3, 6,
     * 7 and 8 leaves the intent empty and posts nothing.
     */
    private fun notificationDialog(title: String, body: String, type: Int, vehicleId: String, eventId: String,url: String){
        val intent = Intent()
        when (type) {
            3 -> {
                intent.setClass(this, MapsActivity::class.java)
                // Assigning flags replaces any existing ones; NEW_TASK is needed because the
                // intent is started from outside an Activity.
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Type 3 opens the map in event mode keyed by eventId. Type 6 below opens it in
                // single-device mode keyed by vehicleId.
                intent.putExtra("TYPE_MAP_DEVICE", Constants.TYPE_MAP_DEVICE_EVENT_NOTIFICATION)
                Log.e("ReceiverPushNotification:", "POINT_EVENT_ID: $eventId")
                intent.putExtra("POINT_EVENT_ID", eventId)

                Utils().buildNotification(this, intent, type, title, body)
            }
            6 -> {
                intent.setClass(this,MapsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("TYPE_MAP_DEVICE", Constants.TYPE_MAP_DEVICE_ONE_SELECT)
                Log.e("ReceiverPushNotification:", "POINT_VEH_ID: $vehicleId")
                intent.putExtra("VEHICLE_ID_SELECT", vehicleId)

                Utils().buildNotification(this,intent,type, title, body)
            }
            7 -> {
                // Existing notifications are cleared first, so the session notification built next
                // is what remains.
                Utils().clearAllNotifications(this)
                intent.setClass(this,MainSplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                Utils().buildNotification(this,intent,type, title, body)
                // This runs after the notification is posted, so the profile screen opens at once,
                // without waiting for a tap.
                unSubscribeUserDevice(type)
            }
            8 -> {
                intent.setClass(this, WebViewNotificationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The key "TITTLE_NOTIFICATION" is used as spelled; the receiving activity must
                // read the same key.
                intent.putExtra("TITTLE_NOTIFICATION", title)
                intent.putExtra("URL_NOTIFICATION", url)
                Utils().buildNotification(this,intent,type, title, body)
            }
        }
    }

    /**
     * Opens ProfileActivity directly from the service, passing the push type as the
     * "CLOSE_SESSION" extra. FLAG_ACTIVITY_NEW_TASK is required because a Service is not an
     * Activity context.
     */
    private fun unSubscribeUserDevice(type:Int) {
        val intent = Intent(this, ProfileActivity::class.java)
                .putExtra("CLOSE_SESSION",type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
