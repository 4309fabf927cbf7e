/*
 * Lets implementing types expose a single integer through getNumber.
 */
package unnamed;

public interface Numbered {
    public int getNumber();
}
