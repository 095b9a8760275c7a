/*
 * Connects a WebView page to the hosting TechnicalActivity by handling camera permission prompts,
 * image and file uploads, and console output. Each pending request or callback is stored in a
 * field of the activity and set back to null once it has been answered, denied or cancelled. Older
 * upload hooks route to one image chooser that can also take a photo. Newer uploads use the
 * WebView's own chooser intent, and only one newer upload can be pending at a time.
 */
package com.co.melrevio.view.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import java.io.File

class TechnicalWebChromeClient(internal var activity: TechnicalActivity): WebChromeClient() {

    /**
     * Console text is dropped because this body is empty.
     */
    override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {}

    override fun onPermissionRequest(request: PermissionRequest) {
        Log.i(activity.TAG, "onPermissionRequest")
        // The request is kept on the activity so a later cancellation can clear it.
        activity.mPermissionRequest = request
        // Without the app's CAMERA permission, a dialog appears only when the page asks for video
        // capture. Other requests are denied further down.
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Ask the user before letting the page use the camera
            val resources = request.resources
            for (i in resources.indices) {
                // The loop stops at the first video capture entry, so only one dialog is shown
                // even if the resource list repeats it.
                if (PermissionRequest.RESOURCE_VIDEO_CAPTURE == resources[i]) {
                    val dialog = AlertDialog.Builder(activity)
                        .setTitle("Permitir el uso de la camera?")
                        .setPositiveButton("Permitir", PermissionGrantClickListener(this))
                        .setNegativeButton("Denegar", PermissionDenyClickListener(this))
                        .create()
                    dialog.show()
                    break
                } else if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID == resources[i]) {
                }
            }
            // A request without video capture, such as an audio-only one, is denied at once and no
            // dialog is shown.
            if (!resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                request.deny()
                activity.mPermissionRequest = null
            }
        } else {
            // Ask the user before letting the page use the camera
            val dialog = AlertDialog.Builder(activity)
                .setTitle("Permitir el uso de la camera?")
                .setPositiveButton("Permitir") { _, _ ->
                    request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                    activity.mPermissionRequest = null
                }
                .setNegativeButton("Denegar") { _, _ ->
                    request.deny()
                    activity.mPermissionRequest = null
                }
                .create()
            dialog.show()
        }
    }



    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        Log.i(activity.TAG, "onPermissionRequestCanceled")
        // The pending request is dropped before the dialog appears, so nothing tries to answer a
        // request the WebView has already withdrawn.
        activity.mPermissionRequest = null

        val dialog = AlertDialog.Builder(activity)
            .setTitle("permiso denegado")
            .setPositiveButton("Ok", PermissionCanceledOkClickListener)
            .create()
        dialog.show()
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri?>?, acceptType: String? = ""){
        activity.mUploadMessage = uploadMsg
        try {
            // Photos go to the AndroidExampleFolder folder under the public Pictures directory,
            // which is created if it is missing.
            val imageStorageDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), "AndroidExampleFolder")

            if (!imageStorageDir.exists()) {
                // Create AndroidExampleFolder at sdcard
                imageStorageDir.mkdirs()
            }

            // Create camera captured image file path and name
            val file = File(
                imageStorageDir.toString() + File.separator + "IMG_" + System.currentTimeMillis().toString() + ".jpg")
            // The target URI is stored on the activity so the captured photo can be found after
            // the camera returns.
            activity.mCapturedImageURI = Uri.fromFile(file)

            // Camera capture image intent
            val captureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.mCapturedImageURI)
            val i: Intent =  Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            // Create file chooser intent
            val chooserIntent = Intent.createChooser(i, "Image Chooser")
            // Set camera intent to file chooser
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))// On select image call onActivityResult method of activity
            activity.startActivityForResult(chooserIntent, activity.FILECHOOSER_RESULTCODE)

        }
        catch (e: Exception) {
            // On any failure, the page's callback gets null so the page is not left waiting.
            activity.mUploadMessage?.onReceiveValue(null)
            activity.mUploadMessage = null
            Toast.makeText(activity.baseContext, "Exception:"+e, Toast.LENGTH_LONG).show()
        }

    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri?>?, acceptType: String?, capture: String?) {
        // The capture hint is dropped and the call goes to the two-argument overload.
        openFileChooser(uploadMsg, acceptType)
    }

    override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
        onConsoleMessage(cm.message(), cm.lineNumber(), cm.sourceId());
        // Returning true marks the message as handled.
        return true
    }


    override fun onShowFileChooser(
        mWebView: WebView,
        filePathCallback: ValueCallback<Array<Uri?>?>,
        fileChooserParams: FileChooserParams

    ): Boolean {
        // Callback used to notify the web view that the file chooser request has been canceled.
        if (activity.uploadMessage != null) {
            // An earlier upload that is still pending is finished with null before the new one
            // replaces it.
            activity.uploadMessage!!.onReceiveValue(null)
            activity.uploadMessage = null
        }

        activity.uploadMessage = filePathCallback
        var intent: Intent? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent = fileChooserParams.createIntent()
        }
        try {
            activity.startActivityForResult(intent, activity.REQUEST_SELECT_FILE)
        } catch (e: ActivityNotFoundException) {
            activity.uploadMessage = null
            Toast.makeText(activity.getApplicationContext(), "No se puede abrir el Selector de archivos", Toast.LENGTH_LONG)
                .show()
            // The callback is cleared and false is returned so the WebView knows no chooser was
            // opened.
            return false
        }
        // True means a chooser was started, and its result belongs to uploadMessage.
        return true
    }

}
