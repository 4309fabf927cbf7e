/*
 * Wire adapter for a map from string keys to values, encoded as repeated length-delimited entries
 * on field 1, with the key as entry field 1 and the value as entry field 2. There are two decode
 * paths: one through a MultiTypeWrapper around a MessageReader, and one through a ProtoSource cast
 * to MessageReader. Both read entries in order into a LinkedHashMap, keep the last value when a
 * key repeats, and drop entries with no key. encode and encodedSize walk the same entries, and
 * their byte counts per entry must agree.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

public final class StringMapProtoAdapter extends BaseProtoAdapter {
    public StringMapProtoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax, Object obj, int i) {
        super(fieldEncoding, kClass, syntax, obj, i);
    }

    @Override
    public final Object decode(MultiTypeWrapper multiTypeWrapper) throws IOException {
        multiTypeWrapper.getClass();
        MessageReader source = (MessageReader) multiTypeWrapper.wrapped;
        Map dst = new LinkedHashMap();
        // The token from getSize is handed back to readByteString once nextTag reports -1, closing
        // the enclosing message.
        long token = multiTypeWrapper.getSize();
        while (true) {
            int nextTag = source.nextTag();
            if (nextTag == -1) {
                multiTypeWrapper.readByteString(token);
                return dst;
            }
            // Only field 1 carries map entries; any other outer field is skipped, so unknown
            // fields do not stop decoding.
            if (nextTag != 1) {
                source.skipField();
            } else {
                long size = multiTypeWrapper.getSize();
                // Key and value start as null for each entry; a later field 1 or 2 inside the same
                // entry overwrites the earlier one.
                Object obj = null;
                String str = null;
                while (true) {
                    int nextTag2 = source.nextTag();
                    if (nextTag2 == -1) {
                        break;
                    }
                    if (nextTag2 != 1) {
                        if (nextTag2 != 2) {
                            // Inner fields other than 1 and 2 are skipped, so the entry still
                            // decodes.
                            multiTypeWrapper.skipBytes(nextTag2);
                        } else {
                            obj = valueAdapter.decode(multiTypeWrapper);
                        }
                    } else {
                        keyAdapter.getClass();
                        str = source.readString();
                    }
                }
                multiTypeWrapper.readByteString(size);
                // An entry with no key is dropped, while a key with no value is stored with a null
                // value.
                if (str != null) {
                    dst.put(str, obj);
                }
            }
        }
    }

    @Override
    public final Object decodeFromReader(ProtoSource protoSource) throws IOException {
        protoSource.getClass();
        Map result = new LinkedHashMap();
        MessageReader protoReader = (MessageReader) protoSource;
        // beginMessage returns a token that endMessage must receive once nextTag returns -1, both
        // for the outer map and for each entry below.
        int token = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                protoReader.endMessage(token);
                return result;
            }
            if (nextTag != 1) {
                protoReader.skipField();
            } else {
                // Each entry is framed as its own nested message, so its size token must be closed
                // before the next outer tag is read.
                int size = protoReader.beginMessage();
                Object obj = null;
                String str = null;
                while (true) {
                    int nextTag2 = protoReader.nextTag();
                    if (nextTag2 == -1) {
                        break;
                    }
                    if (nextTag2 != 1) {
                        if (nextTag2 != 2) {
                            protoReader.skipField(nextTag2);
                        } else {
                            obj = valueAdapter.decodeFromReader(protoReader);
                        }
                    } else {
                        keyAdapter.getClass();
                        str = protoReader.readString();
                    }
                }
                protoReader.endMessage(size);
                if (str != null) {
                    result.put(str, obj);
                }
            }
        }
    }

    @Override
    public final void encode(TypedDelegate typedDelegate, Object obj) {
        Map map = (Map) obj;
        typedDelegate.getClass();
        // A null map writes nothing, which matches encodedSize returning 0.
        if (map == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            BaseProtoAdapter keyCodec = keyAdapter;
            int keySize = keyCodec.encodedSizeWithTag(1, key);
            ValueProtoAdapter valueCodec = valueAdapter;
            // The entry body length is the key's size with tag 1 plus the value's size with tag 2;
            // it has to be known before either is written, because it precedes them.
            int encodedSizeWithTag = valueCodec.encodedSizeWithTag(2, value) + keySize;
            FieldEncoding fieldEncoding = FieldEncoding.VARINT;
            // 10 is the tag for field 1 with wire type 2 ((1 << 3) | 2), followed by the body
            // length as a varint. For example, a 5-byte body is prefixed by bytes 0x0A 0x05.
            typedDelegate.writeVarInt(10);
            typedDelegate.writeVarInt(encodedSizeWithTag);
            keyCodec.encodeWithTag(typedDelegate, 1, key);
            valueCodec.encodeWithTag(typedDelegate, 2, value);
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        Map map = (Map) obj;
        if (map == null) {
            return 0;
        }
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            int keySize = keyAdapter.encodedSizeWithTag(1, str);
            int encodedSizeWithTag = valueAdapter.encodedSizeWithTag(2, value) + keySize;
            FieldEncoding fieldEncoding = FieldEncoding.VARINT;
            // Each entry adds a tag size, the varint size of its body length and the body itself,
            // mirroring what encode writes.
            i += CommonUtils.varintSize32(8) + CommonUtils.varintSize32(encodedSizeWithTag) + encodedSizeWithTag;
        }
        return i;
    }
}
