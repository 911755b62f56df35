/*
 * Decides whether the current user may act on each authorization id in the request. The ids come
 * either from pfAuthorizationId or from the values posted under closePF. The filter is set from
 * the user's supplier id, or else the buyer id, and then reused with each authorization id in
 * turn. The filtered security-view load must return at least one row for every id. An empty
 * result, a missing item, or a user with neither id gives false.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pf.PfAuthorizationSecurityViewFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class PfAuthorizationSecurityCheck extends SecurityCheckCommand {

  public PfAuthorizationSecurityCheck(HashMap input, User user, Connection conn) {
    super(input, user, conn);
  }

  public boolean execute() {
    boolean success = true;

    PfAuthorizationSecurityViewFilterBean filter = new PfAuthorizationSecurityViewFilterBean();
    // The supplier id wins over the buyer id when the contact has both.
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
      // Overwrites the previous id, so each query tests exactly one authorization against the same
      // company condition.
      filter.setPfAuthorizationId(((Long) idList[i]));
      try {
        Collection results = PfDaoFactory.getPfAuthorizationSecurityViewDao(getUser()).
            filterLoad(filter, getConn());
        Debug.println(Debug.INFO,
                      "Security check need to be implemented " + results.size());
        // Any single rejected id makes the final result false, and later ids cannot set it back to
        // true.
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
   * pfAuthorizationId gives one id. Otherwise, when closePF is present, every one of its values is
   * parsed, so closePF=[3,7] checks 3 and 7.
   */
  public Object[] getReasonId() {
    ArrayList list = new ArrayList();

    if (ArrayUtil.getLongId("pfAuthorizationId", getInput()) != null) {
      list.add(ArrayUtil.getLongId("pfAuthorizationId", getInput()));
    } else if (ArrayUtil.getLongId("closePF", getInput()) != null) {
      String[] closed = ArrayUtil.getStringValues("closePF", getInput());
      for (int x = 0; x < closed.length;x++ ) {
          // A value that is not a decimal number makes the Long constructor throw
          // NumberFormatException.
          Long reasonId = new Long(closed[x]);
          list.add(reasonId);
      }
    }
    return list.toArray();
  }
}
