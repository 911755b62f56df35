package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PpoStatusDao {
    /** Allows the loading of one PpoStatus of the given PpoStatusId */
    public PpoStatusBean  load(long ppoStatusId, Connection usConnection) throws ItemNotFoundException;
    
    /** Allows the loading of all PpoStatusBeans */
    public Collection  load(Connection usConnection) throws ItemNotFoundException;
    
    /** Does a filtered load using the given filter class */
    public Collection  filterLoad(PpoStatusFilterBean PpoStatusFilter, Connection usConnection) 
    throws ItemNotFoundException;
    
    /** Counts the records matching the given filter class */
    public long  filterLoadCount(PpoStatusFilterBean PpoStatusFilter, Connection usConnection) 
    throws ItemNotFoundException;
    
    /** Allow new PpoStatusBean to be created. Returns the key of the new record */
    public long create(PpoStatusBean PpoStatusToStore, User usUser, Connection usConnection) 
    throws ItemAlreadyExistsException;
    
    /** Allows the creation of a PpoStatus within a create subordinated */
    public void addCreateToBatch(PpoStatusBean _PpoStatusBean, User usUser);
    
    /** Allows the creation of a PpoStatus within a create subordinated */
    public void addCreateToBatchChildOf(PpoStatusBean _PpoStatusBean, User usUser);
    
    /** Allows an update of  a PpoStatus within an update subordinate */
    public void addUpdateToBatch(PpoStatusBean value, User usUser);
    
    /** Returns the batched SQL strings */
    public Collection getBatchStrings();
    
    /** Executes any creates, updates or removes that waiting to be excuted */
    public void executeBatch(Connection usConnection) throws ItemAlreadyExistsException;
    
    /** Resets the batch array so that it can be re-used */
    public void resetBatch();
    

    
    /** Allow stored PpoStatusBean to be saved. Return boolean value indicating */
    /** if update was successful (true), or not (false) */
    public boolean store(PpoStatusBean pobPsthStatusValue, User usUser, Connection usConnection)
    throws StaleDataError, ItemAlreadyExistsException;
    
    /** Allow stored PpoStatusBeans to be updated via a filter object */
    /** Returns true if the update was successful **/
    public boolean store(PpoStatusBean pobPsthStatusValue, PpoStatusFilterBean filter, User usUser,
    Connection usConnection) 
    throws StaleDataError, ItemAlreadyExistsException;
    
    
    
    /** Allow PpoStatusBean to be removed. Returns true if successful. */
    public boolean remove(long ppoStatusId, Connection usConnection) 
    throws ChildRowExistsException;
    
    /** Allow PpoStatusBean to be removed. Returns true if successful. */
    public boolean remove(PpoStatusBean pobPsthStatusValue, Connection usConnection) 
    throws ChildRowExistsException;
    
    /** Removes using the given filter object */
    public boolean remove(PpoStatusFilterBean filter, Connection usConnection) 
    throws ChildRowExistsException;
    
    /** Removes all the selected objects */
    public boolean remove(Collection values, Connection usConnection)
    throws ChildRowExistsException;
    
    
    
    
    /** Returns String containing order by statements */
    public String getOrderBy();
    
    /** Resets all order by clauses */
    public void resetOrderBy();
    
    /** Sets order by on field */
    public void setOrderByPpoStatusId();

    /** Sets order by on field */
    public void setOrderByCreateUserId();

    /** Sets order by on field */
    public void setOrderByCreateTs();

    /** Sets order by on field */
    public void setOrderByUpdateUserId();

    /** Sets order by on field */
    public void setOrderByUpdateTs();

    /** Sets order by on field */
    public void setOrderByStatusTcd();

    /** Sets order by on field */
    public void setOrderByStatusSn();
    
    
    
    
    /** Sets order by on field */
    public void setOrderByPpoStatusId(int direction);

    /** Sets order by on field */
    public void setOrderByCreateUserId(int direction);

    /** Sets order by on field */
    public void setOrderByCreateTs(int direction);

    /** Sets order by on field */
    public void setOrderByUpdateUserId(int direction);

    /** Sets order by on field */
    public void setOrderByUpdateTs(int direction);

    /** Sets order by on field */
    public void setOrderByStatusTcd(int direction);

    /** Sets order by on field */
    public void setOrderByStatusSn(int direction);
    
    
    
    /** Returns int containing start index for next load call */
    public int getLoadStartIndex();

    /** Sets start index for next load call */
    public void setLoadStartIndex(int startIndex);
    
    /** Returns int containing max count for next load call */
    public int getLoadCount();

    /** Sets max count for next load call */
    public void setLoadCount(int count);
    
    /** Specifies how many database queries will be required to load all data */
    public int getLoadQueryCount();
    
    /** Resets load variables */
    public void resetLoadVariables();
    
}
