/*
 * Declares data access for EzPageHeaderStyle1View rows, read over a JDBC Connection supplied by
 * the caller. load returns every row, filterLoad returns the rows matching a filter bean, and
 * filterLoadCount gives that match count. None of these methods takes ordering or paging
 * arguments. Instead, the order-by setters and the load start index and count are properties of
 * the implementing object, set before the load they should shape. resetOrderBy and
 * resetLoadVariables return those properties to their starting state.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Every load method is passed the Connection to use instead of the interface keeping one, so one
 * implementation can work across connections. Its ordering and paging settings, however, are
 * shared by everyone using the same instance.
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
   * Gives the ordering currently held as a String; resetOrderBy puts it back to its starting
   * state.
   */
  public String getOrderBy();
  public void resetOrderBy();
  /**
   * There is one no-argument setter per view column, in four groups prefixed Fac, Sto, Sup and
   * Sfrom. Each group has an id column followed by Nm, Line1Tx to Line3Tx, CityTx, PostalCodeTx,
   * StateTcd, StateProvinceSn, CountryTcd, CountrySn and CountryAddrFormatNo. The Sup group
   * carries two id columns, EzSupplierId and EzBuyerSupplierId.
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
   * Each of the 49 columns above also has an overload taking an int direction. This interface
   * declares no constants for the direction values.
   */
  public void setOrderByEzFacilityId(int direction);
  public void setOrderByFacNm(int direction);
  public void setOrderByFacLine1Tx(int direction);
  public void setOrderByFacLine2Tx(int direction);
  public void setOrderByFacLine3Tx(int direction);
  public void setOrderByFacCityTx(int direction);
  public void setOrderByFacPostalCodeTx(int direction);
  public void setOrderByFacStateTcd(int direction);
  public void setOrderByFacStateProvinceSn(int direction);
  public void setOrderByFacCountryTcd(int direction);
  public void setOrderByFacCountrySn(int direction);
  public void setOrderByFacCountryAddrFormatNo(int direction);
  public void setOrderByEzShipToId(int direction);
  public void setOrderByStoNm(int direction);
  public void setOrderByStoLine1Tx(int direction);
  public void setOrderByStoLine2Tx(int direction);
  public void setOrderByStoLine3Tx(int direction);
  public void setOrderByStoCityTx(int direction);
  public void setOrderByStoPostalCodeTx(int direction);
  public void setOrderByStoStateTcd(int direction);
  public void setOrderByStoStateProvinceSn(int direction);
  public void setOrderByStoCountryTcd(int direction);
  public void setOrderByStoCountrySn(int direction);
  public void setOrderByStoCountryAddrFormatNo(int direction);
  public void setOrderByEzSupplierId(int direction);
  public void setOrderByEzBuyerSupplierId(int direction);
  public void setOrderBySupNm(int direction);
  public void setOrderBySupLine1Tx(int direction);
  public void setOrderBySupLine2Tx(int direction);
  public void setOrderBySupLine3Tx(int direction);
  public void setOrderBySupCityTx(int direction);
  public void setOrderBySupPostalCodeTx(int direction);
  public void setOrderBySupStateTcd(int direction);
  public void setOrderBySupStateProvinceSn(int direction);
  public void setOrderBySupCountryTcd(int direction);
  public void setOrderBySupCountrySn(int direction);
  public void setOrderBySupCountryAddrFormatNo(int direction);
  public void setOrderByEzShipFromId(int direction);
  public void setOrderBySfromNm(int direction);
  public void setOrderBySfromLine1Tx(int direction);
  public void setOrderBySfromLine2Tx(int direction);
  public void setOrderBySfromLine3Tx(int direction);
  public void setOrderBySfromCityTx(int direction);
  public void setOrderBySfromPostalCodeTx(int direction);
  public void setOrderBySfromStateTcd(int direction);
  public void setOrderBySfromStateProvinceSn(int direction);
  public void setOrderBySfromCountryTcd(int direction);
  public void setOrderBySfromCountrySn(int direction);
  public void setOrderBySfromCountryAddrFormatNo(int direction);    

  /**
   * Paging settings are exposed as get and set pairs on the instance, next to the ordering, rather
   * than passed to the load methods.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int loadStartIndex);

  public int getLoadCount();
  public void setLoadCount(int loadCount);

  /**
   * Unlike the two properties above, this count has no setter, so its value comes from the
   * implementation rather than from the caller.
   */
  public int getLoadQueryCount();
  /**
   * Counterpart of resetOrderBy for the load start index and load count settings declared above.
   */
  public void resetLoadVariables();
}
