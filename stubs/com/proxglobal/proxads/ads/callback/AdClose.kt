// Stand-in for the Prox interstitial close callback.
package com.proxglobal.proxads.ads.callback

abstract class AdClose {
    abstract fun onAdClose()
}
