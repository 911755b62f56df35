package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for cumulative schedule adherence rows. The sort order and the paging window are
 * kept in the DAO between calls.
 */
public interface EmcCumScheduleAdherenceQueryDao
{
	/**
	 * Loads all rows.
	 * @param containerConn Optional Connection to reuse.
	 * @return Collection 
	 * @throws ItemNotFoundException
	 */
	public Collection load(Connection containerConn) throws ItemNotFoundException;

	/**
	 * Loads the rows that match the filter, using the current order by and paging settings.
	 */
	public Collection filterLoad(EmcCumScheduleAdherenceQueryFilterBean filterBean, Connection containerConn) throws ItemNotFoundException;

	/**
	 * Loads filtered row count.
	 * @param filterBean Filter bean to apply
	 * @param containerConn Optional Connection to reuse.
	 * @return long 
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount(EmcCumScheduleAdherenceQueryFilterBean filterBean, Connection containerConn) throws ItemNotFoundException;
	/**
	* Returns the order by string.
	* @return String
	*/
	public String getOrderBy();
	
	/**
	 * Reset order by string.
	 */
	public void resetOrderBy();
	
	/**
	 * Set sort by Demand Id.
	 */
	public void setOrderByRlDemandId();
	
	/**
	 * Set sort by Schedule Id.
	 */
	public void setOrderByRlScheduleId();
	
	/**
	 * Set sort by Buyer Id.
	 */
	public void setOrderByEzBuyerId();
	
	/**
	 * Set sort by Supplier Id.
	 */
	
	public void setOrderByEzSupplierId();
	/**
	 * Set sort by Part Id.
	 */
	public void setOrderByPtBuyerPartMstrId();
	/**
	 * Set sort by model year Id.
	 */
	public void setOrderByModelYearKeyTx();
	/**
	 * Set sort by po no Id.
	 */
	public void setOrderByPoNoKeyTx();
	/**
	 * Set sort by eng level Id.
	 */
	public void setOrderByEngLevelKeyTx();
	/**
	 * Set Sort by buyer supplier Id
	 */
	public void setOrderByEzBuyerSupplierId();
	/**
	 * Set sort by facility Id.
	 */
	public void setOrderByEzFacilityId();
	/**
	 * Sort by ship to Id.
	 */
	public void setOrderByEzShipToId();
	/**
	 * Sort by ship from Id.
	 */
	public void setOrderByEzShipFromId();
	/**
	 * Sort by requirement Id.
	 */
	public void setOrderByRlRequirementId();
	/**
	 * Sort by ship delivery cd.
	 */
	public void setOrderByShipDeliveryCd();
	/**
	 * Sort by Period date.
	 */
	public void setOrderByEndTs();
	/**
	 * Sort by cum required quantity .
	 */
	public void setOrderByCumRequiredQty();
	/**
	 * Sort by cum shipped quantity.
	 */
	public void setOrderByCumShippedQty();
	/**
	 * Sort by required qty .
	 */
	public void setOrderByRequiredQty();
	/**
	 * Sort by document type Id.
	 */
	public void setOrderByGwDocumentTypeId();
	/**
	 * Sort by buyer part No .
	 */
	public void setOrderByBuyerPartNoTx();
	
	
	/**
	 * Set the order by string.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByRlDemandId(int direction);
	/**
	 * Set the order by string.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByRlScheduleId(int direction);
	/**
	 * Set the order by string by buyer.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByEzBuyerId(int direction);
	
	/**
	 * Set the order by string by supplier.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByEzSupplierId(int direction);
	/**
	 * Set the order by string by part id.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByPtBuyerPartMstrId(int direction);
	/**
	 * Set the order by string by model year key tx.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByModelYearKeyTx(int direction);
	/**
	 * Set the order by string by po no key tx.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByPoNoKeyTx(int direction);
	/**
	 * Set the order by string by eng level key tx.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByEngLevelKeyTx(int direction);
	/**
	 * Set the order by string buyer supplier id.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByEzBuyerSupplierId(int direction);
	/**
	 * Set the order by string by facility id.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByEzFacilityId(int direction);
	/**
	 * Set the order by string by ship to id.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByEzShipToId(int direction);
	/**
	 * Set the order by string by ship from id.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByEzShipFromId(int direction);
	/**
	 * Set the order by string by requirement id.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByRlRequirementId(int direction);
	/**
	 * Set the order by string by ship delivery cd.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByShipDeliveryCd(int direction);
	/**
	 * Set the order by string by period end date.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByEndTs(int direction);
	/**
	 * Set the order by string by cum required quantity.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByCumRequiredQty(int direction);
	/**
	 * Set the order by string by cum shipped quantity.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByCumShippedQty(int direction);
	/**
	 * Set the order by string by required quantity.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByRequiredQty(int direction);
	/**
	 * Set the order by string by document type.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByGwDocumentTypeId(int direction);
	/**
	 * Set the order by string by buyer part no.
	 * @param direction Position in order list to set this field in.
	 */
	public void setOrderByBuyerPartNoTx(int direction);
	
	/**
	 * Get load start index.
	 * @return int
	 */
	public int getLoadStartIndex();
	
	/**
	 * Set load start index.
	 * @param index Start index to set.
	 */
	public void setLoadStartIndex(int index);
	
	/**
	 * Get load count (number of rows to load).
	 * @return int
	 */
	public int getLoadCount();
	
	/**
	 * Set load count (number of rows to load).
	 * @param count Load count to set.
	 */
	public void setLoadCount(int count);
	
	/**
	 * Get query count.
	 * @return int Query count.
	 */
	public int getLoadQueryCount();
	
	/**
	 * Reset load variables.
	 */
	public void resetLoadVariables();
}
