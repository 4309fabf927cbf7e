/*
 * Reads float attributes while parsing a vector resource and gathers the configuration flags of
 * every TypedArray it reads. getNamedFloat first checks the XML element for the attribute by name,
 * then reads the value by index, and addConfig ORs the flags into config.
 */
package unnamed

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

import org.xmlpull.v1.XmlPullParser

class AndroidVectorParser(xmlParser: XmlResourceParser) {

    @JvmField
    val xmlParser: XmlPullParser = xmlParser

    @JvmField
    var config = 0

    @JvmField
    val vectorData = PathParser().apply {
        group = FloatArray(64)
    }

    /**
     * Returns default when the attribute is absent and otherwise the array value at index. The
     * changing configurations are merged into config in both cases.
     */
    fun getNamedFloat(typedArray: TypedArray, name: String, index: Int, default: Float): Float {
        val hasAttr = xmlParser.hasAttribute(name)
        return if (hasAttr) {
            typedArray.getFloat(index, default)
        } else {
            default
        }.also {
            addConfig(typedArray.changingConfigurations)
        }
    }

    fun addConfig(config: Int) {
        this.config = this.config or config
    }

    /**
     * Equality and hashCode use only xmlParser and config and ignore vectorData.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (xmlParser != other.xmlParser) return false
        return config == other.config
    }

    override fun hashCode(): Int = xmlParser.hashCode() * 31 + config.hashCode()

    override fun toString(): String = "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
}
