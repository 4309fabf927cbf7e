package unnamed

import com.telmelia.data.Blocklist

data class BlocklistState(
	val blocklist: List<Blocklist>?,
	val phoneNumberUnblockingInProgress: MeasureBlock?
) {
	/**
	 * A null list makes both flags false. They are computed once, at construction.
	 */
	val blocklistEmpty: Boolean = blocklist?.isEmpty() == true
	val hasBlocklist: Boolean = blocklist?.isNotEmpty() == true

	override fun toString(): String =
		"State(blocklist=$blocklist, phoneNumberUnblockingInProgress=$phoneNumberUnblockingInProgress)"
}
