/*
 * Immutable pair of packed long values, one for the first line and one for the remaining lines.
 * NONE is built from PainterResources.pack(0) for both. equals compares each value with
 * TextUnitConstants.isEqual, toString renders each through TextUnitConstants.describe, and
 * hashCode combines Long.hashCode of the two raw longs.
 */
package unnamed;

public final class TextIndent {

  public static final TextIndent NONE = new TextIndent(PainterResources.pack(0), PainterResources.pack(0));

  public final long firstLine;
  public final long restLine;

  public TextIndent(long firstLine, long restLine) {
    this.firstLine = firstLine;
    this.restLine = restLine;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TextIndent)) return false;
    TextIndent value = (TextIndent)other;
    long otherFirstLine = value.firstLine;

    if (!TextUnitConstants.isEqual(firstLine, otherFirstLine)) return false;

    long otherRestLine = value.restLine;
    return TextUnitConstants.isEqual(restLine, otherRestLine);
  }

  @Override
  public int hashCode() {
    int h1 = Long.hashCode(firstLine);
    int h2 = Long.hashCode(restLine);
    // Weighting the first value by 31 means swapping the two values changes the hash. With h1 = 2
    // and h2 = 3 the result is 65; swapped, it is 35.
    return h1 * 31 + h2;
  }

  @Override
  public String toString() {
    String firstStr = TextUnitConstants.describe(firstLine);
    String restStr = TextUnitConstants.describe(restLine);
    return "TextIndent(firstLine=" + firstStr + ", restLine=" + restStr + ")";
  }
}
