/*
 * Reads and writes UserField, a wrapper whose single user field may be null. On read,
 * IdDisplayNameAdapter4 is wrapped first in an ObjectAdapter, then in a NullableAdapter, then in
 * ErrorAwareAdapter. A JSON null gives a null user, and so does an ApolloGraphQLException thrown
 * while reading. On write, the user key is emitted followed by either null or the user object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserFieldAdapter2 {

  public static final List USER_KEYS = CollectionsKt.listOf("user");

  public static UserField fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
    reader.getClass();
    config.getClass();
    UserSummary4 user = null;

    // A fresh adapter chain is built on every match, and a repeated user key replaces the earlier
    // value.
    while (reader.selectName(UserFieldAdapter2.USER_KEYS) == 0) {
      IdDisplayNameAdapter4 userAdapter = IdDisplayNameAdapter4.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      ObjectAdapter objectAdapter = new ObjectAdapter(userAdapter, false);
      NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
      ErrorAwareAdapter responseAdapter = new ErrorAwareAdapter(nullableAdapter);
      Object value = null;
      // Only ApolloGraphQLException is caught; other exceptions, IOException included, propagate
      // to the caller.
      try {
        value = responseAdapter.fromJson(reader, config);
      } catch (ApolloGraphQLException e) {
        // a GraphQL error on this field leaves the user null
      }
      user = (UserSummary4) value;
    }

    return new UserField(user);
  }

  /**
   * value itself must not be null, because getClass below rejects it, but value.user may be null.
   */
  public static void toJson(JsonWriter writer, CustomScalarAdapters config, UserField value) throws IOException {
    writer.getClass();
    config.getClass();
    value.getClass();

    writer.name("user");
    IdDisplayNameAdapter4 adapter = IdDisplayNameAdapter4.INSTANCE;
    Adapter stringAdapter = Adapters.StringAdapter;
    Adapter nullableAdapter = new ObjectAdapter(adapter, false);
    UserSummary4 nextValue = value.user;
    // Null is written directly, so the non-null branch needs only the ObjectAdapter and no
    // NullableAdapter is built here.
    if (nextValue == null) {
      writer.nullValue();
    } else {
      nullableAdapter.toJson(writer, config, nextValue);
    }
  }
}
