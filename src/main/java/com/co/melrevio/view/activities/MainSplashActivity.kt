/*
 * Shows a splash screen that animates the logo, then opens a login screen and finishes itself.
 * When the animation ends, Utils().isSpace() picks LoginSpaceActivity or LoginBaseActivity.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.co.melrevio.R
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

//#######################################################################################################
class MainSplashActivity : AppCompatActivity() {
    lateinit var logo : ImageView
    //#######################################################################################################
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_splash)
        logo = findViewById(R.id.splashImg)
        val anim: Animation = AnimationUtils.loadAnimation(this,R.anim.splash_animation)
        logo.startAnimation(anim)
        // Both intents are built up front, but only one is started.
        val intentCreatePost1 = Intent(this, LoginSpaceActivity::class.java)
        val intentCreatePost2 = Intent(this, LoginBaseActivity::class.java)
        // Attached right after startAnimation in the same onCreate, before any frame is drawn, so
        // the end event is not missed.
        anim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {

            }
            override fun onAnimationEnd(animation: Animation?) {
                // No background work runs here; doAsync followed by uiThread only posts the
                // navigation back to the main thread.
                doAsync {
                    uiThread {
                        if (Utils().isSpace()){
                            startActivity(intentCreatePost1)
                        }else{
                            startActivity(intentCreatePost2)
                        }
                        // Finishing the splash means Back from the login screen leaves the app
                        // instead of replaying the animation.
                        finish()
                    }
                }
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }
    //#######################################################################################################
}
//#######################################################################################################
