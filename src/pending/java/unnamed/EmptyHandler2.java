/*
 * Stateless AdapterFactory shared through its single instance field; it declares no methods of its
 * own.
 */
package unnamed;

public final class EmptyHandler2 implements AdapterFactory {
   public static final EmptyHandler2 instance = new EmptyHandler2();
}
