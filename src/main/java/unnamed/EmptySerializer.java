/*
 * Stateless UseCaseParams singleton, reached through its one shared INSTANCE.
 */
package unnamed;

public final class EmptySerializer implements UseCaseParams {
   public static final EmptySerializer INSTANCE = new EmptySerializer();
}
