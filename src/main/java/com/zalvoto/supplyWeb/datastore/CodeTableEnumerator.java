package com.zalvoto.supplyWeb.datastore;

/**
 * This class is responsible for providing a generics version of the code table enumerator. Code table enums follow this pattern so this interface
 * puts some common ground around the method signatures.
 */
public interface CodeTableEnumerator {

	/**
	 * used to validate that the parameter has value is what is expected.
	 * 
	 * @param thatId
	 *            the id to compare the object to
	 * @return true if thatId matches this object's value.
	 */
	boolean equals(Object thatId);

	/**
	 * return the description of this object.
	 * 
	 * @return the description of this object.
	 */
	String getDescr();

	/**
	 * get the id of this object.
	 * 
	 * @return get the id of this object.
	 */
	int getId();
}
