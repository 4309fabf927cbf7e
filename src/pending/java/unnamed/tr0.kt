package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object tr0 {
  fun a(domain: String, domainUrl: String): ur0 {
    val domainHttpUrl =
        domainUrl
            ?.lowercase()
            ?.let {
              when {
                it.startsWith("http://") -> {
                    Preconditions6.throwIllegalArgument(
                        "Invalid domain url: '$domainUrl'. Only HTTPS domain URLs are supported. If no scheme is passed, HTTPS will be used."
                    )
                    null
                }
                it.startsWith("https://") -> it
                else -> "https://$it"
              }
            }
            ?.toHttpUrlOrNull()

    return domainHttpUrl?.let {
      // The cached instance is kept while the domain and the URL host both match. A change of path
      // or port alone still returns the old instance.
      if (ur0.g == null || ur0.g?.a != domain || ur0.g?.b?.host != it.host)
          ur0.g = ur0(domainHttpUrl, domain)
      ur0.g!!
    }
        ?: throw IllegalArgumentException("""Invalid domain url: '$domainUrl'""")
  }
}
