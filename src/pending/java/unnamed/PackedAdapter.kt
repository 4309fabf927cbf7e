/*
 * Wraps another adapter so its value sits at field 1 of an enclosing message. Both decoders start
 * from originalAdapter.d and read tags until -1. They keep the last field-1 value and hand every
 * other tag back to the reader. e and g test the same condition, so g returns 0 exactly when e
 * writes nothing.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import java.io.IOException
import kotlin.reflect.KClass

// Adapter whose value is carried in field 1 of a length-delimited message; absent or identity values are not written.
class PackedAdapter(
    val originalAdapter: koc<Any?>,
    type: KClass<*>?,
    identity: Any?,
) : koc<Any?>(
    FieldEncoding.LENGTH_DELIMITED,
    type,
    Syntax.PROTO_3,
    identity,
) {
    @Throws(IOException::class)
    override fun c(reader: jq): Any? {
        val originalAdapter = originalAdapter
        // This value is returned unchanged if no field 1 appears. A repeated field 1 overwrites
        // the earlier value, so the last one wins.
        var decodedValue: Any? = originalAdapter.d
        // The token taken here is passed to reader.C after the loop, so the two calls bracket the
        // tag scan.
        val token = reader.B()
        while (true) {
            // next tag of the message, -1 at its end
            val tag = (reader.e as rj1).g()
            if (tag == -1) {
                break
            }
            if (tag == 1) {
                decodedValue = originalAdapter.c(reader)
            } else {
                reader.Q(tag)
            }
        }
        reader.C(token)
        return decodedValue
    }

    @Throws(IOException::class)
    override fun d(source: uoc): Any? {
        val originalAdapter = originalAdapter
        var decodedValue: Any? = originalAdapter.d
        // d requires an rj1 source; any other uoc fails here with a ClassCastException.
        val reader = source as rj1
        val token = reader.c()
        while (true) {
            val tag = reader.g()
            if (tag == -1) {
                break
            }
            if (tag == 1) {
                decodedValue = originalAdapter.d(reader)
            } else {
                reader.l(tag)
            }
        }
        reader.e(token)
        return decodedValue
    }

    override fun e(writer: bj9, value: Any?) {
        if (value != null) {
            val originalAdapter = originalAdapter
            // For example, if value equals originalAdapter.d, nothing is written and g also
            // returns 0.
            if (value != originalAdapter.d) {
                originalAdapter.f(writer, 1, value)
            }
        }
    }

    override fun g(value: Any?): Int {
        if (value != null) {
            val originalAdapter = originalAdapter
            if (value != originalAdapter.d) {
                return originalAdapter.h(1, value)
            }
        }
        return 0
    }
}
