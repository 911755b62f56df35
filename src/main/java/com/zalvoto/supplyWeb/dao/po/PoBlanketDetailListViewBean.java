/*
 * Holds one row of the PO_BLANKET_DETAIL_LIST_VIEW view: the detail, buyer-part and header ids,
 * the line number, dock, units of measure and buyer part number. Its only output is XML built with
 * BeanUtility tags, and toString returns that XML. Unlike the detail table bean, it has no
 * flex-field support and no package-restricted setters.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoBlanketDetailListViewBean implements Exportable, Serializable {
	public static final String tableName="PO_BLANKET_DETAIL_LIST_VIEW";
	/**
	 * Every field, the detail id included, is a nullable wrapper that starts as null, so there is
	 * no -1 marker here.
	 */
	protected Long   PoBlanketDetailId=null;
	protected Long   PtBuyerPartMstrId=null;
	protected Long   PoBlanketHeaderId=null;
	protected String PoLineNoTx=null;
	protected String DockTx=null;
	protected String PriceUnitOfMsrTx=null;
	protected String OrderUnitOfMsrTx=null;
	protected String BuyerPartNoTx=null;

	public PoBlanketDetailListViewBean() {
	}
	
	/**
	 * Takes the columns in the same order as the fields are declared. A caller that passes them
	 * out of order gets no type error whenever two neighbouring parameters share a type, such as
	 * the three Long ids.
	 */
	public PoBlanketDetailListViewBean(
	                           Long PoBlanketDetailId,
	                           Long PtBuyerPartMstrId,
	                           Long PoBlanketHeaderId,
	                           String PoLineNoTx,
	                           String DockTx,
	                           String PriceUnitOfMsrTx,
	                           String OrderUnitOfMsrTx,
	                           String BuyerPartNoTx
	                          ) {
		this.PoBlanketDetailId=PoBlanketDetailId;
		this.PtBuyerPartMstrId=PtBuyerPartMstrId;
		this.PoBlanketHeaderId=PoBlanketHeaderId;
		this.PoLineNoTx=PoLineNoTx;
		this.DockTx=DockTx;
		this.PriceUnitOfMsrTx=PriceUnitOfMsrTx;
		this.OrderUnitOfMsrTx=OrderUnitOfMsrTx;
		this.BuyerPartNoTx=BuyerPartNoTx;
	}

	public Long getPoBlanketDetailId() { return PoBlanketDetailId; }
	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public Long getPoBlanketHeaderId() { return PoBlanketHeaderId; }
	public String getPoLineNoTx() { return PoLineNoTx; }
	public String getDockTx() { return DockTx; }
	public String getPriceUnitOfMsrTx() { return PriceUnitOfMsrTx; }
	public String getOrderUnitOfMsrTx() { return OrderUnitOfMsrTx; }
	public String getBuyerPartNoTx() { return BuyerPartNoTx; }
	public void setPoBlanketDetailId(Long value) { this.PoBlanketDetailId=value; }
	public void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId=value; }
	public void setPoBlanketHeaderId(Long value) { this.PoBlanketHeaderId=value; }
	public void setPoLineNoTx(String value) { this.PoLineNoTx=value; }
	public void setDockTx(String value) { this.DockTx=value; }
	public void setPriceUnitOfMsrTx(String value) { this.PriceUnitOfMsrTx=value; }
	public void setOrderUnitOfMsrTx(String value) { this.OrderUnitOfMsrTx=value; }
	public void setBuyerPartNoTx(String value) { this.BuyerPartNoTx=value; }
	/**
	 * Writes the start tag, the three id tags if bInclKeys is set, the five text columns, and the
	 * end tag, in that order.
	 */
	public String toXml(String strTag,String strId,String strDescr,boolean bInclKeys,User user) {
		StringBuffer sb=new StringBuffer();
		// Start Tag
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
			// Columns
			if(bInclKeys) { // Keys...
				// Unlike the table bean, this key block starts with the detail row's own id.
				sb.append(BeanUtility.createDataTag("PO_BLANKET_DETAIL_ID",getPoBlanketDetailId()));
				sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
				sb.append(BeanUtility.createDataTag("PO_BLANKET_HEADER_ID",getPoBlanketHeaderId()));
			}
			// Data Fields...
			sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX",getPoLineNoTx()));
			// All the data columns here are strings, so none of them goes through the
			// createDataTag overload that takes user.
			sb.append(BeanUtility.createDataTag("DOCK_TX",getDockTx()));
			sb.append(BeanUtility.createDataTag("PRICE_UNIT_OF_MSR_TX",getPriceUnitOfMsrTx()));
			sb.append(BeanUtility.createDataTag("ORDER_UNIT_OF_MSR_TX",getOrderUnitOfMsrTx()));
			sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX",getBuyerPartNoTx()));
		// End Tag
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Passes null for the tag, id, description and user, and true for keys, so the default XML
	 * includes the three id tags.
	 */
	@Override
	public String toXml() { return toXml(null,null,null,true,null); }
	@Override
	public String toXml(String strTag,boolean bInclKeys,User user) { return toXml(strTag,null,null,bInclKeys,user); }
	@Override
	public String toString() { return toXml(); }

	@Override
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}

}
