/*
 * Converts a JSON object with one required "me" field to and from a CurrentUserData2, and hands
 * the nested value to UserWithOrganizationSerializer. Reading keeps the last "me" value it decodes
 * and fails if it saw none. Writing emits the name, then the nested object between explicit begin
 * and end calls.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CurrentUserDataSerializer implements Adapter {
    public static final CurrentUserDataSerializer INSTANCE = new CurrentUserDataSerializer();
    public static final List keys = CollectionsKt.listOf("me");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        // The getClass calls throw NullPointerException on a null reader or config before any
        // input is consumed.
        jsonReader2.getClass();
        keyedConfig.getClass();
        TemplateEnvelopeBody body = null;
        // selectName gives the position of the next name within keys, so 0 means "me" and any
        // other result ends the loop; a repeated "me" replaces the earlier value.
        while (jsonReader2.selectName(keys) == 0) {
            UserWithOrganizationSerializer userWithOrganizationSerializer = UserWithOrganizationSerializer.INSTANCE;
            Adapter adapters = Adapters.StringAdapter;
            body = (TemplateEnvelopeBody) new ObjectAdapter(userWithOrganizationSerializer, false).fromJson(jsonReader2, keyedConfig);
        }
        // body is still null when no "me" came before the loop stopped; missingField reports the
        // absent field by throwing.
        if (body == null) {
            Assertions.missingField(jsonReader2, "me");
            throw null;
        }
        return new CurrentUserData2(body);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        CurrentUserData2 userData = (CurrentUserData2) object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        userData.getClass();
        jsonWriter2.name("me");
        Adapter userWithOrganizationSerializer = UserWithOrganizationSerializer.INSTANCE;
        Adapter adapters = Adapters.StringAdapter;
        TemplateEnvelopeBody body = userData.me;
        jsonWriter2.beginObject();
        userWithOrganizationSerializer.toJson(jsonWriter2, keyedConfig, body);
        jsonWriter2.endObject();
    }
}
