/*
 * Shows a page inside a WebView, with the URL and title taken from the launching intent's extras,
 * and closes when the back icon is tapped. Links ending in .pdf are loaded through an embedded
 * viewer page instead of being loaded directly.
 */
package com.co.melrevio.view.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.co.melrevio.R

class WebViewActivity : AppCompatActivity() {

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
            // If the intent has extras, both keys must be present, because the !! makes a missing
            // one throw NullPointerException.
            urlNotification = it.getString("URL_NOTIFICATION")!!
            tittleNotification = it.getString("TITTLE_NOTIFICATION")!!
            findViewById<TextView>(R.id.tittleWebView).text = tittleNotification
            // A plain WebViewClient makes the WebView load followed links itself instead of
            // handing them to another app.
            webView.webViewClient = WebViewClient()
            // For example, "x/doc.pdf" becomes the viewer address with the original appended,
            // unencoded, as its url parameter, while "x/page.html" is kept unchanged.
            urlNotification = if (urlNotification.endsWith(".pdf")) {
                "https://drive.google.com/viewerng/viewer?embedded=true&url=$urlNotification"
            } else {
                urlNotification
            }
            webView.loadUrl(urlNotification)
            webView.settings.javaScriptEnabled = true
            webView.settings.setSupportZoom(true)
        }

        findViewById<ImageView>(R.id.backNavWebView).setOnClickListener {
            finish()
        }
    }

}
