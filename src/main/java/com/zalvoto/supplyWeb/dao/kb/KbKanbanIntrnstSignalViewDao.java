/*
 * Declares the database contract for KbKanbanIntrnstSignalView rows. Callers can load all rows, or
 * only those matching a KbKanbanIntrnstSignalViewFilterBean, over a Connection they pass in; they
 * can also count the filtered rows, pick a sort column and set paging values. Every load and count
 * method declares ItemNotFoundException, so callers must catch it or pass it on. The sort and
 * paging setters change state on the instance, so they only affect loads that run after them.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * This class is responsible for the Database interaction of the KbKanbanIntrnstSignalView class.
 */

public interface KbKanbanIntrnstSignalViewDao
{

      public Collection load(Connection conn) throws ItemNotFoundException;

      /**
       * Takes the same filter bean as filterLoadCount below, so the two calls can be paired to
       * report a total beside one set of loaded rows.
       */
      public Collection filterLoad(KbKanbanIntrnstSignalViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

      /**
       * Returns a long rather than an int, so the declared type allows counts above the int range.
       */
      public long filterLoadCount(KbKanbanIntrnstSignalViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

      /**
       * getOrderBy gives the current sort as a String, and resetOrderBy discards whatever the
       * setters below chose.
       */
      public String getOrderBy();

      public void resetOrderBy();

	/**
	 * Each sort column has a setter without arguments and, further down, an overload taking an int
	 * direction; both groups name the same 21 columns in the same order.
	 */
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

	public void setOrderByKbKanbanPartId(int direction);

	public void setOrderByPtBuyerPartMstrId(int direction);

	public void setOrderByEzShipToId(int direction);

	public void setOrderByEzBuyerSupplierId(int direction);

	public void setOrderByStandardPackAm(int direction);

	public void setOrderByKbSignalId(int direction);

	public void setOrderByIntransitTs(int direction);

	public void setOrderByIntransitQuantity(int direction);

	public void setOrderByPullSignalNo(int direction);

	public void setOrderBySignalTypeCd(int direction);

	public void setOrderByEzShipAssnId(int direction);

	public void setOrderByEzFacilitySupplierId(int direction);

	public void setOrderByExShipFromIdTx(int direction);

	public void setOrderByScShipperHdrId(int direction);

	public void setOrderByBillOfLadingNoTx(int direction);

	public void setOrderByShipperIdTx(int direction);

	public void setOrderByShipTs(int direction);

	public void setOrderByScShipperLineItemId(int direction);

	public void setOrderByPullSignalTx(int direction);

	public void setOrderByShipQtyNo(int direction);

	public void setOrderByPoNoTx(int direction);


      /**
       * Paging values: a start index and a row count for loads, a query count read through
       * getLoadQueryCount, and resetLoadVariables to reset them together.
       */
      public int getLoadStartIndex();

      public void setLoadStartIndex(int loadStartIndex);

      public int getLoadCount();

      public void setLoadCount(int loadCount);

      public int getLoadQueryCount();

      public void resetLoadVariables();
}
