/*
 * Contract to register named value suppliers for a RenderHandle, with lookup, contains and a Map
 * snapshot.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ValueRegistry {
    RenderHandle register(String name, Function0 readValueSnapshot);
    Object lookup(String name);
    boolean contains(Object key);
    Map snapshot();
}
