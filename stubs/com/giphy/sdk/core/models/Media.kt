// Replacement for the Giphy media model: one local GIF file of the catalogue.
// Defaults give a no-arg constructor for Gson.
package com.giphy.sdk.core.models

data class Media(
    val id: String = "",
    val title: String? = null,
    /** Absolute path of the GIF file. */
    val url: String = "",
    /** GPHContentType name. */
    val type: String = "gif",
)
