/*
 * Maps a buffered telemetry AnyValue onto the AttributeValue model. toValue tests the value's
 * fields in a fixed order and converts the first non-null one, delegating key-value list and array
 * elements to DispatchFunction6 mappers. A value with no field set that equals EMPTY becomes a
 * string attribute built from an empty string, and anything else is rejected.
 */
package unnamed;

import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue;
import io.opentelemetry.diskbuffering.proto.common.v1.ArrayValue;
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValueList;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okio.ByteString;

public abstract class AnyValueConverter {

    public static final AnyValue EMPTY;

    public static AttributeValue toValue(AnyValue value) {
        // Only the first non-null field in this chain is used, and any later set field is ignored.
        if (value.i != null) { // stringValue
            return AttributeValue.of(value.i);
        } else if (value.v != null) { // intValue (Long)
            long intVal = value.v;
            return new LongAttributeValue(intVal);
        } else if (value.w != null) { // doubleValue (Double)
            double doubleVal = value.w;
            return new DoubleAttributeValue(doubleVal);
        } else if (value.n != null) { // boolValue (Boolean)
            boolean boolVal = value.n;
            return new BooleanAttributeValue(boolVal);
        } else if (value.z != null) { // bytesValue
            return AttributeValue.ofBytes(value.z.r());
        } else if (value.y != null) { // kvlistValue
            // Collectors.toMap throws IllegalStateException on a repeated key and gives no defined
            // order, so pairs come out in map order, not list order.
            List entryList = value.y.i;

            // key -> converted value of each entry
            Map kvMap = (Map) entryList.stream().collect(
                    Collectors.toMap(
                            new DispatchFunction6(22),
                            new DispatchFunction6(23)
                    )
            );

            Objects.requireNonNull(kvMap, "value must not be null");

            KeyValuePair2[] kvPairs = (KeyValuePair2[]) kvMap.entrySet().stream()
                    .map(new DispatchFunction6(19))
                    .toArray(new KeyValueArrayFactory());

            return ComplexAttributeValue.ofEntries(kvPairs);
        } else if (value.x != null) { // arrayValue
            List valueList = value.x.i;

            List rawList = (List) valueList.stream().map(new DispatchFunction6(24)).collect(Collectors.toList());

            // Each element converts independently, and the resulting list is wrapped unmodifiable
            // before it is handed over.
            return new ComplexAttributeValue(Collections.unmodifiableList(rawList), 1);
        } else {
            // EMPTY has every field null and empty unknown-field bytes, and equality is checked
            // against it as a whole.
            boolean isEmpty = value.equals(EMPTY);
            if (isEmpty) {
                return AttributeValue.of("");
            }
            // This is reached for a value with no recognised field set that still differs from
            // EMPTY.
            ImageHelper.throwIllegalArgument("Unrecognized AnyValue type");
            return null;
        }
    }

    static {
        ByteString defaultUnknownFields = ByteString.EMPTY;
        EMPTY = new AnyValue(null, null, null, null, null, null, null, null, defaultUnknownFields);
    }
}
