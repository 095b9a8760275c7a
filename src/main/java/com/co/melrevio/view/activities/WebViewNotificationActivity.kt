/*
 * Shows a notification's page in a WebView, using the same layout as WebViewActivity. A "type"
 * extra decides where the address and heading come from: type "8" uses "url" and "title", and any
 * other type uses "URL_NOTIFICATION" and "TITTLE_NOTIFICATION". The chosen URL is loaded without
 * the PDF wrapping that the other screen applies.
 */
package com.co.melrevio.view.activities

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.co.melrevio.R

class WebViewNotificationActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private var urlNotification: String = ""
    private var tittleNotification: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        val bundle = intent.extras

        bundle?.let {
            // A null or different type goes to the else branch, so type "3" reads the
            // URL_NOTIFICATION pair.
            var type = it.getString("type")
            Log.e("WebViewNotificationActivity:","BUNDLE NOTIFICATION type: $type")

            if (type == "8") {
                val url = it.getString("url")
                val title = it.getString("title")
                Log.e(
                    "WebViewNotificationActivity:",
                    "BUNDLE NOTIFICATION  title: $title url: $url "
                )
                // Under type "8", a missing url or title extra throws here because of the !!.
                urlNotification = url!!
                tittleNotification = title!!

            } else {
                urlNotification = it.getString("URL_NOTIFICATION")!!
                tittleNotification = it.getString("TITTLE_NOTIFICATION")!!
            }

            findViewById<TextView>(R.id.tittleWebView).text = tittleNotification

            // The back listener is attached only when extras exist, so without them the icon does
            // nothing and nothing is loaded.
            findViewById<ImageView>(R.id.backNavWebView).setOnClickListener {
                finish()
            }

            webView.webViewClient = WebViewClient()

            webView.loadUrl(urlNotification)
            webView.settings.javaScriptEnabled = true
            webView.settings.setSupportZoom(true)
        }
    }
}
