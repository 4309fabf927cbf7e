package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MimeTypeUrlSerializer implements JsonAdapter {
  public static final MimeTypeUrlSerializer INSTANCE = new MimeTypeUrlSerializer();
  public static final List NAMES = CollectionsKt.listOf(new String[]{"mimeType", "url"});

  /**
   * mimeType is optional and nullable. url is required.
   */
  @Override
public final Object read(JsonReader2 reader, KeyedConfig keyedConfig) {
    reader.getClass();
    keyedConfig.getClass();
    String typedValue = null;
    String readValue = null;
    while (true) {
      int selectName = reader.selectName(NAMES);
      if (selectName == 0) {
        MultiRoleHolder adapter = ScalarAdapters.nullable(ScalarAdapters.STRING);
        Object value = null;
        try {
          value = adapter.read(reader, keyedConfig);
        } catch (ApolloGraphQLException unused) {
          // A mimeType that cannot be read is treated as absent.
        }
        // A failed read leaves null here, which also discards any mimeType read from an earlier
        // duplicate key.
        typedValue = (String) value;
      } else {
        // Index 1 is url. Any other result ends the loop.
        if (selectName != 1) {
          break;
        }
        readValue = (String) StringBuilders.readValue(ScalarAdapters.ANY, reader, keyedConfig);
      }
    }
    // Success depends only on url. A null mimeType still yields a result.
    if (readValue != null) {
      return new MimeTypeUrl(typedValue, readValue);
    }
    JsonErrors.missingField(reader, "url");
    throw null;
  }



  @Override
  public final void write(JsonWriter2 writer, KeyedConfig keyedConfig, Object obj) {
    MimeTypeUrl mimeTypeUrl = (MimeTypeUrl) obj;
    writer.getClass();
    keyedConfig.getClass();
    mimeTypeUrl.getClass();
    writer.name("mimeType");
    MultiRoleHolder adapter = ScalarAdapters.nullable(ScalarAdapters.STRING);
    String str = mimeTypeUrl.mimeType;
    // A null mimeType is written as an explicit JSON null, so the key is always present in output.
    if (str == null) {
      writer.nullValue();
    } else {
      adapter.write(writer, keyedConfig, str);
    }
    writer.name("url");
    ScalarAdapters.ANY.write(writer, keyedConfig, mimeTypeUrl.url);
  }

}
