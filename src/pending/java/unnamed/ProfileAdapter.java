package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a Contact10 object with four fields. All four are required when reading.
 */
public final class ProfileAdapter implements JsonAdapter {
    public static final ProfileAdapter INSTANCE = new ProfileAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "items", "phoneNumbers", "emails"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String obj = null;
        ItemList obj2 = null;
        PhoneNumberList obj3 = null;
        Emails obj4 = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    obj = (String) StringBuilders.read(Adapters.universalAdapter, reader, customScalarAdapters);
                    continue;
                case 1:
                    JsonAdapter adapter = ItemListAdapter.INSTANCE;
                    // A null result leaves obj2 null, so a null "items" is later reported as
                    // missing.
                    obj2 = (ItemList) StringBuilders.readNullable(new NullableAdapter2(adapter, false), reader, customScalarAdapters);
                    continue;
                case 2:
                    JsonAdapter adapter2 = PhoneNumberListAdapter.INSTANCE;
                    obj3 = (PhoneNumberList) StringBuilders.readNullable(new NullableAdapter2(adapter2, false), reader, customScalarAdapters);
                    continue;
                case 3:
                    JsonAdapter adapter3 = ConnectionJsonAdapter.INSTANCE;
                    obj4 = (Emails) StringBuilders.readNullable(new NullableAdapter2(adapter3, false), reader, customScalarAdapters);
                    continue;
                default:
                    // Fields are checked in the order id, items, phoneNumbers, emails, and only
                    // the first missing one is reported. The throw null statement runs only if
                    // missingField returns, and then it raises a NullPointerException.
                    if (obj == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    String str = (String) obj;
                    if (obj2 == null) {
                        JsonErrors.missingField(reader, "items");
                        throw null;
                    }
                    ItemList itemList = obj2;
                    if (obj3 == null) {
                        JsonErrors.missingField(reader, "phoneNumbers");
                        throw null;
                    }
                    PhoneNumberList phoneNumberList = obj3;
                    if (obj4 != null) {
                        return new Contact10(str, itemList, phoneNumberList, (Emails) obj4);
                    }
                    JsonErrors.missingField(reader, "emails");
                    throw null;
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        Contact10 contact10 = (Contact10) value;
        // Fields are written in the same order as FIELD_NAMES.
        writer.name("id");
        Adapters.universalAdapter.write(writer, customScalarAdapters, contact10.contactId);
        writer.name("items");
        JsonAdapter adapter = ItemListAdapter.INSTANCE;
        final ItemList itemList = contact10.items;
        writer.beginObject();
        adapter.write(writer, customScalarAdapters, itemList);
        writer.endArray();
        writer.name("phoneNumbers");
        JsonAdapter adapter2 = PhoneNumberListAdapter.INSTANCE;
        final PhoneNumberList phoneNumberList = contact10.phoneNumbers;
        writer.beginObject();
        adapter2.write(writer, customScalarAdapters, phoneNumberList);
        writer.endArray();
        writer.name("emails");
        JsonAdapter adapter3 = ConnectionJsonAdapter.INSTANCE;
        final Emails emails = contact10.emails;
        writer.beginObject();
        adapter3.write(writer, customScalarAdapters, emails);
        writer.endArray();
    }
}
