/*
 * Abstract factory whose subclasses implement build to create an ItemLoader.
 */
package unnamed;

public abstract class StateFactory {
    public abstract ItemLoader build();
}
