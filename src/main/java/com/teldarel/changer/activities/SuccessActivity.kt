/*
 * Shows a confirmation screen for a changed app, using the app name and icon file path that
 * start() puts in the launching intent's extras. onCreate sets up the views through initViews,
 * then requests a medium native ad into the ad container. start() and initViews use the same two
 * private extra keys, so any change to one must be matched in the other.
 */
package com.teldarel.changer.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.teldarel.changer.R
import com.teldarel.changer.databinding.ActivitySuccessBinding
import com.teldarel.changer.utils.comingSoon
import com.teldarel.changer.utils.exitApp
import com.proxglobal.proxads.ProxUtils
import com.proxglobal.proxads.ads.callback.NativeAdCallback2
import java.io.File

class SuccessActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivitySuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewBinding must be assigned here, before initViews and the ad callback read it.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_success)

        initViews()

        ProxUtils.createMediumNativeAdWithShimmer(
            this, "YOUR_AD_UNIT_ID", viewBinding.adContainer
        ).load(object : NativeAdCallback2() {
            override fun onNativeAdsShowFailed() {
                super.onNativeAdsShowFailed()
                // Emptying the container when the ad cannot be shown leaves nothing of the failed
                // ad in the layout.
                viewBinding.adContainer.removeAllViews()
            }

            override fun onNativeAdCallback() {}
        })
    }

    private fun initViews() {
        viewBinding.tvAppName.text = intent.extras?.getString(KEY_APP_NAME)
        // The icon is loaded from a file path rather than a resource, so callers of start() must
        // pass a path on disk.
        Glide.with(this).load(File(intent.extras?.getString(KEY_PATH_IMAGE)))
            .into(viewBinding.ivAppIcon)
        viewBinding.btExitApp.setOnClickListener { exitApp() }
        viewBinding.btBack.setOnClickListener { onBackPressed() }
        viewBinding.btRevertChange.setOnClickListener { comingSoon() }
    }

    companion object {
        private const val KEY_APP_NAME = "key_app_name"
        private const val KEY_PATH_IMAGE = "key_path_image"

        /**
         * icon is the path of the icon file, and FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps this
         * screen out of the recent tasks list.
         */
        fun start(fromActivity: Activity, appName: String, icon: String) {
            val intent = Intent(fromActivity, SuccessActivity::class.java)
            intent.putExtra(KEY_APP_NAME, appName)
            intent.putExtra(KEY_PATH_IMAGE, icon)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            fromActivity.startActivity(intent)
        }
    }
}
