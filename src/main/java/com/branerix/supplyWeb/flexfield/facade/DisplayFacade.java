package com.branerix.supplyWeb.flexfield.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Web side of the flex fields: finds the active definitions that apply to a document level in a
 * facility, pairs them with the values entered on a page (the request parameter of a flex field
 * is its definition id) and checks those values against the definitions.
 * <p>
 * Definitions made for the facility itself win; only when the facility has none are the
 * buyer-wide definitions (no facility) used. The two sets are never merged.
 */
public class DisplayFacade {

  /** Message shown when a mandatory flex field has no value; the element is the field code. */
  public static final int MSG_MANDATORY = 12204;
  /** Message shown when a value is shorter than the minimum length. */
  public static final int MSG_TOO_SHORT = 12206;
  /** Message shown when a value is longer than the maximum length. */
  public static final int MSG_TOO_LONG = 12207;

  public DisplayFacade() {
  }

  /**
   * Returns one FlexFieldValue with an empty value for each active definition of the level in
   * the facility, in display order, ready to be shown on an entry page.
   *
   * @throws ItemNotFoundException when no definition applies
   */
  public Collection coupleFlexFieldDefinition(Long ezFacilityId, String relatedElementTx, User user, Connection conn)
      throws ItemNotFoundException {
    Collection defColl = findDefinitions(ezFacilityId, relatedElementTx, user, conn);
    if (defColl.isEmpty()) {
      throw new ItemNotFoundException();
    }
    Collection valueColl = new ArrayList();
    for (Iterator iter = defColl.iterator(); iter.hasNext();) {
      FfDefinitionBean defBean = (FfDefinitionBean) iter.next();
      valueColl.add(new FlexFieldValue(new FlexFieldDefinition(defBean), defBean.getFfDefinitionId(), ""));
    }
    return valueColl;
  }

  /**
   * Pairs the active definitions of the level with the values submitted in inputParams (keyed by
   * definition id). A field that was not submitted gets an empty value.
   */
  public Collection getFlexFieldCollections(HashMap inputParams, Long ezFacilityId, String relatedElementTx, User user, Connection conn) {
    Collection valueColl = new ArrayList();
    Collection defColl = findDefinitions(ezFacilityId, relatedElementTx, user, conn);
    for (Iterator iter = defColl.iterator(); iter.hasNext();) {
      FfDefinitionBean defBean = (FfDefinitionBean) iter.next();
      String value = getValue(inputParams, String.valueOf(defBean.getFfDefinitionId()));
      valueColl.add(new FlexFieldValue(new FlexFieldDefinition(defBean), defBean.getFfDefinitionId(), value == null ? "" : value));
    }
    return valueColl;
  }

  /**
   * Checks the submitted values (keyed by definition id) against the active definitions of the
   * level: a mandatory field needs a value, and a value given must respect the length limits.
   *
   * @return the messages of every failed check, empty when all values are valid
   */
  public Collection validateFlexFieldCollection(HashMap inputParams, Long ezFacilityId, String relatedElementTx, User user, Connection conn) {
    Collection msgColl = new ArrayList();
    Collection defColl = findDefinitions(ezFacilityId, relatedElementTx, user, conn);
    for (Iterator iter = defColl.iterator(); iter.hasNext();) {
      FfDefinitionBean defBean = (FfDefinitionBean) iter.next();
      String value = getValue(inputParams, String.valueOf(defBean.getFfDefinitionId()));
      boolean mandatory = defBean.getMandatoryYn() != null && defBean.getMandatoryYn().booleanValue();
      if (value == null || value.length() == 0) {
        if (mandatory) {
          msgColl.add(new Message(MSG_MANDATORY, new String[] {defBean.getCodeCd()}));
        }
        continue;
      }
      if (defBean.getLengthMaxNo() != null && value.length() > defBean.getLengthMaxNo().intValue()) {
        msgColl.add(new Message(MSG_TOO_LONG, new String[] {value, defBean.getRelatedElementCd(), defBean.getCodeCd(), defBean.getLengthMaxNo().toString()}));
      } else if (defBean.getLengthMinNo() != null && value.length() < defBean.getLengthMinNo().intValue()) {
        msgColl.add(new Message(MSG_TOO_SHORT, new String[] {value, defBean.getRelatedElementCd(), defBean.getCodeCd(), defBean.getLengthMinNo().toString()}));
      }
    }
    return msgColl;
  }

  /**
   * Tells whether moving a document from curFacId to newFacId changes the flex field definitions
   * of the level, so the page has to show another set of fields.
   */
  public boolean isFlexfieldReloaded(Long newFacId, Long curFacId, String relatedElementTx, User user, Connection conn) {
    if (relatedElementTx == null || relatedElementTx.length() == 0) {
      return false;
    }
    Set newIds = definitionIds(findDefinitions(newFacId, relatedElementTx, user, conn));
    Set curIds = definitionIds(findDefinitions(curFacId, relatedElementTx, user, conn));
    return !newIds.equals(curIds);
  }

  private static Set definitionIds(Collection defColl) {
    Set ids = new HashSet();
    for (Iterator iter = defColl.iterator(); iter.hasNext();) {
      ids.add(new Long(((FfDefinitionBean) iter.next()).getFfDefinitionId()));
    }
    return ids;
  }

  /**
   * Reads a submitted value; a key mapped to null (as callers do for empty values) gives null.
   */
  private static String getValue(HashMap params, String key) {
    if (params == null || params.get(key) == null) {
      return null;
    }
    Object o = params.get(key);
    if (o instanceof String || o instanceof String[]) {
      return ArrayUtil.getString(key, params);
    }
    return o.toString();
  }

  /**
   * Loads the active definitions of the level for the facility, falling back to the buyer-wide
   * ones, ordered by display order. Gives an empty collection when there are none.
   */
  Collection findDefinitions(Long ezFacilityId, String relatedElementTx, User user, Connection conn) {
    Collection defColl = new ArrayList();
    if (relatedElementTx == null || relatedElementTx.length() == 0) {
      return defColl;
    }
    Long buyerId = resolveBuyerId(ezFacilityId, user, conn);
    FfDefinitionDao dao = FfDaoFactory.getFfDefinitionDao();
    dao.setOrderByDisplayOrderNo();
    try {
      if (ezFacilityId != null) {
        FfDefinitionFilterBean filter = new FfDefinitionFilterBean();
        if (buyerId != null) filter.setEzBuyerId(buyerId);
        filter.setEzFacilityId(ezFacilityId);
        filter.setRelatedElementCd(relatedElementTx);
        filter.setActiveYn(Boolean.TRUE);
        try {
          defColl = dao.filterLoad(filter, conn);
        } catch (ItemNotFoundException infe) {
          defColl = new ArrayList();
        }
      }
      if (defColl.isEmpty()) {
        FfDefinitionFilterBean filter = new FfDefinitionFilterBean();
        if (buyerId != null) filter.setEzBuyerId(buyerId);
        filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        filter.setRelatedElementCd(relatedElementTx);
        filter.setActiveYn(Boolean.TRUE);
        try {
          defColl = dao.filterLoad(filter, conn);
        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.INFO, "No flex field definitions for " + relatedElementTx);
          defColl = new ArrayList();
        }
      }
    } finally {
      dao.resetOrderBy();
    }
    return defColl;
  }

  /**
   * The buyer owning the definitions: the buyer of the facility when it is known, else the buyer
   * the user works for.
   */
  static Long resolveBuyerId(Long ezFacilityId, User user, Connection conn) {
    if (ezFacilityId != null && ezFacilityId.longValue() > 0) {
      try {
        EzFacilityBean facility = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), conn);
        if (facility.getEzBuyerId() != null) return facility.getEzBuyerId();
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "Unknown facility " + ezFacilityId + " for flex fields");
      }
    }
    if (user != null && user.getEzBuyerBean() != null) {
      return new Long(user.getEzBuyerBean().getEzBuyerId());
    }
    if (user != null && user.getEzBuyerSupplierBean() != null) {
      return user.getEzBuyerSupplierBean().getEzBuyerId();
    }
    return null;
  }
}
