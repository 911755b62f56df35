package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;

/**
 * Creates objects that can hold material release information
 */
public class XMLMaterialReleaseFactory extends XMLTransactionFactory {

	/**
	 * The transaction name is "materialrelease", the same string as the root block name matched in
	 * getXMLObject.
	 */
	public XMLMaterialReleaseFactory() {
		super ();
	}
	
	public String getTransactionName() { return "materialrelease"; }

	/**
	 * Creates an object of the appropriate type when given the name of the block.
	 * 
	 * @param name String for the name of the block.
	 * @param parent Object of the XML block where the subblock will be added.
	 * @return Object of the appropriate type.  Null if block name not accounted for.
	 */
	public Object getXMLObject(String name, Object parent) {
		// Block names are matched case-insensitively. An unrecognised name returns null and leaves
		// the parent untouched.
		Object xmlObj = null;
		
		if (name.equalsIgnoreCase("materialrelease")) {
			xmlObj = new XMLMaterialRelease();
				
		} else if (name.equalsIgnoreCase("materialrelease_header")) {
			// The parent must be the XMLMaterialRelease created for the root block; any other
			// parent type throws ClassCastException.
			xmlObj = new XMLMaterialReleaseHeader();
			//set the header of the parent
			XMLMaterialRelease parentObj = (XMLMaterialRelease) parent;
			parentObj.setHeader((XMLMaterialReleaseHeader) xmlObj);
					
		} else if (name.equalsIgnoreCase("part_detail")) {
			// Each part_detail adds a new entry to the parent's part list, so repeated blocks
			// accumulate in document order.
			xmlObj = new XMLMaterialReleasePartDetail();
			//add to collection of part details on the parent
			XMLMaterialRelease parentObj = (XMLMaterialRelease) parent;
			parentObj.addPart((XMLMaterialReleasePartDetail) xmlObj);
					
		} else if (name.equalsIgnoreCase("Requirement_Detail")) {
			// Requirement_Detail must nest inside part_detail, because the parent is cast to
			// XMLMaterialReleasePartDetail.
			xmlObj = new XMLMaterialReleaseRequirementDetail();
			//add requirement detail object to parent
			XMLMaterialReleasePartDetail parentObj = (XMLMaterialReleasePartDetail) parent;
			parentObj.addRequirementDetail((XMLMaterialReleaseRequirementDetail) xmlObj);

		} else if (name.equalsIgnoreCase("flex")) {
			// Flex data can attach at part level or requirement level only. Any other parent is
			// logged and raised as SupplyWebError 100, so no orphan flex object is returned.
			xmlObj = new XMLFlexData();
			//add flex data object to parent
			if (parent instanceof XMLPartDetail) {
				XMLPartDetail parentObj = (XMLPartDetail) parent;
				parentObj.addFlexData((XMLFlexData) xmlObj);
			} else if (parent instanceof XMLRequirementDetail) {
				XMLRequirementDetail parentObj = (XMLRequirementDetail) parent;
				parentObj.addFlexData((XMLFlexData) xmlObj);
			} else {
				// A null parent would throw NullPointerException here, before the error can be
				// raised.
				Debug.println(Debug.ERROR, 
						new StringBuffer(100)
							.append("XMLPlanScheduleFactory.getXMLObject(...) ")
							.append("trying to add flex data to parent object.  ")
							.append("Parent object unaccounted for.  ")
							.append("Class = ")
							.append(parent.getClass().getName())
							.append('.')
							.toString()						
						);
				throw new SupplyWebError(100, 
						getClass().getName(), 
						"getXMLObject");
			} 

		} 

		return xmlObj;
	}
}
