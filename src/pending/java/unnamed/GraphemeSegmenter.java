/*
 * Finds the boundaries between user-perceived characters using the default character
 * BreakIterator. next and previous return the boundary after or before an index, or
 * BreakIterator.DONE when there is none.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeSegmenter extends SegmentFinder {
    public final BreakIterator breakIterator;

    public GraphemeSegmenter(CharSequence string) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // setText receives a String snapshot, so later changes to a mutable CharSequence are not
        // seen.
        characterInstance.setText(string.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int getNextIndex(int index) {
        return this.breakIterator.following(index);
    }

    @Override
    public final int getPreviousIndex(int index) {
        return this.breakIterator.preceding(index);
    }
}
