/*
 * Converts a direct message attachment, whose only selected field is mimeType, between JSON and
 * DirectMessageAttachment. A mimeType that is absent, null, or fails to read with an
 * ApolloGraphQLException becomes null instead of failing the message.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a direct message's attachment (`attachments { mimeType }` in LoadDirectConversations' document) into
 * DirectMessageAttachment, as MessageSerializer2 reads the list
 * (the nullable mimeType read as NamedUrlAdapter reads it).
 */
public final class AttachmentAdapter implements Adapter {
    public static final AttachmentAdapter INSTANCE = new AttachmentAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("mimeType");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String mimeType = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // If reading through this wrapper throws ApolloGraphQLException, the catch below sets
            // mimeType to null, so one bad field does not fail the whole attachment list.
            ErrorAwareAdapter mimeTypeAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
            try {
                mimeType = (String) mimeTypeAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
                mimeType = null;
            }
        }
        return new DirectMessageAttachment(mimeType);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        DirectMessageAttachment attachment = (DirectMessageAttachment) object;
        writer.name("mimeType");
        String mimeType = attachment.mimeType;
        // A null mimeType is still written as an explicit JSON null, so the mimeType key is always
        // present in the output.
        if (mimeType == null) {
            writer.nullValue();
            return;
        }
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, mimeType);
    }
}
