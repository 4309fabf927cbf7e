/*
 * Reads and writes a ForwardCall2 made of a required forwardReason enum and an optional
 * forwardDestination object. Reading loops over the two known keys in any order, keeps the last
 * value seen for each, and checks the reason only after the object is done. Writing emits the
 * reason as its raw string and the destination through TypenameAdapter12 or as null.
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

public abstract class ForwardCallAdapter {
    public static final List forwardFieldNames;

    public static ForwardCall2 readForwardCall(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        ForwardCallReason reason;
        ForwardDestination4 destination;
        List list = forwardFieldNames;
        reason = null;
        destination = null;
        while (true) {
            switch (reader.selectName(list)) {
                case 0: {
                    PolymorphicAdapter reasonAdapter = PolymorphicAdapter.typeAdapterTwentyOne;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // No catch surrounds this read, unlike the destination below, so any exception
                    // from the reason adapter leaves the method.
                    reason = (ForwardCallReason) new ErrorAwareAdapter(reasonAdapter).fromJson(reader, adapters);
                    continue;
                }
                case 1: {
                    TypenameAdapter12 destinationAdapter = TypenameAdapter12.instance;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // The destination adapter is made nullable, so a JSON null gives a null
                    // destination; buffering is on for the object read.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(destinationAdapter, true)));
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, adapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error on this field leaves the destination null.
                    }
                    destination = (ForwardDestination4) result;
                    continue;
                }
            }
            break;
        }
        // Only the reason is enforced. With input {"forwardDestination": null} the loop ends with
        // reason still null, and missingField reports forwardReason, while a missing destination
        // just stays null.
        if (reason == null) {
            Assertions.missingField(reader, "forwardReason");
            throw null;
        }
        return new ForwardCall2(reason, destination);
    }

    public static void writeForwardCall(JsonWriter writer, CustomScalarAdapters adapters, ForwardCall2 forwardCall) throws IOException {
        writer.name("forwardReason");
        Adapter stringAdapter = Adapters.StringAdapter;
        // The enum goes out as its rawValue string through writer.value, with no adapter.
        writer.value(forwardCall.reason.rawValue);
        writer.name("forwardDestination");
        Adapter destinationAdapter = new ObjectAdapter(TypenameAdapter12.instance, true);
        ForwardDestination4 destination = forwardCall.destination;
        if (destination == null) {
            writer.nullValue();
        } else {
            destinationAdapter.toJson(writer, adapters, destination);
        }
    }

    static {
        forwardFieldNames = CollectionsKt.listOf(new String[]{"forwardReason", "forwardDestination"});
    }
}
