/*
 * Lists available commands by name and asks for confirmation before acting on one. Tapping a row
 * opens a dialog whose message puts the command name between two string resources. Only the
 * positive button passes the command to OnCommandsListener, and the negative button just dismisses
 * the dialog. Rows read listValue by position on each bind, so after listValue is replaced, the
 * adapter must be notified before the rows show the new data.
 */
package com.co.melrevio.view.adapters

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.model.roomdao.AvailableCommands

class AdapterCommands(
    val context: Context,
    var listValue: List<AvailableCommands>,
    var mListener: OnCommandsListener
) : RecyclerView.Adapter<AdapterCommands.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_commands, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = listValue.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val command = listValue[position]
        holder.mTxtCommand.text = command.cmdName
        holder.mVIewItem.setOnClickListener {
            // The dialog uses the constructor's context rather than the row view's context, and
            // showing a dialog window requires that context to be an Activity.
            val builder = AlertDialog.Builder(context, R.style.DialogTheme)
            builder.setMessage(
                context.getString(R.string.text_first_part_sure_sending_cmd) +
                        " ${command.cmdName}, " +
                        context.getString(R.string.text_second_part_sure_sending_cmd)
            )
                .setCancelable(false)
                .setTitle(context.getString(R.string.title_sure_command))
                .setPositiveButton(context.getString(R.string.text_yes_cmd)) { _, _ ->
                    mListener.onCommandsSelect(command)
                }.setNegativeButton(context.getString(R.string.text_no_cmd)) { dialog, _ ->
                    dialog.dismiss()
                }
            val alert = builder.create()
            alert.show()
        }
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var mImgCommand: ImageView
        var mTxtCommand: TextView
        var mVIewItem: LinearLayout

        init {
            mImgCommand = mView.findViewById(R.id.img_command)
            mTxtCommand = mView.findViewById(R.id.txt_command)
            mVIewItem = mView.findViewById(R.id.view_item_command)
        }
    }

    /**
     * The host implements this interface to carry out a command the user has confirmed.
     */
    interface  OnCommandsListener{
        fun onCommandsSelect(item: AvailableCommands)
    }
}
