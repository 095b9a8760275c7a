/*
 * Handles push broadcasts that arrive as an intent with string extras, and builds and posts the
 * system notification itself. onReceive saves the context in contextApp, then reads type, body,
 * url, title, vehId, eventid and subtitle. It calls notificationDialog for types "3", "6", "7" and
 * "8". notificationDialog chooses the target activity per type, wraps it in a PendingIntent and,
 * on Android O and later, creates a channel per type. It then posts the notification using the
 * type number as its id. contextApp must be set by onReceive before notificationDialog or clearBD
 * run.
 */
package com.co.melrevio.view.services.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.legacy.content.WakefulBroadcastReceiver
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.LoginSpaceActivity
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.activities.ProfileActivity
import com.co.melrevio.view.activities.WebViewNotificationActivity
import org.jetbrains.anko.doAsync
import com.co.melrevio.tools.Constants

class ReceiverPushNotification : WakefulBroadcastReceiver() {

    /**
     * Assigned only in onReceive. Reading it earlier, for example by calling clearBD on a fresh
     * instance, throws UninitializedPropertyAccessException.
     */
    lateinit var contextApp: Context

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e("ON_RECEIVE", "PUSH_NOTI")
        // The !! operators throw a NullPointerException when the context, the intent or its extras
        // are null. Missing individual keys just give null strings.
        contextApp = context!!

        //[Se obtiene el tipo y las vistas que se mostrarán por cada tipo de notifiación]
        //[The type and the views that will be shown for each type of notification are obtained]
        val type = intent!!.extras!!.getString("type")
        val body = intent.extras!!.getString("body")
        val url = intent.extras!!.getString("url")
        val tittle = intent.extras!!.getString("title")
        val vehicleId = intent.extras!!.getString("vehId")
        val eventId = intent.extras!!.getString("eventid")
        val subtitle = intent.extras!!.getString("subtitle")

        // The type is compared as a string, so a missing type (null) matches no branch. Type "6"
        // sends subtitle as the body, while the other types send "body".
        if (type == "3") { //EVENTS NOTIFICATION
            notificationDialog(tittle.toString(),body.toString(),type.toString(),vehicleId.toString(), eventId.toString(), url.toString())
        }
        if (type == "6") { //LOCALIZATON NOTIFICATION
            notificationDialog(tittle.toString(),subtitle.toString(),type.toString(),vehicleId.toString(), eventId.toString(), url.toString())
        }
        if (type == "7") { //to the commands and profile views
            Utils().printLog("Push - TYPE: $type")
            notificationDialog(tittle.toString(),body.toString(),type.toString(),vehicleId.toString(), eventId.toString(), url.toString())
            // Type 7 posts its notification and also starts ProfileActivity right away with
            // CLOSE_SESSION set to 7. NEW_TASK is required because a receiver context is not an
            // Activity.
            context.applicationContext.startActivity(Intent(context, ProfileActivity::class.java)
                .putExtra("CLOSE_SESSION",7)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        if (type == "8"){ // WEB NOTIFICATION
            notificationDialog(tittle.toString(),body.toString(),type.toString(),vehicleId.toString(), eventId.toString(), url.toString())
        }
    }

    /**
     * Deletes all rows from eleven DAOs on a background thread via Anko doAsync, using contextApp.
     * It therefore depends on onReceive having already run on this instance.
     */
    fun clearBD() {
        //[Borrado de la DB por completo]
        doAsync{
            AppSpace(contextApp).dataUserDao().deleteAll()
            AppSpace(contextApp).dataMobileConsoleDao().deleteAll()
            AppSpace(contextApp).dataHstDao().deleteAll()
            AppSpace(contextApp).availableCommandDao().deleteAll()
            AppSpace(contextApp).tokenAuthenticationDao().deleteAll()
            AppSpace(contextApp).journeyByMobileIdDao().deleteAll()
            AppSpace(contextApp).dataMobileDeviceDao().deleteAll()
            AppSpace(contextApp).eventsUserDao().deleteAll()
            AppSpace(contextApp).dataEventsNotificationDao().deleteAll()
            AppSpace(contextApp).DataPeriodDatesFilterPrefDao().deleteAll()
            AppSpace(contextApp).dataFilterPrefDao().deleteAll()
        }
    }

    /**
     * Builds the tap intent for the given type, then posts a notification. A type outside the four
     * handled ones still reaches the PendingIntent step, with an intent that has no target.
     */
    private fun notificationDialog(tittle: String, body: String, type:String, vehicleId: String, eventid:String, url: String){
        val intent = Intent()
        if (type == "6"){ // LIVE TRACK - LOCALIZATION NOTIFICATION
            intent.setClass(contextApp, MapsActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, an existing MapsActivity at the top of its task is
            // reused and receives the new extras instead of a second copy being created.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("TYPE_MAP_DEVICE", Constants.TYPE_MAP_DEVICE_ONE_SELECT)
            Log.e("ReceiverPushNotification:", "POINT_VEH_ID: $vehicleId")
            intent.putExtra("VEHICLE_ID_SELECT", vehicleId)
        } else if (type == "3"){ //EVENTS NOTIFICATION - STOP POINTS
            intent.setClass(contextApp, MapsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("TYPE_MAP_DEVICE", Constants.TYPE_MAP_DEVICE_EVENT_NOTIFICATION)
            Log.e("ReceiverPushNotification:", "POINT_EVENT_ID: $eventid")
            intent.putExtra("POINT_EVENT_ID", eventid)
        } else if (type == "7"){ //PROFILE NOTIFICATION
            // Utils().isSpace() chooses which login screen opens. CLEAR_TASK combined with
            // NEW_TASK empties the task before that screen starts.
            if (Utils().isSpace()) {
                intent.setClass(contextApp, LoginSpaceActivity::class.java)
            }else{ intent.setClass(contextApp, LoginBaseActivity::class.java) }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else if (type == "8"){//WEB - NOTIFICATION
            intent.setClass(contextApp, WebViewNotificationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            intent.putExtra("TITTLE_NOTIFICATION", tittle)
            intent.putExtra("URL_NOTIFICATION", url)
        }

        // The request code is the type number, so pending intents for different types stay
        // separate. FLAG_UPDATE_CURRENT replaces the extras of an earlier one of the same type,
        // and FLAG_ONE_SHOT lets it fire only once.
        val pendingIntentLive = PendingIntent.getActivity(
            contextApp,
            type.toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // R.string.default_notification_channel_id is an Int resource id, so the id becomes that
        // number, a space and the type (for example "<id> 6"). Each type therefore gets its own
        // channel.
        val channelId = "${R.string.default_notification_channel_id} $type"

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(contextApp, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(tittle)
                .setContentText(body)
                .setAutoCancel(true) //Cerrar la notificación cuando el usuario hace click sobre ella
                .setSound(defaultSoundUri)
                .setVibrate(longArrayOf(1000,1000,1000,1000,1000))
                .setContentIntent(pendingIntentLive)
                .setStyle(
                    NotificationCompat.BigTextStyle() //Cuando la notificación es deplegada
                        .bigText(body)
                )

        val notificationManager =
            contextApp.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before notify on O and later. Creating one with an id that
        // already exists does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Since android Oreo notification channel is needed.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        val notification = notificationBuilder.build()
        // The type number is also the notification id, so a newer push of the same type replaces
        // the earlier one. For example, two type "3" pushes leave only the latest showing.
        notificationManager.notify(type.toInt(), notification)
    }
}
