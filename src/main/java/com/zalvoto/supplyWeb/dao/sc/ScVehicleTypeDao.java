/*
 * Declares the operations on SC_VEHICLE_TYPE rows, each using a JDBC Connection the caller
 * supplies: loading by key, loading all rows or those matching a ScVehicleTypeFilterBean,
 * counting, creating, storing and removing. It also declares a statement batch plus ordering and
 * paging settings that live on the instance between calls. Failures surface as the checked
 * datastore exceptions each method declares.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access interface for the SC_VEHICLE_TYPE table.
 */

public interface ScVehicleTypeDao {

	public ScVehicleTypeBean load(long pk, Connection conn)
		throws ItemNotFoundException;

	public java.util.Collection load(Connection conn)
		throws ItemNotFoundException;

	public Collection filterLoad(ScVehicleTypeFilterBean filter, Connection conn)
		throws ItemNotFoundException;

	public long filterLoadCount(ScVehicleTypeFilterBean filter, Connection conn)
		throws ItemNotFoundException;

	/**
	 * Returns the new row's key as a long; the User is passed so the audit columns can be filled,
	 * as ScVehicleTypeDaoOracle does.
	 */
	public long create(ScVehicleTypeBean value, User user, Connection conn)
		throws ItemAlreadyExistsException;

	/**
	 * Only executeBatch takes a Connection, so work added by these calls must be held on the DAO
	 * instance until executeBatch or resetBatch.
	 */
	public void addCreateToBatch(ScVehicleTypeBean value, User user);
	public void addCreateToBatchChildOf(ScVehicleTypeBean value, User user);
	public void addUpdateToBatch(ScVehicleTypeBean value, User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection conn) throws ItemAlreadyExistsException;
	public void resetBatch();

	/**
	 * Reports through the boolean whether the row changed; ScVehicleTypeDaoOracle returns false
	 * unless exactly one row is updated.
	 */
	public boolean store(ScVehicleTypeBean value, User user, Connection conn)
		throws StaleDataError, ItemAlreadyExistsException;

	public boolean store(ScVehicleTypeBean value, ScVehicleTypeFilterBean filter, User user, Connection conn)
		throws StaleDataError, ItemAlreadyExistsException;

	public boolean remove(long pk, Connection conn)
		throws ChildRowExistsException;

	public boolean remove(ScVehicleTypeBean value, Connection conn)
		throws ChildRowExistsException;

	public boolean remove(ScVehicleTypeFilterBean filter, Connection conn)
		throws ChildRowExistsException;

    public boolean remove(Collection pks, Connection conn)
        throws ChildRowExistsException;

	/**
	 * Ordering and paging settings are set on the instance rather than passed per call, so they
	 * carry from one load to the next until reset.
	 */
	public String getOrderBy();

	public void resetOrderBy();
	public void setOrderByScVehicleTypeId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByVehicleTypeCd();
	public void setOrderByDescrTcd();
	public void setOrderByScVehicleTypeId( int direction );
	public void setOrderByCreateUserId( int direction );
	public void setOrderByCreateTs( int direction );
	public void setOrderByUpdateUserId( int direction );
	public void setOrderByUpdateTs( int direction );
	public void setOrderByVehicleTypeCd( int direction );
	public void setOrderByDescrTcd( int direction );

	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();

}
