/*
 * String constants for the Firebase Analytics click event: its name, its parameter keys, and the
 * layout values sent with it.
 */
package com.teldarel.changer.utils.firebase

class FirebaseConstant {

    object Event {
        const val CLICK_ITEM = "Click_item"
    }

    object Param {
        const val LAYOUT = "Layout"
        const val ITEM_NAME = "Item_name"
        const val COMMENT = "Comment"
    }

    object Layout {
        const val EQUALIZER = "Equalizer"
        const val VOLUME = "Volume"
        const val RATING = "rated"
    }
}
