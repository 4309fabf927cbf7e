package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.MapJsonWriter;

import java.util.Map;

public abstract class MapConverter {
   /**
    * Writes source into an in-memory writer and returns its root, which must be a Map.
    */
   public static final MapHolder readAsMap(Identified source, CustomScalarAdapters config) {
      source.getClass();
      config.getClass();
      MapJsonWriter writer = new MapJsonWriter();
      writer.beginObject();
      source.toJson(writer, config);
      writer.endObject();
      Object root = writer.getRoot();
      root.getClass();
      Map map = (Map)root;
      return new MapHolder(1, map);
   }
}
