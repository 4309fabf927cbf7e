/*
 * Describes the device behind a trace span event: type, naming, CPU count, RAM and a low-memory
 * flag. All eight fields are compared and hashed one by one.
 */
package unnamed

import com.datadog.android.trace.model.SpanEvent

internal class DeviceInfo(
    val type: SpanEvent.Type,
    val name: String?,
    val model: String?,
    val brand: String?,
    val architecture: String?,
    val logicalCpuCount: Int?,
    val totalRam: Number?,
    val isLowRam: Boolean?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false

        return type == other.type &&
            name == other.name &&
            model == other.model &&
            brand == other.brand &&
            architecture == other.architecture &&
            logicalCpuCount == other.logicalCpuCount &&
            totalRam == other.totalRam &&
            isLowRam == other.isLowRam
    }

    /**
     * Keeps the shape of a hash over fourteen fields in which the six unheld ones are always null;
     * each such null step is just a multiply by 31. For example, with r after architecture, the
     * result becomes 1742810335 * r plus the CPU hash. A null logicalCpuCount adds 0, because
     * Kotlin's hashCode on a nullable receiver returns 0 for null.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (architecture?.hashCode() ?: 0)
        // 31^7: the six always-null fields (locale to brightnessLevel) each add a factor of 31
        result = 1742810335 * result + logicalCpuCount.hashCode()
        result = 31 * result + (totalRam?.hashCode() ?: 0)
        result = 31 * result + (isLowRam?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints locale through brightnessLevel as literal null; these keys appear in the text but
     * have no backing property.
     */
    override fun toString(): String = "Device(type=$type, name=$name, model=$model, brand=$brand, " +
        "architecture=$architecture, locale=null, locales=null, timeZone=null, batteryLevel=null, " +
        "powerSavingMode=null, brightnessLevel=null, logicalCpuCount=$logicalCpuCount, " +
        "totalRam=$totalRam, isLowRam=$isLowRam)"
}
