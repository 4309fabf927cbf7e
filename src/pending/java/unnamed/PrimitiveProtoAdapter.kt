/*
 * Decodes, encodes and sizes single protobuf scalar values, with the wire handling chosen by an
 * integer kind fixed at construction. The two decode overloads, encode and encodedSize all switch
 * on the same kind table. It covers fixed-width floats and integers, booleans, raw bytes, strings,
 * plain and zigzag varints, a list of field-1 items, a message whose fields are all skipped, and a
 * value that must be zero. encode and encodedSize handle only the value body. Tags go through the
 * base class, except for kind 14, which writes and sizes its own. Values arrive as Any?, so a
 * value of the wrong type fails at its cast.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.BufferedSink
import okio.ByteString
import okio.ByteString.Companion.toByteString
import okio.utf8Size

/** Adapter for scalar wire types; [kind] selects which type is handled. */
class PrimitiveProtoAdapter : BaseProtoAdapter<Any?>{
    /**
     * Picks the branch in every decode, encode and size method. Kinds 0 to 15 have their own
     * branches, and any other number takes the plain 64-bit varint path, the same reads and writes
     * as kind 9.
     */
    val kind:Int
    /**
     * Builds a kind 2 adapter, for which decode, encode and encodedSize all throw
     * IllegalStateException. It uses the four-argument base constructor, so no flags are passed.
     */
    constructor() : super(FieldEncoding.LENGTH_DELIMITED, Void::class, Syntax.PROTO_2, null) {
        this.kind=2
    }
    /**
     * Passes the first five arguments to the base class unchanged and keeps only kind here.
     */
    constructor(
        fieldEncoding: FieldEncoding,
        type: KClass<*>,
        syntax: Syntax,
        identity:Any?,
        flags:Int,
        kind:Int,
    ):super(
        fieldEncoding,
        type,
        syntax,
        identity,
        flags,
    )
    {
        this.kind=kind
    }

    /**
     * Reads through reader.wrapped, which must be a ByteArrayMessageReader or the cast throws
     * ClassCastException. Kinds 5 and 13 also call size, skipBytes and readByteString on the outer
     * reader.
     */
    override fun decode(reader:MessageReader):Any?{
        when(kind){
            // Reinterprets the raw 64 bits rather than converting a number, so NaN payloads and
            // negative zero keep their exact bit patterns.
            0->return Double.fromBits((reader.wrapped as ByteArrayMessageReader).readFixed64())

            1->return Float.fromBits((reader.wrapped as ByteArrayMessageReader).readFixed32())

            2->throw IllegalStateException("Operation not supported.")

            // Any nonzero varint decodes as true: 2 gives true just as 1 does.
            3->return (reader.wrapped as ByteArrayMessageReader).readVarint32() != 0

            4->{
                val byteReader=reader.wrapped as ByteArrayMessageReader
                val byteCount=byteReader.readByteCount()
                // The end is taken before copying because toByteString copies byteCount bytes
                // starting at the current position. Only after the copy is the position moved past
                // them.
                val end=byteReader.positionAfter(byteCount)
                val byteString=byteReader.buffer.toByteString(byteReader.position, byteCount)
                byteReader.position=end
                return byteString
            }

            // Reads and discards every field until nextTag returns -1, fetching wrapped again
            // after each skip, and yields Unit instead of a value.
            5->{
                val length=reader.size()
                var current=reader.wrapped as ByteArrayMessageReader
                var nextTag=current.nextTag()
                while(nextTag!=-1)
                {
                    reader.skipBytes(nextTag)
                    current=reader.wrapped as ByteArrayMessageReader
                    nextTag=current.nextTag()
                }
                reader.readByteString(length)
                return Unit
            }

            6->return (reader.wrapped as ByteArrayMessageReader).readFixed32()

            7->return (reader.wrapped as ByteArrayMessageReader).readFixed64()

            8->return (reader.wrapped as ByteArrayMessageReader).readVarint32()

            9->return (reader.wrapped as ByteArrayMessageReader).readVarint64()

            10-> {
                val varint32=(reader.wrapped as ByteArrayMessageReader).readVarint32()
                // Undoes zigzag: varint 3 gives (3 ushr 1) xor -(1), that is 1 xor -1 = -2, and
                // varint 4 gives 2.
                return (varint32 ushr 1) xor (-(varint32 and 1))
            }

            11-> {
                val varint64=(reader.wrapped as ByteArrayMessageReader).readVarint64()
                return (varint64 ushr 1) xor (-(varint64 and 1L))
            }

            12->{
                return (reader.wrapped as ByteArrayMessageReader).readString()
            }

            // Appends each field-1 value in wire order through listItemAdapter and skips every
            // other tag. A message with no field-1 entries yields an empty list.
            13-> {
                val byteReader=reader.wrapped as ByteArrayMessageReader
                val list=mutableListOf<Any?>()
                val length=reader.size()
                while (true)
                {
                    val nextTag=byteReader.nextTag()
                    if(nextTag==-1) break
                    when(nextTag)
                    {
                        1-> list.add(BaseProtoAdapter.listItemAdapter.decode(reader))
                        else-> byteReader.skip()
                    }
                }
                reader.readByteString(length)
                return list
            }

            14-> {
                val varintZero=(reader.wrapped as ByteArrayMessageReader).readVarint32()
                // Only 0 is accepted. Any other varint goes to ProtocolErrors.fail with the read
                // value in the message, and a 0 decodes to null.
                if(varintZero!=0)
                {
                    ProtocolErrors.fail(StringUtils.concat(varintZero, "expected 0 but was "))
                }
                return null
            }

            // Returns the raw varint with no zigzag step, the same read as kind 8.
            15->return (reader.wrapped as ByteArrayMessageReader).readVarint32()

            else->return (reader.wrapped as ByteArrayMessageReader).readVarint64()
        }
    }
    /**
     * Follows the same kind table as the other overload but casts the reader itself. Kinds 5 and
     * 13 wrap their field loop in beginMessage and endMessage, handing back the token from the
     * matching begin.
     */
    override fun decode(reader: MessageReader32): Any? {
        when(kind){

            0->return Double.fromBits((reader as ByteArrayMessageReader).readFixed64())

            1->return Float.fromBits((reader as ByteArrayMessageReader).readFixed32())

            2->throw IllegalStateException("Operation not supported.")

            3->return (reader as ByteArrayMessageReader).readVarint32() != 0

            4->{
                val byteReader=reader as ByteArrayMessageReader
                val byteCount=byteReader.readByteCount()
                val end=byteReader.positionAfter(byteCount)
                val byteString=byteReader.buffer.toByteString(byteReader.position, byteCount)
                byteReader.position=end
                return byteString
            }

            5->{
                val byteReader=reader as ByteArrayMessageReader
                val token=byteReader.beginMessage()
                var nextTag=byteReader.nextTag()
                while(nextTag!=-1)
                {
                    // Each tag is passed to skipField so its value is consumed before the next tag
                    // is read.
                    byteReader.skipField(nextTag)
                    nextTag=byteReader.nextTag()
                }
                byteReader.endMessage(token)
                return Unit
            }

            6->return (reader as ByteArrayMessageReader).readFixed32()

            7->return (reader as ByteArrayMessageReader).readFixed64()

            8->return (reader as ByteArrayMessageReader).readVarint32()

            9->return (reader as ByteArrayMessageReader).readVarint64()

            10-> {
                val varint32=(reader as ByteArrayMessageReader).readVarint32()
                return (varint32 ushr 1) xor (-(varint32 and 1))
            }

            11-> {
                val varint64=(reader as ByteArrayMessageReader).readVarint64()
                return (varint64 ushr 1) xor (-(varint64 and 1L))
            }

            12->{
                return (reader as ByteArrayMessageReader).readString()
            }

            13-> {
                val list=mutableListOf<Any?>()
                val byteReader=reader as ByteArrayMessageReader
                val token=byteReader.beginMessage()
                while (true)
                {
                    val nextTag=byteReader.nextTag()
                    if(nextTag==-1) break
                    when(nextTag)
                    {
                        1-> list.add(BaseProtoAdapter.listItemAdapter.decode(byteReader))
                        else-> byteReader.skip()
                    }
                }
                byteReader.endMessage(token)
                return list
            }

            14-> {
                val varintZero=(reader as ByteArrayMessageReader).readVarint32()
                if(varintZero!=0)
                {
                    ProtocolErrors.fail(StringUtils.concat(varintZero, "expected 0 but was "))
                }
                return null
            }

            15->return (reader as ByteArrayMessageReader).readVarint32()

            else->return (reader as ByteArrayMessageReader).readVarint64()
        }
    }
    /**
     * Writes only the value body. Fixed-width kinds write little-endian bytes straight to
     * writer.target, which must be a BufferedSink or the cast throws, while varint kinds go
     * through writer.
     */
    override fun encode(writer: MessageWriter, value: Any?) {
        when(kind){

            0->{
                val longValue=(value as Number).toDouble().toBits()
                (writer.target as BufferedSink).writeLongLe(longValue)
                return
            }

            1-> {
                val intValue=(value as Number).toFloat().toBits()
                (writer.target as BufferedSink).writeIntLe(intValue)
                return
            }

            2-> throw IllegalStateException("Operation not supported.")

            3-> {
                writer.writeVarInt(if(value as Boolean)1 else 0)
                return
            }

            4->{
                writer.writeByteString(value as ByteString)
                return
            }

            // Writes nothing, in step with encodedSize returning 0 for this kind.
            5->{
                return
            }

            6-> {
                val intValue=(value as Number).toInt()
                (writer.target as BufferedSink).writeIntLe(intValue)
                return
            }

            7-> {
                val longValue=(value as Number).toLong()
                (writer.target as BufferedSink).writeLongLe(longValue)
                return
            }

            8-> {
                val intValue=(value as Number).toInt()
                // Negative ints are sign-extended to Long and written as a 64-bit varint, which
                // encodedSize counts as 10 bytes. Non-negative ones use the shorter 32-bit varint.
                if(intValue>=0)
                {
                    writer.writeVarInt(intValue)
                }else
                {
                    writer.writeVarLong(intValue.toLong())
                }
                return
            }

            9-> {
                val longValue=(value as Number).toLong()
                writer.writeVarLong(longValue)
                return
            }

            10-> {
                val intValue=(value as Number).toInt()
                // Zigzag maps small magnitudes of either sign to small varints: -2 gives (-4) xor
                // (-1) = 3, and 1 gives 2 xor 0 = 2. The shr 31 yields all ones for negatives and
                // zero otherwise.
                writer.writeVarInt((intValue shl 1) xor (intValue shr 31))
                return
            }

            11-> {
                val longValue=(value as Number).toLong()
                // Same zigzag as kind 10 on 64 bits, with shr 63 supplying the sign mask.
                writer.writeVarLong((longValue shl 1) xor (longValue shr 63))
                return
            }

            // Writes only the UTF-8 bytes with no length, and encodedSize likewise counts utf8Size
            // alone.
            12->{
                (writer.target as BufferedSink).writeUtf8((value as String))
                return
            }

            13->{
                // A null list writes nothing. Otherwise each item becomes its own field 1 through
                // listItemAdapter, in list order.
                val list=value as List<*>?
                if(list!=null)
                {
                    for(item in list)
                    {
                        BaseProtoAdapter.listItemAdapter.encodeWithTag(writer,1,item)
                    }
                }
                return
            }

            14->
            {
                // Ignores value and always writes a single 0 varint.
                writer.writeVarInt(0)
                return
            }

            15->{
                // Unlike kind 8, this has no negative branch: the int goes to writeVarInt as it
                // is.
                val intValue=(value as Number).toInt()
                writer.writeVarInt(intValue)
                return
            }

            else-> {
                val longValue=(value as Number).toLong()
                writer.writeVarLong(longValue)
                return
            }
        }
    }

    /**
     * Kind 14 writes its own key, (tag shl 3) or the encoding value, then a 0 varint, whatever
     * value is passed, including null. For example, tag 2 with encoding value 0 gives key 16
     * followed by 0. Other kinds defer to the base class.
     */
    override fun encodeWithTag(writer: MessageWriter, tag: Int, value: Any?) {
        when(kind)
        {
            14->{
                writer.writeVarInt(tag shl 3 or fieldEncoding.value)
                writer.writeVarInt(0)
            }
            else-> super.encodeWithTag(writer, tag, value)
        }
    }

    /**
     * Returns the body size only, in step with encode. Casts such as value as Number still run
     * where the size is fixed, so a wrong type throws here too.
     */
    override fun encodedSize(value: Any?): Int {
        var size:Int=0
        when(kind)
        {
            0->{
                val doubleValue=(value as Number).toDouble()
                size=8
            }

            1->{
                val floatValue=(value as Number).toFloat()
                size=4
            }

            2->{
                throw IllegalStateException("Operation not supported.")
            }

            3->{
                size=1
            }

            4->{
                val byteStringValue=value as ByteString
                size=byteStringValue.size
            }

            5->{
                size=0
            }

            6->{
                val integerValue=(value as Number).toInt()
                size=4
            }

            7->{
                val longValue=(value as Number).toLong()
                size=8
            }

            8-> {
                val sint32Value=(value as Number).toInt()
                // Each mask tests whether the value fits in 7, 14, 21 or 28 bits, one varint byte
                // per 7 bits. For example, 300 fails the 0x7f test and passes 0x3fff, so it needs
                // 2 bytes. Negatives count 10, the sign-extended form that encode writes.
                size=if(sint32Value>=0) when{
                    (sint32Value and (0x7f.inv())) == 0 -> 1
                    (sint32Value and (0x3fff.inv())) == 0 -> 2
                    (sint32Value and (0x1fffff.inv())) == 0 -> 3
                    (sint32Value and (0xfffffff.inv())) == 0 -> 4
                    else->5
                } else 10
            }

            9-> {
                val sint64Value=(value as Number).toLong()
                size=CommonUtils.varintSize64(sint64Value)
            }

            10-> {
                val int32Value=(value as Number).toInt()
                // Sizes the zigzagged value with the same masks: -65 zigzags to 129, which fails
                // 0x7f and passes 0x3fff, giving 2.
                size=when{
                    ((((int32Value shl 1) xor (int32Value shr 31)) and (0x7f.inv())) == 0) -> 1
                    ((((int32Value shl 1) xor (int32Value shr 31)) and (0x3fff.inv())) == 0) -> 2
                    ((((int32Value shl 1) xor (int32Value shr 31)) and (0x1fffff.inv())) == 0) -> 3
                    ((((int32Value shl 1) xor (int32Value shr 31)) and (0xfffffff.inv())) == 0) -> 4
                    else->5
                }
            }

            11->{
                val int64Value=(value as Number).toLong()
                size=CommonUtils.varintSize64((int64Value shl  1) xor (int64Value shr 63))
            }

            12->{
                val stringValue=value as String
                size=stringValue.utf8Size().toInt()
            }

            // A null list sizes to 0. Otherwise it sums encodedSizeWithTag(1, item), so each
            // item's tag bytes are counted, matching encodeWithTag in encode.
            13->{
                val list=value as List<*>?
                var currentSize=0
                if(list!=null)
                {
                    for(item in list)
                    {
                        val itemSize=BaseProtoAdapter.listItemAdapter.encodedSizeWithTag(1,item)
                        currentSize+=itemSize
                    }
                }
                size=currentSize
            }

            14->
            {
                // One byte, for the single 0 varint that encode writes.
                size=1
            }

            15->{
                val uint32Value=(value as Number).toInt()
                // Uses the same masks as kind 8 without its negative branch, so any negative int
                // has high bits set and falls through to 5.
                size=when{
                    (uint32Value and (0x7f.inv())) == 0 -> 1
                    (uint32Value and (0x3fff.inv())) == 0 -> 2
                    (uint32Value and (0x1fffff.inv())) == 0 -> 3
                    (uint32Value and (0xfffffff.inv())) == 0 -> 4
                    else->5
                }
            }

            else->{
                val uint64Value=(value as Number).toLong()
                size=CommonUtils.varintSize64(uint64Value)
            }
        }
        return size
    }

    override fun encodedSizeWithTag(tag: Int, value: Any?): Int {
        return when (kind) {
            // Mirrors encodeWithTag for kind 14: the key size plus one byte for the zero value.
            // Leaving the encoding bits out of the key does not change its size, since they only
            // fill the low three bits.
            14 -> CommonUtils.varintSize32(tag shl 3) + CommonUtils.varintSize32(1)
            else -> super.encodedSizeWithTag(tag, value)
        }
    }

}
