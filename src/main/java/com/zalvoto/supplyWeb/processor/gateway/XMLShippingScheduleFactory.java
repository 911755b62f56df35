/*
 * Maps tag names, matched case-insensitively, to new shipping-schedule objects and links each one
 * to the parent passed in. The new object is returned so that the caller can pass it as the parent
 * for nested tags. The parent's type must match the tag: the header and part_detail tags cast it
 * to the schedule and Requirement_Detail casts it to a part detail, so a mismatched parent fails
 * with ClassCastException. Unknown tags return null.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;

public class XMLShippingScheduleFactory extends XMLTransactionFactory
{
	public String getTransactionName()
	{
		return "shippingschedule";
	}

	public Object getXMLObject(String name, Object parent)
	{
		Object	xmlObj = null;

		// This is the root tag, so no parent link is made and the parent argument is not read.
		if (name.equalsIgnoreCase("shippingschedule"))
		{
			// create object for <shippingschedule> tag
			xmlObj = new XMLShippingSchedule();
		}
		else if (name.equalsIgnoreCase("shippingschedule_header"))
		{
			// create object for <shippingschedule_header> tag and set link to XMLShippingSchedule object
			xmlObj = new XMLShipSchedHeader();
			((XMLShippingSchedule)parent).setHeader((XMLShipSchedHeader) xmlObj);
		}
		else if (name.equalsIgnoreCase("part_detail"))
		{
			// create object for <part_detail> tag and set link to XMLShippingSchedule object
			xmlObj = new XMLShipSchedPartDetail();
			((XMLShippingSchedule)parent).addPart((XMLShipSchedPartDetail) xmlObj);
		}
		else if (name.equalsIgnoreCase("Requirement_Detail"))
		{
			xmlObj = new XMLShipSchedRequirementDetail();
			((XMLShipSchedPartDetail) parent).addRequirementDetail((XMLShipSchedRequirementDetail)xmlObj);

		}
		else if (name.equalsIgnoreCase("flex"))
		{
			// Flex may sit under a part detail or a requirement detail, and the instanceof checks
			// pick the matching add method; any other parent is logged and raises SupplyWebError.
			XMLFlexData fd = new XMLFlexData();
			xmlObj = fd;
			if (parent instanceof XMLPartDetail)
			{
				((XMLPartDetail) parent).addFlexData(fd);
			}
			else if (parent instanceof XMLRequirementDetail)
			{
				((XMLRequirementDetail) parent).addFlexData(fd);
			}
			else
			{
				Debug.println(Debug.ERROR, "XMLShippingScheduleFactory.getXMLObject(...) trying to add flex data to parent object.  Parent object unaccounted for.  Class = " + parent.getClass().getName() + '.');
				throw new SupplyWebError(100, getClass().getName(), "getXMLObject");
			}
		}
		return xmlObj;
	}

}
