/*
 * Maps DraftsBean objects to rows of the DRAFTS_BEAN SQLite table for greenDAO, keyed by the text
 * column LOCAL_ID. The Properties ordinals fix each column's position. createTable lays the
 * columns out in that order, the two bindValues methods write field n to statement parameter n+1,
 * and the two readEntity methods read field n from cursor column offset+n. Three list fields are
 * turned into TEXT and back by converter objects nested in DraftsBean. DaoSession builds this DAO
 * on its cloned config, and AbstractDao calls these overrides when it inserts, updates and loads
 * rows.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.entity.drafts.DraftsBean;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DRAFTS_BEAN".
 */
public class DraftsBeanDao extends AbstractDao<DraftsBean, String> {

    /**
     * The same name is also written out literally in createTable and dropTable, so a rename has to
     * change all three places.
     */
    public static final String TABLENAME = "DRAFTS_BEAN";

    /**
     * Properties of entity DraftsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. Only Local_id has the flag set, so the key is this String column, which matches
         * the String key type of the class.
         */
        public final static Property Local_id = new Property(0, String.class, "local_id", true, "LOCAL_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property CircleId = new Property(4, String.class, "circleId", false, "CIRCLE_ID");
        public final static Property EventId = new Property(5, String.class, "eventId", false, "EVENT_ID");
        public final static Property CircleName = new Property(6, String.class, "circleName", false, "CIRCLE_NAME");
        public final static Property EventName = new Property(7, String.class, "eventName", false, "EVENT_NAME");
        public final static Property SelectCity = new Property(8, String.class, "selectCity", false, "SELECT_CITY");
        public final static Property Title = new Property(9, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(10, String.class, "content", false, "CONTENT");
        public final static Property SortId = new Property(11, int.class, "sortId", false, "SORT_ID");
        public final static Property SortName = new Property(12, String.class, "sortName", false, "SORT_NAME");
        public final static Property CoverUrl = new Property(13, String.class, "coverUrl", false, "COVER_URL");
        public final static Property PoiInfoName = new Property(14, String.class, "poiInfoName", false, "POI_INFO_NAME");
        public final static Property PoiInfoAddress = new Property(15, String.class, "poiInfoAddress", false, "POI_INFO_ADDRESS");
        public final static Property Latitude = new Property(16, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(17, double.class, "longitude", false, "LONGITUDE");
        /**
         * Images and both ait lists are declared as String because the column holds the
         * converter's text output, not the List the entity keeps.
         */
        public final static Property Images = new Property(18, String.class, "images", false, "IMAGES");
        public final static Property AitLists = new Property(19, String.class, "aitLists", false, "AIT_LISTS");
        public final static Property AitLists2 = new Property(20, String.class, "aitLists2", false, "AIT_LISTS2");
        public final static Property FileName = new Property(21, String.class, "fileName", false, "FILE_NAME");
        public final static Property MOutputPath = new Property(22, String.class, "mOutputPath", false, "M_OUTPUT_PATH");
        public final static Property MConfigPath = new Property(23, String.class, "mConfigPath", false, "M_CONFIG_PATH");
    }

    /**
     * Converters for the three list columns; aitLists and aitLists2 each get their own instance of
     * the same converter class.
     */
    private final DraftsBean.MediaFile_Converter imagesConverter = new DraftsBean.MediaFile_Converter();
    private final DraftsBean.AitListEntity_Converter aitListsConverter = new DraftsBean.AitListEntity_Converter();
    private final DraftsBean.AitListEntity_Converter aitLists2Converter = new DraftsBean.AitListEntity_Converter();

    public DraftsBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this form, which links the DAO to the session as well as to its config.
     */
    public DraftsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, only the IF NOT EXISTS clause is added, so creating a table that already
        // exists does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow the Property ordinals. The primitive fields (createTime, type, sortId,
        // latitude, longitude) get NOT NULL columns, and every other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFTS_BEAN\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: local_id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 2: createTime
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"CIRCLE_ID\" TEXT," + // 4: circleId
                "\"EVENT_ID\" TEXT," + // 5: eventId
                "\"CIRCLE_NAME\" TEXT," + // 6: circleName
                "\"EVENT_NAME\" TEXT," + // 7: eventName
                "\"SELECT_CITY\" TEXT," + // 8: selectCity
                "\"TITLE\" TEXT," + // 9: title
                "\"CONTENT\" TEXT," + // 10: content
                "\"SORT_ID\" INTEGER NOT NULL ," + // 11: sortId
                "\"SORT_NAME\" TEXT," + // 12: sortName
                "\"COVER_URL\" TEXT," + // 13: coverUrl
                "\"POI_INFO_NAME\" TEXT," + // 14: poiInfoName
                "\"POI_INFO_ADDRESS\" TEXT," + // 15: poiInfoAddress
                "\"LATITUDE\" REAL NOT NULL ," + // 16: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 17: longitude
                "\"IMAGES\" TEXT," + // 18: images
                "\"AIT_LISTS\" TEXT," + // 19: aitLists
                "\"AIT_LISTS2\" TEXT," + // 20: aitLists2
                "\"FILE_NAME\" TEXT," + // 21: fileName
                "\"M_OUTPUT_PATH\" TEXT," + // 22: mOutputPath
                "\"M_CONFIG_PATH\" TEXT);"); // 23: mConfigPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFTS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DraftsBean entity) {
        // Clearing first leaves every parameter skipped below as NULL. A null field is then
        // written as SQL NULL instead of keeping a value bound by an earlier use of the statement.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based, one more than the Property ordinal: local_id is ordinal 0
        // and binds to 1, and mConfigPath is ordinal 23 and binds to 24.
        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // createTime and type are primitives and always bound, matching their NOT NULL columns;
        // bindLong widens the int type to long.
        stmt.bindLong(3, entity.getCreateTime());
        stmt.bindLong(4, entity.getType());
 
        String circleId = entity.getCircleId();
        if (circleId != null) {
            stmt.bindString(5, circleId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(6, eventId);
        }
 
        String circleName = entity.getCircleName();
        if (circleName != null) {
            stmt.bindString(7, circleName);
        }
 
        String eventName = entity.getEventName();
        if (eventName != null) {
            stmt.bindString(8, eventName);
        }
 
        String selectCity = entity.getSelectCity();
        if (selectCity != null) {
            stmt.bindString(9, selectCity);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(11, content);
        }
        // sortId is also an int, bound with bindLong and read back with getInt.
        stmt.bindLong(12, entity.getSortId());
 
        String sortName = entity.getSortName();
        if (sortName != null) {
            stmt.bindString(13, sortName);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(14, coverUrl);
        }
 
        String poiInfoName = entity.getPoiInfoName();
        if (poiInfoName != null) {
            stmt.bindString(15, poiInfoName);
        }
 
        String poiInfoAddress = entity.getPoiInfoAddress();
        if (poiInfoAddress != null) {
            stmt.bindString(16, poiInfoAddress);
        }
        // Latitude and longitude are bound unconditionally as doubles into the REAL NOT NULL
        // columns.
        stmt.bindDouble(17, entity.getLatitude());
        stmt.bindDouble(18, entity.getLongitude());
 
        // A null list is left unbound and so stored as NULL. A non-null list, empty or not, goes
        // through the converter, and its String result is stored as TEXT.
        List<MediaFile> images = entity.getImages();
        if (images != null) {
            stmt.bindString(19, imagesConverter.convertToDatabaseValue(images));
        }
 
        List<AitListEntity> aitLists = entity.getAitLists();
        if (aitLists != null) {
            stmt.bindString(20, aitListsConverter.convertToDatabaseValue(aitLists));
        }
 
        List<AitListEntity> aitLists2 = entity.getAitLists2();
        if (aitLists2 != null) {
            stmt.bindString(21, aitLists2Converter.convertToDatabaseValue(aitLists2));
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(22, fileName);
        }
 
        String mOutputPath = entity.getMOutputPath();
        if (mOutputPath != null) {
            stmt.bindString(23, mOutputPath);
        }
 
        String mConfigPath = entity.getMConfigPath();
        if (mConfigPath != null) {
            stmt.bindString(24, mConfigPath);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. The two must be changed together, or rows written through either path would
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DraftsBean entity) {
        stmt.clearBindings();
 
        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getCreateTime());
        stmt.bindLong(4, entity.getType());
 
        String circleId = entity.getCircleId();
        if (circleId != null) {
            stmt.bindString(5, circleId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(6, eventId);
        }
 
        String circleName = entity.getCircleName();
        if (circleName != null) {
            stmt.bindString(7, circleName);
        }
 
        String eventName = entity.getEventName();
        if (eventName != null) {
            stmt.bindString(8, eventName);
        }
 
        String selectCity = entity.getSelectCity();
        if (selectCity != null) {
            stmt.bindString(9, selectCity);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(11, content);
        }
        stmt.bindLong(12, entity.getSortId());
 
        String sortName = entity.getSortName();
        if (sortName != null) {
            stmt.bindString(13, sortName);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(14, coverUrl);
        }
 
        String poiInfoName = entity.getPoiInfoName();
        if (poiInfoName != null) {
            stmt.bindString(15, poiInfoName);
        }
 
        String poiInfoAddress = entity.getPoiInfoAddress();
        if (poiInfoAddress != null) {
            stmt.bindString(16, poiInfoAddress);
        }
        stmt.bindDouble(17, entity.getLatitude());
        stmt.bindDouble(18, entity.getLongitude());
 
        List<MediaFile> images = entity.getImages();
        if (images != null) {
            stmt.bindString(19, imagesConverter.convertToDatabaseValue(images));
        }
 
        List<AitListEntity> aitLists = entity.getAitLists();
        if (aitLists != null) {
            stmt.bindString(20, aitListsConverter.convertToDatabaseValue(aitLists));
        }
 
        List<AitListEntity> aitLists2 = entity.getAitLists2();
        if (aitLists2 != null) {
            stmt.bindString(21, aitLists2Converter.convertToDatabaseValue(aitLists2));
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(22, fileName);
        }
 
        String mOutputPath = entity.getMOutputPath();
        if (mOutputPath != null) {
            stmt.bindString(23, mOutputPath);
        }
 
        String mConfigPath = entity.getMConfigPath();
        if (mConfigPath != null) {
            stmt.bindString(24, mConfigPath);
        }
    }

    /**
     * The key is this entity's first column, so it is read at offset + 0; a NULL cell is returned
     * as null through the isNull check.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DraftsBean readEntity(Cursor cursor, int offset) {
        // Creates a new entity through the DraftsBean constructor, whose argument order must
        // follow ordinals 0 to 23. offset is where this entity's columns start in the row: with
        // offset 0, createTime is read from column 2, and with offset 5, from column 7. Object
        // fields check isNull so a NULL cell becomes null, while primitive fields are read
        // directly and rely on their NOT NULL columns.
        DraftsBean entity = new DraftsBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // local_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getLong(offset + 2), // createTime
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // circleId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // eventId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // circleName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // eventName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // selectCity
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // title
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // content
            cursor.getInt(offset + 11), // sortId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sortName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // coverUrl
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // poiInfoName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // poiInfoAddress
            cursor.getDouble(offset + 16), // latitude
            cursor.getDouble(offset + 17), // longitude
            cursor.isNull(offset + 18) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 18)), // images
            cursor.isNull(offset + 19) ? null : aitListsConverter.convertToEntityProperty(cursor.getString(offset + 19)), // aitLists
            cursor.isNull(offset + 20) ? null : aitLists2Converter.convertToEntityProperty(cursor.getString(offset + 20)), // aitLists2
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // fileName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // mOutputPath
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // mConfigPath
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row instead of creating a new one. It
     * uses the same ordinals and null checks as the constructor form, and the two must stay in
     * step.
     */
    @Override
    public void readEntity(Cursor cursor, DraftsBean entity, int offset) {
        // The key field is overwritten too, so the entity takes the local_id stored in the row.
        entity.setLocal_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setCircleId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEventId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCircleName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEventName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSelectCity(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSortId(cursor.getInt(offset + 11));
        entity.setSortName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCoverUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPoiInfoName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPoiInfoAddress(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLatitude(cursor.getDouble(offset + 16));
        entity.setLongitude(cursor.getDouble(offset + 17));
        // Converters run only on non-NULL text, so a NULL list column gives a null list, not an
        // empty one.
        entity.setImages(cursor.isNull(offset + 18) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setAitLists(cursor.isNull(offset + 19) ? null : aitListsConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setAitLists2(cursor.isNull(offset + 20) ? null : aitLists2Converter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setFileName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMOutputPath(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMConfigPath(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /**
     * The SQLite rowId is ignored because the key is the caller-set local_id string. An entity
     * therefore needs a non-null local_id before insert, since LOCAL_ID is TEXT PRIMARY KEY NOT
     * NULL, and it keeps that value afterwards.
     */
    @Override
    protected final String updateKeyAfterInsert(DraftsBean entity, long rowId) {
        return entity.getLocal_id();
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public String getKey(DraftsBean entity) {
        if(entity != null) {
            return entity.getLocal_id();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only when local_id is non-null.
     */
    @Override
    public boolean hasKey(DraftsBean entity) {
        return entity.getLocal_id() != null;
    }

    /**
     * Returning true lets the base class run updates on existing rows of this table.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
