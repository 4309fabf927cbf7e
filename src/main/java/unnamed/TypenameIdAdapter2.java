/*
 * Reads and writes an Owner2 whose JSON object carries __typename and id plus the contact fields
 * handled by ContactJsonAdapter4, all in one flat object. Reading makes two passes over the same
 * object: one for the two strings, then, after a rewind, one for the contact.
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

public final class TypenameIdAdapter2 implements Adapter {
    public static final TypenameIdAdapter2 INSTANCE = new TypenameIdAdapter2();
    public static final TypenameIdAdapter2 instance = INSTANCE;
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        String str = null;
        String str2 = null;
        while (true) {
            // Index 0 is __typename and 1 is id; any other key or the end of the object ends the
            // first pass, and a repeated key keeps its last value.
            int index = jsonReader2.selectName(fieldNames);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (index != 1) {
                break;
            } else {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
        // The first pass has consumed fields, so the reader returns to the object's start before
        // readContact reads its own fields from it.
        jsonReader2.rewind();
        UserAvatarWithoutPresence contact = ContactJsonAdapter4.readContact(jsonReader2, keyedConfig);
        // Both strings are checked only after the contact pass, so a missing __typename is
        // reported after readContact has run.
        if (str == null) {
            Assertions.missingField(jsonReader2, "__typename");
            throw null;
        }
        if (str2 != null) {
            return new Owner2(str, str2, contact);
        }
        Assertions.missingField(jsonReader2, "id");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        Owner2 owner2 = (Owner2) obj;
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, owner2.typename);
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, owner2.id);
        List contactFieldNames = ContactJsonAdapter4.FIELD_NAMES;
        // Contact fields are written into the same object as the two strings, matching the flat
        // layout the reader expects.
        ContactJsonAdapter4.writeContact(jsonWriter2, keyedConfig, owner2.userAvatarWithoutPresence);
    }
}
