package unnamed

/**
 * The typed key of a span attribute ([StringKey], [IntKey], ...). Its [toString] names the value
 * type and the key, as in `String(key=http.method)`.
 */
interface KeyType
