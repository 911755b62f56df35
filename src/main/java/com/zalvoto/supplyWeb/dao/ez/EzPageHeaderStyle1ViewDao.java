package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read access to the EzPageHeaderStyle1View rows; the ordering and paging settings are kept on the
 * DAO itself, so one instance should not be shared by calls that need different settings.
 */
public interface EzPageHeaderStyle1ViewDao {
  /**
   * Returns all rows of the EzPageHeaderStyle1View.
   */
  public Collection load(Connection conn) throws ItemNotFoundException;
    
  /**
   * Returns the rows that match the supplied filter bean.
   */
  public Collection filterLoad(EzPageHeaderStyle1ViewFilterBean postBean, Connection conn) throws ItemNotFoundException;

  /**
   * Returns the number of rows filterLoad would return for the supplied bean.
   */
  public long filterLoadCount(EzPageHeaderStyle1ViewFilterBean postBean, Connection conn) throws ItemNotFoundException;

  /**
   * Returns the ordering built up by the setOrderBy methods below.
   */
  public String getOrderBy();
  /**
   * Clears any ordering set by earlier setOrderBy calls.
   */
  public void resetOrderBy();
  /**
   * Each setOrderBy method without an argument adds its column to the ordering in the default
   * direction.
   */
  public void setOrderByEzFacilityId();
  public void setOrderByFacNm();
  public void setOrderByFacLine1Tx();
  public void setOrderByFacLine2Tx();
  public void setOrderByFacLine3Tx();
  public void setOrderByFacCityTx();
  public void setOrderByFacPostalCodeTx();
  public void setOrderByFacStateTcd();
  public void setOrderByFacStateProvinceSn();
  public void setOrderByFacCountryTcd();
  public void setOrderByFacCountrySn();
  public void setOrderByFacCountryAddrFormatNo();
  public void setOrderByEzShipToId();
  public void setOrderByStoNm();
  public void setOrderByStoLine1Tx();
  public void setOrderByStoLine2Tx();
  public void setOrderByStoLine3Tx();
  public void setOrderByStoCityTx();
  public void setOrderByStoPostalCodeTx();
  public void setOrderByStoStateTcd();
  public void setOrderByStoStateProvinceSn();
  public void setOrderByStoCountryTcd();
  public void setOrderByStoCountrySn();
  public void setOrderByStoCountryAddrFormatNo();
  public void setOrderByEzSupplierId();
  public void setOrderByEzBuyerSupplierId();
  public void setOrderBySupNm();
  public void setOrderBySupLine1Tx();
  public void setOrderBySupLine2Tx();
  public void setOrderBySupLine3Tx();
  public void setOrderBySupCityTx();
  public void setOrderBySupPostalCodeTx();
  public void setOrderBySupStateTcd();
  public void setOrderBySupStateProvinceSn();
  public void setOrderBySupCountryTcd();
  public void setOrderBySupCountrySn();
  public void setOrderBySupCountryAddrFormatNo();
  public void setOrderByEzShipFromId();
  public void setOrderBySfromNm();
  public void setOrderBySfromLine1Tx();
  public void setOrderBySfromLine2Tx();
  public void setOrderBySfromLine3Tx();
  public void setOrderBySfromCityTx();
  public void setOrderBySfromPostalCodeTx();
  public void setOrderBySfromStateTcd();
  public void setOrderBySfromStateProvinceSn();
  public void setOrderBySfromCountryTcd();
  public void setOrderBySfromCountrySn();
  public void setOrderBySfromCountryAddrFormatNo();
  /**
   * The int overloads take an extra ordering argument; its allowed values are defined by the
   * implementation.
   */
  public void setOrderByEzFacilityId(int ord);
  public void setOrderByFacNm(int ord);
  public void setOrderByFacLine1Tx(int ord);
  public void setOrderByFacLine2Tx(int ord);
  public void setOrderByFacLine3Tx(int ord);
  public void setOrderByFacCityTx(int ord);
  public void setOrderByFacPostalCodeTx(int ord);
  public void setOrderByFacStateTcd(int ord);
  public void setOrderByFacStateProvinceSn(int ord);
  public void setOrderByFacCountryTcd(int ord);
  public void setOrderByFacCountrySn(int ord);
  public void setOrderByFacCountryAddrFormatNo(int ord);
  public void setOrderByEzShipToId(int ord);
  public void setOrderByStoNm(int ord);
  public void setOrderByStoLine1Tx(int ord);
  public void setOrderByStoLine2Tx(int ord);
  public void setOrderByStoLine3Tx(int ord);
  public void setOrderByStoCityTx(int ord);
  public void setOrderByStoPostalCodeTx(int ord);
  public void setOrderByStoStateTcd(int ord);
  public void setOrderByStoStateProvinceSn(int ord);
  public void setOrderByStoCountryTcd(int ord);
  public void setOrderByStoCountrySn(int ord);
  public void setOrderByStoCountryAddrFormatNo(int ord);
  public void setOrderByEzSupplierId(int ord);
  public void setOrderByEzBuyerSupplierId(int ord);
  public void setOrderBySupNm(int ord);
  public void setOrderBySupLine1Tx(int ord);
  public void setOrderBySupLine2Tx(int ord);
  public void setOrderBySupLine3Tx(int ord);
  public void setOrderBySupCityTx(int ord);
  public void setOrderBySupPostalCodeTx(int ord);
  public void setOrderBySupStateTcd(int ord);
  public void setOrderBySupStateProvinceSn(int ord);
  public void setOrderBySupCountryTcd(int ord);
  public void setOrderBySupCountrySn(int ord);
  public void setOrderBySupCountryAddrFormatNo(int ord);
  public void setOrderByEzShipFromId(int ord);
  public void setOrderBySfromNm(int ord);
  public void setOrderBySfromLine1Tx(int ord);
  public void setOrderBySfromLine2Tx(int ord);
  public void setOrderBySfromLine3Tx(int ord);
  public void setOrderBySfromCityTx(int ord);
  public void setOrderBySfromPostalCodeTx(int ord);
  public void setOrderBySfromStateTcd(int ord);
  public void setOrderBySfromStateProvinceSn(int ord);
  public void setOrderBySfromCountryTcd(int ord);
  public void setOrderBySfromCountrySn(int ord);
  public void setOrderBySfromCountryAddrFormatNo(int ord);    

  /**
   * Index of the first row a load returns; it works together with getLoadCount to fetch one page
   * of rows.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int loadStartIndex);

  /**
   * Largest number of rows a load returns.
   */
  public int getLoadCount();
  public void setLoadCount(int loadCount);

  /**
   * Count reported by the last query, which can be read separately from the page of rows that was
   * returned.
   */
  public int getLoadQueryCount();
  /**
   * Puts the start index, count and query count back to their defaults, so a later load is not
   * limited by paging left over from an earlier one.
   */
  public void resetLoadVariables();
}
