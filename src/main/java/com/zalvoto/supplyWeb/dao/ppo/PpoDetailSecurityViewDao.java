package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**	Title: PpoDetailSecurityViewDao
 *	Description:  The PpoDetailSecurityViewDao interface defines all
 *	of the methods that must be available to any implementation of the
 *	class.
 */
public interface PpoDetailSecurityViewDao
{

    
    // ============================== Load ================================
    /** Retrieves a collection of PpoDetailSecurityViewBean objects from the database.  
      * @return Collection containing the PpoDetailSecurityViewBean objects
      * @param con a Connection to the database
      *
      * @exception ItemNotFoundException when an item was not found in the database
      */
    public Collection load(Connection con) throws ItemNotFoundException;
    
    // ============================== Filter Load ================================
    
    /** Retrieves a Collection of PpoDetailSecurityViewBean objects from the DataSource which have been filtered based on 
      * the passed in filter bean.
      * @param filterBean Object containing fields and their associated comparison operators.  This object will be used to 
      * help construct the where clause of a SQL select statement.
      * @param con a Connection to the database
      *
      * @return Collection of filtered PpoDetailSecurityViewBean 
      *
      * @exception ItemNotFoundException when an item was not found in the database
      */
    public Collection filterLoad(PpoDetailSecurityViewFilterBean filterBean, Connection con)  throws ItemNotFoundException;
    
    // ============================== Filter Load Count ================================
    
    /** Retrieves the number of PpoDetailSecurityViewBean rows
      * that are filtered based on the passed in filter bean.
      * @param filterBean Information bean containing the filter bean fields and their associated comparison operators.
      * @param con a Connection to the database
      *
      * @return long containing the number of filtered PpoDetailSecurityViewBean rows
      *
      * @exception ItemNotFoundException when an item was not found in the database
      */
    public long filterLoadCount(PpoDetailSecurityViewFilterBean filterBean, Connection con) throws ItemNotFoundException;

   // ============================== OrderBy ================================
   
    /** Retrieves the Order By clause used when loading rows.
      * @return String containing the Order By clause
      */
    public String getOrderBy();

    /** resetOrderBy method - Resets the order in which the rows are returned.
      */
    public void resetOrderBy();


    /** setOrderByPpoHeaderId method - Order by the PpoHeaderId attribute 
     */
    public void setOrderByPpoHeaderId();

    /** setOrderByPpoDetailId method - Order by the PpoDetailId attribute 
     */
    public void setOrderByPpoDetailId();

    /** setOrderByEzShipToId method - Order by the EzShipToId attribute 
     */
    public void setOrderByEzShipToId();

    /** setOrderByEzFacilityId method - Order by the EzFacilityId attribute 
     */
    public void setOrderByEzFacilityId();

    /** setOrderByEzBuyerSupplierId method - Order by the EzBuyerSupplierId attribute 
     */
    public void setOrderByEzBuyerSupplierId();

    /** setOrderByEzFacilitySupplierId method - Order by the EzFacilitySupplierId attribute 
     */
    public void setOrderByEzFacilitySupplierId();

    /** setOrderByEzBuyerId method - Order by the EzBuyerId attribute 
     */
    public void setOrderByEzBuyerId();

    /** setOrderByEzSupplierId method - Order by the EzSupplierId attribute 
     */
    public void setOrderByEzSupplierId();


    /** setOrderByPpoHeaderId method - Order by the PpoHeaderId attribute 
     *
     * @param direction the sort direction
     */
    public void setOrderByPpoHeaderId(int direction);

    /** setOrderByPpoDetailId method - Order by the PpoDetailId attribute 
     *
     * @param direction the sort direction
     */
    public void setOrderByPpoDetailId(int direction);

    /** setOrderByEzShipToId method - Order by the EzShipToId attribute 
     *
     * @param direction the sort direction
     */
    public void setOrderByEzShipToId(int direction);

    /** setOrderByEzFacilityId method - Order by the EzFacilityId attribute 
     *
     * @param direction the sort direction
     */
    public void setOrderByEzFacilityId(int direction);

    /** setOrderByEzBuyerSupplierId method - Order by the EzBuyerSupplierId attribute 
     *
     * @param direction the sort direction
     */
    public void setOrderByEzBuyerSupplierId(int direction);

    /** setOrderByEzFacilitySupplierId method - Order by the EzFacilitySupplierId attribute 
     *
     * @param direction the sort direction
     */
    public void setOrderByEzFacilitySupplierId(int direction);

    /** setOrderByEzBuyerId method - Order by the EzBuyerId attribute 
     *
     * @param direction the sort direction
     */
    public void setOrderByEzBuyerId(int direction);

    /** setOrderByEzSupplierId method - Order by the EzSupplierId attribute 
     *
     * @param direction the sort direction
     */
    public void setOrderByEzSupplierId(int direction);

    

    // ============================== LoadQueryStartingRow ================================
    /** getLoadStartIndex method - Get the row that loading starts from
      * @return the row that loading starts from.
      */
    public int getLoadStartIndex();
    
    /** setLoadStartIndex method - Sets the row that loading starts from.
      * @param startIndex the row that serves as the row that filtering will begin from.
      */
    public void setLoadStartIndex(int startIndex);
    
    
    // ============================== LoadCount ================================
    /** getLoadCount method - Returns the maximum number of rows that will be returned in the filterLoad query.
      * @return maximum number of rows that will be returned in the filterLoad query.
      */
    public int getLoadCount();
    
    /** setLoadCount method - Sets the maximum number of rows that will be returned in the filterLoad query.
      * @param count  the maximum number of rows that will be returned in the filterLoad query
      */
    public void setLoadCount(int count);
    
    // ============================== LoadQueryCount ================================
    
    /** getLoadQueryCount  method - Gets the number of rows to expect from the most recent 'load by filter' query.
      * @return number of rows to expect from the most recent 'load by filter' query.
      */
    public int getLoadQueryCount();
    
    // ============================== ResetLoadValues ================================
    
    /** resetLoadVariables method - Resets the StartIndex, LoadCount and QueryCount back to default values
      */    
    public void resetLoadVariables();

} // end PpoDetailSecurityViewDao
