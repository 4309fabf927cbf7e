/*
 * Contract for an object with a settable version string and a size.
 */
package unnamed;

public interface VersionedTarget {
   String getVersion();

   int size();

   void setVersion(String version);
}
