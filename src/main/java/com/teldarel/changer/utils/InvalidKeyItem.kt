/*
 * Feed item that carries no data beyond its Author.
 */
package com.teldarel.changer.utils

class InvalidKeyItem(
        author: Author
) : FeedDataItem(author)
