/*
 * Wraps another JsonAdapter so that JSON null reads as Java null and a Java null writes as JSON
 * null; every other value goes to the delegate.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

public final class NullableAdapter implements JsonAdapter {
    public final JsonAdapter delegate;

    public NullableAdapter(JsonAdapter jsonAdapter) {
        this.delegate = jsonAdapter;
        // Nesting is refused: passing a NullableAdapter always ends in an exception, so nullable
        // wrappers are never stacked.
        if (jsonAdapter instanceof NullableAdapter) {
            ImageHelper.throwIllegalStateMessage("The adapter is already nullable");
            throw null;
        }
    }

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        if (jsonReader2.peek() == JsonReader.Token.NULL) {
            // Skipping consumes the null token, leaving the reader at the next token just as a
            // delegate read would.
            jsonReader2.skipValue();
            return null;
        }
        return this.delegate.read(jsonReader2, keyedConfig);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        if (object == null) {
            jsonWriter2.nullValue();
            return;
        }
        this.delegate.write(jsonWriter2, keyedConfig, object);
    }
}
