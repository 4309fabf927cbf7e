/*
 * Reads and writes the JSON object of an OnTaskAssignedEvent, whose fields are assignedAt,
 * assignedBy and assignedTo. readAssignment maps each field name to a branch by its index in
 * RESPONSE_NAMES and builds the event once the loop ends. writeAssignment writes the same three
 * names in the same order. Only assignedAt is required; the other two may be null in both
 * directions.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class AssignmentAdapter2 {
    /**
     * The index order is what the branches in readAssignment test against: 0 is assignedAt, 1 is
     * assignedBy and 2 is assignedTo. Reordering the list without reordering the branches would
     * put values into the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES;
    
    static {
        RESPONSE_NAMES = CollectionsKt.listOf(new String[] { "assignedAt", "assignedBy", "assignedTo" });
    }
    
    public static OnTaskAssignedEvent readAssignment(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Instant assignedAt = null;
        AssignedByInfo assignedByInfo = null;
        Assignee3 assignedTo = null;
        while (true) {
            // Any result other than 0, 1 or 2 leaves the loop, which ends the reading of the
            // object's fields. A name that appears twice overwrites the earlier value, because
            // each branch only assigns.
            final int selectName = jsonReader.selectName(AssignmentAdapter2.RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        break;
                    }
                    // Index 2. NullableAdapter turns a JSON null into a null assignedTo, and a new
                    // adapter chain is built each time this name is read.
                    final ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TeamRefJsonAdapter.INSTANCE, false)));
                    Object o = null;
                    try {
                        o = adapter.fromJson(jsonReader, customScalarAdapters);
                    } catch (final ApolloGraphQLException e) {
                        // A field error leaves the value null
                    }
                    assignedTo = (Assignee3)o;
                }
                else {
                    // Index 1. This is the same nullable, error-tolerant read as assignedTo, but
                    // through IdDisplayNameAdapter5.
                    final ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(IdDisplayNameAdapter5.instance, false)));
                    Object o = null;
                    try {
                        o = adapter.fromJson(jsonReader, customScalarAdapters);
                    } catch (final ApolloGraphQLException e) {
                        // A field error leaves the value null
                    }
                    assignedByInfo = (AssignedByInfo)o;
                }
            }
            else {
                // Index 0. There is no nullable wrapper here, so assignedAt can only stay null if
                // the name never appears.
                assignedAt = (Instant)InstantAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
        }
        if (assignedAt != null) {
            return new OnTaskAssignedEvent(assignedAt, assignedByInfo, assignedTo);
        }
        // missingField throws the missing-field error, so the throw null after it is never
        // reached.
        Assertions.missingField(jsonReader, "assignedAt");
        throw null;
    }
    
    public static void writeAssignment(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final OnTaskAssignedEvent assignment) throws IOException {
        jsonWriter.name("assignedAt");
        // assignedAt is passed on without a null check, so it must be set on every event written.
        // The assignedBy name is written on the same line.
        InstantAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, assignment.assignedAt); jsonWriter.name("assignedBy");
        final Adapter assignedByAdapter = new ObjectAdapter(IdDisplayNameAdapter5.instance, false);
        final AssignedByInfo assignedBy = assignment.assignedBy;
        // A null assignedBy is written as an explicit JSON null rather than left out. The read
        // side's NullableAdapter turns it back into null.
        if (assignedBy == null) {
            jsonWriter.nullValue();
        } else {
            assignedByAdapter.toJson(jsonWriter, customScalarAdapters, assignedBy);
        }
        jsonWriter.name("assignedTo");
        // The false flag leaves the object unbuffered and written straight into jsonWriter, unlike
        // the objects in CommentAdapter.
        final Adapter assignedToAdapter = new ObjectAdapter(TeamRefJsonAdapter.INSTANCE, false);
        final Assignee3 assignedTo = assignment.assignedTo;
        if (assignedTo == null) {
            jsonWriter.nullValue();
        } else {
            assignedToAdapter.toJson(jsonWriter, customScalarAdapters, assignedTo);
        }
    }
}
