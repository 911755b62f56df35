package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface RlUnpubScheduleReqDao extends FlexFieldDaoSupport {
  /**
    * Load a RlUnpubScheduleReqBean using
    * the primary key only.
      * @param pk     primary key of the RlUnpubScheduleReqBean bean to load
      * @param con    Connection to use when querying the database
    * @return    <code>RlUnpubScheduleReqBean</code> loaded from the database
    * @throws    ItemNotFoundException if the item wasn't found in the database
   */
  public com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleReqBean load(long pk, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
  /** 
    * Loads a collection of RlUnpubScheduleReqBeans from the set
    * of all RlUnpubScheduleReqBean in the database.  All Beans in the set are 
    * populated from the database.
    * 
      * @param con    Connection to use when querying the database
    * @return  Collection of loaded RlUnpubScheduleReqBean Beans
    * @throws ItemNotFoundException if no items were loaded
   */
  public Collection load(Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
  /** 
    * Loads a filtered collection of RlUnpubScheduleReqBeans from the set
    * of all RlUnpubScheduleReqBean in the database.  All Beans in the set are 
    * populated from the database.
    * 
      * @param filter a RlUnpubScheduleReqFilterBean object to be used for filtering results .
      * @param con    Connection to use when querying the database
    * @return  Collection of loaded RlUnpubScheduleReqBean Beans
    * @throws ItemNotFoundException if no items were loaded
   */
  public Collection filterLoad(RlUnpubScheduleReqFilterBean filter, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
  /** 
    * Get the number of RlUnpubScheduleReqBeans for the specified filter
    * 
      * @param filter a RlUnpubScheduleReqFilterBean object to be used for filtering results.
      * @param con    Connection to use when querying the database
    * @return  number of items represented by filter 
    * @throws ItemNotFoundException if no items were found
   */
  public long filterLoadCount(RlUnpubScheduleReqFilterBean filter, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
  /**
    *  Creates a new RlUnpubScheduleReqBean in the permanent storage system.  If fields of value have 
    * been left empty an attempt will be made to fill in the fields based on fields set 
      * in value or user.
    * 
      * @param value    RlUnpubScheduleReqBean to create in the database
      * @param user     User to be used to fill in fields
      * @param con      Connection to use when storing objects in database
    * @return     pk of the object created
    * @throws    ItemAlreadyExistsException if the object already exists in the database
    * @throws    SupplyWebSystemError if any database error occurs
   */
  public long create(RlUnpubScheduleReqBean value, User user, Connection con) throws ItemAlreadyExistsException;
  /**
    *  stores a new RlUnpubScheduleReqBean in the permanent storage system.  This method does
    *          NOT execute the batch procesess.  Batches must be executed with a call to execute batch.
      * @param value    RlUnpubScheduleReqBean to create in the database
      * @param user     User to be used to fill in fields
   */
  public void addCreateToBatch(RlUnpubScheduleReqBean value, User user);
  /**
    * stores a new RlUnpubScheduleReqBean in the permanent storage system.  This is used to generate 
    * a search string when this object is a child of another.  It doesn't generate a PK.
    * This method does NOT execute the batch procesess.  The batches must be executed
    * with a call to executeBatch()
      * @param value RlUnpubScheduleReqBean to create in the database
      * @param user User to be used to fill in fields
   */
  public void addCreateToBatchChildOf(RlUnpubScheduleReqBean value, User user);
  /**
   * this generates an update search string that is added to a batch.
   * It doesn't execute the the batch.  execute batch should be called to execute the entire batch.
   * @param value  RlUnpubScheduleReqBean to update.
   * @param user User to be used to fill in fields.
   */
  public void addUpdateToBatch(RlUnpubScheduleReqBean value, User user);
  /**
    * @return Strings that have been added to a batch.
   */
  public Collection getBatchStrings();
  /**
    * Executes any pending batch strings.
    * @param con Connection to use when updating database
    * @throws ItemAlreadyExistsException if it exists
    * @throws SupplyWebSystemError for other sql exceptions
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException;
  /**
    * resets any pending batch strings.
   */
  public void resetBatch();
  /**
    * Stores the <code>RlUnpubScheduleReqBean</code> into the permenent storage system.  The
    * ff_value_cd will be filled in from the objects flex fields, if any exist.
    * @param   value    RlUnpubScheduleReqBean to update in the database.
    * @param   user     User to be used to fill in fields.
    * @param   con      Connection to use when storing objects in database.
    * @return             true if the <code>RlUnpubScheduleReqBean</code> was
    *                     successfully stored into the database.
    * @throws    StaleDataError if record has already been updated.
    * @throws    ItemAlreadyExistsException if the object already exists in the database
    * @throws       SupplyWebSystemError if any other SQL error occurs.
   */
  public boolean store(RlUnpubScheduleReqBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
  /**
    * Updates <code>RlUnpubScheduleReqBean</code> value with the specified
    * user. Several SQL Statements may be created to update a hierarchical
    * object.  If the object is new an insert will be executed
    * otherwise an update will be executed.
      * @param value RlUnpubScheduleReqBean to update.
      * @param user user to be used to fill in fields.
      * @param filter filter to be used to fill chidren fields.
      * @param con Connection to be used to query for fields if they need to be loaded.
    * @return status of store operation.
    * @throws StaleDataError if data has been chnaged since it was loaded.
    * @throws ItemAlreadyExistsException if the object already exists in the database
   */
  public boolean store(RlUnpubScheduleReqBean value, RlUnpubScheduleReqFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
  /**
    * Removes <code>RlUnpubScheduleReqBean Bean</code> from the
    * database.
    * @param pk      long primary key of the bean to remove
    * @param con     Connection to use when removing object from the database.
    * @return false if 0 rows were updated 
    * @throws ChildRowExistsException  if there are child items of the bean being
    *                                removed
    */
  public boolean remove(long pk, Connection con)  throws ChildRowExistsException;
  /**
    * Removes <code>RlUnpubScheduleReqBean Bean</code> from the
    * database.
      * @param value      RlUnpubScheduleReqBean to be removed
      * @param con     Connection to use when removing object from the database.
    * @return false if 0 rows were updated 
    * @throws ChildRowExistsException  if there are child items of the bean being
    *                                removed
    */
  public boolean remove(RlUnpubScheduleReqBean value, Connection con)  throws ChildRowExistsException;
  /**
    * Removes <code>RlUnpubScheduleReqBeans Beans</code> from the
    * database.
    * @param filter a RlUnpubScheduleReqFilterBean object to be used for filtering results 
      * @param con     Connection to use when removing object from the database.
    * @return false if 0 rows were updated 
    * @throws ChildRowExistsException  if there are child items the bean being
    *                                removed
    */
  public boolean remove(RlUnpubScheduleReqFilterBean filter, Connection con) throws ChildRowExistsException;
  /**
    * Removes <code>RlUnpubScheduleReqBeans</code> from the
    * database.
      * @param values  Collection of RlUnpubScheduleReqBeans object to be used for filtering results 
      * @param con     Connection to use when removing object(s) from the database
      * @return false if 0 rows were updated 
      * @throws ChildRowExistsException  if there are child items the bean being
    *                 removed
    */
  public boolean remove(Collection values, Connection con) throws ChildRowExistsException;
  /**
   *  returns the current sql statement order by phrase
   * @return order by phrase.
   */
  public String getOrderBy();
  public void resetOrderBy();
  
  /**
    * Order result set by the column named RlUnpubScheduleReqId
   */
  public void setOrderByRlUnpubScheduleReqId();
  
  /**
    * Order result set by the column named RlUnpubSchedulePartId
   */
  public void setOrderByRlUnpubSchedulePartId();
  
  /**
    * Order result set by the column named CreateUserId
   */
  public void setOrderByCreateUserId();
  
  /**
    * Order result set by the column named CreateTs
   */
  public void setOrderByCreateTs();
  
  /**
    * Order result set by the column named UpdateUserId
   */
  public void setOrderByUpdateUserId();
  
  /**
    * Order result set by the column named UpdateTs
   */
  public void setOrderByUpdateTs();
  
  /**
    * Order result set by the column named RlRequirementTypeCd
   */
  public void setOrderByRlRequirementTypeCd();
  
  /**
    * Order result set by the column named RlRequirementFrequencyCd
   */
  public void setOrderByRlRequirementFrequencyCd();
  
  /**
    * Order result set by the column named RequirementQty
   */
  public void setOrderByRequirementQty();
  
  /**
    * Order result set by the column named RequirementDt
   */
  public void setOrderByRequirementDt();
  
  /**
    * Order result set by the column named RequirementEndTs
   */
  public void setOrderByRequirementEndTs();
  
  /**
    * Order result set by the column named PullSignalTx
   */
  public void setOrderByPullSignalTx();
  
  /**
    * Order result set by the column named RequirementTimeTx
   */
  public void setOrderByRequirementTimeTx();
  
  /**
    * Order result set by the column named FfValueCd
   */
  public void setOrderByFfValueCd();
  
  /**
    * Order result set by the column named RlUnpubScheduleReqId
   */
  public void setOrderByRlUnpubScheduleReqId(int direction);
  
  /**
    * Order result set by the column named RlUnpubSchedulePartId
   */
  public void setOrderByRlUnpubSchedulePartId(int direction);
  
  /**
    * Order result set by the column named CreateUserId
   */
  public void setOrderByCreateUserId(int direction);
  
  /**
    * Order result set by the column named CreateTs
   */
  public void setOrderByCreateTs(int direction);
  
  /**
    * Order result set by the column named UpdateUserId
   */
  public void setOrderByUpdateUserId(int direction);
  
  /**
    * Order result set by the column named UpdateTs
   */
  public void setOrderByUpdateTs(int direction);
  
  /**
    * Order result set by the column named RlRequirementTypeCd
   */
  public void setOrderByRlRequirementTypeCd(int direction);
  
  /**
    * Order result set by the column named RlRequirementFrequencyCd
   */
  public void setOrderByRlRequirementFrequencyCd(int direction);
  
  /**
    * Order result set by the column named RequirementQty
   */
  public void setOrderByRequirementQty(int direction);
  
  /**
    * Order result set by the column named RequirementDt
   */
  public void setOrderByRequirementDt(int direction);
  
  /**
    * Order result set by the column named RequirementEndTs
   */
  public void setOrderByRequirementEndTs(int direction);
  
  /**
    * Order result set by the column named PullSignalTx
   */
  public void setOrderByPullSignalTx(int direction);
  
  /**
    * Order result set by the column named RequirementTimeTx
   */
  public void setOrderByRequirementTimeTx(int direction);
  
  /**
    * Order result set by the column named FfValueCd
   */
  public void setOrderByFfValueCd(int direction);
  
  public int getLoadStartIndex();
  
  public void setLoadStartIndex(int startIndex);
  
  public int getLoadCount();
  
  public void setLoadCount(int count);
  
  public int getLoadQueryCount();
  
  public void resetLoadVariables();
  

  }
