package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO contract for the orphan view: loading with or without a filter, a count query, sort order
 * and paging.
 */
public interface RlCoverageStrategyLscOrphanViewDao
{

   public Collection load(Connection con) throws ItemNotFoundException;

   /**
    * Declares ItemNotFoundException, so callers must handle the no-match case as well as a result
    * collection.
    */
   public Collection filterLoad(RlCoverageStrategyLscOrphanViewFilterBean filter, Connection con) throws ItemNotFoundException;

   /**
    * Returns the filtered row count, letting callers size pages without loading the rows.
    */
   public long filterLoadCount(RlCoverageStrategyLscOrphanViewFilterBean filter, Connection con) throws ItemNotFoundException;

   public String getOrderBy();

   /**
    * Clears any sort columns set through the order-by setters below.
    */
   public void resetOrderBy();

   public void setOrderByEzBuyerId();

   public void setOrderByBuyerNm();

   public void setOrderByEzFacilityId();

   public void setOrderByEzSupplierId();

   public void setOrderBySupplierNm();

   public void setOrderByEzBuyerSupplierId();

   public void setOrderByBuyerSupplierNm();

   public void setOrderByEzShipToId();

   public void setOrderByShipToNm();

   public void setOrderByEzShipFromId();

   public void setOrderByRlDemandId();

   public void setOrderByBuyerPartNoTx();

   public void setOrderByScShipperHdrId();

   public void setOrderByHdrShipperIdTx();

   public void setOrderByStatusCd();

   public void setOrderByHdrShipTs();

   public void setOrderByHdrCreateTs();

   public void setOrderByHdrUpdateTs();

   public void setOrderByShipArrivalTs();

   public void setOrderByPublishTs();

   public void setOrderByScShipperLineItemId();

   public void setOrderByLineItemCreateTs();

   public void setOrderBySchedCreateTs();

   public void setOrderBySchedLastShipperTx();

   public void setOrderBySchedLastShipQty();

   public void setOrderBySchedLastShipTs();

   public void setOrderByRlScheduleStatus();

   public void setOrderByRlScheduleId();

   /**
    * The int overloads take a position argument alongside the same sort columns as the no-argument
    * setters.
    */
   public void setOrderByEzBuyerId(int position);

   public void setOrderByBuyerNm(int position);

   public void setOrderByEzFacilityId(int position);

   public void setOrderByEzSupplierId(int position);

   public void setOrderBySupplierNm(int position);

   public void setOrderByEzBuyerSupplierId(int position);

   public void setOrderByBuyerSupplierNm(int position);

   public void setOrderByEzShipToId(int position);

   public void setOrderByShipToNm(int position);

   public void setOrderByEzShipFromId(int position);

   public void setOrderByRlDemandId(int position);

   public void setOrderByBuyerPartNoTx(int position);

   public void setOrderByScShipperHdrId(int position);

   public void setOrderByHdrShipperIdTx(int position);

   public void setOrderByStatusCd(int position);

   public void setOrderByHdrShipTs(int position);

   public void setOrderByHdrCreateTs(int position);

   public void setOrderByHdrUpdateTs(int position);

   public void setOrderByShipArrivalTs(int position);

   public void setOrderByPublishTs(int position);

   public void setOrderByScShipperLineItemId(int position);

   public void setOrderByLineItemCreateTs(int position);

   public void setOrderBySchedCreateTs(int position);

   public void setOrderBySchedLastShipperTx(int position);

   public void setOrderBySchedLastShipQty(int position);

   public void setOrderBySchedLastShipTs(int position);

   public void setOrderByRlScheduleStatus(int position);

   public void setOrderByRlScheduleId(int position);

   /**
    * The start index and count limit which rows load returns; resetLoadVariables clears them
    * together with getLoadQueryCount.
    */
   public int getLoadStartIndex();

   public void setLoadStartIndex(int index);

   public int getLoadCount();

   public void setLoadCount(int count);

   public int getLoadQueryCount();

   public void resetLoadVariables();

}
