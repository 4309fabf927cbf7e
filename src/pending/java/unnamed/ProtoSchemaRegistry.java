/*
 * serializerFor first answers from a ConcurrentHashMap. On a miss it checks the class type, gets
 * RawMessageInfo from the factory's delegate, and picks lite or full schema pieces by class kind,
 * flags and syntax. It then stores the result with putIfAbsent so that concurrent callers end up
 * sharing one instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches one schema per message class and builds missing ones from the message info.
 */
public final class ProtoSchemaRegistry {

    public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();

    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final MultiTypeHolder factory = new MultiTypeHolder(1);

    public final Schema serializerFor(Class messageType) {
        NullChecks.checkNotNull(messageType, "messageType");
        ConcurrentHashMap cache = this.cache;
        Schema schema = (Schema) cache.get(messageType);
        if (schema == null) {
            MultiTypeHolder factory = this.factory;
            // A class assignable to com.google.protobuf.m always passes. Any other class is
            // rejected only when com.google.protobuf.q.a is non-null and not a supertype of it, so
            // every class gets through when q.a is null.
            if (!com.google.protobuf.m.class.isAssignableFrom(messageType)) {
                Class generatedMessageClass = com.google.protobuf.q.a;
                if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                    ExceptionHelpers.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            // The factory's delegate must be a CompositeMessageInfoFactory; any other delegate
            // makes this cast throw ClassCastException.
            RawMessageInfo messageInfo = ((CompositeMessageInfoFactory) factory.delegate).messageInfoFor(messageType);
            Schema created;
            // Message-set wire format flag
            if ((messageInfo.flags & 2) == 2) {
                // With flag 2 set, an m subclass gets a com.google.protobuf.p built from q.c and
                // the lite extension schema. Any other class gets one built from q.b and the full
                // extension schema.
                if (com.google.protobuf.m.class.isAssignableFrom(messageType)) {
                    created = new com.google.protobuf.p(com.google.protobuf.q.c, ExtensionSchemas.LITE, messageInfo.defaultInstance);
                } else {
                    com.google.protobuf.r unknownFieldSchema = com.google.protobuf.q.b;
                    ExtensionSchema extensionSchema = ExtensionSchemas.FULL;
                    // A null ExtensionSchemas.FULL stops schema creation with an illegal-state
                    // error, here and in the full-runtime branch below.
                    if (extensionSchema == null) {
                        ExceptionHelpers.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    created = new com.google.protobuf.p(unknownFieldSchema, extensionSchema, messageInfo.defaultInstance);
                }
            } else if (com.google.protobuf.m.class.isAssignableFrom(messageType)) {
                // Syntax ordinal 1 gets a null extension schema, and any other ordinal gets
                // ExtensionSchemas.LITE.
                if (messageInfo.getSyntax().ordinal() != 1) {
                    created = com.google.protobuf.o.x(messageInfo, NewInstanceSchemas.LITE, ListFieldSchemas.LITE, com.google.protobuf.q.c, ExtensionSchemas.LITE, MapFieldSchemas.LITE);
                } else {
                    created = com.google.protobuf.o.x(messageInfo, NewInstanceSchemas.LITE, ListFieldSchemas.LITE, com.google.protobuf.q.c, null, MapFieldSchemas.LITE);
                }
            } else if (messageInfo.getSyntax().ordinal() != 1) {
                NewInstanceSchema newInstanceSchema = NewInstanceSchemas.FULL;
                ListFieldSchema listFieldSchema = ListFieldSchemas.FULL;
                com.google.protobuf.r unknownFieldSchema = com.google.protobuf.q.b;
                ExtensionSchema extensionSchema = ExtensionSchemas.FULL;
                if (extensionSchema == null) {
                    ExceptionHelpers.throwIllegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                created = com.google.protobuf.o.x(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, MapFieldSchemas.FULL);
            } else {
                created = com.google.protobuf.o.x(messageInfo, NewInstanceSchemas.FULL, ListFieldSchemas.FULL, com.google.protobuf.q.b, null, MapFieldSchemas.FULL);
            }
            // Another thread may have cached a schema first.
            final Schema old = (Schema) cache.putIfAbsent(messageType, created);
            // Returning the earlier entry keeps every caller on one cached Schema, and the schema
            // built here is dropped.
            if (old != null) {
                return old;
            }
            return created;
        }
        return schema;
    }
}
