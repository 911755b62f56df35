/*
 * Declares data access for the buyer-chars cum-type view. load reads rows over a JDBC Connection
 * that the caller supplies, and filterLoad and filterLoadCount take the matching filter bean. The
 * remaining methods set the sort order and the start index and count used for loads.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EzBuyerCharsCumTypeViewDao {
	
/**
 * Every load method declares the checked ItemNotFoundException, so callers must handle it even
 * when only counting.
 */
public Collection load(Connection db) throws ItemNotFoundException;

public Collection filterLoad(EzBuyerCharsCumTypeViewFilterBean filterBean, Connection db) throws ItemNotFoundException ;

public long filterLoadCount(EzBuyerCharsCumTypeViewFilterBean filterBean, Connection db) throws ItemNotFoundException ;

public String getOrderBy();
public void resetOrderBy();
public void setOrderByEzBuyerDefltReplTypeId();
public void setOrderByEzBuyerCharsId();
public void setOrderByGwDocumentTypeId();
public void setOrderByEzCumTypeId();
public void setOrderByCumTypeSn();
public void setOrderByCumTypeTxTcd();
/**
 * Each order-by column has a no-argument form and a form that takes an int direction.
 */
public void setOrderByEzBuyerDefltReplTypeId(int direction);
public void setOrderByEzBuyerCharsId(int direction);
public void setOrderByGwDocumentTypeId(int direction);
public void setOrderByEzCumTypeId(int direction);
public void setOrderByCumTypeSn(int direction);
public void setOrderByCumTypeTxTcd(int direction);
public int getLoadStartIndex();
public void setLoadStartIndex(int startIndex);
public int getLoadCount();
public void setLoadCount(int count);
public int getLoadQueryCount();
public void resetLoadVariables();
}
