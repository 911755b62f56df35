package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/** 
 * Data access object interface for PoDetailMappingView entity (view)  
 *
 */
public interface PoDetailMappingViewDao
{ 
    /** read-Only method that retrieves all records form the table and returns them in a collection */
    public Collection load(Connection con) throws ItemNotFoundException;

    /** read-Only method that retrieves all records form the view which conform to the
     *  filter parameters passed in.  Each filter parameter's value conforms to SQL WHERE statement rules. */
    public Collection filterLoad(PoDetailMappingViewFilterBean value, Connection con)
        throws ItemNotFoundException;

    /** read-Only method that retrieves a count of all records form the view which conform to the
     *  filter parameters passed in.  Each filter parameter's value conforms to SQL WHERE statement rules. */
    public long filterLoadCount(PoDetailMappingViewFilterBean value, Connection con)
        throws ItemNotFoundException;

    /** generated accessible methods to manipulate the order by column position.
     *  these methods are used in conjunction with the filterLoad() method */

    /** get the order by component of the load query as a comma delimited String.
	    No order by is ascending and with a -column# is descending order. */
    public String getOrderBy();

    /** resets the order by of the load query to null. 
     *  (there is only one method to reset the order by for all load/filter methods */
    public void resetOrderBy();

    /** sets the ascending order by to the view's key/non-pk field :PoDetailId. */
    public void setOrderByPoDetailId();
    /** sets the ascending order by to the view's key/non-pk field :PpoStatusId. */
    public void setOrderByPpoStatusId();
    /** sets the ascending order by to the view's key/non-pk field :PpoHeaderId. */
    public void setOrderByPpoHeaderId();

    /** sets the ascending or descending order by position for the view's key/non-pk field :PoDetailId. */
    public void setOrderByPoDetailId(int direction);
    /** sets the ascending or descending order by position for the view's key/non-pk field :PpoStatusId. */
    public void setOrderByPpoStatusId(int direction);
    /** sets the ascending or descending order by position for the view's key/non-pk field :PpoHeaderId. */
    public void setOrderByPpoHeaderId(int direction);

	/** these methods manage the large driving table load query 
	  * and should be called before any call to a filterLoad or loadCount is made.
	  * get start index in database load query */
    public int getLoadStartIndex();

	/** set start index in database load query */
	public void setLoadStartIndex(int nStartIndex);

	/** get count of returned objects of database load query */
    public int getLoadCount();

	/** set count of returned objects of database load query */
    public void setLoadCount(int nCount);

    /** manage the large driving table load query */
	/** get count of return rows of database load query from result set. (differs from above method) */
	public int getLoadQueryCount();

	/** reset the load query indexes */
	public void resetLoadVariables();
}
