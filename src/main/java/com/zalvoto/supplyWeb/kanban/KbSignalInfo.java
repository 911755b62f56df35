/*
 * Holds one receipt line's kanban details as plain properties with no checks: a caller fills it
 * through the setters and reads it back through the getters. It is serializable, and the received
 * quantity is kept as a primitive double that either of two setters can fill, from a boxed Double
 * or from a whole long.
 */
package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;

/**
 * A kanban signal named on a receipt: the kanban part and buyer part it belongs
 * to, the facility, ship-to and supplier names, the pull signal number and the
 * quantity received against it.
 */
public class KbSignalInfo implements java.io.Serializable {

    private KbKanbanPartBean kbPartBean = null;
    private PtBuyerPartMstrBean buyerPartBean = null;
    /**
     * Boxed, unlike the pull signal number, so it can stay null.
     */
    private Long facilityId = null;
    private String facilityTx = null;
    private String shipToTx = null;
    private String supplierTx = null;
    /**
     * Primitive, so it reads 0 until set rather than null.
     */
    private long pullSignalNo = 0;
    private double receivedQty = 0;

    public KbKanbanPartBean getKbPartBean() {
        return kbPartBean;
    }

    public void setKbPartBean(KbKanbanPartBean kbPartBean) {
        this.kbPartBean = kbPartBean;
    }

    public PtBuyerPartMstrBean getBuyerPartBean() {
        return buyerPartBean;
    }

    public void setBuyerPartBean(PtBuyerPartMstrBean buyerPartBean) {
        this.buyerPartBean = buyerPartBean;
    }

    public Long getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(Long facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityTx() {
        return facilityTx;
    }

    public void setFacilityTx(String facilityTx) {
        this.facilityTx = facilityTx;
    }

    public String getShipToTx() {
        return shipToTx;
    }

    public void setShipToTx(String shipToTx) {
        this.shipToTx = shipToTx;
    }

    public String getSupplierTx() {
        return supplierTx;
    }

    public void setSupplierTx(String supplierTx) {
        this.supplierTx = supplierTx;
    }

    public long getPullSignalNo() {
        return pullSignalNo;
    }

    public void setPullSignalNo(long pullSignalNo) {
        this.pullSignalNo = pullSignalNo;
    }

    public double getReceivedQty() {
        return receivedQty;
    }

    /**
     * A null Double is stored as 0, so getReceivedQty cannot tell a missing quantity from a
     * receipt of zero.
     */
    public void setReceivedQty(Double receivedQty) {
        this.receivedQty = receivedQty == null ? 0 : receivedQty.doubleValue();
    }

    /**
     * The long widens to double, so 12 is kept as 12.0.
     */
    public void setReceivedQty(long receivedQty) {
        this.receivedQty = receivedQty;
    }

}
