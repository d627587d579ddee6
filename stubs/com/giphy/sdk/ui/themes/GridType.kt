// Replacement for the Giphy grid type setting (kept for the settings only).
package com.giphy.sdk.ui.themes

enum class GridType { waterfall, carousel }
