package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * A DAO to load in transit data.
 * 
 * @see EmcInTransitViewFilterBean
 */
public interface EmcInTransitViewDao {

    /**
     * Execute query and return results.
     * 
     * @param conn - the connection
     * @return the results
     * @throws ItemNotFoundException - if no results are found
     */
    public Collection load(Connection conn) throws ItemNotFoundException;

    /**
     * Execute query and return results
     * 
     * @param filterBean - the bean specifying filter constraints
     * @param conn       - the connection
     * @return the results
     * @throws ItemNotFoundException - if no results are found
     */
    public Collection filterLoad(EmcInTransitViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    /**
     * Execute count query of main query.
     * 
     * @param filterBean - the bean specifying filter constraints
     * @param conn       - the connection
     * @return the count
     * @throws ItemNotFoundException - if no count results are found
     */
    public long filterLoadCount(EmcInTransitViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    /**
     * Get a string that represents the order-by clause of the query.
     * 
     * @return the order-by clause
     */
    public String getOrderBy();

    /**
     * Reset order-by clause.
     */
    public void resetOrderBy();

    /**
     * Add EzBuyerSupplierId to order-by clause with direction set by default.
     */
    public void setOrderByEzBuyerSupplierId();

    /**
     * Add EzBuyerId to order-by clause with direction set by default.
     */
    public void setOrderByEzBuyerId();

    /**
     * Add EzFacilityId to order-by clause with direction set by default.
     */
    public void setOrderByEzFacilityId();

    /**
     * Add EzShipToId to order-by clause with direction set by default.
     */
    public void setOrderByEzShipToId();

    /**
     * Add EzFacilitySupplierId to order-by clause with direction set by default.
     */
    public void setOrderByEzFacilitySupplierId();

    /**
     * Add EzSupplierId to order-by clause with direction set by default.
     */
    public void setOrderByEzSupplierId();

    /**
     * Add EzShipFromId to order-by clause with direction set by default.
     */
    public void setOrderByEzShipFromId();

    /**
     * Add BuyerNm to order-by clause with direction set by default.
     */
    public void setOrderByBuyerNm();

    /**
     * Add BuyerSupplierNm to order-by clause with direction set by default.
     */
    public void setOrderByBuyerSupplierNm();

    /**
     * Add FacilityNm to order-by clause with direction set by default.
     */
    public void setOrderByFacilityNm();

    /**
     * Add ShipToNm to order-by clause with direction set by default.
     */
    public void setOrderByShipToNm();

    /**
     * Add ShdShipperIdTx to order-by clause with direction set by default.
     */
    public void setOrderByShdShipperIdTx();

    /**
     * Add ShdShipTs to order-by clause with direction set by default.
     */
    public void setOrderByShdShipTs();

    /**
     * Add ShdDock to order-by clause with direction set by default.
     */
    public void setOrderByShdDock();

    /**
     * Add ShdShipperHdrId to order-by clause with direction set by default.
     */
    public void setOrderByShdShipperHdrId();

    /**
     * Add ShdScacTx to order-by clause with direction set by default.
     */
    public void setOrderByShdScacTx();

    /**
     * Add ShdPublishTs to order-by clause with direction set by default.
     */
    public void setOrderByShdPublishTs();

    /**
     * Add ShdStatusCd to order-by clause with direction set by default.
     */
    public void setOrderByShdStatusCd();

    /**
     * Add ShipArrivalTs to order-by clause with direction set by default.
     */
    public void setOrderByShipArrivalTs();

    /**
     * Add VehicleNumberTx to order-by clause with direction set by default.
     */
    public void setOrderByVehicleNumberTx();

    /**
     * Add AsnScAsnId to order-by clause with direction set by default.
     */
    public void setOrderByAsnScAsnId();

    /**
     * Add AsnIdTx to order-by clause with direction set by default.
     */
    public void setOrderByAsnIdTx();

    /**
     * Add AsnCreateTs to order-by clause with direction set by default.
     */
    public void setOrderByAsnCreateTs();

    /**
     * Add SpurAsnPurposeTxTcd to order-by clause with direction set by default.
     */
    public void setOrderBySpurAsnPurposeTxTcd();

    /**
     * Add EzBuyerSupplierId to the order-by clause with specified direction.
     */
    public void setOrderByEzBuyerSupplierId(int direction);

    /**
     * Add EzBuyerId to the order-by clause with specified direction.
     */
    public void setOrderByEzBuyerId(int direction);

    /**
     * Add EzFacilityId to the order-by clause with specified direction.
     */
    public void setOrderByEzFacilityId(int direction);

    /**
     * Add EzShipToId to the order-by clause with specified direction.
     */
    public void setOrderByEzShipToId(int direction);

    /**
     * Add EzFacilitySupplierId to the order-by clause with specified direction.
     */
    public void setOrderByEzFacilitySupplierId(int direction);

    /**
     * Add EzSupplierId to the order-by clause with specified direction.
     */
    public void setOrderByEzSupplierId(int direction);

    /**
     * Add EzShipFromId to the order-by clause with specified direction.
     */
    public void setOrderByEzShipFromId(int direction);

    /**
     * Add BuyerNm to the order-by clause with specified direction.
     */
    public void setOrderByBuyerNm(int direction);

    /**
     * Add BuyerSupplierNm to the order-by clause with specified direction.
     */
    public void setOrderByBuyerSupplierNm(int direction);

    /**
     * Add FacilityNm to the order-by clause with specified direction.
     */
    public void setOrderByFacilityNm(int direction);

    /**
     * Add ShipToNm to the order-by clause with specified direction.
     */
    public void setOrderByShipToNm(int direction);

    /**
     * Add ShdShipperIdTx to the order-by clause with specified direction.
     */
    public void setOrderByShdShipperIdTx(int direction);

    /**
     * Add ShdShipTs to the order-by clause with specified direction.
     */
    public void setOrderByShdShipTs(int direction);

    /**
     * Add ShdDock to the order-by clause with specified direction.
     */
    public void setOrderByShdDock(int direction);

    /**
     * Add ShdShipperHdrId to the order-by clause with specified direction.
     */
    public void setOrderByShdShipperHdrId(int direction);

    /**
     * Add ShdScacTx to the order-by clause with specified direction.
     */
    public void setOrderByShdScacTx(int direction);

    /**
     * Add ShdPublishTs to the order-by clause with specified direction.
     */
    public void setOrderByShdPublishTs(int direction);

    /**
     * Add ShdStatusCd to the order-by clause with specified direction.
     */
    public void setOrderByShdStatusCd(int direction);

    /**
     * Add ShipArrivalTs to the order-by clause with specified direction.
     */
    public void setOrderByShipArrivalTs(int direction);

    /**
     * Add VehicleNumberTx to the order-by clause with specified direction.
     */
    public void setOrderByVehicleNumberTx(int direction);

    /**
     * Add AsnScAsnId to the order-by clause with specified direction.
     */
    public void setOrderByAsnScAsnId(int direction);

    /**
     * Add AsnIdTx to the order-by clause with specified direction.
     */
    public void setOrderByAsnIdTx(int direction);

    /**
     * Add AsnCreateTs to the order-by clause with specified direction.
     */
    public void setOrderByAsnCreateTs(int direction);

    /**
     * Add SpurAsnPurposeTxTcd to the order-by clause with specified direction.
     */
    public void setOrderBySpurAsnPurposeTxTcd(int direction);

    /**
     * @return the first row of result set.
     */
    public int getLoadStartIndex();

    /**
     * Set the first row of result set.
     * 
     * @param loadStartIndex
     */
    public void setLoadStartIndex(int loadStartIndex);

    /**
     * @return the number of rows returned in result set.
     */
    public int getLoadCount();

    /**
     * Set the number of rows returned in result set.
     * 
     * @param loadCount
     */
    public void setLoadCount(int loadCount);

    /**
     * @return the load query count.
     */
    public int getLoadQueryCount();

    /**
     * Reset all load fields to default values.
     */
    public void resetLoadVariables();

}
