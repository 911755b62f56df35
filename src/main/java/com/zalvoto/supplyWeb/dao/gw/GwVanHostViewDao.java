package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the van host view: the rows to load depend on the filter bean, the order-by
 * settings and the paging variables held on the DAO itself, which makes an instance stateful
 * between calls.
 */
public interface GwVanHostViewDao {
  /**
   * Callers supply the Connection; the DAO receives it for each call and does not take it in at
   * construction.
   */
  public Collection load(Connection con) throws ItemNotFoundException;

  /**
   * Loads the rows that match the filter, applying any order-by and paging settings stored on this
   * DAO.
   */
  public Collection filterLoad(GwVanHostViewFilterBean filter , Connection con) throws ItemNotFoundException;

  /**
   * Returns the number of matching rows as a long, separate from the int returned by
   * getLoadQueryCount.
   */
  public long filterLoadCount(GwVanHostViewFilterBean filter, Connection con) throws ItemNotFoundException;

  /**
   * Returns the order-by text built from the setOrderBy calls made since the last resetOrderBy.
   */
  public String getOrderBy();

  /**
   * Resets all order by settings.
   */
  public void resetOrderBy();

  /**
   * Sets the order by field to be GwHostProfileId.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByGwHostProfileId();

  /**
   * Sets the order by field to be EzBuyerId.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByEzBuyerId();

  /**
   * Sets the order by field to be EzSupplierId.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByEzSupplierId();

  /**
   * Sets the order by field to be EzTimeZoneId.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByEzTimeZoneId();

  /**
   * Sets the order by field to be GwHostProtocolId.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByGwHostProtocolId();

  /**
   * Sets the order by field to be UserIdTx.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByUserIdTx();

  /**
   * Sets the order by field to be PasswordTx.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByPasswordTx();

  /**
   * Sets the order by field to be OpSysCd.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByOpSysCd();

  /**
   * Sets the order by field to be HostNm.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByHostNm();

  /**
   * Sets the order by field to be IpAddressTx.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByIpAddressTx();

  /**
   * Sets the order by field to be PortNo.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByPortNo();

  /**
   * Sets the order by field to be TransferModeCd.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByTransferModeCd();

  /**
   * Sets the order by field to be SendRecCd.
   * The field is set to the default position within the order by list.
   */
  public void setOrderBySendRecCd();

  /**
   * Sets the order by field to be CertPassword.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByCertPassword();

  /**
   * Sets the order by field to be ProtocolType.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByProtocolType();

  /**
   * Sets the order by field to be VanHostSn.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByVanHostSn();

  /**
   * Sets the order by field to be VanIpAddressTx.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByVanIpAddressTx();

  /**
   * Sets the order by field to be VanPortNo.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByVanPortNo();

  /**
   * Sets the order by field to be CertRequiredYn.
   * The field is set to the default position within the order by list.
   */
  public void setOrderByCertRequiredYn();

  /**
   * Sets the order by field to be GwHostProfileId.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByGwHostProfileId(int direction);

  /**
   * Sets the order by field to be EzBuyerId.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByEzBuyerId(int direction);

  /**
   * Sets the order by field to be EzSupplierId.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByEzSupplierId(int direction);

  /**
   * Sets the order by field to be EzTimeZoneId.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByEzTimeZoneId(int direction);

  /**
   * Sets the order by field to be GwHostProtocolId.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByGwHostProtocolId(int direction);

  /**
   * Sets the order by field to be UserIdTx.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByUserIdTx(int direction);

  /**
   * Sets the order by field to be PasswordTx.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByPasswordTx(int direction);

  /**
   * Sets the order by field to be OpSysCd.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByOpSysCd(int direction);

  /**
   * Sets the order by field to be HostNm.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByHostNm(int direction);

  /**
   * Sets the order by field to be IpAddressTx.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByIpAddressTx(int direction);

  /**
   * Sets the order by field to be PortNo.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByPortNo(int direction);

  /**
   * Sets the order by field to be TransferModeCd.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByTransferModeCd(int direction);

  /**
   * Sets the order by field to be SendRecCd.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderBySendRecCd(int direction);

  /**
   * Sets the order by field to be CertPassword.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByCertPassword(int direction);

  /**
   * Sets the order by field to be ProtocolType.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByProtocolType(int direction);

  /**
   * Sets the order by field to be VanHostSn.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByVanHostSn(int direction);

  /**
   * Sets the order by field to be VanIpAddressTx.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByVanIpAddressTx(int direction);

  /**
   * Sets the order by field to be VanPortNo.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByVanPortNo(int direction);

  /**
   * Sets the order by field to be CertRequiredYn.
   * The field is set to the index position within the order by list.
   * @param direction an int specifing the order this field is in the order by list
   */
  public void setOrderByCertRequiredYn(int direction);

  /**
   * Gets the row number to start from on load.
   * @return int that is the index position in the resultset to start from.
   */
  public int getLoadStartIndex();

  /**
   * Sets the row number to start from on load.
   * @param startIndex the index position in the resultset to start from.
   */
  public void setLoadStartIndex(int startIndex);

  /**
   * Gets the number of rows to load.
   * @return int that is the number of rows to load
   */
  public int getLoadCount();

  /**
   * Sets the number of rows to load, starting at <b>getLoadStartIndex</b>.
   * @param count the number of rows to load
   */
  public void setLoadCount(int count);


  /**
   * Get the number of rows that the last load query would return if <b> getLoadStartIndex</b> and<b> getLoadCount</b> were not used
   * @return int that is the absolute number of rows returned on the load.
   */
  public int getLoadQueryCount();

  /**
   * Resets the general load variables on this dao.
   * It does not reset the order by or the filter.
   */
  public void resetLoadVariables();
}
