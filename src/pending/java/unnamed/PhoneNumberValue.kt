package unnamed

import com.telmelia.common.phonenumber.PhoneNumberType
import kotlinx.serialization.Serializable

data class PhoneNumberValue2(
    val value: PhoneNumber5,
) : CallDestination2 {
    /**
     * Logs as "PhoneNumber"; the full PhoneNumber5 is printed.
     */
    override fun toString() = "PhoneNumber(value=$value)"
}

/**
 * Both fields are required when decoding because neither has a default.
 */
@Serializable
data class PhoneNumberValue(val value: String, val type: PhoneNumberType)
