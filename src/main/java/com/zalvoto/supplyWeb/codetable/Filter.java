/*
 * Holds one filter definition from a filterArg element; the Yn fields stay as strings and are
 * turned into booleans only when their getters are called.
 */
package com.zalvoto.supplyWeb.codetable;

public class Filter {
	private String name;
	private String dataType;
	private String loadFrom;
	private String displayYn;
	private String displayHdr;
	private String userYn;
	/**
	 * Holds the daoPackage attribute, returned by getDaoFactoryPackage.
	 */
	private String dao;
	private String daoFactory;
	private String user;

	public Filter(String name, String dataType, String loadFrom, String displayYn, String displayHdr, String userYn, String dao, String daoFactory, String user) {
		this.name = name;
		this.dataType = dataType;
		this.loadFrom = loadFrom;
		this.displayYn = displayYn;
		this.displayHdr = displayHdr;
		this.userYn = userYn;
		this.dao = dao;
		this.daoFactory = daoFactory;
		this.user = user;
	}
	
	public String getFilterTableNm() {
		return name;
	}
	
	public String getDataType() {
		return dataType;
	}
	
	public String getLoadFrom() {
		return loadFrom;
	}
	
	/**
	 * "y" or "Y" gives true and any other text false, as in getUserYn; a null displayYn throws
	 * NullPointerException.
	 */
	public boolean getDisplayYn() {
		if (displayYn.equalsIgnoreCase("Y"))
			return Boolean.valueOf("True").booleanValue(); else
			return Boolean.valueOf("false").booleanValue();
	}
	
	public String getDisplayHeader() {
		return displayHdr;
	}
	
	public boolean getUserYn() {
		if (userYn.equalsIgnoreCase("Y"))
			return Boolean.valueOf("True").booleanValue(); else
			return Boolean.valueOf("false").booleanValue();
	}
	
	public String getDaoFactoryPackage() {
		return dao;
	}
	
	public String getDaoFactory() {
		return daoFactory;
	}

	/**
	 * Returns the user attribute read from the filterArg element.
	 */
	public String userPackage() {
		return user;
	}
	
}
