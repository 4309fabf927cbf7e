/*
 * Describes one device by id, architecture, name, brand, model, manufacturer and type. Brand,
 * model and manufacturer default to the android.os.Build values of the running device, and type
 * defaults to "mobile". Equality, hash and text form use all seven fields.
 */
package unnamed

import android.os.Build

class DeviceInfo4(
	val deviceId: String,
	val architecture: String?,
	val deviceName: String,
	val deviceBrand: String = Build.BRAND,
	val model: String = Build.MODEL,
	val manufacturer: String = Build.MANUFACTURER,
	val type: String = "mobile",
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DeviceInfo4) return false

		if (deviceId != other.deviceId) return false
		// Architecture is nullable, and != counts two nulls as equal.
		if (architecture != other.architecture) return false
		if (deviceBrand != other.deviceBrand) return false
		if (model != other.model) return false
		if (deviceName != other.deviceName) return false
		if (type != other.type) return false
		if (manufacturer != other.manufacturer) return false

		return true
	}

	override fun hashCode(): Int {
		var result = deviceId.hashCode()
		// A null architecture adds 0, so two devices that both lack it still hash alike.
		result = 31 * result + (architecture?.hashCode() ?: 0)
		result = 31 * result + deviceBrand.hashCode()
		result = 31 * result + model.hashCode()
		result = 31 * result + deviceName.hashCode()
		result = 31 * result + type.hashCode()
		result = 31 * result + manufacturer.hashCode()
		return result
	}

	override fun toString(): String {
		return "OTelDeviceInfo(id=$deviceId, architecture=$architecture, brand=$deviceBrand, model=$model, name=$deviceName, type=$type, manufacturer=$manufacturer)"
	}
}
