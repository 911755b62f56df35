package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlHighFabMatCumAllViewDao {

    public Collection load(Connection con) throws ItemNotFoundException;
    
    public Collection filterLoad(RlHighFabMatCumAllViewFilterBean filter, Connection con) throws ItemNotFoundException;
    
    public long filterLoadCount(RlHighFabMatCumAllViewFilterBean filter, Connection con) throws ItemNotFoundException;
    
    public String getOrderBy();

    public void resetOrderBy();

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

    public void setOrderByRlDemandId(int order);

    public void setOrderByEzFacilityId(int order);

    public void setOrderByFacilityNm(int order);

    public void setOrderByEzShipToId(int order);

    public void setOrderByShipToNm(int order);

    public void setOrderByEzShipFromId(int order);

    public void setOrderByShipFromNm(int order);

    public void setOrderByPtBuyerPartMstrId(int order);

    public void setOrderByBuyerPartNoTx(int order);

    public void setOrderByPartDescrTx(int order);
    
    public void setOrderByModelYearKeyTx(int order);
    
    public void setOrderByPoNoKeyTx(int order);
    
    public void setOrderByEngLevelKeyTx(int order);

    public void setOrderByCumFabQty(int order);

    public void setOrderByCumMaterialQty(int order);

    public void setOrderByCumFabDt(int order);

    public void setOrderByCumMaterialDt(int order);

    public void setOrderByCumMatReleaseNoTx(int order);

    public void setOrderByCumFabReleaseNoTx(int order);

    public void setOrderByEzBuyerId(int order);

    public void setOrderByEzBuyerSupplierId(int order);

    public void setOrderByBuyerSupplierNm(int order);

    public int getLoadStartIndex();

    public void setLoadStartIndex(int index);

    public int getLoadCount();

    public void setLoadCount(int count);

    //Statistics useful for filterLoads.
    public int getLoadQueryCount();
  
    public void resetLoadVariables();

    
}
