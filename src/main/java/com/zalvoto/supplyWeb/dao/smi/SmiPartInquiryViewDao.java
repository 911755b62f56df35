/*
 * Contract for reading the part inquiry view over a caller-supplied JDBC connection: load all
 * rows, load or count rows matching a filter bean, build up an order-by through the setOrderBy
 * methods, and page results with a start index and a row count.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface SmiPartInquiryViewDao {

	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(SmiPartInquiryViewFilterBean filter, Connection con) throws ItemNotFoundException ;
	public long filterLoadCount(SmiPartInquiryViewFilterBean filter, Connection con) throws ItemNotFoundException;
	
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderBySmiPartYn();
	public void setOrderByBuyerPartNoTx();
	public void setOrderByPartDescrTx();
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderBySmiPartYn(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByPartDescrTx(int direction);
	
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
