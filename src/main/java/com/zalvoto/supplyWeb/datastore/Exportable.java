package com.zalvoto.supplyWeb.datastore;

/**
 * Beans that can render themselves as XML for report export.
 */
public interface Exportable {
		
	/**
	 * Returns own class name surrounded XML tags with arbitrary attributes. And a Date Formatted according to User Preferences
	 * 
	 * @return String 
	 */
   public String toXml(String strTag,String strAttr1,String strAttr1Val,boolean bCreateClassTags,com.zalvoto.supplyWeb.account.User oUser);
	
	/**
	 * Returns own class name surrounded XML tags
	 * 
	 *  @return String 
	 */
    public String toXml();
	
	/**
	 * Returns own class name surrounded XML String either in full+attribute form,<className> field1 field2 </className>, or plain XML format depending on boolean variable
	 * 
	 * @param strTag String Defines the XML tag string to use as enclosing tags
	 * @param bCreateClassTags boolean 
     *
	 * @return String 
	 */
	public String toXml(String strTag,boolean bCreateClassTags, com.zalvoto.supplyWeb.account.User oUser);

}
