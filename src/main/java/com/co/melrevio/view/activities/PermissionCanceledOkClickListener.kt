/*
 * Closes the dialog when pressed and leaves any pending permission request untouched.
 */
package com.co.melrevio.view.activities

import android.content.DialogInterface

internal object PermissionCanceledOkClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
