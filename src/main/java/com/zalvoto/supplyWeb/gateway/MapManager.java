package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwMapBean;
import com.zalvoto.supplyWeb.dao.gw.GwMapDao;
import com.zalvoto.supplyWeb.dao.gw.GwMapFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.GwMap;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A manager to deal with generic mapping.
 */
public class MapManager {

    /**
     * Load a map.
     * 
     * @param mapId   the map ID
     * @param conn    the connection used to load the map
     * @throws ItemNotFoundException   if the map is not found
     * @return the map for the given ID
     */
    public static GwMapBean load(long mapId, Connection conn) throws ItemNotFoundException {
	GwMapDao dao = GwDaoFactory.getGwMapDao();
	return dao.load(mapId, conn);
    }

    /**
     * Lists all customer map.
     * 
     * @param customerBean The Customer Bean
     * @param conn the connection
     */
    public static Collection listCustomerMap(EzBuyerBean customerBean, Connection conn) throws ItemNotFoundException {
	// The filter sets the buyer ID and explicitly clears the supplier ID, so what comes back
	// depends on how the DAO treats a null supplier criterion.
	GwMapDao dao = GwDaoFactory.getGwMapDao();
	GwMapFilterBean filter = new GwMapFilterBean();
	filter.setEzBuyerId(new Long(customerBean.getPk()));
	filter.setEzSupplierId(null);
	return dao.filterLoad(filter, conn);
    }

    /**
     * Lists all duns list map
     * 
     * @param dunsListBean The Dunslist Bean
     * @param conn the connection
     */
    public static Collection listDunsListMap(EzSupplierBean dunsListBean, Connection conn) throws ItemNotFoundException {
	GwMapDao dao = GwDaoFactory.getGwMapDao();
	GwMapFilterBean filter = new GwMapFilterBean();
	// The mirror of listCustomerMap: the buyer ID is cleared and only the supplier key is set.
	filter.setEzBuyerId(null);
	filter.setEzSupplierId(new Long(dunsListBean.getPk()));
	return dao.filterLoad(filter, conn);
    }

    /**
     * Load all map which meet given criteria.
     * 
     * @param filter  the criteria
     * @param conn    the connection
     * @throws ItemNotFoundException   if no maps found
     * @return a list of map
     */
    public static Collection loadMapByFilter(GwMapFilterBean filter, Connection conn) throws ItemNotFoundException {
	GwMapDao dao = GwDaoFactory.getGwMapDao();
	return dao.filterLoad(filter, conn);
    }

    public static Collection listMapBeans(GwMapFilterBean filterBean, Connection connection) throws ItemNotFoundException {
        return loadMapByFilter(filterBean, connection);
    }
    
    /**
     * Each map bean is wrapped in a new GwMap with only mapBean set, keeping the loader's order.
     * Any ItemNotFoundException from the filter load passes straight through.
     */
    public static Collection listMaps(GwMapFilterBean filterBean, Connection connection) throws ItemNotFoundException {
        Collection mapBeans = listMapBeans(filterBean, connection);
        // The list is presized to the number of beans, since there is exactly one GwMap per bean.
        Collection maps = new ArrayList(mapBeans.size());
        for (Iterator i = mapBeans.iterator(); i.hasNext();) {
            GwMapBean mapBean = (GwMapBean) i.next();
            GwMap map = new GwMap();
            map.mapBean = mapBean;
            maps.add(map);
        }
        return maps;
    }
    
    /**
     * Update the given map.
     * 
     * @param mapBean		the map
     * @param user		the user updating the map
     * @param connection	a connection to the sWeb database.
     * @throws ItemAlreadyExistsException
     * @return  true if success
     */
    public static boolean updateMap(GwMapBean mapBean, User user, Connection connection) throws ItemAlreadyExistsException {
        // The outcome is returned exactly as the DAO's store call gives it.
        return GwDaoFactory.getGwMapDao().store(mapBean, user, connection);
    }

    /**
     * Add a map.
     * 
     * @param mapBean           the map
     * @param user              the user adding the map
     * @param connection   	a connection to the database
     * @throws ItemAlreadyExistsException 
     * @return the ID of the new row
     */
    public static long addMap(GwMapBean mapBean, User user, Connection connection) throws ItemAlreadyExistsException {
        return GwDaoFactory.getGwMapDao().create(mapBean, user, connection);
    }

    /**
     * Delete the map with the given ID.
     * 
     * @param mapId               the map ID
     * @param connection          the connection to the database
     * @throws ChildRowExistsException
     * @return true if successful
     */
    public static boolean deleteMap(long mapId, Connection connection) throws ChildRowExistsException {
        return GwDaoFactory.getGwMapDao().remove(mapId, connection);
    }

    /**
     * Unboxes the ID, so a null mapId throws NullPointerException before any database call.
     */
    public static boolean deleteMap(Long mapId, Connection connection) throws ChildRowExistsException {
        return deleteMap(mapId.longValue(), connection);
    }
    
}
