/*
 * Shows the splash layout while loading the installed-app list into Utils.apps, which
 * HomeActivity's grid reads. It then opens HomeActivity and finishes itself. Buyers wait a fixed
 * two seconds; everyone else sees a splash interstitial, and the home screen opens once it closes.
 */
package com.teldarel.changer.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.teldarel.changer.R
import com.teldarel.changer.utils.Utils
import com.proxglobal.proxads.ads.ProxInterstitialAd
import com.proxglobal.proxads.ads.callback.AdCallback
import com.proxglobal.purchase.ProxPurchase

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Utils.apps = Utils.getAllApp(this)
        if (ProxPurchase.getInstance().checkPurchased()) {
            // Posts to the main looper after 2000 ms; the home screen is started before finish so
            // the splash leaves the back stack.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    HomeActivity.start(this)
                    finish()
                }, 2000
            )
        } else ProxInterstitialAd(this, "ca-app-pub-0000000000000000/0000000003")
            .loadSplash(
                10000,
                object:AdCallback(){
                    // For non-buyers, navigation happens only here, so HomeActivity opens only
                    // after the interstitial reports closing.
                    override fun onAdClose() {
                        HomeActivity.start(this@SplashActivity)
                        this@SplashActivity.finish()
                    }
                }

            )

    }

}
