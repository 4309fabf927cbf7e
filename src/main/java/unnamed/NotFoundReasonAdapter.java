/*
 * Reads and writes a JSON object with a single nullable notFoundReason string, turning it into a
 * NotFoundReason and back. Both directions use Apollo's nullable string adapter, and the read and
 * write paths share the field name "notFoundReason".
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NotFoundReasonAdapter {

	/**
	 * The only name selectName is asked to match, so a match always returns index 0.
	 */
	public static final List FIELD_NAMES = CollectionsKt.listOf("notFoundReason");

    public static NotFoundReason fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // Calling getClass throws NullPointerException on a null reader or config before any JSON
        // is read.
        reader.getClass();
        config.getClass();
        // Stays null when the key is absent, so a missing field gives a NotFoundReason with a null
        // reason.
        String str = null;
        // The loop runs while selectName returns 0 and stops on any other result; if the key
        // repeats, each pass overwrites str and the last value wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            NullableAdapter multiRoleHolderA = new NullableAdapter(Adapters.StringAdapter);
            Object objP = null;
            try {
                objP = multiRoleHolderA.fromJson(reader, config);
            } catch (ApolloGraphQLException unused) {
                // A GraphQL error while reading leaves the value null.
            }
            // A caught ApolloGraphQLException leaves objP null, so str becomes null rather than
            // the read failing.
            str = (String) objP;
        }
        return new NotFoundReason(str);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters config, NotFoundReason value) throws IOException {
        writer.getClass();
        config.getClass();
        value.getClass();
        // The name has to be written before its value, whichever branch writes that value.
        writer.name("notFoundReason");
        NullableAdapter multiRoleHolderA = new NullableAdapter(Adapters.StringAdapter);
        String str = value.notFoundReason;
        // A null reason is written as a JSON null directly rather than through the adapter.
        if (str == null) {
            writer.nullValue();
        } else {
            multiRoleHolderA.toJson(writer, config, str);
        }
    }
}
