package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/** Provide SC_INTRANSIT_SHIPMENT_QTY_VIEW object persistence to database;
    communicate with a SC_INTRANSIT_SHIPMENT_QTY_VIEW bean.

*/
public interface ScIntransitShipmentQtyViewDao {

    /** Load every entry of this view.
        @param	con	JDBC connection to perform db operation
        @return	Collection of ScIntransitShipmentQtyViewBean
        @exception	ItemNotFoundException	if SC_INTRANSIT_SHIPMENT_QTY_VIEW is not found
    */
    public Collection load(Connection con)
            throws ItemNotFoundException;


    /** Use this to load with a filter bean; filters must be
        set before using.
        @param filter	ScIntransitShipmentQtyViewFilterBean obj such as ScIntransitShipmentQtyViewFilterBean
        @param con	JDBC connection to perform db operation
        @return		 collection list of ScIntransitShipmentQtyViewBean
        @exception	ItemNotFoundException
        @see	ScIntransitShipmentQtyViewFilterBean
    */
    public Collection filterLoad(ScIntransitShipmentQtyViewFilterBean filter, Connection con)
    		throws ItemNotFoundException;
    
    /** Get record count for the filter bean.
    	@param filter	ScIntransitShipmentQtyViewFilterBean obj such as ScIntransitShipmentQtyViewFilterBean
    	@param con	JDBC connection to perform db operation
    	@return 	The number of records for the filter bean.
    */
   	public long filterLoadCount(ScIntransitShipmentQtyViewFilterBean filter, Connection con)
   		throws ItemNotFoundException;

    /** Get ORDER BY clause.
        @return		ORDER by clause.
    */
    public String getOrderBy();


    /** Reset ORDER BY clause. */
    public void resetOrderBy();


    /** Set ORDER BY rlDemandId ascending. */
    public void setOrderByRlDemandId();

    /** Set ORDER BY inTransitQty ascending. */
    public void setOrderByInTransitQty();

    /** Set ORDER BY rlDemandId.
     	@param direction 0 for none, 1 for ascending, 2 for descending.
    */
    public void setOrderByRlDemandId(int direction);

    /** Set ORDER BY inTransitQty.
     	@param direction 0 for none, 1 for ascending, 2 for descending.
    */
    public void setOrderByInTransitQty(int direction);

	/** Get the start index to get rows. */
	public int getLoadStartIndex();
	
	/** Set the start index to get rows. 
	 * 	@param startIndex to get rows. 
	*/
	public void setLoadStartIndex(int startIndex);

	/** Get the number to get rows. */
	public int getLoadCount();

	/** Set the number to get rows. 
	 * @param count number to get rows. 
	*/
	public void setLoadCount(int count);
	
	/** Get the number of rows from last query.
	 * @return number of rows from last query.
	 */
	public int getLoadQueryCount(); 

	/** Reset load variables .
	*/
	public void resetLoadVariables();
}
