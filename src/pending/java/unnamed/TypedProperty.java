/*
 * Holds a named property value with an optional data type. It compares by value and exports its
 * three fields as an ordered map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class TypedProperty extends ValueWrapper2 {
    public final String propertyName;
    public VCardDataType dataType;

    public TypedProperty(String str, String str2) {
        super(str2);
        this.propertyName = str;
        this.dataType = null;
    }

    @Override
    public final LinkedHashMap toMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("propertyName", this.propertyName);
        linkedHashMap.put("dataType", this.dataType);
        linkedHashMap.put("value", this.value);
        return linkedHashMap;
    }

    /**
     * Equal only to another TypedProperty whose inherited state, data type and name all match. A
     * null dataType equals only another null.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if (super.equals(obj) && TypedProperty.class == obj.getClass()) {
            TypedProperty typedProperty = (TypedProperty) obj;
            z = Objects.equals(this.dataType, typedProperty.dataType) && ObjectUtils.equal(this.propertyName, typedProperty.propertyName);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Multiplies the inherited hash by 31 and adds the hash of type and name, so objects that are
     * equal hash the same.
     */
    @Override
    public final int hashCode() {
        return ObjectUtils.hash(this.dataType, this.propertyName) + (super.hashCode() * 31);
    }
}
