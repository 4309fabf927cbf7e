/*
 * Converts a JSON object with mimeType and url members to and from a MimeTypeUrl using the Apollo
 * JSON reader and writer. fromJson loops on selectName against NAMES, storing each matched member
 * until some other result ends the loop, and then requires that url was read. toJson always writes
 * both members, mimeType first. INSTANCE is shared and holds no state.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MimeTypeUrlSerializer implements Adapter {
  public static final MimeTypeUrlSerializer INSTANCE = new MimeTypeUrlSerializer();
  /**
   * selectName returns a position in this list, so 0 means mimeType and 1 means url in both
   * methods, and the order must not change.
   */
  public static final List NAMES = CollectionsKt.listOf(new String[]{"mimeType", "url"});

  @Override
public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
    reader.getClass();
    keyedConfig.getClass();
    String typedValue = null;
    String readValue = null;
    while (true) {
      int selectName = reader.selectName(NAMES);
      if (selectName == 0) {
        NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
        Object value = null;
        try {
          value = adapter.fromJson(reader, keyedConfig);
        } catch (ApolloGraphQLException unused) {
          // A mimeType that cannot be read is treated as absent.
        }
        typedValue = (String) value;
      } else {
        // Any result other than 0 or 1 ends the loop. A member that appears twice overwrites the
        // earlier value.
        if (selectName != 1) {
          break;
        }
        readValue = (String) Adapters.AnyAdapter.fromJson(reader, keyedConfig);
      }
    }
    if (readValue != null) {
      return new MimeTypeUrl(typedValue, readValue);
    }
    // Reached only when no url was read, so mimeType alone never yields a result. The throw after
    // it runs only if missingField returns.
    Assertions.missingField(reader, "url");
    throw null;
  }



  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
    MimeTypeUrl mimeTypeUrl = (MimeTypeUrl) obj;
    writer.getClass();
    keyedConfig.getClass();
    mimeTypeUrl.getClass();
    writer.name("mimeType");
    NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
    String str = mimeTypeUrl.mimeType;
    if (str == null) {
      writer.nullValue();
    } else {
      adapter.toJson(writer, keyedConfig, str);
    }
    writer.name("url");
    Adapters.AnyAdapter.toJson(writer, keyedConfig, mimeTypeUrl.url);
  }

}
