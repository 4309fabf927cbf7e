/*
 * An immutable pair of a name and a CloneableBase type. toString joins them with one space: name
 * "x" with a type that prints "int" gives "x int".
 */
package unnamed;

public final class NamedType extends CloneableBase {
   public final String name;
   public final CloneableBase type;

   public NamedType(String name, CloneableBase type) {
      this.name = name;
      this.type = type;
   }

   @Override
   public final String toString() {
      return this.name + " " + this.type;
   }
}
