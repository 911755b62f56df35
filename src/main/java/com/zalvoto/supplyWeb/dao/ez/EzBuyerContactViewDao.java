/*
 * Declares read-only access to a buyer-contact view: it has no create, store or remove methods,
 * only loads, a filtered count, ordering and paging. Ten columns can be ordered, each with a
 * no-argument setter and an int-direction overload. Every query method takes the caller's
 * Connection and declares ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EzBuyerContactViewDao {


	Collection load(Connection con) throws ItemNotFoundException;

	Collection filterLoad(EzBuyerContactViewFilterBean filter, Connection con) throws ItemNotFoundException;

	long filterLoadCount(EzBuyerContactViewFilterBean filter, Connection con) throws ItemNotFoundException;

	String getOrderBy();

	void resetOrderBy();

	void setOrderByEzBuyerId();

	void setOrderByBuyerNm();

	void setOrderByEzPrimaryContactId();

	void setOrderByUserNm();

	void setOrderByEzRecordStatusId();

	void setOrderByContactAllowedYn();

	void setOrderByBuyerPrimContEmail();

	void setOrderByBuyerPrimContPhone();

	void setOrderByBuyerPrimContFax();

	void setOrderByBuyerPrimContMobile();

	void setOrderByEzBuyerId(int direction);

	void setOrderByBuyerNm(int direction);

	void setOrderByEzPrimaryContactId(int direction);

	void setOrderByUserNm(int direction);

	void setOrderByEzRecordStatusId(int direction);

	void setOrderByContactAllowedYn(int direction);

	void setOrderByBuyerPrimContEmail(int direction);

	void setOrderByBuyerPrimContPhone(int direction);

	void setOrderByBuyerPrimContFax(int direction);

	void setOrderByBuyerPrimContMobile(int direction);

	int getLoadStartIndex();

	void setLoadStartIndex(int index);

	int getLoadCount();

	void setLoadCount(int num);

	/**
	 * Only a getter is declared for the query count, so callers cannot set it.
	 */
	int getLoadQueryCount();

	void resetLoadVariables();

}
