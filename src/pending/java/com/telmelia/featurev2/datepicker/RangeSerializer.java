/*
 * Serializes DatePicker.Selection.Range with kotlinx.serialization as two required LocalDate
 * elements: start at index 0 and endInclusive at index 1, both named in the static descriptor.
 * serialize writes them in index order. deserialize reads them either straight through or by index
 * and keeps a bit mask of the elements it saw. It passes that mask with both values to Range's
 * mask-taking constructor. INSTANCE is the one instance that the accessor classes hand out.
 */
package com.telmelia.featurev2.datepicker;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.LocalDateSerializer;
import unnamed.SerializationErrors;

public final class RangeSerializer implements GeneratedSerializer {
  public static final RangeSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    // The order matches the element indices, and both slots use LocalDateSerializer.
    KSerializer dateSerializer = LocalDateSerializer.INSTANCE;
    return new KSerializer[] {dateSerializer, dateSerializer};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = getDescriptor();
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    LocalDate start;
    LocalDate endInclusive;
    // Bit mask of the elements that were read
    int seenMask;
    // On the sequential path both elements are read in order and the mask is 3, with both bits
    // set.
    if (compositeDecoder.decodeSequentially()) {
      LocalDateSerializer localDateSerializer = LocalDateSerializer.INSTANCE;
      start = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, localDateSerializer, null);
      endInclusive = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, localDateSerializer, null);
      seenMask = 3;
    } else {
      boolean decoding = true;
      seenMask = 0;
      start = null;
      endInclusive = null;
      while (decoding) {
        // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Example: input holding only start
        // gives mask 1 and a null endInclusive.
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
              decoding = false;
              continue;
          case 0:
              // The value read so far goes in as previousValue, and a repeated start sets the same
              // bit again.
              start = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, start);
              seenMask |= 1;
              break;
          case 1:
              endInclusive = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, endInclusive);
              seenMask |= 2;
              break;
          default:
            // Any index other than 0 or 1 throws through SerializationErrors.throwUnknownField.
            SerializationErrors.throwUnknownField(index);
            return null;
        }
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    return new DatePicker.Selection.Range(seenMask, start, endInclusive);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object o) {
    DatePicker.Selection.Range value = (DatePicker.Selection.Range) o;
    SerialDescriptor serialDescriptor = getDescriptor();
    CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
    structure.encodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, value.start);
    structure.encodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, value.endInclusive);
    structure.endStructure(serialDescriptor);
  }

  static {
    // INSTANCE must be set before the descriptor is built, because the descriptor takes it as an
    // argument; swapping these lines would pass null.
    INSTANCE = new RangeSerializer();
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.datepicker.DatePicker.Selection.Range", INSTANCE, 2);
    // false marks the element as not optional, so both names are required in the input.
    pluginGeneratedSerialDescriptor.addElement("start", false);
    pluginGeneratedSerialDescriptor.addElement("endInclusive", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
