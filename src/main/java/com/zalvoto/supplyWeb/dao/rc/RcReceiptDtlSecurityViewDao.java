/*
 * Declares queries over a receipt detail security view: a full load, a filtered load and a
 * filtered count. It also declares sort and paging settings that an implementation keeps between
 * calls. Callers set the order, the start index and the count before loading, and reset them to
 * clear that state.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RcReceiptDtlSecurityViewDao
{


   Collection load(Connection con) throws ItemNotFoundException;
   Collection filterLoad(RcReceiptDtlSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;
   long filterLoadCount( RcReceiptDtlSecurityViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;


   //built-in order by's
   String getOrderBy();
   void resetOrderBy();


   void setOrderByRcReceiptDtlId();
   void setOrderByRcReceiptHdrId();
   void setOrderByEzFacilitySupplierId();
   void setOrderByEzFacilityId();
   void setOrderByEzBuyerSupplierId();
   void setOrderByEzShipToId();
   void setOrderByEzBuyerId();
   void setOrderByEzSupplierId();
   /**
    * The int overloads take a sort direction, while the no-argument forms leave the direction to
    * the implementation.
    */
   void setOrderByRcReceiptDtlId(int direction);
   void setOrderByRcReceiptHdrId(int direction);
   void setOrderByEzFacilitySupplierId(int direction);
   void setOrderByEzFacilityId(int direction);
   void setOrderByEzBuyerSupplierId(int direction);
   void setOrderByEzShipToId(int direction);
   void setOrderByEzBuyerId(int direction);
   void setOrderByEzSupplierId(int direction);


   int getLoadStartIndex();
   void setLoadStartIndex(int ix);

   int getLoadCount();
   void setLoadCount(int cnt);

   int getLoadQueryCount();

   void resetLoadVariables();

}
