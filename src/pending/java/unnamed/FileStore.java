/*
 * Pairs a Digestible key with a File lookup and with saving AppSettings under that key.
 */
package unnamed;

import java.io.File;

public interface FileStore {
    File getFile(Digestible key);

    void saveTo(Digestible key, AppSettings settings);
}
