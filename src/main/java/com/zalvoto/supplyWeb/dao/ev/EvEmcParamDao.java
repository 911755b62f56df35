/*
 * Declares persistence for EvEmcParamBean records, each call working on a Connection the caller
 * supplies. It offers single, whole-table and filtered loads with a matching count, immediate
 * create, store and remove, and a batch path: statements are queued by the addXToBatch methods,
 * run by executeBatch and cleared by resetBatch. Implementations also keep ordering and paging
 * settings between calls, configured by the setOrderBy and load index or count setters and cleared
 * by resetOrderBy and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * This interface defines all the methods for querying and updating the
 * container, including those for batching to the database.
 */
public interface EvEmcParamDao {

    /**
     * Every load variant declares ItemNotFoundException, so callers must handle it even for
     * whole-table and filtered loads.
     */
    public EvEmcParamBean load(long pk, Connection con) throws ItemNotFoundException;

    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad(EvEmcParamFilterBean filter, Connection con) throws ItemNotFoundException;

    public long filterLoadCount(EvEmcParamFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Returns the new row's key as a long; the Oracle implementation here reads it from
     * EV_EMC_PARAM_SEQ.CURRVAL and also writes it back into value with setPk.
     */
    public long create(EvEmcParamBean value, User user, Connection con) throws ItemAlreadyExistsException;

    public void addCreateToBatch(EvEmcParamBean value, User user);

    /**
     * In the Oracle child insert SQL, EV_EMC_TRANS_ID comes from EV_EMC_TRANS_SEQ.CURRVAL rather
     * than the bean, and CURRVAL only has a value after that sequence has been advanced in the
     * same session.
     */
    public void addCreateToBatchChildOf(EvEmcParamBean value, User user);

    public void addUpdateToBatch(EvEmcParamBean value, User user);

    public Collection getBatchStrings();

    /**
     * Declared without public, but interface methods are public regardless; the Oracle code turns
     * an ORA-00001 batch failure into ItemAlreadyExistsException.
     */
    void executeBatch(Connection con) throws ItemAlreadyExistsException;

    public void resetBatch();

    /**
     * The Oracle implementation updates by EV_EMC_PARAM_ID and returns true only when exactly one
     * row changed, so false means no row matched.
     */
    public boolean store(EvEmcParamBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    public boolean store(EvEmcParamBean value, EvEmcParamFilterBean filter, User user, Connection con) throws StaleDataError,
            ItemAlreadyExistsException;

    public boolean remove(long pk, Connection con) throws ChildRowExistsException;

    public boolean remove(EvEmcParamBean value, Connection con) throws ChildRowExistsException;

    public boolean remove(EvEmcParamFilterBean filter, Connection con) throws ChildRowExistsException;

    public boolean remove(Collection pks, Connection con) throws ChildRowExistsException;

    ///////////////////////////////////////////////////////////////////////////
    // Order By methods
    ///////////////////////////////////////////////////////////////////////////
    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByEvEmcParamId();

    public void setOrderByEvEmcTransId();

    public void setOrderByEvEmcParamTypeId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByDataTx();

    public void setOrderByDataTxTcd();

    public void setOrderByEvEmcParamId(int direction);

    public void setOrderByEvEmcTransId(int direction);

    public void setOrderByEvEmcParamTypeId(int direction);

    public void setOrderByCreateUserId(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByUpdateUserId(int direction);

    public void setOrderByUpdateTs(int direction);

    public void setOrderByDataTx(int direction);

    public void setOrderByDataTxTcd(int direction);

    ///////////////////////////////////////////////////////////////////////////
    // Load paging methods
    ///////////////////////////////////////////////////////////////////////////
    public int getLoadStartIndex();

    public void setLoadStartIndex(int index);

    public int getLoadCount();

    public void setLoadCount(int count);

    public int getLoadQueryCount();

    public void resetLoadVariables();

}
