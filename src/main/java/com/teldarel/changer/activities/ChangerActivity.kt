/*
 * Lets the user build a home-screen shortcut for one installed app, with a new label, a new icon
 * and an optional animated GIF. The app's name and package come from the intent that start builds.
 * The icon can come from a bundled library, a camera photo or gallery image passed through
 * CropActivity, or another app's icon. The GIF can be a file picked on the device or media from
 * the Giphy dialog. Each choice writes the shared fields icon, gifPath and media and then calls
 * activeButtonDone, whose Done handler shows an interstitial ad and, when it closes, pins the
 * shortcut through Utils and opens SuccessActivity. A broadcast receiver kept between onStart and
 * onStop can also open SuccessActivity when a shortcut-added broadcast arrives.
 */
package com.teldarel.changer.activities

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.gson.Gson
import com.teldarel.changer.R
import com.teldarel.changer.adapters.AddGifAdapter
import com.teldarel.changer.adapters.ExistAdapter
import com.teldarel.changer.adapters.IconGroupAdapter
import com.teldarel.changer.adapters.IconLibraryAdapter
import com.teldarel.changer.databinding.ActivityChangerBinding
import com.teldarel.changer.models.App
import com.teldarel.changer.utils.Constant
import com.teldarel.changer.utils.FeedDataItem
import com.teldarel.changer.utils.Utils
import com.teldarel.changer.utils.comingSoon
import com.teldarel.changer.utils.gone
import com.teldarel.changer.utils.onTextChange
import com.teldarel.changer.utils.saveImage
import com.teldarel.changer.utils.visible
import com.teldarel.changer.utils.imagepicker.activities.AlbumSelectActivity
import com.teldarel.changer.utils.imagepicker.models.Image
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.proxglobal.proxads.ProxUtils
import com.proxglobal.proxads.ads.ProxInterstitialAd
import com.proxglobal.proxads.ads.ProxNativeAd
import com.proxglobal.proxads.ads.callback.AdClose
import com.proxglobal.proxads.ads.callback.NativeAdCallback2
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ChangerActivity : AppCompatActivity() {
    /**
     * Label read from the launching intent; it seeds the name field, and a blank value makes
     * onCreate call finish.
     */
    private var appName: String? = null
    /**
     * Package of the app the shortcut is for; it gives the starting icon, is left out of the
     * existing-app list and is passed to Utils.pinShortcut.
     */
    var appPackage: String? = null
    lateinit var viewBinding: ActivityChangerBinding
    private lateinit var adapter: IconLibraryAdapter
    private lateinit var iconGroupAdapter: IconGroupAdapter
    private lateinit var gifAdapter: AddGifAdapter
    private lateinit var existAdapter: ExistAdapter
    /**
     * Current icon bitmap. The Done handler does nothing while it is null, and each icon source
     * replaces it.
     */
    var icon: Bitmap? = null
    /**
     * Path of a GIF file picked on the device. It and media are kept exclusive: setting one clears
     * the other, and choosing a new static icon clears both.
     */
    var gifPath: String? = null
    /**
     * Absolute path of the temporary file the camera is told to write into; set by createImageFile
     * and read when request 1111 returns.
     */
    private var photoPath: String? = null
    /**
     * Set in registerShortcutAddedReceiver and reset to null in unregisterShortcutAddedReceiver,
     * so a new one is built on each onStart.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Loaded in onCreate and shown when Done is tapped; the shortcut is pinned only from its close
     * callback.
     */
    private var inter: ProxInterstitialAd? = null

    /**
     * Handles the album picker opened for a still image: the first picked image's path goes to
     * CropActivity, and the cropped result is read in onActivityResult under
     * CropActivity.KEY_REQUEST_PHOTO.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                handleImagesPicker(it)?.let { path ->
                    CropActivity.start(this, path)
                }
            }
        }
    }

    /**
     * Handles the album picker opened in GIF mode. The path is appended after the add cell and
     * saved as a recent GIF. Example: the list [null] has size 1, becomes size 2 after the insert,
     * and the guide image hides.
     */
    private val resultGifPicker: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                handleImagesPicker(it)?.let { path ->
                    gifAdapter.list.add(path)
                    gifAdapter.notifyItemInserted(gifAdapter.list.size - 1)
                    Utils.updateRecentGif(path)
                    viewBinding.layoutAddGif.ivAddGuide.isVisible = gifAdapter.list.size == 1
                }
            }
        }
    }
    /**
     * Base Giphy grid settings; explore copies them with the content type last recorded by the
     * dialog.
     */
    var settings = GPHSettings(GridType.waterfall, GPHTheme.Light, stickerColumns = 2)
    var messageItems = arrayListOf<FeedDataItem>()
    /**
     * Giphy media chosen in the explore dialog, passed to pinShortcut alongside gifPath.
     */
    var media: Media? = null
    /**
     * Updated in onDismissed, so the next explore call opens the dialog on the same content type.
     */
    var contentType: GPHContentType = GPHContentType.gif
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Giphy is configured here, before explore can create a GiphyDialogFragment.
        Giphy.configure(
            this,
            "YOUR_GIPHY_API_KEY",
            true
        )
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_changer)
        appName = intent.extras?.getString(KEY_APP_NAME)
        appPackage = intent.extras?.getString(KEY_PACKAGE_NAME)
        if (appName.isNullOrBlank()) {
            finish()
        } else if (appPackage.isNullOrBlank()) {
            finish()
        }
        // Loaded up front so it is ready by the time Done is tapped.
        inter = ProxUtils.createInterstitialAd(this, "YOUR_INTERSTITIAL_AD_UNIT_ID").load()

        // initViews reads appName and appPackage, so it runs after both are taken from the intent.
        initViews()
        with(this.viewBinding) {
            val banner = createBanner(
                this@ChangerActivity,
                "YOUR_NATIVE_AD_UNIT_ID",
                adContainer
            )
            banner.load(object : NativeAdCallback2() {
                override fun onNativeAdsShowFailed() {
                    super.onNativeAdsShowFailed()
                    // If the native ad cannot be shown, the container is emptied so nothing from
                    // the ad or its shimmer stays on screen.
                    adContainer.removeAllViews()
                }

                override fun onNativeAdCallback() {
                }
            })
        }
    }

    /**
     * Builds a native ad that inflates R.layout.ads_native_banner into root and shows the shimmer
     * layout while loading; the caller must still call load.
     */
    private fun createBanner(
        activity: Activity, adUnitId: String,
        root: FrameLayout,
    ): ProxNativeAd {
        val builder = ProxNativeAd(activity, adUnitId, root, R.layout.ads_native_banner)
        builder.enableShimmer(R.layout.shimmer_native_banner)

        return builder
    }

    override fun onDestroy() {
        // The exception is swallowed because onStop may already have unregistered the receiver and
        // set it to null.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Sets the Done listener and switches the button to its active background. It runs after each
     * icon or GIF change and on each edit of the name field; each call replaces the earlier
     * listener.
     */
    fun activeButtonDone() {
        viewBinding.btDone.setOnClickListener { view ->
            if (viewBinding.etAppName.text.isNullOrBlank()) {
                return@setOnClickListener
            }
            // The bitmap is captured at tap time. The name, gifPath and media are read later, when
            // the ad closes.
            icon?.let { bitmap ->
                inter?.show(this, object : AdClose() {
                    override fun onAdClose() {
                        // A null appPackage returns from onAdClose, which skips both pinning and
                        // the success screen.
                        Utils.pinShortcut(
                            this@ChangerActivity, viewBinding.etAppName.text.toString(),
                            appPackage ?: return, bitmap, gifPath, media
                        )
                        // The bitmap is written into the external cache, and that file's path is
                        // passed to SuccessActivity. A null cache dir skips this step, but the
                        // shortcut has already been pinned.
                        saveImage(externalCacheDir ?: return, bitmap)?.let { path ->
                            SuccessActivity.start(
                                this@ChangerActivity,
                                viewBinding.etAppName.text.toString(),
                                path
                            )
                        }
                    }
                })
            }
        }
        viewBinding.btDone.setBackgroundResource(R.drawable.button_done)
    }

    /**
     * Wires every list, button and picker, then opens the change-icon panel, with the installed
     * app's current icon as the starting bitmap.
     */
    private fun initViews() {
        appPackage?.let {
            // getIconApplication can give null; icon then stays null, and Done does nothing until
            // another icon is chosen.
            val drawableIcon = Utils.getIconApplication(this, it)
            viewBinding.ivAppIcon.setImageDrawable(drawableIcon)
            gifPath = null
            media = null
            viewBinding.layoutIconGif.gone()
            icon = drawableIcon?.let { drawable -> Utils.drawableToBitmap(drawable) }
        }
        viewBinding.etAppName.setText(appName)

        adapter = IconLibraryAdapter(arrayListOf(),
            object : IconLibraryAdapter.Callback {
                // source is a drawable resource id from Utils.listIcon. Glide decodes it and
                // delivers the bitmap in onResourceReady, where it replaces the icon and clears
                // any GIF.
                override fun onIconClicked(source: Int) {
                    Glide.with(this@ChangerActivity)
                        .asBitmap()
                        .load(source)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                viewBinding.ivAppIcon.setImageBitmap(resource)
                                icon = resource
                                gifPath = null
                                media = null
                                viewBinding.layoutIconGif.gone()
                                activeButtonDone()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }
        )
        viewBinding.layoutChangeIcon.rvIconLibrary.apply {
            layoutManager = GridLayoutManager(this@ChangerActivity, 4)
            adapter = this@ChangerActivity.adapter
        }
        // The library opens on group 0; onGroupClicked later reloads it with the tapped position.
        adapter.list.addAll(Utils.listIcon(0))
        adapter.notifyDataSetChanged()

        iconGroupAdapter = IconGroupAdapter(arrayListOf(
            R.drawable.ic_icon_library_1,
            R.drawable.ic_library_pack_2_0,
            R.drawable.ic_library_pack_3_0,
            R.drawable.ic_library_pack_4_0,
            R.drawable.ic_library_pack_5_0,
            R.drawable.ic_library_pack_6_1
        ),
            object : IconGroupAdapter.Callback {
                override fun onGroupClicked(pos: Int) {
                    adapter.list.clear()
                    adapter.list.addAll(Utils.listIcon(pos))
                    adapter.notifyDataSetChanged()
                    // The group row is also rebound after each click, not only the icon grid.
                    iconGroupAdapter.notifyDataSetChanged()
                }
            }
        )
        viewBinding.layoutChangeIcon.rvIconGroup.apply {
            layoutManager = LinearLayoutManager(
                this@ChangerActivity, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = this@ChangerActivity.iconGroupAdapter
        }

        // the first null entry is the "add gif" cell
        gifAdapter = AddGifAdapter(
            arrayListOf<String?>(null),
            object : AddGifAdapter.Callback {
                override fun onAddGifClicked() {
                    val intent = Intent(this@ChangerActivity, AlbumSelectActivity::class.java)
                    // This shared flag selects the picker's mode. It is set just before each
                    // launch, and openImagePicker sets it to false, so neither picker keeps the
                    // other's mode.
                    Constant.isGifPicker = true
                    resultGifPicker.launch(intent)
                }

                // Shows a local GIF file with Glide in the small ivGif and the big ivGifView,
                // hiding the Giphy views. The big preview overlay hides after 2000 ms, and only
                // then is Done armed.
                override fun onGifClicked(path: String) {
                    gifPath = path
                    media = null
                    viewBinding.apply {
                        layoutIconGif.visible()
                        ivGif.visible()
                        gifView.gone()
                        ivGifView.visible()
                        gifViewBig.gone()
                        Glide.with(this@ChangerActivity).load(File(path)).into(ivGif)
                        Glide.with(this@ChangerActivity).load(File(path)).into(ivGifView)
                        layoutGifView.visible()
                        // Each tap posts its own delayed callback; earlier ones still fire at
                        // their own time if another GIF is tapped within the 2000 ms.
                        Handler(Looper.getMainLooper()).postDelayed({
                            layoutGifView.gone()
                            activeButtonDone()
                        }, 2000)
                    }
                }
            }
        )
        viewBinding.layoutAddGif.rvAddGif.apply {
            layoutManager = GridLayoutManager(this@ChangerActivity, 4)
            // Recent GIFs are appended after the add cell, so the list has size 1 when there are
            // none.
            gifAdapter.list.addAll(Utils.listRecentGif())
            adapter = this@ChangerActivity.gifAdapter
        }
        // The guide shows only when the list holds just the add cell, that is, before any GIF has
        // been added.
        viewBinding.layoutAddGif.ivAddGuide.isVisible = gifAdapter.list.size == 1

        existAdapter = ExistAdapter(
            arrayListOf<App>().apply {
                // The app being edited is filtered out of the choices by package name.
                addAll(Utils.getAllApp(this@ChangerActivity).filter { it.packageName != appPackage })
            },
            object : ExistAdapter.Callback {
                override fun onAppClicked(app: App) {
                    // Apps whose icon drawable is null are ignored on tap.
                    app.icon?.let { drawable ->
                        val bitmap = Utils.drawableToBitmap(drawable)
                        viewBinding.ivAppIcon.setImageBitmap(bitmap)
                        icon = bitmap
                        gifPath = null
                        media = null
                        viewBinding.layoutIconGif.gone()
                        activeButtonDone()
                    }
                }
            }
        )
        viewBinding.layoutChangeIcon.rvExist.apply {
            layoutManager = GridLayoutManager(this@ChangerActivity, 4)
            adapter = this@ChangerActivity.existAdapter
        }

        viewBinding.btChangeIcon.setOnClickListener { changeIcon() }
        viewBinding.btAddGif.setOnClickListener { addGif() }
        viewBinding.layoutChangeIcon.btIconLibrary.setOnClickListener { iconLibrary() }
        viewBinding.layoutChangeIcon.btPhoto.setOnClickListener { photo() }
        viewBinding.layoutChangeIcon.btExistingAppIcon.setOnClickListener { existingAppIcon() }
        viewBinding.layoutAddGif.btFavorites.setOnClickListener { favorites() }
        viewBinding.layoutAddGif.btExplore.setOnClickListener { explore() }

        viewBinding.btBack.setOnClickListener { onBackPressed() }

        viewBinding.layoutChangeIcon.btOpenCamera.setOnClickListener {
            dispatchTakePictureIntent()
        }
        // Gallery access requests both storage permissions. If either is denied, nothing happens
        // and no message is shown.
        viewBinding.layoutChangeIcon.btOpenGallery.setOnClickListener {
            Dexter.withActivity(this)
                .withPermissions(
                    WRITE_EXTERNAL_STORAGE,
                    READ_EXTERNAL_STORAGE
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.areAllPermissionsGranted() == true) {
                            openImagePicker()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?,
                    ) {
                        // Continuing the request without showing a rationale lets the system
                        // permission dialog appear again.
                        token?.continuePermissionRequest()
                    }
                }).check()
        }
        // Only the GIF sources and its preview are cleared; the current icon bitmap stays.
        viewBinding.btRemoveGif.setOnClickListener {
            viewBinding.layoutIconGif.gone()
            media = null
            gifPath = null
        }
        // Registered after setText(appName), so only the user's edits arm Done, not the initial
        // name.
        viewBinding.etAppName.onTextChange() {
            activeButtonDone()
        }
        // The change-icon panel is the starting view.
        changeIcon()
    }

    fun openImagePicker() {
        val intent = Intent(this, AlbumSelectActivity::class.java)
        Constant.isGifPicker = false
        resultLauncher.launch(intent)
    }

    /**
     * Starts the camera only when some app handles ACTION_IMAGE_CAPTURE and the temp file could be
     * created. The camera writes into that file through the FileProvider URI, so onActivityResult
     * reads photoPath instead of the result intent.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }
                photoFile?.also {
                    // The authority string must match a FileProvider declared in the manifest, or
                    // getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.teldarel.changer.app.change.fileprovider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // 1111 is the request code matched in onActivityResult.
                    startActivityForResult(takePictureIntent, 1111)
                }
            }
        }
    }

    private fun createImageFile(): File {
        // The prefix is JPEG_ plus the local time as yyyyMMdd_HHmmss. createTempFile adds a random
        // part before .JPEG, so two photos taken in the same second still get distinct files.
        val format = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // externalCacheDir is null when external storage is unavailable; createTempFile then uses
        // the default temp directory.
        val storageDir: File? = externalCacheDir
        return File.createTempFile("JPEG_${format}_", ".JPEG", storageDir).apply {
            // Kept in a field because the camera result does not carry the file's path.
            photoPath = absolutePath
        }
    }

    /**
     * Shows the change-icon panel and flips the shared header background and both tab text colors;
     * addGif does the mirror image.
     */
    private fun changeIcon() {
        viewBinding.layoutChangeIcon.layoutChangeIcon.visible()
        viewBinding.layoutAddGif.layoutAddGif.gone()
        viewBinding.layoutUnion.setBackgroundResource(R.drawable.ic_union)
        viewBinding.btChangeIcon.setTextColor(Color.parseColor("#6357CC"))
        viewBinding.btAddGif.setTextColor(Color.WHITE)
    }

    private fun addGif() {
        viewBinding.layoutChangeIcon.layoutChangeIcon.gone()
        viewBinding.layoutAddGif.layoutAddGif.visible()
        viewBinding.layoutUnion.setBackgroundResource(R.drawable.ic_union_reverse)
        viewBinding.btAddGif.setTextColor(Color.parseColor("#6357CC"))
        viewBinding.btChangeIcon.setTextColor(Color.WHITE)
    }

    /**
     * Each sub-tab first calls changeIcon so the parent panel is visible. It then shows one of the
     * three sections and styles its button active and the other two inactive.
     */
    private fun iconLibrary() {
        changeIcon()
        viewBinding.layoutChangeIcon.layoutIconLibrary.visible()
        viewBinding.layoutChangeIcon.layoutPhoto.gone()
        viewBinding.layoutChangeIcon.layoutExistingAppIcon.gone()
        viewBinding.layoutChangeIcon.btIconLibrary.setBackgroundResource(R.drawable.background_button_active)
        viewBinding.layoutChangeIcon.btPhoto.setBackgroundResource(R.drawable.background_button_inactive)
        viewBinding.layoutChangeIcon.btExistingAppIcon.setBackgroundResource(R.drawable.background_button_inactive)
        viewBinding.layoutChangeIcon.btIconLibrary.setTextColor(Color.WHITE)
        viewBinding.layoutChangeIcon.btPhoto.setTextColor(Color.parseColor("#5C5C5C"))
        viewBinding.layoutChangeIcon.btExistingAppIcon.setTextColor(Color.parseColor("#5C5C5C"))
    }

    private fun photo() {
        changeIcon()
        viewBinding.layoutChangeIcon.layoutIconLibrary.gone()
        viewBinding.layoutChangeIcon.layoutPhoto.visible()
        viewBinding.layoutChangeIcon.layoutExistingAppIcon.gone()
        viewBinding.layoutChangeIcon.btIconLibrary.setBackgroundResource(R.drawable.background_button_inactive)
        viewBinding.layoutChangeIcon.btPhoto.setBackgroundResource(R.drawable.background_button_active)
        viewBinding.layoutChangeIcon.btExistingAppIcon.setBackgroundResource(R.drawable.background_button_inactive)
        viewBinding.layoutChangeIcon.btIconLibrary.setTextColor(Color.parseColor("#5C5C5C"))
        viewBinding.layoutChangeIcon.btPhoto.setTextColor(Color.WHITE)
        viewBinding.layoutChangeIcon.btExistingAppIcon.setTextColor(Color.parseColor("#5C5C5C"))
    }

    private fun existingAppIcon() {
        changeIcon()
        viewBinding.layoutChangeIcon.layoutIconLibrary.gone()
        viewBinding.layoutChangeIcon.layoutPhoto.gone()
        viewBinding.layoutChangeIcon.layoutExistingAppIcon.visible()
        viewBinding.layoutChangeIcon.btIconLibrary.setBackgroundResource(R.drawable.background_button_inactive)
        viewBinding.layoutChangeIcon.btPhoto.setBackgroundResource(R.drawable.background_button_inactive)
        viewBinding.layoutChangeIcon.btExistingAppIcon.setBackgroundResource(R.drawable.background_button_active)
        viewBinding.layoutChangeIcon.btIconLibrary.setTextColor(Color.parseColor("#5C5C5C"))
        viewBinding.layoutChangeIcon.btPhoto.setTextColor(Color.parseColor("#5C5C5C"))
        viewBinding.layoutChangeIcon.btExistingAppIcon.setTextColor(Color.WHITE)
        // Each visit sets this listener again; taps on the section itself call comingSoon.
        viewBinding.layoutChangeIcon.layoutExistingAppIcon.setOnClickListener {
            this.comingSoon()
        }
    }

    /**
     * Shows the recent-GIF grid and hides the explore area, using the same guide rule as
     * initViews.
     */
    private fun favorites() {
        addGif()
        viewBinding.layoutAddGif.rvAddGif.visible()
        viewBinding.layoutAddGif.layoutExplore.gone()
        viewBinding.layoutAddGif.btFavorites.setBackgroundResource(R.drawable.background_button_active)
        viewBinding.layoutAddGif.btExplore.setBackgroundResource(R.drawable.background_button_inactive)
        viewBinding.layoutAddGif.btFavorites.setTextColor(Color.WHITE)
        viewBinding.layoutAddGif.btExplore.setTextColor(Color.parseColor("#5C5C5C"))
        viewBinding.layoutAddGif.ivAddGuide.isVisible = gifAdapter.list.size == 1
    }

    /**
     * Opens the Giphy picker with the base settings and the last recorded content type; the result
     * arrives through getGifSelectionListener.
     */
    private fun explore() {
        val giphyDialog = GiphyDialogFragment.newInstance(
            settings.copy(
                selectedContentType = contentType,
            )
        )
        giphyDialog.gifSelectionListener = getGifSelectionListener()
        giphyDialog.dialog?.setCancelable(false)
        giphyDialog.dialog?.setCanceledOnTouchOutside(false)
        giphyDialog.show(supportFragmentManager, "gifs_dialog")
    }

    private fun getGifSelectionListener() = object : GiphyDialogFragment.GifSelectionListener {
        // Records the type the user was on when closing, for the next explore call.
        override fun onDismissed(selectedContentType: GPHContentType) {
            contentType = selectedContentType
        }

        override fun didSearchTerm(term: String) {
        }

        override fun onGifSelected(
            m: Media,
            searchTerm: String?,
            selectedContentType: GPHContentType,
        ) {
            // deep copy of the selected media
            val gson = Gson()
            val media = gson.fromJson(gson.toJson(m), Media::class.java)
            // Mirrors onGifClicked but uses the Giphy views in place of the Glide image views:
            // media is kept, gifPath is cleared, and Done is armed only after the 2000 ms preview.
            viewBinding.apply {
                layoutIconGif.visible()
                ivGif.gone()
                gifView.visible()
                gifView.setMedia(media)
                layoutGifView.visible()
                gifViewBig.visible()
                ivGifView.gone()
                gifViewBig.setMedia(media)
                gifPath = null
                this@ChangerActivity.media = media
                Handler(Looper.getMainLooper()).postDelayed({
                    layoutGifView.gone()
                    activeButtonDone()
                }, 2000)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled; other result codes are dropped without reaching
        // super.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1111 -> {
                    // the camera has written the photo into the file that createImageFile made
                    photoPath?.let { CropActivity.start(this, it) }
                }
                // The result carries the chosen image's path under KEY_PHOTO_CALLBACK. It is
                // decoded to a bitmap and replaces any GIF selection.
                CropActivity.KEY_REQUEST_PHOTO -> {
                    val path = data?.extras?.getString(CropActivity.KEY_PHOTO_CALLBACK)
                    Glide.with(this)
                        .asBitmap()
                        .load(File(path))
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                // Same update as picking a library icon: the decoded bitmap
                                // becomes the icon, any GIF is cleared and Done is armed.
                                viewBinding.ivAppIcon.setImageBitmap(resource)
                                icon = resource
                                gifPath = null
                                media = null
                                viewBinding.layoutIconGif.gone()
                                activeButtonDone()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                }
                else -> {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * Shared by both pickers. It returns the path of the first Image in the images extra, and a
     * missing extra, an empty list or any exception while reading gives null, so the caller does
     * nothing.
     */
    private fun handleImagesPicker(data: Intent): String? {
        return try {
            data.getParcelableArrayListExtra<Image>("images")?.let {
                if (it.isNotEmpty()) {
                    it.first().path
                } else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the receiver once and registers it for two shortcut-added actions. Either action
     * saves the current icon into the external cache and opens SuccessActivity, the same last step
     * as the Done flow.
     */
    private fun registerShortcutAddedReceiver() {
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent?.action == "ACTION_SHORTCUT_ADDED_CALLBACK" || intent?.action == "general.intent.action.SHORTCUT_ADDED") {
                        icon?.let {
                            // With no icon or no cache dir, the broadcast is ignored.
                            saveImage(externalCacheDir ?: return, it)?.let { path ->
                                SuccessActivity.start(
                                    this@ChangerActivity,
                                    viewBinding.etAppName.text.toString(),
                                    path
                                )
                            }
                        }
                    }
                }
            }
        }
        val intentFilter = IntentFilter().apply {
            addAction("ACTION_SHORTCUT_ADDED_CALLBACK")
            addAction("general.intent.action.SHORTCUT_ADDED")
        }
        registerReceiver(receiver, intentFilter)
    }


    /**
     * Clearing the field lets the next onStart build and register a fresh receiver.
     */
    private fun unregisterShortcutAddedReceiver() {
        receiver?.let {
            unregisterReceiver(it)
            receiver = null
        }
    }

    /**
     * Paired with onStop, so shortcut broadcasts are handled only while the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        registerShortcutAddedReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterShortcutAddedReceiver()
    }

    companion object {
        private const val KEY_APP_NAME = "key_app_name"
        private const val KEY_PACKAGE_NAME = "key_package_name"
        /**
         * The keys are private, so start is the way other classes supply the name and package;
         * both must be non-blank or onCreate finishes the activity.
         */
        fun start(fromActivity: Activity, name: String, packageName: String) {
            val intent = Intent(fromActivity, ChangerActivity::class.java)
            intent.putExtra(KEY_APP_NAME, name)
            intent.putExtra(KEY_PACKAGE_NAME, packageName)
            fromActivity.startActivity(intent)
        }
    }
}
