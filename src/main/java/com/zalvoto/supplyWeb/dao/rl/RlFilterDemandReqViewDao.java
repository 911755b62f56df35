/*
 * Declares the query contract for the filtered demand view: an unfiltered load and a filtered load
 * that both return a Collection, and a count of filtered matches. It also declares methods for
 * choosing a sort column and direction, and for a load window given by a start index and a count.
 * The three query methods take the caller's JDBC Connection and declare ItemNotFoundException. The
 * ordering and window methods take no Connection and most return nothing, so they change state
 * held by the implementing object rather than running a query.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO Interface Definition
 */
public interface RlFilterDemandReqViewDao {

	/**
	 * Loads with no filter bean. The raw Collection return type does not fix the element type, so
	 * callers cast whatever the implementation puts in it.
	 */
	public Collection load (Connection conn)
	throws ItemNotFoundException;
	/**
	 * Works like load but narrowed by the given RlFilterDemandReqViewFilterBean, and declares the
	 * same checked exception, so callers handle both loads the same way.
	 */
	public Collection filterLoad (RlFilterDemandReqViewFilterBean filterBean, Connection conn)
	throws ItemNotFoundException;
	/**
	 * Takes the same filter bean as filterLoad but returns only a long count instead of the rows.
	 * It can still throw ItemNotFoundException.
	 */
	public long filterLoadCount (RlFilterDemandReqViewFilterBean filterBean, Connection conn)
	throws ItemNotFoundException;
   /**
    * Returns the ordering as a String, which is the only form in which the chosen sort can be read
    * back through this interface.
    */
   public String getOrderBy();
   public void resetOrderBy();
   /**
    * There is one no-argument setter for each property of RlFilterDemandReqViewBean, listed in the
    * bean's field order from RlDemandId to ProcessNetchangeYn, 31 in all.
    */
   public void setOrderByRlDemandId();
   public void setOrderByEzBuyerSupplierId();
   public void setOrderByRlScheduleId();
   public void setOrderByGwDocumentTypeId();
   public void setOrderByPtBuyerPartMstrId();
   public void setOrderByPtSupplierPartMstrId();
   public void setOrderByRlDemandScheduleId();
   public void setOrderByCurrentRlScheduleId();
   public void setOrderByPreviousRlScheduleId();
   public void setOrderByEzSupplierId();
   public void setOrderByEzBuyerId();
   public void setOrderByEzFacilityId();
   public void setOrderByEzShipToId();
   public void setOrderByEzShipFromId();
   public void setOrderByModelYearKeyTx();
   public void setOrderByPoNoKeyTx();
   public void setOrderByEngLevelKeyTx();
   public void setOrderByShipToNm();
   public void setOrderByShipFromNm();
   public void setOrderByBuyerPartNoTx();
   public void setOrderByPartDescrTx();
   public void setOrderByDockTx();
   public void setOrderByPublishTs();
   public void setOrderBySupplierPartNoTx();
   public void setOrderByBuyerSupplierNm();
   public void setOrderByFacilityNm();
   public void setOrderByDemandYn();
   public void setOrderByDocumentTypeNmTcd();
   public void setOrderByReleaseNoTx();
   public void setOrderByViewedYn();
   public void setOrderByProcessNetchangeYn();

   /**
    * Overloads the 31 setters above, taking the direction as an int named descending rather than a
    * boolean. The accepted int values are not fixed by this interface.
    */
   public void setOrderByRlDemandId (int descending);
   public void setOrderByEzBuyerSupplierId (int descending);
   public void setOrderByRlScheduleId (int descending);
   public void setOrderByGwDocumentTypeId (int descending);
   public void setOrderByPtBuyerPartMstrId (int descending);
   public void setOrderByPtSupplierPartMstrId (int descending);
   public void setOrderByRlDemandScheduleId (int descending);
   public void setOrderByCurrentRlScheduleId (int descending);
   public void setOrderByPreviousRlScheduleId (int descending);
   public void setOrderByEzSupplierId (int descending);
   public void setOrderByEzBuyerId (int descending);
   public void setOrderByEzFacilityId (int descending);
   public void setOrderByEzShipToId (int descending);
   public void setOrderByEzShipFromId (int descending);
   public void setOrderByModelYearKeyTx (int descending);
   public void setOrderByPoNoKeyTx (int descending);
   public void setOrderByEngLevelKeyTx (int descending);
   public void setOrderByShipToNm (int descending);
   public void setOrderByShipFromNm (int descending);
   public void setOrderByBuyerPartNoTx (int descending);
   public void setOrderByPartDescrTx (int descending);
   public void setOrderByDockTx (int descending);
   public void setOrderByPublishTs (int descending);
   public void setOrderBySupplierPartNoTx (int descending);
   public void setOrderByBuyerSupplierNm (int descending);
   public void setOrderByFacilityNm (int descending);
   public void setOrderByDemandYn (int descending);
   public void setOrderByDocumentTypeNmTcd (int descending);
   public void setOrderByReleaseNoTx (int descending);
   public void setOrderByViewedYn (int descending);
   public void setOrderByProcessNetchangeYn (int descending);
   /**
    * Paging settings: a start index and a count, each with a getter and a setter.
    * getLoadQueryCount has no setter here, so callers can only read it.
    */
   public int getLoadStartIndex();
   public void setLoadStartIndex (int loadStartIndex);
   public int getLoadCount();
   public void setLoadCount (int loadCount);
   public int getLoadQueryCount();
	/**
	 * Takes no arguments and returns nothing, like resetOrderBy, so it only changes state kept by
	 * the implementing object.
	 */
	public void resetLoadVariables();

}
