package com.co.melrevio.view.activities

import android.content.DialogInterface
import android.webkit.PermissionRequest

internal class PermissionGrantClickListener(private val client: TechnicalWebChromeClient) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        client.activity.mPermissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        client.activity.mPermissionRequest = null
    }
}
