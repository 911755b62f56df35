/*
 * Builds the object tree for a "vmisignal" transaction, one element at a time: each element name
 * is matched without regard to case, a matching model object is made, and it is attached to the
 * parent object passed in. Callers must pass the enclosing element's object as the parent: header
 * and part details go under the signal, requirement details under a part detail, and flex data
 * under either kind of detail.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;

public class XMLVMISignalFactory extends XMLTransactionFactory
{
	public String getTransactionName()
	{
		return "vmisignal";
	}

	public Object getXMLObject(String name, Object parent)
	{
		Object xmlObj = null;

		// The root element has no parent, so the parent argument is ignored here.
		if (name.equalsIgnoreCase("vmisignal"))
		{
			xmlObj = new XMLVMISignal();
		}
		else if (name.equalsIgnoreCase("vmisignal_header"))
		{
			// If the parent is not an XMLVMISignal, the cast throws ClassCastException.
			xmlObj = new XMLVMISignalHdr();
			((XMLVMISignal)parent).setHeader((XMLVMISignalHdr)xmlObj);
		}
		else if (name.equalsIgnoreCase("part_detail"))
		{
			xmlObj = new XMLVMISignalPartDetail();
			((XMLVMISignal)parent).addPart((XMLVMISignalPartDetail)xmlObj);
		}
		else if (name.equalsIgnoreCase("Requirement_Detail"))
		{
			xmlObj = new XMLVMISignalRequirementDetail();
			((XMLVMISignalPartDetail)parent).addRequirementDetail((XMLVMISignalRequirementDetail)xmlObj);
		}
		else if (name.equalsIgnoreCase("flex"))
		{
			// Flex data can belong to either a part detail or a requirement detail.
			xmlObj = new XMLFlexData();
			if (parent instanceof XMLPartDetail)
			{
				((XMLPartDetail)parent).addFlexData((XMLFlexData)xmlObj);
			}
			else if (parent instanceof XMLRequirementDetail)
			{
				((XMLRequirementDetail)parent).addFlexData((XMLFlexData)xmlObj);
			}
			else
			{
				Debug.println(Debug.ERROR,
						"XMLShipScheduleFactory.getXMLObject(...) trying to add flex data to parent object.  Parent object unaccounted for.  Class = " + parent.getClass().getName() + '.');
				throw new SupplyWebError(100, this.getClass().getName(), "getXMLObject");
			}
		}

		// Names that match no branch return null and attach nothing.
		return xmlObj;
	}
}
