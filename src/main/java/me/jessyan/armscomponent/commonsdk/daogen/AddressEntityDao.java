/*
 * Maps AddressEntity to the ADDRESS_ENTITY table for greenDAO, keyed by the long local_id. It
 * creates and drops the table, binds entity fields to insert and update statements, and reads rows
 * into new or existing entities. Column order is fixed: property ordinal n is cursor column
 * offset+n and statement bind index n+1. Every method here relies on that order.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.jessyan.armscomponent.commonsdk.entity.mine.AddressEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for AddressEntity (table "ADDRESS_ENTITY"), in the shape of the other greenDAO DAOs of this package.
 */
public class AddressEntityDao extends AbstractDao<AddressEntity, Long> {

    public static final String TABLENAME = "ADDRESS_ENTITY";

    /**
     * Properties of entity AddressEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only local_id is the key, mapped to the "_id" column; the id property is an ordinary NOT
         * NULL int column.
         */
        public final static Property Local_id = new Property(0, Long.class, "local_id", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Cname = new Property(2, String.class, "cname", false, "CNAME");
        public final static Property FirstSpell = new Property(3, String.class, "firstSpell", false, "FIRST_SPELL");
        public final static Property State_id = new Property(4, int.class, "state_id", false, "STATE_ID");
        public final static Property Country_id = new Property(5, int.class, "country_id", false, "COUNTRY_ID");
        public final static Property HasChild = new Property(6, boolean.class, "hasChild", false, "HAS_CHILD");
    }

    public AddressEntityDao(DaoConfig config) {
        super(config);
    }

    public AddressEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so creating a table that already exists is a no-op
        // instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: local_id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"CNAME\" TEXT ," + // 2: cname
                "\"FIRST_SPELL\" TEXT ," + // 3: firstSpell
                "\"STATE_ID\" INTEGER NOT NULL ," + // 4: state_id
                "\"COUNTRY_ID\" INTEGER NOT NULL ," + // 5: country_id
                "\"HAS_CHILD\" INTEGER NOT NULL );"); // 6: hasChild
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressEntity entity) {
        // Null fields are skipped below, so without clearing, a value bound for the previous
        // entity would stay on that index.
        stmt.clearBindings();

        Long local_id = entity.getLocal_id();
        // With no local_id, index 1 stays NULL, so on insert SQLite gives the AUTOINCREMENT key a
        // new row id.
        if (local_id != null) {
            stmt.bindLong(1, local_id);
        }
        stmt.bindLong(2, entity.getId());

        String cname = entity.getCname();
        if (cname != null) {
            stmt.bindString(3, cname);
        }

        String firstSpell = entity.getFirstSpell();
        if (firstSpell != null) {
            stmt.bindString(4, firstSpell);
        }
        stmt.bindLong(5, entity.getState_id());
        stmt.bindLong(6, entity.getCountry_id());
        // The boolean is stored as 1 or 0 in an INTEGER column.
        stmt.bindLong(7, entity.isHasChild() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement version, for the platform statement; both must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressEntity entity) {
        stmt.clearBindings();

        Long local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindLong(1, local_id);
        }
        stmt.bindLong(2, entity.getId());

        String cname = entity.getCname();
        if (cname != null) {
            stmt.bindString(3, cname);
        }

        String firstSpell = entity.getFirstSpell();
        if (firstSpell != null) {
            stmt.bindString(4, firstSpell);
        }
        stmt.bindLong(5, entity.getState_id());
        stmt.bindLong(6, entity.getCountry_id());
        stmt.bindLong(7, entity.isHasChild() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and the key sits at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AddressEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Nullable columns are checked with isNull first, NOT NULL
        // int columns are read directly, and hasChild turns any non-zero stored value into true.
        AddressEntity entity = new AddressEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // local_id
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // firstSpell
            cursor.getInt(offset + 4), // state_id
            cursor.getInt(offset + 5), // country_id
            cursor.getShort(offset + 6) != 0 // hasChild
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddressEntity entity, int offset) {
        // Overwrites every field of an existing instance in place, in the same order as the
        // constructor path above.
        entity.setLocal_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setCname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstSpell(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState_id(cursor.getInt(offset + 4));
        entity.setCountry_id(cursor.getInt(offset + 5));
        entity.setHasChild(cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(AddressEntity entity, long rowId) {
        // The new row id becomes the entity's key, so a later update or delete of this instance
        // finds its row. For an INTEGER PRIMARY KEY, the row id and _id are the same value.
        entity.setLocal_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AddressEntity entity) {
        if (entity != null) {
            return entity.getLocal_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddressEntity entity) {
        // Returns false until updateKeyAfterInsert or the caller sets local_id.
        return entity.getLocal_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
