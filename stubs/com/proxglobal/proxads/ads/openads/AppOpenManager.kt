// Stand-in for the Prox open-ad manager: keeps the id and an enabled flag; no ad ever shows.
package com.proxglobal.proxads.ads.openads

class AppOpenManager private constructor() {
    var adId: String? = null
        private set
    var isEnabled = true
        private set

    fun init(adId: String) {
        this.adId = adId
    }

    fun disableOpenAds() {
        isEnabled = false
    }

    companion object {
        private val instance = AppOpenManager()

        @JvmStatic
        fun getInstance(): AppOpenManager = instance
    }
}
