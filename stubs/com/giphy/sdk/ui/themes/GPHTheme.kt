// Replacement for the Giphy dialog theme setting (kept for the settings only).
package com.giphy.sdk.ui.themes

enum class GPHTheme { Automatic, Light, Dark }
