package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectionAdapter implements JsonAdapter {

  public static final SelectionAdapter instance = new SelectionAdapter();
  public static final List RESPONSE_NAMES = CollectionsKt.listOf("selection");

  @Override
  public Selection read(JsonReader2 reader, KeyedConfig keyedConfig) {
    String selection = null;

    // Reads while the next name is "selection". Any other name ends reading, so an absent field
    // gives a null selection.
    while (reader.selectName(SelectionAdapter.RESPONSE_NAMES) == 0) {
      MultiRoleHolder adapter = oj.a(oj.d);
      Object value = null;
      try {
        value = adapter.read(reader, keyedConfig);
      } catch (ApolloGraphQLException e) {
        // a field error leaves the selection null
      }
      // Each read overwrites the field, and a field error on a repeated key resets it to null.
      selection = (String) value;
    }

    return new Selection(selection);
  }

  @Override
  public void write(JsonWriter2 writer, KeyedConfig keyedConfig, Object value) {
    var data = (Selection) value;
    writer.name("selection");

    MultiRoleHolder adapter = oj.a(oj.d);
    String selection = data.selection;
    // Null is written as an explicit JSON null, so the name is always present.
    if (selection == null) {
      writer.nullValue();
    } else {
      adapter.write(writer, keyedConfig, selection);
    }
  }
}
