/*
 * Declares loading for a container header view: a full load, a load filtered by
 * ScContainerHdrViewFilterBean, and a count of filtered rows, each run on a Connection the caller
 * passes in. Sort order is set through paired setters and read back with getOrderBy. Paging uses a
 * start index and a count, alongside getLoadQueryCount and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.sc;

public interface ScContainerHdrViewDao {
	public java.util.Collection load(java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	public java.util.Collection filterLoad(ScContainerHdrViewFilterBean filterBean, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	public long filterLoadCount(ScContainerHdrViewFilterBean filterBean, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

	public String getOrderBy();	
	public void resetOrderBy();
	public void setOrderByScShipperLineItemId();
	public void setOrderByShipQtyNo();
	public void setOrderByScShipperHdrId();
	public void setOrderByShipperIdTx();	
	public void setOrderByShipTs();
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderByBuyerPartNoTx();
	public void setOrderByOrderMeasureTypeCd();
	
	/**
	 * These overloads take an int direction; this interface does not define which values it
	 * accepts.
	 */
	public void setOrderByScShipperLineItemId(int direction);
	public void setOrderByShipQtyNo(int direction);
	public void setOrderByScShipperHdrId(int direction);
	public void setOrderByShipperIdTx(int direction);
	public void setOrderByShipTs(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByOrderMeasureTypeCd(int direction);
	
	public int getLoadStartIndex();
	public void setLoadStartIndex(int value);
	public int getLoadCount();
	public void setLoadCount(int value);
	public int getLoadQueryCount();
	
	public void resetLoadVariables();
	
}
