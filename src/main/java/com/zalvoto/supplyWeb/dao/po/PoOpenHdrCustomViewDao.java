package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PoOpenHdrCustomViewDao {
	//CUSTOM METHODS START
	Collection load(Connection con) throws ItemNotFoundException;
	//CUSTOM METHODS END

    Collection filterLoad(PoOpenHdrCustomViewFilterBean filter, Connection con) throws ItemNotFoundException;

    long filterLoadCount(PoOpenHdrCustomViewFilterBean filter, Connection con)throws ItemNotFoundException;
    
    //define the order by fields.
    public String getOrderBy();    
	public void resetOrderBy();
    public void setOrderByPoHeaderId();
    public void setOrderByEzShipToId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByEzFacilityId();
    public void setOrderByEzFacilitySupplierId();
    public void setOrderByTotalCostAm();
    public void setOrderByPoDt();
    public void setOrderByViewedYn();
    public void setOrderByPoNoTx();
    public void setOrderByClosedYn();
    public void setOrderByShipToNm();
    public void setOrderByBuyerSupplierNm();
    public void setOrderByStatus();
    public void setOrderByMaxStatus();
    public void setOrderByStatusDt();
    public void setOrderByBackorderQty();
	public void setOrderByInCurrencyId();
	
    public void setOrderByPoHeaderId(int iDirection);
    public void setOrderByEzShipToId(int iDirection);
    public void setOrderByEzBuyerSupplierId(int iDirection);
    public void setOrderByEzFacilityId(int iDirection);
    public void setOrderByEzFacilitySupplierId(int iDirection);
    public void setOrderByTotalCostAm(int iDirection);
    public void setOrderByPoDt(int iDirection);
    public void setOrderByViewedYn(int iDirection);
    public void setOrderByPoNoTx(int iDirection);
    public void setOrderByClosedYn(int iDirection);
    public void setOrderByShipToNm(int iDirection);
    public void setOrderByBuyerSupplierNm(int iDirection);
    public void setOrderByStatus(int iDirection);
    public void setOrderByMaxStatus(int iDirection);
    public void setOrderByStatusDt(int iDirection);
    public void setOrderByBackorderQty(int iDirection);
	public void setOrderByInCurrencyId(int iDirection);
	

	// pagination support for self-loading datagrids
	public int getLoadStartIndex();
	public void setLoadStartIndex(int index);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();
	
}
