// Stand-in for the Prox ads factory helpers (no ad network: the ads never show).
package com.proxglobal.proxads

import android.app.Activity
import android.widget.FrameLayout
import com.proxglobal.proxads.ads.ProxInterstitialAd
import com.proxglobal.proxads.ads.ProxNativeAd

object ProxUtils {
    fun createInterstitialAd(activity: Activity, adId: String): ProxInterstitialAd =
        ProxInterstitialAd(activity, adId)

    // No layouts of its own, so no shimmer is inflated here.
    fun createMediumNativeAdWithShimmer(activity: Activity, adId: String, container: FrameLayout): ProxNativeAd =
        ProxNativeAd(activity, adId, container, 0)
}
