package unnamed;

public interface SharedMarker extends UseCase {
    // marker interface, no methods
}
