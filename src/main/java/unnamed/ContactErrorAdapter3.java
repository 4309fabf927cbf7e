/*
 * Converts a GraphQL response object to and from a ContactDeleteAllMatches value using Apollo's
 * JsonReader and JsonWriter. fromJson first scans for __typename. If the type condition built for
 * "ContactUnexpectedError" passes, it rewinds the reader and lets ReasonAdapter12 read the same
 * object into the fragment part. toJson writes __typename and then lets ReasonAdapter12 add its
 * fields to the same object. The shared instance and typeNameFields are set once, when the class
 * loads.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ContactErrorAdapter3 implements Adapter {

    public static final ContactErrorAdapter3 instance;
    /**
     * These are the names selectName matches against; "__typename" sits at index 0 and is the only
     * entry, so only that field is captured.
     */
    public static final List typeNameFields;

    static {
        instance = new ContactErrorAdapter3();

        final List listOf = CollectionsKt.listOf("__typename");

        typeNameFields = listOf;
    }

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String __typename = null;

        // The loop runs until selectName returns anything other than 0; if "__typename" appears
        // more than once, the last value read wins.
        while (true) {
            final int selectName = reader.selectName(typeNameFields);
            if (selectName == 0) {
                __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        if (__typename != null) {
            final BooleanExpression type = AppUtils2.createStringSet("ContactUnexpectedError");
            final Set set = customScalarAdapters.falseVariables;
            final Set set2 = customScalarAdapters.deferredFragmentIdentifiers;

            ContactUnexpectedError3 onContactUnexpectedError = null;

            // The fragment is read only when AppUtils2.shouldAllow accepts the type expression
            // against the received typename, the false variables and the deferred fragment
            // identifiers; otherwise the fragment part stays null.
            if (AppUtils2.shouldAllow(type, set, __typename, set2)) {
                // Rewinding is needed because the loop above already moved past fields; without it
                // ReasonAdapter12 would start partway through the object.
                reader.rewind();
                onContactUnexpectedError = ReasonAdapter12.fromJson(reader, customScalarAdapters);
            }
            return new ContactDeleteAllMatches(__typename, onContactUnexpectedError);
        }
        // A response without __typename is reported here; the null return is reached only if
        // ImageHelper.throwIllegalStateMessage returns.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(
        final JsonWriter writer,
        final CustomScalarAdapters customScalarAdapters,
        final Object value
    ) throws IOException {
        final ContactDeleteAllMatches data = (ContactDeleteAllMatches) value;

        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();

        // No beginObject or endObject is called here, so the caller must already have opened the
        // object these names are written into.
        writer.name("__typename");
        final Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, data.__typename);

        final ContactUnexpectedError3 onContactUnexpectedError = data.onContactUnexpectedError;

        if (onContactUnexpectedError != null) {
            ReasonAdapter12.toJson(writer, customScalarAdapters, onContactUnexpectedError);
        }
    }

}
