/*
 * Base class for feed items, and it holds only their Author.
 */
package com.teldarel.changer.utils

open class FeedDataItem(val author: Author)
