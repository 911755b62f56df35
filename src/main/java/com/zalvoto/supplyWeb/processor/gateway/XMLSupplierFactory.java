/*
 * Builds the supplier object tree while a document is parsed. For each recognized tag name,
 * matched case-insensitively, it creates the bean, attaches it to the parent and returns it, so
 * nested tags receive it as their parent. Supplier_Header, Facility, EDI_Data and User cast the
 * parent to XMLSupplier, while ansiX12 and EDIFACT cast it to the XMLSupplierEDI returned for the
 * enclosing EDI_Data. Any other name returns null, and no XMLSupplier is ever created here, so the
 * caller must supply that root object.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

/**
 * Creates objects based on the xml tag names, whenever the parser encounters them.
 *
 */
public class XMLSupplierFactory extends XMLTransactionFactory
{
	// Identify the object based on the name of the XML tag and attach the object to the parent object layer (e.g. low level spec)
	public Object getXMLObject(String name, Object parent)
	{
		// A second Supplier_Header replaces the earlier header bean rather than adding another
		// one.
		if (name.equalsIgnoreCase("Supplier_Header"))
		{
			XMLSupplier xmlSupplier = ((XMLSupplier)parent);
			XMLSupplierHeaderBean supplierHeaderBean = new XMLSupplierHeaderBean();
			xmlSupplier.xmlSupplierHeaderBean =  supplierHeaderBean;
			return supplierHeaderBean;
		}
		else if (name.equalsIgnoreCase("Facility"))
		{
			XMLSupplier xmlSupplier = ((XMLSupplier) parent);
			// Collections are created on first use, so a supplier with no Facility tags keeps a
			// null facilityIdCollection; the same holds for EDI_Data and User.
			if(xmlSupplier.facilityIdCollection == null)
			{
				xmlSupplier.facilityIdCollection = new ArrayList();
			}
			XMLSupplierFacilityBean xmlSupplierFacilityBean = new XMLSupplierFacilityBean();
			xmlSupplier.facilityIdCollection.add(xmlSupplierFacilityBean);
			return xmlSupplierFacilityBean;
		}
		else if (name.equalsIgnoreCase("EDI_Data"))
		{
			XMLSupplier xmlSupplier = ((XMLSupplier) parent);
			if(xmlSupplier.supplierEDICollection == null)
			{
				xmlSupplier.supplierEDICollection = new ArrayList();
			}
			XMLSupplierEDI xmlSupplierEDI = new XMLSupplierEDI();
			xmlSupplier.supplierEDICollection.add(xmlSupplierEDI);
			return xmlSupplierEDI;
		}
		else if(name.equalsIgnoreCase("ansiX12"))
		{
			XMLSupplierEDI xmlSupplierEDI = ((XMLSupplierEDI)parent);
			XMLSupplierAnsiX12Bean xmlSupplierAnsiX12Bean = new XMLSupplierAnsiX12Bean();
			xmlSupplierEDI.xmlAnsiX12Bean = xmlSupplierAnsiX12Bean;
			return xmlSupplierAnsiX12Bean;
		}
		else if(name.equalsIgnoreCase("EDIFACT"))
		{
			XMLSupplierEDI xmlSupplierEDI = ((XMLSupplierEDI)parent);
			XMLSupplierEDIFACTBean xmlSupplierEDIFACTBean = new XMLSupplierEDIFACTBean();
			xmlSupplierEDI.xmlEdifactBean = xmlSupplierEDIFACTBean;
			return xmlSupplierEDIFACTBean;
		}
		else if(name.equalsIgnoreCase("User"))
		{
			XMLSupplier xmlSupplier =  ((XMLSupplier) parent);
			if(xmlSupplier.userCollection == null)
			{
				xmlSupplier.userCollection = new ArrayList();
			}
			XMLSupplierUser xmlSupplierUser = new XMLSupplierUser();
			xmlSupplier.userCollection.add(xmlSupplierUser);
			return xmlSupplierUser;
		}
		// Null marks a tag this factory does not handle, and no link is made.
		return null;
	}
}
