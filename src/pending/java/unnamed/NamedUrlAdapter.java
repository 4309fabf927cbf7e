package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public final class NamedUrlAdapter implements JsonAdapter {
    public static final NamedUrlAdapter INSTANCE = new NamedUrlAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"name", "url", "mimeType"});

    @Override
    public final Object fromJson(JsonReader reader, KeyedConfig customScalarAdapters) {
        // url is required. name and mimeType are optional, and a GraphQL error in either reads as
        // null.
        String url = null;
        String name = null;
        String mimeType = null;
        while(true) {
            // Fields may arrive in any order. Any result other than 0, 1 or 2 ends reading and
            // builds the Attachment.
            int v = reader.selectName(NamedUrlAdapter.fieldNames);
            if(v == 0) {
                MultiRoleHolder nameAdapter = Adapters.a(Adapters.d);
                try {
                    name = (String)nameAdapter.fromJson(reader, customScalarAdapters);
                }
                catch(ApolloGraphQLException ignored) {
                    name = null;
                }
            }
            else if(v == 1) {
                url = (String)StringBuilders.readString(Adapters.a, reader, customScalarAdapters);
            }
            else if(v != 2) {
                // Without url the parse fails. missingField is expected to throw, and the explicit
                // throw keeps this path from returning.
                if(url != null) {
                    return new Attachment(name, url, mimeType);
                }
                JsonErrors.missingField(reader, "url");
                throw new KotlinNothingValueException();
            }
            else {
                MultiRoleHolder mimeTypeAdapter = Adapters.a(Adapters.d);
                try {
                    mimeType = (String)mimeTypeAdapter.fromJson(reader, customScalarAdapters);
                    // On success, continue skips the null assignment below, which only the catch
                    // path reaches.
                    continue;
                }
                catch(ApolloGraphQLException ignored) {
                }
                mimeType = null;
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig customScalarAdapters, Object object) {
        Attachment attachment = (Attachment)object;
        // Every field name is always written, and a null optional value takes its own branch. A
        // null name still goes on to url, while a null mimeType returns because it is last.
        writer.h0("name");
        MultiRoleHolder nameAdapter = Adapters.a(Adapters.d);
        String name = attachment.name;
        if(name == null) {
            writer.Z0();
        }
        else {
            nameAdapter.write(writer, customScalarAdapters, name);
        }
        writer.h0("url");
        // url is required, so it is written without a null check.
        Adapters.a.write(writer, customScalarAdapters, attachment.url);
        writer.h0("mimeType");
        String mimeType = attachment.mimeType;
        if(mimeType == null) {
            writer.Z0();
            return;
        }
        Adapters.d.write(writer, customScalarAdapters, mimeType);
    }
}
