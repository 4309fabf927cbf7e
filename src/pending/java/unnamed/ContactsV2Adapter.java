package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single required contactsV2 field of ContactsData.
 */
public final class ContactsV2Adapter implements FieldAdapter {

    public static final ContactsV2Adapter INSTANCE = new ContactsV2Adapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("contactsV2");

    @Override
    public Object fromJson(FieldReader reader, KeyedConfig scalarAdapters) {
        reader.getClass();
        scalarAdapters.getClass();
        ContactsV2TotalCount count = null;
        // If contactsV2 appears more than once, every occurrence is read and the last one wins.
        // Any other result from selectName ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            CountResponseSerializer countAdapter = CountResponseSerializer.INSTANCE;
            StringAdapter stringAdapter = Adapters.STRING;
            count = (ContactsV2TotalCount) CommonHelpers.readObject(new NestedAdapter(countAdapter, false), reader, scalarAdapters);
        }
        if (count != null) {
            return new ContactsData(count);
        }
        // A contactsV2 that is absent or null is reported as a missing field. The throw is reached
        // only if that call returns.
        MissingFieldErrors.missingField(reader, "contactsV2");
        throw null;
    }

    @Override
    public void toJson(FieldWriter writer, KeyedConfig scalarAdapters, Object obj) {
        ContactsData contactsData = (ContactsData) obj;
        writer.getClass();
        scalarAdapters.getClass();
        contactsData.getClass();
        writer.name("contactsV2");
        FieldAdapter countAdapter = CountResponseSerializer.INSTANCE;
        StringAdapter stringAdapter = Adapters.STRING;
        ContactsV2TotalCount count = contactsData.contactsV2;
        // The count is written inside its own nested object.
        writer.beginObject();
        countAdapter.toJson(writer, scalarAdapters, count);
        writer.endObject();
    }
}
