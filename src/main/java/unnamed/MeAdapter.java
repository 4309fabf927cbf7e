/*
 * Apollo adapter for a response object with one required field, "me", whose nested value is
 * wrapped in CurrentUserData3. fromJson loops over selectName and hands each "me" value to
 * UserGroupsJsonAdapter2 through an ObjectAdapter. It fails through Assertions.missingField when
 * the field never appears. toJson writes the name, then the nested value between beginObject and
 * endObject.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeAdapter implements Adapter {
  public static final MeAdapter INSTANCE = new MeAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[] {"me"});

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    reader.getClass();
    customScalarAdapters.getClass();
    UserGroups me = null;
    // selectName returns 0 only for "me", and any other result ends the loop. A repeated "me"
    // overwrites the earlier value.
    while (reader.selectName(MeAdapter.FIELD_NAMES) == 0) {
      UserGroupsJsonAdapter2 userGroupsAdapter = UserGroupsJsonAdapter2.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      me = (UserGroups) new ObjectAdapter(userGroupsAdapter, false).fromJson(reader, customScalarAdapters);
    }
    if (me == null) {
      // Assertions.missingField throws, so no CurrentUserData3 is built with a null value.
      Assertions.missingField(reader, "me");
      throw null;
    }
    CurrentUserData3 meData = new CurrentUserData3(me);
    return meData;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object data) throws IOException {
    CurrentUserData3 meData = (CurrentUserData3) data;
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    meData.getClass();
    jsonWriter.name("me");
    Adapter userGroupsJsonAdapter = UserGroupsJsonAdapter2.INSTANCE;
    Adapter stringAdapter = Adapters.StringAdapter;
    UserGroups me = meData.getMe();
    jsonWriter.beginObject();
    userGroupsJsonAdapter.toJson(jsonWriter, customScalarAdapters, me);
    jsonWriter.endObject();
  }
}
