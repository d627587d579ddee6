// Stand-in for the Prox native ad: shows the shimmer layout (if any), then reports that no ad
// could be shown.
package com.proxglobal.proxads.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.proxglobal.proxads.ads.callback.NativeAdCallback2

@Suppress("UNUSED_PARAMETER")
class ProxNativeAd(
    private val activity: Activity,
    adId: String,
    private val container: FrameLayout,
    layoutRes: Int,
) {
    private var shimmerRes = 0

    fun enableShimmer(shimmerLayoutRes: Int) {
        shimmerRes = shimmerLayoutRes
    }

    fun load(callback: NativeAdCallback2) {
        if (shimmerRes != 0) LayoutInflater.from(activity).inflate(shimmerRes, container, true)
        Handler(Looper.getMainLooper()).post { callback.onNativeAdsShowFailed() }
    }
}
