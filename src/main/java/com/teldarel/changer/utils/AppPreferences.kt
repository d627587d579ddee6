/*
 * Stores a few app settings in one private SharedPreferences file, with each key paired with its
 * default value in a Pair. init must run before any property is read or written, because the
 * preferences field is lateinit. Both string values default to "[]".
 */
package com.teldarel.changer.utils

import android.content.SharedPreferences
import android.content.Context
import kotlin.Pair

object AppPreferences {
    private lateinit var preferences: SharedPreferences
    private const val NAME = "VONGICONPROMAX"
    private const val MODE = Context.MODE_PRIVATE

    private val GIF_RECENT = Pair("GIF_RECENT", "[]")
    private val GIFPHY = Pair("GIFPHY", "[]")
    private val IS_RATED = Pair("IS_RATED", false)

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * Each setter writes through this helper, which commits with apply. The change is visible in
     * memory at once and reaches disk later.
     */
    private inline fun SharedPreferences.edit(operation: (android.content.SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * The ?: fallback returns "[]" if getString yields null, so readers always get a non-null
     * string.
     */
    var gifRecent: String
        get() = preferences.getString(GIF_RECENT.first, GIF_RECENT.second) ?: "[]"
        set(value) = preferences.edit {
            it.putString(GIF_RECENT.first, value)
        }

    var gifphy: String
        get() = preferences.getString(GIFPHY.first, GIFPHY.second) ?: "[]"
        set(value) = preferences.edit {
            it.putString(GIFPHY.first, value)
        }

    var isRated: Boolean
        get() = preferences.getBoolean(IS_RATED.first, IS_RATED.second)
        set(value) = preferences.edit {
            it.putBoolean(IS_RATED.first, value)
        }
}
