package com.zalvoto.supplyWeb.barcode.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeControlManager;
import com.zalvoto.supplyWeb.dao.bc.BcControlBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;

import java.sql.Connection;

public class WebBarCodeControlFacade {

  private static final int DATABASE_INTEGRITY = 1006;

  private long maxSerialNo;
  private long nextSerialNumber;
  private long counter = 0L;

  //-- hands out serial numbers from a reserved range, reserving a new range once the current one is used up.
  public long getNextBcSerialNo(long range,
                                long pkValue,
                                User user,
                                Connection conn) throws ItemNotFoundException {

    if (counter == 0) {
      setAsideRangeBcSerialNo(range, pkValue, user, conn);
    } else {
      ++nextSerialNumber;
    }
    --counter;

    //-- restart at 1 once the maximum is reached.
    if (maxSerialNo <= nextSerialNumber) {
      nextSerialNumber = 1;
    }

    return nextSerialNumber;
  }

  /**
   * Reserves rangeSize numbers by moving the stored next serial number forward and saving it, then
   * hands out numbers from the old stored value.
   */
  public void setAsideRangeBcSerialNo(long rangeSize,
                                      long pkValue,
                                      User user,
                                      Connection conn) throws ItemNotFoundException {

    // A zero range reserves nothing, so the next call tries to reserve again.
    if (0 == rangeSize) {
      counter = 0;
      return;
    }

    BcControlBean bean = BarCodeControlManager.findByPrimaryKey(pkValue, conn);

    long returnL = bean.getNextSerialNo();
    long nextL = bean.getNextSerialNo() + rangeSize;

    maxSerialNo = bean.getMaxSerialNo();

    //--wrap the stored next value around past the maximum.
    if (maxSerialNo < nextL) {
      // For example with max 1000, next 995 and range 10, the numbers handed out are 995..999 and
      // 1..5, so the stored value becomes 1005 - 1000 + 1 = 6.
      nextL = nextL - maxSerialNo + 1;
    }

    bean.setNextSerialNo(new Long(nextL));

    try {
      BarCodeControlManager.store(bean, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      Debug.printStack("ItemAlreadyExistsException trying to bump BcControlBean.NextSerialNo", iaee);
      throw new SupplyWebError(DATABASE_INTEGRITY);
    }
    counter = rangeSize;
    nextSerialNumber = returnL;
  }

}
