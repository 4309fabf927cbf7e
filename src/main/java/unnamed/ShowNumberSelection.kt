/*
 * Call request that pairs a number action with the target phone number.
 */
package unnamed

import com.telmelia.feature.phone.action.NumberAction

data class ShowNumberSelection(val action: NumberAction, val toNumber: PhoneNumberValue) : CallRequest
