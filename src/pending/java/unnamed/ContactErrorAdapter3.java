package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object tagged by __typename. It carries an optional ContactUnexpectedError
 * fragment.
 */
public final class ContactErrorAdapter3 implements Adapter {

    public static final ContactErrorAdapter3 instance;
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

        // Loops while selectName returns 0, the index of "__typename" in typeNameFields; any other
        // result ends the loop. A repeated __typename overwrites the earlier value.
        while (true) {
            final int selectName = reader.selectName(typeNameFields);
            if (selectName == 0) {
                __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // The fragment is read only when shouldAllow accepts the typename against
        // "ContactUnexpectedError" and the config's allow and block lists. Otherwise it stays
        // null.
        if (__typename != null) {
            final Set type = BooleanExpressions.possibleTypes("ContactUnexpectedError");
            final Set set = customScalarAdapters.falseVariables;
            final Set set2 = customScalarAdapters.deferredFragmentIdentifiers;

            ContactUnexpectedErrorData onContactUnexpectedError = null;

            if (BooleanExpressions.evaluate(type, set, __typename, set2, null)) {
                reader.skipValue();
                onContactUnexpectedError = ReasonAdapter.fromJson(reader, customScalarAdapters);
            }
            return new ContactDeleteAllMatches(__typename, onContactUnexpectedError);
        }
        // Input without __typename goes to throwIllegalStateMessage. The null return is reached
        // only if that call returns.
        throw new IllegalStateException("__typename was not found");
    }

    @Override
    public final void toJson(
        final JsonWriter writer,
        final CustomScalarAdapters customScalarAdapters,
        final Object value
    ) throws IOException {
        final ContactDeleteAllMatches data = (ContactDeleteAllMatches) value;

        // Throws NullPointerException if any argument is null.
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();

        // __typename is always written first. A null fragment leaves only that field in the
        // output.
        writer.name("__typename");
        final Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, data.typename);

        final ContactUnexpectedErrorData onContactUnexpectedError = data.onContactUnexpectedError;

        if (onContactUnexpectedError != null) {
            ReasonAdapter.toJson(writer, customScalarAdapters, onContactUnexpectedError);
        }
    }

}
