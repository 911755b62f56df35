/*
 * Parses a stylesheet string with SAX inside the constructor and keeps the height and width of the
 * first element that carries both, in a single unit of measure. startElement reads page-height and
 * page-width, or height and width when either is missing. It splits each value into its leading
 * number (number) and trailing unit (unitOf), then converts the width into the height's unit. Read
 * the getters after construction; when no element matched they return 0, 0 and INCH.
 */
package com.zalvoto.supplyWeb.barcode;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.UnitOfMeasure;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Reads the label size from a barcode data receiver stylesheet: the first element that gives a
 * page-height and page-width (or a height and width), such as an XSL-FO simple-page-master or
 * block-container. The values carry their unit (in, mm, cm, m, ft, yd); the unit of the height is
 * the unit of both.
 */
public class BarCodeDataReceiverParser extends DefaultHandler {

	/**
	 * unitOf tries these units in this order and takes the first whose abbreviation ends the
	 * value.
	 */
	private static final UnitOfMeasure[] LENGTH_UNITS = {UnitOfMeasure.INCH, UnitOfMeasure.FOOT, UnitOfMeasure.METER,
			UnitOfMeasure.MILLIMETER, UnitOfMeasure.CENTIMETER, UnitOfMeasure.YARD};

	private double labelHeight;
	private double labelWidth;
	/**
	 * Stays INCH, with both sizes 0, when no element gives a usable size.
	 */
	private UnitOfMeasure unitOfMeasure = UnitOfMeasure.INCH;
	private boolean found;

	public BarCodeDataReceiverParser(String xslString) {
		if (xslString == null) {
			Debug.println(Debug.WARNING, "Data receiver stylesheet is null");
			// A null stylesheet is logged and rejected before any parsing.
			throw new SupplyWebError(0);
		}
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(false);
		try {
			// Turns off external general and parameter entities, so the parser does not load them
			// while reading the string.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			parser.parse(new InputSource(new StringReader(xslString)), this);
		} catch (ParserConfigurationException pce) {
			Debug.printStack("ParserConfigurationException in BarCodeDataReceiverParser, " + pce.getMessage(), pce);
			// Each parse failure is logged with its stack and rethrown as SupplyWebError, so the
			// object is never returned half-filled.
			throw new SupplyWebError(0);
		} catch (SAXException se) {
			Debug.printStack("SAXException in BarCodeDataReceiverParser, " + se.getMessage(), se);
			throw new SupplyWebError(0);
		} catch (IOException ioe) {
			Debug.printStack("IOException in BarCodeDataReceiverParser, " + ioe.getMessage(), ioe);
			throw new SupplyWebError(0);
		}
		// A stylesheet without a size is not an error; the defaults stand.
		if (!found)
			Debug.println(Debug.WARNING, "Data receiver stylesheet gives no label size");
	}

	public final void startElement(String ns, String name, String qName, Attributes attributes) throws SAXException {
		// Only the first matching element counts; later elements are ignored.
		if (found)
			return;
		String height = attributes.getValue("page-height");
		String width = attributes.getValue("page-width");
		// Both values are replaced together, so a page-height is never paired with a plain width.
		if (height == null || width == null) {
			height = attributes.getValue("height");
			width = attributes.getValue("width");
		}
		if (height == null || width == null)
			return;
		UnitOfMeasure unit = unitOf(height);
		Double h = number(height);
		Double w = number(width);
		// An element whose values have no leading number is skipped, and the search goes on to
		// later elements.
		if (h == null || w == null)
			return;
		UnitOfMeasure widthUnit = unitOf(width);
		labelHeight = h.doubleValue();
		// Example: page-height="100mm" and page-width="4in" keep 100 and convert 4 from INCH to
		// MILLIMETER.
		labelWidth = widthUnit.equals(unit) ? w.doubleValue() : UnitOfMeasure.convertUofM(w.doubleValue(), widthUnit, unit);
		unitOfMeasure = unit;
		found = true;
	}

	public double getLabelHeight() {
		return labelHeight;
	}

	public double getLabelWidth() {
		return labelWidth;
	}

	public UnitOfMeasure getUnitOfMeasure() {
		return unitOfMeasure;
	}

	private static UnitOfMeasure unitOf(String value) {
		String v = value.trim().toLowerCase();
		for (int i = 0; i < LENGTH_UNITS.length; i++) {
			// The digit check keeps a unit from matching when the character before its
			// abbreviation is a letter, which would mean a longer unit ends the same way.
			if (v.endsWith(LENGTH_UNITS[i].getAbbr()) && Character.isDigit(v.charAt(v.length() - LENGTH_UNITS[i].getAbbr().length() - 1)))
				return LENGTH_UNITS[i];
		}
		// A bare number such as "4" is taken as inches.
		return UnitOfMeasure.INCH;
	}

	private static Double number(String value) {
		String v = value.trim();
		int end = 0;
		// Takes only leading digits and dots: "4.5in" gives 4.5, "-2mm" gives null, and "1.2.3cm"
		// fails in Double.valueOf and also gives null.
		while (end < v.length() && (Character.isDigit(v.charAt(end)) || v.charAt(end) == '.'))
			end++;
		if (end == 0)
			return null;
		try {
			return Double.valueOf(v.substring(0, end));
		} catch (NumberFormatException nfe) {
			return null;
		}
	}
}
