// Replacement for the Giphy dialog settings; Serializable so it fits in fragment arguments.
package com.giphy.sdk.ui

import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import java.io.Serializable

data class GPHSettings(
    val gridType: GridType = GridType.waterfall,
    val theme: GPHTheme = GPHTheme.Automatic,
    val stickerColumns: Int = 2,
    val selectedContentType: GPHContentType = GPHContentType.gif,
) : Serializable
