package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for data holding one required object field, me.
 */
public final class MeAdapter implements Adapter {
  public static final MeAdapter INSTANCE = new MeAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[] {"me"});

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    reader.getClass();
    customScalarAdapters.getClass();
    Me me = null;
    // Only index 0 continues the loop. A repeated "me" key overwrites the earlier value.
    while (reader.selectName(MeAdapter.FIELD_NAMES) == 0) {
      UserGroupsJsonAdapter2 userGroupsAdapter = UserGroupsJsonAdapter2.INSTANCE;
      StringValueAdapter stringAdapter = Adapters.a;
      me = (Me) StringBuilders.readObject(new ObjectAdapter(userGroupsAdapter, false), reader, customScalarAdapters);
    }
    if (me == null) {
      JsonErrors.missingField(reader, "me");
      // Even if missingField returned, this throw keeps MeData from holding null.
      throw null;
    }
    MeData meData = new MeData(me);
    return meData;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object data) {
    MeData meData = (MeData) data;
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    meData.getClass();
    jsonWriter.name("me");
    Adapter userGroupsJsonAdapter = UserGroupsJsonAdapter2.INSTANCE;
    StringValueAdapter stringAdapter = Adapters.a;
    Me me = meData.me;
    jsonWriter.beginObject();
    userGroupsJsonAdapter.toJson(jsonWriter, customScalarAdapters, me);
    jsonWriter.endObject();
  }
}
