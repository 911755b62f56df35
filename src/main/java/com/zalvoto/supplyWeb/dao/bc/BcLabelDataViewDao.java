package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for BcLabelDataView rows. The order-by, start index and count settings are held by
 * the DAO and carry over between calls, so one instance keeps state from one load to the next.
 */
public interface BcLabelDataViewDao {
  /**
   * Loads the BcLabelDataView rows and returns them as a collection.
   *
   */
  Collection load(Connection con) throws ItemNotFoundException ;

  /**
   * Loads the BcLabelDataView rows matching the passed in filter and returns them as a collection.
   *
   */
  Collection filterLoad( BcLabelDataViewFilterBean filter, Connection con) throws ItemNotFoundException ;

  /**
   * Returns the number of BcLabelDataView rows matching the passed in filter.
   */
  long filterLoadCount(BcLabelDataViewFilterBean filter,Connection con) throws ItemNotFoundException ;

  /**
   * Returns a string containing a comma delimited list of the columns
   * sent into the load() method.
   */
  String getOrderBy();

  /**
   * Resets the order by string. Columns sent into the next load() method
   * will not be appended to any existing order by string.
   */
  void resetOrderBy();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use BcLabelDataId.
   */
  void setOrderByBcLabelDataId();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use BcLabelTypeId.
   */
  void setOrderByBcLabelTypeId();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use SerialNo.
   */
  void setOrderBySerialNo();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use ShipperIdTx.
   */
  void setOrderByShipperIdTx();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use TemplateFileTx.
   */
  void setOrderByTemplateFileTx();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use LabelDataXmlBt.
   */
  void setOrderByLabelDataXmlBt();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use FacilityNm.
   */
  void setOrderByFacilityNm();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use EzBuyerId.
   */
  void setOrderByEzBuyerId();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use BuyerNm.
   */
  void setOrderByBuyerNm();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use EzSupplierId.
   */
  void setOrderByEzSupplierId();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use SupplierNm.
   */
  void setOrderBySupplierNm();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use EzFacilitySupplierId.
   */
  void setOrderByEzFacilitySupplierId();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use CreateTs.
   */
  void setOrderByCreateTs();

  /**
   * Sets the OrderBy columns passed into the next call to load() to use BcLabelDataId.
   * takes the sort direction as a variable.
   */
  void setOrderByBcLabelDataId(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use BcLabelTypeId.
   * takes the sort direction as a variable.
   */
  void setOrderByBcLabelTypeId(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use SerialNo.
   * takes the sort direction as a variable.
   */
  void setOrderBySerialNo(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use ShipperIdTx.
   * takes the sort direction as a variable.
   */
  void setOrderByShipperIdTx(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use TemplateFileTx.
   * takes the sort direction as a variable.
   */
  void setOrderByTemplateFileTx(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use LabelDataXmlBt.
   * takes the sort direction as a variable.
   */
  void setOrderByLabelDataXmlBt(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use FacilityNm.
   * takes the sort direction as a variable.
   */
  void setOrderByFacilityNm(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use EzBuyerId.
   * takes the sort direction as a variable.
   */
  void setOrderByEzBuyerId(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use BuyerNm.
   * takes the sort direction as a variable.
   */
  void setOrderByBuyerNm(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use EzSupplierId.
   * takes the sort direction as a variable.
   */
  void setOrderByEzSupplierId(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use SupplierNm.
   * takes the sort direction as a variable.
   */
  void setOrderBySupplierNm(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use EzFacilitySupplierId.
   * takes the sort direction as a variable.
   */
  void setOrderByEzFacilitySupplierId(int direction);

  /**
   * Sets the OrderBy columns passed into the next call to load() to use CreateTs.
   * takes the sort direction as a variable.
   */
  void setOrderByCreateTs(int direction);

  /**
   * Returns the startIndex which points at first row to select.
   *
   */
  int getLoadStartIndex();

  /**
   * Sets the startIndex which points at first row to select.
   *
   */
  void setLoadStartIndex(int startIndex);

  /**
   * Returns the count which specifies how many rows to load
   *
   */
  int getLoadCount();

  /**
   * Sets the count which specifies how many rows to load
   *
   */
  void setLoadCount(int count);

  /**
   * Returns the number of rows that will be affected by the parameterizedStatement that is
   * currently stored. This amount is influenced by the count and startIndex.
   *
   */
  int getLoadQueryCount();

  /**
   * Resets all of the load's internal variables, making the Load method behave as if is were
   * newly constructed.
   */
  void resetLoadVariables();

}
