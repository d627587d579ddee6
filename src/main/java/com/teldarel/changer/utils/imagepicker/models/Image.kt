/*
 * Carries one picked image's id, display name and file path between activities as a Parcelable.
 * The parcel constructor and CREATOR rebuild an Image from what writeToParcel wrote.
 */
package com.teldarel.changer.utils.imagepicker.models

import android.os.Parcel
import android.os.Parcelable

data class Image(
    var id: Long = 0,
    var name: String? = null,
    var path: String? = null
) : Parcelable {
    /**
     * Reads the id, then the name, then the path, in the order writeToParcel writes them; changing
     * the order on one side alone would swap the fields.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(path)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image = Image(source)
            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
