/*
 * Sends one Firebase Analytics click event carrying layout and item-name parameters keyed by
 * FirebaseConstant.
 */
package com.teldarel.changer.utils.firebase

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object FirebaseEventUtils {

    fun logEventClickItem(layout: String, itemName: String, comment: String?) {
        Firebase.analytics.logEvent(FirebaseConstant.Event.CLICK_ITEM) {
            param(FirebaseConstant.Param.LAYOUT, layout)
            param(FirebaseConstant.Param.ITEM_NAME, itemName)
            // A null comment is left out, so the event carries only two parameters.
            comment?.let {
                param(FirebaseConstant.Param.COMMENT, comment)
            }
        }
    }
}
