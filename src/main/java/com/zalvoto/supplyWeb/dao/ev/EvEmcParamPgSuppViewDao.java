/*
 * Declares the operations of a DAO for the supplier-side parameter view. load and filterLoad
 * return collections read through a Connection the caller passes in, and filterLoadCount returns a
 * count for a filter. Sort order, start index and load count are set through setters, getters and
 * resets on the DAO itself rather than passed as load arguments. They are therefore set on the
 * instance before a load method is called.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EvEmcParamPgSuppViewDao {

    /**
     * Every load method declares ItemNotFoundException. The raw Collection gives no element type,
     * so callers must cast each element.
     */
    public Collection load(Connection con) throws ItemNotFoundException;
    
    /**
     * filterLoad and filterLoadCount take the same filter bean, so a count and its rows can be
     * fetched with identical criteria.
     */
    public Collection filterLoad(EvEmcParamPgSuppViewFilterBean filter, Connection con) throws ItemNotFoundException;
    
    public long filterLoadCount(EvEmcParamPgSuppViewFilterBean filter, Connection con) throws ItemNotFoundException;
    
    // Order By methods 
    
    public String getOrderBy();
    
    /**
     * Each no-argument setOrderBy method pairs with an overload below that also takes an int
     * direction.
     */
    public void resetOrderBy();
    
	public void setOrderByEvEmcTransId();
	
	public void setOrderByEvEmcTransTypeId();
	
	public void setOrderByEzBuyerId();
	
	public void setOrderByEzFacilityId();
	
	public void setOrderByEzShipToId();
	
	public void setOrderByEzSupplierId();
	
	public void setOrderByEzShipFromId();
	
	public void setOrderByEzBuyerSupplierId();
	
	public void setOrderByFacilityRecordStatusId();
	
	public void setOrderByBuySuppRecStatId();
	
	public void setOrderByEzUserContactId();
	
	public void setOrderByTolPgHeaderId();
	
	public void setOrderByPgdPgHeaderId();
	
	public void setOrderByEmcTransSn();
	
	public void setOrderByBuyerNm();

	public void setOrderBySupplierNm();

	public void setOrderByShipFromNm();
	
	public void setOrderByShipToNm();
	
	public void setOrderByFacilityNm();
	
	public void setOrderByBuyerSupplierNm();
	
	public void setOrderByVanUser();
	
	public void setOrderByShipToTimeZoneSn();
	
	public void setOrderByParametersTx();
	
	public void setOrderByEmcTransControlNo();
	
	public void setOrderByShipFromTimeZoneSn();

	/**
	 * The interface puts no range on direction, so the accepted values must be checked in the
	 * implementation.
	 */
	public void setOrderByEvEmcTransId(int direction);
	
	public void setOrderByEvEmcTransTypeId(int direction);
	
	public void setOrderByEzBuyerId(int direction);
	
	public void setOrderByEzFacilityId(int direction);
	
	public void setOrderByEzShipToId(int direction);
	
	public void setOrderByEzSupplierId(int direction);
	
	public void setOrderByEzShipFromId(int direction);
	
	public void setOrderByEzBuyerSupplierId(int direction);
	
	public void setOrderByFacilityRecordStatusId(int direction);
	
	public void setOrderByBuySuppRecStatId(int direction);
	
	public void setOrderByEzUserContactId(int direction);
	
	public void setOrderByTolPgHeaderId(int direction);
	
	public void setOrderByPgdPgHeaderId(int direction);
	
	public void setOrderByEmcTransSn(int direction);
	
	public void setOrderByBuyerNm(int direction);
	
	public void setOrderBySupplierNm(int direction);
	
	public void setOrderByShipFromNm(int direction);
	
	public void setOrderByShipToNm(int direction);
	
	public void setOrderByFacilityNm(int direction);
	
	public void setOrderByBuyerSupplierNm(int direction);
	
	public void setOrderByVanUser(int direction);
	
	public void setOrderByShipToTimeZoneSn(int direction);
	
	public void setOrderByParametersTx(int direction);
	
	public void setOrderByEmcTransControlNo(int direction);

	
	public void setOrderByShipFromTimeZoneSn(int direction);
	
	// Load Variable methods
    public int getLoadStartIndex();

    /**
     * loadStartIndex and loadCount are plain int properties with matching getters.
     */
    public void setLoadStartIndex(int loadStartIndex);

    public int getLoadCount();

    public void setLoadCount(int loadCount);

    /**
     * getLoadQueryCount has no setter here, so only the implementation can change that value.
     */
    public int getLoadQueryCount();

    public void resetLoadVariables();
	
}
