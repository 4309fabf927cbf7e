package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserFieldAdapter2 implements JsonAdapter {

  public static final List USER_KEYS = CollectionsKt.listOf("user");

  public static UserField fromJson(JsonReader2 reader, KeyedConfig config) {
    reader.getClass();
    config.getClass();
    UserSummary4 user = null;

    // A repeated user key overwrites the earlier value, so the last one wins.
    while (reader.selectName(UserFieldAdapter2.USER_KEYS) == 0) {
      IdDisplayNameAdapter4 userAdapter = IdDisplayNameAdapter4.INSTANCE;
      UniversalAdapter stringAdapter = Adapters.STRING;
      // Wraps the user adapter so the field reads as a nullable object.
      NullableAdapter2 objectAdapter = new NullableAdapter2(userAdapter, false);
      NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
      ResponseAdapter responseAdapter = new ResponseAdapter(nullableAdapter);
      Object value = null;
      try {
        value = responseAdapter.read(reader, config);
      } catch (ApolloGraphQLException e) {
        // a GraphQL error on this field leaves the user null
      }
      // A caught error leaves value null, which also replaces any user read earlier.
      user = (UserSummary4) value;
    }

    return new UserField(user);
  }

  public static void toJson(JsonWriter2 writer, KeyedConfig config, UserField value) {
    writer.getClass();
    config.getClass();
    value.getClass();

    writer.name("user");
    IdDisplayNameAdapter4 adapter = IdDisplayNameAdapter4.INSTANCE;
    UniversalAdapter stringAdapter = Adapters.STRING;
    JsonAdapter nullableAdapter = new NullableAdapter2(adapter, false);
    UserSummary4 nextValue = value.user;
    // A null user is written as an explicit JSON null, never left out.
    if (nextValue == null) {
      writer.nullValue();
    } else {
      nullableAdapter.write(writer, config, nextValue);
    }
  }
}
