/*
 * Converts the forwarded-call status object between JSON and CallStatusForwarded. readForwardCall
 * loops over the object's fields, matching each name against FIELD_NAMES: index 0 fills the
 * destination and index 1 fills the reason. writeForwardCall emits the same two fields in the same
 * order. The reason is required when reading, while the destination may stay null.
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
import com.telmelia.graphql.api.type.ForwardCallReason;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ForwardCallAdapter3 {
    public static final List FIELD_NAMES;

    /**
     * Any index other than 0 or 1 ends the loop, so the loop stops at the first name outside
     * FIELD_NAMES and does not continue past it.
     */
    public static CallStatusForwarded readForwardCall(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ForwardDestination forwardDestination = null;
        ForwardCallReason forwardReason = null;
        while (true) {
            int fieldIndex = reader.selectName(ForwardCallAdapter3.FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    // If no forwardReason has been read, Assertions.missingField reports it. A
                    // missing destination is allowed and stays null.
                    if (forwardReason != null) {
                        return new CallStatusForwarded(forwardDestination, forwardReason);
                    }

                    Assertions.missingField(reader, "forwardReason");
                    throw null;
                }

                PolymorphicAdapter reasonAdapter = PolymorphicAdapter.typeAdapterTwentyOne;
                Adapter universalAdapter = Adapters.AnyAdapter;
                // The reason is decoded through ErrorAwareAdapter wrapping
                // PolymorphicAdapter.typeAdapterTwentyOne, and the result is cast to
                // ForwardCallReason.
                forwardReason = (ForwardCallReason) new ErrorAwareAdapter(reasonAdapter).fromJson(reader, customScalarAdapters);
                continue;
            }

            ParticipantAdapter6 participantAdapter7 = ParticipantAdapter6.INSTANCE;
            Adapter universalAdapter = Adapters.AnyAdapter;
            // The destination adapter is built up in layers: ParticipantAdapter6 inside
            // ObjectAdapter, then NullableAdapter, then ErrorAwareAdapter. A JSON null therefore
            // decodes to a null destination.
            ObjectAdapter nullableAdapter2 = new ObjectAdapter(participantAdapter7, true);
            NullableAdapter wrappingAdapter = new NullableAdapter(nullableAdapter2);
            ErrorAwareAdapter nullableAdapter3 = new ErrorAwareAdapter(wrappingAdapter);
            Object result = null;
            try {
                result = nullableAdapter3.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves the destination null
            }
            forwardDestination = (ForwardDestination) result;
        }
    }

    /**
     * Field order matters: the destination is written first, followed by the reason.
     */
    public static void writeForwardCall(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CallStatusForwarded value) throws IOException {
        writer.name("forwardDestination");
        ParticipantAdapter6 participantAdapter7 = ParticipantAdapter6.INSTANCE;
        Adapter universalAdapter = Adapters.AnyAdapter;
        Adapter nullableAdapter2 = new ObjectAdapter(participantAdapter7, true);
        ForwardDestination forwardDestination2 = value.forwardDestination;
        if (forwardDestination2 == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.toJson(writer, customScalarAdapters, forwardDestination2);
        }

        writer.name("forwardReason");
        // Only the reason's rawValue string is written, so value.forwardReason must be non-null
        // here.
        writer.value(value.forwardReason.rawValue);
    }

    static {
        // The list order sets the selectName indexes that readForwardCall relies on: 0 is
        // forwardDestination and 1 is forwardReason.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"forwardDestination", "forwardReason"});
    }
}
