/*
 * Entry point for the purge. It loads the properties file named by the first argument, stores the
 * JDBC settings in static fields that the purge classes read, loads the driver and picks the SQL
 * current-date expression. It then runs the mail, requirement-schedule and file-status purges in
 * that order.
 */
package com.zalvoto.gateway.purge;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class StartPurge {
	public static String JDBC_URL;

	/**
	 * Spliced into the purge SQL as the current date. 'SYSDATE' suits Oracle, and main switches it
	 * to 'GETDATE()' for other types, so an expression such as date-90 means ninety days back.
	 */
	public static String date = "SYSDATE";
	public static String databaseType;
	public static String jdbcDriver;

	public static String jdbcDriverType;

	private static Properties loadProperties(String propsFileName) 
	{
		Properties props=new Properties();
		File propsFile = new File(propsFileName);
		String fileName = propsFile.getAbsolutePath();

		try {
			FileInputStream inStream = new FileInputStream(propsFile);
			props.load(inStream);
		} catch (FileNotFoundException e) {
			System.out.println("Could not find properties file " + fileName);

		} catch (IOException e) {
			System.out.println("Could not use properties file " + fileName);

		}
		// The custom file sits beside the base file with '-custom' before the extension; for
		// example, purge.properties gives purge-custom.properties. It is loaded into the same
		// Properties, so its keys override the base values.
		int lastIndexOfPeriod = fileName.lastIndexOf(".");
		String customFileName = fileName.substring(0, lastIndexOfPeriod) + "-custom"
				+ fileName.substring(lastIndexOfPeriod);
		try {
			File customPropsFile = new File(customFileName);
			FileInputStream inStream = new FileInputStream(customPropsFile);
			props.load(inStream);
		} catch (FileNotFoundException e) {
			System.out.println("No custom properties file defined" + customFileName);
		} catch (IOException e) {
			System.out.println("No custom properties file defined " + customFileName);

		}
		return props;
	}

	public static void main(String[] args) {
		Properties props = loadProperties(args[0]);

		try {
			JDBC_URL = props
			.getProperty("jdbcUrl");

			jdbcDriver = props
			.getProperty("jdbcDriver");

			jdbcDriverType = props
			.getProperty("databaseType");

			if (jdbcDriverType == null || jdbcDriverType.trim().length() <= 0) {
				jdbcDriverType = "oracle";
			}
		} catch (Exception e) {

			System.out.println("Could not Find database connection string in  " + args[0]);
			System.out.println("CANNOT PROCEED FURTHER");
			return;
		}


		try {
			// Load the JDBC driver
			Class.forName(jdbcDriver);//using the properties
		}
		catch (ClassNotFoundException e) {
			System.err.println(e.getMessage());
		}

		// Any database type other than exactly "oracle" switches the date expression.
		if (!jdbcDriverType.equals("oracle")) {
			date = "GETDATE()";
		}

		// Do Purge task here

		try {
			// The first exception stops the remaining purges, and the purges that already ran keep
			// their commits.
			DeleteOldMails.delete();
			DeleteOldReqs ddosrvc = new DeleteOldReqs();
			ddosrvc.delete();
			DeleteOldFileStatuses.delete();

		}
		catch (Exception e) {
			System.out.println("Exception e  " + e.getMessage());
			System.out.println("CANNOT PROCEED FURTHER");
			return;
		}


	}	
}
