/*
 * Converts a GraphQL error object to and from a WorkflowErrorResult. fromJson reads __typename
 * first. When that type passes the condition built from the six workflow error type names, it
 * rewinds the reader so WorkflowErrorMessageAdapter can read the whole object into a
 * WorkflowErrorMessage. toJson writes __typename and, when a message is present, a "message"
 * field. The shared instance and the field-name list are built once, when the class loads.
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

public final class WorkflowErrorAdapter implements Adapter {

    public static final WorkflowErrorAdapter instance;
    public static final List typeNameFields;

    static {
        instance = new WorkflowErrorAdapter();

        final List listOf = CollectionsKt.listOf("__typename");

        typeNameFields = listOf;
    }

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String typename = null;

        // Only "__typename" is in typeNameFields, so the loop stops at the first name that
        // selectName does not match as index 0; a repeated __typename overwrites the earlier
        // value.
        while (true) {
            final int selectName = reader.selectName(typeNameFields);
            if (selectName == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        if (typename != null) {
            // When AppUtils2.shouldAllow rejects the typename against these six names, the false
            // variables and the deferred fragment identifiers, message stays null and only the
            // typename is kept.
            final BooleanExpression type = AppUtils2.createStringSet("WorkflowConcurrencyError", "WorkflowExecutionError", "WorkflowInsufficientAccessError", "WorkflowNotFoundError", "WorkflowUnexpectedError", "WorkflowValidationError");
            final Set set = customScalarAdapters.falseVariables;
            final Set set2 = customScalarAdapters.deferredFragmentIdentifiers;

            WorkflowErrorMessage message = null;

            if (AppUtils2.shouldAllow(type, set, typename, set2)) {
                // Rewind so the message adapter reads the object from its start, including the
                // fields the __typename loop already passed.
                reader.rewind();
                message = WorkflowErrorMessageAdapter.fromJson(reader, customScalarAdapters);
            }
            return new WorkflowErrorResult(typename, message);
        }
        // A missing __typename is reported here; null is returned only if this call does not
        // throw.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(
        final JsonWriter writer,
        final CustomScalarAdapters customScalarAdapters,
        final Object value
    ) throws IOException {
        final WorkflowErrorResult data = (WorkflowErrorResult) value;

        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();

        // Fields go straight into an object the caller has already opened; this method neither
        // begins nor ends one.
        writer.name("__typename");
        final Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, data.typename);

        final WorkflowErrorMessage message = data.message;

        if (message != null) {
            final List messageFieldNames = WorkflowErrorMessageAdapter.responseNames;

            // Only message.text is written, as a string under "message", using the same string
            // adapter as __typename. A null message writes no "message" field at all.
            writer.name("message");
            adapter.toJson(writer, customScalarAdapters, message.text);
        }
    }

}
