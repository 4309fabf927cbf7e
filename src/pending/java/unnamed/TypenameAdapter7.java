package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Conversation4 as its __typename plus the fields that ContactJsonAdapter6
 * handles.
 */
public final class TypenameAdapter7 implements JsonAdapter {
    public static final TypenameAdapter7 INSTANCE = new TypenameAdapter7();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object read(JsonReader2 t, KeyedConfig di) {
        t.getClass();
        di.getClass();
        String s = null;
        // Keeps reading while __typename is the selected name, so a repeated key leaves the last
        // value.
        while (t.selectName(RESPONSE_NAMES) == 0) {
            s = (String) StringBuilders.readValue(Adapters.stringAdapter, t, di);
        }
        t.endObject();
        ContactJsonAdapter6 instance = ContactJsonAdapter6.instance;
        ParsedFields parsed = ContactJsonAdapter6.read33(t, di);
        // A missing __typename is an error. The throw null is reached only if missingField
        // returns.
        if (s != null) {
            return new Conversation4(s, parsed);
        } else {
            JsonErrors.missingField(t, "__typename");
            throw null;
        }
    }

    @Override
    public void write(JsonWriter2 b, KeyedConfig di, Object v) {
        Conversation4 conversation = (Conversation4) v;
        b.getClass();
        di.getClass();
        conversation.getClass();
        b.name("__typename");
        Adapters.stringAdapter.write(b, di, conversation.typename);
        ContactJsonAdapter6 instance = ContactJsonAdapter6.instance;
        ContactJsonAdapter6.write(b, di, conversation.taskDetailLinkedConversation);
    }
}
