/*
 * Declares how receipt summary views are read through a caller-supplied JDBC connection: all rows,
 * rows matching an RcMgmtSumViewFilterBean, or just the number of matching rows. Alongside the
 * load methods it declares settable state: an ordering chosen by the setOrderBy methods and a
 * start index and count for loading. The reset methods return that state to its defaults.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**Interface {@code RcMgmtSumViewDao} is used to load receipt summary view
   objects from the database. A filter can be specified.
*/
public interface RcMgmtSumViewDao {

  /**
   * Each load method takes the connection from the caller and is declared to throw
   * ItemNotFoundException.
   */
  public abstract Collection load(Connection conn) throws ItemNotFoundException;

  public abstract Collection filterLoad(RcMgmtSumViewFilterBean filter,
                                        Connection conn) throws
      ItemNotFoundException;

  /**
   * Returns a long, while getLoadQueryCount below returns an int.
   */
  public abstract long filterLoadCount(RcMgmtSumViewFilterBean filter,
                                       Connection conn) throws
      ItemNotFoundException;

  /**
   * Exposes the current ordering as a String; the setters and resetOrderBy below are declared to
   * change it.
   */
  public abstract String getOrderBy();

  public abstract void resetOrderBy();

  public abstract void setOrderByEzFacilityId();
  public abstract void setOrderByFacilityNm();
  public abstract void setOrderByEzBuyerSupplierId();
  public abstract void setOrderByBuyerSupplierNm();
  public abstract void setOrderByEzFacilitySupplierId();
  public abstract void setOrderByEzShipToId();
  public abstract void setOrderByShipToNm();
  public abstract void setOrderByRcReceiptHdrId();
  public abstract void setOrderByReceiptNoTx();
  public abstract void setOrderByReceiptTs();
  public abstract void setOrderByScShipperHdrId();
  public abstract void setOrderByShipperIdTx();
  public abstract void setOrderByEzBuyerId();
  public abstract void setOrderByEzSupplierId();
  /**
   * Overloads of the setters above that also take an int direction; the accepted values are left
   * to the implementation.
   */
  public abstract void setOrderByEzFacilityId(int direction);
  public abstract void setOrderByFacilityNm(int direction);
  public abstract void setOrderByEzBuyerSupplierId(int direction);
  public abstract void setOrderByBuyerSupplierNm(int direction);
  public abstract void setOrderByEzFacilitySupplierId(int direction);
  public abstract void setOrderByEzShipToId(int direction);
  public abstract void setOrderByShipToNm(int direction);
  public abstract void setOrderByRcReceiptHdrId(int direction);
  public abstract void setOrderByReceiptNoTx(int direction);
  public abstract void setOrderByReceiptTs(int direction);
  public abstract void setOrderByScShipperHdrId(int direction);
  public abstract void setOrderByShipperIdTx(int direction);
  public abstract void setOrderByEzBuyerId(int direction);
  public abstract void setOrderByEzSupplierId(int direction);

  /**
   * The start index and count each have a getter and setter; resetLoadVariables is declared to
   * restore them.
   */
  public abstract int getLoadStartIndex();

  public abstract void setLoadStartIndex(int index);

  public abstract int getLoadCount();

  public abstract void setLoadCount(int count);

  public abstract int getLoadQueryCount();

  public abstract void resetLoadVariables();

}
