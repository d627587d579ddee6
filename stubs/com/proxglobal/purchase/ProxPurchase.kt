// Stand-in for the Prox billing client: there is no store, so nothing is ever purchased.
// Only tests can flip the purchased state through setPurchasedForTest.
package com.proxglobal.purchase

import android.app.Activity
import android.content.Context
import com.proxglobal.purchase.function.PurchaseListioner

class ProxPurchase private constructor() {
    private var listener: PurchaseListioner? = null
    private var purchasedForTest = false

    @Suppress("UNUSED_PARAMETER")
    fun initBilling(context: Context, products: List<String>, subs: List<String>) {}

    fun checkPurchased(): Boolean = purchasedForTest

    @Suppress("UNUSED_PARAMETER")
    fun getPrice(productId: String): String? = null

    @Suppress("UNUSED_PARAMETER")
    fun purchase(activity: Activity, productId: String) {
        val l = listener ?: return
        if (purchasedForTest) l.onProductPurchased(productId, null)
        else l.displayErrorMessage("Billing is not available")
    }

    fun setPurchaseListioner(listener: PurchaseListioner) {
        this.listener = listener
    }

    /** Test hook only; nothing in the app calls it. */
    fun setPurchasedForTest(purchased: Boolean) {
        purchasedForTest = purchased
    }

    companion object {
        private val instance = ProxPurchase()

        @JvmStatic
        fun getInstance(): ProxPurchase = instance
    }
}
