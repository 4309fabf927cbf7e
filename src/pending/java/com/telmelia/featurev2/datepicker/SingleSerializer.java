/*
 * Serializes DatePicker.Selection.Single with kotlinx.serialization as a required LocalDate date
 * at index 0 and an optional, nullable LocalTime time at index 1. serialize always writes date,
 * but writes time only when it is non-null or when the encoder asks for default values.
 * deserialize reads straight through or by index and keeps a bit mask of the elements it saw. It
 * passes that mask with both values to Single's mask-taking constructor. INSTANCE is the one
 * instance that the accessor classes hand out.
 */
package com.telmelia.featurev2.datepicker;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.LocalDateSerializer;
import unnamed.LocalTimeSerializer;
import unnamed.SerializationErrors;

public final class SingleSerializer implements GeneratedSerializer {
  public static final SingleSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    // The time slot is wrapped as nullable so that a null time has a serializer; the date slot is
    // not.
    KSerializer nullableTime = BuiltinSerializersKt.getNullable(LocalTimeSerializer.INSTANCE);
    return new KSerializer[] {LocalDateSerializer.INSTANCE, nullableTime};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = getDescriptor();
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    LocalDate date;
    LocalTime time;
    // Bit mask of the elements that were read
    int seenMask;
    if (compositeDecoder.decodeSequentially()) {
      date = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, null);
      // On the sequential path, time goes through the nullable decode, so a stored null comes back
      // as null; the mask is 3.
      time = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LocalTimeSerializer.INSTANCE, null);
      seenMask = 3;
    } else {
      boolean decoding = true;
      seenMask = 0;
      date = null;
      time = null;
      while (decoding) {
        // -1 is CompositeDecoder.DECODE_DONE and ends the loop; index 0 adds 1 to the mask and
        // index 1 adds 2.
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
              decoding = false;
              continue;
          case 0:
              date = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, date);
              seenMask |= 1;
              break;
          case 1:
              time = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LocalTimeSerializer.INSTANCE, time);
              seenMask |= 2;
              break;
          default:
            // Any other index throws through SerializationErrors.throwUnknownField.
            SerializationErrors.throwUnknownField(index);
            return null;
        }
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    return new DatePicker.Selection.Single(seenMask, date, time);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object o) {
    DatePicker.Selection.Single value = (DatePicker.Selection.Single) o;
    SerialDescriptor serialDescriptor = getDescriptor();
    CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
    LocalDate date = value.date;
    LocalTime time = value.time;
    structure.encodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, date);
    // Example: a null time with shouldEncodeElementDefault false gives false, so only date is
    // written; decoding that output gives mask 1 and a null time.
    if ((structure.shouldEncodeElementDefault(serialDescriptor, 1)) ? true : time != null) {
      structure.encodeNullableSerializableElement(serialDescriptor, 1, LocalTimeSerializer.INSTANCE, time);
    }
    structure.endStructure(serialDescriptor);
  }

  static {
    // INSTANCE is set first because the descriptor below takes it as an argument.
    INSTANCE = new SingleSerializer();
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.datepicker.DatePicker.Selection.Single", INSTANCE, 2);
    pluginGeneratedSerialDescriptor.addElement("date", false);
    // true marks time as optional, so input without it still decodes.
    pluginGeneratedSerialDescriptor.addElement("time", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
