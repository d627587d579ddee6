// Stand-in for the Prox open-ads Application base: no ad network, it only hands the id on.
package com.proxglobal.proxads.ads.openads

import android.app.Application

abstract class ProxOpenAdsApplication : Application() {
    abstract fun getOpenAdsId(): String

    override fun onCreate() {
        super.onCreate()
        AppOpenManager.getInstance().init(getOpenAdsId())
    }
}
