/*
 * Carries one record of 49 nullable fields, labelled by the constant EMC_PR_DMN_ACTIVITY_VIEW, and
 * turns that record into XML for export. Values come in through the all-fields constructor, or
 * through the no-argument constructor followed by setters. They leave through getters or the toXml
 * overloads. Every toXml call goes to the five-argument version, which reads each field through
 * its getter and wraps it with BeanUtility helpers, writing the id fields only when asked.
 * Equality is reflective over all instance fields, and toString reuses the XML form, so printing a
 * bean gives the full tagged record.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class EmcPrDmnActivityViewBean implements Exportable,  Serializable {
	/**
	 * Being static, this constant is skipped by reflectionEquals and is never written into the XML
	 * by this class.
	 */
	public static final String tableName = "EMC_PR_DMN_ACTIVITY_VIEW";
	
	/**
	 * Every field is a wrapper type that starts as null, so an unset value stays distinct from
	 * zero or false; these thirteen Longs, plus ReturnAuthNo, LogPrActivityId and EzSupplierId,
	 * make up the sixteen tags that toXml writes only when bInclKeys is true.
	 */
	protected Long   EzBuyerId      = null;
	protected Long   EzFacilityId   = null;
	protected Long   PrDmnId        = null;
	protected Long   EzBuyerSupplierId     = null;
	protected Long   EzFacilitySupplierId   = null;
	protected Long   EzShipToId     = null;
	protected Long   EzShipFromId   = null;
	protected Long   InCurrencyId   = null;
	protected Long   PtBuyerPartMstrId   = null;
	protected Long   PrActivityId   = null;
	protected Long   PrDmnReasonId   = null;
	protected Long   PrDmnDispositionId   = null;
	protected Long   PrDmnDefectSourceId   = null;
	/**
	 * From here on, fields are written by toXml whatever bInclKeys says, except ReturnAuthNo and
	 * LogPrActivityId further down, which go with the key block.
	 */
	protected String DmnIdTx        = null;
	/**
	 * The EzDate fields are the only ones toXml passes to BeanUtility together with the User, so
	 * only their rendering can differ from one caller to another.
	 */
	protected EzDate DmnEntryTs     = null;
	protected String ResponseReqCd  = null;
	/**
	 * Boolean rather than boolean, so null stays possible and is handed unchanged to
	 * createDataTag.
	 */
	protected Boolean WarningOnlyYn  = null;
	protected EzDate ContRespDueTs  = null;
	protected EzDate CorrRespDueTs  = null;
	protected String PoNoTx         = null;
	protected String ReceiptNoTx    = null;
	/**
	 * No code here relates ReceivedQty, RejectedQty, SampledQty and NonConformQty to one another;
	 * each is stored exactly as given, null or negative included.
	 */
	protected Double ReceivedQty    = null;
	protected EzDate PartReceivedTs = null;
	protected String PartRejectTagNo  = null;
	protected String PartRejectedByTx = null;
	protected EzDate PartRejectedTs   = null;
	protected Double RejectedQty      = null;
	protected Double SampledQty       = null;
	protected Double NonConformQty    = null;
	protected String ProblemDescTx    = null;
	/**
	 * Held as a Double and written with the non-key tags under SUPPLIER_CHARGE_NO.
	 */
	protected Double SupplierChargeNo = null;
	protected String ChargeDescTx     = null;
	protected String DispositionNotes = null;
	protected String RootCauseTx      = null;
	protected String SupplierAuthTx   = null;
	protected EzDate AuthorizationTs  = null;
	/**
	 * Declared among the descriptive fields, but toXml writes RETURN_AUTH_NO inside the key block,
	 * so exports made with bInclKeys false leave it out.
	 */
	protected Long   ReturnAuthNo     = null;
	protected String RetAuthPhoneTx   = null;
	protected String ContActionTx     = null;
	protected String CorrActionTx     = null;
	protected EzDate ContRespTs       = null;
	protected EzDate CorrRespTs       = null;
	protected EzDate CorrShipTs       = null;
	protected EzDate ActivityTs       = null;
	protected String ActivitySn       = null;
	protected String StatusTx         = null;
	/**
	 * Like ReturnAuthNo, this is written only in the key block of toXml.
	 */
	protected Long   LogPrActivityId  = null;
	protected String PartDescrTx      = null;
	/**
	 * Declared last, passed as the last constructor parameter and written as the last key tag;
	 * keeping those three orders in step makes a new field easy to check against each list.
	 */
	protected Long EzSupplierId     = null;
	/**
	 * Leaves all 49 fields null for callers that fill only what they need through setters; toXml
	 * still calls createDataTag once per field, null or not.
	 */
	public EmcPrDmnActivityViewBean ( ) {
	}
	/**
	 * Parameters are positional and follow the field order exactly. Sixteen of them are Long, and
	 * many others share String, EzDate or Double, so a swapped argument still compiles; when
	 * adding a field, put the parameter and its assignment at the same position. Nothing is
	 * checked, and nulls are stored as given.
	 */
	public EmcPrDmnActivityViewBean (
		Long    EzBuyerId,
		Long    EzFacilityId,
		Long    PrDmnId,
		Long EzBuyerSupplierId,
		Long EzFacilitySupplierId,
		Long    EzShipToId,
		Long    EzShipFromId,
		Long InCurrencyId,
		Long PtBuyerPartMstrId,
		Long PrActivityId,
		Long PrDmnReasonId,
		Long PrDmnDispositionId,
		Long PrDmnDefectSourceId,
		String DmnIdTx,
		EzDate DmnEntryTs,
		String ResponseReqCd,
		Boolean WarningOnlyYn,
		EzDate ContRespDueTs,
		EzDate CorrRespDueTs,
		String PoNoTx,
		String ReceiptNoTx,
		Double ReceivedQty,
		EzDate PartReceivedTs,
		String PartRejectTagNo,
		String PartRejectedByTx,
		EzDate PartRejectedTs,
		Double RejectedQty,
		Double SampledQty,
		Double NonConformQty,
		String ProblemDescTx,
		Double SupplierChargeNo,
		String ChargeDescTx,
		String DispositionNotes,
		String RootCauseTx,
		String SupplierAuthTx,
		EzDate AuthorizationTs,
		Long ReturnAuthNo,
		String RetAuthPhoneTx,
		String ContActionTx,
		String CorrActionTx,
		EzDate ContRespTs,
		EzDate CorrRespTs,
		EzDate CorrShipTs,
		EzDate ActivityTs,
		String ActivitySn,
		String StatusTx,
		Long LogPrActivityId,
		String PartDescrTx,
	Long EzSupplierId    ) {
		// Each assignment stores the caller's reference, so the bean shares any EzDate or other
		// object passed in rather than holding its own copy.
		this.EzBuyerId=EzBuyerId;
		this.EzFacilityId=EzFacilityId;
		this.PrDmnId=PrDmnId;
		this.EzBuyerSupplierId=EzBuyerSupplierId;
		this.EzFacilitySupplierId=EzFacilitySupplierId;
		this.EzShipToId=EzShipToId;
		this.EzShipFromId=EzShipFromId;
		this.InCurrencyId=InCurrencyId;
		this.PtBuyerPartMstrId=PtBuyerPartMstrId;
		this.PrActivityId=PrActivityId;
		this.PrDmnReasonId=PrDmnReasonId;
		this.PrDmnDispositionId=PrDmnDispositionId;
		this.PrDmnDefectSourceId=PrDmnDefectSourceId;
		this.DmnIdTx=DmnIdTx;
		this.DmnEntryTs=DmnEntryTs;
		this.ResponseReqCd=ResponseReqCd;
		this.WarningOnlyYn=WarningOnlyYn;
		this.ContRespDueTs=ContRespDueTs;
		this.CorrRespDueTs=CorrRespDueTs;
		this.PoNoTx=PoNoTx;
		this.ReceiptNoTx=ReceiptNoTx;
		this.ReceivedQty=ReceivedQty;
		this.PartReceivedTs=PartReceivedTs;
		this.PartRejectTagNo=PartRejectTagNo;
		this.PartRejectedByTx=PartRejectedByTx;
		this.PartRejectedTs=PartRejectedTs;
		this.RejectedQty=RejectedQty;
		this.SampledQty=SampledQty;
		this.NonConformQty=NonConformQty;
		this.ProblemDescTx=ProblemDescTx;
		this.SupplierChargeNo=SupplierChargeNo;
		this.ChargeDescTx=ChargeDescTx;
		this.DispositionNotes=DispositionNotes;
		this.RootCauseTx=RootCauseTx;
		this.SupplierAuthTx=SupplierAuthTx;
		this.AuthorizationTs=AuthorizationTs;
		this.ReturnAuthNo=ReturnAuthNo;
		this.RetAuthPhoneTx=RetAuthPhoneTx;
		this.ContActionTx=ContActionTx;
		this.CorrActionTx=CorrActionTx;
		this.ContRespTs=ContRespTs;
		this.CorrRespTs=CorrRespTs;
		this.CorrShipTs=CorrShipTs;
		this.ActivityTs=ActivityTs;
		this.ActivitySn=ActivitySn;
		this.StatusTx=StatusTx;
		this.LogPrActivityId=LogPrActivityId;
		this.PartDescrTx=PartDescrTx;
		this.EzSupplierId=EzSupplierId;
	}
	/**
	 * Getters return the stored reference directly, with no default, so an unset field reads as
	 * null; toXml reads every value through these getters, so overriding one in a subclass also
	 * changes what it exports.
	 */
	public Long getEzBuyerId( ) { return EzBuyerId;}
	public Long getEzFacilityId( ) { return EzFacilityId;}
	public Long getPrDmnId( ) { return PrDmnId;}
	public Long getEzBuyerSupplierId( ) { return EzBuyerSupplierId;}
	public Long getEzFacilitySupplierId( ) { return EzFacilitySupplierId;}
	public Long getEzShipToId( ) { return EzShipToId;}
	public Long getEzShipFromId( ) { return EzShipFromId;}
	public Long getInCurrencyId( ) { return InCurrencyId;}
	public Long getPtBuyerPartMstrId( ) { return PtBuyerPartMstrId;}
	public Long getPrActivityId( ) { return PrActivityId;}
	public Long getPrDmnReasonId( ) { return PrDmnReasonId;}
	public Long getPrDmnDispositionId( ) { return PrDmnDispositionId;}
	public Long getPrDmnDefectSourceId( ) { return PrDmnDefectSourceId;}
	public String getDmnIdTx( ) { return DmnIdTx;}
	public EzDate getDmnEntryTs( ) { return DmnEntryTs;}
	public String getResponseReqCd( ) { return ResponseReqCd;}
	public Boolean getWarningOnlyYn( ) { return WarningOnlyYn;}
	public EzDate getContRespDueTs( ) { return ContRespDueTs;}
	public EzDate getCorrRespDueTs( ) { return CorrRespDueTs;}
	public String getPoNoTx( ) { return PoNoTx;}
	public String getReceiptNoTx( ) { return ReceiptNoTx;}
	public Double getReceivedQty( ) { return ReceivedQty;}
	public EzDate getPartReceivedTs( ) { return PartReceivedTs;}
	public String getPartRejectTagNo( ) { return PartRejectTagNo;}
	public String getPartRejectedByTx( ) { return PartRejectedByTx;}
	public EzDate getPartRejectedTs( ) { return PartRejectedTs;}
	public Double getRejectedQty( ) { return RejectedQty;}
	public Double getSampledQty( ) { return SampledQty;}
	public Double getNonConformQty( ) { return NonConformQty;}
	public String getProblemDescTx( ) { return ProblemDescTx;}
	public Double getSupplierChargeNo( ) { return SupplierChargeNo;}
	public String getChargeDescTx( ) { return ChargeDescTx;}
	public String getDispositionNotes( ) { return DispositionNotes;}
	public String getRootCauseTx( ) { return RootCauseTx;}
	public String getSupplierAuthTx( ) { return SupplierAuthTx;}
	public EzDate getAuthorizationTs( ) { return AuthorizationTs;}
	public Long getReturnAuthNo( ) { return ReturnAuthNo;}
	public String getRetAuthPhoneTx( ) { return RetAuthPhoneTx;}
	public String getContActionTx( ) { return ContActionTx;}
	public String getCorrActionTx( ) { return CorrActionTx;}
	public EzDate getContRespTs( ) { return ContRespTs;}
	public EzDate getCorrRespTs( ) { return CorrRespTs;}
	public EzDate getCorrShipTs( ) { return CorrShipTs;}
	public EzDate getActivityTs( ) { return ActivityTs;}
	public String getActivitySn( ) { return ActivitySn;}
	public String getStatusTx( ) { return StatusTx;}
	public Long getLogPrActivityId( ) { return LogPrActivityId;}
	public String getPartDescrTx( ) { return PartDescrTx;}
	public Long getEzSupplierId( ) { return EzSupplierId;}
	/**
	 * Setters assign without any check and accept null. Because hashCode never looks at field
	 * values, changing a bean that already sits in a HashSet or HashMap key does not leave it in
	 * the wrong bucket.
	 */
	public void setEzBuyerId(Long value) { EzBuyerId =value ; }
	public void setEzFacilityId(Long value) { EzFacilityId =value ; }
	public void setPrDmnId(Long value) { PrDmnId =value ; }
	public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId =value ; }
	public void setEzFacilitySupplierId(Long value) { EzFacilitySupplierId =value ; }
	public void setEzShipToId(Long value) { EzShipToId =value ; }
	public void setEzShipFromId(Long value) { EzShipFromId =value ; }
	public void setInCurrencyId(Long value) { InCurrencyId =value ; }
	public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId =value ; }
	public void setPrActivityId(Long value) { PrActivityId =value ; }
	public void setPrDmnReasonId(Long value) { PrDmnReasonId =value ; }
	public void setPrDmnDispositionId(Long value) { PrDmnDispositionId =value ; }
	public void setPrDmnDefectSourceId(Long value) { PrDmnDefectSourceId =value ; }
	public void setDmnIdTx(String value) { DmnIdTx =value ; }
	public void setDmnEntryTs(EzDate value) { DmnEntryTs =value ; }
	public void setResponseReqCd(String value) { ResponseReqCd =value ; }
	public void setWarningOnlyYn(Boolean value) { WarningOnlyYn =value ; }
	public void setContRespDueTs(EzDate value) { ContRespDueTs =value ; }
	public void setCorrRespDueTs(EzDate value) { CorrRespDueTs =value ; }
	public void setPoNoTx(String value) { PoNoTx =value ; }
	public void setReceiptNoTx(String value) { ReceiptNoTx =value ; }
	public void setReceivedQty(Double value) { ReceivedQty =value ; }
	public void setPartReceivedTs(EzDate value) { PartReceivedTs =value ; }
	public void setPartRejectTagNo(String value) { PartRejectTagNo =value ; }
	public void setPartRejectedByTx(String value) { PartRejectedByTx =value ; }
	public void setPartRejectedTs(EzDate value) { PartRejectedTs =value ; }
	public void setRejectedQty(Double value) { RejectedQty =value ; }
	public void setSampledQty(Double value) { SampledQty =value ; }
	public void setNonConformQty(Double value) { NonConformQty =value ; }
	public void setProblemDescTx(String value) { ProblemDescTx =value ; }
	public void setSupplierChargeNo(Double value) { SupplierChargeNo =value ; }
	public void setChargeDescTx(String value) { ChargeDescTx =value ; }
	public void setDispositionNotes(String value) { DispositionNotes =value ; }
	public void setRootCauseTx(String value) { RootCauseTx =value ; }
	public void setSupplierAuthTx(String value) { SupplierAuthTx =value ; }
	public void setAuthorizationTs(EzDate value) { AuthorizationTs =value ; }
	public void setReturnAuthNo(Long value) { ReturnAuthNo =value ; }
	public void setRetAuthPhoneTx(String value) { RetAuthPhoneTx =value ; }
	public void setContActionTx(String value) { ContActionTx =value ; }
	public void setCorrActionTx(String value) { CorrActionTx =value ; }
	public void setContRespTs(EzDate value) { ContRespTs =value ; }
	public void setCorrRespTs(EzDate value) { CorrRespTs =value ; }
	public void setCorrShipTs(EzDate value) { CorrShipTs =value ; }
	public void setActivityTs(EzDate value) { ActivityTs =value ; }
	public void setActivitySn(String value) { ActivitySn =value ; }
	public void setStatusTx(String value) { StatusTx =value ; }
	public void setLogPrActivityId(Long value) { LogPrActivityId =value ; }
	public void setPartDescrTx(String value) { PartDescrTx =value ; }
	public void setEzSupplierId(Long value) { EzSupplierId =value ; }
	
	/**
	 * Builds the XML in a single StringBuffer: a start tag from strTag, strId and strDescr, then
	 * the optional key tags, then 33 descriptive tags, then the end tag. Tag names are fixed
	 * strings, so renaming a Java field leaves the output unchanged. For example, with bInclKeys
	 * false the result holds 33 data tags, and with true it holds 49, sixteen keys plus 33, so
	 * each field appears exactly once.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb=new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		// Only the sixteen id-style values are gated here; every other field below is written even
		// when keys are excluded.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("PR_DMN_ID", getPrDmnId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("PR_ACTIVITY_ID", getPrActivityId()));
			sb.append(BeanUtility.createDataTag("PR_DMN_REASON_ID", getPrDmnReasonId()));
			sb.append(BeanUtility.createDataTag("PR_DMN_DISPOSITION_ID", getPrDmnDispositionId()));
			sb.append(BeanUtility.createDataTag("PR_DMN_DEFECT_SOURCE_ID", getPrDmnDefectSourceId()));
			sb.append(BeanUtility.createDataTag("RETURN_AUTH_NO", getReturnAuthNo()));
			sb.append(BeanUtility.createDataTag("LOG_PR_ACTIVITY_ID", getLogPrActivityId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
		}
		// Descriptive tags follow in a fixed order; anyone reading the output by position relies
		// on this order, so a new field belongs at the end, before PART_DESCR_TX or after it, not
		// in between.
		sb.append(BeanUtility.createDataTag("DMN_ID_TX", getDmnIdTx()));
		// Date tags use the createDataTag overload that also takes the user; the other types use
		// the form without it.
		sb.append(BeanUtility.createDataTag("DMN_ENTRY_TS", getDmnEntryTs(),user));
		sb.append(BeanUtility.createDataTag("RESPONSE_REQ_CD", getResponseReqCd()));
		// The Boolean is passed as is, so createDataTag receives null when WarningOnlyYn was never
		// set.
		sb.append(BeanUtility.createDataTag("WARNING_ONLY_YN", getWarningOnlyYn()));
		sb.append(BeanUtility.createDataTag("CONT_RESP_DUE_TS", getContRespDueTs(),user));
		sb.append(BeanUtility.createDataTag("CORR_RESP_DUE_TS", getCorrRespDueTs(),user));
		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
		sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));
		// Double quantities go straight to createDataTag without rounding or formatting here.
		sb.append(BeanUtility.createDataTag("RECEIVED_QTY", getReceivedQty()));
		sb.append(BeanUtility.createDataTag("PART_RECEIVED_TS", getPartReceivedTs(),user));
		sb.append(BeanUtility.createDataTag("PART_REJECT_TAG_NO", getPartRejectTagNo()));
		sb.append(BeanUtility.createDataTag("PART_REJECTED_BY_TX", getPartRejectedByTx()));
		sb.append(BeanUtility.createDataTag("PART_REJECTED_TS", getPartRejectedTs(),user));
		sb.append(BeanUtility.createDataTag("REJECTED_QTY", getRejectedQty()));
		sb.append(BeanUtility.createDataTag("SAMPLED_QTY", getSampledQty()));
		sb.append(BeanUtility.createDataTag("NON_CONFORM_QTY", getNonConformQty()));
		sb.append(BeanUtility.createDataTag("PROBLEM_DESC_TX", getProblemDescTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_CHARGE_NO", getSupplierChargeNo()));
		sb.append(BeanUtility.createDataTag("CHARGE_DESC_TX", getChargeDescTx()));
		sb.append(BeanUtility.createDataTag("DISPOSITION_NOTES", getDispositionNotes()));
		sb.append(BeanUtility.createDataTag("ROOT_CAUSE_TX", getRootCauseTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_AUTH_TX", getSupplierAuthTx()));
		sb.append(BeanUtility.createDataTag("AUTHORIZATION_TS", getAuthorizationTs(),user));
		sb.append(BeanUtility.createDataTag("RET_AUTH_PHONE_TX", getRetAuthPhoneTx()));
		sb.append(BeanUtility.createDataTag("CONT_ACTION_TX", getContActionTx()));
		sb.append(BeanUtility.createDataTag("CORR_ACTION_TX", getCorrActionTx()));
		sb.append(BeanUtility.createDataTag("CONT_RESP_TS", getContRespTs(),user));
		sb.append(BeanUtility.createDataTag("CORR_RESP_TS", getCorrRespTs(),user));
		sb.append(BeanUtility.createDataTag("CORR_SHIP_TS", getCorrShipTs(),user));
		sb.append(BeanUtility.createDataTag("ACTIVITY_TS", getActivityTs(),user));
		sb.append(BeanUtility.createDataTag("ACTIVITY_SN", getActivitySn()));
		sb.append(BeanUtility.createDataTag("STATUS_TX", getStatusTx()));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));		
		// The end tag is built from strTag alone, so strId and strDescr affect only the start tag.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	@Override
	public String toXml() {
		// Passes null for tag, id and description, turns keys on and gives a null User, so each of
		// the nine date tags is rendered with a null User.
		return toXml(null, null, null, true,null);
	}

	@Override
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Forwards the caller's tag, key flag and user, and fixes strId and strDescr at null.
		return toXml(strTag, null, null, bInclKeys,user);
	}

	@Override
	public String toString() {
		// Logging or printing a bean therefore writes every field, keys included, with the same
		// null tag and null User as toXml().
		return toXml();
	}

	@Override
	public boolean equals(Object obj) {
		// Class names are compared as strings rather than as Class objects: an instance of a
		// subclass is never equal, and a class with the same name from another class loader passes
		// this check. A null argument returns false before any reflection runs.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		// reflectionEquals compares every non-static, non-transient field using each value's own
		// equals, so two beans match only when all 49 fields match, and a null matches only a
		// null.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the builder returns its fixed starting value and every bean gets
		// the same hash. This stays consistent with equals, because equal beans always share it,
		// but hashed collections see every bean as colliding with every other.
		return new HashCodeBuilder().toHashCode();
	}

}
