/*
 * Declares how shipper item security view rows are loaded over a JDBC Connection supplied by the
 * caller. A caller can load all rows, load the rows matching a
 * ScShipperItemSecurityViewFilterBean, or get only the count of matching rows. Order-by and paging
 * settings are kept on the DAO object through the setters and getters below, and resetOrderBy and
 * resetLoadVariables clear them.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScShipperItemSecurityViewDao
{
   public Collection load(Connection dbConnection) throws ItemNotFoundException;

   public Collection filterLoad(ScShipperItemSecurityViewFilterBean filter, Connection dbConnection) throws ItemNotFoundException;

   public long filterLoadCount(ScShipperItemSecurityViewFilterBean filter, Connection dbConnection) throws ItemNotFoundException;

   // ORDER BY methods
   public String getOrderBy();

   public void resetOrderBy();

   public void setOrderByScShipperHdrId();

   public void setOrderByEzSupplierId();

   public void setOrderByScShipperLineItemId();

   public void setOrderByEzShipAssnId();

   public void setOrderByEzBuyerId();

   public void setOrderByEzBuyerSupplierId();

   public void setOrderByEzFacilityId();

   public void setOrderByEzShipToId();

   public void setOrderByEzShipFromId();


   /**
    * Overloads of the order-by setters that take a direction. The values accepted for direction
    * are left to implementations.
    */
   public void setOrderByScShipperHdrId(int direction);

   public void setOrderByEzSupplierId(int direction);

   public void setOrderByScShipperLineItemId(int direction);

   public void setOrderByEzShipAssnId(int direction);

   public void setOrderByEzBuyerId(int direction);

   public void setOrderByEzBuyerSupplierId(int direction);

   public void setOrderByEzFacilityId(int direction);

   public void setOrderByEzShipToId(int direction);

   public void setOrderByEzShipFromId(int direction);


   // LOAD INFO
   public int getLoadStartIndex();

   public void setLoadStartIndex(int startIndex);

   public int getLoadCount();

   public void setLoadCount(int count);

   /**
    * A separate value from getLoadCount, which returns the count set through setLoadCount.
    */
   public int getLoadQueryCount();

   public void resetLoadVariables();
}
