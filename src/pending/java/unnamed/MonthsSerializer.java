/*
 * kotlinx.serialization serializer for MonthsValue, encoded as a structure with one int element at
 * index 0. The descriptor is built lazily from DefaultValueFactory in PUBLICATION mode: concurrent
 * first calls may each run the factory, but one value is kept and shared through INSTANCE. Both
 * directions open a structure with this descriptor, move the single months int, and close the
 * structure.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MonthsSerializer implements KSerializer {
    public static final MonthsSerializer INSTANCE = new MonthsSerializer();
    public static final Lazy descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(27));

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        boolean z = false;
        int i = 0;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // A sequential decoder supplies elements in order, so element 0 is read directly without
        // asking for an index.
        if (beginStructure.decodeSequentially()) {
            i = beginStructure.decodeIntElement(INSTANCE.getDescriptor(), 0);
            z = true;
        } else {
            while (true) {
                // Each index is checked in turn. -1 ends the loop, 0 reads months (a repeated 0
                // overwrites the earlier value), and any other index aborts through
                // throwUnknownFieldIndex.
                int decodeElementIndex = beginStructure.decodeElementIndex(INSTANCE.getDescriptor());
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        CallActivityUtils.throwUnknownFieldIndex(decodeElementIndex);
                        throw null;
                    }
                    i = beginStructure.decodeIntElement(INSTANCE.getDescriptor(), 0);
                    z = true;
                } else {
                    break;
                }
            }
        }
        Unit unit = Unit.INSTANCE;
        beginStructure.endStructure(descriptor);
        // z records whether months appeared. If it did not, MissingFieldException names months and
        // the descriptor's serial name, raised after the structure has been closed.
        if (z) {
            return new MonthsValue(i);
        }
        throw new MissingFieldException("months", getDescriptor().getSerialName());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MonthsValue monthsValue = (MonthsValue) value;
        encoder.getClass();
        monthsValue.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeIntElement(INSTANCE.getDescriptor(), 0, monthsValue.months);
        beginStructure.endStructure(descriptor);
    }
}
