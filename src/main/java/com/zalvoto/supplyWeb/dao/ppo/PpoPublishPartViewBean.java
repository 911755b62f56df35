/*
 * Holds one row of the PPO_PUBLISH_PART_VIEW table or view as five nullable Long ids, and renders
 * it as XML for export. Every property is treated as a key, so toXml with bInclKeys false yields
 * only the start and end tags. equals and hashCode both work from the same five fields, which
 * keeps equal instances on equal hash codes.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PpoPublishPartViewBean implements  Exportable, Serializable {
	
	// The name space/table name that this object is mapped to
	public static final String tableName = "PPO_PUBLISH_PART_VIEW";
	
	// Property attributes	
	protected Long PpoHeaderId;
	/**
	 * All five properties are Long ids, and toXml writes each of them only inside its key block.
	 */
	protected Long PpoDetailId;
	protected Long PtBuyerPartMstrId;
	protected Long EzBuyerSupplierId;
	protected Long PpoStatusId;	
 
    // Constructors
	public PpoPublishPartViewBean() {
		PpoHeaderId=null;
		PpoDetailId=null;
		PtBuyerPartMstrId=null;
		EzBuyerSupplierId=null;
		PpoStatusId=null;
	}
	
	/**
	 * Arguments are positional and all of type Long, so swapping two of them still compiles and
	 * stores the values in the wrong properties.
	 */
	public PpoPublishPartViewBean(Long PpoHeaderId,Long PpoDetailId,Long PtBuyerPartMstrId,Long EzBuyerSupplierId,Long PpoStatusId) {
		this.PpoHeaderId = PpoHeaderId;
		this.PpoDetailId = PpoDetailId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PpoStatusId = PpoStatusId;
	}
	
	// Property accessors
	public Long getPpoHeaderId() {
		return this.PpoHeaderId;
	}
	
	public Long getPpoDetailId() {
		return this.PpoDetailId;
	}
	
	public Long getPtBuyerPartMstrId() {
		return this.PtBuyerPartMstrId;
	}
	
	public Long getEzBuyerSupplierId() {
		return this.EzBuyerSupplierId;
	}
	
	public Long getPpoStatusId() {
		return this.PpoStatusId;
	}
	
	
	public void setPpoHeaderId(Long value) {
		this.PpoHeaderId = value;
	}

	
	public void setPpoDetailId(Long value) {
		this.PpoDetailId = value;
	}

	
	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}

	
	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	
	public void setPpoStatusId(Long value) {
		this.PpoStatusId = value;
	}

	
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// This block is the only content. With bInclKeys false, toXml returns just the start tag
		// followed by the end tag.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", this.getPpoHeaderId()));
			sb.append(BeanUtility.createDataTag("PPO_DETAIL_ID", this.getPpoDetailId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("PPO_STATUS_ID", this.getPpoStatusId()));
		}
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();	
	}

	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user){
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		return toXml();
	}

	/**
	* Two instances of the same class are equal when all five id fields are equal.
	*/
	public boolean equals(Object obj) {
		// Returns false for null before any cast. Comparing class names means an instance of a
		// subclass never equals an instance of this class.
		if (obj == null || !obj.getClass().getName().equals(
				this.getClass().getName()))
			return false; 
		PpoPublishPartViewBean other = (PpoPublishPartViewBean) obj;
		// EqualsBuilder compares each pair with equals, so two null ids count as equal and a null
		// against a value does not.
		return new EqualsBuilder()
			.append(this.PpoHeaderId, other.PpoHeaderId)
			.append(this.PpoDetailId, other.PpoDetailId)
			.append(this.PtBuyerPartMstrId, other.PtBuyerPartMstrId)
			.append(this.EzBuyerSupplierId, other.EzBuyerSupplierId)
			.append(this.PpoStatusId, other.PpoStatusId)
			.isEquals();
	}

	/**
	* Built from the five id fields that equals compares.
	*/
	public int hashCode() {
		// The hash changes whenever a setter changes one of these ids. An instance mutated while
		// it sits in a hash-based set or map can no longer be found there. Any field added to
		// equals must also be appended here.
		return new HashCodeBuilder()
			.append(this.PpoHeaderId)
			.append(this.PpoDetailId)
			.append(this.PtBuyerPartMstrId)
			.append(this.EzBuyerSupplierId)
			.append(this.PpoStatusId)
			.toHashCode();
	}
	
	
}
