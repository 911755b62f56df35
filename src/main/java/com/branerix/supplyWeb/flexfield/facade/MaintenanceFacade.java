package com.branerix.supplyWeb.flexfield.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.branerix.supplyWeb.flexfield.to.FlexFieldTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Maintenance of the flex field definitions of the user's buyer: listing by facility and level,
 * adding, editing, deleting and keeping the display order gapless. A facility id of -1 stands
 * for the definitions that apply to all facilities (no facility stored).
 */
public class MaintenanceFacade {

  public MaintenanceFacade() {
  }

  /**
   * Lists the definitions of the user's buyer for the level and facility in display order; an
   * empty collection when there are none.
   */
  public Collection findByCustomerAndFacilityAndLevel(Long facilityId, String level, Connection conn, User user) {
    FfDefinitionDao dao = FfDaoFactory.getFfDefinitionDao();
    dao.setOrderByDisplayOrderNo();
    try {
      return dao.filterLoad(levelFilter(facilityId, level, user), conn);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    } finally {
      dao.resetOrderBy();
    }
  }

  /**
   * Loads one definition; null when it does not exist or is another buyer's.
   */
  public FfDefinitionBean getFfBean(Long ffdefnId, User user, Connection conn) {
    if (ffdefnId == null) return null;
    try {
      FfDefinitionBean bean = FfDaoFactory.getFfDefinitionDao().load(ffdefnId.longValue(), conn);
      return new Long(user.getEzBuyerBean().getPk()).equals(bean.getEzBuyerId()) ? bean : null;
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Flex field definition not found: " + ffdefnId);
      return null;
    }
  }

  /**
   * Adds a definition (mode "add", placed last in display order) or updates the one named by
   * ffdefnId.
   *
   * @return "ffPk" the key of the definition, "msgColl" the messages to show
   */
  public HashMap createDefinition(FlexFieldTO flexFieldTO, User user, Connection conn)
      throws ItemAlreadyExistsException, SQLException {
    HashMap result = new HashMap();
    Collection msgColl = new ArrayList();
    FfDefinitionDao dao = FfDaoFactory.getFfDefinitionDao();

    FfDefinitionBean bean = null;
    boolean add = "add".equals(flexFieldTO.getMode()) || flexFieldTO.getFfdefnId() == null;
    if (!add) {
      bean = getFfBean(flexFieldTO.getFfdefnId(), user, conn);
      add = bean == null;
    }
    if (add) {
      bean = new FfDefinitionBean();
      bean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
      bean.setRelatedElementCd(flexFieldTO.getLevel());
      bean.setEzFacilityId(isAllFacilities(flexFieldTO.getEzFacility()) ? null : flexFieldTO.getEzFacility());
      long count = 0;
      try {
        count = dao.filterLoadCount(levelFilter(flexFieldTO.getEzFacility(), flexFieldTO.getLevel(), user), conn);
      } catch (ItemNotFoundException infe) {
        count = 0;
      }
      bean.setDisplayOrderNo(new Long(count + 1));
    }
    bean.setCodeCd(flexFieldTO.getCode());
    bean.setLengthMinNo(flexFieldTO.getMininmumLength());
    bean.setLengthMaxNo(flexFieldTO.getMaximumLength());
    bean.setMandatoryYn(Boolean.valueOf("on".equals(flexFieldTO.getMandatory())));
    bean.setActiveYn(Boolean.valueOf("on".equals(flexFieldTO.getActive())));

    long pk;
    if (add) {
      pk = dao.create(bean, user, conn);
    } else {
      try {
        dao.store(bean, user, conn);
      } catch (StaleDataError sde) {
        throw new SQLException("Flex field definition changed by another user: " + bean.getPk());
      }
      pk = bean.getPk();
    }
    result.put("ffPk", new Long(pk));
    result.put("msgColl", msgColl);
    return result;
  }

  /**
   * Deletes the given definitions of the user's buyer. A definition that still has values stored
   * against it is kept.
   *
   * @return "ffDefnCanDeleteColl" the codes deleted, "ffDefnCannotDeleteColl" the codes kept
   */
  public HashMap deleteDefinition(long[] ffDefnIds, Connection conn, User user) {
    HashMap result = new HashMap();
    Collection deleted = new ArrayList();
    Collection kept = new ArrayList();
    FfDefinitionDao dao = FfDaoFactory.getFfDefinitionDao();
    for (int i = 0; ffDefnIds != null && i < ffDefnIds.length; i++) {
      FfDefinitionBean bean;
      try {
        bean = dao.load(ffDefnIds[i], conn);
      } catch (ItemNotFoundException infe) {
        continue;
      }
      if (!new Long(user.getEzBuyerBean().getPk()).equals(bean.getEzBuyerId())) continue;
      try {
        dao.remove(bean, conn);
        deleted.add(bean.getCodeCd());
      } catch (ChildRowExistsException cree) {
        kept.add(bean.getCodeCd());
      }
    }
    result.put("ffDefnCanDeleteColl", deleted);
    result.put("ffDefnCannotDeleteColl", kept);
    return result;
  }

  /**
   * Renumbers the display order of the remaining definitions of the level and facility to
   * 1, 2, 3 ... after a delete.
   */
  public void delAndRearrangeDispOrder(String level, Long facilityId, Connection conn, User user) throws SQLException {
    Collection defColl = findByCustomerAndFacilityAndLevel(facilityId, level, conn, user);
    long order = 1;
    FfDefinitionDao dao = FfDaoFactory.getFfDefinitionDao();
    for (Iterator iter = defColl.iterator(); iter.hasNext(); order++) {
      FfDefinitionBean bean = (FfDefinitionBean) iter.next();
      if (bean.getDisplayOrderNo() != null && bean.getDisplayOrderNo().longValue() == order) continue;
      bean.setDisplayOrderNo(new Long(order));
      try {
        dao.store(bean, user, conn);
      } catch (StaleDataError sde) {
        throw new SQLException("Flex field definition changed by another user: " + bean.getPk());
      } catch (ItemAlreadyExistsException iaee) {
        throw new SQLException("Display order already used: " + order);
      }
    }
  }

  private static boolean isAllFacilities(Long facilityId) {
    return facilityId != null && facilityId.longValue() == -1;
  }

  private static FfDefinitionFilterBean levelFilter(Long facilityId, String level, User user) {
    FfDefinitionFilterBean filter = new FfDefinitionFilterBean();
    filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
    filter.setRelatedElementCd(level);
    if (isAllFacilities(facilityId)) {
      filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
    } else if (facilityId != null) {
      filter.setEzFacilityId(facilityId);
    }
    return filter;
  }
}
