/*
 * Declares read-only access to the rows of one database view through a JDBC connection that the
 * caller supplies. It offers a full load, a filtered load and a filtered count. The order-by
 * setters and the load-window setters change state in the DAO object, so they must be called
 * before the load they are meant to shape.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface SeUserRoleRstrctViewDao
	{

	Collection load(Connection con)
		throws ItemNotFoundException;

	Collection filterLoad(SeUserRoleRstrctViewFilterBean filter,Connection con)
		throws ItemNotFoundException;

	long filterLoadCount(SeUserRoleRstrctViewFilterBean filter, Connection con)
		throws ItemNotFoundException;

	String getOrderBy();

	void resetOrderBy();

	/**
	 * Each no-argument setOrderBy method adds its column as an ascending sort key, after any keys
	 * already set; the int overloads take the direction as a parameter.
	 */
	void setOrderByEzUserContactId();

	void setOrderByEzRecordStatusId();

	void setOrderByUserNm();

	void setOrderByAdminYn();

	void setOrderByLoginAllowedYn();

	void setOrderByContactAllowedYn();

	void setOrderByLoginIdTx();

	void setOrderByEzBuyerId();

	void setOrderByEzSupplierId();

	void setOrderByPrimaryContactYn();

	void setOrderByAlternateContactYn();

	void setOrderByRoleNm();

	void setOrderByRoleNmTcd();

	void setOrderByRstrctGrpNm();

	void setOrderByEzUserContactId(int direction);

	void setOrderByEzRecordStatusId(int direction);

	void setOrderByUserNm(int direction);

	void setOrderByAdminYn(int direction);

	void setOrderByLoginAllowedYn(int direction);

	void setOrderByContactAllowedYn(int direction);

	void setOrderByLoginIdTx(int direction);

	void setOrderByEzBuyerId(int direction);

	void setOrderByEzSupplierId(int direction);

	void setOrderByPrimaryContactYn(int direction);

	void setOrderByAlternateContactYn(int direction);

	void setOrderByRoleNm(int direction);

	void setOrderByRoleNmTcd(int direction);

	void setOrderByRstrctGrpNm(int direction);

	/**
	 * The load window: the start index is a one-based row position, the load count caps how many
	 * rows one load returns, and getLoadQueryCount reports the total rows that the last query
	 * matched.
	 */
	int getLoadStartIndex();

	void setLoadStartIndex(int loadStartIndex);

	int getLoadCount();

	void setLoadCount(int loadCount);

	int getLoadQueryCount();

	void resetLoadVariables();

	}
