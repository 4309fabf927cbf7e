/*
 * Filter result holding the inbox ids selected for the phone channel.
 */
package unnamed

data class OnPhoneChannelFilterResult(
    val selectedInboxIds: ArrayList<String>,
) : FilterResult
