/*
 * Declares loading of PpoHeaderInfoView records over a caller-supplied JDBC Connection: plain and
 * filtered loads, a filtered count, a sort order built by the setOrderBy methods, and paging
 * values set through the load start index and count.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PpoHeaderInfoViewDao {

	Collection load(Connection conn)
			throws ItemNotFoundException;

	/**
	 * The filtered load and count take their criteria from the filter bean; all three load methods
	 * declare ItemNotFoundException.
	 */
	Collection filterLoad(PpoHeaderInfoViewFilterBean filterBean, Connection conn)
			throws ItemNotFoundException;

	long filterLoadCount(PpoHeaderInfoViewFilterBean filterBean, Connection conn)
			throws ItemNotFoundException;

	String getOrderBy();
	
	void resetOrderBy();

	void setOrderByPpoHeaderId();

	void setOrderByEzBuyerId();

	void setOrderByBuyerNm();

	void setOrderByEzSupplierId();

	void setOrderBySupplierNm();

	void setOrderByEzFacilityId();

	void setOrderByFacilityNm();

	void setOrderByEzFacilitySupplierId();

	void setOrderByShipToNm();

	void setOrderByPpoDt();

	void setOrderByPpoNoTx();

	void setOrderByEzBuyerSupplierId();

	/**
	 * Overloads that take an int direction; the implementation decides which values it accepts.
	 */
	void setOrderByPpoHeaderId(int direction);

	void setOrderByEzBuyerId(int direction);

	void setOrderByBuyerNm(int direction);

	void setOrderByEzSupplierId(int direction);

	void setOrderBySupplierNm(int direction);

	void setOrderByEzFacilityId(int direction);

	void setOrderByFacilityNm(int direction);

	void setOrderByEzFacilitySupplierId(int direction);

	void setOrderByShipToNm(int direction);

	void setOrderByPpoDt(int direction);

	void setOrderByPpoNoTx(int direction);

	void setOrderByEzBuyerSupplierId(int direction);


	/**
	 * Paging getters and setters; getLoadQueryCount has no matching setter here.
	 */
	int getLoadStartIndex();

	void setLoadStartIndex(int startIndex);

	int getLoadCount();

	void setLoadCount(int count);

	int getLoadQueryCount();

	void resetLoadVariables();
}
