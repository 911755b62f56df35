/*
 * Holds one code table entry: its numeric id, code and description. All three are set together by
 * the constructor and can be changed through the setters.
 */
package com.zalvoto.supplyWeb.problemReporting.dmn.bo;

/**
 * A code table entry: its id, code and description.
 */
public class CodeDescriptionPair implements java.io.Serializable {

	private long id;
	private String code;
	private String description;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}


	/**
	 * Because this is the only constructor declared, the class has no no-argument constructor, so
	 * every pair is built with all three values.
	 */
	public CodeDescriptionPair(long id, String code, String description) {
		this.id = id;
		this.code = code;
		this.description = description;
	}
}
