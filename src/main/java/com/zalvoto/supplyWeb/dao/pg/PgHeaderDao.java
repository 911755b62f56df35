package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Your data objects should use this interface as the implementation
 * is database specific.
 */
public interface PgHeaderDao
{
    
    
    public PgHeaderBean load(long PgHeaderId, Connection con) throws ItemNotFoundException;
    public Collection load(Connection con) throws ItemNotFoundException;
    public Collection filterLoad(PgHeaderFilterBean filter, Connection con) throws ItemNotFoundException;
    public long filterLoadCount(PgHeaderFilterBean filter, Connection con) throws ItemNotFoundException;


    /**
     * PgHeaderId, and UpdateTs fields will be set correctly in the
     * bean passed back from this call.
     */
    public long create(PgHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException;
    

    /**
     * Add a single create statement to a batch, as set of statements
     * that can be executed together, using executeBatch().
     * Note: the return PK can not be supplied.
     * @param value a valid PgHeaderBean
     */
    public void addCreateToBatch(PgHeaderBean value, User user);
    

    /**
     * Add a single create statement with LinkedPrimaryKey to a batch, as set of statements
     * that can be executed together, using executeBatch().
     * Note: the return PK can not be supplied.
     */
    public void addCreateToBatchChildOf(PgHeaderBean value, User user);
      
    
    
    /**
     * Add a single update statement to a batch, as set of statements
     * that can be executed together, using executeBatch().
     * @param value a valid PgHeaderBean
     */
    public void addUpdateToBatch(PgHeaderBean value, User user);
    

    public Collection getBatchStrings();
    

    /**
     * Execute all the sql previously added to the batch.
     * This may be a combination of any number/type of statement.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
    

    /**
     * Clear the SQL previously added to the batch.
     */
    public void resetBatch();
    
    
    /**
     * Updates the record of the given bean.
     * True is returned if the update was executed, otherwise false is returned.
     */
    public boolean store(PgHeaderBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Updates the record of the given bean, using the specified filter bean values.
     * True is returned if the update was executed, otherwise false is returned.
     */
    public boolean store(PgHeaderBean value, PgHeaderFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
        
    /**
     * This implementation will throw a ChildRowExistsException exception if the record
     * is referenced by other child records.  If such a record exists, it must be
     * removed first.
     */    
    public boolean remove(long PgHeaderId, Connection con) throws ChildRowExistsException;
    public boolean remove(PgHeaderBean value, Connection con) throws ChildRowExistsException;
    
    /**
     * This implementation will throw a ChildRowExistsException exception if the record
     * is referenced by other child records.  If such a record exists, it must be
     * removed first.  The filter is used to find and remove the record.
     */    
    public boolean remove(PgHeaderFilterBean filter, Connection con) throws ChildRowExistsException;    

    /**
     * This implementation will throw a ChildRowExistsException exception if the records
     * are referenced by other child records.  If such a record exists, it must be
     * removed first.  The keys are used to find and remove the records.
     */    
    public boolean remove(Collection keys, Connection con) throws ChildRowExistsException;    

    
    
    ////////////////
    /// Refer to the notes in the impl class ...
    ////////////////
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByPgHeaderId();
    public void setOrderByEzUserContactId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByProductGroupNm();
    public void setOrderByProductGroupTx();
    
    public void setOrderByPgHeaderId(int direction);
    public void setOrderByEzUserContactId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByProductGroupNm(int direction);
    public void setOrderByProductGroupTx(int direction);
    
    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);

    public int getLoadCount();
    public void setLoadCount(int maxRecords);
    
    public int getLoadQueryCount();
    public void resetLoadVariables();
    
    public long getAvailablePartsHeaderId(long ezUserContactId, Connection con) 
        throws ItemNotFoundException;
}
