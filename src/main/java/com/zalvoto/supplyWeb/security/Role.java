/*
 * Holds the collection of modules that make up a role.
 */
package com.zalvoto.supplyWeb.security;

import java.util.Collection;

public class Role {

	public Collection module;
}
