/*
 * Contract: read an object from a file, write an object, and report the handled Class.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {

    Object read(File file) throws FileNotFoundException;

    void write(Object obj) throws IOException;

    Class getType();
}
