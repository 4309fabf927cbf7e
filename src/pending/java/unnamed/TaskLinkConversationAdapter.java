package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for a result union. The __typename value decides which fragments are parsed: the success
 * fragment, the unexpected-error fragment, or neither.
 */
public final class TaskLinkConversationAdapter implements JsonAdapter {
    public static final TaskLinkConversationAdapter INSTANCE = new TaskLinkConversationAdapter();
    public static final List typenameOnly = CollectionsKt.listOf( "__typename" );

    @Override
    public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Set include;
        String typename_;
        TaskLinkConversationSuccess taskLinkConversationSuccess;
        OnUnexpectedError23 unexpectedError;
        include = customScalarAdapters.allowlist;
        typename_ = null;
        // Only __typename is looked for in this pass. If it appears more than once, the last value
        // wins.
        while (reader.selectName( typenameOnly ) == 0) {
            typename_ = (String) StringBuilders.readValue( Adapters.stringAdapter, reader, customScalarAdapters );
        }

        // A response without __typename is rejected through throwIllegalStateMessage.
        if (typename_ == null) {
            ImageHelper.throwIllegalStateMessage( "__typename was not found" );
            return null;
        }

        Element2 toElementSet = AppUtils2.createStringSet( "TaskLinkConversationSuccess" );
        Set exclude = customScalarAdapters.blocklist;
        // Whether a fragment is parsed depends on the typename and on the allowlist and blocklist
        // in customScalarAdapters.
        if (AppUtils2.shouldAllow( toElementSet, include, typename_, exclude )) {
            // The typename scan has already moved past the object's fields. Rewinding lets the
            // fragment adapter read the object from its start.
            reader.rewind();
            taskLinkConversationSuccess = TaskRevisionJsonAdapter.readTaskRevision( reader, customScalarAdapters );
        } else {
            taskLinkConversationSuccess = null;
        }

        // This check is independent of the one above. Each fragment that is not allowed stays null
        // in the result.
        if (AppUtils2.shouldAllow( AppUtils2.createStringSet( "UnexpectedError" ), include, typename_, exclude )) {
            reader.rewind();
            unexpectedError = UnexpectedErrorJsonAdapter.readUnexpectedError( reader, customScalarAdapters );
        } else {
            unexpectedError = null;
        }

        return new TaskLinkConversationResult( typename_, taskLinkConversationSuccess, unexpectedError );
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        TaskLinkConversationResult value_ = (TaskLinkConversationResult) value;
        // __typename is always written first. Each non-null fragment's fields follow inline in the
        // same object.
        writer.name( "__typename" );
        UniversalAdapter adapter = Adapters.stringAdapter;
        adapter.write( writer, customScalarAdapters, value_.typename );
        if (value_.success != null) {
            TaskLinkConversationSuccess taskLinkConversationSuccess = value_.success;
            TaskRevisionJsonAdapter.writeTaskRevision( writer, customScalarAdapters, taskLinkConversationSuccess );
        }

        // Only the reason field of the unexpected-error fragment is written.
        if (value_.unexpectedError != null) {
            OnUnexpectedError23 onUnexpectedError = value_.unexpectedError;
            List reasonNames = UnexpectedErrorJsonAdapter.fieldNames;
            writer.name( "reason" );
            adapter.write( writer, customScalarAdapters, onUnexpectedError.reason );
        }
    }
}
