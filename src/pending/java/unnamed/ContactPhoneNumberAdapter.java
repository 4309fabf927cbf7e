package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactPhoneNumberAdapter implements JsonAdapter {
    /**
     * selectName returns the index in this list: 0 id, 1 label, 2 phoneNumber.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "label", "phoneNumber"});

    public static VCardPhone readContactPhoneNumber(final JsonReader2 reader, final KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String id = null;
        PhoneNumber25 phoneNumber35 = null;
        while (true) {
            final int h = reader.selectName(ContactPhoneNumberAdapter.FIELD_NAMES);
            if (h != 0) {
                if (h != 1) {
                    if (h != 2) {
                        // Any other result ends the loop.
                        break;
                    }
                    final PhoneNumberFieldsAdapter fieldsAdapter = PhoneNumberFieldsAdapter.instance;
                    final UniversalAdapter stringAdapter = Adapters.stringAdapter;
                    phoneNumber35 = (PhoneNumber25) StringBuilders.readNested(new NullableAdapter2(fieldsAdapter, false), reader, customScalarAdapters);
                } else {
                    // label is read leniently: an ApolloGraphQLException leaves it null instead of
                    // failing the whole object.
                    final MultiRoleHolder fallback = Adapters.lenient(Adapters.nullableString);
                    Object read = null;
                    try {
                        read = fallback.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException ex) {
                    }
                    str = (String) read;
                }
            } else {
                final UniversalAdapter stringAdapter = Adapters.stringAdapter;
                // id has no such catch, so its read errors propagate.
                id = (String) StringBuilders.readField(stringAdapter, reader, customScalarAdapters);
            }
        }
        // id is checked before phoneNumber, so when both are missing the error names id.
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        if (phoneNumber35 != null) {
            // label may be null here; id and phoneNumber never are.
            return new VCardPhone(id, str, phoneNumber35);
        }
        JsonErrors.missingField(reader, "phoneNumber");
        throw null;
    }

    public static void writeContactPhoneNumber(final JsonWriter2 writer, final KeyedConfig customScalarAdapters, final VCardPhone vCardPhone) {
        writer.getClass();
        customScalarAdapters.getClass();
        vCardPhone.getClass();
        writer.name("id");
        Adapters.stringAdapter.write(writer, customScalarAdapters, vCardPhone.id);
        writer.name("label");
        final MultiRoleHolder fallback = Adapters.lenient(Adapters.nullableString);
        final String label = vCardPhone.label;
        // A null label is written as explicit JSON null, so the field is always present.
        if (label == null) {
            writer.nullValue();
        } else {
            fallback.write(writer, customScalarAdapters, label);
        }
        writer.name("phoneNumber");
        final PhoneNumberFieldsAdapter fieldsAdapter = PhoneNumberFieldsAdapter.instance;
        // phoneNumber is written through the same NullableAdapter2 wrapper used to read it.
        new NullableAdapter2(fieldsAdapter, false).write(writer, customScalarAdapters, vCardPhone.phoneNumber);
    }
}
