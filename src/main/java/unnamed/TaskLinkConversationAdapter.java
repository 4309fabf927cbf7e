/*
 * Apollo adapter for a polymorphic TaskLinkConversation that may be a TaskLinkConversationSuccess
 * or an UnexpectedError. fromJson first scans only for __typename, then for each type condition
 * that matches it rewinds the reader and lets that fragment's adapter read the same object again.
 * A fragment field stays null when its condition does not match. toJson writes __typename, then
 * the success fragment and the error's reason when they are present.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskLinkConversationAdapter implements Adapter {
    public static final TaskLinkConversationAdapter INSTANCE = new TaskLinkConversationAdapter();
    /**
     * Same object as INSTANCE, reachable under a second name.
     */
    public static final TaskLinkConversationAdapter instance = INSTANCE;
    public static final List typenameOnly = CollectionsKt.listOf( "__typename" );

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename_;
        TaskLinkConversationSuccess taskLinkConversationSuccess;
        OnUnexpectedError23 unexpectedError;
        typename_ = null;
        // The loop reads only __typename and stops at the first name that is not __typename.
        while (reader.selectName( typenameOnly ) == 0) {
            typename_ = (String) Adapters.StringAdapter.fromJson( reader, customScalarAdapters );
        }

        if (typename_ == null) {
            // A missing __typename is handed to throwIllegalStateMessage with this message; null
            // would be returned otherwise.
            ImageHelper.throwIllegalStateMessage( "__typename was not found" );
            return null;
        }

        // Evaluates a possibleTypes condition against typename_, using the adapters'
        // falseVariables and deferred fragment identifiers. For example, typename
        // "UnexpectedError" leaves taskLinkConversationSuccess null and reads only the error
        // fragment.
        if (BooleanExpressions.evaluate( BooleanExpressions.possibleTypes( "TaskLinkConversationSuccess" ), customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers, null )) {
            // Rewinding to the start of the object lets the fragment adapter see every field,
            // including those passed while looking for __typename. This needs a reader that can
            // rewind.
            reader.rewind();
            taskLinkConversationSuccess = TaskRevisionJsonAdapter.fromJson( reader, customScalarAdapters );
        } else {
            taskLinkConversationSuccess = null;
        }

        if (BooleanExpressions.evaluate( BooleanExpressions.possibleTypes( "UnexpectedError" ), customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers, null )) {
            reader.rewind();
            unexpectedError = UnexpectedErrorJsonAdapter.readUnexpectedError( reader, customScalarAdapters );
        } else {
            unexpectedError = null;
        }

        return new TaskLinkConversation( typename_, taskLinkConversationSuccess, unexpectedError );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TaskLinkConversation value_ = (TaskLinkConversation) value;
        writer.name( "__typename" );
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson( writer, customScalarAdapters, value_.__typename );
        // Each fragment is written only when present, so a value with neither fragment produces
        // just __typename.
        if (value_.linkConversationSuccess != null) {
            TaskLinkConversationSuccess taskLinkConversationSuccess = value_.linkConversationSuccess;
            TaskRevisionJsonAdapter.toJson( writer, customScalarAdapters, taskLinkConversationSuccess );
        }

        if (value_.unexpectedError != null) {
            OnUnexpectedError23 onUnexpectedError = value_.unexpectedError;
            List reasonNames = UnexpectedErrorJsonAdapter.fieldNames;
            // Only the reason field of the error fragment is written, using the same string
            // adapter as __typename.
            writer.name( "reason" );
            adapter.toJson( writer, customScalarAdapters, onUnexpectedError.reason );
        }
    }
}
