package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

/**
 * Specialization class for Material Releases.  Requirement details added here
 * are material release requirement details.
 */
public class XMLMaterialReleasePartDetail extends XMLPartDetail {
	


	public XMLMaterialReleasePartDetail() {
		super();
	}
	
	/**
	 * Overrides the base-type entry point so every requirement goes through the material-release
	 * version. A requirement of any other subtype throws ClassCastException.
	 */
	public void addRequirementDetail(XMLRequirementDetail req) {
	    addRequirementDetail((XMLMaterialReleaseRequirementDetail) req);
	}

	public void addRequirementDetail(XMLMaterialReleaseRequirementDetail req) {
		// The list is created lazily, so it stays null until the first requirement is added.
		if (requirementList == null) {
			requirementList = new ArrayList();
		}
		//flag that this part has requirement level flex data
		if (req.getHasFlexData())
			hasRequirementFlexData = true;
		requirementList.add(req);
	}
}
