// Stand-in for the Prox native-ad callback.
package com.proxglobal.proxads.ads.callback

abstract class NativeAdCallback2 {
    abstract fun onNativeAdCallback()

    open fun onNativeAdsShowFailed() {}
}
