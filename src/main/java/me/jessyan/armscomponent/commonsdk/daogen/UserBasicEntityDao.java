/*
 * Maps UserBasicEntity objects to rows of the USER_BASIC_ENTITY table for greenDAO, with a text
 * local_id as primary key and 22 further columns. Primitive int fields become INTEGER NOT NULL
 * columns, String fields become nullable TEXT columns, and the classify list is turned into one
 * TEXT value by a converter kept in a field. On writes, bindValues copies each field to its
 * parameter index; on reads, readKey, readEntity and the in-place readEntity take the same columns
 * back from a cursor. Properties, the CREATE TABLE text, the bind indexes, the cursor offsets and
 * the constructor argument order all follow one column sequence, so adding or moving a field means
 * editing each of them.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserBasicEntityDao extends AbstractDao<UserBasicEntity, String> {

    /**
     * createTable and dropTable write this name into their SQL themselves, so the constant and
     * those strings must be kept equal by hand.
     */
    public static final String TABLENAME = "USER_BASIC_ENTITY";



    /**
     * Properties of entity UserBasicEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset from the row start and is one less than the bind
         * index; for example HeadUrl has ordinal 20, is read at offset + 20 and bound at index 21.
         */
        public final static Property Local_id = new Property(0, String.class, "local_id", true, "LOCAL_ID");
        /**
         * int properties (id, sex, age, status) have no null state and are stored in NOT NULL
         * columns.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property GoodsShopcarCount = new Property(2, String.class, "goodsShopcarCount", false, "GOODS_SHOPCAR_COUNT");
        public final static Property GoodsFavoritesCount = new Property(3, String.class, "goodsFavoritesCount", false, "GOODS_FAVORITES_COUNT");
        public final static Property IntroduceEmo = new Property(4, String.class, "introduceEmo", false, "INTRODUCE_EMO");
        public final static Property Introduce = new Property(5, String.class, "introduce", false, "INTRODUCE");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property Phone = new Property(7, String.class, "phone", false, "PHONE");
        public final static Property Sex = new Property(8, int.class, "sex", false, "SEX");
        public final static Property Age = new Property(9, int.class, "age", false, "AGE");
        public final static Property Area = new Property(10, String.class, "area", false, "AREA");
        public final static Property InterestClassificationIds = new Property(11, String.class, "interestClassificationIds", false, "INTEREST_CLASSIFICATION_IDS");
        public final static Property AutomaticClassificationIds = new Property(12, String.class, "automaticClassificationIds", false, "AUTOMATIC_CLASSIFICATION_IDS");
        public final static Property CreateTime = new Property(13, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(14, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property LoginTime = new Property(15, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property OnLoginTime = new Property(16, String.class, "onLoginTime", false, "ON_LOGIN_TIME");
        public final static Property DeciveNo = new Property(17, String.class, "deciveNo", false, "DECIVE_NO");
        public final static Property ExploreShopNo = new Property(18, String.class, "exploreShopNo", false, "EXPLORE_SHOP_NO");
        public final static Property YearOfBirth = new Property(19, String.class, "yearOfBirth", false, "YEAR_OF_BIRTH");
        public final static Property HeadUrl = new Property(20, String.class, "headUrl", false, "HEAD_URL");
        public final static Property Status = new Property(21, int.class, "status", false, "STATUS");
        /**
         * Declared as String because the column holds the converted text form, not the list
         * itself.
         */
        public final static Property Classify = new Property(22, String.class, "classify", false, "CLASSIFY");
    }

    /**
     * The same converter instance serves both directions: list to text in bindValues and text to
     * list in readEntity.
     */
    private final UserBasicEntity.Classify_Converter classifyConverter = new UserBasicEntity.Classify_Converter();

    public UserBasicEntityDao(DaoConfig config) {
        super(config);
    }

    public UserBasicEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields CREATE TABLE IF NOT EXISTS, which does nothing when the table exists; false
        // makes the statement fail in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, since reads go by position, not by
        // name.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BASIC_ENTITY\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: local_id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"GOODS_SHOPCAR_COUNT\" TEXT," + // 2: goodsShopcarCount
                "\"GOODS_FAVORITES_COUNT\" TEXT," + // 3: goodsFavoritesCount
                "\"INTRODUCE_EMO\" TEXT," + // 4: introduceEmo
                "\"INTRODUCE\" TEXT," + // 5: introduce
                "\"NICK_NAME\" TEXT," + // 6: nickName
                "\"PHONE\" TEXT," + // 7: phone
                "\"SEX\" INTEGER NOT NULL ," + // 8: sex
                "\"AGE\" INTEGER NOT NULL ," + // 9: age
                "\"AREA\" TEXT," + // 10: area
                "\"INTEREST_CLASSIFICATION_IDS\" TEXT," + // 11: interestClassificationIds
                "\"AUTOMATIC_CLASSIFICATION_IDS\" TEXT," + // 12: automaticClassificationIds
                "\"CREATE_TIME\" TEXT," + // 13: createTime
                "\"UPDATE_TIME\" TEXT," + // 14: updateTime
                "\"LOGIN_TIME\" TEXT," + // 15: loginTime
                "\"ON_LOGIN_TIME\" TEXT," + // 16: onLoginTime
                "\"DECIVE_NO\" TEXT," + // 17: deciveNo
                "\"EXPLORE_SHOP_NO\" TEXT," + // 18: exploreShopNo
                "\"YEAR_OF_BIRTH\" TEXT," + // 19: yearOfBirth
                "\"HEAD_URL\" TEXT," + // 20: headUrl
                "\"STATUS\" INTEGER NOT NULL ," + // 21: status
                "\"CLASSIFY\" TEXT);"); // 22: classify
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BASIC_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBasicEntity entity) {
        // Null fields are skipped rather than bound, so clearing first leaves their parameters
        // NULL instead of holding a value from the previous entity bound to this statement.
        stmt.clearBindings();
 
        String local_id = entity.getLocal_id();
        // A null local_id stays unbound and the NOT NULL primary key rejects the row.
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }
        // id is an int and always bound, so a never-set id is stored as 0, not NULL.
        stmt.bindLong(2, entity.getId());
 
        String goodsShopcarCount = entity.getGoodsShopcarCount();
        if (goodsShopcarCount != null) {
            stmt.bindString(3, goodsShopcarCount);
        }
 
        String goodsFavoritesCount = entity.getGoodsFavoritesCount();
        if (goodsFavoritesCount != null) {
            stmt.bindString(4, goodsFavoritesCount);
        }
 
        String introduceEmo = entity.getIntroduceEmo();
        if (introduceEmo != null) {
            stmt.bindString(5, introduceEmo);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(6, introduce);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(8, phone);
        }
        // sex and age are widened from int to long for binding; both columns are NOT NULL and
        // always receive a value.
        stmt.bindLong(9, entity.getSex());
        stmt.bindLong(10, entity.getAge());
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(11, area);
        }
 
        String interestClassificationIds = entity.getInterestClassificationIds();
        if (interestClassificationIds != null) {
            stmt.bindString(12, interestClassificationIds);
        }
 
        String automaticClassificationIds = entity.getAutomaticClassificationIds();
        if (automaticClassificationIds != null) {
            stmt.bindString(13, automaticClassificationIds);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(14, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(15, updateTime);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(16, loginTime);
        }
 
        String onLoginTime = entity.getOnLoginTime();
        if (onLoginTime != null) {
            stmt.bindString(17, onLoginTime);
        }
 
        String deciveNo = entity.getDeciveNo();
        if (deciveNo != null) {
            stmt.bindString(18, deciveNo);
        }
 
        String exploreShopNo = entity.getExploreShopNo();
        if (exploreShopNo != null) {
            stmt.bindString(19, exploreShopNo);
        }
 
        String yearOfBirth = entity.getYearOfBirth();
        if (yearOfBirth != null) {
            stmt.bindString(20, yearOfBirth);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(21, headUrl);
        }
        // status is bound at 22 although its ordinal is 21, because statement parameters count
        // from 1.
        stmt.bindLong(22, entity.getStatus());
 
        // A null list leaves CLASSIFY NULL and the converter is not called; a non-null list, even
        // an empty one, is passed to the converter and stored as its text.
        List<ClassifyEntity> classify = entity.getClassify();
        if (classify != null) {
            stmt.bindString(23, classifyConverter.convertToDatabaseValue(classify));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBasicEntity entity) {
        // Same bindings as the DatabaseStatement version, for the platform SQLiteStatement; a
        // change to one must be copied to the other or the two write paths will differ.
        stmt.clearBindings();
 
        String local_id = entity.getLocal_id();
        if (local_id != null) {
            stmt.bindString(1, local_id);
        }
        // Bound unconditionally for the same reason as in the other overload: an int has no null
        // state.
        stmt.bindLong(2, entity.getId());
 
        String goodsShopcarCount = entity.getGoodsShopcarCount();
        if (goodsShopcarCount != null) {
            stmt.bindString(3, goodsShopcarCount);
        }
 
        String goodsFavoritesCount = entity.getGoodsFavoritesCount();
        if (goodsFavoritesCount != null) {
            stmt.bindString(4, goodsFavoritesCount);
        }
 
        String introduceEmo = entity.getIntroduceEmo();
        if (introduceEmo != null) {
            stmt.bindString(5, introduceEmo);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(6, introduce);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(8, phone);
        }
        stmt.bindLong(9, entity.getSex());
        stmt.bindLong(10, entity.getAge());
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(11, area);
        }
 
        String interestClassificationIds = entity.getInterestClassificationIds();
        if (interestClassificationIds != null) {
            stmt.bindString(12, interestClassificationIds);
        }
 
        String automaticClassificationIds = entity.getAutomaticClassificationIds();
        if (automaticClassificationIds != null) {
            stmt.bindString(13, automaticClassificationIds);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(14, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(15, updateTime);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(16, loginTime);
        }
 
        String onLoginTime = entity.getOnLoginTime();
        if (onLoginTime != null) {
            stmt.bindString(17, onLoginTime);
        }
 
        String deciveNo = entity.getDeciveNo();
        if (deciveNo != null) {
            stmt.bindString(18, deciveNo);
        }
 
        String exploreShopNo = entity.getExploreShopNo();
        if (exploreShopNo != null) {
            stmt.bindString(19, exploreShopNo);
        }
 
        String yearOfBirth = entity.getYearOfBirth();
        if (yearOfBirth != null) {
            stmt.bindString(20, yearOfBirth);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(21, headUrl);
        }
        // Index 22 holds status; classify follows at 23, the last parameter.
        stmt.bindLong(22, entity.getStatus());
 
        List<ClassifyEntity> classify = entity.getClassify();
        if (classify != null) {
            // Only the converter output is written, so its text format decides what
            // convertToEntityProperty must later parse.
            stmt.bindString(23, classifyConverter.convertToDatabaseValue(classify));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so a row whose columns start
        // later in a wider result is read the same way; with offset 4 the key comes from index 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserBasicEntity readEntity(Cursor cursor, int offset) {
        // Arguments are positional and follow column order; the int columns are read with getInt
        // without a null check, while each text column is null-checked, and CLASSIFY goes through
        // the converter only when it is not NULL, so a stored NULL comes back as a null list.
        UserBasicEntity entity = new UserBasicEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // local_id
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodsShopcarCount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goodsFavoritesCount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // introduceEmo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // introduce
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // phone
            cursor.getInt(offset + 8), // sex
            cursor.getInt(offset + 9), // age
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // area
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // interestClassificationIds
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // automaticClassificationIds
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updateTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // loginTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // onLoginTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // deciveNo
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // exploreShopNo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // yearOfBirth
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // headUrl
            cursor.getInt(offset + 21), // status
            cursor.isNull(offset + 22) ? null : classifyConverter.convertToEntityProperty(cursor.getString(offset + 22)) // classify
        );
        // A new instance is returned on each call; the three-argument overload below fills an
        // existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserBasicEntity entity, int offset) {
        // Every field is overwritten, including the key, so after this call the object mirrors the
        // row and keeps none of its earlier values.
        entity.setLocal_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // int columns are read without an isNull check, so a NULL there would become 0 through
        // getInt.
        entity.setId(cursor.getInt(offset + 1));
        entity.setGoodsShopcarCount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsFavoritesCount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntroduceEmo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIntroduce(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSex(cursor.getInt(offset + 8));
        entity.setAge(cursor.getInt(offset + 9));
        entity.setArea(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInterestClassificationIds(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAutomaticClassificationIds(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLoginTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOnLoginTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDeciveNo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setExploreShopNo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setYearOfBirth(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setHeadUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStatus(cursor.getInt(offset + 21));
        // The converter runs only on non-NULL text; a NULL column sets the list to null rather
        // than to an empty list.
        entity.setClassify(cursor.isNull(offset + 22) ? null : classifyConverter.convertToEntityProperty(cursor.getString(offset + 22)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserBasicEntity entity, long rowId) {
        // The key is the text local_id, so the rowId SQLite assigns on insert is ignored and the
        // entity's key stays as it was.
        return entity.getLocal_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserBasicEntity entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getLocal_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserBasicEntity entity) {
        // An entity with a null local_id counts as having no key yet.
        return entity.getLocal_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // The entity exposes setters for each column, which the in-place readEntity above relies
        // on.
        return true;
    }
    
}
