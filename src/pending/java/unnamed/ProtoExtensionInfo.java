/*
 * Holds the data of a protobuf extension: the message type it extends, its default value, the
 * default instance for message-typed fields, and its field descriptor. The constructor checks the
 * required pieces before storing anything. The two enum methods convert between enum objects and
 * their numbers when the field's Java type is ENUM, and pass other values through.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ProtoExtensionInfo extends ExtensionBase {
    public final MessageLite containingType;
    public final Object defaultValue;
    public final ProtoFieldDescriptor field;
    public final MessageLite messageDefaultInstance;

    public ProtoExtensionInfo(MessageLite containingType, Object defaultValue, MessageLite messageDefaultInstance, ProtoFieldDescriptor field) {
        if(containingType == null) {
            ImageHelper.throwIllegalArgument("Null containingTypeDefaultInstance");
            throw null;
        }
        // Reading field.fieldType also means a null field fails here with a NullPointerException.
        if(field.fieldType == WireFormat.FieldType.MESSAGE && messageDefaultInstance == null) {
            ImageHelper.throwIllegalArgument("Null messageDefaultInstance");
            throw null;
        }
        this.containingType = containingType;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.field = field;
    }

    public final Object enumFromValue(Object value) {
        if(this.field.fieldType.c == WireFormat.JavaType.ENUM) {
            ProtoFieldDescriptor descriptor = this.field;
            // The value is cast to Integer, so callers must pass the number for enum fields.
            return descriptor.enumTypeMap.findValueByNumber(((Integer)value));
        }
        return value;
    }

    public final Object enumToValue(Object value) {
        return this.field.fieldType.c == WireFormat.JavaType.ENUM ? ((Numbered)value).getNumber() : value;
    }
}
