/*
 * Holds an int constant of zero; loading the class also builds a single-whitespace Regex.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class TextPatterns {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Regex("[\\s]");
    }
}
