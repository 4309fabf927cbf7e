/*
 * Implements both padded-field builder methods by wrapping a padded int or string format in a
 * FormatStructureDelegate and passing it to addOperation, the only method implementers must
 * supply.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public interface PaddingTarget extends PaddedFieldBuilder {
    void addOperation(FormatStructureDelegate operation);

    @Override
    default void addPaddedIntField(Padding padding) {
        addOperation(new FormatStructureDelegate(new PaddedIntFormat2(padding)));
    }

    @Override
    default void addPaddedStringField(Padding padding) {
        addOperation(new FormatStructureDelegate(new PaddedStringFormat(padding, false)));
    }
}
