// Stand-in for the Prox interstitial ad: there is no ad network, so every show just reports
// onAdClose() on the main looper.
package com.proxglobal.proxads.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.proxglobal.proxads.ads.callback.AdCallback
import com.proxglobal.proxads.ads.callback.AdClose

@Suppress("UNUSED_PARAMETER")
class ProxInterstitialAd(activity: Activity, adId: String) {
    private val main = Handler(Looper.getMainLooper())

    fun load(): ProxInterstitialAd = this

    fun show(activity: Activity, callback: AdClose) {
        main.post { callback.onAdClose() }
    }

    fun loadSplash(timeoutMs: Int, callback: AdCallback) {
        main.post { callback.onAdClose() }
    }
}
