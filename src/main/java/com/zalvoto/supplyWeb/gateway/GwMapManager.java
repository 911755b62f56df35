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
 * This class is used to access <code>GwMap</code>
 * data via the various DAOs.
 *
 */
public class GwMapManager {

	/**
	 * Method to load the Gateway Map bean from the database
	 *
	 * @param mapBeanId is the map Bean Id
	 * @param conn is a valid <code>Connection</code>
	 * @return <code>GwMapBean</code> the map bean
	 * @throws ItemNotFoundException if the map bean cannot be found
	 */
	public static GwMapBean load(long mapBeanId, Connection conn) 
	    throws ItemNotFoundException {
		// Loads by primary key and throws ItemNotFoundException when there is no row.
		GwMapDao dao = GwDaoFactory.getGwMapDao();
		return dao.load(mapBeanId , conn);	
	}
	
	/**
	 * Method to return all the maps for a buyer (Customer)
	 *
	 * @param customerId is the EzBuyerBean
	 * @param conn is a valid <code>Connection</code>
	 * @return <code>Collection</code> of <code>GwMapBean</code>s
	 * @throws ItemNotFoundException if no maps are found
	 */
	public static Collection listCustomerMap(EzBuyerBean customerId , Connection conn) 
	    throws ItemNotFoundException {
		GwMapDao dao = GwDaoFactory.getGwMapDao();
		GwMapFilterBean filter = new GwMapFilterBean();
		// The supplier id is cleared explicitly so that only buyer-owned maps are matched.
		filter.setEzBuyerId(new Long(customerId.getPk())); 
		filter.setEzSupplierId(null);
		return dao.filterLoad(filter, conn);	
	}

    /**
     * Method to return all the maps for a Supplier (DunsList).
     *
     * @param dunsListId is the EzSupplierBean
     * @param conn is a valid <code>Connection</code>
     * @return <code>Collection</code> of <code>GwMapBean</code>s
     * @throws ItemNotFoundException if no maps are found
     */
    public static Collection listDunsListMap(EzSupplierBean dunsListId , Connection conn) 
        throws ItemNotFoundException {
        GwMapDao dao = GwDaoFactory.getGwMapDao();
        GwMapFilterBean filter = new GwMapFilterBean();
        // The buyer id is cleared explicitly so that only supplier-owned maps are matched.
        filter.setEzBuyerId(null);
        filter.setEzSupplierId(new Long(dunsListId.getPk()));               
        return dao.filterLoad(filter, conn);    
    }	

 
	/**
		   * Method to return all the maps that match the filter
		   *
		   * @param filter is the GwMapFilterBean
		   * @param conn is a valid <code>Connection</code>
		   * @return <code>Collection</code> of <code>GwMapBean</code>s
		   * @throws ItemNotFoundException if no maps are found
		   */
		  public static Collection loadMapByFilter(GwMapFilterBean filter, Connection conn) 
			  throws ItemNotFoundException {
			  GwMapDao dao = GwDaoFactory.getGwMapDao();
			  return dao.filterLoad(filter, conn);	
		  }
      
      /**
     * Method to return all the map beans that match the filter
     *
     * @param filterBean is the <code>GwMapFilterBean</code>
     * @param connection is a valid <code>Connection</code>.
     * @return a collection <code>GwMapBean</code>s
     * @throws ItemNotFoundException if no maps are found
     */
	public static Collection listMapBeans(GwMapFilterBean filterBean, Connection connection)
		throws ItemNotFoundException
	{
		// Kept as an alias so both method names go through one filter query.
		return loadMapByFilter(filterBean, connection);
	}

      /**
     * Method to return a list of mapping objects based on the filter
     *
     * @param filterBean is the <code>GwMapFilterBean</code>
     * @param connection is a valid <code>Connection</code>.
     * @return a collection of <code>GwMap</code>s
     * @throws ItemNotFoundException if no maps are found
     */
    public static Collection listMaps(GwMapFilterBean filterBean, Connection connection)
        throws ItemNotFoundException
    {
        Collection mapBeans = listMapBeans(filterBean, connection);
        // Sized to the bean count because exactly one GwMap wrapper is built for each bean.
        Collection maps = new ArrayList(mapBeans.size());
        Iterator i = mapBeans.iterator();
        while(i.hasNext())
        {
            GwMapBean mapBean = (GwMapBean)i.next();
            GwMap map = new GwMap();
            // Each wrapper holds the bean object itself, so changes made through the map change
            // the loaded bean.
            map.mapBean = mapBean;
            maps.add(map);
        }
        return maps;
    }
	
	/**
	 * Store the map bean to the database.
	 *
	 * @param mapBean is the <code>GwMapBean</code> to be updated.
	 *
	 * @param user is the current user
	 * @param connection is a valid <code>Connection</code>.
	 * @throws ItemAlreadyExistsException if the map clashes with an existing one.
	 */
	public static boolean updateMap(GwMapBean mapBean, User user, Connection connection)
		throws ItemAlreadyExistsException {
		// The boolean result from the DAO store call is handed back to the caller unchanged.
		return GwDaoFactory.getGwMapDao().store(mapBean, user, connection);
	}

	/**
	 * Add a map.
	 *
	 * @param mapBean is the <code>GwMapBean</code> to be added.
	 *
	 * @param user is the current user
	 * @param connection is a valid <code>Connection</code>.
	 * @return the <code>getPk()</code> of the new <b>GwMapBean</b>.
	 *
	 * @throws ItemAlreadyExistsException if the map already exists.
	 */
	public static long addMap(GwMapBean mapBean, User user, Connection connection)
		throws ItemAlreadyExistsException
	{
		// Returns the generated primary key of the new map row.
		return GwDaoFactory.getGwMapDao().create(mapBean, user, connection);
	}

	/**
	 * Delete a map
	 *
	 * @param mapId is the <code>getPk()</code> of the map to be removed.
	 *
	 * @param connection is a valid <code>Connection</code>.
	 *
	 * @return <code>true</code> if a map was removed <code>false</code> otherwise
	 *
	 * @throws ChildRowExistsException if the map cannot be deleted because it is referenced in another
     * table.
	 */
	public static boolean deleteMap(long mapId, Connection connection)
		throws ChildRowExistsException
	{
		return GwDaoFactory.getGwMapDao().remove(mapId, connection);
	}

    /**
     * See deleteMap(long mapId, Connection connection).
     */
    public static boolean deleteMap(Long mapId, Connection connection)
        throws ChildRowExistsException
    {
        // A null mapId throws NullPointerException when it is unboxed here.
        return deleteMap(mapId.longValue(), connection);
    }
	
}
