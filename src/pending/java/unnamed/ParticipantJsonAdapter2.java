package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the participant object; the reader's field indices follow the order of
 * participantFieldNames.
 */
public abstract class ParticipantJsonAdapter2 implements ObjectAdapter
{
  /**
   * selectName's result picks the variable by position in this list, so reordering it changes
   * where each value lands.
   */
  public static final List participantFieldNames = CollectionsKt.listOf(new String[]{"id", "pictureUrl", "initials", "displayName"});

  public static UserIdentity3 readParticipant(JsonReader2 jsonReader2, KeyedConfig keyedConfig)
  {
    // getClass() on a null argument throws NullPointerException, so both arguments are required.
    jsonReader2.getClass();
    keyedConfig.getClass();
    int i;
    String str1 = null, str2 = null, str3 = null, str4 = null;
    while (true) {
      // Any result outside 0–3 ends the loop, and the collected values are then checked.
      i = jsonReader2.selectName(participantFieldNames);
      if (i == 0) {
        str1 = (String)StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
        continue;
      } else if (i == 1) {
        // pictureUrl is the only nullable field, so a missing or null value is accepted.
        MultiRoleHolder nullableAdapter = Adapters.nullable(Adapters.stringAdapterSource);
        try {
          str2 = (String)nullableAdapter.read(jsonReader2, keyedConfig);
        } catch (ApolloGraphQLException apolloGraphQLException) {
          // an unreadable picture URL is treated as absent
          str2 = null;
        }
        continue;
      } else if (i == 2) {
        str3 = (String)StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
        continue;
      } else if (i == 3) {
        str4 = (String)StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
        continue;
      } else {
        break;
      }
    }
    if (str1 == null)
        Errors.missingRequiredField(jsonReader2, "id");

    if (str3 == null)
        Errors.missingRequiredField(jsonReader2, "initials");

    if (str4 == null)
        Errors.missingRequiredField(jsonReader2, "displayName");

    return new UserIdentity3(str1, str2, str3, str4);
  }

  public static void writeParticipant(JsonWriter2 jsonWriter2, KeyedConfig cfg, UserIdentity3 value) {
    jsonWriter2.getClass();
    cfg.getClass();
    value.getClass();

    jsonWriter2.name("id");
    UniversalAdapter adapter = Adapters.stringAdapter;
    adapter.write(jsonWriter2, cfg, value.id);
    jsonWriter2.name("pictureUrl");
    MultiRoleHolder source = Adapters.nullable(Adapters.stringAdapterSource);
    String url = value.pictureUrl;
    // A null pictureUrl is still written, as an explicit JSON null, so the key is always present.
    if (url == null) {
      jsonWriter2.nullValue();
    } else {
      source.write(jsonWriter2, cfg, url);
    }
    jsonWriter2.name("initials");
    adapter.write(jsonWriter2, cfg, value.initials);
    jsonWriter2.name("displayName");
    adapter.write(jsonWriter2, cfg, value.displayName);
  }
}
