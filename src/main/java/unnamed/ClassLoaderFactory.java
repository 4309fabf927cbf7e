/*
 * Creates a DelegateLastClassLoader for a classpath and parent; prepare has an empty body.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
  public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader parent, String classpath) {
    return new DelegateLastClassLoader(classpath, parent);
  }

  public static void prepare() {
  }
}
