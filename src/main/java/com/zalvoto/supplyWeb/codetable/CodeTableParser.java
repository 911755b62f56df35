/*
 * Reads an XML description of code-table screens with a SAX parser and builds a map from each
 * screen's table name to its CodeScreen. Callers construct it with the file, call process(), then
 * read getParsedValues(). The parser calls startElement for each opening tag. A codeScreen element
 * creates the current screen, and later filterArg and column elements are attached to it. A
 * package element copies naming settings into static CodeTableManager state.
 */
package com.zalvoto.supplyWeb.codetable;

import com.zalvoto.supplyWeb.util.Debug;

import java.io.File;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class CodeTableParser extends DefaultHandler {
	/**
	 * Keyed by the table attribute, so a later codeScreen with the same table replaces the earlier
	 * entry; a missing table attribute stores the screen under the null key.
	 */
	private HashMap codeScreenHashMap = new HashMap();
	/**
	 * The screen most recently opened; filterArg and column elements are added to it, so they must
	 * come after a codeScreen element or startElement throws a NullPointerException.
	 */
	private CodeScreen currCodeScreen = null;
	private File xmlFile;

	public CodeTableParser(File file) {
		xmlFile = file;
	}

	/**
	 * Failures are not thrown to the caller: they are printed through Debug and the method
	 * returns, leaving whatever screens were built before the failure in the map.
	 */
	public void process() {
		// Create factory and get SAX parser
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser saxParser;
		
		try {
			// Do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			saxParser = factory.newSAXParser();
		} catch (ParserConfigurationException sce) {
			Debug.printStack("ParserConfigurationException:", sce);
			return;
		} catch (SAXException se) {
			Debug.printStack("SAXException:", se);
			return;
		}

		// Parse the input file (set in constructor)
		try {
			// Passing this as the handler makes the parser call startElement for every element,
			// filling codeScreenHashMap as it goes.
			saxParser.parse(xmlFile, this);
		} catch (SAXParseException ex) {
			Debug.printStack("SAXParseException:", ex);
		}
		catch (Exception e) {
			Debug.printStack("Exception:", e);
		}
	}

	public final void startElement(
		String ns,
		String name,
		String qName,
		Attributes attributes)
		throws SAXException {
			
			
		// Matching below ignores case, so <CodeScreen> and <codescreen> are handled alike.
		qName = qName.toLowerCase();

		if (qName.equalsIgnoreCase("codeScreen")) {
			String tableNm = attributes.getValue("table");
			String title = attributes.getValue("title");
			String subTitle = attributes.getValue("subTitleText");
			String header1 = attributes.getValue("header1");
			String header2 = attributes.getValue("header2");
			String header3 = attributes.getValue("header3");
			String message = attributes.getValue("message");
			String messageNo = attributes.getValue("messageNo");
			String daoPackage = attributes.getValue("daoPackage");
			String daoFactory = attributes.getValue("daoFactory");
			String deletable = attributes.getValue("deletable");
			String orderBy = attributes.getValue("orderBy");
			// Attributes absent from the element come back from getValue as null and are passed on
			// as null.
			currCodeScreen = new CodeScreen(tableNm, title, subTitle, header1, header2, header3, message, messageNo, 
											daoPackage, daoFactory, deletable, orderBy);
			codeScreenHashMap.put(tableNm, currCodeScreen);
			
		}
		
		if (qName.equalsIgnoreCase("filterArg")) {
			String filterArgTable = attributes.getValue("tableName");
			String type = attributes.getValue("dataType");
			String loadFrom = attributes.getValue("loadfrom");
			String displayYn = attributes.getValue("displayYn");
			String displayHdr = attributes.getValue("displayHdr");
			String userYn = attributes.getValue("userYn");
			String daoPackage = attributes.getValue("daoPackage");
			String daoFactory = attributes.getValue("daoFactory");
			String user = attributes.getValue("user");

			Filter filter = new Filter(filterArgTable, type, loadFrom, displayYn, displayHdr, userYn, daoPackage, daoFactory, user);
			currCodeScreen.addFilterArgs(filter);
			
		}

		if (qName.equalsIgnoreCase("column")) {
			
			String colName = attributes.getValue("label");
			String fieldNm = attributes.getValue("fieldNm");
			String type = attributes.getValue("dataType");
			String fieldType = attributes.getValue("fieldType");
			String requiredYn =  attributes.getValue("requiredYn");
				
			Column colObj = new Column(colName, fieldNm, type, fieldType, requiredYn);
			
			currCodeScreen.addColumn(colObj);
		
		}

		// These go to static setters, so the last package element parsed decides the values for
		// every later caller of CodeTableManager.
		if (qName.equalsIgnoreCase("package")) {
			CodeTableManager.setUserPackage(attributes.getValue("userPackage"));
			CodeTableManager.setFilterInfo(attributes.getValue("FilterBean"));
			CodeTableManager.setBeanInfo(attributes.getValue("Bean"));
			CodeTableManager.setDaoSuffix(attributes.getValue("DaoSuffix"));
			CodeTableManager.setDaoImpl(attributes.getValue("DaoImpl"));
			CodeTableManager.setFilterBeanOp(attributes.getValue("FilerBeanOp"));
		}
	}


	public final HashMap getParsedValues() {
		return codeScreenHashMap;
	}
}
