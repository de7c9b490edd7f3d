/*
 * Opens the database through greenDAO and, on a schema version change, rebuilds the tables while
 * carrying over data for the DAO classes listed in the migration call.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import android.content.Context;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * describe: GreenDao数据库升级的帮助类
 */

public class SQLUpgradeHelper extends DaoMaster.OpenHelper {

    public SQLUpgradeHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        //把需要迁移数据的表添加到参数中
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // Passes true whatever ifNotExists says, so each table is created only when
                // missing.
                DaoMaster.createAllTables(db, true);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Passes true whatever ifExists says, so dropping a table that is absent does not
                // fail.
                DaoMaster.dropAllTables(db, true);
            }
        }, ClassifyEntityDao.class, HistoryEntityDao.class, AddressEntityDao.class, UserBasicEntityDao.class,
            VideoLocalInfoEntityDao.class,
                MsgHintEntityDao.class, DraftsBeanDao.class);
    }


}
