/*
 * Holds one record of eleven nullable values, filled either by the all-arguments constructor or by
 * the setters, and writes it out as an XML fragment through the BeanUtility tag helpers. The
 * five-argument toXml does all the rendering, and the two shorter overloads and toString all route
 * into it. Its bInclKeys flag decides whether the four Long identifier columns are written ahead
 * of the seven descriptive ones. Equality and hash code are both computed over all eleven fields.
 * Because of that, an instance used as a map key or set member must not be changed while it is
 * stored.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilCustTaxcodeListViewBean implements Exportable, java.io.Serializable {
	
	public static final String tableName ="BIL_CUST_TAXCODE_LIST_VIEW";
	
	/**
	 * Every field starts as null, and nothing in the class ever forces a value, so each getter can
	 * return null for a bean that was built empty or only partly set.
	 */
	protected Long BilTaxCodeId = null;
	protected Long EzBuyerId = null;
	protected Long EzFacilityId = null;
	protected String TaxCodeIdTx = null;
	protected String TaxCodeDescrTx = null;
	protected String TaxAccountNoId = null;
	protected Double TaxPercentAm = null;
	/**
	 * A Boolean object rather than a primitive, so this flag has three states (true, false or
	 * unset), and each state is passed as it is to the XML writer and to equals.
	 */
	protected Boolean ActiveYn = null;
	protected Long BilTaxQualifierId = null;
	protected String FacilityNm = null;
	protected String TaxQualifierIdTx = null;
	

	public BilCustTaxcodeListViewBean() {
		
	}
	
	/**
	 * Arguments are assigned by position. Several neighbouring parameters share a type (three
	 * Longs first, then three Strings), so swapping two of them still compiles but silently stores
	 * the values in the wrong fields.
	 */
	public BilCustTaxcodeListViewBean( Long BilTaxCodeId,Long EzBuyerId,Long EzFacilityId,String TaxCodeIdTx,String TaxCodeDescrTx,String TaxAccountNoId,Double TaxPercentAm,Boolean ActiveYn,Long BilTaxQualifierId,String FacilityNm,String TaxQualifierIdTx ){
		this.BilTaxCodeId = BilTaxCodeId;
		this.EzBuyerId = EzBuyerId;
		this.EzFacilityId = EzFacilityId;
		this.TaxCodeIdTx = TaxCodeIdTx;
		this.TaxCodeDescrTx = TaxCodeDescrTx;
		this.TaxAccountNoId = TaxAccountNoId;
		this.TaxPercentAm = TaxPercentAm;
		this.ActiveYn = ActiveYn;
		this.BilTaxQualifierId = BilTaxQualifierId;
		this.FacilityNm = FacilityNm;
		this.TaxQualifierIdTx = TaxQualifierIdTx;
	
	}

	public Long getBilTaxCodeId() {
		return BilTaxCodeId;
	}

	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	public String getTaxCodeIdTx() {
		return TaxCodeIdTx;
	}

	public String getTaxCodeDescrTx() {
		return TaxCodeDescrTx;
	}

	public String getTaxAccountNoId() {
		return TaxAccountNoId;
	}

	public Double getTaxPercentAm() {
		return TaxPercentAm;
	}

	public Boolean getActiveYn() {
		return ActiveYn;
	}

	public Long getBilTaxQualifierId() {
		return BilTaxQualifierId;
	}

	public String getFacilityNm() {
		return FacilityNm;
	}

	public String getTaxQualifierIdTx() {
		return TaxQualifierIdTx;
	}

	/**
	 * The setters store whatever they are given, null included, with no checks. Any range or
	 * format rule has to be enforced by the caller.
	 */
	public void setBilTaxCodeId(Long value) {
		this.BilTaxCodeId = value;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setTaxCodeIdTx(String value) {
		this.TaxCodeIdTx = value;
	}

	public void setTaxCodeDescrTx(String value) {
		this.TaxCodeDescrTx = value;
	}

	public void setTaxAccountNoId(String value) {
		this.TaxAccountNoId = value;
	}

	public void setTaxPercentAm(Double value) {
		this.TaxPercentAm = value;
	}

	public void setActiveYn(Boolean value) {
		this.ActiveYn = value;
	}

	public void setBilTaxQualifierId(Long value) {
		this.BilTaxQualifierId = value;
	}

	public void setFacilityNm(String value) {
		this.FacilityNm = value;
	}

	public void setTaxQualifierIdTx(String value) {
		this.TaxQualifierIdTx = value;
	}

	
	/**
	 * Builds the fragment in a fixed order: start tag, then the optional key block, then the seven
	 * data tags, then the end tag. The order of the output elements comes from these append calls,
	 * not from the order the fields are declared in. For example, BIL_TAX_QUALIFIER_ID is declared
	 * late but is written inside the key block.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));		

		// With bInclKeys false the four identifier tags are left out, so the fragment holds only
		// the seven descriptive tags between the start and end tags.
		if( bInclKeys ) {
			sb.append( BeanUtility.createDataTag( "BIL_TAX_CODE_ID", getBilTaxCodeId() ) ); 
			sb.append( BeanUtility.createDataTag( "EZ_BUYER_ID", getEzBuyerId() ) ); 
			sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID", getEzFacilityId() ) ); 
			sb.append( BeanUtility.createDataTag( "BIL_TAX_QUALIFIER_ID", getBilTaxQualifierId() ) ); 
		}
	
		// These seven tags are written no matter what bInclKeys says. How a null value turns into
		// a tag is left entirely to BeanUtility.createDataTag.
		sb.append( BeanUtility.createDataTag( "TAX_CODE_ID_TX", getTaxCodeIdTx() ) );
		sb.append( BeanUtility.createDataTag( "TAX_CODE_DESCR_TX", getTaxCodeDescrTx() ) );
		sb.append( BeanUtility.createDataTag( "TAX_ACCOUNT_NO_ID", getTaxAccountNoId() ) );
		sb.append( BeanUtility.createDataTag( "TAX_PERCENT_AM", getTaxPercentAm() ) );
		sb.append( BeanUtility.createDataTag( "ACTIVE_YN", getActiveYn() ) );
		sb.append( BeanUtility.createDataTag( "FACILITY_NM", getFacilityNm() ) );
		sb.append( BeanUtility.createDataTag( "TAX_QUALIFIER_ID_TX", getTaxQualifierIdTx() ) );
	
		
		// Closes with the same strTag used to open the fragment, so the start and end tags always
		// share a name, including when the tag is null.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();

	}

	/**
	 * Uses no tag, id or description and always includes keys, so the output holds all eleven data
	 * tags (four keys plus seven values).
	 */
	public String toXml() {
		return toXml( null, null, null, true, null );
	}

	/**
	 * Same as the full version, with null id and description; the caller still chooses the tag and
	 * whether keys are included.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml( strTag, null, null, bInclKeys, user );
	}

	/**
	 * Delegates to toXml(), so logging or concatenating a bean produces the full XML, identifier
	 * columns included.
	 */
	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {

	    // Compares class names rather than using instanceof, so an instance of a subclass is never
	    // equal to an instance of this class, even when every field matches.
	    if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
	        return false;
	    }
	    
	    BilCustTaxcodeListViewBean other = (BilCustTaxcodeListViewBean) obj;
	    // EqualsBuilder compares each pair null-safely, so two beans whose fields are all null are
	    // equal. Any field added to the class must be appended here and in hashCode, or equal
	    // beans could end up with different hashes.
	    return new EqualsBuilder()
	        .append(BilTaxCodeId, other.BilTaxCodeId)
	        .append(EzBuyerId, other.EzBuyerId)
	        .append(EzFacilityId, other.EzFacilityId)
	        .append(TaxCodeIdTx, other.TaxCodeIdTx)
	        .append(TaxCodeDescrTx, other.TaxCodeDescrTx)
	        .append(TaxAccountNoId, other.TaxAccountNoId)
	        .append(TaxPercentAm, other.TaxPercentAm)
	        .append(ActiveYn, other.ActiveYn)
	        .append(BilTaxQualifierId, other.BilTaxQualifierId)
	        .append(FacilityNm, other.FacilityNm)
	        .append(TaxQualifierIdTx, other.TaxQualifierIdTx)
	        .isEquals();

	}

	/**
	 * Appends exactly the eleven fields that equals compares, so beans that are equal always
	 * produce the same hash code.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(BilTaxCodeId).append(EzBuyerId).append(EzFacilityId)
			.append(TaxCodeIdTx).append(TaxCodeDescrTx).append(TaxAccountNoId).append(TaxPercentAm)
			.append(ActiveYn).append(BilTaxQualifierId).append(FacilityNm).append(TaxQualifierIdTx)
			.toHashCode();
	}

}
