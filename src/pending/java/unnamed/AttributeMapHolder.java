/*
 * Exposes a Map of attributes as an AttributeSource, keeping the given map reference as is.
 */
package unnamed;

import java.util.Map;

public final class AttributeMapHolder implements AttributeSource {

    public final Map attributes;

    public AttributeMapHolder(Map attributes) {
        this.attributes = attributes;
    }
}
