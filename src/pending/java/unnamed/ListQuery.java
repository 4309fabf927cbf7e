/*
 * Extends nda with queryList, which takes a key and a two-argument read function and returns a
 * List.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface ListQuery extends nda {
    List queryList(Object key, Function2 read);
}
