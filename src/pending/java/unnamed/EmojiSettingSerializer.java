package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Apollo JSON adapter for the emoji setting node. FIELD_NAMES fixes the indices matched on read
 * and the order used on write.
 */
public final class EmojiSettingSerializer implements JsonAdapter {
    public static final EmojiSettingSerializer INSTANCE = new EmojiSettingSerializer();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "emoji", "enabled", "createdAt", "updatedAt", "scheduledToEnableAt"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        AdapterDescriptor instantAdapter = HomeComposablesKt.emptyState;
        Boolean enabled = null;
        String id = null;
        String name = null;
        String emoji = null;
        Instant createdAt = null;
        Instant updatedAt = null;
        Instant scheduledToEnableAt = null;
        while (true) {
            // selectName returns the index of the next field in FIELD_NAMES. Any other result
            // falls to the default branch, which ends the read.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) StringBuilders.readString(ScalarAdapters.STRING, reader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) StringBuilders.readString(ScalarAdapters.STRING, reader, customScalarAdapters);
                    break;
                case 2: {
                    // emoji, updatedAt and scheduledToEnableAt are nullable. A GraphQL field error
                    // on any of them is swallowed, so the value stays null.
                    NullableJsonAdapter emojiAdapter = ScalarAdapters.nullable(ScalarAdapters.ANY_STRING);
                    Object emojiValue = null;
                    try {
                        emojiValue = emojiAdapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException exc) {
                        // a field error leaves the value null
                    }
                    emoji = (String) emojiValue;
                    break;
                }
                case 3:
                    enabled = (Boolean) StringBuilders.readBoolean(ScalarAdapters.BOOLEAN, reader, customScalarAdapters);
                    break;
                case 4:
                    createdAt = (Instant) StringBuilders.readInstant(instantAdapter, reader, customScalarAdapters);
                    break;
                case 5: {
                    ApolloAdapterFactory updatedAtFactory = new ApolloAdapterFactory(instantAdapter);
                    NullableJsonAdapter updatedAtAdapter = new NullableJsonAdapter(updatedAtFactory);
                    Object updatedAtValue = null;
                    try {
                        updatedAtValue = updatedAtAdapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException exc) {
                        // a field error leaves the value null
                    }
                    updatedAt = (Instant) updatedAtValue;
                    break;
                }
                case 6: {
                    ApolloAdapterFactory scheduledFactory = new ApolloAdapterFactory(instantAdapter);
                    NullableJsonAdapter scheduledAdapter = new NullableJsonAdapter(scheduledFactory);
                    Object scheduledValue = null;
                    try {
                        scheduledValue = scheduledAdapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException exc) {
                        // a field error leaves the value null
                    }
                    scheduledToEnableAt = (Instant) scheduledValue;
                    break;
                }
                // id, name, enabled and createdAt are required, and a missing one fails the whole
                // read.
                default:
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        // If missingField returns, throw null raises a NullPointerException, so
                        // this branch never yields a node.
                        throw null;
                    }
                    if (name == null) {
                        JsonErrors.missingField(reader, "name");
                        throw null;
                    }
                    if (enabled == null) {
                        JsonErrors.missingField(reader, "enabled");
                        throw null;
                    }
                    // The Boolean is unboxed only after the null check above.
                    boolean enabledValue = enabled;
                    if (createdAt == null) {
                        JsonErrors.missingField(reader, "createdAt");
                        throw null;
                    }
                    return new Node5(id, name, emoji, enabledValue, createdAt, updatedAt, scheduledToEnableAt);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        // Writes the fields in FIELD_NAMES order. Nullable fields are written as an explicit JSON
        // null rather than skipped.
        Node5 setting = (Node5) value;
        writer.name("id");
        ScalarAdapters.STRING.write(writer, customScalarAdapters, setting.id);
        writer.name("name");
        ScalarAdapters.STRING.write(writer, customScalarAdapters, setting.name);
        writer.name("emoji");
        NullableJsonAdapter emojiAdapter = ScalarAdapters.nullable(ScalarAdapters.ANY_STRING);
        String emoji = setting.emoji;
        if (emoji == null) {
            writer.nullValue();
        } else {
            emojiAdapter.write(writer, customScalarAdapters, emoji);
        }
        writer.name("enabled");
        // writes the enabled value, then the "createdAt" name
        ComposeUtils.writeNullableField(setting.enabled, ScalarAdapters.BOOLEAN, writer, customScalarAdapters, "createdAt");
        AdapterDescriptor instantAdapter = HomeComposablesKt.emptyState;
        instantAdapter.write(writer, customScalarAdapters, setting.createdAt);
        writer.name("updatedAt");
        Instant instant = setting.updatedAt;
        if (instant == null) {
            writer.nullValue();
        } else {
            instantAdapter.write(writer, customScalarAdapters, instant);
        }
        writer.name("scheduledToEnableAt");
        Instant instant2 = setting.scheduledToEnableAt;
        if (instant2 == null) {
            writer.nullValue();
        } else {
            instantAdapter.write(writer, customScalarAdapters, instant2);
        }
    }
}
