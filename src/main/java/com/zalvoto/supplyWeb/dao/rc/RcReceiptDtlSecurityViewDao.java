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
   void setOrderByRcReceiptDtlId(int sequence);
   void setOrderByRcReceiptHdrId(int sequence);
   void setOrderByEzFacilitySupplierId(int sequence);
   void setOrderByEzFacilityId(int sequence);
   void setOrderByEzBuyerSupplierId(int sequence);
   void setOrderByEzShipToId(int sequence);
   void setOrderByEzBuyerId(int sequence);
   void setOrderByEzSupplierId(int sequence);


   int getLoadStartIndex();
   void setLoadStartIndex(int ix);

   int getLoadCount();
   void setLoadCount(int cnt);

   int getLoadQueryCount();

   void resetLoadVariables();

}
