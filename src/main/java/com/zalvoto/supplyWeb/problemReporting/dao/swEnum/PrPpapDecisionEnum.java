package com.zalvoto.supplyWeb.problemReporting.dao.swEnum;

import java.io.Serializable;

/**
 * Fixed set of the decisions on a PPAP submission (PR_PPAP_DECISION). The id is the stored key,
 * the code the decision code of the documents.
 */
public class PrPpapDecisionEnum implements Serializable {

	public static final PrPpapDecisionEnum APPROVED = new PrPpapDecisionEnum(1L, "APPROVED");
	public static final PrPpapDecisionEnum INTERIM = new PrPpapDecisionEnum(2L, "INTERIM");
	public static final PrPpapDecisionEnum REJECTED = new PrPpapDecisionEnum(3L, "REJECTED");

	private static final PrPpapDecisionEnum[] LIST = {APPROVED, INTERIM, REJECTED};

	private final long id;
	private final String code;

	private PrPpapDecisionEnum(long id, String code) {
		this.id = id;
		this.code = code;
	}

	public long getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Maps a decision code to its constant, ignoring case; an unknown code throws
	 * IllegalArgumentException.
	 */
	public static PrPpapDecisionEnum getDecision(String code) {
		for (int i = 0; i < LIST.length; i++) {
			if (LIST[i].code.equalsIgnoreCase(code))
				return LIST[i];
		}
		throw new IllegalArgumentException("PrPpapDecisionEnum not found with code=" + code);
	}

	public boolean equals(Object o) {
		return (o instanceof PrPpapDecisionEnum) && ((PrPpapDecisionEnum) o).id == id;
	}

	public int hashCode() {
		return (int) id;
	}

	public String toString() {
		return code;
	}
}
