package com.zalvoto.supplyWeb.barcode.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcSuppTmpltLayoutXrefBean;
import com.zalvoto.supplyWeb.dao.bc.BcSuppTmpltLayoutXrefFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Static-only manager for supplier template layout cross-references.
 */
public class BarCodeSupplierTemplateLayoutXrefManager {
  private BarCodeSupplierTemplateLayoutXrefManager() {
  }

    public static long create(BcSuppTmpltLayoutXrefBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
      return BcDaoFactory.getBcSuppTmpltLayoutXrefDao().create(bean, user, conn);
    }

    public static BcSuppTmpltLayoutXrefBean findByPrimaryKey(long id, Connection conn) throws ItemNotFoundException {
      return BcDaoFactory.getBcSuppTmpltLayoutXrefDao().load(id, conn);
    }

    public static boolean remove(long id, Connection conn) throws ChildRowExistsException {
      return BcDaoFactory.getBcSuppTmpltLayoutXrefDao().remove(id, conn);
    }
        
    /**
     * Ids are deleted in batches of at most 950 per DAO call. Example: 1900 ids give two calls of
     * 950. Unlike the layout manager, the && short-circuits, so once a batch returns false, later
     * batches still loop but make no DAO call. An empty array returns true.
     */
    public static boolean remove(long[] ids, Connection conn) throws ChildRowExistsException {
        boolean result = true;
        for (int x = 0; x < ids.length;) {
            Collection idColl = new ArrayList();
            while (idColl.size() < 950 && x < ids.length) {
                idColl.add(new Long(ids[x++]));
            }
            
            if (idColl.size() > 0) {
                result = result && BcDaoFactory.getBcSuppTmpltLayoutXrefDao().remove(idColl, conn);
            }
        }
        
        return result;
    }
        
    
    public static boolean store(BcSuppTmpltLayoutXrefBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
      return BcDaoFactory.getBcSuppTmpltLayoutXrefDao().store(bean, user, conn);
    }

  /**
   * Find supplier to template layout xref entries by ez supplier id
   * 
   * @param suppBean The supplier to search for.  May not be null.
   * 
   * @return BcSuppTmpltLayoutXrefBean[] The result set
   * 
   * @throws ItemNotFoundException If no rows are found
   */
  public static BcSuppTmpltLayoutXrefBean[] findListBySupplier(EzSupplierBean suppBean, Connection conn) throws ItemNotFoundException {
    BcSuppTmpltLayoutXrefFilterBean filter = new BcSuppTmpltLayoutXrefFilterBean();
    filter.setEzSupplierId(new Long(suppBean.getPk()));
    Collection coll = BcDaoFactory.getBcSuppTmpltLayoutXrefDao().filterLoad(filter, conn);
    
    return (BcSuppTmpltLayoutXrefBean[]) coll.toArray(new BcSuppTmpltLayoutXrefBean[coll.size()]);
  }
  
  /**
   * Find supplier to template layout xref entries by ez supplier id and <code>EZ_SHIP_FROM_ID</code>
   * 
   * @param suppBean The supplier to search for.  May not be null.
   * 
   * @param shipFromId The ez ship from id to look for.  May be null.
   * 
   * @return BcSuppTmpltLayoutXrefBean[] The result set
   * 
   * @throws ItemNotFoundException If no rows are found
   */
  public static BcSuppTmpltLayoutXrefBean[] findListBySuppAndShipFromId(EzSupplierBean suppBean, Long shipFromId, Connection conn) throws ItemNotFoundException {
    BcSuppTmpltLayoutXrefFilterBean filter = new BcSuppTmpltLayoutXrefFilterBean();
    filter.setEzSupplierId(new Long(suppBean.getPk()));
    // A null shipFromId means matching only rows whose ship-from column is null. It does not mean
    // any ship-from.
    if (shipFromId == null) {
        filter.setOpEzShipFromId(FilterBeanOp.IS_NULL);
    } else {
        filter.setEzShipFromId(shipFromId);
    }
    Collection coll = BcDaoFactory.getBcSuppTmpltLayoutXrefDao().filterLoad(filter, conn);
    
    return (BcSuppTmpltLayoutXrefBean[]) coll.toArray(new BcSuppTmpltLayoutXrefBean[coll.size()]);
  }
  
  /**
   * Find supplier to template layout xref entries by ez supplier id, ez ship from id and label usage definition id using the following logic
   * <ul>
   * <li>Look for the most granular match (supplier, ship fr, usage def).</li>
   * <li>If none found, look for more general match (supplier, usage def [<code>EZ_SHIP_FR_ID</code> is null]).</li>
   * </ul>
   * 
   * @param suppBean The supplier to search for.  May not be null.
   * 
   * @param shipFromId The facility id to look for.  May not be null.
   * 
   * @param usageDefId The label usage def id to look for
   * 
   * @return BcSuppTmpltLayoutXrefBean The first template layout xref entry found.
   * 
   * @throws ItemNotFoundException If neither of the logic queries yields result(s).
   */
  public static BcSuppTmpltLayoutXrefBean findBySuppShipFromAndUsageDef(EzSupplierBean suppBean, long shipFromId, long usageDefId, Connection conn) throws ItemNotFoundException {
    BcSuppTmpltLayoutXrefFilterBean filter = new BcSuppTmpltLayoutXrefFilterBean();
    filter.setEzSupplierId(new Long(suppBean.getPk()));
    filter.setEzShipFromId(new Long(shipFromId));
    filter.setBcLabelUsageDefinitionId(new Long(usageDefId));

    BcSuppTmpltLayoutXrefBean bean = null;
    try {
        bean = (BcSuppTmpltLayoutXrefBean) BcDaoFactory.getBcSuppTmpltLayoutXrefDao().filterLoad(filter, conn).iterator().next(); 
    } catch (ItemNotFoundException infe) {
        // The fallback clears the value and sets IS_NULL, so it matches the supplier-wide row for
        // this usage definition. Only ItemNotFoundException triggers the retry.
        filter.setEzShipFromId(null);
        filter.setOpEzShipFromId(FilterBeanOp.IS_NULL);
        try {
            bean = (BcSuppTmpltLayoutXrefBean)BcDaoFactory.getBcSuppTmpltLayoutXrefDao().filterLoad(filter, conn).iterator().next();
        } catch (ItemNotFoundException infe2) {
            throw infe2;
        }
    }
    return bean;
  }
  
  /**
   * Overload with a boxed ship-from and no fallback. Passing null only sets a null value, without
   * IS_NULL, so how the filter treats it depends on the filter bean.
   */
  public static BcSuppTmpltLayoutXrefBean findBySuppShipFromAndUsageDef(EzSupplierBean suppBean, Long shipFromId, long usageDefId, Connection conn) throws ItemNotFoundException {
    BcSuppTmpltLayoutXrefFilterBean filter = new BcSuppTmpltLayoutXrefFilterBean();
    filter.setEzSupplierId(new Long(suppBean.getPk()));
    filter.setEzShipFromId(shipFromId);
    filter.setBcLabelUsageDefinitionId(new Long(usageDefId));

    // When several rows match, the first one from the DAO is returned.
    BcSuppTmpltLayoutXrefBean bean = (BcSuppTmpltLayoutXrefBean) BcDaoFactory.getBcSuppTmpltLayoutXrefDao().filterLoad(filter, conn).iterator().next(); 
    
    return bean;
  }
  
    /**
     * Find supplier to template layout xref entries via usage def
     * 
     * @param ludBn The usage definition to search for.
     * @param conn The connection to the database
     * 
     * @return The <code>BcSuppTmpltLayoutXrefBean[]</code> if found
     * 
     * @throws ItemNotFoundException If the record is not found in the database
     */
    public static BcSuppTmpltLayoutXrefBean[] findByLabelUsageDef(BcLabelUsageDefinitionBean ludBn, Connection conn) throws ItemNotFoundException {
        BcSuppTmpltLayoutXrefFilterBean xrefFilt = new BcSuppTmpltLayoutXrefFilterBean();
        // Matches on the usage definition alone, across all suppliers and ship-from locations.
        xrefFilt.setBcLabelUsageDefinitionId(new Long(ludBn.getPk()));
        Collection coll = BcDaoFactory.getBcSuppTmpltLayoutXrefDao().filterLoad(xrefFilt,conn);
        
        return (BcSuppTmpltLayoutXrefBean[])coll.toArray(new BcSuppTmpltLayoutXrefBean[coll.size()]);
    }
}
