package com.co.melrevio.view.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.co.melrevio.R

/**
 * Technicians module: the page named by URL_NOTIFICATION in a WebView whose chrome client asks
 * before giving it the camera and opens the camera / file pickers for its uploads.
 */
class TechnicalActivity : AppCompatActivity() {

    val TAG = "TechnicalActivity"
    val FILECHOOSER_RESULTCODE = 1
    val REQUEST_SELECT_FILE = 100
    var mPermissionRequest: PermissionRequest? = null
    var mUploadMessage: ValueCallback<Uri?>? = null
    var uploadMessage: ValueCallback<Array<Uri?>?>? = null
    var mCapturedImageURI: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.show_web_view)
        val webView = findViewById<WebView>(R.id.webView1)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = TechnicalWebChromeClient(this)
        webView.loadUrl(intent.getStringExtra("URL_NOTIFICATION")!!)
        findViewById<ImageView>(R.id.backDashboard).setOnClickListener { finish() }
    }

    /** The answer to PermissionGrantClickListener's CAMERA request, handed on to the page's request. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPermissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            mPermissionRequest?.deny()
        }
        mPermissionRequest = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_FILE) {
            uploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            uploadMessage = null
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            // Without a picked document the photo was taken into mCapturedImageURI.
            mUploadMessage?.onReceiveValue(if (resultCode != RESULT_OK) null else data?.data ?: mCapturedImageURI)
            mUploadMessage = null
        }
    }
}
