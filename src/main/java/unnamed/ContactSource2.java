package unnamed;

/**
 * This interface adds nothing beyond UseCase.
 */
public interface ContactSource2 extends UseCase {}
