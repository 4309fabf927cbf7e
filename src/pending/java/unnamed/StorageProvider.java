/*
 * Declares one factory method, createStorage, returning a type from the library's storage package.
 */
package unnamed;

public interface StorageProvider {
    com.amplitude.android.storage.b createStorage(com.amplitude.core.a config);
}
