/*
 * Maps field metadata to a MappedRequest; each implementation decides the mapping.
 */
package unnamed;

public interface RequestMapper {
    MappedRequest mapRequest(FieldMetadata fieldMetadata);
}
