package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactIdAdapter2 implements JsonAdapter {
    public static final List contactIdKeys = CollectionsKt.listOf("contactId");

    /**
     * Reads only the contactId field. A repeated key keeps the last value, and a missing or null
     * id fails instead of returning.
     */
    public static ContactCreateSuccess readContactId(ResponseReader reader, KeyedConfig k) {
        reader.getClass();
        k.getClass();
        String id = null;
        while (reader.selectName(contactIdKeys) == 0) {
            id = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, k);
        }
        if (id != null) {
            return new ContactCreateSuccess(id);
        }
        JsonErrors.missingField(reader, "contactId");
        throw null;
    }
}
