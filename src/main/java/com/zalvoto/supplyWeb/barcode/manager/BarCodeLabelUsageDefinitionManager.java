/*
 * Static lookups and pass-through writes for barcode label usage definitions, each running a
 * filter or key query through a DAO from BcDaoFactory on the caller's Connection. Several lookups
 * first try an exact buyer, facility and label type match. When that query raises
 * ItemNotFoundException, they retry with the facility required to be null, so a buyer-wide
 * definition covers facilities without their own. List lookups copy the DAO's collection into a
 * typed array in the order it was returned, and no state is kept between calls.
 */
package com.zalvoto.supplyWeb.barcode.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.dao.bc.BcContSpecLabelBean;
import com.zalvoto.supplyWeb.dao.bc.BcContSpecLabelDao;
import com.zalvoto.supplyWeb.dao.bc.BcContSpecLabelFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewDao;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionDao;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Business object manager class for the <code>BcLabelUsageDefinitionBean</code>
 */
public class BarCodeLabelUsageDefinitionManager {
  /**
   * Private so the class is used only through its static methods.
   */
  private BarCodeLabelUsageDefinitionManager() {
  }

  /**
   * Exact buyer, facility and label type match with no buyer-wide fallback: the first row the DAO
   * yields is returned, and ItemNotFoundException from filterLoad reaches the caller.
   */
  public static BcLabelUsageDefinitionBean loadBean(long custId, long facilityId, BcLabelTypeEnum labelType, Connection conn) throws ItemNotFoundException {
    BcLabelUsageDefinitionFilterBean filter = new BcLabelUsageDefinitionFilterBean();
    filter.setEzBuyerId(new Long(custId));
    filter.setEzFacilityId(new Long(facilityId));
    filter.setBcLabelTypeId(new Long(labelType.getId()));
    
    return (BcLabelUsageDefinitionBean) BcDaoFactory.getBcLabelUsageDefinitionDao().filterLoad(filter, conn).iterator().next();
  }
  
  /**
   * Find a label usage definition.  Looks at the database for a label usage definition using this logic:<br>
   * a) look for a usage def where cust, fac and labelType match<br>
   * b) if not found, look for a usage def where cust, null facility, labelType match
   * 
   * @param custId The buyer id to search for.  Will always match on id.
   * @param facilityId The facility id to search for
   * @param labelType The labelType to search for
   * @param conn The connection to the database
   * 
   * @return BcLabelUsageDefinitionBean if found.  Will never be null.
   * 
   * @throws ItemNotFoundException When neither lookup finds a matching definition
   */
  public static BcLabelUsageDefinitionBean findByCustFacilityLabelType(long custId, long facilityId, BcLabelTypeEnum labelType, Connection conn) throws ItemNotFoundException {
    BcLabelUsageDefinitionFilterBean filter = new BcLabelUsageDefinitionFilterBean();
    filter.setEzBuyerId(new Long(custId));
    filter.setEzFacilityId(new Long(facilityId));
    filter.setBcLabelTypeId(new Long(labelType.getId()));
    
    BcLabelUsageDefinitionBean result = null;
    // ItemNotFoundException from the exact query switches to the buyer-wide lookup, whose own
    // ItemNotFoundException propagates. Example: buyer 10 and facility 3, with only a
    // null-facility row for that label type, returns that row.
    try {
      result = (BcLabelUsageDefinitionBean) BcDaoFactory.getBcLabelUsageDefinitionDao().filterLoad(filter, conn).iterator().next(); 
    } catch (ItemNotFoundException infe) {
      // ok.  Match on buyer/labelType
      result = findByCustNullFacilityLabelType(custId, labelType, conn);
    }
    
    return result;
  }
  
  /**
   * Buyer-wide lookup on the same buyer and label type with a null facility column; the first row
   * is returned.
   */
  private static BcLabelUsageDefinitionBean findByCustNullFacilityLabelType(long custId, BcLabelTypeEnum labelType, Connection conn) throws ItemNotFoundException {
    BcLabelUsageDefinitionFilterBean filter = new BcLabelUsageDefinitionFilterBean();
    filter.setEzBuyerId(new Long(custId));
    // Clearing the value alone is not enough. IS_NULL makes this match only rows whose facility
    // column is null.
    filter.setEzFacilityId(null);
    filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
    filter.setBcLabelTypeId(new Long(labelType.getId()));
    
    return (BcLabelUsageDefinitionBean) BcDaoFactory.getBcLabelUsageDefinitionDao().filterLoad(filter, conn).iterator().next();
  }
  
  /**
   * Same two-step lookup as findByCustFacilityLabelType, but one filter and one DAO serve both
   * queries, and a single bean is returned: the first row of whichever query matched.
   */
  public static BcLabelUsageDefinitionBean findListByCustFacilityAndLabelType(long custId, long facId, BcLabelTypeEnum labelType, Connection conn) throws ItemNotFoundException {
    BcLabelUsageDefinitionFilterBean filter = new BcLabelUsageDefinitionFilterBean();
    filter.setEzBuyerId(new Long(custId));
    filter.setEzFacilityId(new Long(facId));
    filter.setBcLabelTypeId(new Long(labelType.getId()));
    Collection coll;
    BcLabelUsageDefinitionDao dao = BcDaoFactory.getBcLabelUsageDefinitionDao();
    try {
      coll = dao.filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      // Only the facility criterion changes, so buyer and label type carry over to the retry; an
      // ItemNotFoundException from this second query is not caught.
      filter.setEzFacilityId(null);
      filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
      coll = dao.filterLoad(filter, conn);
    }
    
    return (BcLabelUsageDefinitionBean) coll.iterator().next();
  }
   
  /**
   * No facility criterion is set here; the DAO is asked to order by template file before
   * filterLoad runs.
   */
  public static BcLabelUsageDefinitionBean[] findListByCustAndLabelType(long custId, BcLabelTypeEnum labelType, Connection conn) throws ItemNotFoundException {
    BcLabelUsageDefinitionFilterBean filter = new BcLabelUsageDefinitionFilterBean();
    filter.setEzBuyerId(new Long(custId));
    filter.setBcLabelTypeId(new Long(labelType.getId()));
    Collection coll;
    BcLabelUsageDefinitionDao dao = BcDaoFactory.getBcLabelUsageDefinitionDao();
    dao.setOrderByTemplateFileTx();
    coll = dao.filterLoad(filter, conn);
      
    Iterator iter = coll.iterator();
    // The array is sized from the collection and filled in iteration order, so element x is the
    // x-th row returned.
    BcLabelUsageDefinitionBean[] resultSet = new BcLabelUsageDefinitionBean[coll.size()];
    
    for (int x = 0; iter.hasNext(); x++) {
      resultSet[x] = (BcLabelUsageDefinitionBean) iter.next();
    }
    
    return resultSet;
  }
  
  /**
   * A null facId selects, through IS_NULL, only rows whose facility is null; otherwise the given
   * facility id goes on the filter.
   */
  public static BcLabelUsageDefinitionBean[] findListByCustAndFacility(long custId, Long facId, Connection conn) throws ItemNotFoundException {
    BcLabelUsageDefinitionFilterBean filter = new BcLabelUsageDefinitionFilterBean();
    filter.setEzBuyerId(new Long(custId));
    if (facId == null) {
        filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
    } else {
        filter.setEzFacilityId(facId);
    }
    BcLabelUsageDefinitionDao dao = BcDaoFactory.getBcLabelUsageDefinitionDao();
    dao.setOrderByTemplateFileTx();
    Collection coll = dao.filterLoad(filter, conn);
      
    Iterator iter = coll.iterator();
    BcLabelUsageDefinitionBean[] resultSet = new BcLabelUsageDefinitionBean[coll.size()];
    
    for (int x = 0; iter.hasNext(); x++) {
      resultSet[x] = (BcLabelUsageDefinitionBean) iter.next();
    }
    
    return resultSet;
  }
  
  /**
   * Reads the usage-definition view for one buyer, asks for ordering by facility name, facility id
   * and display order, then regroups the rows.
   */
  public static BcLabelUsageDefViewBean[] findListByCust(long custId, Connection conn) throws ItemNotFoundException {
    BcLabelUsageDefViewFilterBean filter = new BcLabelUsageDefViewFilterBean();
    filter.setEzBuyerId(new Long(custId));
    filter.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
    
    BcLabelUsageDefViewDao dao = BcDaoFactory.getBcLabelUsageDefViewDao();
    dao.setOrderByFacilityNm();
    dao.setOrderByEzFacilityId();
    dao.setOrderByDispOrderNo();
    
    Collection coll = dao.filterLoad(filter, conn);
      
    Iterator iter = coll.iterator();
    BcLabelUsageDefViewBean[] resultSet = new BcLabelUsageDefViewBean[coll.size()];
    
    for (int x = 0; iter.hasNext(); x++) {
      resultSet[x] = (BcLabelUsageDefViewBean) iter.next();
    }
    // Second array of the same length receives the rows in two passes; y is its next free slot.
    BcLabelUsageDefViewBean[] resultSet2 = new BcLabelUsageDefViewBean[resultSet.length];
    int y = 0;
    // definitions without a facility come first, with their facility name cleared
    for (int x = 0; x < resultSet.length; x++) {
        // Example: loaded order A(facility 5), B(null), C(facility 7), D(null) gives B, D, A, C,
        // and each group keeps its loaded order.
        if (resultSet[x].getEzFacilityId() == null) {
            // This changes the loaded bean itself, so callers see the cleared name.
            resultSet[x].setFacilityNm(null);
            resultSet2[y++] = resultSet[x];
            // Nulling the slot marks the row as placed, so the second pass skips it.
            resultSet[x] = null;
        }
    }
    // Remaining rows all have a facility; together the two passes fill every slot exactly once.
    for (int x = 0; x < resultSet.length; x++) {
        if (resultSet[x] != null) {
            resultSet2[y++] = resultSet[x];
        }
    }
    return resultSet2;
  }
  
    /**
     * Deletes each BcContSpecLabel row whose usage definition id is usageDefId. The two checked
     * exceptions involved are logged through Debug rather than thrown.
     */
    public static void removeChildRow(long usageDefId, Connection conn, User user) {
        // remove children BcContSpecLabelBeans
        try {
            BcContSpecLabelDao bcContSpecLabelDao = BcDaoFactory.getBcContSpecLabelDao();
            BcContSpecLabelFilterBean bcContSpecLabelFilterBean = new BcContSpecLabelFilterBean(); 
            bcContSpecLabelFilterBean.setBcLabelUsageDefinitionId(new Long(usageDefId));
            // An ItemNotFoundException from this load means there is nothing to delete; it is
            // logged as a warning and the method returns.
            Collection usageDefColl = bcContSpecLabelDao.filterLoad(bcContSpecLabelFilterBean, conn);
            Iterator usageDefCollIter = usageDefColl.iterator();
            while (usageDefCollIter.hasNext()) {
                BcContSpecLabelBean bcContSpecLabelBean = (BcContSpecLabelBean)usageDefCollIter.next();
                // A ChildRowExistsException on one row is logged as an error, and the loop goes on
                // to the next row.
                try {
                    bcContSpecLabelDao.remove(bcContSpecLabelBean,conn);
                } catch (ChildRowExistsException cree) {
                    Debug.println(Debug.ERROR,"could not find child row");
                }           
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING,"No Child Row in BC_CONT_SPEC_LABEL");
        }           
    }

  /**
   * This method and the create, remove, findByPrimaryKey and store methods below pass their
   * arguments straight to the usage definition DAO and pass its result and checked exceptions back
   * unchanged.
   */
  public static long create(BcLabelUsageDefinitionBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
    return BcDaoFactory.getBcLabelUsageDefinitionDao().create(bean, user, conn);
  }

  public static void remove(long pk, Connection conn) throws ChildRowExistsException {
    BcDaoFactory.getBcLabelUsageDefinitionDao().remove(pk, conn);
  }

  public static BcLabelUsageDefinitionBean findByPrimaryKey(long pk, Connection conn)  throws ItemNotFoundException {
    return BcDaoFactory.getBcLabelUsageDefinitionDao().load(pk, conn);
  }

  public static void store(BcLabelUsageDefinitionBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
    BcDaoFactory.getBcLabelUsageDefinitionDao().store(bean, user, conn);
  }
}
