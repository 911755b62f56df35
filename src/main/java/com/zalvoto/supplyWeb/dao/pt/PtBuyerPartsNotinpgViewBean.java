/*
 * Holds one row of the PT_BUYER_PARTS_NOTINPG_VIEW view, pairing a buyer part's id and part number
 * with a user contact id and a buyer id, and writes it as XML. Unlike the table beans, it has no
 * primitive key or getPk, all four fields are nullable references, and every setter is public.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtBuyerPartsNotinpgViewBean implements Exportable, Serializable {

	public static final String tableName = "PT_BUYER_PARTS_NOTINPG_VIEW";

	//attributes
	protected Long PtBuyerPartMstrId;
	protected String BuyerPartNoTx;
	protected Long EzUserContactId;
	protected Long EzBuyerId;




	//constructors
	public PtBuyerPartsNotinpgViewBean() {
		// All four fields start null; there is no -1 default here.
		this.PtBuyerPartMstrId = null;
		this.BuyerPartNoTx = null;
		this.EzUserContactId = null;
		this.EzBuyerId = null;
	}

	public PtBuyerPartsNotinpgViewBean(Long PtBuyerPartMstrId, String BuyerPartNoTx, Long EzUserContactId, Long EzBuyerId) {
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.EzUserContactId = EzUserContactId;
		this.EzBuyerId = EzBuyerId;
	}




	//getters
	public Long getPtBuyerPartMstrId() { return this.PtBuyerPartMstrId; }
	public String getBuyerPartNoTx() { return this.BuyerPartNoTx; }
	public Long getEzUserContactId() { return this.EzUserContactId; }
	public Long getEzBuyerId() { return this.EzBuyerId; }

	//setters
	public void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId = value; }
	public void setBuyerPartNoTx(String value) { this.BuyerPartNoTx = value; }
	public void setEzUserContactId(Long value) { this.EzUserContactId = value; }
	public void setEzBuyerId(Long value) { this.EzBuyerId = value; }




	//representational methods
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		// Start and end tags both use strTag; strId and strDescr go only into the start tag.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// The three id columns are emitted only when bInclKeys is true, so with it false the
		// fragment holds just BUYER_PART_NO_TX.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", this.getEzUserContactId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
		}
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
    return (sb.toString());
	}

  /**
   * Defaults: no tag, id or description, keys included, and a null user.
   */
  public String toXml() { return(this.toXml(null, null, null, true, null)); }

  public String toXml(String strTag, boolean bInclKeys, User user) { return(this.toXml(strTag, null, null, bInclKeys, user)); }

	/**
	 * Delegates to toXml(), so the string form includes the id columns.
	 */
	public String toString() { return(this.toXml()); }




	//general methods
	public boolean equals(Object obj) {
    if (obj == null || !(obj.getClass().getName().equals(this.getClass().getName()))) { return(false); }
    return(true);
	}

	public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    return(builder.toHashCode());
	}

}
