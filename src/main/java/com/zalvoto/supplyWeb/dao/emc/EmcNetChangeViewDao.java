/*
 * Declares the contract for reading rows of the net change view over a caller-supplied JDBC
 * Connection: a full load, a filtered load and a filtered count, each declared to throw
 * ItemNotFoundException. Its sortable columns differ from the current and previous views, adding
 * CurrentCumQty, PreviousNetQty, ChangeQty, ChangePct and AbsoluteChangePct among others. Ordering
 * and paging are chosen through setters and cleared with resetOrderBy and resetLoadVariables
 * before reuse.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 *	DATA ACCESS OBJECT FOR View emc_net_change_view
 */

public interface EmcNetChangeViewDao {
	// **************************************************************
	// Methods to load all data records for this table
	// **************************************************************
	
	public Collection load(Connection conn) throws ItemNotFoundException;
	
	/**
	 * Loads rows matching the EmcNetChangeViewFilterBean criteria over the caller's connection.
	 */
	public Collection filterLoad(EmcNetChangeViewFilterBean f, Connection conn) throws ItemNotFoundException;

	/**
	 * Counts the same filtered rows as a long, usable with the paging setters to size pages.
	 */
	public long filterLoadCount(EmcNetChangeViewFilterBean f, Connection conn) throws ItemNotFoundException;

	
	/**
	 * Returns the current ordering text; resetOrderBy clears it.
	 */
	public String getOrderBy();
	public void resetOrderBy();

	/**
	 * One no-argument setter per sortable column, 24 in all.
	 */
	public void setOrderByRlScheduleNetChangeId();
	public void setOrderByRlRequirementTypeId();
	public void setOrderByRlRequirementFrequencyId();
	public void setOrderByRlScheduleId();
	public void setOrderByRequiredTs();
	public void setOrderByCurrentCumQty();
	public void setOrderByCurrentNetQty();
	public void setOrderByPreviousCumQty();
	public void setOrderByPreviousNetQty();
	public void setOrderByChangeQty();
	public void setOrderByChangePct();
	public void setOrderByAbsoluteChangePct();
	public void setOrderByRlDemandId();
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzShipToId();
	public void setOrderByEzShipFromId();
	public void setOrderByEzBuyerId();
	public void setOrderByEzSupplierId();
	public void setOrderByPartDescrTx();
	public void setOrderByBuyerPartNoTx();
	public void setOrderByRequirementFrequencySn();
	public void setOrderByRequirementTypeSn();
	
	/***
	 *  Forced ordering
	 */
 
	public void setOrderByRlScheduleNetChangeId(int direction);
	/**
	 * The int overloads fix the direction explicitly; valid values are not defined by this
	 * interface.
	 */
	public void setOrderByRlRequirementTypeId(int direction);
	public void setOrderByRlRequirementFrequencyId(int direction);
	public void setOrderByRlScheduleId(int direction);
	public void setOrderByRequiredTs(int direction);
	public void setOrderByCurrentCumQty(int direction);
	public void setOrderByCurrentNetQty(int direction);
	public void setOrderByPreviousCumQty(int direction);
	public void setOrderByPreviousNetQty(int direction);
	public void setOrderByChangeQty(int direction);
	public void setOrderByChangePct(int direction);
	public void setOrderByAbsoluteChangePct(int direction);
	public void setOrderByRlDemandId(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByPartDescrTx(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByRequirementFrequencySn(int direction);
	public void setOrderByRequirementTypeSn(int direction);

	
	
	// **************************************************************
	// Methods to support paginated loading of data records
	// **************************************************************
	
	public int getLoadStartIndex();
	/**
	 * Start index and row count select the slice of rows a paged load returns.
	 */
	public void setLoadStartIndex(int loadStartIndex);
	public int getLoadCount();
	public void setLoadCount(int loadCount);
	/**
	 * Returns an int, separate from filterLoadCount's long.
	 */
	public int getLoadQueryCount();
	/**
	 * Clears paging settings so they do not carry into the next load.
	 */
	public void resetLoadVariables();

}
