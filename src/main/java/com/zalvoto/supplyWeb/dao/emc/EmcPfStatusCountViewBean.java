/*
 * Holds one row of EMC_PF_STATUS_COUNT_VIEW columns in boxed, nullable fields and renders that row
 * as XML for export. Values arrive through the all-argument constructor or the setters and leave
 * through the getters. The getters feed the toXml overloads, which all delegate to the
 * five-argument form that joins the BeanUtility start, data and end tags; toString returns that
 * XML.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

	/**
	 *  Add Member Variables for Table: EMC_PF_STATUS_COUNT_VIEW 
	 */
	 
public class EmcPfStatusCountViewBean implements  Exportable, Serializable {
	public static final String tableName = "EMC_PF_STATUS_COUNT_VIEW";
	
	//Member variables
	protected Long  EzUserContactId = null;  
	/**
	 * Fields start at null, so a column that is missing or never set stays null instead of taking
	 * a default number.
	 */
	protected Long  EzBuyerId = null;  
	protected Long  EvEmcTransTypeId = null;  
	protected Long  PtBuyerPartMstrId = null;  
	protected Long  PfAuthorizationId = null;  
	protected String  AuthStatusCd = null;  
	protected Long  EzFacilityId = null;  
	protected Long  EzShipToId = null;  
	protected Long  EzBuyerSupplierId = null;  
	protected Long  ScAsnId = null;  
	protected EzDate  CreateTs = null;  
	protected Long  ScShipperHdrId = null;  
	protected String  ShipperStatusCd = null;  
	protected Long  RlDemandId = null;  


	public EmcPfStatusCountViewBean() { }
	 
	/**
	 * Assigns its fourteen arguments positionally to the fields of the same name. Adjacent
	 * parameters are often all Long, so a swapped pair still compiles; keep this order matched to
	 * the field list when a column changes.
	 */
	public  EmcPfStatusCountViewBean(Long EzUserContactId,
							Long EzBuyerId,
							Long EvEmcTransTypeId,
							Long PtBuyerPartMstrId,
							Long PfAuthorizationId,
							String AuthStatusCd,
							Long EzFacilityId,
							Long EzShipToId,
							Long EzBuyerSupplierId,
							Long ScAsnId,
							EzDate CreateTs,
							Long ScShipperHdrId,
							String ShipperStatusCd,
							Long RlDemandId
						) { 
						
		this.EzUserContactId = EzUserContactId;
		this.EzBuyerId = EzBuyerId;
		this.EvEmcTransTypeId = EvEmcTransTypeId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PfAuthorizationId = PfAuthorizationId;
		this.AuthStatusCd = AuthStatusCd;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.ScAsnId = ScAsnId;
		this.CreateTs = CreateTs;
		this.ScShipperHdrId = ScShipperHdrId;
		this.ShipperStatusCd = ShipperStatusCd;
		this.RlDemandId = RlDemandId;
		}
	 
	//Accessor Methods
	public Long getEzUserContactId() { return EzUserContactId; }
	/**
	 * Getters return the stored references unchanged, so CreateTs comes back as the same EzDate
	 * object the bean holds.
	 */
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEvEmcTransTypeId() { return EvEmcTransTypeId; }
	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public Long getPfAuthorizationId() { return PfAuthorizationId; }
	public String getAuthStatusCd() { return AuthStatusCd; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getEzShipToId() { return EzShipToId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getScAsnId() { return ScAsnId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getScShipperHdrId() { return ScShipperHdrId; }
	public String getShipperStatusCd() { return ShipperStatusCd; }
	public Long getRlDemandId() { return RlDemandId; }
	
	/**
	 * Setters store the value as given, null included, with no validation.
	 */
	public void setEzUserContactId(Long value) { EzUserContactId = value; }
	public void setEzBuyerId(Long value) { EzBuyerId = value; }
	public void setEvEmcTransTypeId(Long value) { EvEmcTransTypeId = value; }
	public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }
	public void setPfAuthorizationId(Long value) { PfAuthorizationId = value; }
	public void setAuthStatusCd(String value) { AuthStatusCd = value; }
	public void setEzFacilityId(Long value) { EzFacilityId = value; }
	public void setEzShipToId(Long value) { EzShipToId = value; }
	public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
	public void setScAsnId(Long value) { ScAsnId = value; }
	public void setCreateTs(EzDate value) { CreateTs = value; }
	public void setScShipperHdrId(Long value) { ScShipperHdrId = value; }
	public void setShipperStatusCd(String value) { ShipperStatusCd = value; }


	public void setRlDemandId(Long value) { RlDemandId = value; }
			
	//XML 
			public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
				// Tags are appended in a different order from the field declarations.
				// AUTH_STATUS_CD is declared between the authorization and facility ids, yet it is
				// written after every key.
				StringBuffer sb = new StringBuffer();
				sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr ));
				// The block holds exactly the eleven Long fields. With bInclKeys false, only the
				// two status codes and the creation timestamp remain in the output.
				if (bInclKeys) {		
							sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID",getEzUserContactId()));
							sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
							sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID",getEvEmcTransTypeId()));
							sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
							sb.append(BeanUtility.createDataTag("PF_AUTHORIZATION_ID",getPfAuthorizationId()));
							sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
							sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
							sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
							sb.append(BeanUtility.createDataTag("SC_ASN_ID",getScAsnId()));
							sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID",getScShipperHdrId()));
							sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",getRlDemandId()));
														}

							sb.append(BeanUtility.createDataTag("AUTH_STATUS_CD",getAuthStatusCd()));
							// CreateTs is the only value passed with the user, through the date
							// overload of createDataTag.
							sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
							sb.append(BeanUtility.createDataTag("SHIPPER_STATUS_CD",getShipperStatusCd()));
						
						// The closing tag uses strTag alone, so it pairs with the start tag built
						// from that same value.
						sb.append(BeanUtility.createXmlEndTag(strTag));
						return sb.toString();
			}
		
				public String toXml() {
					// Passes a null tag, id, description and user, with keys included.
					return toXml(null, null, null, true, null);
				}
			
				public String toXml(String strTag, boolean bInclKeys, User user) {
					// For callers that need a tag name and the key switch but no id or
					// description.
					return toXml(strTag, null, null, bInclKeys, user);
				}
			
				public String toString() {
					// Printing the bean yields the keyed XML built with a null user.
					return toXml();
				}

	//Equality
	public boolean equals(Object obj){
		// Classes are compared by their name strings. A subclass instance has a different name, so
		// it never reaches the true branch against an instance of this class.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}


		return true;
	}

	//HashCode Method
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();	
		}

}
