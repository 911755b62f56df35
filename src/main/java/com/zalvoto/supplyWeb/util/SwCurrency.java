/*
 * Holds an amount with its currency, keeping both the code and the numeric id by resolving
 * whichever one the constructor did not receive through InCurrencyEnum. It formats the amount
 * either for a given number locale or in a fixed form for a gateway.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.model.swEnum.InCurrencyEnum;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class SwCurrency {
	private final Number amt;
	public SwCurrency(Number amt, String currencyCd) {
		this.amt = amt;
		this.currencyCd = currencyCd;
		this.inCurrencyId = InCurrencyEnum.getInCurrencyEnum(currencyCd).getInCurrencyId();
	}
	public SwCurrency(Number amt, long inCurrencyId) {
		this.amt = amt;
		this.currencyCd = InCurrencyEnum.getInCurrencyEnum(inCurrencyId).getCurrencyCd();
		this.inCurrencyId = inCurrencyId;
	}
	public Double getAmountAsDouble(){
		if(amt instanceof Double)
			return (Double)amt;
		return new Double(amt.doubleValue());
	}
	private final String currencyCd;
	private final long inCurrencyId;
	public long getInCurrencyId() {
		return inCurrencyId;
	}
	public String getCurrencyCd() {
		return currencyCd;
	}
	public String formatCurrencyWithoutSymbolForGateway(){
		if(amt==null)
			return null;
		// Locale.ROOT keeps '.' as the separator whatever the default locale, and the pattern has
		// no grouping, so 1234.5 gives "1234.50" and 1.23456 gives "1.2346".
		NumberFormat nf = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		nf.setMinimumFractionDigits(2);
		nf.setMaximumFractionDigits(4);
		return nf.format(amt);
	}
	public String formatCurrencyWithoutSymbol(NumberLocale numberLocale) {
		// A new formatter is built per call, so no formatting state is shared between calls.
		return SwNumberFormatter.getInstance(numberLocale).formatCurrencyWithoutSymbol(amt, currencyCd);
	}
	public String formatCurrencyWithSymbol(NumberLocale numberLocale) {
		return SwNumberFormatter.getInstance(numberLocale).formatCurrencyWithSymbol(amt, currencyCd);
	}
}
