/*
 * Pairs a module category bean with a collection of module beans.
 */
package com.zalvoto.supplyWeb.security;

import com.zalvoto.supplyWeb.dao.se.SeModuleCatBean;

import java.util.Collection;

public class Module {

	public SeModuleCatBean seModuleCatBean ;
	public Collection seModuleBeans;
}
