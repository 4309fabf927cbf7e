/*
 * Interface for any object that can supply a String through getText.
 */
package unnamed;

public interface TextProvider {
    public String getText();
}
