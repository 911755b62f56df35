/*
 * Holds the column values of one PO_HEADER row in memory and renders them as XML. Every column
 * except the key is a nullable wrapper, so an unset value stays distinct from zero or false. The
 * key is a primitive long that starts at -1 and can only be assigned from within this package.
 * toXml writes the fields as data tags through BeanUtility, and toString routes through it, while
 * equals and hashCode look only at the key. Flex-field values and a map of extra attributes ride
 * alongside the columns: callers supply the first, and the second is created on first access.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.ExtraAttributeSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 *	Value object representing object 'PO_HEADER'.
 */
public class PoHeaderBean implements FlexFieldBeanSupport, ExtraAttributeSupport, Exportable, Serializable
{
	/**
	 * Static, so code can name the table without building a bean; nothing in this class reads it.
	 */
	public static final String tableName = "PO_HEADER";

	/**
	 * Primitive key where -1 stands for no key: a new bean starts at -1, and setPoHeaderId(Long)
	 * turns null back into -1. equals and hashCode compare only this value.
	 */
	protected long PoHeaderId = -1;
	/**
	 * Every column from here on defaults to null, so a value never set or loaded can be told apart
	 * from a real 0, false or empty string.
	 */
	protected Long EzShipToId = null;
	protected Long PoTypeId = null;
	protected Long EzNoteId = null;
	protected Long EzFacilitySupplierId = null;
	protected Long InCurrencyId = null;
	protected Long CreateUserId = null;
	/**
	 * The EzDate fields are the only ones toXml renders with the caller's User passed along.
	 */
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Boolean TaxExemptYn = null;
	protected Boolean TestYn = null;
	protected Boolean ViewedYn = null;
	protected Boolean ClosedYn = null;
	protected EzDate PoDt = null;
	protected EzDate GenerationDt = null;
	protected String PoNoTx = null;
	protected String OrderNo = null;
	protected Double DiscountRt = null;
	protected Double TaxCountryRt = null;
	protected Double TaxStProvRt = null;
	protected Double TaxCityRt = null;
	protected Double TotalCostAm = null;
	protected String DiscountDaysTx = null;
	protected String NetDaysTx = null;
	protected String PaymentTx = null;
	protected String ReleaseTx = null;
	protected String TaxIdTx = null;
	protected String TaxExemptIdTx = null;
	protected EzDate ClosedTs = null;
	protected String ContactNameTx = null;
	protected String ContactPhoneTx = null;
	protected String ContactFaxTx = null;
	protected String ContactEmailTx = null;
	/**
	 * These two ids, like the other foreign keys, appear in toXml output only when bInclKeys is
	 * true.
	 */
	protected Long FfValueCd = null;
	protected Long EzExtraAttributeGroupId = null;

	/** 
	 *	Default constructor.
	 */
	public PoHeaderBean() {}

	/** 
	 *	Constructor with all parameters, except primary key.
	 */
	public PoHeaderBean(Long EzShipToId, Long PoTypeId, Long EzNoteId, Long EzFacilitySupplierId, Long InCurrencyId, Boolean TaxExemptYn, Boolean TestYn, Boolean ViewedYn, Boolean ClosedYn, EzDate PoDt, EzDate GenerationDt, String PoNoTx, String OrderNo, Double DiscountRt, Double TaxCountryRt, Double TaxStProvRt, Double TaxCityRt, Double TotalCostAm, String DiscountDaysTx, String NetDaysTx, String PaymentTx, String ReleaseTx, String TaxIdTx, String TaxExemptIdTx, EzDate ClosedTs, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Long FfValueCd, Long EzExtraAttributeGroupId)
	{
		// Skips the key and the four audit fields (create and update user and timestamp), so the
		// key stays -1 and those fields stay null until set separately.
		this.EzShipToId = EzShipToId;
		this.PoTypeId = PoTypeId;
		this.EzNoteId = EzNoteId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.InCurrencyId = InCurrencyId;
		this.TaxExemptYn = TaxExemptYn;
		this.TestYn = TestYn;
		this.ViewedYn = ViewedYn;
		this.ClosedYn = ClosedYn;
		this.PoDt = PoDt;
		this.GenerationDt = GenerationDt;
		this.PoNoTx = PoNoTx;
		this.OrderNo = OrderNo;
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
		this.ClosedTs = ClosedTs;
		this.ContactNameTx = ContactNameTx;
		this.ContactPhoneTx = ContactPhoneTx;
		this.ContactFaxTx = ContactFaxTx;
		this.ContactEmailTx = ContactEmailTx;
		this.FfValueCd = FfValueCd;
		this.EzExtraAttributeGroupId = EzExtraAttributeGroupId;
	}

	/** 
	 *	Constructor with all parameters.
	 */
	public PoHeaderBean(long PoHeaderId, Long EzShipToId, Long PoTypeId, Long EzNoteId, Long EzFacilitySupplierId, Long InCurrencyId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Boolean TaxExemptYn, Boolean TestYn, Boolean ViewedYn, Boolean ClosedYn, EzDate PoDt, EzDate GenerationDt, String PoNoTx, String OrderNo, Double DiscountRt, Double TaxCountryRt, Double TaxStProvRt, Double TaxCityRt, Double TotalCostAm, String DiscountDaysTx, String NetDaysTx, String PaymentTx, String ReleaseTx, String TaxIdTx, String TaxExemptIdTx, EzDate ClosedTs, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Long FfValueCd, Long EzExtraAttributeGroupId)
	{
		// Same as the constructor above, plus the key and the audit fields. Many parameters share
		// a type, so arguments passed in the wrong order still compile and land silently in the
		// wrong field.
		this.PoHeaderId = PoHeaderId;
		this.EzShipToId = EzShipToId;
		this.PoTypeId = PoTypeId;
		this.EzNoteId = EzNoteId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.InCurrencyId = InCurrencyId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.TaxExemptYn = TaxExemptYn;
		this.TestYn = TestYn;
		this.ViewedYn = ViewedYn;
		this.ClosedYn = ClosedYn;
		this.PoDt = PoDt;
		this.GenerationDt = GenerationDt;
		this.PoNoTx = PoNoTx;
		this.OrderNo = OrderNo;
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
		this.ClosedTs = ClosedTs;
		this.ContactNameTx = ContactNameTx;
		this.ContactPhoneTx = ContactPhoneTx;
		this.ContactFaxTx = ContactFaxTx;
		this.ContactEmailTx = ContactEmailTx;
		this.FfValueCd = FfValueCd;
		this.EzExtraAttributeGroupId = EzExtraAttributeGroupId;
	}

	/** 
	 *	Getter method.
	 */
	public long getPk() { return PoHeaderId; }
	/** 
	 *	Getter method for &lt;primary key>.
	 */
	public long getPoHeaderId() { return PoHeaderId; }
	/** 
	 *	Getter method for &lt;foreign key>.
	 */
	public Long getEzShipToId() { return EzShipToId; }
	/**
	 * Each getter hands back the field's own object, not a copy, and returns null for any column
	 * never set.
	 */
	public Long getPoTypeId() { return PoTypeId; }
	public Long getEzNoteId() { return EzNoteId; }
	public Long getEzFacilitySupplierId() { return EzFacilitySupplierId; }
	public Long getInCurrencyId() { return InCurrencyId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Boolean getTaxExemptYn() { return TaxExemptYn; }
	public Boolean getTestYn() { return TestYn; }
	public Boolean getViewedYn() { return ViewedYn; }
	public Boolean getClosedYn() { return ClosedYn; }
	public EzDate getPoDt() { return PoDt; }
	public EzDate getGenerationDt() { return GenerationDt; }
	public String getPoNoTx() { return PoNoTx; }
	public String getOrderNo() { return OrderNo; }
	public Double getDiscountRt() { return DiscountRt; }
	public Double getTaxCountryRt() { return TaxCountryRt; }
	public Double getTaxStProvRt() { return TaxStProvRt; }
	public Double getTaxCityRt() { return TaxCityRt; }
	public Double getTotalCostAm() { return TotalCostAm; }
	public String getDiscountDaysTx() { return DiscountDaysTx; }
	public String getNetDaysTx() { return NetDaysTx; }
	public String getPaymentTx() { return PaymentTx; }
	public String getReleaseTx() { return ReleaseTx; }
	public String getTaxIdTx() { return TaxIdTx; }
	public String getTaxExemptIdTx() { return TaxExemptIdTx; }
	public EzDate getClosedTs() { return ClosedTs; }
	public String getContactNameTx() { return ContactNameTx; }
	public String getContactPhoneTx() { return ContactPhoneTx; }
	public String getContactFaxTx() { return ContactFaxTx; }
	public String getContactEmailTx() { return ContactEmailTx; }
	public Long getFfValueCd() { return FfValueCd; }
	public Long getEzExtraAttributeGroupId() { return EzExtraAttributeGroupId; }

	/** 
	 *	Setter method for &lt;primary key>.
	 */
	void setPk(long value) { PoHeaderId = value; }
	/** 
	 *	Setter method for &lt;primary key>.
	 */
	void setPoHeaderId(Long value) { PoHeaderId = (value==null) ? -1 : value.longValue(); }
	/** 
	 *	Setter method for &lt;primary key>.
	 */
	void setPoHeaderId(long value) { PoHeaderId = value; }
	/** 
	 *	General setter method for &lt;foreign key>.
	 */
	public void setEzShipToId(Long value) { this.EzShipToId = value; }
	/**
	 * Public setters store whatever they are given, null included, with no checks; only the key
	 * setters above are package-private.
	 */
	public void setPoTypeId(Long value) { this.PoTypeId = value; }
	public void setEzNoteId(Long value) { this.EzNoteId = value; }
	public void setEzFacilitySupplierId(Long value) { this.EzFacilitySupplierId = value; }
	public void setInCurrencyId(Long value) { this.InCurrencyId = value; }
	public void setCreateUserId(Long value) { this.CreateUserId = value; }
	public void setCreateTs(EzDate value) { this.CreateTs = value; }
	public void setUpdateUserId(Long value) { this.UpdateUserId = value; }
	public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
	public void setTaxExemptYn(Boolean value) { this.TaxExemptYn = value; }
	public void setTestYn(Boolean value) { this.TestYn = value; }
	public void setViewedYn(Boolean value) { this.ViewedYn = value; }
	public void setClosedYn(Boolean value) { this.ClosedYn = value; }
	public void setPoDt(EzDate value) { this.PoDt = value; }
	public void setGenerationDt(EzDate value) { this.GenerationDt = value; }
	public void setPoNoTx(String value) { this.PoNoTx = value; }
	public void setOrderNo(String value) { this.OrderNo = value; }
	public void setDiscountRt(Double value) { this.DiscountRt = value; }
	public void setTaxCountryRt(Double value) { this.TaxCountryRt = value; }
	public void setTaxStProvRt(Double value) { this.TaxStProvRt = value; }
	public void setTaxCityRt(Double value) { this.TaxCityRt = value; }
	public void setTotalCostAm(Double value) { this.TotalCostAm = value; }
	public void setDiscountDaysTx(String value) { this.DiscountDaysTx = value; }
	public void setNetDaysTx(String value) { this.NetDaysTx = value; }
	public void setPaymentTx(String value) { this.PaymentTx = value; }
	public void setReleaseTx(String value) { this.ReleaseTx = value; }
	public void setTaxIdTx(String value) { this.TaxIdTx = value; }
	public void setTaxExemptIdTx(String value) { this.TaxExemptIdTx = value; }
	public void setClosedTs(EzDate value) { this.ClosedTs = value; }
	public void setContactNameTx(String value) { this.ContactNameTx = value; }
	public void setContactPhoneTx(String value) { this.ContactPhoneTx = value; }
	public void setContactFaxTx(String value) { this.ContactFaxTx = value; }
	public void setContactEmailTx(String value) { this.ContactEmailTx = value; }
	public void setFfValueCd(Long value) { this.FfValueCd= value; }
	public void setEzExtraAttributeGroupId(Long value) { this.EzExtraAttributeGroupId= value; }

	/** 
	 *	General method to convert this object to an XML stream.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// Tags are appended in a fixed order, so the order of these calls is the element order of
		// the output.
		StringBuffer sb = new StringBuffer();

		// The no-argument and three-argument overloads pass null for strId and strDescr, and the
		// no-argument one also passes null for strTag.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Gates the nine foreign-key and code columns. PoHeaderId itself is written in neither
		// branch, so the XML never carries the key.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("PO_TYPE_ID", getPoTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
			sb.append(BeanUtility.createDataTag("EZ_EXTRA_ATTRIBUTE_GROUP_ID", getEzExtraAttributeGroupId()));
		}
		// Date columns pass the User to createDataTag while other types do not, so only the date
		// tags depend on the user passed in. toXml() passes a null user here.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("TAX_EXEMPT_YN", getTaxExemptYn()));
		sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
		sb.append(BeanUtility.createDataTag("VIEWED_YN", getViewedYn()));
		sb.append(BeanUtility.createDataTag("CLOSED_YN", getClosedYn()));
		sb.append(BeanUtility.createDataTag("PO_DT", getPoDt(), user));
		sb.append(BeanUtility.createDataTag("GENERATION_DT", getGenerationDt(), user));
		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
		sb.append(BeanUtility.createDataTag("ORDER_NO", getOrderNo()));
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
		sb.append(BeanUtility.createDataTag("CLOSED_TS", getClosedTs(), user));
		sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX", getContactNameTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX", getContactPhoneTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX", getContactFaxTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX", getContactEmailTx()));

		// Closes with the same strTag used for the start tag, so a null tag reaches both calls.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	/** 
	 *	General method to convert this object to an XML stream.
	 */
	public String toXml()
	{
		// Includes the foreign-key tags but passes no tag name, id, description or user. toString
		// uses this form.
		return toXml(null, null, null, true, null);
	}

	/** 
	 *	General method to convert this entire object to an XML stream.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		// Lets the caller choose the tag and whether keys are included while leaving id and
		// description null.
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 *	General method to get a displayable string about this object.
	 */
	public String toString() { return toXml(); }

	/** 
	 *	Method required for Collection functions.
	 */
	public boolean equals(Object obj)
	{
		// Must have same class
		if(obj == null || !obj.getClass().getName().equals(getClass().getName()))
			return false;

		// And same key
		PoHeaderBean test = (PoHeaderBean)obj;
		// Only the key decides equality. For example, two beans with key 42 are equal even if
		// every other field differs, and two beans that were never assigned a key are equal
		// because both hold -1.
		if(this.getPoHeaderId() != test.getPoHeaderId())
			return false;

		// Reached only when the class names and keys match; no other field is compared.
		return true;
	}

	/**
	 *	HashCode method.
	 */
	public int hashCode()
	{
		// Hashes the same single key that equals compares, so equal beans always produce equal
		// hash codes.
		return (new HashCodeBuilder()).append(getPoHeaderId()).toHashCode();
	}

	/**
	 * Starts null and is assigned by addFfValues, or by addFfValue while still null.
	 */
	protected Collection flxFieldColl = null;


	/**
	 * Returns the stored collection itself, so changes a caller makes through it show up in the
	 * bean.
	 */
	public Collection getFlexFields() {
		// Returns null until addFfValue or addFfValues has been called, so callers must handle a
		// null result.
		return flxFieldColl;
	}

	public void addFfValue(FlexFieldValue ffValue) {
		// Creates the collection first if addFfValues has not supplied one, because the field
		// starts out null.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		// No duplicate check is made, so the same value added twice is stored twice. If
		// addFfValues supplied the collection, the value goes into that caller-owned collection.
		flxFieldColl.add(ffValue);
	}

	public void addFfValues(Collection ffValue) {
		// Replaces the reference rather than copying, so the bean and the caller share one
		// collection; passing null clears it, and the next addFfValue then starts a fresh
		// ArrayList.
		flxFieldColl = ffValue;
	}

	public void removeFfValue(long ffCode) {
		
	}
	
	/**
	 * Not set by either constructor; it stays null until getExtraAttributes first runs.
	 */
	private Map extraAttributes;
	
	
	public Map getExtraAttributes() {
		
		// Creating the map on first call means getExtraAttributes never returns null, and every
		// later call returns that same map.
		if (extraAttributes == null) {
			extraAttributes = new HashMap();
		}
	
		// Returns the live map, so callers add or remove extra attributes by changing it directly;
		// no setter exists.
		return extraAttributes;
	}	
		
}
