package com.zalvoto.supplyWeb.processor.gateway;

/**
 * This class holds the header information for a material release
 */
public class XMLMaterialReleaseHeader extends XMLReleaseHdr {

	/**
	 * Adds nothing to XMLReleaseHdr; the distinct type is what setHeader in XMLMaterialRelease
	 * accepts.
	 */
	public XMLMaterialReleaseHeader() {
		super ();
	}

}
