/*
 * Declares read-only access to rows selected through RlHighFabMatCumAllViewFilterBean: a full
 * load, a filtered load and a filtered count. Each runs on a caller-supplied Connection and may
 * throw ItemNotFoundException. Sort order, a start index and a row count are settable state kept
 * between calls, alongside reset methods for the order and the load variables. No create, store or
 * delete operation is declared.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlHighFabMatCumAllViewDao {

    public Collection load(Connection con) throws ItemNotFoundException;
    
    public Collection filterLoad(RlHighFabMatCumAllViewFilterBean filter, Connection con) throws ItemNotFoundException;
    
    /**
     * Returns the count as a long rather than a Collection, for the same filter type that
     * filterLoad takes.
     */
    public long filterLoadCount(RlHighFabMatCumAllViewFilterBean filter, Connection con) throws ItemNotFoundException;
    
    public String getOrderBy();

    public void resetOrderBy();

    /**
     * Each sortable column has a pair of setters, one with no arguments and one taking an int
     * direction, whose accepted values are fixed by the implementing class.
     */
    public void setOrderByRlDemandId();

    public void setOrderByEzFacilityId();

    public void setOrderByFacilityNm();

    public void setOrderByEzShipToId();

    public void setOrderByShipToNm();

    public void setOrderByEzShipFromId();

    public void setOrderByShipFromNm();

    public void setOrderByPtBuyerPartMstrId();

    public void setOrderByBuyerPartNoTx();

    public void setOrderByPartDescrTx();
    
    public void setOrderByModelYearKeyTx();
    
    public void setOrderByPoNoKeyTx();
    
    public void setOrderByEngLevelKeyTx();
    
    public void setOrderByCumFabQty();

    public void setOrderByCumMaterialQty();

    public void setOrderByCumFabDt();

    public void setOrderByCumMaterialDt();

    public void setOrderByCumMatReleaseNoTx();

    public void setOrderByCumFabReleaseNoTx();

    public void setOrderByEzBuyerId();

    public void setOrderByEzBuyerSupplierId();

    public void setOrderByBuyerSupplierNm();

    public void setOrderByRlDemandId(int direction);

    public void setOrderByEzFacilityId(int direction);

    public void setOrderByFacilityNm(int direction);

    public void setOrderByEzShipToId(int direction);

    public void setOrderByShipToNm(int direction);

    public void setOrderByEzShipFromId(int direction);

    public void setOrderByShipFromNm(int direction);

    public void setOrderByPtBuyerPartMstrId(int direction);

    public void setOrderByBuyerPartNoTx(int direction);

    public void setOrderByPartDescrTx(int direction);
    
    public void setOrderByModelYearKeyTx(int direction);
    
    public void setOrderByPoNoKeyTx(int direction);
    
    public void setOrderByEngLevelKeyTx(int direction);

    public void setOrderByCumFabQty(int direction);

    public void setOrderByCumMaterialQty(int direction);

    public void setOrderByCumFabDt(int direction);

    public void setOrderByCumMaterialDt(int direction);

    public void setOrderByCumMatReleaseNoTx(int direction);

    public void setOrderByCumFabReleaseNoTx(int direction);

    public void setOrderByEzBuyerId(int direction);

    public void setOrderByEzBuyerSupplierId(int direction);

    public void setOrderByBuyerSupplierNm(int direction);

    /**
     * Start index and count are plain int properties; how a load applies them is left to the
     * implementing class.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int index);

    public int getLoadCount();

    public void setLoadCount(int count);

    //Statistics useful for filterLoads.
    public int getLoadQueryCount();
  
    public void resetLoadVariables();

    
}
