/*
 * Converts the JSON field viewers to and from OnConversationViewersUpdate. The field is required.
 * The nested viewers object is handled by ActorListSerializer, wrapped in ObjectAdapter when
 * reading and bracketed by hand when writing.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewersAdapter2 {
    /**
     * The only field selected, so selectName returns 0 only for viewers.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("viewers");

    public static OnConversationViewersUpdate fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Viewers viewers = null;
        // The loop stops on the first name other than viewers. If viewers repeats, the last value
        // wins.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            viewers = (Viewers) new ObjectAdapter(ActorListSerializer.INSTANCE, false).fromJson(jsonReader2, keyedConfig);
        }
        // If viewers never appeared, missingField throws, so the following throw is not reached.
        if (viewers == null) {
            Assertions.missingField(jsonReader2, "viewers");
            throw null;
        }
        return new OnConversationViewersUpdate(viewers);
    }

    public static void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, OnConversationViewersUpdate onConversationViewersUpdate) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(onConversationViewersUpdate, "value");
        jsonWriter2.name("viewers");
        Adapter viewersAdapter = ActorListSerializer.INSTANCE;
        Viewers viewers = onConversationViewersUpdate.viewers;
        // ActorListSerializer writes only fields, so the nested object must be opened and closed
        // here, matching what ObjectAdapter does when reading.
        jsonWriter2.beginObject();
        viewersAdapter.toJson(jsonWriter2, keyedConfig, viewers);
        jsonWriter2.endObject();
    }
}
