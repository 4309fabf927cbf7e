/*
 * Declares a two-way mapping between integers called index and position.
 */
package unnamed;

public interface IndexMapper {
    int toIndex(int i);

    int toPosition(int i);
}
