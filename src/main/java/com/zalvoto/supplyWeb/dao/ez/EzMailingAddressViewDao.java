/*
 * Declares the data access contract for a mailing address view: loading all rows or rows matching
 * an EzMailingAddressViewFilterBean on a caller-supplied Connection, counting matches, choosing
 * sort columns and paging through results. The order-by setters and the load index and count
 * settings form state that implementations keep between calls.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EzMailingAddressViewDao {
   // Load Methods
   public Collection load(Connection con) throws ItemNotFoundException;

   /**
    * Declared to throw ItemNotFoundException; the Connection is passed in by the caller, not
    * opened by the DAO.
    */
   public Collection filterLoad(EzMailingAddressViewFilterBean filterBean, Connection conArg) throws ItemNotFoundException;

   /**
    * Returns a long count for the same filter bean type that filterLoad accepts.
    */
   public long filterLoadCount(EzMailingAddressViewFilterBean filterBean, Connection con) throws ItemNotFoundException;

   /**
    * Returns the order-by setting held as a String, which resetOrderBy clears.
    */
   public String getOrderBy();

   public void resetOrderBy();

   /**
    * Each column has a no-argument setter and an overload taking an int direction; the direction
    * values are not defined in this interface.
    */
   public void setOrderByEzAddressId();

   public void setOrderByEzStateProvinceId();

   public void setOrderByEzCountryId();

   public void setOrderByEzTimeZoneId();

   public void setOrderByLine1Tx();

   public void setOrderByLine2Tx();

   public void setOrderByLine3Tx();

   public void setOrderByCityTx();

   public void setOrderByPostalCodeTx();

   public void setOrderByStateProvinceNmTcd();

   public void setOrderByStateProvinceSn();

   public void setOrderByCountryNmTcd();

   public void setOrderByCountrySn();

   public void setOrderByCountryAddrFormatNo();

   public void setOrderByEzAddressId(int direction);

   public void setOrderByEzStateProvinceId(int direction);

   public void setOrderByEzCountryId(int direction);

   public void setOrderByEzTimeZoneId(int direction);

   public void setOrderByLine1Tx(int direction);

   public void setOrderByLine2Tx(int direction);

   public void setOrderByLine3Tx(int direction);

   public void setOrderByCityTx(int direction);

   public void setOrderByPostalCodeTx(int direction);

   public void setOrderByStateProvinceNmTcd(int direction);

   public void setOrderByStateProvinceSn(int direction);

   public void setOrderByCountryNmTcd(int direction);

   public void setOrderByCountrySn(int direction);

   public void setOrderByCountryAddrFormatNo(int direction);

   /**
    * Start index and count are paired with getLoadQueryCount and cleared together by
    * resetLoadVariables.
    */
   public int getLoadStartIndex();

   public void setLoadStartIndex(int startIndex);

   public int getLoadCount();

   public void setLoadCount(int loadCount);

   public int getLoadQueryCount();

   public void resetLoadVariables();
} // End of EzMailingAddressViewDao interface
