/*
 * Use-case parameters pairing a mute Duration with a phone number entity; equality, hashing and
 * the Params text form all use both values.
 */
package unnamed

import kotlin.time.Duration

class MutePhoneNumberParams(
    val muteDuration: Duration,
    val phoneNumber: PhoneNumberEntity,
) : UseCaseParams {
    override fun equals(other: Any?): Boolean = this === other || other is MutePhoneNumberParams && muteDuration == other.muteDuration && phoneNumber == other.phoneNumber

    override fun hashCode(): Int = muteDuration.hashCode() * 31 + phoneNumber.hashCode()

    override fun toString(): String = "Params(muteDuration=$muteDuration, phoneNumber=$phoneNumber)"
}
