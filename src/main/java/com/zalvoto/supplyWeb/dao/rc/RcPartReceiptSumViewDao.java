package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.Collection;

/**
 *
 * This is an interface for the DAO type classes.
 *
 */
public interface RcPartReceiptSumViewDao {
	                                  /**
	                                   *  Return DB values as a collection of generated beans.
	                                   */
	public Collection load(Connection dbConnection)
			throws ItemNotFoundException;

	 /**
	  *  Return DB values as a collection of generated beans
	  *  filtered by the passed filter.
	  */
	public Collection filterLoad(RcPartReceiptSumViewFilterBean filter,
			Connection dbConnection)  throws ItemNotFoundException;

	/**
	 *  Return count of DB values
	 *  filtered by the passed filter.
	 */
	public long filterLoadCount(RcPartReceiptSumViewFilterBean filter,
			Connection dbConnection)  throws ItemNotFoundException;

	                                  /**
	                                   *  Returns the order by string
	                                   *  that is currently in use.
	                                   */
	public String getOrderBy();

	                                  /**
	                                   *  Resets the order by string
                                       *  in use.
	                                   */
	public void  resetOrderBy();

	                                  /**
	                                   *  Adjusts order by string to BuyerSupplierNm
	                                   */
                    						 public void setOrderByBuyerSupplierNm();
	                                  /**
	                                   *  Adjusts order by string to EzBuyerSupplierId
	                                   */
                    						 public void setOrderByEzBuyerSupplierId();
	                                  /**
	                                   *  Adjusts order by string to FacilityNm
	                                   */
                    						 public void setOrderByFacilityNm();
	                                  /**
	                                   *  Adjusts order by string to EzFacilityId
	                                   */
                    						 public void setOrderByEzFacilityId();
	                                  /**
	                                   *  Adjusts order by string to ShipToNm
	                                   */
                    						 public void setOrderByShipToNm();
	                                  /**
	                                   *  Adjusts order by string to EzShipToId
	                                   */
                    						 public void setOrderByEzShipToId();
	                                  /**
	                                   *  Adjusts order by string to BuyerPartNoTx
	                                   */
                    						 public void setOrderByBuyerPartNoTx();
	                                  /**
	                                   *  Adjusts order by string to PartDescrTx
	                                   */
                    						 public void setOrderByPartDescrTx();
	                                  /**
	                                   *  Adjusts order by string to PtBuyerPartMstrId
	                                   */
                    						 public void setOrderByPtBuyerPartMstrId();
	                                  /**
	                                   *  Adjusts order by string to DiscrepancyAm
	                                   */
                    						 public void setOrderByDiscrepancyAm();
	                                  /**
	                                   *  Adjusts order by string to SumAsnQtyAm
	                                   */
                    						 public void setOrderBySumAsnQtyAm();
	                                  /**
	                                   *  Adjusts order by string to SumQtyReceivedAm
	                                   */
                    						 public void setOrderBySumQtyReceivedAm();
	                                  /**
	                                   *  Adjusts order by string to MaxReceiptTs
	                                   */
                    						 public void setOrderByMaxReceiptTs();
	                                  /**
	                                   *  Adjusts order by string to BuyerSupplierNm
	                                   *  with the given side.
	                                   */
	public void setOrderByBuyerSupplierNm(int direction);
	                                  /**
	                                   *  Adjusts order by string to EzBuyerSupplierId
	                                   *  with the given side.
	                                   */
	public void setOrderByEzBuyerSupplierId(int direction);
	                                  /**
	                                   *  Adjusts order by string to FacilityNm
	                                   *  with the given side.
	                                   */
	public void setOrderByFacilityNm(int direction);
	                                  /**
	                                   *  Adjusts order by string to EzFacilityId
	                                   *  with the given side.
	                                   */
	public void setOrderByEzFacilityId(int direction);
	                                  /**
	                                   *  Adjusts order by string to ShipToNm
	                                   *  with the given side.
	                                   */
	public void setOrderByShipToNm(int direction);
	                                  /**
	                                   *  Adjusts order by string to EzShipToId
	                                   *  with the given side.
	                                   */
	public void setOrderByEzShipToId(int direction);
	                                  /**
	                                   *  Adjusts order by string to BuyerPartNoTx
	                                   *  with the given side.
	                                   */
	public void setOrderByBuyerPartNoTx(int direction);
	                                  /**
	                                   *  Adjusts order by string to PartDescrTx
	                                   *  with the given side.
	                                   */
	public void setOrderByPartDescrTx(int direction);
	                                  /**
	                                   *  Adjusts order by string to PtBuyerPartMstrId
	                                   *  with the given side.
	                                   */
	public void setOrderByPtBuyerPartMstrId(int direction);
	                                  /**
	                                   *  Adjusts order by string to DiscrepancyAm
	                                   *  with the given side.
	                                   */
	public void setOrderByDiscrepancyAm(int direction);
	                                  /**
	                                   *  Adjusts order by string to SumAsnQtyAm
	                                   *  with the given side.
	                                   */
	public void setOrderBySumAsnQtyAm(int direction);
	                                  /**
	                                   *  Adjusts order by string to SumQtyReceivedAm
	                                   *  with the given side.
	                                   */
	public void setOrderBySumQtyReceivedAm(int direction);
	                                  /**
	                                   *  Adjusts order by string to MaxReceiptTs
	                                   *  with the given side.
	                                   */
	public void setOrderByMaxReceiptTs(int direction);

	                                  /**
	                                   *  Returns the current startIndex for
	                                   *  load* queries.
	                                   */
	public int getLoadStartIndex();
	                                  /**
	                                   *  Set load* queries startIndex
	                                   *  to this value.
	                                   */
	public void setLoadStartIndex(int startIndex);

	                                  /**
	                                   *  Returns the load* row count range
	                                   *  for use with subsequent load* call.
	                                   */
	public int getLoadCount();
	                                  /**
	                                   *  Set load* next load* call to only return maxRows.
	                                   */
	public void setLoadCount(int maxRows);

	                                  /**
	                                   *  Return the number of rows that a load* queries
	                                   *  will actually return.
	                                   */
	public int getLoadQueryCount();

	                                  /**
	                                   *  Resets the load* properties
	                                   *    loadStartIndex,
	                                   *    loadCount and
	                                   *    loadQueryCount.
	                                   */
	public void resetLoadVariables();

	/**
	 *  Return DB values as a collection of generated beans
	 *  filtered by the passed filter.
	 */
	public Collection filterLoadSpecial(
			RcPartReceiptSumViewFilterBean filter,
			EzDate startDate,
			EzDate endDate,
			String userIdParam,
			String typeIdParam,
			Connection dbConnection)
			throws ItemNotFoundException;
	/**
	 * Unlike the other order-by methods, this one has no documented meaning in this interface, so
	 * its ordering depends entirely on the implementation. Do not assume it matches
	 * setOrderByBuyerPartNoTx.
	 */
	public void customSetOrderByBuyerPartNoTx();
}
