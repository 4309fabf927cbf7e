/*
 * Converts an Apollo JSON object with name, url and mimeType keys to and from an Attachment.
 * fromJson loops over the object's keys and matches each against fieldNames by index. As soon as
 * selectName returns an index outside that list, it builds the Attachment. toJson writes the three
 * fields back in the same order. url is required, while name and mimeType may end up null.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public final class NamedUrlAdapter implements Adapter {
    public static final NamedUrlAdapter INSTANCE = new NamedUrlAdapter();
    /**
     * The order here fixes what fromJson expects: selectName index 0 is name, 1 is url and 2 is
     * mimeType.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"name", "url", "mimeType"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String url = null;
        String name = null;
        String mimeType = null;
        while(true) {
            int v = reader.selectName(NamedUrlAdapter.fieldNames);
            if(v == 0) {
                // A GraphQL error reported for name is caught and read as null, so the rest of the
                // object still parses.
                ErrorAwareAdapter nameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                try {
                    name = (String)nameAdapter.fromJson(reader, customScalarAdapters);
                }
                catch(ApolloGraphQLException ignored) {
                    name = null;
                }
            }
            else if(v == 1) {
                // url has no error wrapper, so any failure reading it propagates out of fromJson.
                url = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            else if(v != 2) {
                // Any index other than 0, 1 or 2 ends the loop. A url must have been seen;
                // otherwise missingField reports it, and the throw after it ends the path.
                if(url != null) {
                    return new Attachment(name, url, mimeType);
                }
                Assertions.missingField(reader, "url");
                throw new KotlinNothingValueException();
            }
            else {
                ErrorAwareAdapter mimeTypeAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                // On success the loop continues at once; after a caught GraphQL error, control
                // falls through and mimeType becomes null.
                try {
                    mimeType = (String)mimeTypeAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                catch(ApolloGraphQLException ignored) {
                }
                mimeType = null;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        // The object must be an Attachment; any other type fails this cast.
        Attachment attachment = (Attachment)object;
        writer.name("name");
        ErrorAwareAdapter nameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String name = attachment.name;
        // A null name is written as JSON null directly, so the adapter only receives non-null
        // strings; mimeType gets the same treatment below.
        if(name == null) {
            writer.nullValue();
        }
        else {
            nameAdapter.toJson(writer, customScalarAdapters, name);
        }
        writer.name("url");
        // url is written without a null check, which matches fromJson never building an Attachment
        // without one.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, attachment.url);
        writer.name("mimeType");
        String mimeType = attachment.mimeType;
        if(mimeType == null) {
            writer.nullValue();
            return;
        }
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, mimeType);
    }
}
