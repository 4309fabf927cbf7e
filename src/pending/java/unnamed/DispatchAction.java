/*
 * Function1 that takes a Connection and runs one of two ContactGroupDao handlers with the stored
 * payload, returning Unit. Mode 0 selects firstHandler; every other mode value selects
 * secondHandler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function1 {

  public final int mode;
  public final ContactGroupDao handlers;
  public final VoicemailEntity2 payload;

  public DispatchAction(ContactGroupDao handlers, VoicemailEntity2 payload, int mode) {
    this.mode = mode;
    this.handlers = handlers;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object value) {
    Unit result;
    Connection db;
    switch (mode) {
      case 0:
        db = (Connection) value;
        // A null connection throws NullPointerException here, before any handler runs; the default
        // branch checks it the same way.
        db.getClass();
        handlers.firstHandler.execute(db, payload);
        result = Unit.INSTANCE;
        break;
      default:
        db = (Connection) value;
        db.getClass();
        handlers.secondHandler.execute(db, payload);
        result = Unit.INSTANCE;
    }
    return result;
  }
}
