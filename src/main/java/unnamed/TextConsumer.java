/*
 * Callback interface whose one method, accept, receives a piece of text as a CharSequence.
 */
package unnamed;

public interface TextConsumer {
    void accept(CharSequence charSequence);
}
