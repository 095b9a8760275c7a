/*
 * Lists MyApps entries as cards with a name, a description, an image and a button. Each bind fills
 * the card from the item at that position and sets the button to pass that item to
 * OnClickMyAppListener.onClickMyAppSelect. The list is read on each call and never copied, so
 * changes made through listValue appear only after RecyclerView rebinds.
 */
package com.co.melrevio.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.co.melrevio.R
import com.co.melrevio.model.entities.MyApps

class AdapterMyApps (
    value: List<MyApps>,
    listener: OnClickMyAppListener
): RecyclerView.Adapter<AdapterMyApps.ViewHolder>() {

    /**
     * Both fields are var, so the list or the listener can be swapped after construction. The
     * adapter sends no change notification of its own, so a swap shows only after RecyclerView
     * rebinds.
     */
    var listValue = value
    var mListener = listener

    interface OnClickMyAppListener {
        fun onClickMyAppSelect(item: MyApps)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_my_apps, parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listValue.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val valueInList = listValue[position]

        val nameApp = holder.mTextApp
        nameApp.text = valueInList.nameApp

        val description = holder.mDescription
        description.text = valueInList.description

        val imageView = holder.imgApp
        // image is used as a drawable resource ID, so it must name an existing resource or
        // setImageResource fails.
        imageView.setImageResource(valueInList.image)

        val button = holder.btnInit
        button.text = valueInList.textButon
        // The listener is set again on every bind, which ties the recycled button to the current
        // item rather than the one it showed before.
        button.setOnClickListener {
            mListener.onClickMyAppSelect(valueInList)
        }
    }

    inner class ViewHolder (mView: View): RecyclerView.ViewHolder(mView) {
        var mTextApp: TextView = mView.findViewById(R.id.txt_app)
        var mDescription: TextView = mView.findViewById(R.id.textDescription)
        var btnInit: Button = mView.findViewById(R.id.btnInit)
        var imgApp: ImageView = mView.findViewById(R.id.img_app)
    }
}
