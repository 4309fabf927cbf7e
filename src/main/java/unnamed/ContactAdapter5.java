/*
 * Converts a user record with the fields id, pictureUrl, initials and displayName between GraphQL
 * JSON and CreatedByUser. fromJson walks the object's keys through reader.selectName and stores
 * each recognised value. It builds the result once a key outside the four is reported. toJson
 * writes the same four fields in the same order. A single shared instance is exposed, and it keeps
 * no state between calls.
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

public final class ContactAdapter5 implements Adapter {

  public static final ContactAdapter5 instance = new ContactAdapter5();
  /**
   * Order matters: selectName returns a position in this list, so 0 is id and 3 is displayName,
   * and the branches in fromJson depend on that.
   */
  public static final List fieldNames =
      CollectionsKt.listOf(new String[] {"id", "pictureUrl", "initials", "displayName"});

  @Override
  public final Object fromJson(JsonReader reader2, CustomScalarAdapters customScalarAdapters) throws IOException {
    JsonReader reader = reader2;
    reader.getClass();
    CustomScalarAdapters customScalarAdapters2 = customScalarAdapters;
    customScalarAdapters.getClass();
    String id = null;
    String pictureUrl = null;
    String initials = null;
    String displayName = null;
    while (true) {
      int i;
      // A result outside 0–3 ends reading. By then id, initials and displayName must have been
      // seen, while pictureUrl may stay null. If a key repeats, the later value overwrites the
      // earlier one.
      if ((i = reader.selectName(fieldNames)) != 0) {
        if (i != 1) {
          if (i != 2) {
            if (i != 3) {
              String inpId = id;
              if (inpId == null) {
                // missingField raises an error naming the absent required field, so no
                // CreatedByUser is built with a null id, initials or displayName.
                Assertions.missingField(reader, "id");
                throw null;
              } else if (initials == null) {
                Assertions.missingField(reader, "initials");
                throw null;
              } else if (displayName == null) {
                Assertions.missingField(reader, "displayName");
                throw null;
              } else {
                String inpInitials = initials;
                String inpDisplayName = displayName;
                return new CreatedByUser(inpId, pictureUrl, inpInitials, inpDisplayName);
              }
            }
            displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters2);
          } else {
            initials = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters2);
          }
        } else {
          Adapter responseAdapter = new NullableAdapter(Adapters.StringAdapter);
          Object pictureUrlValue;
          // A GraphQL error on this nullable field is caught and leaves pictureUrl null instead of
          // failing the whole user.
          try {
            pictureUrlValue = responseAdapter.fromJson(reader, customScalarAdapters2);
          } catch (ApolloGraphQLException e) {
            pictureUrlValue = null;
          }
          pictureUrl = (String) pictureUrlValue;
        }
      } else {
        id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters2);
      }
    }
  }

  /**
   * Writes only the name/value pairs; the caller opens and closes the surrounding object.
   * pictureUrl is written as an explicit JSON null when absent, so its key is always present in
   * the output.
   */
  @Override
  public final void toJson(JsonWriter writer2, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    JsonWriter writer = writer2;
    writer.getClass();
    CustomScalarAdapters customScalarAdapters2 = customScalarAdapters;
    customScalarAdapters.getClass();
    CreatedByUser user;
    value.getClass();
    user = (CreatedByUser) value;
    writer.name("id");
    Adapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, customScalarAdapters2, user.id);
    writer.name("pictureUrl");
    Adapter pictureUrlAdapter = new NullableAdapter(Adapters.StringAdapter);
    String pictureUrl = user.pictureUrl;
    if (pictureUrl == null) {
      writer.nullValue();
    } else {
      pictureUrlAdapter.toJson(writer, customScalarAdapters2, pictureUrl);
    }

    writer.name("initials");
    stringAdapter.toJson(writer, customScalarAdapters2, user.initials);
    writer.name("displayName");
    stringAdapter.toJson(writer, customScalarAdapters2, user.displayName);
  }
}
