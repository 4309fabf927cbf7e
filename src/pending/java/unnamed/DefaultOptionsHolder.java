/*
 * Keeps one shared Options instance, built with false, as the default.
 */
package unnamed;

public abstract class DefaultOptionsHolder {
    public static final Options DEFAULT_OPTIONS = new Options(false);
}
