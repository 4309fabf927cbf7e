/*
 * View state for a conversation item: its info provider, pending flag and background drawable
 * resource.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider

internal data class ItemViewState2(
    val itemInfoProvider: ItemInfoProvider,
    val isPending: Boolean,

    @param:DrawableRes val backgroundRes: Int,
) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; pending
     * items get 0.7 and all others 1.
     */
    val alpha: Float = if (isPending) 0.7f else 1f

    override fun toString(): String =
        "State(itemInfoProvider=$itemInfoProvider, isPending=$isPending, backgroundRes=$backgroundRes)"
}
