/*
 * Bundles several small behaviours in one class: GraphQL adapters that read and write scalar or
 * input values as JSON, an identity predicate, wall-clock and monotonic time sources, a bitmap
 * source that allocates and recycles without keeping anything, a byte-range copier and a few
 * constant getters. The final kind field is fixed at construction and picks the branch taken by
 * fromJson, toJson and toString. Every other member ignores kind and acts the same on every
 * instance. The public constants are instances with fixed kinds, and two of them name the same
 * object.
 */
package unnamed;

import android.graphics.Bitmap;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.Optional.Present;
import com.apollographql.apollo.api.PresentAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.nio.ByteBuffer;
import java.io.IOException;
import java.time.Clock;
import java.time.Instant;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class VariantHandler implements Adapter, BinaryPredicate, FourIntOperation, Clock2, BitmapPool, ByteCopier {
    /**
     * Each constant's kind decides its fromJson, toJson and toString branch. Kinds 2, 4, 10 and 11
     * write input objects and refuse to read. Kinds 3, 6 and 8 also have fixed toString labels.
     * Every other kind here reads and writes a plain JSON long.
     */
    public static final VariantHandler VARIANT_0 = new VariantHandler(0);
    public static final VariantHandler VARIANT_1 = new VariantHandler(1);
    public static final VariantHandler PREDICTIVE_SEARCH_INPUT_ADAPTER = new VariantHandler(2);
    public static final VariantHandler REFERENTIAL_EQUALITY_POLICY = new VariantHandler(3);
    public static final VariantHandler SEARCH_INPUT_ADAPTER = new VariantHandler(4);
    public static final VariantHandler VARIANT_5 = new VariantHandler(5);
    public static final VariantHandler CENTER = new VariantHandler(6);
    public static final VariantHandler SYSTEM_CLOCK = new VariantHandler(8);
    public static final VariantHandler VARIANT_9 = new VariantHandler(9);
    public static final VariantHandler TASK_CHANGE_DUE_DATE_INPUT_ADAPTER = new VariantHandler(10);
    // The TaskChangeDueDateInput writer under the name TaskChangeDueDateMutation calls it by.
    public static final VariantHandler TEN = TASK_CHANGE_DUE_DATE_INPUT_ADAPTER;
    public static final VariantHandler TASK_LINK_CONVERSATION_INPUT_ADAPTER = new VariantHandler(11);
    public static final VariantHandler VARIANT_12 = new VariantHandler(12);
    public static final VariantHandler VARIANT_13 = new VariantHandler(13);
    public static final VariantHandler VARIANT_15 = new VariantHandler(15);
    public static final VariantHandler VARIANT_16 = new VariantHandler(16);
    // Selects which behaviour the switch-based members use.
    public final int kind;
    /**
     * Any int is accepted; a kind without a case, such as 0, falls to the long branch of fromJson
     * and toJson and to Object's toString.
     */
    public VariantHandler(int kind) { this.kind = kind; }

    public float getScale() {
        return 1.0f;
    }

    /**
     * Names the class of the objects wrapBuffer produces.
     */
    public Class getBufferType() {
        return ByteBuffer.class;
    }

    public float getDefaultSpacing() {
        return 0.0f;
    }

    /**
     * Never returns: every call throws IllegalStateException, whatever the argument.
     */
    public boolean isNotImplemented(float f) {
        throw new IllegalStateException("not implemented");
    }

    public boolean isEmpty() {
        return true;
    }

    /**
     * Returns false for every argument, 0.0f included.
     */
    public boolean isZeroFloat(float f) {
        return false;
    }

    /**
     * The returned ByteBuffer is backed by the given array, so later writes through either one
     * show in the other.
     */
    public Object wrapBuffer(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    public float getZeroFloatAlt() {
        return 0.0f;
    }

    /**
     * Compares references, not equals(): two distinct String objects both holding "a" give false,
     * while a value compared with itself gives true, as do two nulls.
     */
    @Override public boolean test(Object a, Object b) {
        return a == b;
    }

    /**
     * Every call allocates a new bitmap of the given size and config and nothing is reused, so
     * this and getDirty behave the same.
     */
    @Override public Bitmap get(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    /**
     * Nanoseconds since the Unix epoch. With z true the Instant keeps sub-millisecond precision:
     * 12 s plus 500000000 ns gives 12000000000 + 500000000 = 12500000000. With z false the value
     * is built from milliseconds, so its last six digits are always zero.
     */
    public long currentTimeNanos(boolean z) {
        if (z) {
            Instant instant = Clock.systemUTC().instant();
            instant.getClass();
            return TimeUnit.SECONDS.toNanos(instant.getEpochSecond()) + instant.getNano();
        }
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    /**
     * Halves what is left of the first value after subtracting the third and fourth, then
     * subtracts half the second, each division truncating toward zero. (100, 20, 10, 6) gives 84 /
     * 2 - 10 = 32. (100, 21, 0, 0) gives 50 - 10 = 40, one more than (100 - 21) / 2 = 39, because
     * the two halves are truncated separately.
     */
    @Override public int apply(int i, int i2, int i3, int i4) {
        return ((i - i3) - i4) / 2 - (i2 / 2);
    }

    /**
     * Copies i2 bytes starting at offset i, so offset 2 and length 3 over a 5-byte array give
     * bytes 2 to 4. An end past the array pads the copy with zeros. A negative or too-large offset
     * throws, and a negative length makes the end fall before the start, which throws
     * IllegalArgumentException.
     */
    @Override public byte[] copyFrom(byte[] bArr, int i, int i2) {
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override public android.graphics.Bitmap getDirty(int i, int i2, android.graphics.Bitmap.Config config) {
        return android.graphics.Bitmap.createBitmap(i, i2, config);
    }

    /**
     * Recycles instead of storing, so the bitmap must not be drawn or read after it is handed
     * back.
     */
    @Override
    public void put(android.graphics.Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * Monotonic time with an arbitrary origin, suited to measuring intervals. It cannot be
     * compared with now(), which counts from the epoch.
     */
    @Override public long nanoTime() {
        return System.nanoTime();
    }

    /**
     * Always takes the full-precision Instant path of currentTimeNanos.
     */
    @Override public long now() {
        return currentTimeNanos(true);
    }

    /**
     * Kinds 2, 4, 10 and 11 only describe input objects, so reading one from a response is
     * rejected with the exception the helper returns. Kind 18 accepts any JSON value through the
     * library's any adapter. Every other kind expects a JSON number and returns it boxed as a
     * Long.
     */
    @Override public Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        switch (this.kind) {
            case 18:
                // These bare getClass calls are null checks: a null argument throws
                // NullPointerException before any JSON is read.
                jsonReader.getClass();
                keyedConfig.getClass();
                Object value = Adapters.AnyAdapter.fromJson(jsonReader, keyedConfig);
                value.getClass();
                return value;
            case 10:
            case 11:
            case 2:
            case 4:
                throw ModelUtils2.newIllegalStateException(jsonReader, keyedConfig, "Input type used in output position");
            default:
                jsonReader.getClass();
                keyedConfig.getClass();
                return jsonReader.nextLong();
        }
    }

    /**
     * Kinds 3, 6, 8 and 22 print fixed labels, and kind 22 has no constant here. Every other kind
     * falls back to Object's class-name-and-hash form.
     */
    @Override public String toString() {
        switch (this.kind) {
            case 3:
                return "ReferentialEqualityPolicy";
            case 8:
                return "SystemClock{}";
            case 6:
                return "Center";
            case 22:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    /**
     * Both memory callbacks do nothing because get and getDirty keep no bitmaps to drop.
     */
    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void clearMemory() {
    }

    /**
     * Writes only the fields of an input object, so the caller must have opened the enclosing
     * object. Required fields are always written. Optional fields are written only when Present,
     * so Absent leaves the key out and Present(null) writes an explicit null. Kind 18 writes any
     * value, and every other kind needs obj to be a Number, which it writes as a long.
     */
    @Override public void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        switch (this.kind) {
            // Example: query "cat", limit Present(5) and filters Absent produce the fields
            // "query":"cat","limit":5.
            case 2: {
                PredictiveSearchInput value = (PredictiveSearchInput) obj;
                jsonWriter.getClass();
                keyedConfig.getClass();
                value.getClass();
                // The output order is query, limit, filters, whatever order the values are read in
                // below.
                jsonWriter.name("query");
                Adapter stringAdapter = Adapters.StringAdapter;
                String query = value.query;
                Optional filtersOpt = value.filters;
                stringAdapter.toJson(jsonWriter, keyedConfig, query);
                Optional limitOpt = value.limit;
                // An Absent limit writes no key; Present(null) writes "limit": null through the
                // nullable int adapter.
                if (limitOpt instanceof Present) {
                    jsonWriter.name("limit");
                    new PresentAdapter(Adapters.NullableIntAdapter).toJson(jsonWriter, keyedConfig, (Present) limitOpt);
                }
                if (filtersOpt instanceof Present) {
                    jsonWriter.name("filters");
                    // The filters' own writer (SearchFiltersInput's fields): MultiPurposeAdapter's kind 4.
                    Adapter anyAdapter = MultiPurposeAdapter.SEARCH_FILTER_INPUT_ADAPTER;
                    // The ObjectAdapter wraps the filter fields in their own nested JSON object,
                    // and the false flag asks it not to buffer.
                    Adapter filtersAdapter = new ObjectAdapter(anyAdapter, false);
                    Object filters = ((Present) filtersOpt).getValue();
                    // A Present wrapper holding null is written as JSON null without calling the
                    // filter adapter.
                    if (filters == null) {
                        jsonWriter.nullValue();
                    } else {
                        filtersAdapter.toJson(jsonWriter, keyedConfig, filters);
                    }
                }
                return;
            }
            case 4: {
                SearchFacetInput value = (SearchFacetInput) obj;
                jsonWriter.getClass();
                keyedConfig.getClass();
                value.getClass();
                Present searchText = value.searchText;
                Optional limitOpt = value.limit;
                // searchText is typed Present rather than Optional, so here a null reference, not
                // Absent, is what leaves the key out.
                if (searchText != null) {
                    jsonWriter.name("searchText");
                    new PresentAdapter(Adapters.NullableStringAdapter).toJson(jsonWriter, keyedConfig, searchText);
                }
                if (limitOpt instanceof Present) {
                    jsonWriter.name("limit");
                    new PresentAdapter(Adapters.NullableIntAdapter).toJson(jsonWriter, keyedConfig, (Present) limitOpt);
                }
                return;
            }
            // Both keys are always written. dueDate goes out as the ISO-8601 string form of the
            // Instant, and a null due date throws NullPointerException at the check below.
            case 10: {
                TaskChangeDueDateInput value = (TaskChangeDueDateInput) obj;
                jsonWriter.getClass();
                keyedConfig.getClass();
                value.getClass();
                jsonWriter.name("taskId");
                Adapter stringAdapter = Adapters.StringAdapter;
                String taskId = value.taskId;
                stringAdapter.toJson(jsonWriter, keyedConfig, taskId);
                jsonWriter.name("dueDate");
                kotlin.time.Instant instant = value.dueDate;
                instant.getClass();
                jsonWriter.value(instant.toString());
                return;
            }
            // Both ids are required strings, and both keys always appear, taskId first.
            case 11: {
                TaskLinkConversationInput value = (TaskLinkConversationInput) obj;
                jsonWriter.getClass();
                keyedConfig.getClass();
                value.getClass();
                jsonWriter.name("taskId");
                Adapter stringAdapter = Adapters.StringAdapter;
                String taskId = value.taskId;
                stringAdapter.toJson(jsonWriter, keyedConfig, taskId);
                jsonWriter.name("conversationId");
                stringAdapter.toJson(jsonWriter, keyedConfig, value.conversationId);
                return;
            }
            case 18:
                jsonWriter.getClass();
                keyedConfig.getClass();
                jsonWriter.getClass();
                obj.getClass();
                JsonWriters.writeAny(jsonWriter, obj);
                return;
            default:
                // longValue narrows any Number, so Integer 5 writes 5 and Double 2.9 writes 2; an
                // obj that is not a Number throws ClassCastException.
                long longValue = ((Number) obj).longValue();
                jsonWriter.getClass();
                keyedConfig.getClass();
                jsonWriter.value(longValue);
                return;
        }
    }

}
