package com.zalvoto.supplyWeb.processor;

import java.io.Serializable;

/**
 * The database connection pools a background processor can work with. PPC is the pool of the
 * supply web database itself, the one the request processors use.
 */
public class DbPool implements Serializable {

	public static final DbPool PPC = new DbPool("PPC");

	/** Every constant; readResolve searches this list. */
	private static final DbPool[] LIST = { PPC };

	private final String name;

	private DbPool(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}

	/** Keeps a deserialized constant identical to the one declared here. */
	private Object readResolve() {
		for (int i = 0; i < LIST.length; i++)
			if (LIST[i].name.equals(name))
				return LIST[i];
		return this;
	}
}
