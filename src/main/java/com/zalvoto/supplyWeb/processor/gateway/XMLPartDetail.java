/*
 * Holds the fields of one part as raw strings, together with two lists that are created on first
 * use: requirement details and flex data. Callers fill it through the set...Value methods and read
 * it through the camel-case getters, which return each string exactly as stored.
 * addRequirementDetail and getHasRequirementFlexData work together to tell whether any attached
 * requirement carries flex data. toString builds a one-line dump that puts the set fields first
 * and then names the fields still null.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * All part fields are Strings that start as null, and no value is parsed or checked. Quantities
 * and dates therefore stay text, so any numeric or date handling is left to the reader of these
 * values.
 */
public class XMLPartDetail  {
	String	po_line_num 	= null;
	String	contact_name	= null;
	String	contact_phone	= null;
	String	contact_email	= null;
	String	contact_fax		= null;
	String	model_year		= null;
	String	dock_code		= null;
	String	unit_of_measure	= null;
	String	part_rel_status = null;
	String	cum_start_date	= null;
	String	last_ship_qty	= null;
	String	last_ship_date	= null;
	String	last_ship_notice= null;
	String	engineering_level	= null;
	String	po_number	= null;
	String	buyer_part_no	= null;
	String	buyer_part_desc	= null;
	String	fab_cum_qty	= null;
	String 	fab_start_date = null;
	String	material_cum_qty = null;
	String	material_start_date	= null;	
	String	cum_required_qty = null;
	String	cum_shipped_qty = null;
	String	cum_received_qty = null;
	String	cum_received_prior_qty = null;
	
	String aqp_yn	= null;
	String safety_yn= null;

	/**
	 * Both lists stay null until their first add, so readers must handle null rather than an empty
	 * collection.
	 */
	Collection	requirementList = null;
	Collection	flexDataList = null;
	/**
	 * hasRequirementFlexData becomes true in addRequirementDetail and is not cleared by
	 * setRequirementDetail. getHasRequirementFlexData does not read it and scans the current list
	 * instead.
	 */
	boolean		hasPartFlexData;
	boolean		hasRequirementFlexData;
	
	public XMLPartDetail()	{
		hasPartFlexData = false;
		hasRequirementFlexData = false;
	}
	
	/**
	 * Each setter stores its argument unchanged, including null or an empty string, and replaces
	 * any earlier value.
	 */
	public void setAqp_ynValue(String value)			{ aqp_yn = value; }
	public void setSafety_ynValue(String value)		{ safety_yn = value; }
	public void setContact_nameValue(String value) 	{ contact_name = value; }
	public void setContact_phoneValue(String value) 	{ contact_phone = value; }
	public void setContact_emailValue(String value) 	{ contact_email = value; }
	public void setContact_faxValue(String value) 	{ contact_fax = value; }
	public void setModel_yearValue(String value)		{ model_year = value; }
	public void setDock_codeValue(String value)		{ dock_code = value; }
	public void setUnit_of_measureValue(String value) { unit_of_measure = value; }
	public void setPart_rel_statusValue(String value) { part_rel_status = value; }
	public void setCum_start_dateValue(String value)	{ cum_start_date = value; }
	public void setLast_ship_qtyValue(String value)	{ last_ship_qty = value; }
	public void setLast_ship_dateValue(String value)	{ last_ship_date = value; }
	public void setLast_ship_noticeValue(String value){ last_ship_notice = value; }
	public void setEngineering_levelValue(String value){ engineering_level = value; }
	public void setPo_numberValue(String value)		{ po_number = value; }	
	public void setPo_line_numValue(String value)		{ po_line_num = value; }	
	public void setBuyer_part_noValue(String value)	{ buyer_part_no = value; }
	public void setBuyer_part_descValue(String value) { buyer_part_desc = value; }	
	public void setCum_required_qtyValue(String value){ cum_required_qty = value; }
	public void setCum_received_prior_qtyValue(String value)	{ cum_received_prior_qty = value; }
	public void setCum_shipped_qtyValue(String value)	{ cum_shipped_qty = value; }
	public void setFab_cum_qtyValue(String value) 		{ fab_cum_qty = value; }	
	public void setFab_start_dateValue(String value) 	{ fab_start_date = value; }	
	public void setMaterial_cum_qtyValue(String value){ material_cum_qty = value; }	
	public void setMaterial_start_dateValue(String value) 	{ material_start_date = value; }	
	
	/**
	 * Creates the list on the first call, then appends without checking for duplicates, so the
	 * same detail added twice appears twice. A null req is added to the list first and then throws
	 * NullPointerException at the getHasFlexData call.
	 */
	public void addRequirementDetail(XMLRequirementDetail req)	{
		if (requirementList == null)
			requirementList = new ArrayList();
		requirementList.add(req);	
		// Once any added requirement reports flex data, the flag stays true for the rest of this
		// object's life.
		if (req.getHasFlexData() == true)
			hasRequirementFlexData = true;
	}
	
	/**
	 * The argument is ignored. The call only drops the whole requirement list, so the next
	 * addRequirementDetail starts a new one.
	 */
	public void setRequirementDetail(String value)	{
		requirementList = null;
	}
	
	/**
	 * Walks the current list and stops at the first requirement with flex data. It returns false
	 * when the list is null or empty. For example, with three requirements where only the second
	 * has flex data, it checks two and returns true.
	 */
	public boolean getHasRequirementFlexData()	{
		boolean returnVal = false;
		if (requirementList != null)	{
			for(Iterator iter = requirementList.iterator(); iter.hasNext(); )	{
				XMLRequirementDetail req = (XMLRequirementDetail)iter.next();
				if (req.getHasFlexData() == true)	{
					returnVal = true;
					break;
				}	
			}	
		}	
		return returnVal;			
	}	
	
	/**
	 * Creates the list lazily and appends in call order, accepting duplicates and null.
	 */
	public void addFlexData(XMLFlexData fd)	{
		if (flexDataList == null)	{
			flexDataList = new ArrayList();
		}	
		flexDataList.add(fd);
	}	

	/**
	 * The value is ignored. The call discards all flex data collected so far.
	 */
	public void setFlexData(String value)	{
		flexDataList = null;
	}	
	
	/**
	 * Returns the live list itself, so a caller that changes it changes this object. It returns
	 * null if nothing was added.
	 */
	public Collection getFlexDataList()	{
		return flexDataList;
	}
	
	/**
	 * Returns null instead of an empty array when no flex data was ever added.
	 */
	public XMLFlexData[] getFlexDataArray()	{
		if (flexDataList == null)	{
			return null;
		}	
		
		// The array is sized to the list, so toArray fills it in place. For example, two entries
		// give a length-2 array in insertion order, and an element that is not an XMLFlexData
		// causes ArrayStoreException.
		XMLFlexData[] fd = new XMLFlexData[flexDataList.size()];
		fd = (XMLFlexData[])flexDataList.toArray(fd);
		return fd;
	}	
	
	/**
	 * Every getter returns the stored string or null. None supplies a default.
	 */
	public String getAqpYn()		{ return aqp_yn; }
	public String getSafetyYn()	{ return safety_yn; }
	
	public String getBuyerPartNo()	{ return buyer_part_no; }
	public String getBuyerPartDesc()	{ return buyer_part_desc; }

	public String getPoNumber()		{ return po_number; }
	public String getPoLineNum()	{ return po_line_num; }

	public String getEngineeringLevel()	{ return engineering_level; }
	public String getModelYear()	{ return model_year; }
	public String getDockCode()	{ return dock_code; }
	public String getUnitOfMeasure()	 { return unit_of_measure; }
	
	public String getCumRequiredQty()	{ return cum_required_qty; }
	public String getCumReceivedQty()	{ return cum_received_qty; }
	public String getCumReceivedPriorQty()	{ return cum_received_prior_qty; }
	public String getCumShippedQty()	{ return cum_shipped_qty; }
	public String getCumStartDate()	{ return cum_start_date; }
	
	public String getFabCumQty()	 { return fab_cum_qty; }
	public String getFabStartDate()	{ return fab_start_date; }
	public String getMaterialCumQty()	 { return material_cum_qty; }
	public String getMaterialStartDate()	{ return material_start_date; }	

	public String getLastShipQty()		 { return last_ship_qty; }
	public String getLastShipDate()		 { return last_ship_date; }
	public String getLastShipNotice()	 { return last_ship_notice; }
	
	public String getContactName()	 { return contact_name; }
	public String getContactPhone()	 { return contact_phone; }
	public String getContactEmail()	 { return contact_email; }
	public String getContactFax()	 { return contact_fax; }
	
	public String getPartRelStatus()	 { return part_rel_status; }
		
	/**
	 * Output has the form "fully.qualified.Name-field=value field=value \t-->Null fields: a, b",
	 * or ends in "none" when no field it checks is null. It covers only the fields named in the
	 * blocks below, in that fixed order, and leaves out the lists and flags. A new field appears
	 * only once a block is added for it. For example, with only po_number set to 7 the string
	 * contains "po_number=7 " and then every other checked name after the marker.
	 */
	public String toString()	{
		// getClass puts the runtime class name in front, so a subclass shows its own name.
		StringBuffer sb = new StringBuffer(this.getClass().getName());
		// Null names are collected in a separate buffer so they can be appended after all the set
		// values.
		StringBuffer nullFields = new StringBuffer();
		sb.append('-');

		if (aqp_yn == null)	{	
			// The separator is written only when a name is already present, so the list never
			// starts with a comma.
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("aqp_yn");
		}	
		else	{
			// Each pair ends with a space, so the part before the tab also ends with one.
			sb.append("aqp_yn=" + aqp_yn + " ");
		}
		
		if (safety_yn == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("safety_yn");
		}	
		else	{
			sb.append("safety_yn=" + safety_yn + " ");
		}
		
		if (po_line_num == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("po_line_num");
		}	
		else	{
			sb.append("po_line_num=" + po_line_num + " ");
		}
		
		if (contact_name == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("contact_name");
		}	
		else	{
			sb.append("contact_name=" + contact_name + " ");
		}
		
		if (contact_phone == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("contact_phone");
		}	
		else	{
			sb.append("contact_phone=" + contact_phone + " ");
		}
	
		if (contact_email == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("contact_email");
		}	
		else	{
			sb.append("contact_email=" + contact_email + " ");
		}

		if (contact_fax == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("contact_fax");
		}	
		else	{
			sb.append("contact_fax=" + contact_fax + " ");
		}

		if (model_year == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("model_year");
		}	
		else	{
			sb.append("model_year=" + model_year + " ");
		}

		if (dock_code == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("dock_code");
		}	
		else	{
			sb.append("dock_code=" + dock_code + " ");
		}

		if (unit_of_measure == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("unit_of_measure");
		}	
		else	{
			sb.append("unit_of_measure=" + unit_of_measure + " ");
		}

		if (part_rel_status == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("part_rel_status");
		}	
		else	{
			sb.append("part_rel_status=" + part_rel_status + " ");
		}

		if (cum_start_date == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("cum_start_date");
		}	
		else	{
			sb.append("cum_start_date=" + cum_start_date + " ");
		}

		if (last_ship_qty == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("last_ship_qty");
		}	
		else	{
			sb.append("last_ship_qty=" + last_ship_qty + " ");
		}

		if (last_ship_date == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("last_ship_date");
		}	
		else	{
			sb.append("last_ship_date=" + last_ship_date + " ");
		}

		if (last_ship_notice == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("last_ship_notice");
		}	
		else	{
			sb.append("last_ship_notice=" + last_ship_notice + " ");
		}

		if (engineering_level == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("engineering_level");
		}	
		else	{
			sb.append("engineering_level=" + engineering_level + " ");
		}

		if (po_number == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("po_number");
		}	
		else	{
			sb.append("po_number=" + po_number + " ");
		}

		if (buyer_part_no == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("buyer_part_no");
		}	
		else	{
			sb.append("buyer_part_no=" + buyer_part_no + " ");
		}
		
		if (buyer_part_desc == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("buyer_part_desc");
		}	
		else	{
			sb.append("buyer_part_desc=" + buyer_part_desc + " ");
		}

		if (cum_required_qty == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("cum_required_qty");
		}	
		else	{
			sb.append("cum_required_qty=" + cum_required_qty + " ");
		}

		if (cum_shipped_qty == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("cum_shipped_qty");
		}	
		else	{
			sb.append("cum_shipped_qty=" + cum_shipped_qty + " ");
		}

		if (cum_received_prior_qty == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("cum_received_prior_qty");
		}	
		else	{
			sb.append("cum_received_prior_qty=" + cum_received_prior_qty + " ");
		}

		if (fab_cum_qty == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("fab_cum_qty");
		}	
		else	{
			sb.append("fab_cum_qty=" + fab_cum_qty + " ");
		}

		if (fab_start_date == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("fab_start_date");
		}	
		else	{
			sb.append("fab_start_date=" + fab_start_date + " ");
		}

		if (material_cum_qty == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("material_cum_qty");
		}	
		else	{
			sb.append("material_cum_qty=" + material_cum_qty + " ");
		}

		if (material_start_date == null)	{	
			if (nullFields.length() > 0)	nullFields.append(", ");			
			nullFields.append("material_start_date");
		}	
		else	{
			sb.append("material_start_date=" + material_start_date + " ");
		}

		// The tab and marker are always written, which keeps the null-field section at the end
		// even when it says "none".
		sb.append("\t-->Null fields: ");
		if (nullFields.length() > 0)	sb.append(nullFields);
		else sb.append("none");

		return sb.toString();
	}
}
