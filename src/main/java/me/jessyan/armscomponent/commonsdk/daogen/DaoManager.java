package me.jessyan.armscomponent.commonsdk.daogen;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;

/**
 * Opens the app database once (through {@link SQLUpgradeHelper}, so upgrades keep the rows) and
 * hands out its session.
 */
public class DaoManager {
    private static final String DB_NAME = "tandian.db";
    private static DaoManager instance;
    private DaoSession session;

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    public synchronized DaoSession getSession() {
        if (session == null) {
            SQLUpgradeHelper helper = new SQLUpgradeHelper(MyBaseApplication.getmAppContext(), DB_NAME);
            session = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return session;
    }
}
