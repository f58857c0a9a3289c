/*
 * Holds the DAO objects for one unit of work: it clones ShareInfoDao's configuration from the
 * master, gives the clone its own identity scope and registers the DAO so generic session calls
 * for ShareInfo reach it.
 */
package com.example.a14409.countdownday.greendao.gen;

import com.example.a14409.countdownday.entity.square.ShareInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig shareInfoDaoConfig;

    private final ShareInfoDao shareInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's entity cache separate from other sessions built from the
        // same map.
        shareInfoDaoConfig = daoConfigMap.get(ShareInfoDao.class).clone();
        shareInfoDaoConfig.initIdentityScope(type);

        shareInfoDao = new ShareInfoDao(shareInfoDaoConfig, this);

        registerDao(ShareInfo.class, shareInfoDao);
    }

    public void clear() {
        // Emptying the cache means later loads build fresh ShareInfo objects instead of returning
        // ones already held.
        shareInfoDaoConfig.clearIdentityScope();
    }

    public ShareInfoDao getShareInfoDao() {
        return shareInfoDao;
    }
}
