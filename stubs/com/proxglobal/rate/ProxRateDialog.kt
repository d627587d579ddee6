// Small working replacement for the Prox rating dialog: stars, comment, Submit and Later.
package com.proxglobal.rate

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class ProxRateDialog : DialogFragment() {
    class Config {
        var listener: RatingDialogListener? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val wrap = LinearLayout.LayoutParams.WRAP_CONTENT
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(ctx).apply { text = "Rate this app"; textSize = 18f })
        val stars = RatingBar(ctx).apply {
            numStars = 5
            stepSize = 1f
            setOnRatingBarChangeListener { _, r, _ -> listener()?.onChangeStar(r.toInt()) }
        }
        root.addView(stars, LinearLayout.LayoutParams(wrap, wrap))
        val comment = EditText(ctx).apply { hint = "Comment" }
        root.addView(comment, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, wrap))
        val buttons = LinearLayout(ctx)
        buttons.addView(Button(ctx).apply {
            text = "Later"
            setOnClickListener {
                dismiss()
                listener()?.onLaterButtonClicked()
            }
        })
        buttons.addView(Button(ctx).apply {
            text = "Submit"
            setOnClickListener {
                val l = listener()
                l?.onSubmitButtonClicked(stars.rating.toInt(), comment.text?.toString()?.takeIf { it.isNotBlank() })
                ctx.getSharedPreferences("prox", Context.MODE_PRIVATE).edit().putBoolean("isRated", true).commit()
                dismiss()
                l?.onDone()
            }
        })
        root.addView(buttons)
        return root
    }

    private fun listener() = config?.listener

    companion object {
        private var config: Config? = null

        @JvmStatic
        fun init(config: Config) {
            this.config = config
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun showAlways(context: Context, fragmentManager: FragmentManager) {
            ProxRateDialog().show(fragmentManager, "ProxRateDialog")
        }
    }
}
