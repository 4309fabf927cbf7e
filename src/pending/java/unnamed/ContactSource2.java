package unnamed;

/**
 * This interface adds nothing beyond UseCase2.
 */
public interface ContactSource2 extends UseCase2 {}
