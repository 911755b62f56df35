/*
 * Decides whether the current user may act on the carrier ids found in the request. The filter is
 * set from the user's supplier id, or else the buyer id. Each carrier id is then queried through
 * the carrier security view. Every id must return at least one row. An empty result, a missing
 * item, or a user with neither id gives false.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierSecurityViewFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class PfCarrierSecurityCheck extends SecurityCheckCommand {

  public PfCarrierSecurityCheck(HashMap input, User user, Connection conn) {
    super(input, user, conn);
  }

  public boolean execute() {
    boolean success = true;

    PfCarrierSecurityViewFilterBean filter = new PfCarrierSecurityViewFilterBean();
    // The supplier id is preferred. The buyer id is used only for contacts without one.
    if (getUser().getEzUserContactBean().getEzSupplierId() != null) {
      filter.setEzSupplierId(getUser().getEzUserContactBean().getEzSupplierId());
    } else if (getUser().getEzUserContactBean().getEzBuyerId() != null) {
        filter.setEzBuyerId(getUser().getEzUserContactBean().getEzBuyerId());
      } else {
      Debug.println(Debug.WARNING, "Some body try to hack the system ");
      return false;
    }

    Object[] idList = getCarrierId();
    for (int i = 0; i < idList.length; i++) {
      // The same filter is reused, and only the carrier id changes between queries.
      filter.setPfCarrierId(((Long) idList[i]));
      try {
        Collection results = PfDaoFactory.getPfCarrierSecurityViewDao(getUser()).
            filterLoad(filter, getConn());
        Debug.println(Debug.INFO,
                      "Security check need to be implemented " + results.size());
        // One failing id is enough to return false after the loop ends.
        if (results == null || results.isEmpty()) {
          Debug.println(Debug.WARNING, "Some body try to hack the system ");
          success = false;
        }
      } catch (ItemNotFoundException INFE) {
        Debug.println(Debug.WARNING, "Some body try to hack the system ");
        success = false;
      }
    }
    return success;
  }

  /**
   * Both keys are read independently, not as alternatives. pfCarrierId=4 together with carrierId=6
   * yields two ids, and both must pass. Either key alone yields one id, and neither yields an
   * empty array that leaves the result true.
   */
  public Object[] getCarrierId() {
    ArrayList list = new ArrayList();

    if (ArrayUtil.getLongId("pfCarrierId", getInput()) != null) {
      list.add(ArrayUtil.getLongId("pfCarrierId", getInput()));
    }
    if (ArrayUtil.getLongId("carrierId", getInput()) != null) {
      list.add(ArrayUtil.getLongId("carrierId", getInput()));
    }
    return list.toArray();
  }
}
