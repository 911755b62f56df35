/*
 * Holds one discrete purchase-order header as a mutable bean: reference and purpose codes,
 * facility, ship-to and supplier identifiers, PO number, dates, tax, discount and payment terms,
 * contact details, key values, amounts, and child collections of detail lines, adjustments and
 * message texts. The three typed child lists start null and are created as ArrayLists on the first
 * add call, so their getters return null until an add or set happens. The flex-field list differs:
 * it is built at construction, the class only appends to it, and getFlexFields hands out that same
 * list. Setters store the references they are given, so a collection passed in is shared with the
 * caller and later adds go into it.
 */
package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * The collections are raw types, so element types are not checked at compile time; the Javadoc on
 * each list names what its add method accepts.
 */
public class DiscretePoHeaderLineVO implements FlexFieldBeanSupport {

	private String referenceNumber;
	private String purposeCode;
	
	private String facilityId;
	private String facilityDescription;
	private String x12FacilityId;     // External business id for this facility
	private String x12FacilityQualifier;
	
	private String shipToId;
	private String shipToDescription;
	private String x12ShipToId;   
	private String x12ShipToQualifier;

	private String supplierId;
	private String supplierDescription;

	private String releaseNo;
	private String poNumber;
	private String poType;
	/**
	 * These dates have no paired time-zone field, unlike the dates on PoHeaderVO and PoDetailVO.
	 */
	private EzDate poDate;
	private EzDate poGenerationDate;
	/**
	 * Boxed Boolean with three states; an if test on the unset value unboxes null and throws
	 * NullPointerException.
	 */
	private Boolean taxExemptFlag;
	private Double discountRate;
	/**
	 * Nullable Double kept apart from the primitive totalAmount below; neither setter touches the
	 * other field.
	 */
	private Double totalCost;
	private String discountDays;
	private String netDays;
	private String currency;
	private String paymentMethod;
	private String taxId;
  private String taxExemptId;
	private Double countryTax;
	private Double stateTax;
	private Double cityTax;
	private Boolean testYn; 
	private String contactId;
	private String contactName;	
  private String contactPhone;
  private String contactEmail;
  private String contactFax;
	private String shipDeliveryCode;
  private Long ezFacilityId;

	/**
	 * List of AdjustmentVO's.
	 */
	private Collection adjustmentVOList;

	/**
	 * List of MsgTxtVO's.
	 */
	private Collection msgTxtVOList;

  private Long facilityPK;
	private Long shipToPK;
	private Long buyerSupplierPK;
  /**
   * Primitive amounts start at 0.0 and can't be null, unlike the Double rates above, so an amount
   * never set reads the same as a real zero.
   */
  private double taxAmount;
	private double totalAmount;
	private double netAmount;
	private double discountAmount;
  

	/**
	 * List of DiscretePoDetailLineVO's.
	 */
	private Collection discretePoDetailLineVOList;
	/**
	 * Created with the object and never reassigned, so getFlexFields never returns null and the
	 * flex add methods need no null check on the list.
	 */
	private Collection ffValueColl = new ArrayList();
	/**
	 * Public with no getter or setter, so other code reads and assigns this and poStatusHM
	 * directly; poStatusHM is a raw HashMap with unchecked key and value types.
	 */
	public  EzBuyerSupplierBean 	buyerSupplierBean;
	public HashMap poStatusHM;
	/**
	 * Add an element to the list of DiscretePoDetailLineVO's.
	 * @param discretePoDetailLineVO the DiscretePoDetailLineVO to add
	 */
	public void addDiscretePoDetailLineVO(DiscretePoDetailLineVO discretePoDetailLineVO) {
		// Lazy creation: the list exists only after the first add, so an object with no detail
		// lines returns null, not an empty list, from getDiscretePoDetailLineVOList.
		if(discretePoDetailLineVOList == null) {
			discretePoDetailLineVOList = new java.util.ArrayList();
		}
		discretePoDetailLineVOList.add(discretePoDetailLineVO);
	}

	/**
	 * Add an element to the list of AdjustmentVO's.
	 * @param adjustmentVO the AdjustmentVO to add
	 */
	public void addAdjustmentVO(AdjustmentVO adjustmentVO) {
		if(adjustmentVOList == null) {
			adjustmentVOList = new java.util.ArrayList();
		}
		adjustmentVOList.add(adjustmentVO);
	}
	
	/**
	 * Add an element to the list of MsgTxtVO's.
	 * @param msgTxtVO the MsgTxtVO to add
	 */
	public void addMsgTxtVO(MsgTxtVO msgTxtVO) {
		// Lazy like the other child lists; if setMsgTxtVOList(null) ran earlier, the next add
		// starts a fresh ArrayList.
		if(msgTxtVOList == null) {
			msgTxtVOList = new java.util.ArrayList();
		}
		msgTxtVOList.add(msgTxtVO);
	}	

	
	public Collection getAdjustmentVOList() {
		return adjustmentVOList;
	}

	/**
	 * Replaces the list wholesale and drops any earlier adds; passing null resets it so
	 * addAdjustmentVO builds a new list next time.
	 */
	public void setAdjustmentVOList(Collection adjustmentVOList) {
		this.adjustmentVOList = adjustmentVOList;
	}

	public Double getCityTax() {
		return cityTax;
	}

	public void setCityTax(Double cityTax) {
		this.cityTax = cityTax;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public String getContactFax() {
		return contactFax;
	}

	public void setContactFax(String contactFax) {
		this.contactFax = contactFax;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public Double getCountryTax() {
		return countryTax;
	}

	public void setCountryTax(Double countryTax) {
		this.countryTax = countryTax;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getDiscountDays() {
		return discountDays;
	}

	public void setDiscountDays(String discountDays) {
		this.discountDays = discountDays;
	}

	public Double getDiscountRate() {
		return discountRate;
	}

	public void setDiscountRate(Double discountRate) {
		this.discountRate = discountRate;
	}

	public String getFacilityDescription() {
		return facilityDescription;
	}

	public void setFacilityDescription(String facilityDescription) {
		this.facilityDescription = facilityDescription;
	}

	public String getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(String facilityId) {
		this.facilityId = facilityId;
	}

	public Collection getMsgTxtVOList() {
		return msgTxtVOList;
	}

	public void setMsgTxtVOList(Collection msgTxtVOList) {
		this.msgTxtVOList = msgTxtVOList;
	}

	public String getNetDays() {
		return netDays;
	}

	public void setNetDays(String netDays) {
		this.netDays = netDays;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public EzDate getPoDate() {
		return poDate;
	}

	public void setPoDate(EzDate poDate) {
		this.poDate = poDate;
	}

	public EzDate getPoGenerationDate() {
		return poGenerationDate;
	}

	public void setPoGenerationDate(EzDate poGenerationDate) {
		this.poGenerationDate = poGenerationDate;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getPoType() {
		return poType;
	}

	public void setPoType(String poType) {
		this.poType = poType;
	}

	public String getPurposeCode() {
		return purposeCode;
	}

	public void setPurposeCode(String purposeCode) {
		this.purposeCode = purposeCode;
	}
	
	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	
	public String getReleaseNo() {
		return releaseNo;
	}

	public void setReleaseNo(String releaseNo) {
		this.releaseNo = releaseNo;
	}

	public String getShipDeliveryCode() {
		return shipDeliveryCode;
	}

	public void setShipDeliveryCode(String shipDeliveryCode) {
		this.shipDeliveryCode = shipDeliveryCode;
	}

	public String getShipToDescription() {
		return shipToDescription;
	}

	public void setShipToDescription(String shipToDescription) {
		this.shipToDescription = shipToDescription;
	}

	public String getShipToId() {
		return shipToId;
	}

	public void setShipToId(String shipToId) {
		this.shipToId = shipToId;
	}

	public Double getStateTax() {
		return stateTax;
	}

	public void setStateTax(Double stateTax) {
		this.stateTax = stateTax;
	}

	public String getSupplierDescription() {
		return supplierDescription;
	}

	public void setSupplierDescription(String supplierDescription) {
		this.supplierDescription = supplierDescription;
	}

	public String getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

	/**
	 * @return the taxExemptFlag
	 */
	public Boolean getTaxExemptFlag() {
		return taxExemptFlag;
	}

	/**
	 * @param taxExemptFlag the taxExemptFlag to set
	 */
	public void setTaxExemptFlag(Boolean taxExemptFlag) {
		this.taxExemptFlag = taxExemptFlag;
	}

	public String getTaxExemptId() {
		return taxExemptId;
	}

	public void setTaxExemptId(String taxExemptId) {
		this.taxExemptId = taxExemptId;
	}

	public String getTaxId() {
		return taxId;
	}

	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}

	public Boolean getTestYn() {
		return testYn;
	}

	public void setTestYn(Boolean testYn) {
		this.testYn = testYn;
	}

	public Double getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(Double totalCost) {
		this.totalCost = totalCost;
	}
	
	public String getX12FacilityId() {
		return x12FacilityId;
	}

	/**
	 * The parameter shadows the facilityId field, so this assigns only x12FacilityId and leaves
	 * facilityId as it was; the ship-to setter below works the same way.
	 */
	public void setX12FacilityId(String facilityId) {
		x12FacilityId = facilityId;
	}
	
	public String getX12FacilityQualifier() {
		return x12FacilityQualifier;
	}

	public void setX12FacilityQualifier(String facilityQualifier) {
		x12FacilityQualifier = facilityQualifier;
	}

	public String getX12ShipToId() {
		return x12ShipToId;
	}

	public void setX12ShipToId(String shipToId) {
		x12ShipToId = shipToId;
	}
	
	public String getX12ShipToQualifier() {
		return x12ShipToQualifier;
	}

	public void setX12ShipToQualifier(String shipToQualifier) {
		x12ShipToQualifier = shipToQualifier;
	}
	
	public Collection getDiscretePoDetailLineVOList() {
		return discretePoDetailLineVOList;
	}

	public void setDiscretePoDetailLineVOList(Collection collection) {
		discretePoDetailLineVOList = collection;
	}

	
	//FlexField Begin--------------------------------------------------------

	public Collection getFlexFields() {
		// Returns the live list, not a copy, so additions or removals made through the result
		// change this object's flex values.
		return ffValueColl;
	}

	//Flex Fields End---------------------------------------------------------- 

	public void addFfValue(FlexFieldValue ffValue) {
		// Null values are skipped here, though addFfValues can still append null elements that
		// arrive inside a collection.
		if(ffValue != null) {
			ffValueColl.add(ffValue);
		}
	}

	/**
	 * A null collection is ignored; otherwise every element is appended in iteration order,
	 * duplicates included, e.g. two calls with the same two-element list leave four entries.
	 */
	public void addFfValues(Collection ffValue) {
		if(ffValue != null) {
			ffValueColl.addAll(ffValue);
		}
	}

	/**
	 * Values stay in ffValueColl whatever ffCode is passed; removal is only possible through the
	 * list returned by getFlexFields.
	 */
	public void removeFfValue(long ffCode) {
		// intentionally does nothing
	}

	/**
	 * Reads nothing from beanSupport, so ffValueColl keeps only what addFfValue, the Collection
	 * overload or direct list edits put there.
	 */
	public void addFfValues(FlexFieldBeanSupport beanSupport) {
		// intentionally does nothing
	}

	public void setFacilityPK(Long Facilitypk) {
		facilityPK = Facilitypk;
	}
	/**
	 * The accessor names spell Shipto while the field is shipToPK, so JavaBeans introspection sees
	 * a property named shiptoPK.
	 */
	public void setShiptoPK(Long Shiptopk) {
		shipToPK = Shiptopk;
	}
	public void setBuyerSupplierPK(Long BuyerSupplierPK) {
		buyerSupplierPK = BuyerSupplierPK;
	}
	public Long getFacilityPK() {
		return facilityPK;
	}
	public Long getShiptoPK() {
		return shipToPK;
  }
	public Long getBuyerSupplierPK() {
		return buyerSupplierPK;
  }
	
	/**
	 * Each amount setter stores its value alone; nothing here derives net from total, tax or
	 * discount or checks that the four agree, e.g. total 100.0 with discount 10.0 does not set net
	 * to 90.0.
	 */
	public void setTaxAmount(double TaxAmount) {
		taxAmount = TaxAmount;
	}
	public void setTotalAmount(double TotalAmount) {
		totalAmount = TotalAmount;
	}
	public void setNetAmount(double NetAmount) {
		netAmount = NetAmount;
	}
	public void setDiscountAmount(double DiscountAmount) {
		discountAmount = DiscountAmount;
	}
	public double getTaxAmount() {
		return taxAmount;
	}
	public double getTotalAmount() {
		return totalAmount;
	}
	public double getNetAmount() {
		return netAmount;
	}
	public double getDiscountAmount() {
		return discountAmount;
	}
  
  public Long getEzFacilityId() {
		return ezFacilityId;
	}

	public void setEzFacilityId(Long ezFacilityId) {
		this.ezFacilityId = ezFacilityId;
	}
  
}
