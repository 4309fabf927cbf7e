/*
 * Single-method contract mapping a Copyable, a CharSequence and an int to an Object.
 */
package unnamed;

public interface ValueParser2 {
    Object parse(Copyable copyable, CharSequence charSequence, int i);
}
