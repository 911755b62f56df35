package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 *  Interface        : EmcTransPgSuppViewDao
 *  Description      : Interface to load an Emc Trans  View object from an external datastore
**/
public interface EmcTransPgSuppViewDao
{
	/** Load: loads collection of EmcTransPgSuppViewBean
	    con Connection to Datastore where data will be retrieved. **/
	  public Collection load(Connection con)
	throws ItemNotFoundException;

	/**
	 * Performs a SQL query based on values in supplied class and returns a collection of
	 * EmcTransPgSuppViewBean
**/
	public Collection filterLoad(EmcTransPgSuppViewFilterBean filter,  Connection con)
	throws ItemNotFoundException;

	/**
	 * Performs a SQL count query based on values in supplied class and returns the number of
	 * matching records
**/
	public long filterLoadCount(EmcTransPgSuppViewFilterBean filter,  Connection con)
	throws ItemNotFoundException;

	/** Populates ORDER BY portion of Load SQL   DB Column to order the load by
	    Appended to Load SQL during a call to Load
	@return String containing  ORDER BY clause **/
	public String getOrderBy();
	/** Clear ORDER BY portion of Load SQL **/
	public void resetOrderBy();
	/** Order EzBuyerId in ascending order  Load will be ordered by EZ_BUYER_ID **/
	public void setOrderByEzBuyerId();
	/** Order EzUserContactId in ascending order  Load will be ordered by EZ_USER_CONTACT_ID **/
	public void setOrderByEzUserContactId();
	/** Order EzBuyerSupplierId in ascending order  Load will be ordered by EZ_BUYER_SUPPLIER_ID **/
	public void setOrderByEzBuyerSupplierId();
	/** Order EvEmcTransTypeId in ascending order  Load will be ordered by EV_EMC_TRANS_TYPE_ID **/
	public void setOrderByEvEmcTransTypeId();
	/** Order TolPgHeaderId in ascending order  Load will be ordered by TOL_PG_HEADER_ID **/
	public void setOrderByTolPgHeaderId();
	/** Order PgdPgHeaderId in ascending order  Load will be ordered by PGD_PG_HEADER_ID **/
	public void setOrderByPgdPgHeaderId();
	/** Order EzFacilityId in ascending order  Load will be ordered by EZ_FACILITY_ID **/
	public void setOrderByEzFacilityId();
	/** Order EzShipToId in ascending order  Load will be ordered by EZ_SHIP_TO_ID **/
	public void setOrderByEzShipToId();
	/** Order EzSupplierId in ascending order  Load will be ordered by EZ_SUPPLIER_ID **/
	public void setOrderByEzSupplierId();
	/** Order EzShipFromId in ascending order  Load will be ordered by EZ_SHIP_FROM_ID **/
	public void setOrderByEzShipFromId();
	/** Order ParametersTx in ascending order  Load will be ordered by PARAMETERS_TX **/
	public void setOrderByParametersTx();
	/** Order EzBuyerId in specified order  Load will be ordered by EZ_BUYER_ID **/
	public void setOrderByEzBuyerId(int direction);
	/** Order EzUserContactId in specified order  Load will be ordered by EZ_USER_CONTACT_ID **/
	public void setOrderByEzUserContactId(int direction);
	/** Order EzBuyerSupplierId in specified order  Load will be ordered by EZ_BUYER_SUPPLIER_ID **/
	public void setOrderByEzBuyerSupplierId(int direction);
	/** Order EvEmcTransTypeId in specified order  Load will be ordered by EV_EMC_TRANS_TYPE_ID **/
	public void setOrderByEvEmcTransTypeId(int direction);
	/** Order TolPgHeaderId in specified order  Load will be ordered by TOL_PG_HEADER_ID **/
	public void setOrderByTolPgHeaderId(int direction);
	/** Order PgdPgHeaderId in specified order  Load will be ordered by PGD_PG_HEADER_ID **/
	public void setOrderByPgdPgHeaderId(int direction);
	/** Order EzFacilityId in specified order  Load will be ordered by EZ_FACILITY_ID **/
	public void setOrderByEzFacilityId(int direction);
	/** Order EzShipToId in specified order  Load will be ordered by EZ_SHIP_TO_ID **/
	public void setOrderByEzShipToId(int direction);
	/** Order EzSupplierId in specified order  Load will be ordered by EZ_SUPPLIER_ID **/
	public void setOrderByEzSupplierId(int direction);
	/** Order EzShipFromId in specified order  Load will be ordered by EZ_SHIP_FROM_ID **/
	public void setOrderByEzShipFromId(int direction);
	/** Order ParametersTx in specified order  Load will be ordered by PARAMETERS_TX **/
	public void setOrderByParametersTx(int direction);

	/** Get starting record to load  default is 1 all records loaded.
	@return index of first record to load. **/
	public int getLoadStartIndex();
	/** Set starting record to load. default is 1 all records loaded.
	@param startIndex   index of first record to load **/
	public void setLoadStartIndex(int startIndex);
	/** Get count of number of records to load  default is 0 all records loaded.
	@return count of records to load. **/
	public int getLoadCount();
	/** Set count of records to load. default is 0 all records loaded.
	@param  count   of records to load **/
	public void setLoadCount(int count);
	/** Get count for number of records matching active query. 
	@return count of records matching active query. **/
	public int getLoadQueryCount();
	/** Reset Load clears loadStartIndex, loadCount, and loadQueryCount **/
	public void resetLoadVariables();

}// End EmcTrans	View Dao Interface
