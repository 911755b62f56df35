package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Plain holder that groups a buyer-supplier relation bean with its buyer and supplier. The
 * fields are public and left null until a caller fills them.
 * <p>
 * A relation can be locked by one user at a time, so that work on it (an import, a fulfillment
 * run, a web request that changes it) does not overlap. The lock is the relation's
 * LOCK_USER_ID, set to the user contact holding it. It is taken and released on a pooled
 * connection of its own and committed at once, so other sessions see it while the work is
 * still uncommitted. A user may take a lock it already holds.
 */
public class BuyerSupplier {

  /** pause between two tries to take a lock held by someone else */
  private static final long RETRY_MILLIS = 250L;

  public EzBuyerSupplierBean buyerSupplierBean = null;
  public Buyer buyer = null;
  public Supplier supplier = null;

  /**
   * Constructor
   */
  public BuyerSupplier() {
    super();
  }

  /**
   * Takes the lock, waiting as long as another user holds it.
   */
  public void lock(User user) {
    while (!tryLock(user)) {
      pause(RETRY_MILLIS);
    }
  }

  /**
   * Takes the lock, waiting at most the given time for another user to release it.
   *
   * @return true when the lock was taken
   */
  public boolean lock(User user, long waitMillis) {
    long giveUpAt = System.currentTimeMillis() + waitMillis;
    while (!tryLock(user)) {
      if (System.currentTimeMillis() >= giveUpAt) {
        return false;
      }
      pause(Math.min(RETRY_MILLIS, Math.max(1L, giveUpAt - System.currentTimeMillis())));
    }
    return true;
  }

  /**
   * Releases the lock if the user holds it.
   */
  public void unlock(User user) {
    Long me = new Long(user.getEzUserContactBean().getPk());
    Connection conn = null;
    try {
      conn = ConnectionPool.getConnection();
      EzBuyerSupplierDao dao = EzDaoFactory.getEzBuyerSupplierDao(user);
      EzBuyerSupplierBean current = dao.load(buyerSupplierBean.getEzBuyerSupplierId(), conn);
      if (me.equals(current.getLockUserId())) {
        current.setLockUserId(null);
        dao.store(current, user, conn);
        conn.commit();
      }
      buyerSupplierBean.setLockUserId(null);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "BuyerSupplier.unlock() - buyer-supplier " + buyerSupplierBean.getEzBuyerSupplierId() + " no longer exists");
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebSystemError(1000, iaee);
    } catch (SQLException e) {
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (conn != null) {
        ConnectionPool.returnConnection(conn);
      }
    }
  }

  /**
   * Takes the locks of every relation (BuyerSupplier) in the list, in list order, each waiting
   * as long as needed.
   */
  public static void lock(ArrayList buyerSuppliers, User user) {
    for (Iterator it = buyerSuppliers.iterator(); it.hasNext();) {
      ((BuyerSupplier) it.next()).lock(user);
    }
  }

  /**
   * Releases the user's locks of every relation (BuyerSupplier) in the list.
   */
  public static void unlock(ArrayList buyerSuppliers, User user) {
    for (Iterator it = buyerSuppliers.iterator(); it.hasNext();) {
      ((BuyerSupplier) it.next()).unlock(user);
    }
  }

  /**
   * One try: sets the lock user where no one holds the lock, in one update, so two users can
   * not both get it.
   */
  private boolean tryLock(User user) {
    Long me = new Long(user.getEzUserContactBean().getPk());
    Connection conn = null;
    try {
      conn = ConnectionPool.getConnection();
      EzBuyerSupplierDao dao = EzDaoFactory.getEzBuyerSupplierDao(user);
      EzBuyerSupplierBean current = dao.load(buyerSupplierBean.getEzBuyerSupplierId(), conn);
      if (me.equals(current.getLockUserId())) {
        return true;
      }
      current.setLockUserId(me);
      EzBuyerSupplierFilterBean unlocked = new EzBuyerSupplierFilterBean();
      unlocked.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
      unlocked.addEzBuyerSupplierId(current.getEzBuyerSupplierId());
      unlocked.setOpLockUserId(FilterBeanOp.IS_NULL);
      boolean taken = dao.store(current, unlocked, user, conn);
      conn.commit();
      if (taken) {
        buyerSupplierBean.setLockUserId(me);
      }
      return taken;
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "BuyerSupplier.lock() - buyer-supplier " + buyerSupplierBean.getEzBuyerSupplierId() + " not found");
      throw new SupplyWebSystemError(1006, infe);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebSystemError(1000, iaee);
    } catch (SQLException e) {
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (conn != null) {
        ConnectionPool.returnConnection(conn);
      }
    }
  }

  private static void pause(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException ie) {
      Thread.currentThread().interrupt();
    }
  }
}
