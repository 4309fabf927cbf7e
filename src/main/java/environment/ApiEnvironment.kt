package environment

/** The backend environments the sign-in screen offers; the environment store keeps the name. */
enum class ApiEnvironment { Development, Staging, Production }
