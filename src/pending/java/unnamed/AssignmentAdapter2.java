package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class AssignmentAdapter2 implements JsonAdapter {
    public static final List<String> RESPONSE_NAMES;
    
    static {
        RESPONSE_NAMES = CollectionsKt.listOf(new String[] { "assignedAt", "assignedBy", "assignedTo" });
    }
    
    /**
     * Fields may arrive in any order. selectName gives an index into RESPONSE_NAMES, so reordering
     * that list changes which branch reads which field. Any other result ends the loop.
     */
    public static TaskAssignment readAssignment(final GraphJsonReader jsonReader, final KeyedConfig customScalarAdapters) {
        Instant assignedAt = null;
        AssignedByInfo assignedByInfo = null;
        Assignee assignedTo = null;
        while (true) {
            final int selectName = jsonReader.selectName(AssignmentAdapter2.RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        break;
                    }
                    // assignedTo and assignedBy are nullable. A JSON null passes through, and a
                    // GraphQL field error is caught, so the field becomes null and the whole
                    // object still reads.
                    final ErrorCatchingAdapter adapter = new ErrorCatchingAdapter(new NullTolerantAdapter(new ObjectAdapterWrapper(TeamRefJsonAdapter.INSTANCE, false)));
                    Object o = null;
                    try {
                        o = adapter.read(jsonReader, customScalarAdapters);
                    } catch (final ApolloGraphQLException e) {
                        // A field error leaves the value null
                    }
                    assignedTo = (Assignee)o;
                }
                else {
                    final ErrorCatchingAdapter adapter = new ErrorCatchingAdapter(new NullTolerantAdapter(new ObjectAdapterWrapper(AssignedByInfoAdapter.INSTANCE, false)));
                    Object o = null;
                    try {
                        o = adapter.read(jsonReader, customScalarAdapters);
                    } catch (final ApolloGraphQLException e) {
                        // A field error leaves the value null
                    }
                    assignedByInfo = (AssignedByInfo)o;
                }
            }
            else {
                assignedAt = (Instant)AdapterHelpers.readCustomScalar(CustomScalars.INSTANT, jsonReader, customScalarAdapters);
            }
        }
        // Only assignedAt is required. If it was never read, missingField reports it by name.
        if (assignedAt != null) {
            return new TaskAssignment(assignedAt, assignedByInfo, assignedTo);
        }
        JsonErrors.missingField(jsonReader, "assignedAt");
        throw null;
    }
    
    /**
     * writeInstantThenName writes the value and then the "assignedBy" name, so that name must not
     * be written again here.
     */
    public static void writeAssignment(final GraphJsonWriter jsonWriter, final KeyedConfig customScalarAdapters, final TaskAssignment assignment) {
        jsonWriter.name("assignedAt");
        AdapterHelpers.writeInstantThenName(assignment.assignedAt, jsonWriter, "assignedBy");
        final JsonAdapter assignedByAdapter = new ObjectAdapterWrapper(AssignedByInfoAdapter.INSTANCE, false);
        final AssignedByInfo assignedBy = assignment.assignedBy;
        // A null is written explicitly, so the key is always present in the output.
        if (assignedBy == null) {
            jsonWriter.nullValue();
        } else {
            assignedByAdapter.write(jsonWriter, customScalarAdapters, assignedBy);
        }
        jsonWriter.name("assignedTo");
        final JsonAdapter assignedToAdapter = new ObjectAdapterWrapper(TeamRefJsonAdapter.INSTANCE, false);
        final Assignee assignedTo = assignment.assignedTo;
        if (assignedTo == null) {
            jsonWriter.nullValue();
        } else {
            assignedToAdapter.write(jsonWriter, customScalarAdapters, assignedTo);
        }
    }
}
