/*
 * Runs once at process start: it initializes AppPreferences with the application context, starts
 * ProxPurchase billing with the single product id "remove_ads", and then turns off app-open ads.
 */
package com.teldarel.changer

import com.google.android.gms.common.util.CollectionUtils
import com.teldarel.changer.utils.AppPreferences
import com.proxglobal.proxads.ads.openads.AppOpenManager
import com.proxglobal.proxads.ads.openads.ProxOpenAdsApplication
import com.proxglobal.purchase.ProxPurchase

class Application : ProxOpenAdsApplication() {
    override fun onCreate() {
        super.onCreate()
        AppPreferences.init(applicationContext)
        ProxPurchase.getInstance().initBilling(
            this,
            CollectionUtils.listOf("remove_ads"),
            CollectionUtils.listOf()
        )
        // Disabling happens on the shared AppOpenManager instance after billing setup, so app-open
        // ads stay off for the whole app.
        AppOpenManager.getInstance().disableOpenAds()
    }

    override fun getOpenAdsId(): String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
}
