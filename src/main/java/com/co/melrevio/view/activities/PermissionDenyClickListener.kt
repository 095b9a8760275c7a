/*
 * Denies the WebView's pending permission request and clears it, so a later permission result
 * cannot answer it again.
 */
package com.co.melrevio.view.activities

import android.content.DialogInterface

internal class PermissionDenyClickListener(private val client: TechnicalWebChromeClient) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        client.activity.mPermissionRequest?.deny()
        client.activity.mPermissionRequest = null
    }
}
