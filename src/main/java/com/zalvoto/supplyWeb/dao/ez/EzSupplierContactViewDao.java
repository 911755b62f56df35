package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the EZ_SUPPLIER_CONTACT_VIEW view. Paging and sort state live on the dao
 * instance, so one instance should not be shared by loads that need different settings.
 */
public interface EzSupplierContactViewDao
{

	/**  This is an unfiltered load for table or view 
	* EZ_SUPPLIER_CONTACT_VIEW 
	*  @return the collection of view beans loaded.
	*/
	public Collection load(Connection con)
	throws ItemNotFoundException;

	/** Loads the rows matching the criteria of the filter bean.
	*  @return the collection of view beans loaded.
	*/
	public Collection filterLoad(EzSupplierContactViewFilterBean filter, Connection con)
	throws ItemNotFoundException;

	/** Counts the rows matching the criteria of the filter bean.
	*  @return the Count of rows related to EzSupplierContactViewFilterBean.
	*/
	public long filterLoadCount(EzSupplierContactViewFilterBean filter, Connection con)
	throws ItemNotFoundException;

	/** Returns the current order by clause.
	*  @return sql string consisting of clause starting with order-by.
	*/
	public String getOrderBy();

	/** Clear order by sorting.
	*/
	public void resetOrderBy();

	/** 
	* Appends this column to the order by clause of the select query.
	*/
	public void setOrderByEzSupplierId();

	/** 
	* Appends this column to the order by clause of the select query.
	*/
	public void setOrderBySupplierNm();

	/** 
	* Appends this column to the order by clause of the select query.
	*/
	public void setOrderByEzPrimaryContactId();

	/** 
	* Appends this column to the order by clause of the select query.
	*/
	public void setOrderByUserNm();

	/** 
	* Appends this column to the order by clause of the select query.
	*/
	public void setOrderByEzRecordStatusId();

	/** 
	* Appends this column to the order by clause of the select query.
	*/
	public void setOrderByContactAllowedYn();

	/** 
	* Appends this column to the order by clause of the select query.
	*/
	public void setOrderBySupplierPrimContEmail();

	/** 
	* Appends this column to the order by clause of the select query.
	*/
	public void setOrderBySupplierPrimContPhone();

	/** 
	* Appends this column to the order by clause of the select query.
	*/
	public void setOrderBySupplierPrimContFax();

	/** 
	* Appends this column to the order by clause of the select query.
	*/
	public void setOrderBySupplierPrimContMobile();

	/** 
	* Appends this column to the order by clause of the select query in the given direction.
	*/
	public void setOrderByEzSupplierId(int direction);

	/** 
	* Appends this column to the order by clause of the select query in the given direction.
	*/
	public void setOrderBySupplierNm(int direction);

	/** 
	* Appends this column to the order by clause of the select query in the given direction.
	*/
	public void setOrderByEzPrimaryContactId(int direction);

	/** 
	* Appends this column to the order by clause of the select query in the given direction.
	*/
	public void setOrderByUserNm(int direction);

	/** 
	* Appends this column to the order by clause of the select query in the given direction.
	*/
	public void setOrderByEzRecordStatusId(int direction);

	/** 
	* Appends this column to the order by clause of the select query in the given direction.
	*/
	public void setOrderByContactAllowedYn(int direction);

	/** 
	* Appends this column to the order by clause of the select query in the given direction.
	*/
	public void setOrderBySupplierPrimContEmail(int direction);

	/** 
	* Appends this column to the order by clause of the select query in the given direction.
	*/
	public void setOrderBySupplierPrimContPhone(int direction);

	/** 
	* Appends this column to the order by clause of the select query in the given direction.
	*/
	public void setOrderBySupplierPrimContFax(int direction);

	/** 
	* Appends this column to the order by clause of the select query in the given direction.
	*/
	public void setOrderBySupplierPrimContMobile(int direction);

	/** Start row of the load as set by setLoadStartIndex.
	* @see #setLoadCount
	* @return int
	*/
	public int getLoadStartIndex();

	/** sets start row of the load within all queried results
	* @see #setLoadCount
	*/
	public void setLoadStartIndex(int startIndex);

	/** Max number of records to return as set by setLoadCount() method.
	*/
	public int getLoadCount();

	/** sets max number of records that can be returned from a load.
	* @see #setLoadStartIndex
	*/
	public void setLoadCount(int count);

	/** Count of query rows returned. This is to represent the find count as opposed to just loaded records.
	* @return int
	*/
	public int getLoadQueryCount();

	/** Reset the internal pagination variables that are utilized to control how
	* much to load with respect to the original query size.
	*/
	public void resetLoadVariables();

}
