/*
 * Two shared instances, DEFAULT and ALTERNATE, differ only in variant. visit reads the variant and
 * takes no action for either value, and both handler methods have empty bodies.
 */
package unnamed;

public final class NoOpVisitor extends VisitorBase {
    public static final NoOpVisitor DEFAULT = new NoOpVisitor(0, 0);
    public static final NoOpVisitor ALTERNATE = new NoOpVisitor(0, 1);
    public final int variant;

    public NoOpVisitor(int base, int variant) {
        super(base);
        this.variant = variant;
    }

    private final void handleDefault(VisitTarget target) {}

    private final void handleAlternate(VisitTarget target) {}

    @Override
    public final void visit(VisitTarget target) {
        int variant = this.variant;
    }
}
