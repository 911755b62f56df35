/*
 * Holds one row of the PO_UNPUB_HEADER table as mutable fields, filled either through the two
 * constructors or through the setters, and read back through matching getters. Only code in the
 * same package can assign the primary key, while every other column has a public setter. toXml
 * turns the fields into an XML fragment by handing each one to BeanUtility, and the shorter
 * overloads and toString all end up in the five-argument version. Equality and hashing look only
 * at the primary key. A separate collection of FlexFieldValue objects rides alongside the columns
 * and is managed by the addFfValue methods.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for database table [PO_UNPUB_HEADER]
 */
public class PoUnpubHeaderBean implements FlexFieldBeanSupport, Exportable, Serializable {
public final static String tableName = "PO_UNPUB_HEADER";
	

	/**
	 * A value of -1 means no key has been assigned yet. It is the default, what the key-less
	 * constructor leaves in place, and what setPoUnpubHeaderId(Long) stores for null. Because
	 * equals compares only this field, two beans that both still hold -1 count as equal.
	 */
	protected long PoUnpubHeaderId=-1;		//Primary key
	/**
	 * Every column except the key uses a wrapper type, so null can mean "not set". That null is
	 * passed on unchanged to getters and to BeanUtility.createDataTag.
	 */
	protected Long EzShipToId=null;
	protected Long PoTypeId=null;
	protected Long GwDocumentTypeId=null;
	protected Long EzNoteId=null;
	protected Long EzFacilitySupplierId=null;
	protected Long InCurrencyId=null;
	protected String PurposeCd=null;
	protected Long CreateUserId=null;
	protected EzDate CreateTs=null;
	protected Long UpdateUserId=null;
	protected EzDate UpdateTs=null;
	protected Boolean TaxExemptYn=null;
	protected Boolean TestYn=null;
	protected EzDate PoDt=null;
	protected EzDate GenerationDt=null;
	protected String PoNoTx=null;
	protected String OrderNo=null;
	protected EzDate StartDt=null;
	protected EzDate EndDt=null;
	protected String ContractNoTx=null;
	protected Double DiscountRt=null;
	protected Double TaxCountryRt=null;
	protected Double TaxStProvRt=null;
	protected Double TaxCityRt=null;
	protected Double TotalCostAm=null;
	protected String DiscountDaysTx=null;
	protected String NetDaysTx=null;
	protected String PaymentTx=null;
	protected String ReleaseTx=null;
	protected String TaxIdTx=null;
	protected String TaxExemptIdTx=null;
	protected String FobPointTx=null;
	protected String FobTermsTx=null;
	protected String FobShipViaTx=null;
	protected String ProjectTx=null;
	protected String ContactNameTx=null;
	protected String ContactPhoneTx=null;
	protected String ContactFaxTx=null;
	protected String ContactEmailTx=null;
	protected Boolean PublishedYn=null;
	/**
	 * Unlike the other non-key columns, this value is written to XML only when toXml is asked to
	 * include key fields.
	 */
	protected Long FfValueCd=null;

	/**
	 * Default constructor
	 */
	public PoUnpubHeaderBean() {}
	
	/**
	 * Constructor to set all fields except the primary key and the create/update audit fields.
	 */
	public PoUnpubHeaderBean(Long EzShipToId, Long PoTypeId, Long GwDocumentTypeId, Long EzNoteId, Long EzFacilitySupplierId, Long InCurrencyId, String PurposeCd, Boolean TaxExemptYn, Boolean TestYn, EzDate PoDt, EzDate GenerationDt, String PoNoTx, String OrderNo, EzDate StartDt, EzDate EndDt, String ContractNoTx, Double DiscountRt, Double TaxCountryRt, Double TaxStProvRt, Double TaxCityRt, Double TotalCostAm, String DiscountDaysTx, String NetDaysTx, String PaymentTx, String ReleaseTx, String TaxIdTx, String TaxExemptIdTx, String FobPointTx, String FobTermsTx, String FobShipViaTx, String ProjectTx, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Boolean PublishedYn, Long FfValueCd){
		// The key stays at -1, and CreateUserId, CreateTs, UpdateUserId and UpdateTs stay null, so
		// a bean built this way looks like a row that has not been stored yet.
		this.EzShipToId = EzShipToId;
		this.PoTypeId = PoTypeId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.EzNoteId = EzNoteId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.InCurrencyId = InCurrencyId;
		this.PurposeCd = PurposeCd;
		this.TaxExemptYn = TaxExemptYn;
		this.TestYn = TestYn;
		this.PoDt = PoDt;
		this.GenerationDt = GenerationDt;
		this.PoNoTx = PoNoTx;
		this.OrderNo = OrderNo;
		this.StartDt = StartDt;
		this.EndDt = EndDt;
		this.ContractNoTx = ContractNoTx;
		this.DiscountRt = DiscountRt;
		this.TaxCountryRt = TaxCountryRt;
		this.TaxStProvRt = TaxStProvRt;
		this.TaxCityRt = TaxCityRt;
		this.TotalCostAm = TotalCostAm;
		this.DiscountDaysTx = DiscountDaysTx;
		this.NetDaysTx = NetDaysTx;
		this.PaymentTx = PaymentTx;
		this.ReleaseTx = ReleaseTx;
		this.TaxIdTx = TaxIdTx;
		this.TaxExemptIdTx = TaxExemptIdTx;
		this.FobPointTx = FobPointTx;
		this.FobTermsTx = FobTermsTx;
		this.FobShipViaTx = FobShipViaTx;
		this.ProjectTx = ProjectTx;
		this.ContactNameTx = ContactNameTx;
		this.ContactPhoneTx = ContactPhoneTx;
		this.ContactFaxTx = ContactFaxTx;
		this.ContactEmailTx = ContactEmailTx;
		this.PublishedYn = PublishedYn;
		this.FfValueCd = FfValueCd;
	}
	
	/**
	 * Constructor to set all fields, including the primary key
	 */
	public PoUnpubHeaderBean(long PoUnpubHeaderId, Long EzShipToId, Long PoTypeId, Long GwDocumentTypeId, Long EzNoteId, Long EzFacilitySupplierId, Long InCurrencyId, String PurposeCd, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Boolean TaxExemptYn, Boolean TestYn, EzDate PoDt, EzDate GenerationDt, String PoNoTx, String OrderNo, EzDate StartDt, EzDate EndDt, String ContractNoTx, Double DiscountRt, Double TaxCountryRt, Double TaxStProvRt, Double TaxCityRt, Double TotalCostAm, String DiscountDaysTx, String NetDaysTx, String PaymentTx, String ReleaseTx, String TaxIdTx, String TaxExemptIdTx, String FobPointTx, String FobTermsTx, String FobShipViaTx, String ProjectTx, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Boolean PublishedYn, Long FfValueCd){
		// Arguments are positional and many share a type (Long, String, EzDate, Double). Swapping
		// two of them, such as PoDt and GenerationDt, still compiles and silently stores the
		// values in the wrong columns.
		this.PoUnpubHeaderId = PoUnpubHeaderId;
		this.EzShipToId = EzShipToId;
		this.PoTypeId = PoTypeId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.EzNoteId = EzNoteId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.InCurrencyId = InCurrencyId;
		this.PurposeCd = PurposeCd;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.TaxExemptYn = TaxExemptYn;
		this.TestYn = TestYn;
		this.PoDt = PoDt;
		this.GenerationDt = GenerationDt;
		this.PoNoTx = PoNoTx;
		this.OrderNo = OrderNo;
		this.StartDt = StartDt;
		this.EndDt = EndDt;
		this.ContractNoTx = ContractNoTx;
		this.DiscountRt = DiscountRt;
		this.TaxCountryRt = TaxCountryRt;
		this.TaxStProvRt = TaxStProvRt;
		this.TaxCityRt = TaxCityRt;
		this.TotalCostAm = TotalCostAm;
		this.DiscountDaysTx = DiscountDaysTx;
		this.NetDaysTx = NetDaysTx;
		this.PaymentTx = PaymentTx;
		this.ReleaseTx = ReleaseTx;
		this.TaxIdTx = TaxIdTx;
		this.TaxExemptIdTx = TaxExemptIdTx;
		this.FobPointTx = FobPointTx;
		this.FobTermsTx = FobTermsTx;
		this.FobShipViaTx = FobShipViaTx;
		this.ProjectTx = ProjectTx;
		this.ContactNameTx = ContactNameTx;
		this.ContactPhoneTx = ContactPhoneTx;
		this.ContactFaxTx = ContactFaxTx;
		this.ContactEmailTx = ContactEmailTx;
		this.PublishedYn = PublishedYn;
		this.FfValueCd = FfValueCd;
	}
	
	/**
	 * Returns the primary key
	 */
	public long getPk(){
		// Returns the same value as getPoUnpubHeaderId, including -1 when no key has been set.
		return this.PoUnpubHeaderId;
	}
	
	public long getPoUnpubHeaderId(){
		return this.PoUnpubHeaderId;
	}

	public Long getEzShipToId(){
		return this.EzShipToId;
	}

	public Long getPoTypeId(){
		return this.PoTypeId;
	}

	public Long getGwDocumentTypeId(){
		return this.GwDocumentTypeId;
	}

	public Long getEzNoteId(){
		return this.EzNoteId;
	}

	public Long getEzFacilitySupplierId(){
		return this.EzFacilitySupplierId;
	}

	public Long getInCurrencyId(){
		return this.InCurrencyId;
	}

	public String getPurposeCd(){
		return this.PurposeCd;
	}

	public Long getCreateUserId(){
		return this.CreateUserId;
	}

	public EzDate getCreateTs(){
		return this.CreateTs;
	}

	public Long getUpdateUserId(){
		return this.UpdateUserId;
	}

	public EzDate getUpdateTs(){
		return this.UpdateTs;
	}

	public Boolean getTaxExemptYn(){
		return this.TaxExemptYn;
	}

	public Boolean getTestYn(){
		return this.TestYn;
	}

	public EzDate getPoDt(){
		return this.PoDt;
	}

	public EzDate getGenerationDt(){
		return this.GenerationDt;
	}

	public String getPoNoTx(){
		return this.PoNoTx;
	}

	public String getOrderNo(){
		return this.OrderNo;
	}

	public EzDate getStartDt(){
		return this.StartDt;
	}

	public EzDate getEndDt(){
		return this.EndDt;
	}

	public String getContractNoTx(){
		return this.ContractNoTx;
	}

	public Double getDiscountRt(){
		return this.DiscountRt;
	}

	public Double getTaxCountryRt(){
		return this.TaxCountryRt;
	}

	public Double getTaxStProvRt(){
		return this.TaxStProvRt;
	}

	public Double getTaxCityRt(){
		return this.TaxCityRt;
	}

	public Double getTotalCostAm(){
		return this.TotalCostAm;
	}

	public String getDiscountDaysTx(){
		return this.DiscountDaysTx;
	}

	public String getNetDaysTx(){
		return this.NetDaysTx;
	}

	public String getPaymentTx(){
		return this.PaymentTx;
	}

	public String getReleaseTx(){
		return this.ReleaseTx;
	}

	public String getTaxIdTx(){
		return this.TaxIdTx;
	}

	public String getTaxExemptIdTx(){
		return this.TaxExemptIdTx;
	}

	public String getFobPointTx(){
		return this.FobPointTx;
	}

	public String getFobTermsTx(){
		return this.FobTermsTx;
	}

	public String getFobShipViaTx(){
		return this.FobShipViaTx;
	}

	public String getProjectTx(){
		return this.ProjectTx;
	}

	public String getContactNameTx(){
		return this.ContactNameTx;
	}

	public String getContactPhoneTx(){
		return this.ContactPhoneTx;
	}

	public String getContactFaxTx(){
		return this.ContactFaxTx;
	}

	public String getContactEmailTx(){
		return this.ContactEmailTx;
	}

	public Boolean getPublishedYn(){
		return this.PublishedYn;
	}

	public Long getFfValueCd(){
		return this.FfValueCd;
	}


	/**
	 * Package-private, like both setPoUnpubHeaderId overloads, so only classes in
	 * com.zalvoto.supplyWeb.dao.po can change the key after construction.
	 */
	void setPk(long PoUnpubHeaderId) {this.PoUnpubHeaderId = PoUnpubHeaderId;}

	/**
	 * This overload maps null to -1, the same "unassigned" marker a new bean starts with. Java
	 * picks this version for a Long object and the primitive version below for a long value.
	 */
	void setPoUnpubHeaderId(Long PoUnpubHeaderId) {this.PoUnpubHeaderId = (PoUnpubHeaderId!=null ? PoUnpubHeaderId : -1L);}

	void setPoUnpubHeaderId(long PoUnpubHeaderId) {this.PoUnpubHeaderId = PoUnpubHeaderId;}

	/**
	 * The public setters store the reference as given, without range or format checks, and accept
	 * null.
	 */
	public void setEzShipToId(Long EzShipToId){this.EzShipToId = EzShipToId;}

	public void setPoTypeId(Long PoTypeId){this.PoTypeId = PoTypeId;}

	public void setGwDocumentTypeId(Long GwDocumentTypeId){this.GwDocumentTypeId = GwDocumentTypeId;}

	public void setEzNoteId(Long EzNoteId){this.EzNoteId = EzNoteId;}

	public void setEzFacilitySupplierId(Long EzFacilitySupplierId){this.EzFacilitySupplierId = EzFacilitySupplierId;}

	public void setInCurrencyId(Long InCurrencyId){this.InCurrencyId = InCurrencyId;}

	public void setPurposeCd(String PurposeCd){this.PurposeCd = PurposeCd;}

	/**
	 * The audit fields have public setters as well, so any caller can overwrite the creator, the
	 * updater or the timestamps.
	 */
	public void setCreateUserId(Long CreateUserId){this.CreateUserId = CreateUserId;}

	public void setCreateTs(EzDate CreateTs){this.CreateTs = CreateTs;}

	public void setUpdateUserId(Long UpdateUserId){this.UpdateUserId = UpdateUserId;}

	public void setUpdateTs(EzDate UpdateTs){this.UpdateTs = UpdateTs;}

	public void setTaxExemptYn(Boolean TaxExemptYn){this.TaxExemptYn = TaxExemptYn;}

	public void setTestYn(Boolean TestYn){this.TestYn = TestYn;}

	public void setPoDt(EzDate PoDt){this.PoDt = PoDt;}

	public void setGenerationDt(EzDate GenerationDt){this.GenerationDt = GenerationDt;}

	public void setPoNoTx(String PoNoTx){this.PoNoTx = PoNoTx;}

	public void setOrderNo(String OrderNo){this.OrderNo = OrderNo;}

	public void setStartDt(EzDate StartDt){this.StartDt = StartDt;}

	public void setEndDt(EzDate EndDt){this.EndDt = EndDt;}

	public void setContractNoTx(String ContractNoTx){this.ContractNoTx = ContractNoTx;}

	public void setDiscountRt(Double DiscountRt){this.DiscountRt = DiscountRt;}

	public void setTaxCountryRt(Double TaxCountryRt){this.TaxCountryRt = TaxCountryRt;}

	public void setTaxStProvRt(Double TaxStProvRt){this.TaxStProvRt = TaxStProvRt;}

	public void setTaxCityRt(Double TaxCityRt){this.TaxCityRt = TaxCityRt;}

	public void setTotalCostAm(Double TotalCostAm){this.TotalCostAm = TotalCostAm;}

	public void setDiscountDaysTx(String DiscountDaysTx){this.DiscountDaysTx = DiscountDaysTx;}

	public void setNetDaysTx(String NetDaysTx){this.NetDaysTx = NetDaysTx;}

	public void setPaymentTx(String PaymentTx){this.PaymentTx = PaymentTx;}

	public void setReleaseTx(String ReleaseTx){this.ReleaseTx = ReleaseTx;}

	public void setTaxIdTx(String TaxIdTx){this.TaxIdTx = TaxIdTx;}

	public void setTaxExemptIdTx(String TaxExemptIdTx){this.TaxExemptIdTx = TaxExemptIdTx;}

	public void setFobPointTx(String FobPointTx){this.FobPointTx = FobPointTx;}

	public void setFobTermsTx(String FobTermsTx){this.FobTermsTx = FobTermsTx;}

	public void setFobShipViaTx(String FobShipViaTx){this.FobShipViaTx = FobShipViaTx;}

	public void setProjectTx(String ProjectTx){this.ProjectTx = ProjectTx;}

	public void setContactNameTx(String ContactNameTx){this.ContactNameTx = ContactNameTx;}

	public void setContactPhoneTx(String ContactPhoneTx){this.ContactPhoneTx = ContactPhoneTx;}

	public void setContactFaxTx(String ContactFaxTx){this.ContactFaxTx = ContactFaxTx;}

	public void setContactEmailTx(String ContactEmailTx){this.ContactEmailTx = ContactEmailTx;}

	public void setPublishedYn(Boolean PublishedYn){this.PublishedYn = PublishedYn;}

	public void setFfValueCd(Long FfValueCd){this.FfValueCd = FfValueCd;}


	/**
	 * Returns the XML representation of this bean
	 * @param strTag the starting XML tag
	 * @param strId id passed to the start tag
	 * @param strDescr description passed to the start tag
	 * @param bInclKeys a boolean switch - if true, the key fields will be included in the XML, if false, they will not
	 * @param user User object of the logged in user.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
		// Builds the fragment in one buffer: start tag, optional key columns, the remaining
		// columns in a fixed order, then the end tag.
		StringBuffer sb = new StringBuffer();
		// strId and strDescr go only into the start tag. The no-argument toXml passes null for
		// strTag, strId and strDescr, and what BeanUtility emits for null is up to it.
		sb.append(BeanUtility.createXmlStartTag(strTag,strId, strDescr));
		// Only with bInclKeys are the foreign-key ids, both audit user ids and FfValueCd written.
		// The primary key PoUnpubHeaderId is never written, even when bInclKeys is true.
		if (bInclKeys)sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
		if (bInclKeys)sb.append(BeanUtility.createDataTag("PO_TYPE_ID", getPoTypeId()));
		if (bInclKeys)sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
		if (bInclKeys)sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
		if (bInclKeys)sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
		if (bInclKeys)sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
		if (bInclKeys)sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
		if (bInclKeys)sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		if (bInclKeys)sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
		// The columns from here on are written on every call, whatever bInclKeys says, each
		// wrapped in a tag named after its database column.
		sb.append(BeanUtility.createDataTag("PURPOSE_CD", getPurposeCd()));
		// Date columns use the createDataTag overload that also takes the user, so how they are
		// formatted depends on that User object. The no-argument toXml passes null for it.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("TAX_EXEMPT_YN", getTaxExemptYn()));
		sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
		sb.append(BeanUtility.createDataTag("PO_DT", getPoDt(), user));
		sb.append(BeanUtility.createDataTag("GENERATION_DT", getGenerationDt(), user));
		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
		sb.append(BeanUtility.createDataTag("ORDER_NO", getOrderNo()));
		sb.append(BeanUtility.createDataTag("START_DT", getStartDt(), user));
		sb.append(BeanUtility.createDataTag("END_DT", getEndDt(), user));
		sb.append(BeanUtility.createDataTag("CONTRACT_NO_TX", getContractNoTx()));
		sb.append(BeanUtility.createDataTag("DISCOUNT_RT", getDiscountRt()));
		sb.append(BeanUtility.createDataTag("TAX_COUNTRY_RT", getTaxCountryRt()));
		sb.append(BeanUtility.createDataTag("TAX_ST_PROV_RT", getTaxStProvRt()));
		sb.append(BeanUtility.createDataTag("TAX_CITY_RT", getTaxCityRt()));
		sb.append(BeanUtility.createDataTag("TOTAL_COST_AM", getTotalCostAm()));
		sb.append(BeanUtility.createDataTag("DISCOUNT_DAYS_TX", getDiscountDaysTx()));
		sb.append(BeanUtility.createDataTag("NET_DAYS_TX", getNetDaysTx()));
		sb.append(BeanUtility.createDataTag("PAYMENT_TX", getPaymentTx()));
		sb.append(BeanUtility.createDataTag("RELEASE_TX", getReleaseTx()));
		sb.append(BeanUtility.createDataTag("TAX_ID_TX", getTaxIdTx()));
		sb.append(BeanUtility.createDataTag("TAX_EXEMPT_ID_TX", getTaxExemptIdTx()));
		sb.append(BeanUtility.createDataTag("FOB_POINT_TX", getFobPointTx()));
		sb.append(BeanUtility.createDataTag("FOB_TERMS_TX", getFobTermsTx()));
		sb.append(BeanUtility.createDataTag("FOB_SHIP_VIA_TX", getFobShipViaTx()));
		sb.append(BeanUtility.createDataTag("PROJECT_TX", getProjectTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX", getContactNameTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX", getContactPhoneTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX", getContactFaxTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX", getContactEmailTx()));
		sb.append(BeanUtility.createDataTag("PUBLISHED_YN", getPublishedYn()));
		// The closing tag reuses strTag, so start and end match for whatever tag the caller chose.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Returns the XML representation of this bean, including the key fields.
	 */
	public String toXml(){return(toXml(null, null, null, true, null));}

	/**
	 * Returns the XML representation of this bean. 
	 * @param strTag - the XML start tag
	 * @param bInclKeys a boolean switch - if true, the key fields will be included in the XML, if false, they will not
	 * @param user User object of logged in user.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user){return(toXml(strTag, null, null, bInclKeys, user));}

	/**
	 * Returns the XML representation of this bean, including the key fields.
	 */
	public String toString(){return(toXml());}

	/**
	 * Returns a boolean indicating whether the bean passed in has the same class as this one, and has the same key values.
	 */
	public boolean equals(Object obj) {
		// A null argument is never equal, which keeps the getClass call on the next line from
		// throwing.
		if (obj == null) return(false);
		// Compares class names rather than using instanceof. An instance of a subclass is
		// therefore never equal to a plain PoUnpubHeaderBean, even when both hold the same key.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return(false);
		PoUnpubHeaderBean bean2 = (PoUnpubHeaderBean) obj;
		// Only the primary key decides equality. For example, beans with key 42 but different
		// PoNoTx values are equal, and two fresh beans at -1 are equal whatever their other fields
		// hold.
		if (this.getPoUnpubHeaderId() != bean2.getPoUnpubHeaderId()) return(false);
		return(true);
	}
	
	/**
	 * Returns a numeric hash code of the key value(s)
	 * @return the hash code
	 */
	public int hashCode() {
		// Feeds only the primary key into HashCodeBuilder, matching equals, so beans that are
		// equal always produce the same hash code.
		HashCodeBuilder aHashCodeBuilder = new HashCodeBuilder();
		aHashCodeBuilder.append(this.getPoUnpubHeaderId());
		return aHashCodeBuilder.toHashCode();
	}
	
	
	/**
	 * Flex field columns
	 */
	protected Collection flxFieldColl = null;
	
	/**
	 * Returns flex field values as a Collection of FlexFieldValue objects
	 * @return flex field values
	 */
	public Collection getFlexFields(){
		// Returns the held collection itself, not a copy. It stays null until addFfValue or
		// addFfValues has been called.
		return this.flxFieldColl;
	}
	
	/**
	 * Adds a flex field value
	 * @param ffValue object to be added
	 */
	public void addFfValue(FlexFieldValue ffValue){
		// Adds to the collection last given to addFfValues, or to a new list while flxFieldColl
		// is still null.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		// Nothing here checks for null or for a value already present with the same code, so
		// repeated calls simply add more entries.
		flxFieldColl.add(ffValue);
	}
	
	/**
	 * Replaces the flex field values with the given collection
	 * @param ffValue collection to be used
	 */
	public void addFfValues(Collection ffValue){
		// Keeps the caller's collection itself, so later changes through either reference affect
		// the other. Despite the method name it replaces the held values rather than adding to
		// them, and passing null makes the next addFfValue start a new list.
		this.flxFieldColl = ffValue;
	}
	
	public void removeFfValue(long ffCode){
		
	}

}
