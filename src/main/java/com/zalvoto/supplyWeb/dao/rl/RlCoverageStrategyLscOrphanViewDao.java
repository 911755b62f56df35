/*
 * Declares the data-access contract for a view read over a caller-supplied JDBC Connection. It
 * offers a full load, a filtered load driven by RlCoverageStrategyLscOrphanViewFilterBean, and a
 * count for the same filter. Sort order is chosen through per-column setOrderBy methods, and
 * paging through start-index and count properties that resetLoadVariables resets. Ordering and
 * paging are therefore set on the DAO object before a load rather than passed as arguments.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlCoverageStrategyLscOrphanViewDao
{

   /**
    * Both load methods take the Connection from the caller and declare ItemNotFoundException as
    * their only checked exception.
    */
   public Collection load(Connection con) throws ItemNotFoundException;

   public Collection filterLoad(RlCoverageStrategyLscOrphanViewFilterBean filter, Connection con) throws ItemNotFoundException;

   /**
    * Takes the same filter type as filterLoad, so one filter object can drive both the count and
    * the paged load.
    */
   public long filterLoadCount(RlCoverageStrategyLscOrphanViewFilterBean filter, Connection con) throws ItemNotFoundException;

   public String getOrderBy();

   /**
    * resetOrderBy and the setOrderBy methods act on the ordering that getOrderBy exposes as a
    * String.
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
    * Each column has a no-argument setter and an overload taking an int direction; the values a
    * direction may take are left to the implementation.
    */
   public void setOrderByEzBuyerId(int direction);

   public void setOrderByBuyerNm(int direction);

   public void setOrderByEzFacilityId(int direction);

   public void setOrderByEzSupplierId(int direction);

   public void setOrderBySupplierNm(int direction);

   public void setOrderByEzBuyerSupplierId(int direction);

   public void setOrderByBuyerSupplierNm(int direction);

   public void setOrderByEzShipToId(int direction);

   public void setOrderByShipToNm(int direction);

   public void setOrderByEzShipFromId(int direction);

   public void setOrderByRlDemandId(int direction);

   public void setOrderByBuyerPartNoTx(int direction);

   public void setOrderByScShipperHdrId(int direction);

   public void setOrderByHdrShipperIdTx(int direction);

   public void setOrderByStatusCd(int direction);

   public void setOrderByHdrShipTs(int direction);

   public void setOrderByHdrCreateTs(int direction);

   public void setOrderByHdrUpdateTs(int direction);

   public void setOrderByShipArrivalTs(int direction);

   public void setOrderByPublishTs(int direction);

   public void setOrderByScShipperLineItemId(int direction);

   public void setOrderByLineItemCreateTs(int direction);

   public void setOrderBySchedCreateTs(int direction);

   public void setOrderBySchedLastShipperTx(int direction);

   public void setOrderBySchedLastShipQty(int direction);

   public void setOrderBySchedLastShipTs(int direction);

   public void setOrderByRlScheduleStatus(int direction);

   public void setOrderByRlScheduleId(int direction);

   /**
    * The start index and count are read and written as int, apart from the long returned by
    * filterLoadCount.
    */
   public int getLoadStartIndex();

   public void setLoadStartIndex(int index);

   public int getLoadCount();

   public void setLoadCount(int count);

   public int getLoadQueryCount();

   public void resetLoadVariables();

}
