/*
 * Enum of the two Author values that each FeedDataItem carries.
 */
package com.teldarel.changer.utils

enum class Author{Me, GifBot}
