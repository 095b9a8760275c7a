package com.co.melrevio.view.activities

import android.Manifest
import android.content.DialogInterface

import androidx.core.app.ActivityCompat

/** Asks Android for CAMERA; TechnicalActivity.onRequestPermissionsResult then answers the page's request. */
internal class PermissionGrantClickListener(private val client: TechnicalWebChromeClient) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ActivityCompat.requestPermissions(client.activity, arrayOf(Manifest.permission.CAMERA), 1)
    }
}
