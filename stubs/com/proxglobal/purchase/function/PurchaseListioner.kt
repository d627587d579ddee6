// Stand-in for the Prox billing listener (name spelled as the app uses it).
package com.proxglobal.purchase.function

interface PurchaseListioner {
    fun onProductPurchased(productId: String?, transactionDetails: String?)
    fun displayErrorMessage(errorMsg: String?)
    fun onUserCancelBilling()
}
