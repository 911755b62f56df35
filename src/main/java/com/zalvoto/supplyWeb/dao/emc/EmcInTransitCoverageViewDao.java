/*
 * Declares the contract for reading the in-transit coverage view through a JDBC Connection
 * supplied by the caller. It offers an unfiltered load, a filtered load driven by an
 * EmcInTransitCoverageViewFilterBean, and a matching row count. Sort order, a start index and a
 * load count are exposed as settable properties on the implementing object.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * EmcInTransitCoverage View
 * Filtered load database
 */
public interface EmcInTransitCoverageViewDao
{
	Collection load(Connection jdbcConn) throws ItemNotFoundException;
	/**
	 * Both filtered methods take the same filter bean, so a count and a page of rows can be
	 * requested with one set of criteria. Each can throw ItemNotFoundException.
	 */
	Collection filterLoad(EmcInTransitCoverageViewFilterBean filterBean, Connection jdbcConn)	throws ItemNotFoundException;
	long filterLoadCount(EmcInTransitCoverageViewFilterBean filterBean, Connection jdbcConn) throws ItemNotFoundException;
	
	String getOrderBy();
	void resetOrderBy();
	void setOrderByEzBuyerId();
	void setOrderByEzFacilityId();
	void setOrderByRlDemandId();
	void setOrderByScShipperLineItemId();
	void setOrderByScShipperHdrId();
	void setOrderByHdrShipperIdTx();
	void setOrderByHdrCreateTs();
	void setOrderByShipTs();
	void setOrderByShipArrivalTs();
	void setOrderBySchedCreateTs();
	void setOrderBySchedLastShipperTx();
	void setOrderBySchedLastShipQty();
	void setOrderBySchedLastShipTs();
	void setOrderByLineItemTs();
	/**
	 * Each sort key has two forms: one with no argument and one taking an int direction.
	 */
	void setOrderByEzBuyerId(int direction);
	void setOrderByEzFacilityId(int direction);
	void setOrderByRlDemandId(int direction);
	void setOrderByScShipperLineItemId(int direction);
	void setOrderByScShipperHdrId(int direction);
	void setOrderByHdrShipperIdTx(int direction);
	void setOrderByHdrCreateTs(int direction);
	void setOrderByShipTs(int direction);
	void setOrderByShipArrivalTs(int direction);
	void setOrderBySchedCreateTs(int direction);
	void setOrderBySchedLastShipperTx(int direction);
	void setOrderBySchedLastShipQty(int direction);
	void setOrderBySchedLastShipTs(int direction);
	void setOrderByLineItemTs(int direction);
	
	int getLoadStartIndex();
	void setLoadStartIndex(int index);
	int getLoadCount();
	void setLoadCount(int count);
	int getLoadQueryCount();
	void resetLoadVariables();
}
