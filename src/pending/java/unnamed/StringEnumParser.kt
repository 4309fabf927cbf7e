/*
 * Maps a string to a ChannelType. Three types match by case-insensitive substring, tried in order,
 * and the appointments type matches only exactly. Anything else, null included, becomes
 * OtherValue.
 */
package unnamed

import kotlinx.serialization.KSerializer

public class StringEnumParser {
  public fun serializer(): KSerializer<ChannelType> = ChannelType.lazySerializer.value

  public companion object {
    @JvmStatic
    public fun fromString(value: String?): ChannelType = when {
      value?.contains(
        SharedChannel.value,
        true
      ) == true -> SharedChannel
      value?.contains(
        MessengerType.value,
        true
      ) == true -> MessengerType
      value?.contains(
        WhatsAppType.value,
        true
      ) == true -> WhatsAppType
      value == AppointmentsCalendarType.value -> AppointmentsCalendarType
      else -> OtherValue(value)
    }
  }
}
