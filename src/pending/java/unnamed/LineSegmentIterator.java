/*
 * Finds newline-separated text segments in the text supplied by ComponentBase. following returns
 * the next segment at or after an offset, and preceding returns the previous segment before it;
 * both give a start/end pair through pickDistinctPair, or null when there is none. isLineEnd marks
 * offsets that follow a non-newline character and sit at the end of the text or before a newline.
 */
package unnamed;

public final class LineSegmentIterator extends ComponentBase {
    public static LineSegmentIterator instance;

    public LineSegmentIterator(int direction, boolean includeStart) {
        super(direction, includeStart);
    }

    public final boolean isLineEnd(int i) {
        // For "ab\ncd", offsets 2 and 5 are line ends; offset 3 is not, because the character
        // before it is a newline.
        return i > 0 && getText().charAt(i - 1) != '\n' && (i == getText().length() || getText().charAt(i) == '\n');
    }

    @Override // unnamed.ComponentBase
    public final int[] following(int i) {
        int length = getText().length();
        if (length <= 0 || i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        // Skips newline characters at the offset; the second condition is always true whenever the
        // first holds.
        while (i < length && getText().charAt(i) == '\n' && (getText().charAt(i) == '\n' || (i != 0 && getText().charAt(i - 1) != '\n'))) {
            i++;
        }
        if (i >= length) {
            return null;
        }
        // For "ab\ncd", following(2) skips the newline to reach 3, scans on to the line end at 5,
        // and returns the segment (3, 5), which is "cd".
        int start = i + 1;
        while (start < length && !isLineEnd(start)) {
            start++;
        }
        return pickDistinctPair(i, start);
    }

    @Override // unnamed.ComponentBase
    public final int[] preceding(int i) {
        int length = getText().length();
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        // Moves back over trailing newlines; for "ab\ncd", preceding(3) steps back to 2, which is
        // a line end after "b".
        while (i > 0 && getText().charAt(i - 1) == '\n' && !isLineEnd(i)) {
            i--;
        }
        if (i <= 0) {
            return null;
        }
        int start = i - 1;
        // Walks back to the segment start; continuing from 2, start goes 1 then 0, giving (0, 2),
        // which is "ab".
        while (start > 0 && (getText().charAt(start) == '\n' || (start != 0 && getText().charAt(start - 1) != '\n'))) {
            start--;
        }
        return pickDistinctPair(start, i);
    }

}
