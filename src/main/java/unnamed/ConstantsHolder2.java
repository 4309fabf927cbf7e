/*
 * Supplies PARSER_TWO as the shared, implicitly static default MultiModeHandler.
 */
package unnamed;

public interface ConstantsHolder2 {
    MultiModeHandler defaultValue = MultiModeHandler.PARSER_TWO;
}
