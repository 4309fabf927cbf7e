/*
 * Reads and writes Conversation4 objects made of a __typename plus fields handled by
 * ContactJsonAdapter6. fromJson makes two passes over the same object: it first collects
 * __typename, then rewinds the reader so ContactJsonAdapter6.readFields parses the object from its
 * start. toJson writes __typename first, then delegates the remaining fields.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAdapter7 implements Adapter {
    public static final TypenameAdapter7 INSTANCE = new TypenameAdapter7();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader t, CustomScalarAdapters di) throws IOException {
        t.getClass();
        di.getClass();
        String s = null;
        // The loop stops at the first name that is not __typename, so the value is picked up only
        // when __typename leads the object; a repeated one overwrites s.
        while (t.selectName(RESPONSE_NAMES) == 0) {
            s = (String) Adapters.StringAdapter.fromJson(t, di);
        }
        // Rewinding lets readFields see every field, including those after __typename.
        t.rewind();
        ContactJsonAdapter6 instance = ContactJsonAdapter6.INSTANCE;
        ParsedFields parsed = ContactJsonAdapter6.readFields(t, di);
        // A missing __typename is fatal: missingField is expected to throw, and throw null covers
        // the case where it returns.
        if (s != null) {
            return new Conversation4(s, parsed);
        } else {
            Assertions.missingField(t, "__typename");
            throw null;
        }
    }

    @Override
    public void toJson(JsonWriter b, CustomScalarAdapters di, Object v) throws IOException {
        Conversation4 conversation = (Conversation4) v;
        b.getClass();
        di.getClass();
        conversation.getClass();
        b.name("__typename");
        Adapters.StringAdapter.toJson(b, di, conversation.__typename);
        ContactJsonAdapter6 instance = ContactJsonAdapter6.INSTANCE;
        ContactJsonAdapter6.writeFields(b, di, conversation.taskDetailLinkedConversation);
    }
}
