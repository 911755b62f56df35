package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * This class is responsible for the Database interaction of the KbKanbanIntrnstSignalView class.
 */

public interface KbKanbanIntrnstSignalViewDao
{

      /**
       * Loads every row of the view using the current order-by and load window settings, declaring
       * ItemNotFoundException for failure.
       */
      public Collection load(Connection conn) throws ItemNotFoundException;

      /**
       * Same as load but restricted by the criteria held in the filter bean.
       */
      public Collection filterLoad(KbKanbanIntrnstSignalViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

      /**
       * Counts the rows the same filter would return, so paging can be computed without fetching
       * them.
       */
      public long filterLoadCount(KbKanbanIntrnstSignalViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

      public String getOrderBy();

      public void resetOrderBy();

	public void setOrderByKbKanbanPartId();

	public void setOrderByPtBuyerPartMstrId();

	public void setOrderByEzShipToId();

	public void setOrderByEzBuyerSupplierId();

	public void setOrderByStandardPackAm();

	public void setOrderByKbSignalId();

	public void setOrderByIntransitTs();

	public void setOrderByIntransitQuantity();

	public void setOrderByPullSignalNo();

	public void setOrderBySignalTypeCd();

	public void setOrderByEzShipAssnId();

	public void setOrderByEzFacilitySupplierId();

	public void setOrderByExShipFromIdTx();

	public void setOrderByScShipperHdrId();

	public void setOrderByBillOfLadingNoTx();

	public void setOrderByShipperIdTx();

	public void setOrderByShipTs();

	public void setOrderByScShipperLineItemId();

	public void setOrderByPullSignalTx();

	public void setOrderByShipQtyNo();

	public void setOrderByPoNoTx();

	/**
	 * The overloads taking sortNumber set the position of this column among several sort keys; the
	 * no-argument forms take no position.
	 */
	public void setOrderByKbKanbanPartId(int sortNumber);

	public void setOrderByPtBuyerPartMstrId(int sortNumber);

	public void setOrderByEzShipToId(int sortNumber);

	public void setOrderByEzBuyerSupplierId(int sortNumber);

	public void setOrderByStandardPackAm(int sortNumber);

	public void setOrderByKbSignalId(int sortNumber);

	public void setOrderByIntransitTs(int sortNumber);

	public void setOrderByIntransitQuantity(int sortNumber);

	public void setOrderByPullSignalNo(int sortNumber);

	public void setOrderBySignalTypeCd(int sortNumber);

	public void setOrderByEzShipAssnId(int sortNumber);

	public void setOrderByEzFacilitySupplierId(int sortNumber);

	public void setOrderByExShipFromIdTx(int sortNumber);

	public void setOrderByScShipperHdrId(int sortNumber);

	public void setOrderByBillOfLadingNoTx(int sortNumber);

	public void setOrderByShipperIdTx(int sortNumber);

	public void setOrderByShipTs(int sortNumber);

	public void setOrderByScShipperLineItemId(int sortNumber);

	public void setOrderByPullSignalTx(int sortNumber);

	public void setOrderByShipQtyNo(int sortNumber);

	public void setOrderByPoNoTx(int sortNumber);


      /**
       * Start index and count bound the slice of rows a load returns; resetLoadVariables puts them
       * back to their defaults.
       */
      public int getLoadStartIndex();

      public void setLoadStartIndex(int loadStartIndex);

      public int getLoadCount();

      public void setLoadCount(int loadCount);

      public int getLoadQueryCount();

      public void resetLoadVariables();
}
