/*
 * Cache contract keyed by ArrayKey, with get, put, clear and flush operations.
 */
package unnamed;

public interface ArrayKeyCache {
   void clear();

   Object get(ArrayKey key);

   void flush();

   void put(ArrayKey key, Object value);
}
