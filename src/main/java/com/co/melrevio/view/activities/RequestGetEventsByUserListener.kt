/*
 * Handles the reply to the user-events request made from the map screen. On success the first
 * event becomes the activity's eventUser and is drawn as a marker, and an empty list is only
 * logged. On error the progress dialog closes first. After that, 119 hides the course list and
 * shows the empty-history message, 203 asks for a login update with code 4, and 201 ends the
 * session and opens a login screen. Any other code only prints its message.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.co.melrevio.R
import com.co.melrevio.model.roomdao.EventsUser
import com.co.melrevio.repositories.EventsRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils

internal class RequestGetEventsByUserListener(private val task: RequestGetEventsByUserAsync) :
    EventsRepository.OnListenerEventsByUser {


    override fun onResponseSuccessFullEventsByUser(response: ArrayList<EventsUser>) {
        if (response.isNotEmpty()){
            Log.e("getEventUserByEventID", "idEvents: ${response[0].emuID} arrayEvents: ${response[0].emuEventName}")
            // Only response[0] is kept, and later entries are dropped.
            task.activity.eventUser = response[0]
            task.activity.drawMarkerEventUser(task.activity.eventUser)

        }
        else
            Log.e("EMPTY", "getEventUserByEventID")

    }

    override fun onResponseErrorEventsByUser(error: Int, message: String) {
        task.activity.progress.dismiss()
        when(error){
            119 -> {
                task.activity.findViewById<RecyclerView>(R.id.listCourse).visibility = View.GONE
                task.activity.findViewById<LinearLayout>(R.id.empty_hst_msg).visibility =
                    View.VISIBLE
            }
            203 -> task.activity.getLoginUpdate(4, "")
            201 -> {
                ManagerPreferences().putBoolean(task.activity, "INIT_SESSION", false)
                // If the current activity is a MainSpaceActivity, it is finished before the login
                // screen opens.
                val appSpace = task.activity.contextApp
                val currentActivity = appSpace.currentActivity
                if (currentActivity is MainSpaceActivity) {
                    val activitySpace = currentActivity as MainSpaceActivity?
                    activitySpace!!.finish()
                }
                val intentLogin =  Intent(task.activity, LoginSpaceActivity::class.java)
                val intentBack =  Intent(task.activity, LoginBaseActivity::class.java)

                // LoginSpaceActivity opens when isSpace is true, and LoginBaseActivity opens
                // otherwise.
                if(Utils().isSpace())
                    task.activity.startActivity(intentLogin)
                else
                    task.activity.startActivity(intentBack)

            }
            else -> Utils().printLog(message)
        }
    }
}
