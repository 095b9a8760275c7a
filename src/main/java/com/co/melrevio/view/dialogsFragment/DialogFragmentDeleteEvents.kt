/*
 * A yes/no dialog for deleting all events. The accept button closes the dialog and then calls
 * onClickDeleteEventAll on the listener; the other button only closes it. The listener is not kept
 * in a field: the secondary constructor stores it as the target fragment, and mCallback reads it
 * back on each use. Callers must pass a Fragment that implements DeleteEventListener.
 */
package com.co.melrevio.view.dialogsFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.co.melrevio.R

class DialogFragmentDeleteEvents() : DialogFragment() {

    // The listener is the target fragment, which the fragment manager finds again after a restore.
    constructor(callback: DeleteEventListener) : this() { setTargetFragment(callback as Fragment, 0) }

    /**
     * This casts targetFragment on every access, so it follows whatever target the fragment
     * manager restores. It needs a target that implements the interface.
     */
    val mCallback: DeleteEventListener get() = targetFragment as DeleteEventListener

    interface DeleteEventListener {
        fun onClickDeleteEventAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_delete_events, container, false)

        val btnClean: Button = root.findViewById(R.id.btn_clean)
        val btnNoClean: Button = root.findViewById(R.id.btn_no_clean)

        btnClean.setOnClickListener( object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The dialog is closed first, then the listener is called.
                dialog!!.dismiss()
                mCallback.onClickDeleteEventAll()
            }
        } )
        btnNoClean.setOnClickListener( object :View.OnClickListener{
            override fun onClick(p0: View?) {
                dialog!!.dismiss()
            }
        } )

        return root
    }


}
