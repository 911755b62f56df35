package com.zalvoto.supplyWeb.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

/**
 * Leveled logging for the web application and the gateway service. init(Properties) reads
 * debugLevels (level names joined by anything, such as "INFO + ERROR"), context (a name put on
 * every line and in the log file name), debugOutputToFile ("true" writes to a daily file, in the
 * form the log view reads) and debugLogDir (the folder of that file). A level that is not
 * switched on prints nothing.
 */
public class Debug {

	/**
	 * One logging level; its name is what debugLevels lists.
	 */
	public static class Enum extends org.apache.commons.lang.enums.Enum {
		private Enum(String name) {
			super(name);
		}
	}

	public static final Enum INFO = new Enum("INFO");
	public static final Enum WARNING = new Enum("WARNING");
	public static final Enum ERROR = new Enum("ERROR");
	public static final Enum SQL = new Enum("SQL");
	public static final Enum PROFILE_TIMER = new Enum("PROFILE_TIMER");
	public static final Enum STACK = new Enum("STACK");
	public static final Enum GATEWAY = new Enum("GATEWAY");
	public static final Enum EMC = new Enum("EMC");
	public static final Enum EMAIL_SUPPORT = new Enum("EMAIL_SUPPORT");

	private static String debugLevels = "ERROR + WARNING + STACK + EMAIL_SUPPORT";
	private static String context = "";
	private static boolean outputToFile = false;
	private static String outputPath = "." + File.separator;

	/**
	 * A missing setting keeps its current value.
	 */
	public static synchronized void init(Properties props) {
		debugLevels = props.getProperty("debugLevels", debugLevels).trim();
		context = props.getProperty("context", context).trim();
		outputToFile = "true".equalsIgnoreCase(props.getProperty("debugOutputToFile", String.valueOf(outputToFile)).trim());
		String dir = props.getProperty("debugLogDir", outputPath).trim();
		if (!dir.endsWith("/") && !dir.endsWith(File.separator)) {
			dir = dir + File.separator;
		}
		outputPath = dir;
		if (outputToFile) {
			new File(outputPath).mkdirs();
		}
	}

	public static String getDebugLevels() {
		return debugLevels;
	}

	public static synchronized void setDebugLevels(String levels) {
		debugLevels = (levels == null) ? "" : levels;
	}

	/**
	 * The folder of the log files, ending with a separator.
	 */
	public static String getOutputPath() {
		return outputPath;
	}

	/**
	 * A level is on when debugLevels names it as a whole word: "SQL" does not switch on
	 * "EMAIL_SUPPORT".
	 */
	public static boolean isOn(Enum level) {
		String levels = " " + debugLevels.replaceAll("[^A-Z_]+", " ") + " ";
		return levels.indexOf(" " + level.getName() + " ") >= 0;
	}

	public static void println(Enum level, String message) {
		if (level != null && isOn(level)) {
			write(level.getName(), message);
		}
	}

	public static void printStack(String message, Throwable t) {
		if (isOn(STACK) || isOn(ERROR)) {
			write(STACK.getName(), message + "\n" + stackOf(t));
		}
	}

	public static void printStackTrace(Throwable t) {
		printStack(String.valueOf(t), t);
	}

	private static String stackOf(Throwable t) {
		if (t == null) {
			return "";
		}
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	/**
	 * The class and method that called Debug, as "class.method".
	 */
	private static String caller() {
		StackTraceElement[] stack = new Throwable().getStackTrace();
		for (int i = 0; i < stack.length; i++) {
			if (!stack[i].getClassName().equals(Debug.class.getName())) {
				return stack[i].getClassName() + "." + stack[i].getMethodName();
			}
		}
		return "";
	}

	private static synchronized void write(String level, String message) {
		Date now = new Date();
		String line = new StringBuffer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(now))
			.append(" [").append(context).append("] ").append(level).append(": ").append(message).toString();
		if (!outputToFile) {
			System.out.println(line);
			return;
		}
		// the file lines are what LogPresenter.viewLog reads: date time, thread (the servlet names it
		// <login id>-<action>), level, class and method, message, tab separated; a day's file ends in "text"
		line = new StringBuffer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now)).append('\t')
			.append(Thread.currentThread().getName()).append('\t').append(level).append('\t').append(caller())
			.append('\t').append(message).toString();
		String fileName = new StringBuffer(outputPath).append(context.length() == 0 ? "debug" : context)
			.append("_").append(new SimpleDateFormat("yyyyMMdd").format(now)).append(".text").toString();
		try {
			FileWriter out = new FileWriter(fileName, true);
			try {
				out.write(line);
				out.write(System.getProperty("line.separator"));
			} finally {
				out.close();
			}
		} catch (IOException ioe) {
			System.err.println(line);
		}
	}
}
