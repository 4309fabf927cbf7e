/*
 * Holds why a call was missed, plus a phone menu that may be null.
 */
package unnamed

import com.telmelia.graphql.api.type.MissedCallReason

data class OnCallStatusMissed(
    @JvmField
    val missedCallReason: MissedCallReason,
    val phoneMenu: PhoneMenu?,
)
