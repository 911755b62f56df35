/*
 * Declares how shipper-header security-view rows are read over a caller's Connection: a full load,
 * a filtered load and a filtered count. Sort order and a paging window are set on the DAO before a
 * load. Each sort column has a plain setter and one taking a direction.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScShipperHdrSecurityViewDao {


    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad(ScShipperHdrSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;

    public long filterLoadCount(ScShipperHdrSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;
    
    public String getOrderBy();
    
    public void resetOrderBy();

    public void setOrderByScShipperHdrId();
    public void setOrderByEzSupplierId();
    public void setOrderByEzShipAssnId();
    public void setOrderByEzBuyerId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByEzFacilityId();
    public void setOrderByEzShipToId();
    public void setOrderByEzShipFromId();


    public void setOrderByScShipperHdrId(int direction);
    public void setOrderByEzSupplierId(int direction);
    public void setOrderByEzShipAssnId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByEzShipFromId(int direction);

    /**
     * The start index and count set the paging window for later loads, and resetLoadVariables
     * clears it along with the query count.
     */
    public int getLoadStartIndex();

 	public void setLoadStartIndex(int startIndex);

	public int getLoadCount();

	public void setLoadCount(int count);

	public int getLoadQueryCount();

	public void resetLoadVariables();

}
