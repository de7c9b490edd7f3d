/*
 * Maps VideoLocalInfoEntity objects to rows of the VIDEO_LOCAL_INFO_ENTITY SQLite table through
 * greenDAO's AbstractDao, keyed by the string local_id. createTable and dropTable manage the
 * schema, the bindValues pair writes an entity's eight string fields into statement slots, and the
 * readEntity pair and readKey read them back from cursor columns. The column order in Properties,
 * the CREATE TABLE statement, bindValues and readEntity must all match, because the binding slots
 * and cursor offsets are fixed positions. The key is never generated by the database: the caller
 * must set local_id before inserting.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import me.jessyan.armscomponent.commonsdk.entity.video.VideoLocalInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VideoLocalInfoEntityDao extends AbstractDao<VideoLocalInfoEntity, String> {

    public static final String TABLENAME = "VIDEO_LOCAL_INFO_ENTITY";

    /**
     * Each Property's first argument is its 0-based column position, the same position readEntity
     * adds to its offset. Only Local_id passes true as the primary-key flag, which matches the
     * TEXT PRIMARY KEY column in createTable.
     */
    public static class Properties {
        public final static Property Local_id = new Property(0, String.class, "local_id", true, "LOCAL_ID");
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        public final static Property MConfigPath = new Property(2, String.class, "mConfigPath", false, "M_CONFIG_PATH");
        public final static Property MComposeOutputPath = new Property(3, String.class, "mComposeOutputPath", false, "M_COMPOSE_OUTPUT_PATH");
        public final static Property MVideoDesc = new Property(4, String.class, "mVideoDesc", false, "M_VIDEO_DESC");
        public final static Property MThumbnailPath = new Property(5, String.class, "mThumbnailPath", false, "M_THUMBNAIL_PATH");
        public final static Property MComposeFileName = new Property(6, String.class, "mComposeFileName", false, "M_COMPOSE_FILE_NAME");
        public final static Property MSortId = new Property(7, String.class, "mSortId", false, "M_SORT_ID");
    }


    public VideoLocalInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public VideoLocalInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LOCAL_ID is NOT NULL, so inserting an entity whose local_id is null fails. bindValues
        // leaves that slot unbound, and SQLite then treats it as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_LOCAL_INFO_ENTITY\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: local_id
                "\"VIDEO_ID\" TEXT," + // 1: videoId
                "\"M_CONFIG_PATH\" TEXT," + // 2: mConfigPath
                "\"M_COMPOSE_OUTPUT_PATH\" TEXT," + // 3: mComposeOutputPath
                "\"M_VIDEO_DESC\" TEXT," + // 4: mVideoDesc
                "\"M_THUMBNAIL_PATH\" TEXT," + // 5: mThumbnailPath
                "\"M_COMPOSE_FILE_NAME\" TEXT," + // 6: mComposeFileName
                "\"M_SORT_ID\" TEXT);"); // 7: mSortId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_LOCAL_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoLocalInfoEntity entity) {
        // Statements can be reused across entities, so old bindings are cleared first. Without
        // this, a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String local_id = entity.getLocal_id();
        if (local_id != null) {
            // Binding slots are 1-based, so slot n holds Properties ordinal n-1. A null field is
            // skipped and its column is stored as NULL.
            stmt.bindString(1, local_id);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
 
        String mConfigPath = entity.getMConfigPath();
        if (mConfigPath != null) {
            stmt.bindString(3, mConfigPath);
        }
 
        String mComposeOutputPath = entity.getMComposeOutputPath();
        if (mComposeOutputPath != null) {
            stmt.bindString(4, mComposeOutputPath);
        }
 
        String mVideoDesc = entity.getMVideoDesc();
        if (mVideoDesc != null) {
            stmt.bindString(5, mVideoDesc);
        }
 
        String mThumbnailPath = entity.getMThumbnailPath();
        if (mThumbnailPath != null) {
            stmt.bindString(6, mThumbnailPath);
        }
 
        String mComposeFileName = entity.getMComposeFileName();
        if (mComposeFileName != null) {
            stmt.bindString(7, mComposeFileName);
        }
 
        String mSortId = entity.getMSortId();
        if (mSortId != null) {
            stmt.bindString(8, mSortId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoLocalInfoEntity entity) {
        // Does the same as the DatabaseStatement overload, for a raw Android SQLiteStatement. The
        // two must bind the same slots in the same order.
        stmt.clearBindings();
 
        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
 
        String mConfigPath = entity.getMConfigPath();
        if (mConfigPath != null) {
            stmt.bindString(3, mConfigPath);
        }
 
        String mComposeOutputPath = entity.getMComposeOutputPath();
        if (mComposeOutputPath != null) {
            stmt.bindString(4, mComposeOutputPath);
        }
 
        String mVideoDesc = entity.getMVideoDesc();
        if (mVideoDesc != null) {
            stmt.bindString(5, mVideoDesc);
        }
 
        String mThumbnailPath = entity.getMThumbnailPath();
        if (mThumbnailPath != null) {
            stmt.bindString(6, mThumbnailPath);
        }
 
        String mComposeFileName = entity.getMComposeFileName();
        if (mComposeFileName != null) {
            stmt.bindString(7, mComposeFileName);
        }
 
        String mSortId = entity.getMSortId();
        if (mSortId != null) {
            stmt.bindString(8, mSortId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at offset+0 and comes back
        // as null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoLocalInfoEntity readEntity(Cursor cursor, int offset) {
        // Offset is the cursor column where this entity's columns begin, which lets it sit after
        // other columns in a joined query. For example, with offset 3, local_id is read from
        // column 3 and mSortId from column 10. The constructor arguments follow the Properties
        // order.
        VideoLocalInfoEntity entity = new VideoLocalInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // local_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mConfigPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mComposeOutputPath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mVideoDesc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mThumbnailPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mComposeFileName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // mSortId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoLocalInfoEntity entity, int offset) {
        // Overwrites all eight fields of an existing instance. A NULL column sets that field to
        // null rather than leaving its old value.
        entity.setLocal_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMConfigPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMComposeOutputPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMVideoDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMThumbnailPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMComposeFileName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMSortId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(VideoLocalInfoEntity entity, long rowId) {
        // The key is the caller-supplied local_id, so the SQLite rowId is not used.
        return entity.getLocal_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(VideoLocalInfoEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getLocal_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write changes back to an existing row.
        return true;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoLocalInfoEntity entity) {
        // The entity must not be null here, unlike in getKey. The result is true only when
        // local_id has been set.
        return entity.getLocal_id() != null;
    }
    
}
