// Stand-in for GreenDaoUpgradeHelper (com.github.yuweiguocn.library.greendao.MigrationHelper):
// upgrades the tables of the given DAOs by copying each existing table aside, letting the listener
// drop and recreate all tables in their new shape, and copying back the columns that still exist
// (new NOT NULL columns without a default get 0).
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        List<String> copied = new ArrayList<>();
        for (String table : tables) {
            if (tableExists(db, table)) {
                db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
                copied.add(table);
            }
        }
        // A null listener fails here; the real helper then drops and recreates the given DAOs'
        // tables itself through their static dropTable and createTable.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : copied) {
            String temp = table + TEMP_SUFFIX;
            Map<String, Boolean> newColumns = columns(db, table);
            Map<String, Boolean> oldColumns = columns(db, temp);
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            for (Map.Entry<String, Boolean> column : newColumns.entrySet()) {
                String value;
                if (oldColumns.containsKey(column.getKey())) {
                    value = "\"" + column.getKey() + "\"";
                } else if (column.getValue()) {
                    value = "0";
                } else {
                    continue;
                }
                if (into.length() > 0) {
                    into.append(',');
                    select.append(',');
                }
                into.append('"').append(column.getKey()).append('"');
                select.append(value);
            }
            if (into.length() > 0) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + into + ") SELECT " + select + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /** Column name to "NOT NULL without a default", in table order. */
    private static Map<String, Boolean> columns(Database db, String table) {
        Map<String, Boolean> columns = new LinkedHashMap<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int name = cursor.getColumnIndex("name");
            int notNull = cursor.getColumnIndex("notnull");
            int dflt = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(name), cursor.getInt(notNull) == 1 && cursor.isNull(dflt));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }
}
