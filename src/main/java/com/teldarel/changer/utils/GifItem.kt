/*
 * Feed item wrapping a Giphy Media, with no other state.
 */
package com.teldarel.changer.utils

import com.giphy.sdk.core.models.Media

class GifItem(
        val media: Media,
        author: Author
) : FeedDataItem(author)
