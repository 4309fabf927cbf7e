/*
 * Wire proto adapter for packed repeated doubles or floats held as primitive arrays. Kind 0
 * handles DoubleArray and kind 1 handles FloatArray; which secondary constructor runs decides the
 * kind. Encoding sends each element through the element adapter inside one length-delimited field.
 * A null or empty array is skipped entirely, so no tag is written for it.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import kotlin.reflect.KClass

class PackedFloatDoubleArrayAdapter private constructor(
  private val kind: Int,
  private val elementAdapter: PrimitiveProtoAdapter<Any?>,
  type: KClass<*>,
  identity: Any,
) : ProtoAdapter<Any>(
    FieldEncoding.LENGTH_DELIMITED,
    type,
    elementAdapter.syntax,
    identity,
  ) {
  // Adapter for packed double arrays.
  constructor(elementAdapter: PrimitiveProtoAdapter<Any?>) :
    this(0, elementAdapter, DoubleArray::class, DoubleArray(0))

  // Adapter for packed float arrays; the byte only selects this overload.
  constructor(elementAdapter: PrimitiveProtoAdapter<Any?>, marker: Byte) :
    this(1, elementAdapter, FloatArray::class, FloatArray(0))

  /**
   * Reads one fixed 64-bit or 32-bit value from the wrapped ProtoReader and returns it as a
   * one-element array. The cast throws if the wrapper holds another reader type.
   */
  override fun decode(reader: MultiTypeWrapper): Any {
    return when (kind) {
      0 -> doubleArrayOf(Double.fromBits((reader.wrapped as ProtoReader).readLongBits()))
      else -> floatArrayOf(Float.fromBits((reader.wrapped as ProtoReader).readIntBits()))
    }
  }

  /**
   * Same read as decode, but the ProtoSource must itself be a ProtoReader.
   */
  override fun decodeValue(reader: ProtoSource): Any {
    return when (kind) {
      0 -> doubleArrayOf(Double.fromBits((reader as ProtoReader).readLongBits()))
      else -> floatArrayOf(Float.fromBits((reader as ProtoReader).readIntBits()))
    }
  }

  override fun encode(writer: TypedDelegate, value: Any) {
    when (kind) {
      // Each element goes through elementAdapter without a tag, which forms the packed payload.
      0 -> for (double in value as DoubleArray) {
        elementAdapter.encode(writer, double)
      }
      else -> for (float in value as FloatArray) {
        elementAdapter.encode(writer, float)
      }
    }
  }

  override fun encodeWithTag(writer: TypedDelegate, tag: Int, value: Any?) {
    when (kind) {
      // A null or empty array writes nothing, not even a zero-length field. Otherwise the base
      // encodeWithTag runs.
      0 -> if ((value as DoubleArray?)?.isNotEmpty() == true) {
        super.encodeWithTag(writer, tag, value)
      }
      else -> if ((value as FloatArray?)?.isNotEmpty() == true) {
        super.encodeWithTag(writer, tag, value)
      }
    }
  }

  /**
   * Size is a fixed width per element: 8 bytes per double and 4 per float. For example, 3 doubles
   * give 24 and 3 floats give 12.
   */
  override fun encodedSize(value: Any): Int {
    var size = 0
    when (kind) {
      0 -> {
        val doubles = value as DoubleArray
        for (double in doubles) {
          elementAdapter.encodedSize(double)
          size += 8
        }
      }
      else -> {
        val floats = value as FloatArray
        for (float in floats) {
          size += 4
        }
      }
    }
    return size
  }

  override fun encodedSizeWithTag(tag: Int, value: Any?): Int {
    return when (kind) {
      // Mirrors encodeWithTag: a null or empty array counts as 0 bytes, matching the nothing it
      // writes.
      0 -> if ((value as DoubleArray?)?.isNotEmpty() == true) {
        super.encodedSizeWithTag(tag, value)
      } else {
        0
      }
      else -> if ((value as FloatArray?)?.isNotEmpty() == true) {
        super.encodedSizeWithTag(tag, value)
      } else {
        0
      }
    }
  }
}
