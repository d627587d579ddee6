// Stand-in for firebase-analytics-ktx (not available): events are only written to android.util.Log.
package com.google.firebase.analytics.ktx

import android.util.Log
import com.google.firebase.ktx.Firebase

/** Logger that Firebase.analytics returns; it records events to Log (tag "Analytics"). */
object FirebaseAnalyticsStandIn {
    fun log(name: String, params: Map<String, String>) {
        Log.i("Analytics", "$name $params")
    }
}

class ParametersBuilder {
    val params = LinkedHashMap<String, String>()

    fun param(key: String, value: String) {
        params[key] = value
    }
}

@Suppress("UnusedReceiverParameter")
val Firebase.analytics: FirebaseAnalyticsStandIn
    get() = FirebaseAnalyticsStandIn

inline fun FirebaseAnalyticsStandIn.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    log(name, ParametersBuilder().apply(block).params)
}
