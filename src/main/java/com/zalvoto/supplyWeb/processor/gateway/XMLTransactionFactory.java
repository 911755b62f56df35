package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Superclass for creating and linking XML transaction objects while a document is parsed.
 * Its methods are called when tags are discovered by the parser and
 * create objects based on the XML tag name.
 *
 * All versions of XML Factory classes will derive from this class.
 * It allows us to perform version-transparent manipulation of XML objects.
 */
public abstract class XMLTransactionFactory
{
 	/**
	 * This is to be called at the opening tag by the parser.
 	 * Creates transaction object and its child objects (nested objects).
 	 * The method that calls this method should be returned an appropriate object of given transactions (PO,ASN,INVOICE etc)
 	 */
	public abstract Object getXMLObject(String name, Object parent);

	/**
	 * Presently, this (stub) method does nothing.
	 */
	 public void linkObjects(Object child, Object parent){return;}


	/**
	 * Allows us to know when the parser encounters a closing tag "/xyz" and object can be closed.
	 *
	 * This method is called by the parser when closing tags are encountered for any transaction.
	 * The base implementation does nothing; subclasses may override it
	 * to handle specific end tags for their version of the transaction.
	 */
	public void endObject(String name, Object parent)
	{
		// The default ignores closing tags. A subclass overrides this to act when a tag's object
		// is complete.
		return;
	}

}
