package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a workflow error object tagged by __typename, with an optional message
 * fragment.
 */
public final class WorkflowErrorAdapter implements JsonAdapter {

    public static final WorkflowErrorAdapter instance;
    public static final List typeNameFields;

    static {
        instance = new WorkflowErrorAdapter();

        final List listOf = CollectionsKt.listOf("__typename");

        typeNameFields = listOf;
    }

    @Override
    public final Object read(final JsonReader2 reader, final KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        String typename = null;

        // Loops while selectName returns 0, the index of "__typename" in typeNameFields; any other
        // result ends the loop. A repeated __typename overwrites the earlier value.
        while (true) {
            final int selectName = reader.selectName(typeNameFields);
            if (selectName == 0) {
                typename = (String) StringBuilders.readValue(ScalarAdapters.stringAdapter, reader, customScalarAdapters);
            } else {
                break;
            }
        }
        if (typename != null) {
            // A message is read only for these six workflow error types, and only when the
            // config's allow and block lists permit the typename. Otherwise message stays null.
            final Set type = AppUtils2.createStringSet("WorkflowConcurrencyError", "WorkflowExecutionError", "WorkflowInsufficientAccessError", "WorkflowNotFoundError", "WorkflowUnexpectedError", "WorkflowValidationError");
            final Set set = customScalarAdapters.allowlist;
            final Set set2 = customScalarAdapters.blocklist;

            WorkflowErrorMessage message = null;

            if (AppUtils2.shouldAllow(type, set, typename, set2)) {
                reader.skipValue();
                message = WorkflowErrorMessageAdapter.fromJson(reader, customScalarAdapters);
            }
            return new WorkflowErrorResult(typename, message);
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
        final WorkflowErrorResult data = (WorkflowErrorResult) value;

        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();

        // __typename is always written. A present message adds exactly one "message" string field,
        // taken from message.text.
        writer.name("__typename");
        final UniversalAdapter adapter = ScalarAdapters.stringAdapter;
        adapter.write(writer, customScalarAdapters, data.typename);

        final WorkflowErrorMessage message = data.message;

        if (message != null) {
            final List messageFieldNames = WorkflowErrorMessageAdapter.responseNames;

            writer.name("message");
            adapter.write(writer, customScalarAdapters, message.text);
        }
    }

}
