/*
 * Forces DefaultModule.adapterLazy on class load and keeps its LocalDateTimeAdapter in a static
 * field.
 */
package unnamed;

public abstract class SharedServices {
    public static final LocalDateTimeAdapter instance = (LocalDateTimeAdapter) DefaultModule.adapterLazy.getValue();
}
