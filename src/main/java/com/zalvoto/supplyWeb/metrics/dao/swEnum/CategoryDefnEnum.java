package com.zalvoto.supplyWeb.metrics.dao.swEnum;

import java.io.Serializable;

/**
 * Fixed set of the supplier metrics categories. The id is the stored key of the category's test definitions.
 */
public class CategoryDefnEnum implements Serializable {

	public static final CategoryDefnEnum DELIVERY = new CategoryDefnEnum(1L, "DELIVERY");
	public static final CategoryDefnEnum PPM = new CategoryDefnEnum(2L, "PPM");
	public static final CategoryDefnEnum CUSTOM = new CategoryDefnEnum(3L, "CUSTOM");

	private static final CategoryDefnEnum[] LIST = {DELIVERY, PPM, CUSTOM};

	private final long id;
	private final String code;

	private CategoryDefnEnum(long id, String code) {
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
		return (o instanceof CategoryDefnEnum) && ((CategoryDefnEnum) o).id == id;
	}

	public int hashCode() {
		return (int) id;
	}

	/** The categories in their order. */
	public static CategoryDefnEnum[] getList() {
		return LIST.clone();
	}

	public String toString() {
		return code;
	}
}
