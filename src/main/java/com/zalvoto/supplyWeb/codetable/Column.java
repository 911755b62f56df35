/*
 * Holds one column definition read from a column element of the code-table XML, exposing its
 * values through getters.
 */
package com.zalvoto.supplyWeb.codetable;

public class Column {
	private String label;
	private String fieldNm;
	private String dataType;
	private String fieldType;
	private String requiredYn;
	
	public Column(String label, String fieldNm, String dataType, String fieldType, String reqYn) {
		this.label = label;
		this.fieldNm = fieldNm;
		this.dataType = dataType;
		this.fieldType = fieldType;
		this.requiredYn = reqYn;
	}
	/**
	 * @return Returns the label.
	 */
	public String getLabel() {
		return label;
	}
	/**
	 * @return Returns the fieldNm.
	 */
	public String getFieldNm() {
		return fieldNm;
	}
	/**
	 * @return Returns the label.
	 */
	public String getlabel() {
		return label;
	}
	/**
	 * @return Returns the dataType.
	 */
	public String getDataType() {
		return dataType;
	}
	
	public String getFieldType(){
		return fieldType;
		
	}
	/**
	 * Only "Y" in either case yields true and any other text yields false; a null requiredYn from
	 * a missing attribute throws NullPointerException.
	 */
	public boolean isRequired(){
		if (requiredYn.equalsIgnoreCase("Y"))
			return Boolean.valueOf("True").booleanValue(); else
			return Boolean.valueOf("false").booleanValue();	
	}

	/**
	 * fieldType and requiredYn are left out of this text.
	 */
	public String toString() {
		return new StringBuffer().append("column [")
			.append(label)
			.append(", ").append(fieldNm)
			.append(",").append(dataType)
			.append(" ]").toString();
	}
}
