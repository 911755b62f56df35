package com.zalvoto.supplyWeb.metrics.dao.swEnum;

import java.io.Serializable;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.util.Locale;

/**
 * Fixed set of the ratings a supplier's metrics score falls in (ME_METRICS_RATING), from best to worst. The id is the stored key; the text comes from the rating's text code.
 */
public class MetricsRatingEnum implements Serializable {

	public static final MetricsRatingEnum EXCELLENT = new MetricsRatingEnum(1L, "EXCELLENT");
	public static final MetricsRatingEnum GOOD = new MetricsRatingEnum(2L, "GOOD");
	public static final MetricsRatingEnum ACCEPTABLE = new MetricsRatingEnum(3L, "ACCEPTABLE");
	public static final MetricsRatingEnum AT_RISK = new MetricsRatingEnum(4L, "AT_RISK");
	public static final MetricsRatingEnum UNACCEPTABLE = new MetricsRatingEnum(5L, "UNACCEPTABLE");

	private static final MetricsRatingEnum[] LIST = {EXCELLENT, GOOD, ACCEPTABLE, AT_RISK, UNACCEPTABLE};

	/** Text codes of the ratings, read from ME_METRICS_RATING by MeCategoryEnumLoader. */
	private static final java.util.HashMap TCDS = new java.util.HashMap();

	private final long id;
	private final String code;

	private MetricsRatingEnum(long id, String code) {
		this.id = id;
		this.code = code;
	}

	public long getId() {
		return id;
	}

	public Long getLong() {
		return new Long(id);
	}

	public String getCode() {
		return code;
	}

	public boolean equals(Object o) {
		return (o instanceof MetricsRatingEnum) && ((MetricsRatingEnum) o).id == id;
	}

	public int hashCode() {
		return (int) id;
	}

	public String toString() {
		return code;
	}

	/** Maps a stored id to its constant; an unknown id throws IllegalArgumentException. */
	public static MetricsRatingEnum getEnum(long id) {
		for (int i = 0; i < LIST.length; i++) {
			if (LIST[i].id == id)
				return LIST[i];
		}
		throw new IllegalArgumentException("MetricsRatingEnum not found with id=" + id);
	}

	/** Keeps the text code of a rating as read from the rating table. */
	static void setTcd(long id, Long tcd) {
		synchronized (TCDS) {
			TCDS.put(new Long(id), tcd);
		}
	}

	/** The rating's text in the locale; its code when the text code has not been loaded. */
	public String getDescr(Locale locale) {
		Long tcd;
		synchronized (TCDS) {
			tcd = (Long) TCDS.get(new Long(id));
		}
		if (tcd == null)
			return code;
		return locale == null ? TcdHolder.getText(tcd.longValue()) : TcdHolder.getText(tcd.longValue(), locale);
	}
}
