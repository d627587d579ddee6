// Stand-in for the Prox ads load/close callback.
package com.proxglobal.proxads.ads.callback

open class AdCallback {
    open fun onAdClose() {}
}
