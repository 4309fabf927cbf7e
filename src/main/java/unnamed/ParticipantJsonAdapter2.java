/*
 * Converts a participant between JSON and OnUser. Reading accepts fields in any order by matching
 * names against participantFieldNames, and writing emits them back in that same order. id,
 * initials and displayName are required strings, while pictureUrl is nullable and goes through
 * ErrorAwareAdapter in both directions.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantJsonAdapter2
{
  public static final List participantFieldNames = CollectionsKt.listOf(new String[]{"id", "pictureUrl", "initials", "displayName"});

  public static OnUser readParticipant(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException
  {
    // The getClass calls act as null checks: a null reader or adapters object throws
    // NullPointerException before anything is read.
    jsonReader2.getClass();
    keyedConfig.getClass();
    int i;
    String str1 = null, str2 = null, str3 = null, str4 = null;
    while (true) {
      // The index is the position of the name in participantFieldNames, and any value outside 0 to
      // 3 ends the loop.
      i = jsonReader2.selectName(participantFieldNames);
      if (i == 0) {
        str1 = (String)Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        continue;
      } else if (i == 1) {
        ErrorAwareAdapter nullableAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        try {
          str2 = (String)nullableAdapter.fromJson(jsonReader2, keyedConfig);
        } catch (ApolloGraphQLException apolloGraphQLException) {
          // an unreadable picture URL is treated as absent
          str2 = null;
        }
        continue;
      } else if (i == 2) {
        str3 = (String)Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        continue;
      } else if (i == 3) {
        str4 = (String)Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        continue;
      } else {
        break;
      }
    }
    // Required fields that never appeared are reported through Assertions.missingField; pictureUrl
    // is not checked, so when it is absent it simply stays null.
    if (str1 == null)
        Assertions.missingField(jsonReader2, "id");

    if (str3 == null)
        Assertions.missingField(jsonReader2, "initials");

    if (str4 == null)
        Assertions.missingField(jsonReader2, "displayName");

    // The constructor order differs from the JSON order: id, displayName, initials, then
    // pictureUrl.
    return new OnUser(str1, str4, str3, str2);
  }

  public static void writeParticipant(JsonWriter jsonWriter2, CustomScalarAdapters cfg, OnUser value) throws IOException {
    jsonWriter2.getClass();
    cfg.getClass();
    value.getClass();

    jsonWriter2.name("id");
    Adapter adapter = Adapters.StringAdapter;
    adapter.toJson(jsonWriter2, cfg, value.id);
    jsonWriter2.name("pictureUrl");
    ErrorAwareAdapter source = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
    String url = value.pictureUrl;
    // A null pictureUrl is written as JSON null directly instead of going through the error-aware
    // adapter.
    if (url == null) {
      jsonWriter2.nullValue();
    } else {
      source.toJson(jsonWriter2, cfg, url);
    }
    jsonWriter2.name("initials");
    adapter.toJson(jsonWriter2, cfg, value.initials);
    jsonWriter2.name("displayName");
    adapter.toJson(jsonWriter2, cfg, value.displayName);
  }
}
