/*
 * A functional contract that combines four int arguments into one int result.
 */
package unnamed;

public interface FourIntOperation
{
    int apply(int a, int b, int c, int d);
}
