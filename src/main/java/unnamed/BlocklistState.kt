/*
 * Holds a nullable blocklist and the item being unblocked. When the blocklist is null,
 * blocklistEmpty and hasBlocklist are both false.
 */
package unnamed

data class BlocklistState(
	val blocklist: List<BlocklistItem>?,
	val phoneNumberUnblockingInProgress: BlocklistItem?
) {
	val blocklistEmpty: Boolean = blocklist?.isEmpty() == true
	val hasBlocklist: Boolean = blocklist?.isNotEmpty() == true

	override fun toString(): String =
		"State(blocklist=$blocklist, phoneNumberUnblockingInProgress=$phoneNumberUnblockingInProgress)"
}
