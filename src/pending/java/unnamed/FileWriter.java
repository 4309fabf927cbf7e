/*
 * Writes an object to a File under an OptionsKey and returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileWriter {
    boolean writeTo(Object obj, File file, OptionsKey optionsKey);
}
