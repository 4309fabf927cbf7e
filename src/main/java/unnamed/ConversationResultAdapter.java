/*
 * Converts a GraphQL result object that may be one of several error types to and from JSON.
 * fromJson first scans the object for __typename. Then, for each fragment whose possible type
 * matches that name, it rewinds the reader and hands the whole object to that fragment's reader;
 * the config's variable and deferred-fragment sets take part in each match. toJson writes
 * __typename and then the fields of whichever fragments are present into the same object. A single
 * shared INSTANCE is exposed, and FIELD_NAMES lists the only key read directly here.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ConversationResultAdapter implements Adapter {
    public static final ConversationResultAdapter INSTANCE = new ConversationResultAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        // Passed to every BooleanExpressions.evaluate call below, together with the typename and
        // blocklist, so fragment conditions are judged against the current operation's settings.
        Set allowlist = config.falseVariables;
        UnexpectedError2 onUnexpectedError = null;
        String typename = null;
        // selectName returns 0 only for "__typename"; any other result ends the loop, so typename
        // holds the last value read for that key.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        if (typename != null) {
            ConversationId4 onConversationNotFoundError;
            Set blocklist = config.deferredFragmentIdentifiers;
            // The UnexpectedError check below is independent of this one, so a typename matching
            // both conditions would have both fragments read.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ConversationNotFoundError"), allowlist, typename, blocklist, null)) {
                // The __typename loop has already consumed the object, so the fragment reader must
                // start again from its first field.
                reader.rewind();
                onConversationNotFoundError = ConversationIdAdapter3.readConversationId(reader, config);
            } else {
                onConversationNotFoundError = null;
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), allowlist, typename, blocklist, null)) {
                reader.rewind();
                onUnexpectedError = ReasonAdapter14.readReason(reader, config);
            }
            // A fragment whose type did not match stays null, and toJson relies on that to skip
            // it.
            return new ConversationMarkAsDone(typename, onConversationNotFoundError, onUnexpectedError);
        }
        // Without __typename the object cannot be mapped to a type, so it is rejected rather than
        // returned partly filled.
        throw new IllegalStateException("__typename was not found");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        ConversationMarkAsDone conversationMarkAsDone = (ConversationMarkAsDone) obj;
        writer.getClass();
        config.getClass();
        conversationMarkAsDone.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, conversationMarkAsDone.typename);
        ConversationId4 onConversationNotFoundError = conversationMarkAsDone.onConversationNotFoundError;
        // Fragment fields are written flat into the current object after __typename, not as a
        // nested object.
        if (onConversationNotFoundError != null) {
            ConversationIdAdapter3.write(writer, config, onConversationNotFoundError);
        }
        UnexpectedError2 onUnexpectedError = conversationMarkAsDone.onUnexpectedError;
        if (onUnexpectedError != null) {
            List list = ReasonAdapter14.reasonFields;
            writer.name("reason");
            Adapters.StringAdapter.toJson(writer, config, onUnexpectedError.reason);
        }
    }
}
