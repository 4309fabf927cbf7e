package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class UnlinkedInfoAdapter implements JsonAdapter {
    public static final List<String> fieldNames = CollectionsKt.listOf("createdAt", "unlinkedBy");

    /**
     * Fields may come in any order. An index other than 0 or 1 ends the loop, and unlinkedBy may
     * stay null.
     */
    public static OnTaskUnlinkedFromConversationEvent readUnlinkedInfo(JsonReader2 reader, KeyedConfig config) {
        Instant createdAt = null;
        UnlinkedBy unlinkedBy = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                ScalarAdapter adapter = HomeComposablesKt.emptyState;
                ActivityStatusMapper activityStatusMapper = Adapters.activityStatusMapper;
                Instant processDataForExhaustive = (Instant) StringBuilders.readScalar(adapter, reader, config);
                createdAt = processDataForExhaustive;
            } else if (index != 1) {
                // createdAt is required. If it never appeared, the read fails instead of building
                // the event.
                if (createdAt != null) {
                    OnTaskUnlinkedFromConversationEvent recyclerViewAdapter = new OnTaskUnlinkedFromConversationEvent(createdAt, unlinkedBy);
                    return recyclerViewAdapter;
                }
                JsonErrors.missingField(reader, "createdAt");
                throw null;
            } else {
                DisplayNameAdapter displayNameAdapter = DisplayNameAdapter.INSTANCE;
                ActivityStatusMapper activityStatusMapper2 = Adapters.activityStatusMapper;
                UninstallJobService viewWrapper = new UninstallJobService(new NullableAdapter(new NullableAdapter2(displayNameAdapter, false)));
                UnlinkedBy value = null;
                try {
                    value = (UnlinkedBy) viewWrapper.fromJson(reader, config);
                }
                catch (ApolloGraphQLException e) {
                    // A field that fails with a GraphQL error is read as null.
                }
                unlinkedBy = value;
            }
        }
    }

    public static void writeUnlinkedInfo(JsonWriter2 writer, KeyedConfig keyedConfig, OnTaskUnlinkedFromConversationEvent value) {
        writer.name("createdAt");
        ActivityStatusMapper activityStatusMapper = Adapters.activityStatusMapper;
        // This writes the createdAt value and then the "unlinkedBy" name, so the branch below
        // supplies only the value.
        StringBuilders.writeScalarAndName(value.createdAt, writer, "unlinkedBy");
        DisplayNameAdapter displayNameAdapter = DisplayNameAdapter.INSTANCE;
        JsonAdapter unlinkedByAdapter = new NullableAdapter2(displayNameAdapter, false);
        // A null is written explicitly so the "unlinkedBy" name already written always has a
        // value.
        if (value.unlinkedBy == null) {
            writer.nullValue();
        } else {
            unlinkedByAdapter.toJson(writer, keyedConfig, value.unlinkedBy);
        }
    }
}
