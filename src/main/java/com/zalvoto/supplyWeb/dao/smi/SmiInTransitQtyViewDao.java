/*
 * Declares how rows of the SmiInTransitQtyView view are read through a caller-supplied JDBC
 * Connection, either every row or only the rows matching a SmiInTransitQtyViewFilterBean. Sort
 * order and paging are not arguments of the load methods; they are properties of the implementing
 * object, read and written through the setOrderBy and load-variable methods. A caller therefore
 * sets them before calling a load method. Each load method declares ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/** 
 * Data Access Interface for view SmiInTransitQtyView
*/
public interface SmiInTransitQtyViewDao {
    
    public Collection load(Connection conn) throws ItemNotFoundException;
    
    /**
     * Returns a raw Collection, so callers must cast its elements; the element type is left to the
     * implementation.
     */
    public Collection filterLoad(SmiInTransitQtyViewFilterBean filterBean, Connection conn)throws ItemNotFoundException;    
    
    /**
     * Takes the same filter bean as filterLoad but returns a long count instead of rows, and
     * declares the same ItemNotFoundException.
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
     * Each of the twenty columns with a no-argument setOrderBy method also has this overload
     * taking an int direction; the meaning of each direction value is left to the implementation.
     */
    public void setOrderBySmiPartId(int direction);
    
    public void setOrderByRlDemandId(int direction);
    
    public void setOrderByPtBuyerPartMstrId(int direction);
    
    public void setOrderByEzBuyerSupplierId(int direction);
    
    public void setOrderByEzFacilityId(int direction);
    
    public void setOrderByEzShipToId(int direction);
    
    public void setOrderByEzShipFromId(int direction);
    
    public void setOrderByModelYearKeyTx(int direction);
    
    public void setOrderByPoNoKeyTx(int direction);
    
    public void setOrderBySmiPartYn(int direction);
    
    public void setOrderByEngLevelKeyTx(int direction);
    
    public void setOrderByScShipperHdrId(int direction);
    
    public void setOrderByShipArrivalTs(int direction);
    
    public void setOrderByBillOfLadingNoTx(int direction);
    
    public void setOrderByShipperIdTx(int direction);
    
    public void setOrderByShipTs(int direction);
    
    public void setOrderByShipQtyNo(int direction);
    
    public void setOrderByPoNoTx(int direction);
    
    public void setOrderByShipFromNm(int direction);
    
    public void setOrderByStatusCd(int direction);
    
    public int getLoadStartIndex();

    public void setLoadStartIndex(int startIndex);

    public int getLoadCount();

    public void setLoadCount(int count);

    /**
     * Kept apart from getLoadCount, and this interface gives it no setter.
     */
    public int getLoadQueryCount();

    public void resetLoadVariables();
}
