package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ConversationMarkAsUnreadAdapter implements Adapter {
    public static final ConversationMarkAsUnreadAdapter INSTANCE = new ConversationMarkAsUnreadAdapter();
    public static final List RESPONSE_NAMES;

    /**
     * Reads __typename, then every fragment the type allows. The loop returns at the first name
     * other than __typename.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        Set allowlist = config.falseVariables;
        String typenameValue = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typenameValue = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                // Reaching another field without __typename is an error, because the fragment
                // checks below need the type.
                if (typenameValue == null) {
                    throw new IllegalStateException("__typename was not found");
                }
                ConversationNotFoundError conversationMeta = null;
                // Each fragment is read only when its type name passes the allowlist and blocklist
                // check; otherwise its field stays null.
                if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ConversationNotFoundError"), allowlist, typenameValue, config.deferredFragmentIdentifiers, null)) {
                    reader.rewind();
                    conversationMeta = ConversationIdAdapter4.read(reader, config);
                }

                OnUnexpectedError8 unexpectedErrorData = null;
                if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), allowlist, typenameValue, config.deferredFragmentIdentifiers, null)) {
                    reader.rewind();
                    unexpectedErrorData = OnUnexpectedErrorAdapter.fromJson(reader, config);
                }

                return new ConversationMarkAsUnread(typenameValue, conversationMeta, unexpectedErrorData);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        ConversationMarkAsUnread value = (ConversationMarkAsUnread) obj;
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, config, value.typename);
        ConversationNotFoundError conversationNotFoundError = value.conversationNotFoundError;
        // Writing mirrors reading: __typename first, then the fields of whichever fragments are
        // present.
        if (conversationNotFoundError != null) ConversationIdAdapter4.write(writer, config, conversationNotFoundError);
        OnUnexpectedError8 unexpectedErrorEvent = value.unexpectedError;
        if (unexpectedErrorEvent != null) {
            List list = OnUnexpectedErrorAdapter.RESPONSE_NAMES;
            // The unexpected-error fragment is written inline as its single reason field.
            writer.name("reason");
            stringAdapter.toJson(writer, config, unexpectedErrorEvent.reason);
        }
    }

    static {
        List responseNames = CollectionsKt.listOf("__typename");
        RESPONSE_NAMES = responseNames;
    }
}
