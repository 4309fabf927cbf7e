/*
 * Holds a mutable map whose iteration order follows the first insertion of each key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParameterBag {
    public final Map values = new LinkedHashMap();
}
