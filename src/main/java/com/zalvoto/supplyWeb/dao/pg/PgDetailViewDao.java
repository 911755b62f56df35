/*
 * Declares read-only access to PG detail view rows, implemented by PgDetailViewDaoImpl: full or
 * filtered loads into a collection, a filtered row count, an order-by clause that builds up across
 * calls, and paging settings that shape the next load.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PgDetailViewDao
{
	
    public Collection load(Connection con) throws ItemNotFoundException;
    
    public Collection filterLoad(PgDetailViewFilterBean in, Connection con) throws ItemNotFoundException;

	/**
	 * Returns how many rows the filter matches without building beans for them.
	 */
	public long filterLoadCount(PgDetailViewFilterBean in, Connection con) throws ItemNotFoundException;

    public String getOrderBy();
    public void resetOrderBy();
    
    /**
     * The no-argument setters sort ascending, and the int overloads take a LoadOrder direction.
     * Each call adds its column to the clause in call order until resetOrderBy.
     */
    public void setOrderByPtBuyerPartMstrId();    public void setOrderByPgDetailId();    public void setOrderByPgHeaderId();    public void setOrderByEzUserContactId();    public void setOrderByProductGroupNm();    public void setOrderByProductGroupTx();    public void setOrderByPtBuyerPartMstrId(int direction);    public void setOrderByPgDetailId(int direction);    public void setOrderByPgHeaderId(int direction);    public void setOrderByEzUserContactId(int direction);    public void setOrderByProductGroupNm(int direction);    public void setOrderByProductGroupTx(int direction);
    /**
     * The start row is 1-based and goes back to 1 after each load. A load count of 0 means no
     * limit.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int iStart);
    
    public int getLoadCount();
    public void setLoadCount(int iCount);
    
    public int getLoadQueryCount();
    public void resetLoadVariables();

}
