/*
 * Final subclass of UriTextContent that adds no members and inherits all behavior unchanged.
 */
package unnamed;

public final class DefaultFormatter extends UriTextContent {}
