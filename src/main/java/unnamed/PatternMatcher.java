/*
 * Base type holding a regex with a start and end index, all fixed at construction.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class PatternMatcher {

	public final int endIndex;
	public final Regex pattern;
	public final int startIndex;
	public PatternMatcher(int startIndex, int endIndex, Regex regex) {
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.pattern = regex;
	}

}
