package unnamed;

/**
 * Turns one request input into its mapped response.
 */
public interface ResponseMapper {
    MappedResponse map(RequestInput input);
}
