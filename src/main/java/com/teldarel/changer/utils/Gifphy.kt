/*
 * Pairs a Giphy Media with a uuid, which is random by default.
 */
package com.teldarel.changer.utils

import com.giphy.sdk.core.models.Media
import java.util.UUID

class Gifphy(
    val uuid: String = UUID.randomUUID().toString(), var media: Media
)
