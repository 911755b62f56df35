/*
 * Finds the layout definition for a label usage. Supplier users get it through their own
 * cross-reference row keyed by supplier, ship-from and usage. Every other user type uses the
 * layout id stored on the usage itself. Both paths throw ItemNotFoundException when the chosen
 * layout id is null.
 */
package com.zalvoto.supplyWeb.barcode.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeLayoutDefinitionManager;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeSupplierTemplateLayoutXrefManager;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcSuppTmpltLayoutXrefBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;

import java.sql.Connection;

public class WebBarCodeLayoutDefinitionFacade {

  private WebBarCodeLayoutDefinitionFacade() {
  }

  public static BcLayoutDefinitionBean getLayoutDefinitionBean(BcLabelUsageDefinitionBean usage,
                                                               Long shipFromId,
                                                               User user,
                                                               Connection conn)
      throws ItemNotFoundException {

    // -1 is passed to the cross-reference lookup when no ship-from id is given.
    long shipFromPk = -1;

    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
      if (shipFromId != null) {
        shipFromPk = shipFromId.longValue();
      }
      // Keyed by the user's supplier bean, the ship-from key and the usage's primary key.
      BcSuppTmpltLayoutXrefBean supXrefBn = BarCodeSupplierTemplateLayoutXrefManager.findBySuppShipFromAndUsageDef(user.getEzSupplierBean(),
                                                                                                                    shipFromPk,
                                                                                                                    usage.getPk(),
                                                                                                                    conn);
      // A cross-reference row without a layout id counts as not found rather than falling back to
      // the usage's own layout.
      if (supXrefBn.getBcLayoutDefinitionId() == null) {
        throw new ItemNotFoundException();
      } else {
        return (BarCodeLayoutDefinitionManager.findByPrimaryKey(supXrefBn.getBcLayoutDefinitionId(), conn));
      }

    } else {
      // Non-supplier users read the layout id straight from the usage definition.
      if (usage.getBcLayoutDefinitionId() == null) {
        throw new ItemNotFoundException();
      } else {
        return (BarCodeLayoutDefinitionManager.findByPrimaryKey(usage.getBcLayoutDefinitionId(), conn));
      }
    }
  }

}
