/*
 * Declares the data-access contract for a current net-change view: loading all rows or filtered
 * rows, counting filtered rows, choosing a sort column with an optional direction, and setting
 * paging values. Each load and count method runs on a Connection supplied by the caller and may
 * throw ItemNotFoundException. Sort and paging settings are exposed as getter and setter pairs on
 * the same object as the load methods, so one instance carries them between calls.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcNetChangeCurrViewDao
{
   /**
    * Loads rows over the caller's connection without a filter bean; this interface does not fix
    * the element type of the raw Collection.
    */
   Collection load( Connection con )  throws ItemNotFoundException;
   /**
    * Loads rows matching the filter bean. filterLoadCount takes the same bean type, so a count
    * agrees with a load only when both receive the same filter.
    */
   Collection filterLoad( EmcNetChangeCurrViewFilterBean filterBean, Connection con )  throws ItemNotFoundException;
   /**
    * Returns the number of rows matching the filter as a long.
    */
   long filterLoadCount( EmcNetChangeCurrViewFilterBean filterBean, Connection con )  throws ItemNotFoundException;

   //order by column methods
   public String getOrderBy();
   public void resetOrderBy();

   /**
    * Each no-argument setter names one of the 31 columns selected by selectFrom in
    * EmcNetChangeCurrViewDaoOracle, in the same order. Adding a column there therefore calls for a
    * new setter pair here.
    */
   public void setOrderByRlDemandId();
   public void setOrderByEzBuyerSupplierId();
   public void setOrderByRlScheduleId();
   public void setOrderByGwDocumentTypeId();
   public void setOrderByRlRequirementId();
   public void setOrderByRlRequirementTypeId();
   public void setOrderByRlRequirementFrequencyId();
   public void setOrderByOpenQty();
   public void setOrderByRlDemandScheduleId();
   public void setOrderByCurrentRlScheduleId();
   public void setOrderByPreviousRlScheduleId();
   public void setOrderByEzSupplierId();
   public void setOrderByEzBuyerId();
   public void setOrderByEzFacilityId();
   public void setOrderByEzShipToId();
   public void setOrderByEzShipFromId();
   public void setOrderByPtBuyerPartMstrId();
   public void setOrderByModelYearKeyTx();
   public void setOrderByPoNoKeyTx();
   public void setOrderByEngLevelKeyTx();
   public void setOrderByAcceptedYn();
   public void setOrderByManualYn();
   public void setOrderByTestYn();
   public void setOrderByShipDeliveryCd();
   public void setOrderByPublishTs();
   public void setOrderByGenerationTs();
   public void setOrderByReqStartDate();
   public void setOrderByReqEndDate();
   public void setOrderByRequiredQty();
   public void setOrderByPullSignalTx();
   public void setOrderByBuyerPartNoTx();

   /**
    * Overloads of the setters above that also take a direction as an int; the accepted values are
    * left to the implementation.
    */
   public void setOrderByRlDemandId(int direction);
   public void setOrderByEzBuyerSupplierId(int direction);
   public void setOrderByRlScheduleId(int direction);
   public void setOrderByGwDocumentTypeId(int direction);
   public void setOrderByRlRequirementId(int direction);
   public void setOrderByRlRequirementTypeId(int direction);
   public void setOrderByRlRequirementFrequencyId(int direction);
   public void setOrderByOpenQty(int direction);
   public void setOrderByRlDemandScheduleId(int direction);
   public void setOrderByCurrentRlScheduleId(int direction);
   public void setOrderByPreviousRlScheduleId(int direction);
   public void setOrderByEzSupplierId(int direction);
   public void setOrderByEzBuyerId(int direction);
   public void setOrderByEzFacilityId(int direction);
   public void setOrderByEzShipToId(int direction);
   public void setOrderByEzShipFromId(int direction);
   public void setOrderByPtBuyerPartMstrId(int direction);
   public void setOrderByModelYearKeyTx(int direction);
   public void setOrderByPoNoKeyTx(int direction);
   public void setOrderByEngLevelKeyTx(int direction);
   public void setOrderByAcceptedYn(int direction);
   public void setOrderByManualYn(int direction);
   public void setOrderByTestYn(int direction);
   public void setOrderByShipDeliveryCd(int direction);
   public void setOrderByPublishTs(int direction);
   public void setOrderByGenerationTs(int direction);
   public void setOrderByReqStartDate(int direction);
   public void setOrderByReqEndDate(int direction);
   public void setOrderByRequiredQty(int direction);
   public void setOrderByPullSignalTx(int direction);
   public void setOrderByBuyerPartNoTx(int direction);

   // pagination and show all records
   public int getLoadStartIndex();
   public void setLoadStartIndex( int loadStartIndex );
   public int getLoadCount();
   public void setLoadCount( int loadCount );
   /**
    * Returns an int, while filterLoadCount returns a long, so only the latter can hold counts
    * above Integer.MAX_VALUE.
    */
   public int getLoadQueryCount();
   public void resetLoadVariables(); // this method should reset all the load variables to default values

}
