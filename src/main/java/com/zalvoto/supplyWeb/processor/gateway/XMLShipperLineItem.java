/*
 * Holds one shipped line item as unconverted strings, plus three public collections for container
 * groups that callers fill by direct assignment. Every setter stores its argument as is and every
 * getter returns the stored value, with null for anything never set. Quantities and weights stay
 * text, so any numeric check falls to whoever reads them. Flex entries go into a list that is
 * created on the first addFlexData call and kept in insertion order.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;

public class XMLShipperLineItem
{
	/**
	 * These three collections are public, start null and are never created in this class, so code
	 * that builds the line item must assign them before adding to them.
	 */
	public	Collection			shipperLoose = null;
	public	Collection			shipperMaster = null;
	public	Collection			shipperMixed = null;

	private	String				liBuyerPartNo = null;
	private	String				weightNet = null;
	private	String				weightUofM = null;
	private	String				qtyShipped = null;
	private	String				qtyUofM = null;
	private	String				lf = null;
	private	String				rlf = null;
	private	String				engLvl = null;
	private	String				modelYear = null;
	private	String				lotNo = null;
	private	String				lotLoc = null;
	private	String				po = null;
	private	String				poLineNo = null;
	private	String				pullSignal = null;
	/**
	 * no and lineNo are written by setPoNo and setPoLine_no, independently of po and poLineNo,
	 * which the Line_itemPo_* setters write; setting one pair leaves the other pair unchanged.
	 */
	private	String				no = null;
	private	String				lineNo = null;

	private Collection			flexDataList = null;	//<Flex>

	/**
	 * Setters and getters are plain field access with no trimming or validation, so an empty
	 * string and null stay distinct.
	 */
	public void setLine_itemBuyer_part_no(String value)		{ liBuyerPartNo = value; }
	public void setWeightNet(String value)					{ weightNet = value; }
	public void setWeightUnit_of_measure(String value)		{ weightUofM = value; }
	public void setQuantityShipped(String value)			{ qtyShipped = value; }
	public void setQuantityUnit_of_measure(String value)	{ qtyUofM = value; }
	public void setLine_feedValue(String value)				{ lf = value; }
	public void setReserve_line_feedValue(String value)		{ rlf = value; }
	public void setEngineering_levelValue(String value)		{ engLvl = value; }
	public void setModel_yearValue(String value)			{ modelYear = value; }
	public void setLot_noValue(String value)				{ lotNo = value; }
	public void setLot_locationValue(String value)			{ lotLoc = value; }
	public void setLine_itemPo_number(String value)			{ po = value; }
	public void setLine_itemPo_line_num(String value)		{ poLineNo = value; }
	public void setLine_itemPull_signal(String value)		{ pullSignal = value; }
	public void setPoNo(String value)						{ no = value; }
	public void setPoLine_no(String value)					{ lineNo = value; }

	public String getLine_itemBuyer_part_no()		{ return liBuyerPartNo; }
	public String getWeightNet()					{ return weightNet; }
	public String getWeightUnit_of_measure()		{ return weightUofM; }
	public String getQuantityShipped()				{ return qtyShipped; }
	public String getQuantityUnit_of_measure()		{ return qtyUofM; }
	public String getLine_feedValue()				{ return lf; }
	public String getReserve_line_feedValue()		{ return rlf; }
	public String getEngineering_levelValue()		{ return engLvl; }
	public String getModel_yearValue()				{ return modelYear; }
	public String getLot_noValue()					{ return lotNo; }
	public String getLot_locationValue()			{ return lotLoc; }
	public String getLine_itemPo_number()			{ return po; }
	public String getLine_itemPo_line_num()			{ return poLineNo; }
	public String getLine_itemPull_signal()			{ return pullSignal; }
	public String getPoNo()							{ return no; }
	public String getPoLine_no()					{ return lineNo; }

	/** defines a Flex element within the low-level specification **/
	public void addFlexData(XMLFlexData fd)
	{
		// Same lazy creation as in the shipper header: the first call allocates the ArrayList and
		// later calls append, keeping order and duplicates.
		if (flexDataList == null)
		{
			flexDataList = new ArrayList();
		}
		flexDataList.add(fd);
	}

	/** defines a Flex element within the low-level specification **/
	public Collection getFlexDataList()
	{
		// Returns the list itself, or null when nothing was added.
		return flexDataList;
	}
}
