/*
 * Builds AlertDialogs for the app's screens. dialogMessage and dialogMessageAll return a Builder,
 * so the caller can add more settings and must call show(). The two progress methods build their
 * layout in code and return a dialog that is already created, cannot be cancelled and wraps its
 * content. The companion constants are the only keys that dialogMessage recognizes. The class
 * keeps no state between calls.
 */
package com.co.melrevio.view.dialogsFragment

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.view.activities.MainSpaceActivity

class MessageFactory{

    /**
     * dialogMessage compares these values as plain strings. A key must match one of them exactly,
     * including case, or it falls to the fallback branch.
     */
    companion object{
        val TYPE_MESSAGE_ERROR:String = "typeError"
        val TYPE_MESSAGE_SUCCESS:String = "typeSuccess"
        val TYPE_MESSAGE_NO_DATA:String = "typeNoData"
        val TYPE_MESSAGE_COMMAND_NOT_RECEIVED:String = "Comando No recibido"
        val TYPE_MESSAGE_EXIT_APP:String = "exit_app"
    }

    /**
     * This branches on the type key to choose the message resource. Only the exit-app branch adds
     * a title and buttons. An unknown key does not throw; it gets a fixed reminder text.
     */
    fun dialogMessage(context: Context, type: String): AlertDialog.Builder {
        return if (type == TYPE_MESSAGE_ERROR) {
            AlertDialog.Builder(context).setMessage(context.resources.getString(R.string.messageErrorData))
        } else if (type == TYPE_MESSAGE_SUCCESS) {
            AlertDialog.Builder(context).setMessage(context.resources.getString(R.string.messageSuccess))
        } else if (type == TYPE_MESSAGE_NO_DATA) {
            AlertDialog.Builder(context).setMessage(context.resources.getString(R.string.textNoData))
        } else if (type == TYPE_MESSAGE_COMMAND_NOT_RECEIVED) {
            AlertDialog.Builder(context).setMessage(context.resources.getString(R.string.messageNotCommand))
        }else if (type == TYPE_MESSAGE_EXIT_APP) {
            AlertDialog.Builder(context).setTitle("Salir")
                .setMessage(context.resources.getString(R.string.messageExitApp))
                .setPositiveButton("OK") { dialog, which ->
                    // Only close the app when the main screen is the one in front
                    val myApp: AppSpace = context.applicationContext as AppSpace
                    // The current activity is taken from AppSpace. If it is null or is not
                    // MainSpaceActivity, pressing OK does nothing beyond the dismiss that
                    // AlertDialog performs on any button click.
                    val currentActivity: Activity? = myApp.currentActivity
                    if (currentActivity is MainSpaceActivity) {
                        currentActivity.finish()
                    }
                }
                .setNegativeButton("Cancelar") { dialog, which ->
                    dialog.dismiss()
                }
        } else{
            // Reached for any key not matched above, such as "TypeError" instead of "typeError".
            AlertDialog.Builder(context).setMessage("necesitas añadir el nuevo tipo de mensaje")
        }
    }

    fun dialogMessageAll(context: Context, msn: String): AlertDialog.Builder {
        return AlertDialog.Builder(context).setMessage(msn)
    }


    /**
     * Puts an indeterminate spinner and the message text side by side in one horizontal row. The
     * padding values are raw pixels, not dp.
     */
    fun setProgressDialogLabel(context: Context, message: String): AlertDialog {
        val llPadding: Int = 50
        val ll = LinearLayout(context)
        ll.orientation = LinearLayout.HORIZONTAL
        ll.setPadding(llPadding, llPadding, llPadding, llPadding)
        ll.gravity = Gravity.START
        ll.setBackgroundColor(context.resources.getColor(R.color.zxing_transparent))
        var llParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        ll.layoutParams = llParam

        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        // The right padding of 50 puts space between the spinner and the label.
        progressBar.setPadding(0, 0, llPadding, 0)
        progressBar.layoutParams = llParam

        // A new params object is made because the first one is already set on ll and progressBar,
        // and reusing it would share that instance.
        llParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        val tvText = TextView(context)
        tvText.text = message
        tvText.setTextColor(context.resources.getColor(R.color.textColorTextLoader))
        tvText.setTextSize(20f)
        tvText.layoutParams = llParam

        ll.addView(progressBar)
        ll.addView(tvText)

        val builder = AlertDialog.Builder(context)
        // Because the dialog cannot be cancelled, the back button and touches outside do not close
        // it, so the caller must dismiss it.
        builder.setCancelable(false)
        builder.setView(ll)

        val dialog = builder.create()
        // The window attributes are copied and then set to WRAP_CONTENT, so the dialog shrinks to
        // fit the row instead of keeping the window's default width.
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams
        }
        return dialog
    }


    /**
     * Same pattern as setProgressDialogLabel, but with only a centered spinner, and the builder
     * uses the CustomDialogLoader theme.
     */
    fun setProgressDialogNoText(context: Context): AlertDialog {
        val ll = LinearLayout(context)
        ll.orientation = LinearLayout.VERTICAL
        ll.gravity = Gravity.CENTER

        var llParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        ll.layoutParams = llParam

        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        ll.addView(progressBar)

        val builder = AlertDialog.Builder(context, R.style.CustomDialogLoader)
        builder.setCancelable(false)
        builder.setView(ll)

        val dialog = builder.create()
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams
        }
        return dialog
    }



}
