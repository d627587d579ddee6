/*
 * Crop screen: a caller launches it through start with an image path, the image is loaded, the
 * user picks a crop shape or rotates, and the crop is saved to the external cache directory.
 * onCreate reads the path and has Glide decode it into a bitmap. The bitmap is resized by
 * Utils.resizeBitmapProduct and handed to initViews, which is the only place the buttons get their
 * listener. Clicks go through handleClick, and the done button runs crop. crop shows a loading
 * dialog, crops asynchronously, and on success returns the saved path with RESULT_OK.
 */
package com.teldarel.changer.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.teldarel.changer.R
import com.teldarel.changer.databinding.ActivityCropBinding
import com.teldarel.changer.utils.LoadingDialogFragment
import com.teldarel.changer.utils.Utils
import com.teldarel.changer.utils.gone
import com.teldarel.changer.utils.saveImage
import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.CropCallback

class CropActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra key under which the saved crop's file path is returned to the caller.
         */
        const val KEY_PHOTO_CALLBACK = "key_photo_callback"
        /**
         * Request code passed to startActivityForResult, so the caller can match the result in
         * onActivityResult.
         */
        const val KEY_REQUEST_PHOTO = 1235

        /**
         * Input extra for the image path, which only start writes; launching the screen any other
         * way leaves path null.
         */
        private const val KEY_PATH_IMAGE = "key_path_image"

        /**
         * The result returns to fromActivity with request code KEY_REQUEST_PHOTO; on success,
         * extra KEY_PHOTO_CALLBACK holds the path from saveImage.
         */
        fun start(fromActivity: Activity, path: String) {
            val intent = Intent(fromActivity, CropActivity::class.java)
            intent.putExtra(KEY_PATH_IMAGE, path)
            fromActivity.startActivityForResult(intent, KEY_REQUEST_PHOTO)
        }
    }

    /**
     * One listener is shared by every button, and handleClick tells them apart by view id.
     */
    private val clickListener = View.OnClickListener(::handleClick)

    private lateinit var viewBinding: ActivityCropBinding
    private var path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_crop)

        path = intent.extras?.getString(KEY_PATH_IMAGE)
        // A missing or blank path closes the screen.
        if (path.isNullOrBlank()) {
            finish()
        }
        // CustomTarget delivers the decoded bitmap to code rather than straight into a view, so it
        // can be resized first.
        Glide.with(this)
            .asBitmap()
            .load(path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Buttons are wired only here, so none of them responds before the image is in
                    // the crop view.
                    initViews(Utils.resizeBitmapProduct(resource))
                    viewBinding.pbLoading.gone()
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // Closing without setResult gives the caller RESULT_CANCELED.
                    finish()
                }
            })
    }

    private fun initViews(bitmap: Bitmap) {
        with(viewBinding) {
            cropImageView.setImageBitmap(bitmap)
            // The screen starts in FIT_IMAGE, the same mode buttonFitImage selects.
            cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE)

            btDone.setOnClickListener(clickListener)
            buttonFitImage.setOnClickListener(clickListener)
            buttonCircle.setOnClickListener(clickListener)
            button11.setOnClickListener(clickListener)
            button34.setOnClickListener(clickListener)
            button43.setOnClickListener(clickListener)
            button916.setOnClickListener(clickListener)
            button169.setOnClickListener(clickListener)
            buttonFree.setOnClickListener(clickListener)
            btBack.setOnClickListener(clickListener)
            btRotate.setOnClickListener(clickListener)
        }
    }

    /**
     * Each id maps to one crop mode; for example button3_4 selects RATIO_3_4, and bt_done starts
     * the crop.
     */
    private fun handleClick(v: View) {
        when (v.id) {
            R.id.bt_back -> onBackPressed()
            R.id.bt_done -> crop()
            R.id.button1_1 -> viewBinding.cropImageView.setCropMode(CropImageView.CropMode.SQUARE)
            R.id.button3_4 -> viewBinding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4)
            R.id.button4_3 -> viewBinding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3)
            R.id.button9_16 -> viewBinding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16)
            R.id.button16_9 -> viewBinding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9)
            R.id.button_circle -> viewBinding.cropImageView.setCropMode(CropImageView.CropMode.CIRCLE)
            R.id.buttonFitImage -> viewBinding.cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE)
            R.id.buttonFree -> viewBinding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
            // ROTATE_M90D turns the image a quarter turn counterclockwise, animated over 300
            // milliseconds.
            R.id.bt_rotate -> viewBinding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D, 300)
        }
    }

    private fun crop() {
        // The dialog is shown before the async crop and dismissed first in both callbacks.
        LoadingDialogFragment.show(supportFragmentManager)
        viewBinding.cropImageView.croppedBitmap
        viewBinding.cropImageView.cropAsync(object : CropCallback {
            override fun onSuccess(bitmap: Bitmap) {
                LoadingDialogFragment.dismiss(supportFragmentManager)

                // When externalCacheDir is null, nothing is saved and the screen stays open.
                externalCacheDir?.let {
                    val imagePath = saveImage(it, bitmap)
                    val intent = Intent()

                    // The result is set and the screen closed only when saveImage returns a
                    // path.
                    imagePath?.let {
                        // The path goes under KEY_PHOTO_CALLBACK, which start's caller reads after
                        // its KEY_REQUEST_PHOTO result arrives.
                        intent.putExtra(KEY_PHOTO_CALLBACK, it)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                LoadingDialogFragment.dismiss(supportFragmentManager)
                // After an error the screen stays open, so the user can adjust the frame and try
                // again.
                Toast.makeText(this@CropActivity, R.string.something_wrong, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
