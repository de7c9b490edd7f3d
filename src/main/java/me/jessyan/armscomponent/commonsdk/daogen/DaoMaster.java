/*
 * Ties the package's seven DAOs into one schema. The static methods create or drop every table in
 * one fixed order. The constructor registers each DAO class, and newSession hands the resulting
 * configs to a DaoSession over the same database. OpenHelper hooks table creation into opening a
 * new database file.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of this package, creates their tables and new
 * sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; raising it sends an existing database through the helper's
     * upgrade path on its next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DraftsBeanDao.createTable(db, ifNotExists);
        ClassifyEntityDao.createTable(db, ifNotExists);
        MsgHintEntityDao.createTable(db, ifNotExists);
        AddressEntityDao.createTable(db, ifNotExists);
        UserBasicEntityDao.createTable(db, ifNotExists);
        HistoryEntityDao.createTable(db, ifNotExists);
        VideoLocalInfoEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DraftsBeanDao.dropTable(db, ifExists);
        ClassifyEntityDao.dropTable(db, ifExists);
        MsgHintEntityDao.dropTable(db, ifExists);
        AddressEntityDao.dropTable(db, ifExists);
        UserBasicEntityDao.dropTable(db, ifExists);
        HistoryEntityDao.dropTable(db, ifExists);
        VideoLocalInfoEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface and defers to the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a config entry to daoConfigMap, which newSession passes on; a DAO
        // left out here gets no config.
        registerDaoClass(DraftsBeanDao.class);
        registerDaoClass(ClassifyEntityDao.class);
        registerDaoClass(MsgHintEntityDao.class);
        registerDaoClass(AddressEntityDao.class);
        registerDaoClass(UserBasicEntityDao.class);
        registerDaoClass(HistoryEntityDao.class);
        registerDaoClass(VideoLocalInfoEntityDao.class);
    }

    public DaoSession newSession() {
        // The Session identity scope keeps one cached object per key within a session, so loading
        // the same key twice returns the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; an upgrade
     * drops nothing here (subclasses migrate).
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is enough because onCreate runs only when the database file is first created,
            // before any table exists.
            createAllTables(db, false);
        }
    }
}
