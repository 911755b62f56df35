package com.zalvoto.supplyWeb.problemReporting.dao.swEnum;

import java.io.Serializable;

/**
 * Fixed set of the activities (PR_ACTIVITY) a problem report goes through: created, published,
 * and the submission, acceptance or rejection of its containment and corrective responses. The id
 * is the stored key, the code the status text used in documents.
 */
public class PrActivityEnum implements Serializable {

	public static final PrActivityEnum CREATED = new PrActivityEnum(1L, "CREATED");
	public static final PrActivityEnum PUBLISHED = new PrActivityEnum(2L, "PUBLISHED");
	public static final PrActivityEnum CONT_SUBM = new PrActivityEnum(3L, "CONT SUBM");
	public static final PrActivityEnum CONT_ACCP = new PrActivityEnum(4L, "CONT ACCP");
	public static final PrActivityEnum CONT_RJCT = new PrActivityEnum(5L, "CONT RJCT");
	public static final PrActivityEnum CORR_SUBM = new PrActivityEnum(6L, "CORR SUBM");
	public static final PrActivityEnum CORR_ACCP = new PrActivityEnum(7L, "CORR ACCP");
	public static final PrActivityEnum CORR_RJCT = new PrActivityEnum(8L, "CORR RJCT");

	private static final PrActivityEnum[] LIST = {CREATED, PUBLISHED, CONT_SUBM, CONT_ACCP, CONT_RJCT, CORR_SUBM, CORR_ACCP,
			CORR_RJCT};

	private final long id;
	private final String code;

	private PrActivityEnum(long id, String code) {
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
	 * Maps a status code to its constant; an unknown code throws IllegalArgumentException.
	 */
	public static PrActivityEnum getPrActivityEnum(String code) {
		for (int i = 0; i < LIST.length; i++) {
			if (LIST[i].code.equalsIgnoreCase(code))
				return LIST[i];
		}
		throw new IllegalArgumentException("PrActivityEnum not found with code=" + code);
	}

	/**
	 * Maps a stored id to its constant; an unknown id throws IllegalArgumentException.
	 */
	public static PrActivityEnum getPrActivityEnum(long id) {
		for (int i = 0; i < LIST.length; i++) {
			if (LIST[i].id == id)
				return LIST[i];
		}
		throw new IllegalArgumentException("PrActivityEnum not found with id=" + id);
	}

	public boolean equals(Object o) {
		return (o instanceof PrActivityEnum) && ((PrActivityEnum) o).id == id;
	}

	public int hashCode() {
		return (int) id;
	}

	public String toString() {
		return code;
	}
}
