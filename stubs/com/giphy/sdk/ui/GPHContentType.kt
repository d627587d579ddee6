// Replacement for the Giphy content types; each names a catalogue folder.
package com.giphy.sdk.ui

enum class GPHContentType { gif, sticker }
