/*
 * Maps MsgHintEntity objects to rows of the MSG_HINT_ENTITY table for greenDAO, which calls these
 * methods while it saves and loads. A text local_id is the primary key, userId is an optional text
 * column, and two flags are stored as INTEGER 0 or 1. Writing goes through bindValues, which
 * copies fields onto a prepared statement in column order, and reading goes through readKey and
 * the two readEntity methods, which pull the same columns back from a cursor. Properties,
 * createTable, the bind indexes and the cursor offsets share one column order, so all four must
 * change together.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.jessyan.armscomponent.commonsdk.entity.message.MsgHintEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MsgHintEntityDao extends AbstractDao<MsgHintEntity, String> {

    /**
     * The SQL in createTable and dropTable spells this name out itself, so changing the constant
     * alone would not rename the table.
     */
    public static final String TABLENAME = "MSG_HINT_ENTITY";

    /**
     * Properties of entity MsgHintEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary key flag and column name; the
         * ordinal is the cursor offset from the row start and one less than the bind index, so
         * local_id is read at offset + 0 and bound at index 1.
         */
        public final static Property Local_id = new Property(0, String.class, "local_id", true, "LOCAL_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property IsHint = new Property(2, boolean.class, "isHint", false, "IS_HINT");
        public final static Property CommentIsHint = new Property(3, boolean.class, "commentIsHint", false, "COMMENT_IS_HINT");
    }


    public MsgHintEntityDao(DaoConfig config) {
        super(config);
    }

    public MsgHintEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing when the
        // table exists; with false it fails in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_HINT_ENTITY\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: local_id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"IS_HINT\" INTEGER NOT NULL ," + // 2: isHint
                "\"COMMENT_IS_HINT\" INTEGER NOT NULL );"); // 3: commentIsHint
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_HINT_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgHintEntity entity) {
        // Null strings are skipped rather than bound, so clearing first leaves those parameters
        // NULL instead of keeping a value from an earlier use of the same statement.
        stmt.clearBindings();
 
        String local_id = entity.getLocal_id();
        if (local_id != null) {
            // A null local_id stays unbound, and the NOT NULL primary key then rejects the row.
            stmt.bindString(1, local_id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // true is stored as 1 and false as 0, which fits the INTEGER NOT NULL column.
        stmt.bindLong(3, entity.getIsHint() ? 1L: 0L);
        stmt.bindLong(4, entity.getCommentIsHint() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgHintEntity entity) {
        stmt.clearBindings();
 
        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getIsHint() ? 1L: 0L);
        stmt.bindLong(4, entity.getCommentIsHint() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MsgHintEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional in column order; any nonzero flag value reads as
        // true, so both 1 and 2 give true.
        MsgHintEntity entity = new MsgHintEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // local_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getShort(offset + 2) != 0, // isHint
            cursor.getShort(offset + 3) != 0 // commentIsHint
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MsgHintEntity entity, int offset) {
        entity.setLocal_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsHint(cursor.getShort(offset + 2) != 0);
        entity.setCommentIsHint(cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MsgHintEntity entity, long rowId) {
        // The key is text, so the rowId SQLite assigns is ignored and local_id stays the key.
        return entity.getLocal_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MsgHintEntity entity) {
        if(entity != null) {
            return entity.getLocal_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MsgHintEntity entity) {
        // A null local_id means the entity has no key yet.
        return entity.getLocal_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
