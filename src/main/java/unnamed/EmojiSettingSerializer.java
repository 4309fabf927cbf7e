/*
 * Converts one JSON object with seven fields to and from a Node5, using Apollo's streaming
 * JsonReader and JsonWriter. fromJson reads the object name by name and keeps each value in a
 * local. It builds the Node5 only once selectName returns something other than 0 to 6. toJson
 * writes the same seven names in FIELD_NAMES order. id, name, enabled and createdAt are required,
 * while emoji, updatedAt and scheduledToEnableAt may be null; the adapters for those three are
 * wrapped in ErrorAwareAdapter and their reads catch ApolloGraphQLException. The shared INSTANCE
 * and its alias instance hold no state.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class EmojiSettingSerializer implements Adapter {
    public static final EmojiSettingSerializer INSTANCE = new EmojiSettingSerializer();
    public static final EmojiSettingSerializer instance = INSTANCE;

    /**
     * Order matters: selectName reports a name's position in this list, and switch cases 0 to 6
     * depend on it, so inserting or reordering names shifts every case.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "emoji", "enabled", "createdAt", "updatedAt", "scheduledToEnableAt"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // One InstantAdapter instance serves createdAt directly and, wrapped in NullableAdapter,
        // the two optional timestamps.
        Adapter instantAdapter = InstantAdapter.INSTANCE;
        // Every field starts null so the default branch can tell which required fields never
        // appeared; enabled is a boxed Boolean for the same reason.
        Boolean enabled = null;
        String id = null;
        String name = null;
        String emoji = null;
        Instant createdAt = null;
        Instant updatedAt = null;
        Instant scheduledToEnableAt = null;
        while (true) {
            // If a name appears twice, the later value overwrites the earlier local.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2: {
                    // A new wrapper is built on each occurrence of the field, and the nullable
                    // string adapter accepts JSON null here.
                    Adapter emojiAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object emojiValue = null;
                    try {
                        emojiValue = emojiAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException exc) {
                        // a field error leaves the value null
                    }
                    emoji = (String) emojiValue;
                    break;
                }
                case 3:
                    enabled = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // createdAt uses the bare adapter, with no NullableAdapter or error wrapper,
                    // so it is read as non-null.
                    createdAt = (Instant) instantAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5: {
                    // NullableAdapter lets JSON null pass through as null before the error-aware
                    // layer sees the result.
                    NullableAdapter updatedAtFactory = new NullableAdapter(instantAdapter);
                    Adapter updatedAtAdapter = new ErrorAwareAdapter(updatedAtFactory);
                    Object updatedAtValue = null;
                    try {
                        updatedAtValue = updatedAtAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException exc) {
                        // a field error leaves the value null
                    }
                    updatedAt = (Instant) updatedAtValue;
                    break;
                }
                case 6: {
                    NullableAdapter scheduledFactory = new NullableAdapter(instantAdapter);
                    Adapter scheduledAdapter = new ErrorAwareAdapter(scheduledFactory);
                    Object scheduledValue = null;
                    try {
                        scheduledValue = scheduledAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException exc) {
                        // a field error leaves the value null
                    }
                    scheduledToEnableAt = (Instant) scheduledValue;
                    break;
                }
                // Any index outside 0 to 6 ends reading. Required fields are checked in this
                // order, so when both id and name are absent the report names id.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    }
                    if (enabled == null) {
                        Assertions.missingField(reader, "enabled");
                        throw null;
                    }
                    // Unboxed only after the null check, since unboxing null would throw
                    // NullPointerException.
                    boolean enabledValue = enabled;
                    if (createdAt == null) {
                        Assertions.missingField(reader, "createdAt");
                        throw null;
                    }
                    // Optional fields go in as null when they were absent or when their read
                    // raised a field error.
                    return new Node5(id, name, emoji, enabledValue, createdAt, updatedAt, scheduledToEnableAt);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Writes names and values only; no object is opened or closed here, so that is left to the
        // caller.
        Node5 setting = (Node5) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, setting.id);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, setting.name);
        writer.name("emoji");
        Adapter emojiAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String emoji = setting.emoji;
        // Null optional values are written as explicit JSON null rather than omitted, so the
        // output always carries all seven names.
        if (emoji == null) {
            writer.nullValue();
        } else {
            emojiAdapter.toJson(writer, customScalarAdapters, emoji);
        }
        writer.name("enabled");
        // writes the enabled value, then the "createdAt" name
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, setting.enabled); writer.name("createdAt");
        Adapter instantAdapter = InstantAdapter.INSTANCE;
        instantAdapter.toJson(writer, customScalarAdapters, setting.createdAt);
        writer.name("updatedAt");
        Instant instant = setting.updatedAt;
        if (instant == null) {
            writer.nullValue();
        } else {
            instantAdapter.toJson(writer, customScalarAdapters, instant);
        }
        writer.name("scheduledToEnableAt");
        Instant instant2 = setting.scheduledToEnableAt;
        if (instant2 == null) {
            writer.nullValue();
        } else {
            instantAdapter.toJson(writer, customScalarAdapters, instant2);
        }
    }
}
