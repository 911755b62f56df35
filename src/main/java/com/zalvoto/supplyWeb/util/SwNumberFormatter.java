package com.zalvoto.supplyWeb.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Each getInstance builds a new formatter; the setters below change its state, so an instance
 * keeps the last digits set on it.
 */
public class SwNumberFormatter {
	private NumberFormat nf;
	Locale locale;

	private SwNumberFormatter(Locale locale) {
		nf = NumberFormat.getNumberInstance(locale);
		this.locale = locale;
	}

	private SwNumberFormatter(Locale locale, int maxFractionDigits) {
		nf = NumberFormat.getNumberInstance(locale);
		nf.setMaximumFractionDigits(maxFractionDigits);
		this.locale = locale;
	}

	public static SwNumberFormatter getInstance(NumberLocale numberLocale) {
		return new SwNumberFormatter(numberLocale.getLocale());
	}

	public static SwNumberFormatter getInstance(NumberLocale numberLocale, int maxFractionDigits) {
		return new SwNumberFormatter(numberLocale.getLocale(), maxFractionDigits);
	}

	public static SwNumberFormatter getXmlInstance() {
		// Fixed US locale with up to 5 decimals for XML values, independent of user locale.
		SwNumberFormatter formatter = new SwNumberFormatter(Locale.US, 5);
		return formatter;
	}

	public Integer parseInteger(String s) throws ParseException {
		if (s == null || s.trim().equals(""))
			return null;
		Number n = nf.parse(s);
		// Any fraction is truncated by intValue, e.g. "3.9" gives 3.
		return new Integer(n.intValue());
	}

	public Long parseLong(String s) throws ParseException {
		if (s == null || s.trim().equals(""))
			return null;
		// Spaces are removed first, so grouped input such as "1 234" parses as 1234.
		Number n = nf.parse(s.replaceAll(" ", ""));
		return new Long(n.longValue());
	}

	public Double parseDouble(String s) throws ParseException {
		if (s == null || s.trim().equals(""))
			return null;

		Number n = nf.parse(s.replaceAll(" ", ""));
		return new Double(n.doubleValue());
	}

	public String format(int i) {
		return nf.format(i);
	}

	public String format(long l) {
		return nf.format(l);
	}

	public String format(double d) {
		return nf.format(d);
	}

	// For format quantity
	public String format(double d, boolean isQuantity) {
		int numberOfFractionDigits = 5;
		if (isQuantity) {
			// Leaves max fraction digits at 5 on this instance for later calls.
			nf.setMaximumFractionDigits(numberOfFractionDigits);
			return formatQtyDouble(nf.format(d), numberOfFractionDigits);
		} else {
			return nf.format(d);
		}

	}

	public String format(Number i) {
		if (i == null) {
			return null;
		}
		return nf.format(i);
	}

	public String format(Double d, int minDecimal, int maxDecimal) {
		if (d == null) {
			return null;
		}
		nf.setMinimumFractionDigits(minDecimal);
		nf.setMaximumFractionDigits(maxDecimal);
		return nf.format(d);
	}

	String formatCurrencyWithoutSymbol(Number amt, String currencyCode) {
		if (amt == null)
			return null;
		// Leaves 2 min and 4 max fraction digits set on this instance.
		nf.setMinimumFractionDigits(2);
		nf.setMaximumFractionDigits(4);
		return nf.format(amt);
	}

	String formatCurrencyWithSymbol(Number amt, String currencyCode) {
		if (amt == null)
			return null;
		String result = formatCurrencyWithoutSymbol(amt, currencyCode);
		// The code is appended after a space, e.g. "12.50 USD".
		result = result + " " + currencyCode;
		return result;
	}

	public String formatCurrencyWithoutSymbol(Number amt) {
		return formatCurrencyWithoutSymbol(amt, "");
	}

	/**
	 * Pads two spaces per missing decimal up to numberOfDecimals, e.g. with 5, "1.5" gets 8
	 * spaces.
	 */
	private String formatQtyDouble(String origString, int numberOfDecimals) {
		// pads the fraction with blanks so quantities line up
		String formattedString = "";
		StringBuffer spacePadding = new StringBuffer(5);
		// Looks only for '.', so locales using another separator take the no-fraction branch.
		int decimalPosition = origString.indexOf(".");
		int fractionLength = 0;
		String fractionString = "";
		if (decimalPosition == -1) {
			// '.' not include, not in the decimal maximum fraction,i.e. 2
			decimalPosition = origString.length() - 1;
			spacePadding.append("  ");
		} else {
			fractionString = origString.substring(decimalPosition + 1);
			fractionLength = fractionString.length();
		}
		// padding the fraction with blank
		for (int i = 0; i < numberOfDecimals - fractionLength; i++) {
			spacePadding.append("  ");
		}
		// Compares references, not content, so this test holds for any buffer string.
		if (spacePadding.toString() != "") {
			formattedString = origString.substring(0, decimalPosition + 1) + fractionString + spacePadding.toString();
		}
		return formattedString;
	}
	
	/**
	 * Returns the passed decimal with trailing zeros of the fraction
	 * removed. For example:
	 * trimFractionalZeros("123.000", false) --> "123"
	 * trimFractionalZeros("123.0120", false) --> "123.012"
	 * 
	 * Leading and trailing white space is trimmed. Apart from the
	 * decimal separator only digits are accepted, so signs and
	 * thousands separators are rejected.
	 * Leading zeros are retained:  "010." -> "010"
	 * 
	 * @param decimal the decimal to trim
	 * @param useLocale true to use the decimal separator of this
	 *        formatter's locale, false to always use '.'
	 * @return the decimal with trailing fractional zeros removed
	 * @throws NumberFormatException if the passed string is null or
	 *         contains a character that is not a digit or the decimal
	 *         separator.
	 */
	public String trimFractionalZeros(String decimal, boolean useLocale) {
		if (decimal == null)
			throw new NumberFormatException();

		char cDec;   // decimal separator character (e.g. "." for US)
		if (useLocale)  {
			if (!(nf instanceof DecimalFormat))
				throw new NumberFormatException();
			cDec = ((DecimalFormat) nf).getDecimalFormatSymbols().getDecimalSeparator();
		}
		else
			cDec = '.';
		decimal = decimal.trim();
		int decimalPosition = decimal.indexOf(cDec);
		if (decimalPosition == -1)
			decimalPosition = decimal.length();
		String integerPart = "";
		for (int i=0; i<decimalPosition; i++)  {
			char c = decimal.charAt(i);
			if (!Character.isDigit(c))
				throw new NumberFormatException();
			integerPart = integerPart + c;
		}
		String fractionalPart = "";
		for (int i=decimalPosition+1; i<decimal.length(); i++)  {
			char c = decimal.charAt(i);
			if (!Character.isDigit(c))
				throw new NumberFormatException();
			fractionalPart = fractionalPart + c;
		}	
		boolean foundNonZero = false;
		// Drops zeros from the right until a non-zero digit, e.g. "0120" becomes "012".
		for (int i=fractionalPart.length()-1; (i >= 0 && !foundNonZero); i--)  {
			if (fractionalPart.charAt(i) == '0')
				fractionalPart = fractionalPart.substring(0,i);
			else
				foundNonZero = true;
		}
		// With no fraction left the separator is dropped too, e.g. "123." gives "123".
		if (fractionalPart.length() > 0)
			return integerPart + cDec + fractionalPart;
		return integerPart;
	}
}
