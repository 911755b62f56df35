/*
 * Declares the data access contract for the remittance detail view: a plain load, a filtered load
 * and a filtered row count, each run on a JDBC Connection the caller supplies. The order-by
 * setters and the paging accessors set state that later loads read.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcBilRemittanceDetailViewDao {
	
/**
 * ItemNotFoundException is declared on all three loads, so callers must handle it even for the
 * count.
 */
public Collection load(Connection con) throws ItemNotFoundException;
public Collection filterLoad(EmcBilRemittanceDetailViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
public long filterLoadCount(EmcBilRemittanceDetailViewFilterBean filterBean, Connection con) throws ItemNotFoundException;


	
public String getOrderBy();
public void   resetOrderBy();
public void setOrderByBilRemittanceHdrId();
public void setOrderByEzBuyerSupplierId();
public void setOrderByEzFacilityId();
public void setOrderByEzShipToId();
public void setOrderByInCurrencyId();
public void setOrderByRemittanceNumberTx();
public void setOrderByCreateTs();
public void setOrderByRemittanceTs();
public void setOrderByRemittanceAm();
public void setOrderByRepublishedTs();
public void setOrderByCancelledTs();
public void setOrderByCurrencySn();
public void setOrderByEzBuyerId();
public void setOrderByEzSupplierId();

/**
 * The int forms take a sort direction; the no-argument forms above use the default order.
 */
public void setOrderByBilRemittanceHdrId(int direction);
public void setOrderByEzBuyerSupplierId(int direction);
public void setOrderByEzFacilityId(int direction);
public void setOrderByEzShipToId(int direction);
public void setOrderByInCurrencyId(int direction);
public void setOrderByRemittanceNumberTx(int direction);
public void setOrderByCreateTs(int direction);
public void setOrderByRemittanceTs(int direction);
public void setOrderByRemittanceAm(int direction);
public void setOrderByRepublishedTs(int direction);
public void setOrderByCancelledTs(int direction);
public void setOrderByCurrencySn(int direction);
public void setOrderByEzBuyerId(int direction);
public void setOrderByEzSupplierId(int direction);
	
/**
 * Start index and row cap shape the next load, and getLoadQueryCount reports the row total of the
 * last one.
 */
public int getLoadStartIndex();
public void setLoadStartIndex(int loadStartIndex);
public int getLoadCount();
public void setLoadCount(int loadCount);
public int getLoadQueryCount();
public void resetLoadVariables();
}
