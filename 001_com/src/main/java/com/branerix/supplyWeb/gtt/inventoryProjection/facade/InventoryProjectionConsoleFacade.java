package com.branerix.supplyWeb.gtt.inventoryProjection.facade;

import com.branerix.supplyWeb.gtt.inventoryProjection.to.ProjectedInventoryStatusEnum;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class InventoryProjectionConsoleFacade {

  public InventoryProjectionConsoleFacade() {
  }

  public HashMap getProjection(Long longValue, Long longValue1, Long longValue2, ProjectedInventoryStatusEnum projectedInventoryStatusEnum, User user, Connection conn, Integer integer, Integer integer7) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InventoryProjectionConsoleFacade.getProjection is not implemented yet");
  }

  public Collection getDetailedProjection(Long longValue, Long longValue1, Long longValue2, String stringValue, String stringValue4, String stringValue5, User user, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InventoryProjectionConsoleFacade.getDetailedProjection is not implemented yet");
  }

  /**
   * The buyer part with the given part number.
   *
   * @throws ItemNotFoundException when the buyer has no such part
   */
  public long getPartId(String buyerPartNoTx, long ezBuyerId, Connection conn) throws ItemNotFoundException {
    PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
    filter.setBuyerPartNoTx(buyerPartNoTx);
    filter.setEzBuyerId(new Long(ezBuyerId));
    PtBuyerPartMstrBean part = (PtBuyerPartMstrBean) ArrayUtil.getFirstElement(PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(filter, conn));
    return part.getPtBuyerPartMstrId();
  }
}
