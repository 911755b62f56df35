package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.po.PoBlanketDetailListViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketInfoViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketLevelDao;
import com.zalvoto.supplyWeb.dao.po.PoBlanketLevelFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketListViewDao;
import com.zalvoto.supplyWeb.dao.po.PoBlanketListViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketPriceDao;
import com.zalvoto.supplyWeb.dao.po.PoBlanketPriceFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktDetailAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktHeaderAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;

import java.sql.Connection;
import java.util.Collection;

/**
 * manager class for the web blanket PO pages.
 */
public class WebBlanketPOManager {

    /**
     * All lookups are static; instances carry no state.
     */
    public WebBlanketPOManager() {
    }

    /**
     * Find all PoBlanketListView that match the filter passed in.
     * @param poBlanketListViewFB   the filter bean to find all the poblanketlistviewbean for 
     * @param conn      The connection to get the EzBeans data from.
     * @param user      The user the data is loaded for
     * @return A Collection of PoBlanketListViewBean
     * @throws ItemNotFoundException if no elements meet this filter
     */
    public static Collection findPoBlanketListViewBeanColl(PoBlanketListViewFilterBean poBlanketListViewFB, 
                                                          Connection conn, User user)
                                            throws ItemNotFoundException {
        // Takes a fresh list-view dao from the factory for this user on each call, so no paging
        // settings apply. Use findPoBlanketListViewBeanCollDao when the dao must be configured
        // first.
        return PoDaoFactory.getPoBlanketListViewDao(user).filterLoad(poBlanketListViewFB, conn);
    }
    
    /**
     * Find all PoBlanketListView that match the filter passed in, using the given dao.
     * @param poBlanketListViewFB   the filter bean to find all the poblanketlistviewbean for 
     * @param dao       The dao used to load the data.
     * @param conn      The connection to get the EzBeans data from.
     * @param user      The user the data is loaded for
     * @return A Collection of PoBlanketListViewBean
     * @throws ItemNotFoundException if no elements meet this filter
     */
    public static Collection findPoBlanketListViewBeanCollDao(
                              PoBlanketListViewFilterBean poBlanketListViewFB,
                              PoBlanketListViewDao dao,
                              Connection conn, 
                              User user) throws ItemNotFoundException {
        // The caller owns the dao and any load count or start index set on it. The user argument
        // is not used here; the dao was already chosen for a user when it was made.
        return dao.filterLoad(poBlanketListViewFB, conn);
    }
    
    /**
     * Find the PoBlanketInfoView that match the filter passed in.
     * @param poBlanketInfoViewFB   the filter bean to find all the poblanketInfoViewbean for 
     * @param conn      The connection to get the EzBeans data from.
     * @param user      The user the data is loaded for
     * @return A Collection of PoBlanketInfoViewBean
     * @throws ItemNotFoundException if no elements meet this filter
     */
    public static Collection findPoBlanketInfoViewBeanColl(PoBlanketInfoViewFilterBean poBlanketInfoViewFB, 
                                                          Connection conn, User user)
                                             throws ItemNotFoundException {
        // Returns every matching row. Callers wanting one record take the first element
        // themselves.
        return PoDaoFactory.getPoBlanketInfoViewDao(user).filterLoad(poBlanketInfoViewFB, conn);
                                            
    }
    
    /**
     * Based on the PoBlanketHeaderId, the PoBlanket Header dao will return. 
     * @param poBlanketHeaderId the id of the header to load
     * @param sql_conn the connection to get the data from
     * @param user the user the data is loaded for
     * @return fully loaded PoBlanketHeaderBean     
     * @throws ItemNotFoundException if we did not find exactly one item
     */
        
    public static PoBlanketHeaderBean findPoBlanketHeaderBean(Long poBlanketHeaderId,                                                                
                                                                Connection sql_conn,                
                                                                User user)
                                    throws ItemNotFoundException {   
          
        // Loads by primary id rather than by filter. Per the contract above, it throws
        // ItemNotFoundException unless exactly one header matches.
        return PoDaoFactory.getPoBlanketHeaderDao(user).load(poBlanketHeaderId, sql_conn);        
    } 
    
    /**
     * Find all PoBlnktHeaderAdjustment that match the filter passed in.
     * @param poBlnktHeaderAdjustmentFB   the filter bean to find all the poblanketHeaderadjbean for 
     * @param conn                        the connection to get the EzBeans data from.
     * @return A Collection of PoBlnktHeaderAdjustmentBean
     * @throws ItemNotFoundException if no elements meet this filter
     */
    public static Collection findPoBlnktHeaderAdjustmentBean(PoBlnktHeaderAdjustmentFilterBean poBlnktHeaderAdjustmentFB,                                  
                                                        Connection conn)
                                            throws ItemNotFoundException {
        // Unlike the list and info views, this dao is obtained without a user, so results are not
        // selected per user here.
        return PoDaoFactory.getPoBlnktHeaderAdjustmentDao().filterLoad(poBlnktHeaderAdjustmentFB, conn);
    }
    
    
    /**
     * Find all PoBlanketDetailListView that match the filter passed in.
     * @param poBlanketDetailListViewFB   the filter bean to find all the poblanketDListViewbean for 
     * @param conn      The connection to get the EzBeans data from.
     * @return A Collection of PoBlanketDetailListViewBean
     * @throws ItemNotFoundException if no elements meet this filter
     */
    public static Collection findPoBlanketDetailListViewBeanColl(PoBlanketDetailListViewFilterBean poBlanketDetailListViewFB,                                                                                                        
                                                                Connection conn) throws ItemNotFoundException {
        // Obtained without a user, like the other detail-level lookups below.
        return PoDaoFactory.getPoBlanketDetailListViewDao().filterLoad(poBlanketDetailListViewFB, conn);
    }
    
    
    /**
     * Find all PoBlanketPriceBean that match the filter passed in, ordered by effective date.
     * @param poBlanketPriceFB   the filter bean to find all the poblanketpriceBean for 
     * @param conn      The connection to get the EzBeans data from.
     * @return A Collection of PoBlanketPriceBean
     * @throws ItemNotFoundException if no elements meet this filter
     */
    public static Collection findPoBlanketPriceBeanColl(PoBlanketPriceFilterBean poBlanketPriceFB,
                                                        Connection conn) 
                                                throws ItemNotFoundException {
        // The ordering is set on the dao instance just taken from the factory, before filterLoad.
        // Callers rely on ascending effective date; the facade treats the last element as the
        // latest price.
        PoBlanketPriceDao poBlanketPriceDao = PoDaoFactory.getPoBlanketPriceDao();
        // Must come before filterLoad, or the ordering does not apply to this load.
        poBlanketPriceDao.setOrderByEffectiveDt(LoadOrder.ASC);
        return poBlanketPriceDao.filterLoad(poBlanketPriceFB, conn);
    }
    
    /**
     * Find all PoBlanketLevelBean that match the filter passed in, ordered by effective date.
     * @param poBlanketLevelFB   the filter bean to find all the poblanketlevelBean for 
     * @param conn      The connection to get the EzBeans data from.
     * @return A Collection of PoBlanketLevelBean
     * @throws ItemNotFoundException if no elements meet this filter
     */
    public static Collection findPoBlanketLevelBeanColl(PoBlanketLevelFilterBean poBlanketLevelFB, 
                                                        Connection conn)
                                                  throws ItemNotFoundException {
        // Same pattern as the price lookup: order by effective date before loading.
        PoBlanketLevelDao poBlanketLevelDao = PoDaoFactory.getPoBlanketLevelDao();
        poBlanketLevelDao.setOrderByEffectiveDt(LoadOrder.ASC);
        return poBlanketLevelDao.filterLoad(poBlanketLevelFB, conn);
    }
    
    /**
     * Find the  PoBlanketDetailViewBean that match the filter passed in.
     * @param poBlanketDetailViewFB   the filter bean to find the poblanketDViewbean for 
     * @param conn      The connection to get the EzBeans data from.
     * @return A Collection of PoBlanketDetailViewBean
     * @throws ItemNotFoundException if no elements meet this filter
     */
    public static Collection findPoBlanketDetailViewBeanColl(PoBlanketDetailViewFilterBean poBlanketDetailViewFB,                                                                                                        
                                                             Connection conn) throws ItemNotFoundException {
        // Normally one row per detail id. The facade keeps only the first element.
        return PoDaoFactory.getPoBlanketDetailViewDao().filterLoad(poBlanketDetailViewFB, conn);
    }
    
    /**
     * Find all PoBlnktDetailAdjustmentBean that match the filter passed in.
     * @param poBlnktDetailAdjustmentFB   the filter bean to find all the Pobladdetailadjbean for 
     * @param conn      The connection to get the EzBeans data from.
     * @return  collection of PoBlnktDetailAdjustmentBean 
     * @throws ItemNotFoundException if no elements meet this filter
     */
    public static Collection findPoBlnktDetailAdjustmentBean(PoBlnktDetailAdjustmentFilterBean poBlnktDetailAdjustmentFB,                                                                                                                      
                                                             Connection conn) throws ItemNotFoundException {
        // Returns every adjustment row for the filter. An empty match surfaces as
        // ItemNotFoundException rather than an empty collection.
        return PoDaoFactory.getPoBlnktDetailAdjustmentDao().filterLoad(poBlnktDetailAdjustmentFB, conn);
    }
    
    
}
