/*
 * Serializable pairing of a raw number string with its PhoneNumberType.
 */
package unnamed

import com.telmelia.common.phonenumber.PhoneNumberType
import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumberValue(@JvmField val value: String, @JvmField val type: PhoneNumberType)
