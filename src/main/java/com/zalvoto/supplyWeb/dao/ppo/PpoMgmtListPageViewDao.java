/*
 * Declares the contract for reading PpoMgmtListPageView beans over a JDBC Connection that the
 * caller supplies. Callers can load everything, load through a PpoMgmtListPageViewFilterBean, or
 * count the filtered rows. The ordering and load-index setters hold state on the DAO instance, and
 * resetOrderBy and resetLoadVariables exist to clear that state between uses.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO Bean.
 */
public interface PpoMgmtListPageViewDao
{


    // Object Load Functions

    /**
     * Returns a collection containing all PpoMgmtListPageViewBeans.
     */
    public Collection load(Connection con)
    throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    /**
     * Returns a collection containing all PpoMgmtListPageViewBeans
     * filtered by the filter parameter.
     */
    public Collection filterLoad(PpoMgmtListPageViewFilterBean filter, Connection con)
    throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    /**
     * Takes the same filter as filterLoad but returns a long count instead of the beans, and
     * declares the same ItemNotFoundException.
     */
    public long filterLoadCount(PpoMgmtListPageViewFilterBean filter, Connection con)
    throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;



    // ORDER BY Functions

    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByPpoHeaderId();

    public void setOrderByPgHeaderId();

    public void setOrderByEzBuyerSupplierId();

    public void setOrderByEzFacilityId();

    public void setOrderByEzShipToId();

    public void setOrderByPtBuyerPartMstrId();

    public void setOrderByPpoStatusId();

	public void setOrderByCreateTs();

	public void setOrderByRejectedCnt();

	public void setOrderByOpenNoneRejectedCnt();



    /**
     * These overloads add an int direction, and this interface defines no valid direction values.
     */
    public void setOrderByPpoHeaderId(int direction);

    public void setOrderByPgHeaderId(int direction);

    public void setOrderByEzBuyerSupplierId(int direction);

    public void setOrderByEzFacilityId(int direction);

    public void setOrderByEzShipToId(int direction);

    public void setOrderByPtBuyerPartMstrId(int direction);

    public void setOrderByPpoStatusId(int direction);

	public void setOrderByCreateTs(int direction);

	public void setOrderByRejectedCnt(int direction);

	public void setOrderByOpenNoneRejectedCnt(int direction);




    // Query Parameter Functions

    public int getLoadStartIndex();

    /**
     * This interface places no bounds on the start index or count, so checking them is left to
     * implementations.
     */
    public void setLoadStartIndex(int startIndex);

    public int getLoadCount();

    public void setLoadCount(int count);

    public int getLoadQueryCount();

    /**
     * Resets all load variables back to their defaults.
     */
    public void resetLoadVariables();
}
