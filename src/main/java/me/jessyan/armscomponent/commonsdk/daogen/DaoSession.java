/*
 * Builds one greenDAO session over a database. The constructor takes the shared per-DAO configs,
 * clones each one and gives the clone an identity scope of the requested type. It then builds the
 * seven DAOs on those clones and registers each under its entity class. Callers reach a DAO
 * through its getter, or through the base session's generic entity methods, which look up the
 * registered DAO. clear() empties the entity caches of all seven configs without touching the
 * database.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.drafts.DraftsBean;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgHintEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.AddressEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.search.HistoryEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoLocalInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One config copy per table, owned by this session; clear() reaches the identity scopes
     * through these fields rather than through the DAOs.
     */
    private final DaoConfig draftsBeanDaoConfig;
    private final DaoConfig classifyEntityDaoConfig;
    private final DaoConfig msgHintEntityDaoConfig;
    private final DaoConfig addressEntityDaoConfig;
    private final DaoConfig userBasicEntityDaoConfig;
    private final DaoConfig historyEntityDaoConfig;
    private final DaoConfig videoLocalInfoEntityDaoConfig;

    /**
     * Built once in the constructor, so every getter call on this session returns the same DAO
     * instance.
     */
    private final DraftsBeanDao draftsBeanDao;
    private final ClassifyEntityDao classifyEntityDao;
    private final MsgHintEntityDao msgHintEntityDao;
    private final AddressEntityDao addressEntityDao;
    private final UserBasicEntityDao userBasicEntityDao;
    private final HistoryEntityDao historyEntityDao;
    private final VideoLocalInfoEntityDao videoLocalInfoEntityDao;

    /**
     * daoConfigMap needs an entry for each of the seven DAO classes; a missing one makes get
     * return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope sets up the scope on this session's own copy, so the
        // map's entry stays as it was for other sessions built from the same map.
        draftsBeanDaoConfig = daoConfigMap.get(DraftsBeanDao.class).clone();
        draftsBeanDaoConfig.initIdentityScope(type);

        classifyEntityDaoConfig = daoConfigMap.get(ClassifyEntityDao.class).clone();
        classifyEntityDaoConfig.initIdentityScope(type);

        msgHintEntityDaoConfig = daoConfigMap.get(MsgHintEntityDao.class).clone();
        msgHintEntityDaoConfig.initIdentityScope(type);

        addressEntityDaoConfig = daoConfigMap.get(AddressEntityDao.class).clone();
        addressEntityDaoConfig.initIdentityScope(type);

        userBasicEntityDaoConfig = daoConfigMap.get(UserBasicEntityDao.class).clone();
        userBasicEntityDaoConfig.initIdentityScope(type);

        historyEntityDaoConfig = daoConfigMap.get(HistoryEntityDao.class).clone();
        historyEntityDaoConfig.initIdentityScope(type);

        videoLocalInfoEntityDaoConfig = daoConfigMap.get(VideoLocalInfoEntityDao.class).clone();
        videoLocalInfoEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, so each DAO is handed
        // a config whose scope is already in place.
        draftsBeanDao = new DraftsBeanDao(draftsBeanDaoConfig, this);
        classifyEntityDao = new ClassifyEntityDao(classifyEntityDaoConfig, this);
        msgHintEntityDao = new MsgHintEntityDao(msgHintEntityDaoConfig, this);
        addressEntityDao = new AddressEntityDao(addressEntityDaoConfig, this);
        userBasicEntityDao = new UserBasicEntityDao(userBasicEntityDaoConfig, this);
        historyEntityDao = new HistoryEntityDao(historyEntityDaoConfig, this);
        videoLocalInfoEntityDao = new VideoLocalInfoEntityDao(videoLocalInfoEntityDaoConfig, this);

        // Registering by entity class lets the generic AbstractDaoSession methods, such as insert
        // or load with an entity class, find the matching DAO.
        registerDao(DraftsBean.class, draftsBeanDao);
        registerDao(ClassifyEntity.class, classifyEntityDao);
        registerDao(MsgHintEntity.class, msgHintEntityDao);
        registerDao(AddressEntity.class, addressEntityDao);
        registerDao(UserBasicEntity.class, userBasicEntityDao);
        registerDao(HistoryEntity.class, historyEntityDao);
        registerDao(VideoLocalInfoEntity.class, videoLocalInfoEntityDao);
    }
    
    /**
     * Drops the cached entity objects of every table, so later loads build fresh objects from the
     * rows; no rows are changed.
     */
    public void clear() {
        draftsBeanDaoConfig.clearIdentityScope();
        classifyEntityDaoConfig.clearIdentityScope();
        msgHintEntityDaoConfig.clearIdentityScope();
        addressEntityDaoConfig.clearIdentityScope();
        userBasicEntityDaoConfig.clearIdentityScope();
        historyEntityDaoConfig.clearIdentityScope();
        videoLocalInfoEntityDaoConfig.clearIdentityScope();
    }

    public DraftsBeanDao getDraftsBeanDao() {
        return draftsBeanDao;
    }

    public ClassifyEntityDao getClassifyEntityDao() {
        return classifyEntityDao;
    }

    public MsgHintEntityDao getMsgHintEntityDao() {
        return msgHintEntityDao;
    }

    public AddressEntityDao getAddressEntityDao() {
        return addressEntityDao;
    }

    public UserBasicEntityDao getUserBasicEntityDao() {
        return userBasicEntityDao;
    }

    public HistoryEntityDao getHistoryEntityDao() {
        return historyEntityDao;
    }

    public VideoLocalInfoEntityDao getVideoLocalInfoEntityDao() {
        return videoLocalInfoEntityDao;
    }

}
