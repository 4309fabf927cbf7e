package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object tagged by __typename. It carries an optional ContactUnexpectedError
 * fragment.
 */
public final class ContactErrorAdapter3 implements JsonAdapter {

    public static final ContactErrorAdapter3 instance;
    public static final List typeNameFields;

    static {
        instance = new ContactErrorAdapter3();

        final List listOf = CollectionsKt.listOf("__typename");

        typeNameFields = listOf;
    }

    @Override
    public final Object read(final JsonReader2 reader, final KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        String __typename = null;

        // Loops while selectName returns 0, the index of "__typename" in typeNameFields; any other
        // result ends the loop. A repeated __typename overwrites the earlier value.
        while (true) {
            final int selectName = reader.selectName(typeNameFields);
            if (selectName == 0) {
                __typename = (String) StringBuilders.readValue(ScalarAdapters.stringAdapter, reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // The fragment is read only when shouldAllow accepts the typename against
        // "ContactUnexpectedError" and the config's allow and block lists. Otherwise it stays
        // null.
        if (__typename != null) {
            final Set type = AppUtils2.createStringSet("ContactUnexpectedError");
            final Set set = customScalarAdapters.allowlist;
            final Set set2 = customScalarAdapters.blocklist;

            ContactUnexpectedErrorData onContactUnexpectedError = null;

            if (AppUtils2.shouldAllow(type, set, __typename, set2)) {
                reader.skipValue();
                onContactUnexpectedError = ReasonAdapter.fromJson(reader, customScalarAdapters);
            }
            return new ContactDeleteAllMatches(__typename, onContactUnexpectedError);
        }
        // Input without __typename goes to throwIllegalStateMessage. The null return is reached
        // only if that call returns.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(
        final JsonWriter2 writer,
        final KeyedConfig customScalarAdapters,
        final Object value
    ) {
        final ContactDeleteAllMatches data = (ContactDeleteAllMatches) value;

        // Throws NullPointerException if any argument is null.
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();

        // __typename is always written first. A null fragment leaves only that field in the
        // output.
        writer.name("__typename");
        final UniversalAdapter adapter = ScalarAdapters.stringAdapter;
        adapter.write(writer, customScalarAdapters, data.typename);

        final ContactUnexpectedErrorData onContactUnexpectedError = data.onContactUnexpectedError;

        if (onContactUnexpectedError != null) {
            ReasonAdapter.toJson(writer, customScalarAdapters, onContactUnexpectedError);
        }
    }

}
