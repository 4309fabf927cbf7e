/*
 * Holds one shared instance of a class with no fields or methods.
 */
package unnamed;

public final class PlaceholderSingleton {

    public static final PlaceholderSingleton INSTANCE = new PlaceholderSingleton();

}
