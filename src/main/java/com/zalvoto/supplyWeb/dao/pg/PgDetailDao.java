package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PgDetailDao {
    
    // **************************************************************
    // ---------------------Simple SELECT statements-----------------
    // **************************************************************

/**
 * PgDetail finder methods
 */
    public PgDetailBean load(long ai_lPk, Connection ai_DBCon) throws ItemNotFoundException;

/**
 * Load All PgDetail objects
 *
 * @param ai_DBCon
 * @return
 * @throws ItemNotFoundException
 */
    public Collection load(Connection ai_DBCon) throws ItemNotFoundException;


    // **************************************************************
    // ---------------------Filter SELECT statements-----------------
    // **************************************************************

/**
 * load method using the filter bean
 *
 * @param ai_PgDetailFilterBean
 * @param ai_DBCon
 * @return
 * @throws ItemNotFoundException
 */
    public Collection filterLoad(PgDetailFilterBean ai_PgDetailFilterBean, Connection ai_DBCon) throws ItemNotFoundException;

/**
 * Specialized count method using the filter bean
 *
 * @param ai_PgDetailFilterBean
 * @param ai_DBCon
 * @return
 * @throws ItemNotFoundException
 */
    public long filterLoadCount(PgDetailFilterBean ai_PgDetailFilterBean, Connection ai_DBCon) throws ItemNotFoundException;


    // **************************************************************
    // ---------------------SIMPLE Modify DML statements-----------------
    // **************************************************************

/**
 * Create an PG_DETAIL record using the PgDetailBean
 *
 * @param ai_PgDetailBean
 * @param ai_User
 * @param ai_DBCon
 * @return long pk of created record
 * @throws ItemAlreadyExistsException
 */
    public long create(PgDetailBean ai_PgDetailBean, User ai_User, Connection ai_DBCon) throws ItemAlreadyExistsException;

/**
 * addCreateToBatch
 *
 * @param ai_PgDetailBean
 * @param ai_User
 */
    public void addCreateToBatch(PgDetailBean ai_PgDetailBean, User ai_User);

/**
 * addCreateToBatch child of parent
 *
 * @param ai_PgDetailBean
 * @param ai_User
 */
    public void addCreateToBatchChildOf(PgDetailBean ai_PgDetailBean, User ai_User);

/**
 * addUpdateToBatch
 *
 * @param ai_PgDetailBean
 * @param ai_User
 */
    public void addUpdateToBatch(PgDetailBean ai_PgDetailBean, User ai_User);

/**
 * Get the batched sql strings
 *
 * @return Collection
 */
    public Collection getBatchStrings();

/**
 * executeBatch
 *
 * @param ai_DBCon
 * @throws ItemAlreadyExistsException
 */
    public void executeBatch(Connection ai_DBCon) throws ItemAlreadyExistsException;

/**
 * Reset the batch
 *
 */
    public void resetBatch();


/**
 * Update the PG_DETAIL using the PgDetailBean
 *
 * @param ai_PgDetailBean
 * @param ai_User
 * @param ai_DBCon
 * @return boolean false if record was not found for update
 * @throws StaleDataError
 * @throws ItemAlreadyExistsException
 */
    public boolean store(PgDetailBean ai_PgDetailBean, User ai_User, Connection ai_DBCon) throws StaleDataError, ItemAlreadyExistsException;

/**
 * Update the PG_DETAIL using the PgDetailBean and compare with original filter fields to ensure no stale data.
 *
 * @param ai_PgDetailBean
 * @param ai_PgDetailFilterBean filter containing original field values to compare against database
 * @param ai_User
 * @param ai_DBCon
 * @return boolean false if record was not found for update
 * @throws StaleDataError
 * @throws ItemAlreadyExistsException
 */
    public boolean store(PgDetailBean ai_PgDetailBean, PgDetailFilterBean ai_PgDetailFilterBean, User ai_User, Connection ai_DBCon) throws StaleDataError, ItemAlreadyExistsException;

    // **************************************************************
    // ---------------------SIMPLE DELETE statements-----------------
    // **************************************************************

/**
 * Remove the PG_DETAIL record associated with the primary key
 *
 * @param ai_lPk
 * @param ai_DBCon
 * @return boolean false if record was not found for delete
 * @throws ChildRowExistsException 
 */
    public boolean remove(long ai_lPk,Connection ai_DBCon) throws ChildRowExistsException;

/**
 * Remove the PG_DETAIL record associated with the primary key found in the PgDetailBean
 *
 * @param ai_PgDetailBean
 * @param ai_DBCon
 * @return boolean false if record was not found for delete
 * @throws ChildRowExistsException 
 */
    public boolean remove(PgDetailBean ai_PgDetailBean, Connection ai_DBCon) throws ChildRowExistsException;
    
    // **************************************************************
    // ---------------------FILTER DELETE statements-----------------
    // **************************************************************

/**
 * Remove the PG_DETAIL records associated with the filter criteria in the bean
 *
 * @param ai_PgDetailFilterBean the filter criteria
 * @param ai_DBCon
 * @return boolean false if record was not found for delete
 * @throws ChildRowExistsException 
 */
    public boolean remove(PgDetailFilterBean ai_PgDetailFilterBean, Connection ai_DBCon) throws ChildRowExistsException;

    // **************************************************************
    // ---------------------BULK DELETE statements-----------------
    // **************************************************************

/**
 * Remove a collection of PgDetailBeans
 *
 * @param ai_paramObjectCollection
 * @param ai_DBCon
 * @return boolean false if any record was not found for delete
 * @throws ChildRowExistsException 
 */
    public boolean remove(Collection ai_paramObjectCollection,Connection ai_DBCon) throws ChildRowExistsException;

    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByPgDetailId();
    public void setOrderByPgHeaderId();
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByPgDetailId(int direction);
    public void setOrderByPgHeaderId(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);

    public int getLoadStartIndex();
    public void setLoadStartIndex(int i);
    public int getLoadCount();
    public void setLoadCount(int i);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
