package unnamed;

import ezvcard.VCardVersion;

/**
 * Base scribe for properties that hold a single value which is written as plain text.
 */
public abstract class VCardPropertyType extends PropertyScribe {
    public final VCardDataType type;
    public VCardPropertyType(Class clazz, String name, VCardDataType type) {
        super(clazz, name);
        this.type =  type;
    }

    @Override
    public final VCardDataType getDataType(VCardVersion version) {
        return type;
    }

    @Override
    public final BaseContent2 unmarshal(String value, VCardDataType dataType, FieldGroup group, MultiTypeHolder4 warnings) {
        // Text is unescaped before createValue. writeValue escapes it again, except for vCard 2.1.
        value = TextEscaper.unescape(value);
        return createValue(value);
    }

    @Override
    public final String writeValue(BaseContent2 property, NullableSerializer parser) {
        ValueWrapper2 _property = (ValueWrapper2) property;
        String value = (String) _property.value;
        // A null value is written as an empty string.
        if (value == null) {
            return "";
        } else {
            VCardVersion version = (VCardVersion) parser.version;
            if (version == VCardVersion.V2_1) {
                //escaping not required in vCard 2.1
                return value;
            } else {
                return TextEscaper.escape(value);
            }
        }
    }

    /**
     * Creates a property instance.
     *
     * @param value the value string
     * @return the property instance
     */
    public abstract BaseContent2 createValue(String value);
}
