/*
 * Decides whether the current user may act on the reason id posted as pfReasonId. A filter holding
 * the user's supplier id, or else the buyer id, plus that reason id is run through the reason
 * security view. An empty result or a missing item gives false. A user with neither id is refused
 * before the query, and a request without the key passes, since nothing is checked.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfReasonSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class PfReasonSecurityCheck extends SecurityCheckCommand {

  public PfReasonSecurityCheck(HashMap input, User user, Connection conn) {
    super(input, user, conn);
  }

  public boolean execute() {
    boolean success = true;

    PfReasonSecurityViewFilterBean filter = new PfReasonSecurityViewFilterBean();
    // The supplier id takes precedence over the buyer id when both are set.
    if (getUser().getEzUserContactBean().getEzSupplierId() != null) {
      filter.setEzSupplierId(getUser().getEzUserContactBean().getEzSupplierId());
    } else if (getUser().getEzUserContactBean().getEzBuyerId() != null) {
        filter.setEzBuyerId(getUser().getEzUserContactBean().getEzBuyerId());
      } else {
      Debug.println(Debug.WARNING, "Some body try to hack the system ");
      return false;
    }

    Object[] idList = getReasonId();
    for (int i = 0; i < idList.length; i++) {
      // At most one id reaches this point, because getReasonId reads a single key.
      filter.setPfReasonId(((Long) idList[i]));
      try {
        Collection results = PfDaoFactory.getPfReasonSecurityViewDao(getUser()).
            filterLoad(filter, getConn());
        Debug.println(Debug.INFO,
                      "Security check need to be implemented " + results.size());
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
   * Returns an empty array when pfReasonId is absent, and then execute skips the loop.
   */
  public Object[] getReasonId() {
    ArrayList list = new ArrayList();

    if (ArrayUtil.getLongId("pfReasonId", getInput()) != null) {
      list.add(ArrayUtil.getLongId("pfReasonId", getInput()));
    }
    return list.toArray();
  }
}
