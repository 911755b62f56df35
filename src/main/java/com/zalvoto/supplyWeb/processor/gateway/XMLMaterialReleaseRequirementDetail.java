package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Simple specialization.  There is actually nothing
 * new here, just a new name.
 */
public class XMLMaterialReleaseRequirementDetail extends XMLRequirementDetail {

	/**
	 * Basic constructor
	 */
	public XMLMaterialReleaseRequirementDetail() {
		// Exists so the factory can create a distinct type for Requirement_Detail blocks.
		super();
	}

}
