/*
 * Models an emoji with its shortcodes, its variants and an optional parent, exposed through
 * TreeNode3 as name, children, arguments and parent. Writing to a Parcel is done by hand and
 * recurses into the variants and the parent; reading is left to the ScreenParcelCreator held in
 * CREATOR.
 */
package com.telmelia.feature.emoji

import android.os.Parcel
import android.os.Parcelable
import kotlin.LazyThreadSafetyMode
import unnamed.CodeHelpers
import unnamed.ScreenParcelCreator
import unnamed.TreeNode3

data class CustomGoogleCompatEmoji(
    val unicode: String,
    val shortcodes: List<String>,
    val variants: List<CustomGoogleCompatEmoji>,
    private val parent: CustomGoogleCompatEmoji?,
) : Parcelable, TreeNode3 {
    override val name: String
        get() = unicode

    override val children: List<String>
        get() = shortcodes

    override val arguments: List<CustomGoogleCompatEmoji>
        get() = variants

    /**
     * NONE skips synchronization; the lazy only returns the constructor's parent.
     */
    private val baseEmojiLazy = lazy(LazyThreadSafetyMode.NONE) {
        parent
    }

    override fun getParent(): TreeNode3? {
        return baseEmojiLazy.value
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CustomGoogleCompatEmoji> =
            ScreenParcelCreator(21) as Parcelable.Creator<CustomGoogleCompatEmoji>
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.unicode)
        parcel.writeStringList(this.shortcodes)
        CodeHelpers.writeSizeAndIterate(this.variants, parcel).forEach { passedCustomEmoji ->
            passedCustomEmoji.writeToParcel(parcel, flags)
        }
        val passedCustomEmoji = this.parent
        // A 0 or 1 marker tells whether a parent follows; if one does, its full record, including
        // its own variants and parent, is written inline.
        if (passedCustomEmoji == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            passedCustomEmoji.writeToParcel(parcel, flags)
        }
    }
}
