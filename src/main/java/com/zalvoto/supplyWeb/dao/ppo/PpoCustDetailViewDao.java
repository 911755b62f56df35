/*
 * Declares the contract for reading rows of the PPO customer detail view through a JDBC Connection
 * that the caller passes in. Callers can load every row, load only rows matching a
 * PpoCustDetailViewFilterBean, or count those matches. Sort order and paging are set on the DAO
 * object itself, not passed to the load methods, so callers set them before calling load or
 * filterLoad. Each of the 39 sortable columns has a no-argument setter and an overload taking an
 * int direction.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * PpoCustDetailViewDao
 * Interface for ppoCustDetailView DAO classes, to manage ppoCustDetailView data flow.
 */
public interface PpoCustDetailViewDao {

	/**
	 * Returns a raw Collection, so callers cast each element themselves; ItemNotFoundException is
	 * the only checked exception declared for any load.
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Takes the same filter bean type as filterLoadCount, so one filter object can drive both a
	 * row count and the matching rows.
	 */
	public Collection filterLoad(PpoCustDetailViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Returns a long, while getLoadQueryCount returns an int, so callers comparing the two must
	 * widen the int.
	 */
	public long filterLoadCount(PpoCustDetailViewFilterBean filter, Connection con)  throws ItemNotFoundException;

	/**
	 * Exposes the current sort order as a String; in this interface only the setOrderBy methods
	 * and resetOrderBy are declared to change it.
	 */
	public String getOrderBy();

	public void resetOrderBy();
	
	/**
	 * The no-argument ordering setters leave the sort direction to the implementation; the int
	 * overloads that start with setOrderByPpoDetailId(int) let the caller choose it.
	 */
	public void setOrderByPpoDetailId();
	
	public void setOrderByPpoHeaderId();
	
	public void setOrderByPtBuyerPartMstrId();
	
	public void setOrderByEzFacilitySupplierId();
	
	public void setOrderByEzFacilityId();
	
	public void setOrderByEzOrderMeasureTypeId();
	
	public void setOrderByEzShipToId();
	
	public void setOrderByEzBuyerId();
	
	public void setOrderByPpoStatusId();
	
	public void setOrderByEzBuyerSupplierId();
	
	public void setOrderByEzSupplierId();
	
	public void setOrderByDPpoLineNoTx();
	
	public void setOrderByDOrderQtyAm();
	
	public void setOrderByDUnitPriceAm();
	
	public void setOrderByDPriceUnitOfMsrTx();
	
	public void setOrderByDStatusDt();
	
	public void setOrderByDRequireDt();
	
	public void setOrderByDBackorderDt();
	
	public void setOrderByDBackorderQtyAm();
	
	public void setOrderByDOrderUnitOfMsrTx();
	
	public void setOrderByEngLvlTx();
	
	public void setOrderByDockTx();
	
	public void setOrderByDisplayOnlyYn();
	
	public void setOrderByExtendedPriceAm();
	
	public void setOrderByHTestYn();
	
	public void setOrderByHViewedYn();
	
	public void setOrderByHClosedYn();
	
	public void setOrderByHPpoNoTx();
	
	public void setOrderByHOrderNo();
	
	public void setOrderByHCreateTs();
	
	public void setOrderByBpBuyerPartNoTx();
	
	public void setOrderByFDescr();
	
	public void setOrderByBuyerSupplierNm();
	
	public void setOrderByShipToNm();
	
	public void setOrderByContactNameTx();
	
	public void setOrderByContactPhoneTx();
	
	public void setOrderByContactFaxTx();
	
	public void setOrderByContactEmailTx();
	
	public void setOrderByInCurrencyId();
	
	/**
	 * This interface does not define what each direction value means; implementations fix that.
	 */
	public void setOrderByPpoDetailId(int direction);
	
	public void setOrderByPpoHeaderId(int direction);
	
	public void setOrderByPtBuyerPartMstrId(int direction);
	
	public void setOrderByEzFacilitySupplierId(int direction);
	
	public void setOrderByEzFacilityId(int direction);
	
	public void setOrderByEzOrderMeasureTypeId(int direction);
	
	public void setOrderByEzShipToId(int direction);
	
	public void setOrderByEzBuyerId(int direction);
	
	public void setOrderByPpoStatusId(int direction);
	
	public void setOrderByEzBuyerSupplierId(int direction);
	
	public void setOrderByEzSupplierId(int direction);
	
	public void setOrderByDPpoLineNoTx(int direction);
	
	public void setOrderByDOrderQtyAm(int direction);
	
	public void setOrderByDUnitPriceAm(int direction);
	
	public void setOrderByDPriceUnitOfMsrTx(int direction);
	
	public void setOrderByDStatusDt(int direction);
	
	public void setOrderByDRequireDt(int direction);
	
	public void setOrderByDBackorderDt(int direction);
	
	public void setOrderByDBackorderQtyAm(int direction);
	
	public void setOrderByDOrderUnitOfMsrTx(int direction);
	
	public void setOrderByEngLvlTx(int direction);
	
	public void setOrderByDockTx(int direction);
	
	public void setOrderByDisplayOnlyYn(int direction);
	
	public void setOrderByExtendedPriceAm(int direction);
	
	public void setOrderByHTestYn(int direction);
	
	public void setOrderByHViewedYn(int direction);
	
	public void setOrderByHClosedYn(int direction);
	
	public void setOrderByHPpoNoTx(int direction);
	
	public void setOrderByHOrderNo(int direction);
	
	public void setOrderByHCreateTs(int direction);
	
	public void setOrderByBpBuyerPartNoTx(int direction);
	
	public void setOrderByFDescr(int direction);
	
	public void setOrderByBuyerSupplierNm(int direction);
	
	public void setOrderByShipToNm(int direction);
	
	public void setOrderByContactNameTx(int direction);
	
	public void setOrderByContactPhoneTx(int direction);
	
	public void setOrderByContactFaxTx(int direction);
	
	public void setOrderByContactEmailTx(int direction);
	
	/**
	 * This is the last int overload, and the two setter lists share the same 39 columns in the
	 * same order, so a new sort column needs both forms to keep the lists matched.
	 */
	public void setOrderByInCurrencyId(int direction);

	/** getter for start index */
	public int getLoadStartIndex();

	/** setter for start index */
	public void setLoadStartIndex(int index);

	/** getter for number of rows to load */
	public int getLoadCount();

	/** setter for number of rows to load */
	public void setLoadCount(int size);

	/** getter for queryCount */
	public int getLoadQueryCount();

	/** reset method, to reset all load variables. */
	public void resetLoadVariables();

}
