package unnamed;

public final class DaoHolder {
    public final androidx.room.d database;
    public final ContactInsertStatements converter;

    public DaoHolder(androidx.room.d database) {
        this.database = database;
        // Each holder creates its own ContactInsertStatements; holders never share one.
        this.converter = new ContactInsertStatements(0);
    }
}
