/*
 * Mutable holder for one listed app: label, package name and icon, each of which may be null.
 */
package com.teldarel.changer.models

import android.graphics.drawable.Drawable

data class App(
    var name: String? = null,
    var packageName: String? = null,
    var icon: Drawable? = null
)
