/*
 * Decides whether two ArrayLists match, returning true when the implementation accepts the pair.
 */
package unnamed;

import java.util.ArrayList;

public interface ListMatcher {
    boolean matches(ArrayList first, ArrayList second);
}
