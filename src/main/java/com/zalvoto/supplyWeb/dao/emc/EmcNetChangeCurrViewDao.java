package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read access to the net-change current-schedule view, with sort and paging state held by the DAO
 * between calls.
 */
public interface EmcNetChangeCurrViewDao
{
   /**
    * The connection belongs to the caller; the DAO only takes it for the call.
    */
   Collection load( Connection con )  throws ItemNotFoundException;
   Collection filterLoad( EmcNetChangeCurrViewFilterBean filterBean, Connection con )  throws ItemNotFoundException;
   /**
    * Returns the size of the filtered set, used to work out how many pages there are.
    */
   long filterLoadCount( EmcNetChangeCurrViewFilterBean filterBean, Connection con )  throws ItemNotFoundException;

   //order by column methods
   public String getOrderBy();
   public void resetOrderBy();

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
    * The sortOrder argument picks the sort direction for that column; the values it takes are set
    * by the implementing class.
    */
   public void setOrderByRlDemandId(int sortOrder);
   public void setOrderByEzBuyerSupplierId(int sortOrder);
   public void setOrderByRlScheduleId(int sortOrder);
   public void setOrderByGwDocumentTypeId(int sortOrder);
   public void setOrderByRlRequirementId(int sortOrder);
   public void setOrderByRlRequirementTypeId(int sortOrder);
   public void setOrderByRlRequirementFrequencyId(int sortOrder);
   public void setOrderByOpenQty(int sortOrder);
   public void setOrderByRlDemandScheduleId(int sortOrder);
   public void setOrderByCurrentRlScheduleId(int sortOrder);
   public void setOrderByPreviousRlScheduleId(int sortOrder);
   public void setOrderByEzSupplierId(int sortOrder);
   public void setOrderByEzBuyerId(int sortOrder);
   public void setOrderByEzFacilityId(int sortOrder);
   public void setOrderByEzShipToId(int sortOrder);
   public void setOrderByEzShipFromId(int sortOrder);
   public void setOrderByPtBuyerPartMstrId(int sortOrder);
   public void setOrderByModelYearKeyTx(int sortOrder);
   public void setOrderByPoNoKeyTx(int sortOrder);
   public void setOrderByEngLevelKeyTx(int sortOrder);
   public void setOrderByAcceptedYn(int sortOrder);
   public void setOrderByManualYn(int sortOrder);
   public void setOrderByTestYn(int sortOrder);
   public void setOrderByShipDeliveryCd(int sortOrder);
   public void setOrderByPublishTs(int sortOrder);
   public void setOrderByGenerationTs(int sortOrder);
   public void setOrderByReqStartDate(int sortOrder);
   public void setOrderByReqEndDate(int sortOrder);
   public void setOrderByRequiredQty(int sortOrder);
   public void setOrderByPullSignalTx(int sortOrder);
   public void setOrderByBuyerPartNoTx(int sortOrder);

   // pagination and show all records
   public int getLoadStartIndex();
   public void setLoadStartIndex( int loadStartIndex );
   public int getLoadCount();
   public void setLoadCount( int loadCount );
   public int getLoadQueryCount();
   public void resetLoadVariables(); // this method should reset all the load variables to default values

}
