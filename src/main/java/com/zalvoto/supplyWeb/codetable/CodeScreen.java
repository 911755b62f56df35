/*
 * Holds the settings of one code-table screen: table name, DAO package and factory names, titles,
 * three headers, a message and its number, a deletion flag and a sort order. The constructor sets
 * every string, while columns and filter arguments start empty and grow through the add methods in
 * call order.
 */
package com.zalvoto.supplyWeb.codetable;

import java.util.ArrayList;
import java.util.Collection;

public class CodeScreen {

	private String tableName;
	private String daoPackage;
	private String daoFactory;
	private String title;
	private String subTitle;
	private String header1;
	private String header2;
	private String header3;
	private String message;
	private String messageNo;
	private String deletable;
	private String orderBy;
	/**
	 * Both lists are raw collections of Object, so any element type is accepted and insertion
	 * order is kept.
	 */
	private Collection  codeTables = new ArrayList();
	private Collection  filterArgs = new ArrayList();

	/**
	 * Returns the stored list itself, so a caller that modifies it changes this screen's columns.
	 */
	public Collection getColumns() {
		return codeTables;
	}

	public void addColumn(Object col) {
		codeTables.add(col);
	}
	
	public Collection getFilterArgs() {
		return filterArgs;
	}

	public void addFilterArgs(Object filters) {
		filterArgs.add(filters);
	}
	
	public String getTableName () {
		return this.tableName;
	}
	public String getDaoPackage () {
		return this.daoPackage;
	}
	public String getDaoFactory () {
		return this.daoFactory;
	}
	public String getTitle () {
		return this.title;
	}
	public String getSubTitle () {
		return this.subTitle;
	}
	public String getHeader1 () {
		return this.header1;
	}
	public String getHeader2 () {
		return this.header2;
	}
	public String getHeader3 () {
		return this.header3;
	}
	public String getMessage () {
		return this.message;
	}
	public String getMessageNo () {
		return this.messageNo;
	}
	public String getOrderBy () {
		return this.orderBy;
	}
	// The deletable flag is "Y" when rows of this table may be deleted
	public boolean isDeletable () {
		// Matching ignores case, so "y" also counts. Any other value gives false, and a null flag
		// throws NullPointerException.
		if (deletable.equalsIgnoreCase("Y"))
			return Boolean.valueOf("True");
		else
			return Boolean.valueOf("false"); 
		
	}
	
	/**
	 * The daos and daof arguments are stored as daoPackage and daoFactory.
	 */
	public CodeScreen(String tbName, String title, String subTitle, String header1, String header2, String header3, 
			String message, String messageNo, 
			String daos, String daof, 
			String deletable, String orderBy)
	{
		this.tableName= tbName;
		this.title= title;
		this.subTitle = subTitle;
		this.header1= header1;
		this.header2= header2;
		this.header3= header3;
		this.message= message;
		this.messageNo= messageNo;
		this.daoPackage=daos;
		this.daoFactory=daof;
		this.deletable=deletable;
		this.orderBy=orderBy;
	}
}
