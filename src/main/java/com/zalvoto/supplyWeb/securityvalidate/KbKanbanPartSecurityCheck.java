/*
 * Decides whether the current user may act on every kanban part id found in the request. execute
 * builds a filter from the user's supplier id, or else the buyer id, and reuses it for each part
 * id. For each id it runs a filtered load through the kanban part security view. Any id whose load
 * returns nothing, or throws ItemNotFoundException, turns the result false. A user with neither a
 * supplier id nor a buyer id is refused before any lookup.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class KbKanbanPartSecurityCheck extends SecurityCheckCommand {

  public KbKanbanPartSecurityCheck(HashMap input, User user, Connection conn) {
    super(input, user, conn);
  }

  public boolean execute() {
    // Stays true when the request carries no part ids, because the loop never runs.
    boolean success = true;

    KbKanbanPartSecurityViewFilterBean filter = new
        KbKanbanPartSecurityViewFilterBean();
    // Unlike the gateway checks, the supplier id is preferred here. A contact carrying both ids is
    // filtered by supplier only.
    if (getUser().getEzUserContactBean().getEzSupplierId() != null) {
      filter.setEzSupplierId(getUser().getEzUserContactBean().getEzSupplierId());
    } else if (getUser().getEzUserContactBean().getEzBuyerId() != null) {
      filter.setEzBuyerId(getUser().getEzUserContactBean().getEzBuyerId());
    } else {
      Debug.println(Debug.WARNING, "Some body try to hack the system ");
      return false;
    }

    Object[] kanbanPartIdList = getKanbanPartId();
    for (int i = 0; i < kanbanPartIdList.length; i++) {
      // Only the part id changes between passes. The buyer or supplier condition set above stays
      // in the filter for every query.
      filter.setKbKanbanPartId( (Long)kanbanPartIdList[i]);
      try {
        Collection results = KbDaoFactory.getKbKanbanPartSecurityViewDao(getUser()).
            filterLoad(filter, getConn());
        Debug.println(Debug.INFO,
                      "Security check need to be implemented " + results.size());
        // An empty result means the view has no row joining this part to the user's company.
        if (results == null || results.isEmpty()) {
          Debug.println(Debug.WARNING, "Some body try to hack the system ");
          success = false;
        }
      }
      catch (ItemNotFoundException INFE) {
        Debug.println(Debug.WARNING, "Some body try to hack the system ");
        success = false;
      }
    }
    return success;
  }

  /**
   * Sources are tried in order, and only the first one present is used. A single kbKanbanPartId,
   * then kbKanbanPartIdForOnhand, then every value of delete, then every value of kanbanPartPk.
   * For example, delete=[5,9] yields ids 5 and 9, and both must pass.
   */
  public Object[] getKanbanPartId() {
    ArrayList list = new ArrayList();
    if (ArrayUtil.getLongId("kbKanbanPartId", getInput()) != null) {
      list.add(ArrayUtil.getLongId("kbKanbanPartId", getInput()));
    } else if (ArrayUtil.getLongId("kbKanbanPartIdForOnhand", getInput()) !=
               null) {
      list.add(ArrayUtil.getLongId("kbKanbanPartIdForOnhand", getInput()));
    } else if (ArrayUtil.getStringValues("delete", getInput()) != null) {
      String[] delete = ArrayUtil.getStringValues("delete", getInput());
      int numDelete = delete.length;
      for (int x = 0; x < numDelete; x++) {
        // Each value must be a decimal number, since Long.valueOf throws NumberFormatException
        // otherwise.
        list.add(Long.valueOf(delete[x]));
      }
    } else if (ArrayUtil.getStringValues("kanbanPartPk", getInput()) != null) {
      String[] partIdList = ArrayUtil.getStringValues("kanbanPartPk", getInput());
      for (int x = 0; x < partIdList.length; x++) {
        list.add(Long.valueOf(partIdList[x]));
      }
    }

    return list.toArray();
  }
}
