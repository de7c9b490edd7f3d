/*
 * Maps ClassifyEntity to the CLASSIFY_ENTITY table for greenDAO, with a text local_id as primary
 * key that the caller must supply. It creates and drops the table, binds all thirteen fields to
 * statements, and reads rows into new or existing entities. Property ordinal n is cursor column
 * offset+n and bind index n+1. For example, remark has ordinal 12, bind index 13, and is read at
 * offset+12. Unlike AddressEntityDao, an insert never produces the key.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for ClassifyEntity (table "CLASSIFY_ENTITY"), in the shape of the other greenDAO DAOs of this package.
 */
public class ClassifyEntityDao extends AbstractDao<ClassifyEntity, String> {

    public static final String TABLENAME = "CLASSIFY_ENTITY";

    /**
     * Properties of entity ClassifyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is LOCAL_ID itself, not "_id", so lookups by key go through this text
         * column.
         */
        public final static Property Local_id = new Property(0, String.class, "local_id", true, "LOCAL_ID");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        /**
         * isSelect is a boolean persisted as an INTEGER column holding 1 or 0.
         */
        public final static Property IsSelect = new Property(2, boolean.class, "isSelect", false, "IS_SELECT");
        public final static Property Id = new Property(3, int.class, "id", false, "ID");
        public final static Property ParentId = new Property(4, int.class, "parentId", false, "PARENT_ID");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property ClassUrl = new Property(6, String.class, "classUrl", false, "CLASS_URL");
        public final static Property Sort = new Property(7, int.class, "sort", false, "SORT");
        /**
         * createTime and updateTime are kept as plain text; nothing here parses them.
         */
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(9, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Introduce = new Property(10, String.class, "introduce", false, "INTRODUCE");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
    }

    public ClassifyEntityDao(DaoConfig config) {
        super(config);
    }

    public ClassifyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS, so an existing table is left as is.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because the key is TEXT PRIMARY KEY NOT NULL, an insert without local_id fails with a
        // constraint error. An insert with a duplicate local_id also fails unless insertOrReplace
        // is used.
        db.execSQL("CREATE TABLE " + constraint + "\"CLASSIFY_ENTITY\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: local_id
                "\"PHONE\" TEXT ," + // 1: phone
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 2: isSelect
                "\"ID\" INTEGER NOT NULL ," + // 3: id
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 4: parentId
                "\"TITLE\" TEXT ," + // 5: title
                "\"CLASS_URL\" TEXT ," + // 6: classUrl
                "\"SORT\" INTEGER NOT NULL ," + // 7: sort
                "\"CREATE_TIME\" TEXT ," + // 8: createTime
                "\"UPDATE_TIME\" TEXT ," + // 9: updateTime
                "\"INTRODUCE\" TEXT ," + // 10: introduce
                "\"STATUS\" INTEGER NOT NULL ," + // 11: status
                "\"REMARK\" TEXT );"); // 12: remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASSIFY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClassifyEntity entity) {
        // Null strings are skipped below, so without clearing, a value left from an earlier entity
        // could be written into this row.
        stmt.clearBindings();

        String local_id = entity.getLocal_id();
        // A null local_id leaves index 1 NULL, which the NOT NULL key column rejects.
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
        // true binds 1, false binds 0.
        stmt.bindLong(3, entity.getIsSelect() ? 1L: 0L);
        // Primitive ints are bound unconditionally, so they are never NULL and fit their NOT NULL
        // columns.
        stmt.bindLong(4, entity.getId());
        stmt.bindLong(5, entity.getParentId());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String classUrl = entity.getClassUrl();
        if (classUrl != null) {
            stmt.bindString(7, classUrl);
        }
        stmt.bindLong(8, entity.getSort());

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }

        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(11, introduce);
        }
        stmt.bindLong(12, entity.getStatus());

        String remark = entity.getRemark();
        if (remark != null) {
            // Index 13 is the last of the thirteen columns. A new column needs a new index here,
            // in the other bindValues, in both readers and in createTable.
            stmt.bindString(13, remark);
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement; keep it identical to the DatabaseStatement
     * version.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ClassifyEntity entity) {
        stmt.clearBindings();

        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
        stmt.bindLong(3, entity.getIsSelect() ? 1L: 0L);
        stmt.bindLong(4, entity.getId());
        stmt.bindLong(5, entity.getParentId());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String classUrl = entity.getClassUrl();
        if (classUrl != null) {
            stmt.bindString(7, classUrl);
        }
        stmt.bindLong(8, entity.getSort());

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }

        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(11, introduce);
        }
        stmt.bindLong(12, entity.getStatus());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the text at offset + 0, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ClassifyEntity readEntity(Cursor cursor, int offset) {
        // Arguments go in column order. Text columns pass through isNull so NULL comes back as
        // null, NOT NULL int columns are read directly, and a non-zero isSelect reads back as
        // true.
        ClassifyEntity entity = new ClassifyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // local_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone
            cursor.getShort(offset + 2) != 0, // isSelect
            cursor.getInt(offset + 3), // id
            cursor.getInt(offset + 4), // parentId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classUrl
            cursor.getInt(offset + 7), // sort
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updateTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // introduce
            cursor.getInt(offset + 11), // status
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ClassifyEntity entity, int offset) {
        // Fills an existing instance field by field, in the same order as the constructor call
        // above.
        entity.setLocal_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsSelect(cursor.getShort(offset + 2) != 0);
        entity.setId(cursor.getInt(offset + 3));
        entity.setParentId(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClassUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSort(cursor.getInt(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIntroduce(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final String updateKeyAfterInsert(ClassifyEntity entity, long rowId) {
        // The row id is ignored because the key is the caller's text value, which the insert does
        // not change.
        return entity.getLocal_id();
    }

    @Override
    public String getKey(ClassifyEntity entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getLocal_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClassifyEntity entity) {
        // False when local_id is unset, which for this table also means the entity cannot be
        // inserted.
        return entity.getLocal_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write updates to existing rows of this table.
        return true;
    }

}
