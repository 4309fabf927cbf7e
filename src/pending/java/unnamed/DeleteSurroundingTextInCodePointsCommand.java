/*
 * Edit command that removes a given number of code points before the selection start and after the
 * selection end of an EditingBuffer, leaving the selected text itself in place. applyTo first
 * turns each code point count into a char count by scanning for surrogate pairs, then deletes the
 * range after the selection and then the range before it. Equality and hashing both use the two
 * lengths.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements EditCommand {

    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextInCodePointsCommand(int pLen, int aLen) {
        this.lengthBeforeCursor = pLen;
        this.lengthAfterCursor = aLen;

        // A negative count is reported through Preconditions3.fail, with both values in the
        // message.
        if (!(pLen >= 0 && aLen >= 0)) {
            Preconditions3.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + pLen + " and " + aLen + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        // Convert the code point counts into char counts, treating a surrogate pair as one code point.
        int countBefore = 0;
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            int j2 = countBefore + 1;
            // Reaching the start of the text caps the count at selectionStart; for example, with
            // selectionStart 0 the count stays 0.
            if (buffer.selectionStart <= j2) {
                countBefore = buffer.selectionStart;
                break;
            }
            char first = buffer.charAt(buffer.selectionStart - j2 - 1);
            char second = buffer.charAt(buffer.selectionStart - j2);
            // Example: the text is "ab" followed by one surrogate pair, the selection is at 4 and
            // one code point is to go before it. j2 is 1, the chars at 2 and 3 form a pair, so
            // countBefore becomes 2 and indices 2 to 4 are removed.
            countBefore = Character.isHighSurrogate(first) && Character.isLowSurrogate(second) ? countBefore + 2 : j2;
        }
        int aCount = 0;
        for (int i = 0; i < this.lengthAfterCursor; i++) {
            int next = aCount + 1;
            // Stops at the end of the text and takes whatever chars remain after the selection
            // end.
            if (buffer.selectionEnd + next >= buffer.text.length()) {
                aCount = buffer.text.length() - buffer.selectionEnd;
                break;
            }
            char first = buffer.charAt(buffer.selectionEnd + next - 1);
            char second = buffer.charAt(buffer.selectionEnd + next);
            // Example: selectionEnd 0, text made of a surrogate pair and then "x", one code point
            // after: next is 1 and 1 < 3, the chars at 0 and 1 form a pair, so aCount becomes 2.
            aCount = Character.isHighSurrogate(first) && Character.isLowSurrogate(second) ? aCount + 2 : next;
        }

        int k = buffer.selectionEnd;
        // Deleting after the selection first leaves every index before selectionEnd unchanged, so
        // countBefore still covers the right chars.
        int aReplace = k + aCount;
        // The range after the cursor is deleted first.
        buffer.replace(k, aReplace, "");

        // selectionStart is read again because the first call may have moved it.
        k = buffer.selectionStart;
        buffer.replace(k - countBefore, k, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeleteSurroundingTextInCodePointsCommand)) return false;
        DeleteSurroundingTextInCodePointsCommand that = (DeleteSurroundingTextInCodePointsCommand) obj;
        return this.lengthBeforeCursor != that.lengthBeforeCursor ? false : this.lengthAfterCursor == that.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Combines the two lengths with multiplier 31, matching equals; for example, (2, 3) hashes
        // to 65.
        return (lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = (new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=")).append(this.lengthBeforeCursor).append(", ").append("lengthAfterCursor=");
        return ConcatFormatter.appendIntChar(sb, this.lengthAfterCursor, ')');
    }
}
