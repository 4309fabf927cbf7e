package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PageConnectionReader implements Adapter {
   /**
    * The order is significant: selectName returns a position in this list, with edges 0, pageInfo
    * 1 and totalCount 2.
    */
   public static final List keyNames = CollectionsKt.listOf(new String[]{"edges", "pageInfo", "totalCount"});

   public static EdgeList readPage(JsonReader reader, CustomScalarAdapters customAdapters) throws IOException {
      List edges = null;
      PageInfo pageInfo = null;
      Integer totalCount = null;

      while(true) {
         int index = reader.selectName(keyNames);
         if (index != 0) {
            if (index != 1) {
               // Any index outside 0 to 2 ends reading. All three fields must have been set by
               // then. They are checked in list order, so the first missing one is the one
               // reported.
               if (index != 2) {
                  if (edges == null) {
                     Assertions.missingField(reader, "edges");
                     throw null;
                  } else if (pageInfo == null) {
                     Assertions.missingField(reader, "pageInfo");
                     throw null;
                  } else {
                     if (totalCount == null) {
                        Assertions.missingField(reader, "totalCount");
                        throw null;
                     }

                     return new EdgeList(edges, pageInfo, totalCount);
                  }
               }

               totalCount = (Integer)Adapters.IntAdapter.fromJson(reader, customAdapters);
            } else {
               pageInfo = (PageInfo)new ObjectAdapter(PageInfoAdapter.instance, true).fromJson(reader, customAdapters);
            }
         } else {
            edges = (List)new ListAdapter(new ObjectAdapter(NodeAdapter4.instance, false)).fromJson(reader, customAdapters);
         }
      }
   }
}
