/*
 * Shows the device status filters as a checklist: each row gets an icon and label resolved from
 * the status name, plus a check mark whose visibility is the row's only on/off state. On bind the
 * mark is set from the matching flag of the saved DataFilterPref, when one is given. A tap flips
 * the mark and text color and reports the status name with its new value to
 * ListenerOnClickFilterStatus. The adapter never writes to the preference, so storing a choice is
 * left to the listener.
 */
package com.co.melrevio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.model.roomdao.DataFilterPref
import com.co.melrevio.model.roomdao.DataMobileStatus
import com.co.melrevio.tools.Utils

class AdapterFilterStates(
    private val context: Context,
    private val values: ArrayList<DataMobileStatus>,
    private val dataFilterPref: DataFilterPref?,
    private val listenerOnClick: ListenerOnClickFilterStatus
)
    :RecyclerView.Adapter<AdapterFilterStates.ViewHolder>()
{

    /**
     * Inflates against the parent to get its layout params, but leaves attaching to the
     * RecyclerView, as onCreateViewHolder requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_status_filter_list, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount() = values.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = values[position]

        // Utils maps the status name to a drawable resource id and a string resource id; both are
        // resolved through the row's own context.
        holder.imgIcon.setImageDrawable(holder.itemView.context.getDrawable(Utils().getStatusDrawable(item.name)))
        holder.txtName.text = holder.itemView.context.getString(Utils().getStatusLabelForDashboard(item.name))

        // A new listener is set on every bind and captures this position's item, so a recycled
        // holder never reports the status it showed before.
        holder.click.setOnClickListener {

            // The current visibility decides the new value: GONE becomes checked and reports true,
            // and VISIBLE becomes unchecked and reports false. INVISIBLE matches neither branch,
            // so the tap does nothing.
            when(holder.checkImg.visibility) {
                View.GONE -> {
                    holder.checkImg.visibility = View.VISIBLE
                    holder.txtName.setTextColor(context.getColor(R.color.colorPrimaryIconsTint))
                    listenerOnClick.onClickStateFilter(item.name, true)
                }
                View.VISIBLE -> {
                    holder.checkImg.visibility = View.GONE
                    holder.txtName.setTextColor(context.getColor(R.color.colorSecondaryText))
                    listenerOnClick.onClickStateFilter(item.name, false)
                }
            }
        }

        // With no saved preference, the check mark and text color stay as the layout or the
        // previous binding left them.
        dataFilterPref?.let {

            // Each status name is matched exactly and case-sensitively to one flag: ONLINE to
            // onLine, OFFLINE to noLocation, NOGPS to noGps, BATERY to noBattery, SLEEP to
            // sleeping, IGNON to enables, IGNOFF to disables and EngineShutdown to cmdOff. A name
            // outside this list keeps the recycled view's state. Because each bind resets the row
            // from this same DataFilterPref object, a tap still shows after the row scrolls away
            // and back only if that object was changed to match.
            if (item.name == "ONLINE") {

                if (dataFilterPref.onLine) {
                    holder.checkImg.visibility = View.VISIBLE
                    holder.txtName.setTextColor(context.getColor(R.color.colorPrimaryIconsTint))
                } else if (!dataFilterPref.onLine) {
                    holder.checkImg.visibility = View.GONE
                    holder.txtName.setTextColor(context.getColor(R.color.colorSecondaryText))
                }
            } else if (item.name == "OFFLINE") {

                if (dataFilterPref.noLocation) {
                    holder.checkImg.visibility = View.VISIBLE
                    holder.txtName.setTextColor(context.getColor(R.color.colorPrimaryIconsTint))
                } else if (!dataFilterPref.noLocation) {
                    holder.checkImg.visibility = View.GONE
                    holder.txtName.setTextColor(context.getColor(R.color.colorSecondaryText))
                }

            } else if (item.name == "NOGPS") {

                if (dataFilterPref.noGps) {
                    holder.checkImg.visibility = View.VISIBLE
                    holder.txtName.setTextColor(context.getColor(R.color.colorPrimaryIconsTint))
                } else if (!dataFilterPref.noGps) {
                    holder.checkImg.visibility = View.GONE
                    holder.txtName.setTextColor(context.getColor(R.color.colorSecondaryText))
                }

            } else if (item.name == "BATERY") {

                if (dataFilterPref.noBattery) {
                    holder.checkImg.visibility = View.VISIBLE
                    holder.txtName.setTextColor(context.getColor(R.color.colorPrimaryIconsTint))
                } else if (!dataFilterPref.noBattery) {
                    holder.checkImg.visibility = View.GONE
                    holder.txtName.setTextColor(context.getColor(R.color.colorSecondaryText))
                }

            } else if (item.name == "SLEEP") {

                if (dataFilterPref.sleeping) {
                    holder.checkImg.visibility = View.VISIBLE
                    holder.txtName.setTextColor(context.getColor(R.color.colorPrimaryIconsTint))
                } else if (!dataFilterPref.sleeping) {
                    holder.checkImg.visibility = View.GONE
                    holder.txtName.setTextColor(context.getColor(R.color.colorSecondaryText))
                }

            } else if (item.name == "IGNON") {

                if (dataFilterPref.enables) {
                    holder.checkImg.visibility = View.VISIBLE
                    holder.txtName.setTextColor(context.getColor(R.color.colorPrimaryIconsTint))
                } else if (!dataFilterPref.enables) {
                    holder.checkImg.visibility = View.GONE
                    holder.txtName.setTextColor(context.getColor(R.color.colorSecondaryText))
                }

            } else if (item.name == "IGNOFF") {

                if (dataFilterPref.disables) {
                    holder.checkImg.visibility = View.VISIBLE
                    holder.txtName.setTextColor(context.getColor(R.color.colorPrimaryIconsTint))
                } else if (!dataFilterPref.disables) {
                    holder.checkImg.visibility = View.GONE
                    holder.txtName.setTextColor(context.getColor(R.color.colorSecondaryText))
                }

            } else if (item.name == "EngineShutdown") {

                if (dataFilterPref.cmdOff) {
                    holder.checkImg.visibility = View.VISIBLE
                    holder.txtName.setTextColor(context.getColor(R.color.colorPrimaryIconsTint))
                } else if (!dataFilterPref.cmdOff) {
                    holder.checkImg.visibility = View.GONE
                    holder.txtName.setTextColor(context.getColor(R.color.colorSecondaryText))
                }

            }

        }

    }

    /**
     * Looks up the four child views once per holder, so binding only sets their contents.
     */
    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var click: LinearLayout = mView.findViewById(R.id.click)
        var imgIcon: ImageView = mView.findViewById(R.id.icon)
        var txtName: TextView = mView.findViewById(R.id.sensor_name)
        var checkImg: ImageView = mView.findViewById(R.id.check)

    }


    /**
     * Receives the status name and whether its filter was just turned on (true) or off (false).
     */
    interface ListenerOnClickFilterStatus {
        fun onClickStateFilter(status: String, value: Boolean)
    }

}
