/*
 * Converts CompactDate to and from ISO-8601 text for kotlinx.serialization, encoding through
 * formatIsoDate and decoding by hand. Decoding splits the text at 'T' and turns the date part into
 * a local-midnight millisecond value, kept in the shared IsoDateParser.dateCache. It then adds the
 * clock time, subtracts any numeric offset and adds the default zone's offset at that instant.
 */
package com.telmelia.data

import app.common.formatIsoDate
import app.common.time.IsoDateParser
import java.util.Date
import java.util.TimeZone

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CompactDateSerializer : KSerializer<CompactDate> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CompactDate", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: CompactDate) {
    encoder.encodeString(formatIsoDate(value.date))
  }

  override fun deserialize(decoder: Decoder): CompactDate {
    // E.g., 2021-07-04T12:15:12.123Z
    val iso8601 = decoder.decodeString()
    // The input must contain a 'T'; without one, separator is -1 and substring(0, -1) throws.
    val separator = iso8601.indexOf('T')
    val date = iso8601.substring(0, separator)
    // A trailing zone designator Z is dropped; a numeric offset is kept and parsed below
    val time = iso8601.substring(separator + 1).removeSuffix("Z")

    // Local midnight of each date is cached
    val cache = IsoDateParser.dateCache
    // Reads and writes lock the cache separately, so two threads may both compute one date, and
    // both store the same value.
    val cachedMillis = synchronized(cache) { cache[date] }
    val dateMillis: Long = cachedMillis ?: run {
      val tokens = date.split('-')
      // The Date constructor takes years since 1900 and zero-based months, and yields midnight in
      // the default zone.
      val millis = Date(tokens[0].toInt() - 1900, tokens[1].toInt() - 1, tokens[2].toInt()).time
      synchronized(cache) { cache[date] = millis }
      millis
    }

    val plusIndex = time.indexOf('+')
    val minusIndex = time.indexOf('-')
    val millis: Long
    if (plusIndex < 0 && minusIndex < 0) {
      val tokens = time.split(':')
      val hours = tokens[0].toInt()
      val minutes = tokens[1].toInt()
      val secondTokens = tokens[2].split('.')
      val seconds = secondTokens[0].toInt()
      // The fraction is read as a plain integer and added as milliseconds, so .123 adds 123 ms.
      val fraction = secondTokens[1].toInt()
      val localMillis = IsoDateParser.minuteMillis * minutes + (IsoDateParser.hourMillis * hours + dateMillis) +
        seconds * 1000 + fraction
      millis = localMillis + TimeZone.getDefault().getOffset(localMillis)
    } else {
      val sign: Int
      val offsetIndex: Int
      if (plusIndex > 0) {
        sign = 1
        offsetIndex = plusIndex
      } else {
        sign = -1
        offsetIndex = minusIndex
      }
      val tokens = time.substring(0, offsetIndex).split(':')
      val hours = tokens[0].toInt()
      val minutes = tokens[1].toInt()
      // In the offset form, seconds are parsed as a whole number.
      val seconds = tokens[2].toInt()
      val offsetTokens = time.substring(offsetIndex + 1).split(':')
      val offsetHours = offsetTokens[0].toInt()
      val offsetMinutes = offsetTokens[1].toInt()
      // The offset is subtracted for '+' and added for '-', so 10:00:00+02:00 gives midnight plus
      // 8 hours before the zone offset is added.
      val localMillis = (offsetMinutes * IsoDateParser.minuteMillis + offsetHours * IsoDateParser.hourMillis) * -sign +
        (IsoDateParser.minuteMillis * minutes + (IsoDateParser.hourMillis * hours + dateMillis) + seconds * 1000)
      millis = localMillis + TimeZone.getDefault().getOffset(localMillis)
    }

    return CompactDate(millis)
  }
}
