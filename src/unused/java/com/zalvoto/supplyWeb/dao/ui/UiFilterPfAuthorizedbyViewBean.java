/*
 * Holds one row of the UI_FILTER_PF_AUTHORIZEDBY_VIEW view, with an authorized-by text and a buyer
 * id, and writes it as XML through BeanUtility. Equality and hashing ignore the column values, so
 * all instances of this class are equal and share one hash code.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class UiFilterPfAuthorizedbyViewBean implements Exportable, Serializable {

	/**
	 * Holds the view's name as a public constant for code that builds SQL or messages from it.
	 */
	public static final String tableName = "UI_FILTER_PF_AUTHORIZEDBY_VIEW";

	//
	// member variables corresponding to table columns
	//
	protected String AuthorizedByTx = null;
	protected Long EzBuyerId = null;

	//
	// constructors
	//
	public UiFilterPfAuthorizedbyViewBean() { }
	public UiFilterPfAuthorizedbyViewBean(String AuthorizedByTx, Long EzBuyerId) {
		this.AuthorizedByTx = AuthorizedByTx;
		this.EzBuyerId = EzBuyerId;
	} // UiFilterPfAuthorizedbyViewBean

	//
	// get methods for columns
	//
	public String getAuthorizedByTx() {
		return AuthorizedByTx;
	}
	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	//
	// set methods for columns
	//
	public void setAuthorizedByTx(String value) {
		AuthorizedByTx = value;
	}
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}

	//
	// data transfer methods
	//
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));

		// EZ_BUYER_ID is written only when keys are requested; AUTHORIZED_BY_TX is always written,
		// even when it is null.
		if (bInclKeys) sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
		sb.append(BeanUtility.createDataTag("AUTHORIZED_BY_TX", getAuthorizedByTx()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	} // toXml
	/**
	 * With no arguments, the tag, id and description are null and the key is included; toString
	 * uses this form.
	 */
	public String toXml() { return toXml(null,null,null,true,null); }
	public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag,null,null,bInclKeys,user); }

	//
	// polymorphics
	//
	public String toString() {
		return toXml();
	} // toString

	public boolean equals(Object obj) {

		// only the class is compared, not the column values
		if ( ! (obj.getClass().getName().equals(this.getClass().getName())))
			return false;

		return true;
	} // equals

	public int hashCode() {
		// Nothing is appended to the builder, so every instance returns the same constant. This
		// matches equals, which treats any two instances of the class as equal.
		HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	} // hashCode
}
