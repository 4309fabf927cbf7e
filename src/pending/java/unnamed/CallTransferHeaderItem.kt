package unnamed

import com.telmelia.R
import com.telmelia.feature.call.transfer.`HeaderItemViewModel$HeaderItemType` as HeaderItemType

data class CallTransferHeaderItem(val text: String, val type: HeaderItemType) :
    PrivateBase(0) {

    /**
     * The name comes from the header type, so items of the same type share a name.
     */
    override val name: String = type.name

    override val layoutRes: Int = R.layout.item_call_transfer_header

    /**
     * The text still says HeaderItemViewModel and leaves out name and layoutRes.
     */
    override fun toString(): String = "HeaderItemViewModel(text=$text, type=$type)"
}
