package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.ForwardCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ForwardCallAdapter3 implements JsonAdapter {
    /**
     * The order matters: readForwardCall treats index 0 as forwardDestination and index 1 as
     * forwardReason.
     */
    public static final List FIELD_NAMES;

    public static CallStatusForwarded readForwardCall(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        ForwardDestination2 forwardDestination = null;
        ForwardCallReason forwardReason = null;
        while (true) {
            int fieldIndex = reader.selectName(ForwardCallAdapter3.FIELD_NAMES);
            // Any result other than 0 or 1 ends the object. forwardReason is required, while
            // forwardDestination may stay null.
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (forwardReason != null) {
                        return new CallStatusForwarded(forwardDestination, forwardReason);
                    }

                    JsonErrors.throwMissingField(reader, "forwardReason");
                    // throwMissingField is meant not to return, and this throw keeps the branch
                    // from falling through.
                    throw null;
                }

                PolymorphicAdapter reasonAdapter = PolymorphicAdapter.typeAdapterTwentyOne;
                UniversalAdapter universalAdapter = Adapters.UNIVERSAL_ADAPTER;
                forwardReason = (ForwardCallReason) new NullableAdapter(reasonAdapter).read(reader, customScalarAdapters);
                continue;
            }

            ParticipantAdapter7 participantAdapter7 = ParticipantAdapter7.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.UNIVERSAL_ADAPTER;
            NullableAdapter2 nullableAdapter2 = new NullableAdapter2(participantAdapter7, true);
            WrappingAdapter wrappingAdapter = new WrappingAdapter(nullableAdapter2);
            NullableAdapter nullableAdapter3 = new NullableAdapter(wrappingAdapter);
            Object result = null;
            try {
                result = nullableAdapter3.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves the destination null
            }
            // A repeated field overwrites the earlier value, even with null.
            forwardDestination = (ForwardDestination2) result;
        }
    }

    /**
     * Fields are written in FIELD_NAMES order. forwardReason must be non-null, or reading its
     * rawValue throws.
     */
    public static void writeForwardCall(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CallStatusForwarded value) {
        writer.name("forwardDestination");
        ParticipantAdapter7 participantAdapter7 = ParticipantAdapter7.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.UNIVERSAL_ADAPTER;
        JsonAdapter nullableAdapter2 = new NullableAdapter2(participantAdapter7, true);
        ForwardDestination2 forwardDestination2 = value.forwardDestination;
        if (forwardDestination2 == null) {
            // A null destination is written as an explicit JSON null rather than being omitted.
            writer.nullValue();
        } else {
            nullableAdapter2.write(writer, customScalarAdapters, forwardDestination2);
        }

        writer.name("forwardReason");
        writer.value(value.forwardReason.rawValue);
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"forwardDestination", "forwardReason"});
    }
}
