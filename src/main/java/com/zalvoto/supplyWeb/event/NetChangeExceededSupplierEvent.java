package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Raised, for the supplier, when the quantity of a requirement changed between two
 * releases by more than the net change tolerance. The keys and the variance
 * percentage are set with the setters of <code>Event</code>.
 * Parameters: buyer name, supplier name, part number, original quantity, current
 * quantity, previous release, current release, requirement date, pull signal.
 */
public class NetChangeExceededSupplierEvent extends Event {

    private String buyName;
    private String supName;
    private String partNo;
    private String orgQty;
    private String currentQty;
    private String prevRelNo;
    private String curRelNo;
    private String requirementDate;
    private String pullSignal;

    public NetChangeExceededSupplierEvent() {
        super(EventTypeEnum.NETCHANGE_EXCEEDED_SUPPLIER);
    }

    /**
     * @return the parameters in display order, built from the values set
     */
    public List getParams() {
        String[] values = {buyName, supName, partNo, orgQty, currentQty, prevRelNo, curRelNo,
                           requirementDate, pullSignal};
        List params = new ArrayList(values.length);
        for (int i = 0; i < values.length; i++) {
            params.add(values[i] == null ? "" : values[i]);
        }
        return Collections.unmodifiableList(params);
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    /** @param orgQty the quantity of the previous release, formatted */
    public void setOrgQty(String orgQty) {
        this.orgQty = orgQty;
    }

    /** @param currentQty the quantity of the current release, formatted */
    public void setCurrentQty(String currentQty) {
        this.currentQty = currentQty;
    }

    public void setPrevRelNo(String prevRelNo) {
        this.prevRelNo = prevRelNo;
    }

    public void setCurRelNo(String curRelNo) {
        this.curRelNo = curRelNo;
    }

    /** @param requirementDate the start date of the requirement, formatted */
    public void setRequirementDate(String requirementDate) {
        this.requirementDate = requirementDate;
    }

    public void setPullSignal(String pullSignal) {
        this.pullSignal = pullSignal;
    }
}
