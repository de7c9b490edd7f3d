/*
 * Maps HistoryEntity objects to rows of the HISTORY_ENTITY table through greenDAO's AbstractDao,
 * keyed by a Long row id. createTable and dropTable run the schema SQL. The two bindValues methods
 * write an entity's four fields into an insert or update statement, and readEntity and readKey
 * rebuild values from a cursor. Column positions must agree everywhere: Property ordinals 0 to 3,
 * cursor offsets 0 to 3 and statement indexes 1 to 4 all refer to _id, SEARCH, USER_ID and
 * SEARCH_MILL in that order. After an insert, updateKeyAfterInsert copies the new row id back into
 * the entity.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.jessyan.armscomponent.commonsdk.entity.search.HistoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for HistoryEntity (table "HISTORY_ENTITY"), in the shape of the other greenDAO DAOs of this package.
 */
public class HistoryEntityDao extends AbstractDao<HistoryEntity, Long> {

    public static final String TABLENAME = "HISTORY_ENTITY";

    /**
     * Properties of entity HistoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the column is named _id, not LOCAL_ID, to match
         * the table SQL below.
         */
        public final static Property Local_id = new Property(0, Long.class, "local_id", true, "_id");
        public final static Property Search = new Property(1, String.class, "search", false, "SEARCH");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        /**
         * Declared as primitive long, which is why the column is NOT NULL and is always bound and
         * read without a null check.
         */
        public final static Property Search_mill = new Property(3, long.class, "search_mill", false, "SEARCH_MILL");
    }

    public HistoryEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to the base class along with the config; the one-argument form above
     * leaves it out.
     */
    public HistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table succeeds without changing it.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id lets SQLite assign the key when an insert leaves that column NULL;
        // SEARCH and USER_ID may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: local_id
                "\"SEARCH\" TEXT ," + // 1: search
                "\"USER_ID\" TEXT ," + // 2: userId
                "\"SEARCH_MILL\" INTEGER NOT NULL );"); // 3: search_mill
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryEntity entity) {
        // greenDAO reuses statements across entities, so clearing first keeps a null field from
        // keeping the value bound for the previous entity; an index left unbound is sent as NULL.
        stmt.clearBindings();

        // A null local_id leaves index 1 unbound, so an insert gets a new id from AUTOINCREMENT.
        Long local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindLong(1, local_id);
        }

        String search = entity.getSearch();
        if (search != null) {
            stmt.bindString(2, search);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getSearch_mill());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryEntity entity) {
        // Same binding as the DatabaseStatement overload above, for a raw SQLiteStatement; the two
        // must change together.
        stmt.clearBindings();

        Long local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindLong(1, local_id);
        }

        String search = entity.getSearch();
        if (search != null) {
            stmt.bindString(2, search);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getSearch_mill());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, nonzero when they follow
        // other columns in a joined query; with offset 4 the key is read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order local_id, search, userId, search_mill;
        // SEARCH_MILL is read with getLong and no null check because the column is NOT NULL.
        HistoryEntity entity = new HistoryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // local_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // search
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.getLong(offset + 3) // search_mill
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryEntity entity, int offset) {
        // Fills an existing entity in place instead of allocating one, using the same offsets as
        // the constructor form.
        entity.setLocal_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearch(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSearch_mill(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryEntity entity, long rowId) {
        // rowId is the SQLite row id of the inserted row, and since _id is an INTEGER PRIMARY KEY
        // it equals the key; an insert returning 42 sets local_id to 42.
        entity.setLocal_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryEntity entity) {
        // Returns null for a null entity rather than throwing.
        if (entity != null) {
            return entity.getLocal_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryEntity entity) {
        // Unlike getKey this dereferences entity directly, so a null entity throws
        // NullPointerException; an entity whose local_id is null reports no key.
        return entity.getLocal_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update statements for this entity type.
        return true;
    }

}
