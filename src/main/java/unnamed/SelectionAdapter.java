/*
 * Reads and writes a SelectionValue holding one nullable selection string. A GraphQL field error
 * on selection becomes null instead of failing the read.
 */
package unnamed;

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

import kotlin.collections.CollectionsKt;

public final class SelectionAdapter implements Adapter {

  public static final SelectionAdapter instance = new SelectionAdapter();
  public static final List RESPONSE_NAMES = CollectionsKt.listOf("selection");

  @Override
  public SelectionValue fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
    String selection = null;

    // Loops while the next listed name is selection; any other result ends reading. Because the
    // field is nullable, no missing-field check follows, so an absent field yields a null
    // selection.
    while (reader.selectName(SelectionAdapter.RESPONSE_NAMES) == 0) {
      ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
      Object value = null;
      // A caught ApolloGraphQLException leaves value null, and that null also replaces any
      // selection read earlier in the loop.
      try {
        value = adapter.fromJson(reader, keyedConfig);
      } catch (ApolloGraphQLException e) {
        // a field error leaves the selection null
      }
      selection = (String) value;
    }

    return new SelectionValue(selection);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object value) throws IOException {
    var data = (SelectionValue) value;
    writer.name("selection");

    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
    String selection = data.selection;
    // A null selection is written directly as JSON null rather than through the wrapping adapter.
    if (selection == null) {
      writer.nullValue();
    } else {
      adapter.toJson(writer, keyedConfig, selection);
    }
  }
}
