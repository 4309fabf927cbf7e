/*
 * Keyed definition node whose type name is the fixed string "defs".
 */
package unnamed;

public final class DefinitionsKeyNode extends AbstractDefinitionNode implements KeyedNode {
   @Override
   public String getTypeName() {
      return "defs";
   }
}
