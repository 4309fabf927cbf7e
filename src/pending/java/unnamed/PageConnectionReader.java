/*
 * Parses a paged connection JSON object into an EdgeList. readPage loops over the object's names
 * and reads edges, pageInfo or totalCount by their index in keyNames, in whatever order they
 * appear. It stops at the first result outside 0 to 2. Only then are all three fields required,
 * and any missing one is reported through JsonErrors.missingField.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PageConnectionReader implements JsonAdapter {
   public static final List keyNames = CollectionsKt.listOf(new String[]{"edges", "pageInfo", "totalCount"});

   public static EdgeList readPage(JsonReader2 reader, KeyedConfig customAdapters) {
      List edges = null;
      PageInfo pageInfo = null;
      Integer totalCount = null;

      while(true) {
         int index = reader.selectName(keyNames);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // For example, {"pageInfo":…, "edges":[…], "totalCount":3} gives indexes 1, 0
                  // and 2 and then a result outside that range, yielding EdgeList(edges, pageInfo,
                  // 3). Without "totalCount" the third check fails. A repeated key keeps its last
                  // value.
                  if (edges == null) {
                     JsonErrors.missingField(reader, "edges");
                     throw null;
                  } else if (pageInfo == null) {
                     JsonErrors.missingField(reader, "pageInfo");
                     throw null;
                  } else {
                     if (totalCount == null) {
                        JsonErrors.missingField(reader, "totalCount");
                        throw null;
                     }

                     return new EdgeList(edges, pageInfo, totalCount);
                  }
               }

               totalCount = (Integer)StringBuilders2.readValue(Adapters.intAdapter, reader, customAdapters);
            } else {
               pageInfo = (PageInfo)new NullableAdapter2(PageInfoAdapter.instance, true).fromJson(reader, customAdapters);
            }
         } else {
            // Each edge is read through NodeAdapter4 wrapped in NullableAdapter2 and
            // TypedDelegate, and readList collects them into the edges list.
            edges = (List)StringBuilders2.readList(new TypedDelegate(new NullableAdapter2(NodeAdapter4.instance, false), 0), reader, customAdapters);
         }
      }
   }
}
