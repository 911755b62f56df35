/*
 * Creates, edits and deletes a supplier's container records. Each handler first checks that the
 * record belongs to the logged-in user's buyer or buyer-supplier link, then changes it through
 * SupplierContainerManager and commits the passed connection. Numbers are parsed with the user's
 * number locale. Results are reported as message codes, either in a "messageList" entry of the
 * returned map or as thrown exceptions.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierContainerBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.part.BuyerContainerManager;
import com.zalvoto.supplyWeb.part.SupplierContainer;
import com.zalvoto.supplyWeb.part.SupplierContainerManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;

public class SupplierContainerProcessor extends RequestProcessorImpl {
  public HashMap add(HashMap input, Connection dbConn, User user)
    throws SupplyWebMessageException, ParseException {

    Long buyerContainerId = ArrayUtil.getLong("buyerContainerId", user.getNumberLocale(), input);
    String ediCd = ArrayUtil.getString("ediCd", input);
    Double tareWgtAm = ArrayUtil.getDouble("tareWgtAm", user.getNumberLocale(), input);
    Long ezWeightTypeId = ArrayUtil.getLong("ezWeightTypeId", user.getNumberLocale(), input);

    // security context check
    if (BuyerContainerManager.get(buyerContainerId.longValue(), dbConn).ptBuyerContainerBean.getEzBuyerId().longValue()
        != user.getEzBuyerBean().getPk()) {
      throw new SupplyWebMessageException(100223);
    }

    // The new record is owned by the user's buyer-supplier pk and linked to the checked buyer
    // container.
    PtSupplierContainerBean ptSupplierContainerBean = new PtSupplierContainerBean(
      new Long(user.getEzBuyerSupplierBean().getPk()),
      buyerContainerId,
      ezWeightTypeId,
      tareWgtAm,
      ediCd
    );

    // Any Throwable from the add, errors included, is reported only as message 3018, without
    // logging its cause.
    try {
      SupplierContainerManager.add(ptSupplierContainerBean, user, dbConn);
    } catch (Throwable t) {
      //something went wrong
      throw new SupplyWebMessageException(3018);
    }

    // The success message is built before the commit; if the commit fails, message 1014 is thrown
    // and this map is discarded.
    HashMap output = new HashMap();
    output.put("messageList", Message.setMessage(3001));
    try {
      dbConn.commit();
    } catch (SQLException sqle) {
      Debug.println(Debug.ERROR, "Couldn't commit.");
      throw new SupplyWebMessageException(1014);
    }
    return output;
  }

  public HashMap update(HashMap input, Connection dbConn, User user)
    throws SupplyWebMessageException, ParseException {

    String ediCd = ArrayUtil.getString("ediCd", input);
    Double tareWgtAm = ArrayUtil.getDouble("tareWgtAm", user.getNumberLocale(), input);
    Long ezWeightTypeId = ArrayUtil.getLong("ezWeightTypeId", user.getNumberLocale(), input);

    // Loads the existing container; the check below compares its buyer-supplier id with the user's
    // before any field is changed.
    long supplierContainerSeq = ArrayUtil.getLong("supplierContainerId", user.getNumberLocale(), input);
    SupplierContainer supplierContainer = SupplierContainerManager.get(supplierContainerSeq, dbConn);
    PtSupplierContainerBean ptSupplierContainerBean = supplierContainer.ptSupplierContainerBean;

    // security context check
    if (ptSupplierContainerBean.getEzBuyerSupplierId().longValue() != user.getEzBuyerSupplierBean().getPk()) {
      throw new SupplyWebMessageException(100223);
    }

    ptSupplierContainerBean.setEdiCd(ediCd);
    ptSupplierContainerBean.setEzWeightTypeId(ezWeightTypeId);
    ptSupplierContainerBean.setTareWgtAm(tareWgtAm);

    SupplierContainerManager.update(ptSupplierContainerBean, user, dbConn);

    // A commit failure here raises SupplyWebError wrapping the SQLException, unlike add, which
    // throws message exception 1014.
    try {
      dbConn.commit();
    } catch (SQLException sqle) {
      Debug.println(Debug.ERROR, "Couldn't commit.");
      throw new SupplyWebError(1014, sqle);
    }

    HashMap output = new HashMap();
    output.put("messageList", Message.setMessage(3002));
    return output;
  }


  public HashMap delete(HashMap input, Connection dbConn, User user)
    throws SupplyWebMessageException, ParseException {

    long supplierContainerSeq = ArrayUtil.getLong("supplierContainerId", user.getNumberLocale(), input);
    SupplierContainer supplierContainer = SupplierContainerManager.get(supplierContainerSeq, dbConn);
    PtSupplierContainerBean ptSupplierContainerBean = supplierContainer.ptSupplierContainerBean;

    // security context check
    if (ptSupplierContainerBean.getEzBuyerSupplierId().longValue() != user.getEzBuyerSupplierBean().getPk()) {
      throw new SupplyWebMessageException(100223);
    }

    // ChildRowExistsException from the manager becomes message 3003; on success an empty map with
    // no message is returned.
    try {
      SupplierContainerManager.delete(ptSupplierContainerBean, user, dbConn);
    } catch (ChildRowExistsException cree) {
      throw new SupplyWebMessageException(3003);
    }

    try {
      dbConn.commit();
    } catch (SQLException sqle) {
      Debug.println(Debug.ERROR, "Couldn't commit.");
      throw new SupplyWebError(1014, sqle);
    }
    return new HashMap();
  }
}
