/*
 * Declares the contract for reading rows of the RL_UNPUB_SCHED_PART_VIEW view through a
 * caller-supplied JDBC Connection. A filter bean narrows the rows, order-by setters choose the
 * sort column, and start-index and count properties bound the window a load returns.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlUnpubSchedPartViewDao {

	//
	// The following methods allow the DAO to load DB records from the
	// RL_UNPUB_SCHED_PART_VIEW view
	//
	public Collection load(Connection con) throws ItemNotFoundException;

	public Collection filterLoad(RlUnpubSchedPartViewFilterBean filterBean,
			Connection con) throws ItemNotFoundException;

	/**
	 * Takes the same filter bean as filterLoad and returns the count as a long.
	 */
	public long filterLoadCount(RlUnpubSchedPartViewFilterBean filterBean,
			Connection con) throws ItemNotFoundException;

	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByRlUnpubScheduleId();

	public void setOrderByRlUnpubSchedulePartId();

	public void setOrderByPtBuyerPartMstrId();

	public void setOrderByPtBuyerPartNoTx();
	
	public void setOrderByRlUnpubPartNoTx();
	
	public void setOrderByPoNoTx();

	public void setOrderByPoLineNoTx();

	public void setOrderByModelYearTx();

	public void setOrderByEngLevelTx();

	/**
	 * Each sortable column has a no-argument setter and this int overload; the interface does not
	 * fix which direction values are accepted.
	 */
	public void setOrderByRlUnpubScheduleId(int direction);

	public void setOrderByRlUnpubSchedulePartId(int direction);

	public void setOrderByPtBuyerPartMstrId(int direction);

	public void setOrderByPtBuyerPartNoTx(int direction);
	
	public void setOrderByRlUnpubPartNoTx(int direction);

	public void setOrderByPoNoTx(int direction);

	public void setOrderByPoLineNoTx(int direction);

	public void setOrderByModelYearTx(int direction);

	public void setOrderByEngLevelTx(int direction);

	/**
	 * The start index and load count together mark the slice of rows a load returns.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int loadStartIndex);

	public int getLoadCount();

	public void setLoadCount(int loadCount);
	
	public int getLoadQueryCount();
	
	public void resetLoadVariables();
}
