package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * SC_SHIPPER_DTL_CONTAINER
 */
public interface ScShipperDtlContainerDao {
   
   /**
    * Load the record into a Bean
    * 
    * @param Key
    * @return ScShipperDtlContainerBean 
    */
   public ScShipperDtlContainerBean load (long Key, Connection con) throws ItemNotFoundException ;
   
   /**
    * Load all records and return a Collection of Java Beans
    * 
    * @return java.util.Collection
    */
   public Collection load(Connection con) throws ItemNotFoundException;
   
   /**
    * Load the filtered records and return a collection of Java Beans
    * 
    * @param filterBean 
    * @return java.util.Collection
    */
   public Collection filterLoad ( ScShipperDtlContainerFilterBean filterBean, Connection con)  throws ItemNotFoundException ;
   
   
   
    /**
    * Load the filtered record count 
    *
    * @param filterBean
    * @return  long
    */
   public long filterLoadCount ( ScShipperDtlContainerFilterBean filterBean, Connection con) throws ItemNotFoundException ;
   
   
   /*
    * CUD functionality
    */
   
   /**
    * Create a new Bean
    * 
    * @param bean 
    * @return long 
    */
   public long create ( ScShipperDtlContainerBean bean, User user, Connection con)      throws ItemAlreadyExistsException;
   
   /**
    * Add a new Bean to the current batch operation
    * 
    * @param bean 
    */
   public void addCreateToBatch( ScShipperDtlContainerBean bean, User user);
   
   /**
    * Adds a create for this bean to the current batch; like the other batch calls, nothing reaches
    * the database until executeBatch runs.
    */
   public void addCreateToBatchChildOf(ScShipperDtlContainerBean bean, User user);
   /**
    * Add a updated Bean to the current batch operation
    * 
    * @param bean 
    */
   public void addUpdateToBatch( ScShipperDtlContainerBean bean, User user);
   
   /**
    * Fetch a collection of all the bean prepared statement strings together with their parameters in one object.
    * @return
    */
   public Collection getBatchStrings();
   
   /**
    * Execute the batch operation
    *
    */
   public void executeBatch(Connection con)throws ItemAlreadyExistsException;
   
   /**
    * Reset the batch operation
    *
    */
   public void resetBatch();
   
   /**
    * Update the supplied bean
    * 
    * @param bean 
    * @param user
    */
   public boolean store( ScShipperDtlContainerBean bean, User user, Connection con)      throws StaleDataError, ItemAlreadyExistsException;
   
    /**
    * Update the supplied bean and filtered beans
    * 
    * @param bean 
    * @param user
    */
   public boolean store( ScShipperDtlContainerBean bean, ScShipperDtlContainerFilterBean filterBean, User user, Connection con)      throws StaleDataError, ItemAlreadyExistsException;
   
   /**
    * Delete the row with the supplied Primary Key
    * @param Key 
    * @return
    */
   public boolean remove( long Key, Connection con) throws ChildRowExistsException;
   
   /**
    * Delete the row from a bean.
    * @param bean 
    * @return
    */
   public boolean remove( ScShipperDtlContainerBean bean, Connection con) throws ChildRowExistsException;
   
   /**
    * Delete the row from a filter.
    * @param filter 
    * @return
    */
   public boolean remove( ScShipperDtlContainerFilterBean filterBean, Connection con) throws ChildRowExistsException;
   
   /**
    * Delete the row from a collection of pk's.
    * @param Collection 
    * @return
    */
   public boolean remove( Collection Occurs, Connection con)throws ChildRowExistsException;
   
   
   //sort functionality
   
   /**
    * Get the order By Query so it can be stored temporarily
    * 
    */
   public String getOrderBy() ;
   /**
    * Reset the sort order.
    * 
    */
   public void resetOrderBy();
    

    
    /**
    * Sort Ascending after ScShipperDtlContainerId
    * 
    */
    public void setOrderByScShipperDtlContainerId() ;
    
    /**
    * Sort Ascending after ScShipperLineItemId
    * 
    */
    public void setOrderByScShipperLineItemId() ;
    
    /**
    * Sort Ascending after PtBuyerContainerId
    * 
    */
    public void setOrderByPtBuyerContainerId() ;
    
    /**
    * Sort Ascending after EzWeightTypeId
    * 
    */
    public void setOrderByEzWeightTypeId() ;
    
    /**
    * Sort Ascending after ScShipperMstrContainerId
    * 
    */
    public void setOrderByScShipperMstrContainerId() ;
    
    /**
    * Sort Ascending after BcLabelDataId
    * 
    */
    public void setOrderByBcLabelDataId() ;
    
    /**
    * Sort Ascending after CreateUserId
    * 
    */
    public void setOrderByCreateUserId() ;
    
    /**
    * Sort Ascending after CreateTs
    * 
    */
    public void setOrderByCreateTs() ;
    
    /**
    * Sort Ascending after UpdateUserId
    * 
    */
    public void setOrderByUpdateUserId() ;
    
    /**
    * Sort Ascending after UpdateTs
    * 
    */
    public void setOrderByUpdateTs() ;
    
    /**
    * Sort Ascending after UnitsPerContainer
    * 
    */
    public void setOrderByUnitsPerContainer() ;
    
    /**
    * Sort Ascending after TareWgtNo
    * 
    */
    public void setOrderByTareWgtNo() ;
    
    /**
    * Sort Ascending after SerialNoTx
    * 
    */
    public void setOrderBySerialNoTx() ;

    /**
    * Sort Ascending after LotNbrTx
    * 
    */
    public void setOrderByLotNbrTx() ;
    /**
    * Sort Ascending after LotLocationTx
    * 
    */
    public void setOrderByLotLocationTx() ;
    
    
    /**
    * Sort Ascending or Descending after ScShipperDtlContainerId
    * 
    */
    public void setOrderByScShipperDtlContainerId(int direction) ;
    /**
    * Sort Ascending or Descending after ScShipperLineItemId
    * 
    */
    public void setOrderByScShipperLineItemId(int direction) ;
    /**
    * Sort Ascending or Descending after PtBuyerContainerId
    * 
    */
    public void setOrderByPtBuyerContainerId(int direction) ;
    /**
    * Sort Ascending or Descending after EzWeightTypeId
    * 
    */
    public void setOrderByEzWeightTypeId(int direction) ;
    /**
    * Sort Ascending or Descending after ScShipperMstrContainerId
    * 
    */
    public void setOrderByScShipperMstrContainerId(int direction) ;
    /**
    * Sort Ascending or Descending after BcLabelDataId
    * 
    */
    public void setOrderByBcLabelDataId(int direction) ;
    /**
    * Sort Ascending or Descending after CreateUserId
    * 
    */
    public void setOrderByCreateUserId(int direction) ;
    /**
    * Sort Ascending or Descending after CreateTs
    * 
    */
    public void setOrderByCreateTs(int direction) ;
    /**
    * Sort Ascending or Descending after UpdateUserId
    * 
    */
    public void setOrderByUpdateUserId(int direction) ;
    /**
    * Sort Ascending or Descending after UpdateTs
    * 
    */
    public void setOrderByUpdateTs(int direction) ;
    /**
    * Sort Ascending or Descending after UnitsPerContainer
    * 
    */
    public void setOrderByUnitsPerContainer(int direction) ;
    /**
    * Sort Ascending or Descending after TareWgtNo
    * 
    */
    public void setOrderByTareWgtNo(int direction) ;
    
    
    /**
    * Sort Ascending or Descending after SerialNoTx
    * 
    */
    public void setOrderBySerialNoTx(int direction) ;
    
    /**
    * Sort Ascending or Descending after LotNbrTx
    * 
    */
    public void setOrderByLotNbrTx(int direction) ;
    
    /**
    * Sort Ascending or Descending after LotLocationTx
    * 
    */
    public void setOrderByLotLocationTx(int direction) ;
    
    
    
    /**
    * contains the row number which set the start of the Load records.
    */
    public int getLoadStartIndex() ;
    
    /**
    *  Sets the starting row number after which Load records.
    * @param int
    */
    public void setLoadStartIndex(int var) ;
    
    /**
    * contains the amount of records to Load.
    */
    public int getLoadCount() ;
    /**
    * Sets the amount of records to Load.
    * @param int
    */
    public void setLoadCount(int var) ;
    

    /**
    * Used to query the SQL DB to se how many records match the query criteria
    * 
    */
    public int getLoadQueryCount();
    
    /**
    * Reset the load variables.
    * 
    */
    public void resetLoadVariables() ;

    /**
     * Loads the unserialized detail containers of the line item that sit in an unserialized master
     * container. With masterOnly, the master must have no mix; otherwise the master must belong to
     * a mix that has no serial number. Duplicate rows from the join are removed with distinct.
     */
    Collection loadUnserializedDetailContainerBeans(ScShipperLineItemBean value, boolean masterOnly, Connection con)
            throws ItemNotFoundException;

    /**
     * Loads the detail containers of the line item that have no serial number. With isLoose, only
     * those not packed in any master container are returned; otherwise packed and loose ones are
     * both returned.
     */
    Collection loadUnserializedLooseContainerBeans(ScShipperLineItemBean value, boolean isLoose, Connection con)
            throws ItemNotFoundException;

    /**
     * Loads the detail containers of the line item that are linked to some master container,
     * serialized or not.
     */
    Collection loadWhereMasterExists(ScShipperLineItemBean value, Connection con)
            throws ItemNotFoundException;

    /**
     * Count the records matching the values of the supplied bean.
     */
    long filterCount(ScShipperDtlContainerBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Sums UNITS_PER_CONTAINER over the detail containers of one master container.
     */
    double getTotalQtyForMaster(long masterID, Connection con) throws ItemNotFoundException;

    /**
     * Deletes every detail container of the master, but reports true only when exactly one row was
     * deleted, so a master with zero or several details gives false.
     */
    boolean removeFromMaster(long masterID, Connection con) throws ChildRowExistsException;

    /**
     * Clears the master link on every detail container of the master; the rows stay. It returns
     * true only when exactly one row changed.
     */
    boolean unlinkDetailContainersFromMaster(long masterID, Connection con) throws StaleDataError;

    /**
     * Counts the distinct detail containers of the line item that carry a serial number; a line
     * item with none gives 0.
     */
    long countContainersWithSerialNumbersForLineItem(long lineItemId, Connection con);

    /**
     * Counts distinct label data ids among the line item's detail containers, so containers
     * sharing one label data row count once.
     */
    long countContainersWithBcLabelDataForLineItem(long lineItemId, Connection con);

    /**
     * Sums UNITS_PER_CONTAINER over all detail containers of the line item, whatever their master
     * or serial state.
     */
    double sumContainersShipQtyForLineItem(long lineItemId, Connection con);
}
