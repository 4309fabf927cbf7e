/*
 * Function run with a Connection2 that writes the held items through the owner. Mode 0 uses the
 * owner's serializer.write, and any other mode uses its cache.store.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoreWriteAction implements Function1 {
  public final int mode;

  public StoreWriteAction(StorageHolder storageHolder, ArrayList arrayList, int mode) {
    this.mode = mode;
    this.owner = storageHolder;
    this.items = arrayList;
  }

  @Override
public final Object invoke(Object obj) {
  switch (this.mode) {
    case 0: {
      StorageHolder onDiskStoreTransaction = this.owner;
      ArrayList arrayList = this.items;

      Connection2 connection = (Connection2)obj;

      // getClass throws on a null connection, so nothing is written without one.
      connection.getClass();
      onDiskStoreTransaction.serializer.write(connection, arrayList);
      return Unit.INSTANCE;
    }
    default: {
      StorageHolder onDiskStoreTransaction = this.owner;
      ArrayList arrayList = this.items;

      Connection2 connection = (Connection2)obj;
      connection.getClass();

      onDiskStoreTransaction.cache.store(connection, arrayList);
      return Unit.INSTANCE;
    }
  }
  }
  /**
   * The same list reference is handed to each write, not a copy.
   */
  public final ArrayList items;

  public final StorageHolder owner;
}
