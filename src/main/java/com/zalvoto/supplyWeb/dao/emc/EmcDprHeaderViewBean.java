package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Class EmcDprHeaderViewBean
*/
public class EmcDprHeaderViewBean implements Exportable, Serializable {
	/** Name of backing database view. */
	public static final String tableName = "EMC_DPR_HEADER_VIEW";

	/** field corresponding to attribute prDprHeaderId*/
	protected Long PrDprHeaderId = null;
	/** field corresponding to attribute prActivityId*/
	protected Long PrActivityId = null;
	/** field corresponding to attribute ezBuyerSupplierId*/
	protected Long EzBuyerSupplierId = null;
	/** field corresponding to attribute ezFacilitySupplierId*/
	protected Long EzFacilitySupplierId = null;
	/** field corresponding to attribute ezShipToId*/
	protected Long EzShipToId = null;
	/** field corresponding to attribute ezShipFromId*/
	protected Long EzShipFromId = null;
	/** field corresponding to attribute ptBuyerPartMstrId*/
	protected Long PtBuyerPartMstrId = null;
	/** field corresponding to attribute dprIdTx*/
	protected String DprIdTx = null;
	/** field corresponding to attribute dprEntryTs*/
	protected EzDate DprEntryTs = null;
	/** field corresponding to attribute poNoTx*/
	protected String PoNoTx = null;
	/** field corresponding to attribute releaseNoTx*/
	protected String ReleaseNoTx = null;
	/** field corresponding to attribute expectedQty*/
	protected Double ExpectedQty = null;
	/** field corresponding to attribute expectedTs*/
	protected EzDate ExpectedTs = null;
	/** field corresponding to attribute supplierContactTs*/
	protected EzDate SupplierContactTs = null;
	/** field corresponding to attribute corrRespDueTs*/
	protected EzDate CorrRespDueTs = null;
	/** field corresponding to attribute supplierContactNmTx*/
	protected String SupplierContactNmTx = null;
	/** field corresponding to attribute supplierContactPhoneTx*/
	protected String SupplierContactPhoneTx = null;
	/** field corresponding to attribute responseReqYn*/
	protected Boolean ResponseReqYn = null;
	/** field corresponding to attribute customerRemarksTx*/
	protected String CustomerRemarksTx = null;
	/** field corresponding to attribute correctiveRemarksTx*/
	protected String CorrectiveRemarksTx = null;
	/** field corresponding to attribute contRespTs*/
	protected EzDate ContRespTs = null;
	/** field corresponding to attribute statusTx*/
	protected String StatusTx = null;
	/** field corresponding to attribute ezBuyerId*/
	protected Long EzBuyerId = null;
	/** field corresponding to attribute ezFacilityId*/
	protected Long EzFacilityId = null;
	/** field corresponding to attribute buyerPartNoTx*/
	protected String BuyerPartNoTx = null;
	/** field corresponding to attribute ezSupplierId*/
	protected Long EzSupplierId = null;


	/** default constructor */
	public EmcDprHeaderViewBean() {
	}

	/**
	* primary key (and all attributes) constructor
	* @param prDprHeaderId
	* @param prActivityId
	* @param ezBuyerSupplierId
	* @param ezFacilitySupplierId
	* @param ezShipToId
	* @param ezShipFromId
	* @param ptBuyerPartMstrId
	* @param dprIdTx
	* @param dprEntryTs
	* @param poNoTx
	* @param releaseNoTx
	* @param expectedQty
	* @param expectedTs
	* @param supplierContactTs
	* @param corrRespDueTs
	* @param supplierContactNmTx
	* @param supplierContactPhoneTx
	* @param responseReqYn
	* @param customerRemarksTx
	* @param correctiveRemarksTx
	* @param contRespTs
	* @param statusTx
	* @param ezBuyerId
	* @param ezFacilityId
	* @param buyerPartNoTx
	* @param ezSupplierId
	*/
	public EmcDprHeaderViewBean(Long prDprHeaderId, Long prActivityId, Long ezBuyerSupplierId, Long ezFacilitySupplierId, Long ezShipToId, Long ezShipFromId, Long ptBuyerPartMstrId, String dprIdTx, EzDate dprEntryTs, String poNoTx, String releaseNoTx, Double expectedQty, EzDate expectedTs, EzDate supplierContactTs, EzDate corrRespDueTs, String supplierContactNmTx, String supplierContactPhoneTx, Boolean responseReqYn, String customerRemarksTx, String correctiveRemarksTx, EzDate contRespTs, String statusTx, Long ezBuyerId, Long ezFacilityId, String buyerPartNoTx, Long ezSupplierId) {
		// Each argument is stored without copying. The EzDate values stay shared with the caller,
		// so later changes to them show through this bean.
		this.PrDprHeaderId = prDprHeaderId;
		this.PrActivityId = prActivityId;
		this.EzBuyerSupplierId = ezBuyerSupplierId;
		this.EzFacilitySupplierId = ezFacilitySupplierId;
		this.EzShipToId = ezShipToId;
		this.EzShipFromId = ezShipFromId;
		this.PtBuyerPartMstrId = ptBuyerPartMstrId;
		this.DprIdTx = dprIdTx;
		this.DprEntryTs = dprEntryTs;
		this.PoNoTx = poNoTx;
		this.ReleaseNoTx = releaseNoTx;
		this.ExpectedQty = expectedQty;
		this.ExpectedTs = expectedTs;
		this.SupplierContactTs = supplierContactTs;
		this.CorrRespDueTs = corrRespDueTs;
		this.SupplierContactNmTx = supplierContactNmTx;
		this.SupplierContactPhoneTx = supplierContactPhoneTx;
		this.ResponseReqYn = responseReqYn;
		this.CustomerRemarksTx = customerRemarksTx;
		this.CorrectiveRemarksTx = correctiveRemarksTx;
		this.ContRespTs = contRespTs;
		this.StatusTx = statusTx;
		this.EzBuyerId = ezBuyerId;
		this.EzFacilityId = ezFacilityId;
		this.BuyerPartNoTx = buyerPartNoTx;
		this.EzSupplierId = ezSupplierId;
	}

	/** Get the prDprHeaderId*/
	public Long getPrDprHeaderId() {
		return PrDprHeaderId;
	}
	/** Get the prActivityId*/
	public Long getPrActivityId() {
		return PrActivityId;
	}
	/** Get the ezBuyerSupplierId*/
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	/** Get the ezFacilitySupplierId*/
	public Long getEzFacilitySupplierId() {
		return EzFacilitySupplierId;
	}
	/** Get the ezShipToId*/
	public Long getEzShipToId() {
		return EzShipToId;
	}
	/** Get the ezShipFromId*/
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	/** Get the ptBuyerPartMstrId*/
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}
	/** Get the dprIdTx*/
	public String getDprIdTx() {
		return DprIdTx;
	}
	/** Get the dprEntryTs*/
	public EzDate getDprEntryTs() {
		return DprEntryTs;
	}
	/** Get the poNoTx*/
	public String getPoNoTx() {
		return PoNoTx;
	}
	/** Get the releaseNoTx*/
	public String getReleaseNoTx() {
		return ReleaseNoTx;
	}
	/** Get the expectedQty*/
	public Double getExpectedQty() {
		return ExpectedQty;
	}
	/** Get the expectedTs*/
	public EzDate getExpectedTs() {
		return ExpectedTs;
	}
	/** Get the supplierContactTs*/
	public EzDate getSupplierContactTs() {
		return SupplierContactTs;
	}
	/** Get the corrRespDueTs*/
	public EzDate getCorrRespDueTs() {
		return CorrRespDueTs;
	}
	/** Get the supplierContactNmTx*/
	public String getSupplierContactNmTx() {
		return SupplierContactNmTx;
	}
	/** Get the supplierContactPhoneTx*/
	public String getSupplierContactPhoneTx() {
		return SupplierContactPhoneTx;
	}
	/** Get the responseReqYn*/
	public Boolean getResponseReqYn() {
		return ResponseReqYn;
	}
	/** Get the customerRemarksTx*/
	public String getCustomerRemarksTx() {
		return CustomerRemarksTx;
	}
	/** Get the correctiveRemarksTx*/
	public String getCorrectiveRemarksTx() {
		return CorrectiveRemarksTx;
	}
	/** Get the contRespTs*/
	public EzDate getContRespTs() {
		return ContRespTs;
	}
	/** Get the statusTx*/
	public String getStatusTx() {
		return StatusTx;
	}
	/** Get the ezBuyerId*/
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	/** Get the ezFacilityId*/
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	/** Get the buyerPartNoTx*/
	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}
	/** Get the ezSupplierId*/
	public Long getEzSupplierId() {
		return EzSupplierId;
	}

	/** Set the prDprHeaderId*/
	public void setPrDprHeaderId(Long value) {
		PrDprHeaderId = value;
	}
	/** Set the prActivityId*/
	public void setPrActivityId(Long value) {
		PrActivityId = value;
	}
	/** Set the ezBuyerSupplierId*/
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	/** Set the ezFacilitySupplierId*/
	public void setEzFacilitySupplierId(Long value) {
		EzFacilitySupplierId = value;
	}
	/** Set the ezShipToId*/
	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}
	/** Set the ezShipFromId*/
	public void setEzShipFromId(Long value) {
		EzShipFromId = value;
	}
	/** Set the ptBuyerPartMstrId*/
	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId = value;
	}
	/** Set the dprIdTx*/
	public void setDprIdTx(String value) {
		DprIdTx = value;
	}
	/** Set the dprEntryTs*/
	public void setDprEntryTs(EzDate value) {
		DprEntryTs = value;
	}
	/** Set the poNoTx*/
	public void setPoNoTx(String value) {
		PoNoTx = value;
	}
	/** Set the releaseNoTx*/
	public void setReleaseNoTx(String value) {
		ReleaseNoTx = value;
	}
	/** Set the expectedQty*/
	public void setExpectedQty(Double value) {
		ExpectedQty = value;
	}
	/** Set the expectedTs*/
	public void setExpectedTs(EzDate value) {
		ExpectedTs = value;
	}
	/** Set the supplierContactTs*/
	public void setSupplierContactTs(EzDate value) {
		SupplierContactTs = value;
	}
	/** Set the corrRespDueTs*/
	public void setCorrRespDueTs(EzDate value) {
		CorrRespDueTs = value;
	}
	/** Set the supplierContactNmTx*/
	public void setSupplierContactNmTx(String value) {
		SupplierContactNmTx = value;
	}
	/** Set the supplierContactPhoneTx*/
	public void setSupplierContactPhoneTx(String value) {
		SupplierContactPhoneTx = value;
	}
	/** Set the responseReqYn*/
	public void setResponseReqYn(Boolean value) {
		ResponseReqYn = value;
	}
	/** Set the customerRemarksTx*/
	public void setCustomerRemarksTx(String value) {
		CustomerRemarksTx = value;
	}
	/** Set the correctiveRemarksTx*/
	public void setCorrectiveRemarksTx(String value) {
		CorrectiveRemarksTx = value;
	}
	/** Set the contRespTs*/
	public void setContRespTs(EzDate value) {
		ContRespTs = value;
	}
	/** Set the statusTx*/
	public void setStatusTx(String value) {
		StatusTx = value;
	}
	/** Set the ezBuyerId*/
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	/** Set the ezFacilityId*/
	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}
	/** Set the buyerPartNoTx*/
	public void setBuyerPartNoTx(String value) {
		BuyerPartNoTx = value;
	}
	/** Set the ezSupplierId*/
	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}

	/**
	* return xml representation of this object
	* @param strTag String xml tag
	* @param strId String identifier
	* @param strDescr String descriptive name
	* @param bInclKeys boolean true if key fields to be included in xml
	* @param user User for user specific date formatting
	* @return xml string
	*/
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Output order is fixed: start tag, then the key ids only when bInclKeys is true, then the
		// attribute fields, then the end tag. Readers that parse by position depend on this order.
		StringBuffer sb = new StringBuffer();

		// xml starts
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// key fields
		if (bInclKeys) {
			// This block holds the id columns: the header and activity ids, the buyer, facility,
			// supplier, ship-to and ship-from ids, and the part master id. With bInclKeys false,
			// the XML carries no identifiers.
			sb.append(BeanUtility.createDataTag("PR_DPR_HEADER_ID", getPrDprHeaderId()));
			sb.append(BeanUtility.createDataTag("PR_ACTIVITY_ID", getPrActivityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
		}

		// attribute fields
		sb.append(BeanUtility.createDataTag("DPR_ID_TX", getDprIdTx()));
		// The timestamp fields use the overload that takes the user, so their text follows that
		// user's date formatting. The other fields are written without reference to any user.
		sb.append(BeanUtility.createDataTag("DPR_ENTRY_TS", getDprEntryTs(), user));
		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
		sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", getReleaseNoTx()));
		// The quantity is a nullable Double and is passed as is, so a null quantity reaches
		// BeanUtility unchanged.
		sb.append(BeanUtility.createDataTag("EXPECTED_QTY", getExpectedQty()));
		sb.append(BeanUtility.createDataTag("EXPECTED_TS", getExpectedTs(), user));
		sb.append(BeanUtility.createDataTag("SUPPLIER_CONTACT_TS", getSupplierContactTs(), user));
		sb.append(BeanUtility.createDataTag("CORR_RESP_DUE_TS", getCorrRespDueTs(), user));
		sb.append(BeanUtility.createDataTag("SUPPLIER_CONTACT_NM_TX", getSupplierContactNmTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_CONTACT_PHONE_TX", getSupplierContactPhoneTx()));
		// The yes/no flag is a nullable Boolean, so BeanUtility can receive true, false or null
		// here.
		sb.append(BeanUtility.createDataTag("RESPONSE_REQ_YN", getResponseReqYn()));
		sb.append(BeanUtility.createDataTag("CUSTOMER_REMARKS_TX", getCustomerRemarksTx()));
		sb.append(BeanUtility.createDataTag("CORRECTIVE_REMARKS_TX", getCorrectiveRemarksTx()));
		sb.append(BeanUtility.createDataTag("CONT_RESP_TS", getContRespTs(), user));
		sb.append(BeanUtility.createDataTag("STATUS_TX", getStatusTx()));
		// The buyer part number is written as an attribute even though the part master id is
		// written with the keys, so the part number appears whether or not keys are included.
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));

		// xml closes
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	/**
	* return xml representation of this object
	* @return xml string
	*/
	public String toXml() {
		// This overload passes a null tag, id, description and user, and includes the key fields.
		// The date fields are then formatted with no user, and how BeanUtility handles a null user
		// or a null tag decides the output.
		return this.toXml(null, null, null, true, null);
	}

	/**
	* return xml representation of this object
	* @param strTag String xml tag
	* @param bInclKeys boolean true if key fields to be included in xml
	* @param user User for user specific date formatting
	* @return xml string
	*/
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// This overload leaves the id and description null but lets the caller choose the tag,
		// whether keys are included, and the user for date formatting.
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/** return xml representation of this object */
	public String toString() {
		// toString returns the full XML with keys on every call, so logging a bean builds the
		// whole document each time.
		return this.toXml();
	}

	/** equals compares object type and field values */
	public boolean equals(Object obj) {
		// Two beans are equal when their runtime classes match and all their fields hold equal
		// values. A null argument returns false. A subclass instance is not equal to an
		// instance of this class, because its class differs.
		if (obj == null || obj.getClass() != this.getClass()) return false;
		EmcDprHeaderViewBean other = (EmcDprHeaderViewBean) obj;
		return new EqualsBuilder()
			.append(PrDprHeaderId, other.PrDprHeaderId)
			.append(PrActivityId, other.PrActivityId)
			.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
			.append(EzFacilitySupplierId, other.EzFacilitySupplierId)
			.append(EzShipToId, other.EzShipToId)
			.append(EzShipFromId, other.EzShipFromId)
			.append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
			.append(DprIdTx, other.DprIdTx)
			.append(DprEntryTs, other.DprEntryTs)
			.append(PoNoTx, other.PoNoTx)
			.append(ReleaseNoTx, other.ReleaseNoTx)
			.append(ExpectedQty, other.ExpectedQty)
			.append(ExpectedTs, other.ExpectedTs)
			.append(SupplierContactTs, other.SupplierContactTs)
			.append(CorrRespDueTs, other.CorrRespDueTs)
			.append(SupplierContactNmTx, other.SupplierContactNmTx)
			.append(SupplierContactPhoneTx, other.SupplierContactPhoneTx)
			.append(ResponseReqYn, other.ResponseReqYn)
			.append(CustomerRemarksTx, other.CustomerRemarksTx)
			.append(CorrectiveRemarksTx, other.CorrectiveRemarksTx)
			.append(ContRespTs, other.ContRespTs)
			.append(StatusTx, other.StatusTx)
			.append(EzBuyerId, other.EzBuyerId)
			.append(EzFacilityId, other.EzFacilityId)
			.append(BuyerPartNoTx, other.BuyerPartNoTx)
			.append(EzSupplierId, other.EzSupplierId)
			.isEquals();
	}

	/** hash code built from field values */
	public int hashCode() {
		// The hash code is built from the same fields that equals compares, so equal beans
		// share a hash code. Changing the fields compared in equals means changing this method
		// the same way.
		return new HashCodeBuilder()
			.append(PrDprHeaderId)
			.append(PrActivityId)
			.append(EzBuyerSupplierId)
			.append(EzFacilitySupplierId)
			.append(EzShipToId)
			.append(EzShipFromId)
			.append(PtBuyerPartMstrId)
			.append(DprIdTx)
			.append(DprEntryTs)
			.append(PoNoTx)
			.append(ReleaseNoTx)
			.append(ExpectedQty)
			.append(ExpectedTs)
			.append(SupplierContactTs)
			.append(CorrRespDueTs)
			.append(SupplierContactNmTx)
			.append(SupplierContactPhoneTx)
			.append(ResponseReqYn)
			.append(CustomerRemarksTx)
			.append(CorrectiveRemarksTx)
			.append(ContRespTs)
			.append(StatusTx)
			.append(EzBuyerId)
			.append(EzFacilityId)
			.append(BuyerPartNoTx)
			.append(EzSupplierId)
			.toHashCode();
	}
}
