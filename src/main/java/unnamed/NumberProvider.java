/*
 * Declares one contract: supply an int through getNumber.
 */
package unnamed;

public interface NumberProvider {
    int getNumber();
}
