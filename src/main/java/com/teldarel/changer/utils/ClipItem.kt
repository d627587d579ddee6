/*
 * Feed item holding a Giphy Media, with a mutable autoPlay flag.
 */
package com.teldarel.changer.utils

import com.giphy.sdk.core.models.Media

class ClipItem (
        val media: Media,
        author: Author,
        var autoPlay: Boolean
) : FeedDataItem(author)
