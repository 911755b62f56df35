package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the EzBuyerCharsAssn table. Every database call takes a Connection from the
 * caller, so transaction scope belongs to the caller.
 */
public interface EzBuyerCharsAssnDao {

    // load methods

    public EzBuyerCharsAssnBean load(long EzBuyerCharsAssnId, Connection con) throws ItemNotFoundException;
    public Collection load(Connection con) throws ItemNotFoundException;
    public Collection filterLoad(EzBuyerCharsAssnFilterBean filter, Connection con) throws ItemNotFoundException;
    public long filterLoadCount(EzBuyerCharsAssnFilterBean filter, Connection con) throws ItemNotFoundException;

    // create methods

    public long create(EzBuyerCharsAssnBean assn, User user, Connection con) throws ItemAlreadyExistsException;
    /**
     * The batch methods queue statements without a connection. Nothing runs until executeBatch,
     * and resetBatch drops the queue.
     */
    public void addCreateToBatch(EzBuyerCharsAssnBean assn, User user);
    public void addCreateToBatchChildOf(EzBuyerCharsAssnBean assn, User user);
    public void addUpdateToBatch(EzBuyerCharsAssnBean assnUpdated, User user);
    public Collection getBatchStrings();
    /**
     * A duplicate row is reported as ItemAlreadyExistsException, the same as create.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
    public void resetBatch();

    // store methods

    public boolean store(EzBuyerCharsAssnBean EzBuyerCharsAssn, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * This overload takes a filter as well as the bean. A stale row is reported as StaleDataError
     * rather than a plain false.
     */
    public boolean store(EzBuyerCharsAssnBean EzBuyerCharsAssn, EzBuyerCharsAssnFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    // remove methods

    public boolean remove(long EzBuyerCharsAssnId, Connection con) throws ChildRowExistsException;
    public boolean remove(EzBuyerCharsAssnBean EzBuyerCharsAssn, Connection con) throws ChildRowExistsException;
    /**
     * Deletes the rows matched by the filter. A referencing child row causes
     * ChildRowExistsException.
     */
    public boolean remove(EzBuyerCharsAssnFilterBean filter, Connection con) throws ChildRowExistsException;
    public boolean remove(Collection EzBuyerCharsAssnIds, Connection con) throws ChildRowExistsException;

    // order by manipulation methods

    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByEzBuyerCharsAssnId();
    public void setOrderByEzBuyerCharsId();
    public void setOrderByEzBuyerId();
    public void setOrderByEzFacilityId();
    public void setOrderByCreateTs();
    public void setOrderByCreateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByUpdateUserId();
    /**
     * The int overloads take the direction. The no-argument forms use a default direction, and
     * getOrderBy returns the resulting clause.
     */
    public void setOrderByEzBuyerCharsAssnId(int direction);
    public void setOrderByEzBuyerCharsId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByUpdateUserId(int direction);


    // load control variable operations

    /**
    * Gets the record index at which following load(..) or filterLoad(..) methods will start.
    *
    * @return int Index at which following load methods will start loading results.
    */
    public int getLoadStartIndex();

    /**
    * Sets the record index at which following load(..) or filterLoad(..) methods will start.
    *
    * @param startIndex - The new start index.
    */
    public void setLoadStartIndex(int startIndex);

    /**
    * Gets the maximum number of records loaded by the next load(..) or filterLoad(..) method.
    *
    * @return int Maximum number of records loaded by the next load(..) or filterLoad(..) method
    */
    public int getLoadCount();

    /**
    * Sets the number of records to load in subsequent load(..) or filterLoad(..) methods.
    *
    * @param loadCount - The new load count value.
    */
    public void setLoadCount(int loadCount);

    /**
    * Gets the record count of the last query issued by either load(..) or filterLoad(..).
    *
    * @return int Record count of the last load query
    */
    public int getLoadQueryCount();


    /**
    * Resets loadStartIndex, loadCount and loadQueryCount values to their default values.
    */
    public void resetLoadVariables();

}
