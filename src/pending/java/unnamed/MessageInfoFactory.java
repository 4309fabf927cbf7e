/*
 * Pairs a support check on a Class with a lookup of that Class's MessageInfo.
 */
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class clazz);

    MessageInfo messageInfoFor(Class clazz);
}
