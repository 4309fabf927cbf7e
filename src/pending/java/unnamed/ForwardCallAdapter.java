package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.ForwardCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a ForwardCall as a JSON object with the fields forwardReason and
 * forwardDestination.
 */
public abstract class ForwardCallAdapter implements JsonAdapter {
    public static final List forwardFieldNames;

    public static ForwardCall readForwardCall(JsonReader2 reader, CustomScalarAdapters adapters) {
        ForwardCallReason reason;
        ForwardDestination4 destination;
        List list = forwardFieldNames;
        reason = null;
        destination = null;
        while (true) {
            // Cases 0 and 1 follow the order of forwardFieldNames. Any other index leaves the
            // switch and ends the loop.
            switch (reader.selectIndex(list)) {
                case 0: {
                    PolymorphicAdapter reasonAdapter = PolymorphicAdapter.typeAdapterTwentyOne;
                    StringValueAdapter stringAdapter = Adapters.a;
                    reason = (ForwardCallReason) new FieldAdapter(reasonAdapter).read(reader, adapters);
                    continue;
                }
                case 1: {
                    TypenameAdapter12 destinationAdapter = TypenameAdapter12.instance;
                    StringValueAdapter stringAdapter = Adapters.a;
                    FieldAdapter adapter = new FieldAdapter(new NullSafeAdapter(new NullableSerializer(destinationAdapter, true)));
                    Object result = null;
                    try {
                        result = adapter.read(reader, adapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error on this field leaves the destination null.
                    }
                    destination = (ForwardDestination4) result;
                    continue;
                }
            }
            break;
        }
        // forwardReason is required, so this method never returns without it. forwardDestination
        // may stay null.
        if (reason == null) {
            MissingFieldThrower.throwMissingField(reader, "forwardReason");
            throw null;
        }
        return new ForwardCall(reason, destination);
    }

    public static void writeForwardCall(JsonWriter writer, CustomScalarAdapters adapters, ForwardCall forwardCall) {
        writer.name("forwardReason");
        StringValueAdapter stringAdapter = Adapters.a;
        // The reason is written as its raw string value.
        writer.value(forwardCall.reason.rawValue);
        writer.name("forwardDestination");
        JsonAdapter destinationAdapter = new NullableSerializer(TypenameAdapter12.instance, true);
        ForwardDestination4 destination = forwardCall.destination;
        if (destination == null) {
            writer.nullValue();
        } else {
            destinationAdapter.write(writer, adapters, destination);
        }
    }

    static {
        // The order must match the case numbers in readForwardCall.
        forwardFieldNames = CollectionsKt.listOf(new String[]{"forwardReason", "forwardDestination"});
    }
}
