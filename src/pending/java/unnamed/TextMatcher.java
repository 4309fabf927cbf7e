/*
 * Matches a text range against a CodepointTable and creates result objects.
 */
package unnamed;

public interface TextMatcher {
   boolean matches(CharSequence text, int start, int end, CodepointTable table);

   Object createResult();
}
