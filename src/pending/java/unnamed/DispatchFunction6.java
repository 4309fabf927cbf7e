/*
 * Provides one Function whose behaviour is picked by the integer passed at construction, so a
 * single class serves many mapping steps. These steps turn attribute values into typed writers,
 * pull keys, registries, scopes and resources out of telemetry objects, read static fields by
 * reflection, and build empty counters, maps and lists. Each apply call casts its argument to the
 * type its case expects, so a mismatched input fails with ClassCastException.
 */
package unnamed;

import com.google.mediapipe.formats.proto.ClassificationProto;
import com.google.mediapipe.tasks.components.containers.Category;

import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue;
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class DispatchFunction6 implements Function {

    /**
     * Selects the case in apply; any value outside 0 to 28 falls to the default, which reads a
     * SpanData resource.
     */
    public final int kind;

    public DispatchFunction6(int payload) {
        this.kind = payload;
    }

    @Override
    public final Object apply(Object value) {
        Object result;
        switch (kind) {
            case 0:
                result = AttributeValueMapper.map((AttributeValue) value);
                break;
            case 1:
                // The string is turned into bytes by ProtoSizes.utf8Bytes before wrapping, and the
                // writer receives the constant 1 alongside them.
                byte[] tempStringBytes = ProtoSizes.utf8Bytes((String) value);
                result = new StringValueWriter(tempStringBytes, 1);
                break;
            case 2:
                boolean boolValue = ((Boolean) value).booleanValue();
                result = new BooleanValueWriter(boolValue);
                break;
            case 3:
                long longValue = ((Long) value).longValue();
                result = new LongValueWriter(longValue);
                break;
            case 4:
                double doubleValue = ((Double) value).doubleValue();
                result = new DoubleValueWriter(doubleValue);
                break;
            case 5:
                // Returns only the key text of the AttributeKey, not the key object.
                result = ((AttributeKey) value).key;
                break;
            case 6:
                int intValue = ((Integer) value).intValue();
                result = new LogScale(intValue);
                break;
            case 7:
                result = ((CallbackMeasurementRecorder) value).registry;
                break;
            case 8:
                result = ((CallbackMeasurementRecorder) value).callbackRegistrations.stream();
                break;
            case 9:
                // Reads a static field, which is why the target passed to get is null; any
                // exception goes to Preconditions6.propagate, and the result stays null only if
                // that call returns.
                Field field = (Field) value;
                Object fieldValue = null;
                try {
                    fieldValue = field.get(null);
                } catch (Exception e) {
                    Preconditions6.propagate(e);
                }
                result = fieldValue;
                break;
            case 10:
                // The string argument does not affect the result: each call yields a new
                // AtomicInteger starting at 0.
                String stringValue = (String) value;
                result = new AtomicInteger(0);
                break;
            case 11:
                // As in case 10, the key does not affect the result; each call yields a new empty
                // ConcurrentHashMap.
                String key = (String) value;
                result = new ConcurrentHashMap();
                break;
            case 12:
                // Case 12 turns any entry value into text with toString and fails on a null value,
                // while case 13 needs the value to be a String already.
                result = ((Map.Entry) value).getValue().toString();
                break;
            case 13:
                result = (String) ((Map.Entry) value).getValue();
                break;
            case 14:
                // Only the integer reaches the result, as the ScaleIndexer constructor argument;
                // the other locals do not change it.
                Integer provModulus = (Integer) value;
                Object hashKey = ScaleIndexer.cache;
                int variantOffset = provModulus.intValue();
                List<Integer> numBuckets = java.util.Collections.EMPTY_LIST;
                result = new ScaleIndexer(variantOffset);
                break;
            case 15:
                result = Arrays.stream((File[]) value);
                break;
            case 16:
                result = Category.createListFromProto((ClassificationProto.ClassificationList) value);
                break;
            case 17:
                // This case never returns normally; it always throws the exception built from the
                // value.
                throw TextHelpers.newClassCastException(value);
            case 18:
                // Wraps rather than copies, so later changes to the source list show through the
                // returned view.
                result = Collections.unmodifiableList((List) value);
                break;
            case 19:
                // The entry key must be a String and the value an AttributeValue; both go into a
                // KeyValuePair2.
                Map.Entry entry = (Map.Entry) value;
                String entryKey = (String) entry.getKey();
                AttributeValue entryValue = (AttributeValue) entry.getValue();
                result = new KeyValuePair2(entryKey, entryValue);
                break;
            case 20:
                // The input does not matter here; each call returns a new empty list.
                result = new ArrayList();
                break;
            case 21:
                result = ((List) value).stream();
                break;
            case 22:
                // Cases 22 and 23 read two different fields of the same KeyValue, and the second
                // passes through AnyValueConverter.
                result = ((KeyValue) value).i;
                break;
            case 23:
                result = AnyValueConverter.toValue(((KeyValue) value).n);
                break;
            case 24:
                result = AnyValueConverter.toValue((AnyValue) value);
                break;
            case 25:
                // Cases 25 to 28 and the default read the scope or resource of log, metric and
                // span records.
                result = ((LogRecord2) value).getInstrumentationScope();
                break;
            case 26:
                result = ((LogRecord2) value).getResource();
                break;
            case 27:
                result = ((MetricData2) value).getScope();
                break;
            case 28:
                result = ((MetricData2) value).getResource();
                break;
            default:
                result = ((SpanData) value).getResource();
                break;
        }
        return result;
    }
}
