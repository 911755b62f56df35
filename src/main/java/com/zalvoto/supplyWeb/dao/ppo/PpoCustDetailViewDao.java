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
	 * This loads rows with no filter applied. The ItemNotFoundException in the signature is how an
	 * implementation may report no result.
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Rows are limited by the given filter's operators and values, together with the current
	 * order-by and load window settings.
	 */
	public Collection filterLoad(PpoCustDetailViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * This returns a long, while getLoadQueryCount returns an int.
	 */
	public long filterLoadCount(PpoCustDetailViewFilterBean filter, Connection con)  throws ItemNotFoundException;

	/**
	 * The text returned reflects the setOrderBy calls made since the last resetOrderBy.
	 */
	public String getOrderBy();

	/**
	 * This clears the ordering chosen by the setOrderBy methods.
	 */
	public void resetOrderBy();
	
	/**
	 * The no-argument setOrderBy methods set no explicit direction. The overloads below take it as
	 * the int ascDesc.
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
	 * ascDesc is an int code for ascending or descending. Its accepted values are defined by the
	 * implementation.
	 */
	public void setOrderByPpoDetailId(int ascDesc);
	
	public void setOrderByPpoHeaderId(int ascDesc);
	
	public void setOrderByPtBuyerPartMstrId(int ascDesc);
	
	public void setOrderByEzFacilitySupplierId(int ascDesc);
	
	public void setOrderByEzFacilityId(int ascDesc);
	
	public void setOrderByEzOrderMeasureTypeId(int ascDesc);
	
	public void setOrderByEzShipToId(int ascDesc);
	
	public void setOrderByEzBuyerId(int ascDesc);
	
	public void setOrderByPpoStatusId(int ascDesc);
	
	public void setOrderByEzBuyerSupplierId(int ascDesc);
	
	public void setOrderByEzSupplierId(int ascDesc);
	
	public void setOrderByDPpoLineNoTx(int ascDesc);
	
	public void setOrderByDOrderQtyAm(int ascDesc);
	
	public void setOrderByDUnitPriceAm(int ascDesc);
	
	public void setOrderByDPriceUnitOfMsrTx(int ascDesc);
	
	public void setOrderByDStatusDt(int ascDesc);
	
	public void setOrderByDRequireDt(int ascDesc);
	
	public void setOrderByDBackorderDt(int ascDesc);
	
	public void setOrderByDBackorderQtyAm(int ascDesc);
	
	public void setOrderByDOrderUnitOfMsrTx(int ascDesc);
	
	public void setOrderByEngLvlTx(int ascDesc);
	
	public void setOrderByDockTx(int ascDesc);
	
	public void setOrderByDisplayOnlyYn(int ascDesc);
	
	public void setOrderByExtendedPriceAm(int ascDesc);
	
	public void setOrderByHTestYn(int ascDesc);
	
	public void setOrderByHViewedYn(int ascDesc);
	
	public void setOrderByHClosedYn(int ascDesc);
	
	public void setOrderByHPpoNoTx(int ascDesc);
	
	public void setOrderByHOrderNo(int ascDesc);
	
	public void setOrderByHCreateTs(int ascDesc);
	
	public void setOrderByBpBuyerPartNoTx(int ascDesc);
	
	public void setOrderByFDescr(int ascDesc);
	
	public void setOrderByBuyerSupplierNm(int ascDesc);
	
	public void setOrderByShipToNm(int ascDesc);
	
	public void setOrderByContactNameTx(int ascDesc);
	
	public void setOrderByContactPhoneTx(int ascDesc);
	
	public void setOrderByContactFaxTx(int ascDesc);
	
	public void setOrderByContactEmailTx(int ascDesc);
	
	public void setOrderByInCurrencyId(int ascDesc);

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
