package unnamed;

import com.telmelia.graphql.api.type.ContactAccessFilter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactAccessFilterAdapter implements JsonAdapter {
    public static final ContactAccessFilterAdapter INSTANCE = new ContactAccessFilterAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("value");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig keyedConfig) {
        reader.getClass();
        ContactAccessFilter enumValue = null;
        // If "value" repeats, the last entry wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PolymorphicAdapter filterAdapter = PolymorphicAdapter.contactAccessFilter;
            UniversalAdapter stringAdapter = Adapters.stringAdapter;
            // The value is read through the contact access filter adapter and cast to
            // ContactAccessFilter.
            enumValue = (ContactAccessFilter) new MultiRoleHolder(filterAdapter).read(reader, keyedConfig);
        }
        // A missing value is reported through throwMissingField; throw null ensures this path
        // never returns.
        if (enumValue == null) {
            JsonErrors.throwMissingField(reader, "value");
            throw null;
        }
        return new Access(enumValue);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig keyedConfig, Object value) {
        Access access = (Access) value;
        writer.getClass();
        access.getClass();
        writer.name("value");
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        // Only the enum's rawValue string is written under "value".
        writer.valueString(access.value.rawValue);
    }
}
