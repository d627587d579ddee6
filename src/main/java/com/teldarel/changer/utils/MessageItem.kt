package com.teldarel.changer.utils

/**
 * A plain text entry in the feed.
 */
class MessageItem (
        val text: String,
        author: Author
) : FeedDataItem(author)
