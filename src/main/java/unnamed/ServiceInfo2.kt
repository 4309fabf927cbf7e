/*
 * Names a service by its protocol, host suffix and version; printed as Service.
 */
package unnamed

data class ServiceInfo2(
  val name: String,
  val protocol: String,
  val hostSuffix: String,
  val version: String,
) {
  override fun toString(): String =
    "Service(name=$name, protocol=$protocol, hostSuffix=$hostSuffix, version=$version)"
}
