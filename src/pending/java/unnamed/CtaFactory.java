/*
 * Keeps one shared SwissHashTable built with 0, and createCta returns a new one on each call.
 */
package unnamed;

public abstract class CtaFactory {
    public static final SwissHashTable defaultCta = new SwissHashTable(0);

    public static final SwissHashTable createCta() {
        return new SwissHashTable();
    }
}
