package unnamed;

/**
 * Runs the change batch stored at argument 0, wrapping the applier with the
 * offset stored at argument 1 when that offset is positive.
 */
public final class ResultDispatchAction extends BaseRenderer {
  public static final ResultDispatchAction DEFAULT;

  @Override
  public final void draw(OperationArgs canvas, NodeApplier renderState, SlotEditor doc, UnitDispatcher ctx, ItemSource notifier) {
    int pageNumber;
    IntWrapper pageNumberWrapper = (IntWrapper) canvas.get(1);
    // When argument 1 is absent the offset is 0, so the applier is passed through unwrapped.
    if (pageNumberWrapper != null) {
      pageNumber = pageNumberWrapper.value;
    } else {
      pageNumber = 0;
    }
    ChangeBatch base = (ChangeBatch) canvas.get(0);
    NodeApplier lookup = pageNumber > 0 ? new OffsetNodeApplier(renderState, pageNumber) : renderState;
    // The notifier is wrapped together with the slot editor only when it exists. Otherwise the
    // batch receives null.
    DelegatingHolder notif = notifier != null ? new DelegatingHolder(notifier, doc) : null;
    base.execute(lookup, doc, ctx, notif);
  }

  static {
    DEFAULT = new ResultDispatchAction(0, 2, 1);
  }

  public ResultDispatchAction(int scrollX, int scrollY, int contentWidth) {
    super(scrollX, scrollY, contentWidth);
  }
}
