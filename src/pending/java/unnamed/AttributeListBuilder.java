/*
 * Collects attributes as a flat list of alternating key and value entries and turns it into an
 * AttributeList. putAttribute drops null or empty-named keys and null values. For a key of type
 * VALUE, it unwraps a TypedValue into a key of the matching concrete type by calling itself again,
 * so the recursive call does the appending. putAll feeds map entries through a BiConsumerAdapter
 * bound to this builder, and build hands the collected array to AttributeList.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.api.common.ValueType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AttributeListBuilder {
    /**
     * Flat backing list in which each stored attribute takes two slots, key at an even index and
     * value right after it, so two attributes give size 4.
     */
    public final ArrayList data;

    public AttributeListBuilder() {
        this.data = new ArrayList();
    }

    /**
     * The given list becomes the backing store itself, so entries already in it are kept and later
     * puts append to it.
     */
    public AttributeListBuilder(ArrayList data) {
        this.data = data;
    }

    /**
     * A list of exactly two entries (one attribute) whose first slot is non-null goes straight to
     * the AttributeList constructor; any other list, including an empty one, goes through
     * AttributeList.create.
     */
    public final AttributeList build() {
        ArrayList data = this.data;
        return data.size() == 2 && data.get(0) != null ? new AttributeList((Object[])data.toArray()) : AttributeList.create((Object[])data.toArray());
    }

    /**
     * A null map is ignored; otherwise each entry is passed to a BiConsumerAdapter created with
     * this builder and the value 0.
     */
    public final void putAll(SortedEntryMap attributes) {
        if(attributes == null) {
            return;
        }
        attributes.forEach(new BiConsumerAdapter(this, 0));
    }

    /**
     * The switches below use enum ordinals, so their case numbers follow the declaration order of
     * ValueType and AttributeType; by the casts, ValueType 0 to 4 are string, boolean, long,
     * double and list, and AttributeType 4 to 7 are the four array types.
     */
    public final void putAttribute(TypedAttributeKey attributeKey, Object value) {
        // A null key, a key with an empty name or a null value stores nothing and raises no error.
        if(attributeKey != null && !attributeKey.name.isEmpty() && value != null) {
            AttributeType keyType = attributeKey.type;
            ArrayList data = this.data;
            // targetType starts as VALUE and does double duty: it is the key type tested next, and
            // it stays the list target when a list is empty, mixed or holds non-scalar elements.
            AttributeType targetType = AttributeType.VALUE;
            // Values under a VALUE key are stored under a key of their concrete type; mixed or empty arrays stay as they are.
            if(keyType == targetType && (value instanceof TypedValue)) {
                TypedValue typedValue = (TypedValue)value;
                // Scalar cases re-enter with a typed key of the same name; since that key is not
                // VALUE, the recursion ends in the plain append branch. Example: a VALUE key "n"
                // holding long 5 is stored as a LONG key "n" with 5L.
                switch(typedValue.getType().ordinal()) {
                    case 0: {
                        this.putAttribute(TypedAttributeKey.of(AttributeType.STRING, attributeKey.name), (String)typedValue.getValue());
                        return;
                    }
                    case 1: {
                        this.putAttribute(TypedAttributeKey.of(AttributeType.BOOLEAN, attributeKey.name), (Boolean)typedValue.getValue());
                        return;
                    }
                    case 2: {
                        this.putAttribute(TypedAttributeKey.of(AttributeType.LONG, attributeKey.name), (Long)typedValue.getValue());
                        return;
                    }
                    case 3: {
                        this.putAttribute(TypedAttributeKey.of(AttributeType.DOUBLE, attributeKey.name), (Double)typedValue.getValue());
                        return;
                    }
                    case 4: {
                        // Every element must be a TypedValue, because each one is cast below.
                        List values = (List)typedValue.getValue();
                        AttributeType booleanArrayType = AttributeType.BOOLEAN_ARRAY;
                        AttributeType longArrayType = AttributeType.LONG_ARRAY;
                        AttributeType doubleArrayType = AttributeType.DOUBLE_ARRAY;
                        // An empty list skips the scan and leaves targetType as VALUE.
                        if(!values.isEmpty()) {
                            // The first element's type is the reference; the scan stops at the
                            // first element of another type, which leaves targetType as VALUE.
                            ValueType elementType = ((TypedValue)values.get(0)).getType();
                            Iterator iterator = values.iterator();
                            while(true) {
                                if(!iterator.hasNext()) {
                                    // Reached only when all elements share the first one's type.
                                    // Example: three longs select LONG_ARRAY, while element
                                    // ordinals 4 to 7, nested lists included, keep VALUE.
                                    switch(elementType.ordinal()) {
                                        case 0: {
                                            targetType = AttributeType.STRING_ARRAY;
                                            break;
                                        }
                                        case 1: {
                                            targetType = booleanArrayType;
                                            break;
                                        }
                                        case 2: {
                                            targetType = longArrayType;
                                            break;
                                        }
                                        case 3: {
                                            targetType = doubleArrayType;
                                            break;
                                        }
                                        case 4: 
                                        case 5: 
                                        case 6: 
                                        case 7: {
                                            break;
                                        }
                                        // An element ordinal above 7 is reported through
                                        // ResponseHandler.throwIllegalArgument with the element
                                        // type, and nothing is stored.
                                        default: {
                                            ResponseHandler.throwIllegalArgument(elementType, "Unsupported element type: ");
                                            return;
                                        }
                                    }
                                    break;
                                }
                                if(((TypedValue)iterator.next()).getType() != elementType) {
                                    break;
                                }
                            }
                        }
                        // Each array case copies the unwrapped element values into a new list
                        // sized to the input and re-enters with an array key of the same name.
                        // Example: [long 1, long 2] under VALUE key "ids" becomes a LONG_ARRAY key
                        // "ids" with [1L, 2L].
                        switch(targetType.ordinal()) {
                            case 4: {
                                ArrayList stringValues = new ArrayList(values.size());
                                for(Object element: values) {
                                    stringValues.add((String)((TypedValue)element).getValue());
                                }
                                this.putAttribute(TypedAttributeKey.of(AttributeType.STRING_ARRAY, attributeKey.name), stringValues);
                                return;
                            }
                            case 5: {
                                ArrayList booleanValues = new ArrayList(values.size());
                                for(Object element: values) {
                                    booleanValues.add((Boolean)((TypedValue)element).getValue());
                                }
                                this.putAttribute(TypedAttributeKey.of(AttributeType.BOOLEAN_ARRAY, attributeKey.name), booleanValues);
                                return;
                            }
                            case 6: {
                                ArrayList longValues = new ArrayList(values.size());
                                for(Object element: values) {
                                    longValues.add((Long)((TypedValue)element).getValue());
                                }
                                this.putAttribute(TypedAttributeKey.of(AttributeType.LONG_ARRAY, attributeKey.name), longValues);
                                return;
                            }
                            case 7: {
                                ArrayList doubleValues = new ArrayList(values.size());
                                for(Object element: values) {
                                    doubleValues.add((Double)((TypedValue)element).getValue());
                                }
                                this.putAttribute(TypedAttributeKey.of(AttributeType.DOUBLE_ARRAY, attributeKey.name), doubleValues);
                                return;
                            }
                            // Stores the original VALUE key with the whole TypedValue, not the
                            // unwrapped list.
                            case 8: {
                                data.add(attributeKey);
                                data.add(typedValue);
                                return;
                            }
                            // Any other target ordinal is reported through
                            // ResponseHandler.throwIllegalArgument, and nothing is stored.
                            default: {
                                ResponseHandler.throwIllegalArgument(targetType, "Unexpected array attribute type: ");
                                return;
                            }
                        }
                    }
                    // These value types have no concrete-key mapping, so the VALUE key and the
                    // TypedValue are stored as given.
                    case 5: 
                    case 6: 
                    case 7: {
                        data.add(attributeKey);
                        data.add(typedValue);
                        return;
                    }
                    // Value ordinals above 7 leave the switch without storing anything.
                    default: {
                        break;
                    }
                }
            }
            else {
                // Non-VALUE keys, and VALUE keys whose value is not a TypedValue, are appended as
                // a plain key-then-value pair.
                data.add(attributeKey);
                data.add(value);
            }
        }
    }

    /**
     * Wraps the name in a STRING key, so it takes the plain append branch; an empty key name or a
     * null value stores nothing.
     */
    public final void putStringAttribute(String key, String value) {
        this.putAttribute(TypedAttributeKey.of(AttributeType.STRING, key), value);
    }
}
