package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.ForwardCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ForwardCallSerializer implements JsonAdapter {
    /**
     * List order fixes the selectName results: 0 is forwardReason and 1 is forwardDestination.
     */
    public static final List FORWARD_KEYS = CollectionsKt.listOf("forwardReason", "forwardDestination");

    public static OnCallStatusForwarded readForwardCall(JsonReader2 reader, KeyedConfig config) {
        ForwardCallReason forwardReason;
        reader.getClass();
        config.getClass();
        ForwardCallReason reason = null;
        ForwardDestination destination = null;
        boolean done = false;
        while (!done) {
            // Any other result ends the loop.
            switch (reader.selectName(FORWARD_KEYS)) {
                case 0: {
                    ScalarAdapter reasonAdapter = ScalarAdapter.FORWARD_CALL_REASON;
                    StringAdapter stringAdapter = Adapters.STRING;
                    reason = (ForwardCallReason) new MultiRoleHolder(reasonAdapter).read(reader, config);
                    break;
                }
                case 1: {
                    TypenameAdapter6 typenameAdapter = TypenameAdapter6.INSTANCE;
                    StringAdapter stringAdapter = Adapters.STRING;
                    // The destination is nullable, so a JSON null reads as a null destination.
                    MultiRoleHolder destinationReader = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(typenameAdapter, true)));
                    Object value = null;
                    try {
                        value = destinationReader.read(reader, config);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the destination null.
                    }
                    destination = (ForwardDestination) value;
                    break;
                }
                default:
                    // forwardReason is required; the read fails rather than returning a call with
                    // no reason.
                    if (reason == null) {
                        JsonErrors.missingField(reader, "forwardReason");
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

    public static void writeForwardCall(JsonWriter2 writer, KeyedConfig config, OnCallStatusForwarded forwardCall) {
        writer.getClass();
        config.getClass();
        forwardCall.getClass();
        // Both keys are always written; a missing destination is written as JSON null.
        writer.name("forwardReason");
        StringAdapter stringAdapter = Adapters.STRING;
        // The reason is written as its raw string value.
        writer.valueString(forwardCall.forwardReason.rawValue);
        writer.name("forwardDestination");
        JsonAdapter destinationAdapter = new NullableAdapter2(TypenameAdapter6.INSTANCE, true);
        ForwardDestination value = forwardCall.forwardDestination;
        if (value == null) {
            writer.nullValue();
        } else {
            destinationAdapter.write(writer, config, value);
        }
    }
}
