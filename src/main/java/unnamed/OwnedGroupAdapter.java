/*
 * Converts a JSON object holding id, name, group and owner to and from an OwnedGroup. Reading
 * accepts the keys in any order and requires id, name and group. owner is left null when it is
 * missing, holds JSON null, or is rejected with a GraphQL field error. Group content is delegated
 * to GroupSummarySerializer2.instance and owner content to ContactNameAdapter.INSTANCE, so changes
 * to those shapes belong in those adapters.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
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

public final class OwnedGroupAdapter implements Adapter {
  public static final OwnedGroupAdapter INSTANCE = new OwnedGroupAdapter();

  /**
   * List positions map to the case labels 0 through 3 in fromJson; the group key is stored in the
   * local variable named fields.
   */
  public static final List FIELD_NAMES = CollectionsKt.listOf("id", "name", "group", "owner");

  @Override
  public OwnedGroup fromJson(
      JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    reader.getClass();
    customScalarAdapters.getClass();
    String id = null;
    String name = null;
    GroupSummary3 fields = null;
    Owner4 owner = null;
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        // Unlike owner, group gets no NullableAdapter and no error catch, so any failure while
        // reading it propagates out of fromJson.
        case 2:
          fields =
              (GroupSummary3)
                  new ObjectAdapter(GroupSummarySerializer2.instance, false).fromJson(reader,
                      customScalarAdapters);
          break;
        case 3:
          {
            ErrorAwareAdapter ownerAdapter =
                new ErrorAwareAdapter(
                    new NullableAdapter(
                        new ObjectAdapter(ContactNameAdapter.INSTANCE, false)));
            Object value = null;
            try {
              value = ownerAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
              // a field error leaves the owner null
            }
            owner = (Owner4) value;
            break;
          }
        // Any index other than 0 to 3 ends the object; the checks run in the order id, name,
        // group, so when both id and group are absent only id is reported.
        default:
          if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
          }

          if (name == null) {
            Assertions.missingField(reader, "name");
            throw null;
          }

          if (fields == null) {
            Assertions.missingField(reader, "group");
            throw null;
          }

          return new OwnedGroup(id, name, fields, owner);
      }
    }
  }

  @Override
  public void toJson(
      JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
    OwnedGroup value = (OwnedGroup) o;
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
    writer.name("group");
    Adapter groupAdapter = GroupSummarySerializer2.instance;
    GroupSummary3 group = value.group;
    // group is framed with explicit beginObject and endObject calls around
    // GroupSummarySerializer2's output.
    writer.beginObject();
    groupAdapter.toJson(writer, customScalarAdapters, group);
    writer.endObject();
    writer.name("owner");
    Adapter owner = new ObjectAdapter(ContactNameAdapter.INSTANCE, false);
    Owner4 ownerData = value.owner;
    // A null owner still gets its key, written as JSON null.
    if (ownerData == null) {
      writer.nullValue();
    } else {
      owner.toJson(writer, customScalarAdapters, ownerData);
    }
  }
}
