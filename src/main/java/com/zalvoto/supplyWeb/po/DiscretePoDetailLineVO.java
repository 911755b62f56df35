package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class DiscretePoDetailLineVO {

    private Double extendedPrice;
    private String modelYear;
    private String vendorPartNo;
    private String custPartNo;
    private String custPartDesc;
    private Double quantity;
    private Double unitPrice;
    private String dockCode;
    private String orderUofm;
    private String engineeringLevel;
    private Boolean taxExemptFlag;
    private String poLineNo;
    private String poScheduleNo;
    private String shipDeliveryCode;
    private EzDate requirementDate;
    private EzDate priceEffDate;
    private EzDate priceExpDate;
    private String priceUofm;
    private String status;
    private Double shippedQty;
    private Double dueQty;
    private Double backorderQty;

    private Long ezFacilityId;

    private EzDate backorderDate;
    /**
     * Unlike the flex field list, these two lists start as null and are only created on first add,
     * so their getters return null until something is added or set.
     */
    private Collection adjustmentVOList = null;
    private Collection msgTxtVOList = null;

    private Collection ffValueColl = new ArrayList();

    public DiscretePoDetailLineVO() {

    }

    public void addAdjustmentVO(AdjustmentVO adjustmentVO) {
        // Creating the list lazily means an order line with no adjustments keeps a null list
        // rather than an empty one.
        if (adjustmentVOList == null) {
            adjustmentVOList = new ArrayList();
        }
        adjustmentVOList.add(adjustmentVO);
    }

    public void addMsgTxtVO(MsgTxtVO msgTxtVO) {
        // Same lazy creation as for adjustments; callers must check getMsgTxtVOList for null.
        if (msgTxtVOList == null) {
            msgTxtVOList = new ArrayList();
        }
        msgTxtVOList.add(msgTxtVO);
    }

    /**
     * Gets the adjustmentVOList.
     * 
     * @return Returns a Collection
     */
    public Collection getAdjustmentVOList() {
        // May be null when no adjustment was ever added or set.
        return adjustmentVOList;
    }

    /**
     * Sets the adjustmentVOList.
     * 
     * @param adjustmentVOList
     *            The adjustmentVOList to set
     */
    public void setAdjustmentVOList(Collection adjustmentVOList) {
        // Passing null returns the line to its no-adjustments state; the next add then builds a
        // new list.
        this.adjustmentVOList = adjustmentVOList;
    }

    /**
     * Returns the backorderDate
     * 
     * @return EzDate
     */
    public EzDate getBackorderDate() {
        return backorderDate;
    }

    /**
     * Sets the backorderDate.
     * 
     * @param backorderDate
     *            The backorderDate to set
     */
    public void setBackorderDate(EzDate backorderDate) {
        this.backorderDate = backorderDate;
    }

    /**
     * Returns the backorderQty
     * 
     * @return Double
     */
    public Double getBackorderQty() {
        return backorderQty;
    }

    /**
     * Sets the backorderQty.
     * 
     * @param backorderQty
     *            The backorderQty to set
     */
    public void setBackorderQty(Double backorderQty) {
        this.backorderQty = backorderQty;
    }

    /**
     * Gets the custPartDesc.
     * 
     * @return Returns a String
     */
    public String getCustPartDesc() {
        return custPartDesc;
    }

    /**
     * Sets the custPartDesc.
     * 
     * @param custPartDesc
     *            The custPartDesc to set
     */
    public void setCustPartDesc(String custPartDesc) {
        this.custPartDesc = custPartDesc;
    }

    /**
     * Gets the custPartNo.
     * 
     * @return Returns a String
     */
    public String getCustPartNo() {
        return custPartNo;
    }

    /**
     * Sets the custPartNo.
     * 
     * @param custPartNo
     *            The custPartNo to set
     */
    public void setCustPartNo(String custPartNo) {
        this.custPartNo = custPartNo;
    }

    /**
     * Gets the dockCode.
     * 
     * @return Returns a String
     */
    public String getDockCode() {
        return dockCode;
    }

    /**
     * Sets the dockCode.
     * 
     * @param dockCode
     *            The dockCode to set
     */
    public void setDockCode(String dockCode) {
        this.dockCode = dockCode;
    }

    /**
     * Returns the dueQty.
     * 
     * @return Double
     */
    public Double getDueQty() {
        return dueQty;
    }

    /**
     * Sets the dueQty.
     * 
     * @param dueQty
     *            The dueQty to set
     */
    public void setDueQty(Double dueQty) {
        this.dueQty = dueQty;
    }

    /**
     * Returns the engineeringLevel.
     * 
     * @return String
     */
    public String getEngineeringLevel() {
        return engineeringLevel;
    }

    /**
     * Sets the engineeringLevel.
     * 
     * @param engineeringLevel
     *            The engineeringLevel to set
     */
    public void setEngineeringLevel(String engineeringLevel) {
        this.engineeringLevel = engineeringLevel;
    }

    /**
     * Returns the extendedPrice
     * 
     * @return Double
     */
    public Double getExtendedPrice() {
        return extendedPrice;
    }

    /**
     * Sets the extendedPrice.
     * 
     * @param extendedPrice
     *            The extendedPrice to set
     */
    public void setExtendedPrice(Double extendedPrice) {
        this.extendedPrice = extendedPrice;
    }

    /**
     * Returns the modelYear.
     * 
     * @return String
     */
    public String getModelYear() {
        return modelYear;
    }

    /**
     * Sets the modelYear.
     * 
     * @param modelYear
     *            The modelYear to set
     */
    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    /**
     * Gets the msgTxtVOList.
     * 
     * @return Returns a Collection
     */
    public Collection getMsgTxtVOList() {
        // May be null when no message was ever added or set.
        return msgTxtVOList;
    }

    /**
     * Sets the msgTxtVOList.
     * 
     * @param msgTxtVOList
     *            The msgTxtVOList to set
     */
    public void setMsgTxtVOList(Collection msgTxtVOList) {
        this.msgTxtVOList = msgTxtVOList;
    }

    /**
     * Returns the orderUofm.
     * 
     * @return String
     */
    public String getOrderUofm() {
        return orderUofm;
    }

    /**
     * Sets the orderUofm.
     * 
     * @param orderUofm
     *            The orderUofm to set
     */
    public void setOrderUofm(String orderUofm) {
        this.orderUofm = orderUofm;
    }

    /**
     * Returns the poLineNo.
     * 
     * @return String
     */
    public String getPoLineNo() {
        return poLineNo;
    }

    /**
     * Sets the poLineNo.
     * 
     * @param poLineNo
     *            The poLineNo to set
     */
    public void setPoLineNo(String poLineNo) {
        this.poLineNo = poLineNo;
    }

    /**
     * Returns the priceEffDate.
     * 
     * @return EzDate
     */
    public EzDate getPriceEffDate() {
        return priceEffDate;
    }

    /**
     * Sets the priceEffDate.
     * 
     * @param priceEffDate
     *            The priceEffDate to set
     */
    public void setPriceEffDate(EzDate priceEffDate) {
        this.priceEffDate = priceEffDate;
    }

    /**
     * Returns the priceExpDate.
     * 
     * @return EzDate
     */
    public EzDate getPriceExpDate() {
        return priceExpDate;
    }

    /**
     * Sets the priceExpDate.
     * 
     * @param priceExpDate
     *            The priceExpDate to set
     */
    public void setPriceExpDate(EzDate priceExpDate) {
        this.priceExpDate = priceExpDate;
    }

    /**
     * Returns the priceUofm.
     * 
     * @return String
     */
    public String getPriceUofm() {
        return priceUofm;
    }

    /**
     * Sets the priceUofm.
     * 
     * @param priceUofm
     *            The priceUofm to set
     */
    public void setPriceUofm(String priceUofm) {
        this.priceUofm = priceUofm;
    }

    /**
     * Returns the quantity.
     * 
     * @return Double
     */
    public Double getQuantity() {
        return quantity;
    }

    /**
     * Sets the quantity.
     * 
     * @param quantity
     *            The quantity to set
     */
    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the requirementDate.
     * 
     * @return EzDate
     */
    public EzDate getRequirementDate() {
        return requirementDate;
    }

    /**
     * Sets the requirementDate.
     * 
     * @param requirementDate
     *            The requirementDate to set
     */
    public void setRequirementDate(EzDate requirementDate) {
        this.requirementDate = requirementDate;
    }

    /**
     * Returns the shipDeliveryCode.
     * 
     * @return String
     */
    public String getShipDeliveryCode() {
        return shipDeliveryCode;
    }

    /**
     * Sets the shipDeliveryCode.
     * 
     * @param shipDeliveryCode
     *            The shipDeliveryCode to set
     */
    public void setShipDeliveryCode(String shipDeliveryCode) {
        this.shipDeliveryCode = shipDeliveryCode;
    }

    /**
     * Returns the shippedQty.
     * 
     * @return Double
     */
    public Double getShippedQty() {
        return shippedQty;
    }

    /**
     * Sets the shippedQty.
     * 
     * @param shippedQty
     *            The shippedQty to set
     */
    public void setShippedQty(Double shippedQty) {
        this.shippedQty = shippedQty;
    }

    /**
     * Returns the status.
     * 
     * @return String
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the status.
     * 
     * @param status
     *            The status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the taxExemptFlag.
     * 
     * @return Boolean
     */
    public Boolean getTaxExemptFlag() {
        return taxExemptFlag;
    }

    /**
     * Sets the taxExemptFlag.
     * 
     * @param taxExemptFlag
     *            The taxExemptFlag to set
     */
    public void setTaxExemptFlag(Boolean taxExemptFlag) {
        this.taxExemptFlag = taxExemptFlag;
    }

    /**
     * Returns the unitPrice
     * 
     * @return Double
     */
    public Double getUnitPrice() {
        return unitPrice;
    }

    /**
     * Sets the unitPrice.
     * 
     * @param unitPrice
     *            The unitPrice to set
     */
    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Returns the vendorPartNo.
     * 
     * @return String
     */
    public String getVendorPartNo() {
        return vendorPartNo;
    }

    /**
     * Sets the vendorPartNo.
     * 
     * @param vendorPartNo
     *            The vendorPartNo to set
     */
    public void setVendorPartNo(String vendorPartNo) {
        this.vendorPartNo = vendorPartNo;
    }

    public Collection getFlexFields() {
        // Returns the live list; it is never null since it is created with the object and has no
        // setter.
        return ffValueColl;
    }

    public void addFfValue(FlexFieldValue ffValue) {
        // Null values are skipped here, so the flex field list never gains a null through this
        // method.
        if (ffValue != null) {
            ffValueColl.add(ffValue);
        }
    }

    public void addFfValues(Collection ffValue) {
        // A null collection is ignored; elements of a non-null one are added as given, nulls
        // included.
        if (ffValue != null) {
            ffValueColl.addAll(ffValue);
        }
    }

    /**
     * Left empty, so flex field values can only be added, never removed by code.
     */
    public void removeFfValue(long ffCode) {
        // does nothing
    }

    /**
     * Left empty; copying flex fields from another bean has no effect on this line.
     */
    public void addFfValues(FlexFieldBeanSupport beanSupport) {
        // does nothing
    }

    /**
     * @return the ezFacilityId
     */
    public Long getEzFacilityId() {
        return ezFacilityId;
    }

    /**
     * @param ezFacilityId
     *            the ezFacilityId to set
     */
    public void setEzFacilityId(Long ezFacilityId) {
        this.ezFacilityId = ezFacilityId;
    }

    /**
     * @return the poScheduleNo
     */
    public String getPoScheduleNo() {
        return poScheduleNo;
    }

    /**
     * @param poScheduleNo
     *            the poScheduleNo to set
     */
    public void setPoScheduleNo(String poScheduleNo) {
        this.poScheduleNo = poScheduleNo;
    }

}
