package unnamed

/**
 * How notifications arrive while the user is off (outside the work schedule or snoozed), by the
 * tag stored and sent: [SilentMode] ("silent") delivers them silently, [DeliveryMethodOff] does not
 * deliver them, and any other tag is kept as [DeliveryMethodOther].
 */
abstract class SnoozedDeliveryMethod(tag: String) : TaggedString(tag) {
    companion object {
        /** A missing tag is the default, silent delivery. */
        fun fromTag(tag: String?): SnoozedDeliveryMethod = when (tag) {
            null, SilentMode.SILENT.tag -> SilentMode.SILENT
            DeliveryMethodOff.tag -> DeliveryMethodOff
            else -> DeliveryMethodOther(tag)
        }
    }
}

/** Notifications are not delivered while the user is off. */
object DeliveryMethodOff : SnoozedDeliveryMethod("off")

/** A delivery method this version does not know, kept by its tag. */
data class DeliveryMethodOther(val value: String) : SnoozedDeliveryMethod(value)
