/*
 * Shows a loading dialog with no title and a transparent background that the user cannot cancel.
 * It is managed through the companion's show and dismiss, which find it by a fixed fragment tag.
 * show adds a new fragment only when none with that tag exists, so repeated calls keep a single
 * instance. dismiss closes whichever instance it finds.
 */
package com.teldarel.changer.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.teldarel.changer.R

class LoadingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting this here stops the back key and outside taps from closing the dialog, so only
        // dismiss can close it.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }

    companion object {
        private const val TAG = "LoadingDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            var loadingDialogFragment =
                fragmentManager.findFragmentByTag(TAG) as LoadingDialogFragment?

            if (loadingDialogFragment == null) {
                loadingDialogFragment = LoadingDialogFragment()

                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.add(loadingDialogFragment, TAG)
                // Committing immediately registers the tag at once, so a second show right after
                // this one finds the fragment. Allowing state loss lets this commit run even after
                // the activity's state has been saved.
                fragmentTransaction.commitNowAllowingStateLoss()

            }
        }

        fun dismiss(fragmentManager: FragmentManager) {
            try {
                val loadingDialogFragment =
                    fragmentManager.findFragmentByTag(TAG) as LoadingDialogFragment?

                if (loadingDialogFragment != null) {
                    loadingDialogFragment.dismiss()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
