package unnamed;

public interface SharedMarker extends UseCase2 {
    // marker interface, no methods
}
