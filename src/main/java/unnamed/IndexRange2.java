/*
 * Gives a start index and an end index for an implementing type.
 */
package unnamed;

public interface IndexRange2 {
    public int getStartIndex();

    public int getEndIndex();
}
