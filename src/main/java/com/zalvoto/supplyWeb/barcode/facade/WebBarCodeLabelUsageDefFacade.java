/*
 * Applies the rows of a customer label-assignment screen to label usage definitions and commits
 * once at the end. The parallel arrays are read by index: an id of -1 is a new row, a template of
 * "unassigned" means no template, and any other template is compared with the stored one. The
 * first failure throws SupplyWebMessageException and stops the loop before the commit.
 */
package com.zalvoto.supplyWeb.barcode.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeLabelUsageDefinitionManager;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;

public class WebBarCodeLabelUsageDefFacade {

  private WebBarCodeLabelUsageDefFacade() {

  }

  /**
   * The label type and template arrays must be at least as long as usageDefIds, and every template
   * must be non-null because equalsIgnoreCase is called on it.
   */
  public static void handleCustAddScreen(Long custId,
                                         Long facId,
                                         long[] usageDefIds,
                                         long[] labelTypes,
                                         String[] templates,
                                         User user,
                                         Connection conn)
      throws SupplyWebMessageException {

    BcLabelUsageDefinitionBean oldBean;
    boolean needToCommit = false;

    for (int x = 0; x < usageDefIds.length; ++x) {
      if (usageDefIds[x] == -1) {  //Insert
        // A new row left as "unassigned" has nothing to create, so it is skipped and does not
        // force a commit.
        if (!templates[x].equalsIgnoreCase("unassigned")) {
          needToCommit = true;
          BcLabelUsageDefinitionBean ludb = new BcLabelUsageDefinitionBean();

          ludb.setEzBuyerId(custId);
          ludb.setEzFacilityId(facId);
          ludb.setTemplateFileTx(templates[x]);
          ludb.setBcLabelTypeId(new Long(labelTypes[x]));

          try {
            BarCodeLabelUsageDefinitionManager.create(ludb, user, conn);
          } catch (ItemAlreadyExistsException iaee) {
            // A duplicate usage definition is reported with message code 0.
            throw new SupplyWebMessageException(0);
          }
        }

      } else {
        if (templates[x].equalsIgnoreCase("unassigned")) {  //Delete
          needToCommit = true;

          try {
            // An existing row switched to "unassigned" is deleted by its id.
            BarCodeLabelUsageDefinitionManager.remove(usageDefIds[x], conn);
          } catch (ChildRowExistsException cree) {
            Debug.printStack("BcLabelUsageDefinitionBean not removed.  Table does not have any Child relationships.", cree);
            throw new SupplyWebMessageException(1006);
          }

        } else {  //Possible update - need to do a load to make sure.
          try {
            // The stored row is loaded so the template can be compared; a missing row is reported
            // with code 1006.
            oldBean = BarCodeLabelUsageDefinitionManager.findByPrimaryKey(usageDefIds[x], conn);
          } catch (ItemNotFoundException infe) {
            Debug.printStack("ItemNotFoundException trying to retrieve BcLabelUsageDefinitionBean, pk=" + usageDefIds[x], infe);
            throw new SupplyWebMessageException(1006);
          }

          // Stores only when the template text differs, so an unchanged row causes neither a write
          // nor a commit.
          if (!oldBean.getTemplateFileTx().equals(templates[x])) { //Update
            needToCommit = true;
            oldBean.setTemplateFileTx(templates[x]);
            try {
              BarCodeLabelUsageDefinitionManager.store(oldBean, user, conn);
            } catch (ItemAlreadyExistsException iaee) { //Should be impossible
              Debug.printStack("ItemAlreadyExistsException updateing BcLabelUsageDefinitionBean.  Should be impossible", iaee);
              throw new SupplyWebMessageException(1006);
            }
          }
        }
      }
    }

    // The commit runs only if at least one create, delete or update was issued.
    if (needToCommit) {
      try {
        conn.commit();
      } catch (SQLException sqle) {
        Debug.printStack("SQLException trying to commit - " + sqle.getMessage(), sqle);
        throw new SupplyWebMessageException(1006);
      }
    }

  }
}
