package com.zalvoto.supplyWeb.dpo.to;

import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.processor.gateway.XMLPODetail;

import java.util.Collection;

/**
 * A line of an imported discrete purchase order: the values as received (see
 * <code>XMLPODetail</code>) and the detail row, buyer part, adjustments and note
 * the gateway resolves for it.
 */
public class DpoDetailTO extends XMLPODetail {

    /** Detail level <code>DpoAdjustmentTO</code>s. */
    public Collection dpoAdjustmentColl = null;

    /** Detail note. */
    public Note note = null;

    private PoDetailBean detailBean = null;
    private PtBuyerPartMstrBean buyerPartMstrBean = null;
    private String po_schedule_no;
    private String schedule_YN;
    private String status;
    private String supplierPartNo;

    public PoDetailBean getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(PoDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    public PtBuyerPartMstrBean getBuyerPartMstrBean() {
        return buyerPartMstrBean;
    }

    public void setBuyerPartMstrBean(PtBuyerPartMstrBean buyerPartMstrBean) {
        this.buyerPartMstrBean = buyerPartMstrBean;
    }

    /**
     * Sets the 'po_schedule_no' attribute value
     * @param value the schedule number in a String
     */
    public void setPo_schedule_noValue(String value) {
        this.po_schedule_no = value;
    }

    public String getPo_schedule_no() {
        return po_schedule_no;
    }

    /**
     * @param schedule_YN "Y" when the line is a schedule line of a proposed PO
     */
    public void setSchedule_YN(String schedule_YN) {
        this.schedule_YN = schedule_YN;
    }

    public String getSchedule_YN() {
        return schedule_YN;
    }

    /**
     * @param status line status as received ("Cancel", "Closed" or null)
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setSupplierPartNo(String supplierPartNo) {
        this.supplierPartNo = supplierPartNo;
    }

    public String getSupplierPartNo() {
        return supplierPartNo;
    }
}
