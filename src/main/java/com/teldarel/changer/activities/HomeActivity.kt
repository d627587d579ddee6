/*
 * Hosts the main screen: a four-column grid of apps from Utils.apps, filtered by a search box,
 * with a side drawer menu holding settings, share, feedback, policy and rating entries. onCreate
 * binds the layout and runs initViews first, then branches on purchase state. Buyers get the
 * premium buttons hidden; everyone else gets two native ads and purchase click handlers. A
 * purchase listener registered afterwards hides those buttons and clears both ad containers once a
 * product is bought. Back presses and the rate button both read the "isRated" flag in the "prox"
 * preferences to choose between showing the rating dialog and leaving.
 */
package com.teldarel.changer.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.teldarel.changer.BuildConfig
import com.teldarel.changer.R
import com.teldarel.changer.adapters.AppAdapter
import com.teldarel.changer.databinding.ActivityHomeBinding
import com.teldarel.changer.dialogs.PurchaseDialog
import com.teldarel.changer.models.App
import com.teldarel.changer.utils.Constant
import com.teldarel.changer.utils.Utils
import com.teldarel.changer.utils.comingSoon
import com.teldarel.changer.utils.exitApp
import com.teldarel.changer.utils.gone
import com.teldarel.changer.utils.onTextChange
import com.teldarel.changer.utils.showAlert
import com.teldarel.changer.utils.visible
import com.teldarel.changer.utils.firebase.FirebaseConstant
import com.teldarel.changer.utils.firebase.FirebaseEventUtils
import com.proxglobal.proxads.ProxUtils
import com.proxglobal.proxads.ads.ProxNativeAd
import com.proxglobal.proxads.ads.callback.NativeAdCallback2
import com.proxglobal.purchase.ProxPurchase
import com.proxglobal.purchase.function.PurchaseListioner
import com.proxglobal.rate.ProxRateDialog
import com.proxglobal.rate.RatingDialogListener

class HomeActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityHomeBinding
    private lateinit var adapter: AppAdapter

    /**
     * Opens this screen from any activity without extras; the caller stays on the back stack
     * unless it finishes itself, as SplashActivity does.
     */
    companion object {
        fun start(fromActivity: Activity) {
            fromActivity.startActivity(Intent(fromActivity, HomeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // initViews must run before the purchase branch because it gives btPremium a coming-soon
        // listener. For users who have not bought, the branch below replaces that listener with
        // purchase(); reversing the order would leave the coming-soon handler in place.
        initViews()
        if (ProxPurchase.getInstance().checkPurchased()) {
            viewBinding.layoutMenu.ivPurchase.gone()
            viewBinding.btPremium.gone()
        } else {
            // Each ad is tied to its own container, and if it fails to show, that container is
            // emptied so no placeholder stays on screen.
            createBanner(
                this,
                BuildConfig.banner_home,
                viewBinding.adContainer
            ).load(object : NativeAdCallback2() {
                override fun onNativeAdCallback() {}
                override fun onNativeAdsShowFailed() {
                    super.onNativeAdsShowFailed()
                    viewBinding.adContainer.removeAllViews()
                }
            })
            ProxUtils.createMediumNativeAdWithShimmer(
                this,
                BuildConfig.banner_more,
                viewBinding.layoutMenu.adContainer
            ).load(object : NativeAdCallback2() {
                override fun onNativeAdCallback() {}
                override fun onNativeAdsShowFailed() {
                    super.onNativeAdsShowFailed()
                    viewBinding.layoutMenu.adContainer.removeAllViews()
                }
            })
            viewBinding.layoutMenu.ivPurchase.visible()
            viewBinding.btPremium.visible()
            viewBinding.layoutMenu.ivPurchase.setOnClickListener {
                purchase()
            }
            viewBinding.btPremium.setOnClickListener {
                purchase()
            }
        }
        // Registered on every onCreate whatever the purchase state, so a purchase made from this
        // screen removes the premium entry points and both ads without a restart. Errors and user
        // cancellations both show the same generic alert.
        ProxPurchase.getInstance().setPurchaseListioner(object : PurchaseListioner {
            override fun onProductPurchased(productId: String?, transactionDetails: String?) {
                viewBinding.layoutMenu.ivPurchase.gone()
                viewBinding.btPremium.gone()
                viewBinding.adContainer.removeAllViews()
                viewBinding.layoutMenu.adContainer.removeAllViews()
            }

            override fun displayErrorMessage(errorMsg: String?) {
                Log.e("zz", "onUserCancelBilling")
                showAlert(this@HomeActivity, getString(R.string.something_wrong))
            }

            override fun onUserCancelBilling() {
                Log.e("zz", "onUserCancelBilling")
                showAlert(this@HomeActivity, getString(R.string.something_wrong))
            }
        })
    }

    /**
     * Shows a confirmation dialog first; the billing flow for the "remove_ads" product starts only
     * when its purchase button is tapped, and the outcome arrives through the listener set in
     * onCreate.
     */
    private fun purchase() {
        PurchaseDialog(this@HomeActivity, object : PurchaseDialog.Callback {
            override fun onPurchaseClicked() {
                ProxPurchase.getInstance().purchase(this@HomeActivity, "remove_ads")
            }
        }).show()
    }

    /**
     * Builds a native ad that inflates the banner layout into the given container and shows the
     * shimmer banner layout meanwhile; nothing is requested until the caller invokes load.
     */
    private fun createBanner(
        activity: Activity,
        adId: String,
        adContainer: FrameLayout
    ): ProxNativeAd {
        val ad = ProxNativeAd(
            activity,
            adId,
            adContainer,
            R.layout.ads_native_banner
        )
        ad.enableShimmer(R.layout.shimmer_native_banner)
        return ad
    }

    private fun initViews() {
        // A click opens ChangerActivity only when the app's name and package name are both
        // non-blank, so the non-null assertions below cannot throw.
        adapter = AppAdapter(arrayListOf(), object : AppAdapter.Callback {
            override fun onAppClicked(app: App) {
                if (!app.name.isNullOrBlank() && !app.packageName.isNullOrBlank()) {
                    ChangerActivity.start(this@HomeActivity, app.name!!, app.packageName!!)
                }
            }
        })
        viewBinding.apply {
            rvApps.apply {
                layoutManager = GridLayoutManager(this@HomeActivity, 4)
                adapter = this@HomeActivity.adapter
            }

            // list shares the Utils.apps reference, while originals receives a separate copy of
            // its entries; notifyDataSetChanged then redraws the grid with the full set.
            this@HomeActivity.adapter.list = Utils.apps
            this@HomeActivity.adapter.originals.addAll(Utils.apps)
            this@HomeActivity.adapter.notifyDataSetChanged()
            btMenu.setOnClickListener {
                drawerLayout.openDrawer(GravityCompat.START)
            }

            // no-op listener: absorbs clicks on this view
            noneFunction.setOnClickListener {
            }
            layoutMenu.apply {
                btDarkMode.setOnClickListener {
                    comingSoon(this@HomeActivity)
                }
                btNotification.setOnClickListener {
                    comingSoon(this@HomeActivity)
                }
                btRestore.setOnClickListener {
                    comingSoon(this@HomeActivity)
                }
                btFeedback.setOnClickListener {
                    composeEmail()
                }
                btShare.setOnClickListener {
                    Constant.share(this@HomeActivity)
                }
                btPolicy.setOnClickListener {
                    val browserIntent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://studio.example/privacy.html")
                        )
                    startActivity(browserIntent)
                }
            }
            btPremium.setOnClickListener {
                comingSoon(this@HomeActivity)
            }
            // Every text change passes the current text to the adapter's search.
            etSearch.onTextChange {
                this@HomeActivity.adapter.search(it)
            }
            viewBinding.layoutMenu.btBack.setOnClickListener {
                drawerLayout.closeDrawers()
            }
        }

        // The rating dialog is configured once here. Submitting logs the star count (for example
        // "4 star") and the comment as a Firebase click event, while both the later button and
        // completion close the whole app through exitApp.
        val config = ProxRateDialog.Config()
        config.listener = object : RatingDialogListener {
            override fun onSubmitButtonClicked(rate: Int, comment: String?) {
                FirebaseEventUtils.logEventClickItem(FirebaseConstant.Layout.RATING, "$rate star", comment)
            }

            override fun onChangeStar(rate: Int) {

            }

            override fun onLaterButtonClicked() {
                exitApp(this@HomeActivity)
            }

            override fun onDone() {
                exitApp(this@HomeActivity)
            }
        }
        ProxRateDialog.init(config)
        // Reads "isRated" from the "prox" preferences, defaulting to false. When it is set, only a
        // thank-you toast appears; otherwise the rating dialog opens.
        viewBinding.layoutMenu.btRate.setOnClickListener {
            val sharedPreferences = this.getSharedPreferences(
                "prox",
                Context.MODE_PRIVATE
            )
            val hasRatedTheApp = sharedPreferences.getBoolean("isRated", false)
            if (hasRatedTheApp) {
                Toast.makeText(this, R.string.rate_thank, Toast.LENGTH_SHORT).show()
            } else {
                ProxRateDialog.showAlways(this@HomeActivity, supportFragmentManager)
            }
        }
    }

    /**
     * A back press never just pops this screen. Until "isRated" is true it shows the rating
     * dialog, whose later and done actions exit the app; after that, finishAffinity closes this
     * task's activities.
     */
    override fun onBackPressed() {
        if (!getSharedPreferences(
                "prox",
                Context.MODE_PRIVATE
            ).getBoolean("isRated", false)
        ) {
            ProxRateDialog.showAlways(this, supportFragmentManager)
        } else {
            finishAffinity()
        }

    }

    override fun onDestroy() {
        android.os.Process.killProcess(android.os.Process.myPid())
        super.onDestroy()
    }

    /**
     * Builds a plain-text send intent with a fixed recipient and subject, restricted to one mail
     * app's package, and wraps it in a chooser titled "Send mail...".
     */
    private fun composeEmail() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from Icon Changer")
        intent.type = "text/plain"
        intent.setPackage("com.google.android.gm")
        startActivity(Intent.createChooser(intent, "Send mail..."))
    }
}
