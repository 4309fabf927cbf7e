package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactAdapter5 implements JsonAdapter {

  public static final ContactAdapter5 instance = new ContactAdapter5();
  /**
   * Order matters: selectName returns an index into this list, and read maps 0 to 3 to id,
   * pictureUrl, initials and displayName.
   */
  public static final List fieldNames =
      CollectionsKt.listOf(new String[] {"id", "pictureUrl", "initials", "displayName"});

  @Override
  public final Object read(JsonReader2 reader2, KeyedConfig customScalarAdapters) {
    JsonReader2 reader = reader2;
    reader.getClass();
    KeyedConfig customScalarAdapters2 = customScalarAdapters;
    customScalarAdapters.getClass();
    String id = null;
    String pictureUrl = null;
    String initials = null;
    String displayName = null;
    // Any index outside 0 to 3 ends the loop. A repeated field overwrites its variable, so the
    // last value wins.
    while (true) {
      int i;
      if ((i = reader.selectName(fieldNames)) != 0) {
        if (i != 1) {
          if (i != 2) {
            if (i != 3) {
              // Only pictureUrl may be absent. A missing id, initials or displayName throws,
              // checked in that order.
              String inpId = id;
              if (inpId == null) {
                MissingFieldThrower.missingField(reader, "id");
                throw null;
              } else if (initials == null) {
                MissingFieldThrower.missingField(reader, "initials");
                throw null;
              } else if (displayName == null) {
                MissingFieldThrower.missingField(reader, "displayName");
                throw null;
              } else {
                String inpInitials = initials;
                String inpDisplayName = displayName;
                return new CreatedByUser(inpId, pictureUrl, inpInitials, inpDisplayName);
              }
            }
            displayName = (String) StringBuilders.read(Adapters.stringAdapter, reader, customScalarAdapters2);
          } else {
            initials = (String) StringBuilders.read(Adapters.stringAdapter, reader, customScalarAdapters2);
          }
        } else {
          ResponseAdapter responseAdapter = Adapters.nullable(Adapters.textAdapter);
          Object pictureUrlValue;
          // A GraphQL error while reading pictureUrl is swallowed, and the field becomes null
          // instead of failing the whole object.
          try {
            pictureUrlValue = responseAdapter.read(reader, customScalarAdapters2);
          } catch (ApolloGraphQLException e) {
            pictureUrlValue = null;
          }
          pictureUrl = (String) pictureUrlValue;
        }
      } else {
        id = (String) StringBuilders.read(Adapters.stringAdapter, reader, customScalarAdapters2);
      }
    }
  }

  @Override
  public final void write(JsonWriter2 writer2, KeyedConfig customScalarAdapters, Object value) {
    JsonWriter2 writer = writer2;
    writer.getClass();
    KeyedConfig customScalarAdapters2 = customScalarAdapters;
    customScalarAdapters.getClass();
    CreatedByUser user;
    value.getClass();
    user = (CreatedByUser) value;
    writer.name("id");
    ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
    stringAdapter.write(writer, customScalarAdapters2, user.id);
    writer.name("pictureUrl");
    ResponseAdapter pictureUrlAdapter = Adapters.nullable(Adapters.textAdapter);
    String pictureUrl = user.pictureUrl;
    // A null pictureUrl is written as an explicit JSON null, so the key is always present in the
    // output.
    if (pictureUrl == null) {
      writer.nullValue();
    } else {
      pictureUrlAdapter.write(writer, customScalarAdapters2, pictureUrl);
    }

    writer.name("initials");
    stringAdapter.write(writer, customScalarAdapters2, user.initials);
    writer.name("displayName");
    stringAdapter.write(writer, customScalarAdapters2, user.displayName);
  }
}
