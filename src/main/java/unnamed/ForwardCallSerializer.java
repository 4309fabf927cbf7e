/*
 * Reads and writes the forwarded-call status object as GraphQL JSON, with a required forward
 * reason and an optional forward destination. readForwardCall matches each name against
 * FORWARD_KEYS and decodes the matching field. When selectName returns an index outside the list,
 * the loop ends and the method builds an OnCallStatusForwarded. writeForwardCall emits the same
 * two names in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;
import com.telmelia.graphql.api.type.ForwardCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ForwardCallSerializer {
    /**
     * Index 0 is forwardReason and index 1 is forwardDestination; reordering this list changes
     * which switch case decodes which field.
     */
    public static final List FORWARD_KEYS = CollectionsKt.listOf("forwardReason", "forwardDestination");

    public static OnCallStatusForwarded readForwardCall(JsonReader reader, CustomScalarAdapters config) throws IOException {
        ForwardCallReason forwardReason = null;
        // The getClass calls act as null checks: a null reader or config throws
        // NullPointerException before any reading starts.
        reader.getClass();
        config.getClass();
        ForwardCallReason reason = null;
        TypenamedParticipant destination = null;
        boolean done = false;
        while (!done) {
            switch (reader.selectName(FORWARD_KEYS)) {
                case 0: {
                    PolymorphicAdapter reasonAdapter = PolymorphicAdapter.typeAdapterTwentyOne;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    reason = (ForwardCallReason) new ErrorAwareAdapter(reasonAdapter).fromJson(reader, config);
                    break;
                }
                case 1: {
                    TypenameAdapter6 typenameAdapter = TypenameAdapter6.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // The object adapter sits inside a NullableAdapter, so a JSON null for this
                    // name yields a null destination.
                    ErrorAwareAdapter destinationReader = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(typenameAdapter, true)));
                    Object value = null;
                    try {
                        value = destinationReader.fromJson(reader, config);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the destination null.
                    }
                    destination = (TypenamedParticipant) value;
                    break;
                }
                default:
                    // Reaching an unmatched index with no reason decoded means the required field
                    // was absent; if missingField returns, throw null still raises
                    // NullPointerException.
                    if (reason == null) {
                        Assertions.missingField(reader, "forwardReason");
                        throw null;
                    } else {
                        forwardReason = reason;
                        done = true;
                        break;
                    }
            }
        }
        return new OnCallStatusForwarded(forwardReason, destination);
    }

    public static void writeForwardCall(JsonWriter writer, CustomScalarAdapters config, OnCallStatusForwarded forwardCall) throws IOException {
        writer.getClass();
        config.getClass();
        forwardCall.getClass();
        writer.name("forwardReason");
        Adapter stringAdapter = Adapters.StringAdapter;
        // The reason is written as its raw string value, while the destination below is written as
        // JSON null when absent.
        writer.value(forwardCall.forwardReason.rawValue);
        writer.name("forwardDestination");
        Adapter destinationAdapter = new ObjectAdapter(TypenameAdapter6.INSTANCE, true);
        TypenamedParticipant value = forwardCall.forwardDestination;
        if (value == null) {
            writer.nullValue();
        } else {
            destinationAdapter.toJson(writer, config, value);
        }
    }
}
