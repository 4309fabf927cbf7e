/*
 * Holds two shared singletons created at class load: INSTANCE and an EmptySet.
 */
package unnamed;

public final class SharedInstances2 {

    public static final SharedInstances2 INSTANCE = new SharedInstances2();
    public static final EmptySet EMPTY_SET = new EmptySet();
}
