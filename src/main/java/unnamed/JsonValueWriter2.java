/*
 * Chainable JSON writer contract for a field name and a boolean value; each call returns a writer.
 */
package unnamed;

import java.io.IOException;

public interface JsonValueWriter2 {
    JsonValueWriter2 name(String name) throws IOException;

    JsonValueWriter2 value(boolean value) throws IOException;
}
