/*
 * Writes source into a BufferedJsonWriter wrapped in object braces and returns the resulting root
 * map inside a MapHolder built with the tag 1. Source and config must be non-null.
 */
package unnamed;

import java.util.Map;

public abstract class MapConverter {
   public static final MapHolder readAsMap(Identified source, KeyedConfig config) {
      source.getClass();
      config.getClass();
      BufferedJsonWriter writer = new BufferedJsonWriter();
      writer.beginObject();
      source.write(writer, config);
      writer.endObject();
      Object root = writer.getRoot();
      root.getClass();
      Map map = (Map)root;
      return new MapHolder(1, map);
   }
}
