package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/** 
 * Data Access Interface for view SmiInTransitQtyView
*/
public interface SmiInTransitQtyViewDao {
    
    /**
     * Loads rows of the view. The method can throw ItemNotFoundException, and the caller provides
     * the connection and keeps ownership of it.
     */
    public Collection load(Connection conn) throws ItemNotFoundException;
    
    /**
     * Applies the filter bean's criteria, together with the current order-by and load window
     * settings.
     */
    public Collection filterLoad(SmiInTransitQtyViewFilterBean filterBean, Connection conn)throws ItemNotFoundException;    
    
    /**
     * Counts the rows the same filter would return, as a long, without loading them.
     */
    public long filterLoadCount(SmiInTransitQtyViewFilterBean filterBean, Connection conn)throws ItemNotFoundException;
    
    public String getOrderBy();
    
    public void resetOrderBy();
    
    public void setOrderBySmiPartId();
    
    public void setOrderByRlDemandId();
    
    public void setOrderByPtBuyerPartMstrId();
    
    public void setOrderByEzBuyerSupplierId();
    
    public void setOrderByEzFacilityId();
    
    public void setOrderByEzShipToId();
    
    public void setOrderByEzShipFromId();
    
    public void setOrderByModelYearKeyTx();
    
    public void setOrderByPoNoKeyTx();
    
    public void setOrderBySmiPartYn();
    
    public void setOrderByEngLevelKeyTx();
    
    public void setOrderByScShipperHdrId();
    
    public void setOrderByShipArrivalTs();
    
    public void setOrderByBillOfLadingNoTx();
    
    public void setOrderByShipperIdTx();
    
    public void setOrderByShipTs();
    
    public void setOrderByShipQtyNo();
    
    public void setOrderByPoNoTx();
    
    public void setOrderByShipFromNm();
    
    public void setOrderByStatusCd();
    
    /**
     * Each int overload takes a sortOrder. Its accepted values are defined by the implementation.
     */
    public void setOrderBySmiPartId(int sortOrder);
    
    public void setOrderByRlDemandId(int sortOrder);
    
    public void setOrderByPtBuyerPartMstrId(int sortOrder);
    
    public void setOrderByEzBuyerSupplierId(int sortOrder);
    
    public void setOrderByEzFacilityId(int sortOrder);
    
    public void setOrderByEzShipToId(int sortOrder);
    
    public void setOrderByEzShipFromId(int sortOrder);
    
    public void setOrderByModelYearKeyTx(int sortOrder);
    
    public void setOrderByPoNoKeyTx(int sortOrder);
    
    public void setOrderBySmiPartYn(int sortOrder);
    
    public void setOrderByEngLevelKeyTx(int sortOrder);
    
    public void setOrderByScShipperHdrId(int sortOrder);
    
    public void setOrderByShipArrivalTs(int sortOrder);
    
    public void setOrderByBillOfLadingNoTx(int sortOrder);
    
    public void setOrderByShipperIdTx(int sortOrder);
    
    public void setOrderByShipTs(int sortOrder);
    
    public void setOrderByShipQtyNo(int sortOrder);
    
    public void setOrderByPoNoTx(int sortOrder);
    
    public void setOrderByShipFromNm(int sortOrder);
    
    public void setOrderByStatusCd(int sortOrder);
    
    /**
     * Together with setLoadCount, this start index limits which rows a load returns.
     * resetLoadVariables clears these settings so they do not carry over into the next query.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int startIndex);

    public int getLoadCount();

    public void setLoadCount(int count);

    public int getLoadQueryCount();

    public void resetLoadVariables();
}
