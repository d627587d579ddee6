/*
 * Shows a modal purchase prompt in a dimmed window with a transparent background. It fills in the
 * price of the "remove_ads" product from the ProxPurchase singleton, then hands control back to
 * the caller through Callback when the button is tapped. The dialog keeps no purchase state, so
 * the caller decides what a tap does.
 */
package com.teldarel.changer.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.teldarel.changer.R
import com.proxglobal.purchase.ProxPurchase

class PurchaseDialog(private val mContext: Context, private val callback: Callback) :
    Dialog(
        mContext,
        android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth
    ) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.dialog_purchase)
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        // The price is read once, when the dialog is created, so it shows whatever price
        // ProxPurchase knows at that moment.
        tvPrice.text = ProxPurchase.getInstance().getPrice("remove_ads")
        findViewById<TextView>(R.id.bt_remove_ads).setOnClickListener {
            // The dialog is dismissed before the callback runs, so it is already closing when the
            // caller starts its purchase flow.
            dismiss()
            callback.onPurchaseClicked()
        }
    }

    interface Callback {
        fun onPurchaseClicked()
    }
}
