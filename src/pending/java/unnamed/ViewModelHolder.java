/*
 * Pairs a Room database with a ContactInsertStatements helper built with the argument 27.
 */
package unnamed;

public final class ViewModelHolder {
    public final androidx.room.d database;
    public final ContactInsertStatements helper;

    public ViewModelHolder(androidx.room.d database) {
        this.database = database;
        this.helper = new ContactInsertStatements(27);
    }
}
