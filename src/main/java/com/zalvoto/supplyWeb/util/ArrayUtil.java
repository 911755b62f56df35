/*
 * Reads typed values out of parameter maps whose entries may be String arrays (only the first
 * element is used for single values), plain Strings or already-typed objects. Each getter keys on
 * the value's runtime class name, treats the text "null" in any letter case as no value, and turns
 * blank text into null or an empty string depending on the method. Locale-aware numbers go through
 * SwNumberFormatter, and dates through EzDateFormatter with a format group and time zone that the
 * caller supplies. The bean converters index a collection into maps by calling a named no-argument
 * Long getter through reflection. The class keeps no state beyond two string constants, so its
 * methods can be called in any order.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Only static helpers; the maps are read and never modified, and every result is a new object or a
 * value already stored in the map.
 */
public class ArrayUtil {

	/**
	 * Compared against trimmed text to decide that a field was left blank.
	 */
	private static final String EMPTY_STRING = "";
	
	/**
	 * Literal text that senders use to mean "no value"; it is compared case-insensitively, so
	 * "NULL" or "Null" count the same.
	 */
	private static final String EXPLICIT_NULL_STRING = "null";

   /**
    * Reads a Y/N flag: a String[] (first element) or a String is trimmed, "null" gives null, "Y"
    * or "y" gives TRUE and any other text, including "" or "N", gives FALSE. A stored Boolean is
    * returned as is; an absent key or any other type gives null. A key that is present must not
    * map to null, because the value's class is read.
    */
   public static Boolean getYn (String paramName, HashMap hm) {
      Boolean Yn = null;
      if (hm.containsKey(paramName)) {
         Object valObject = hm.get(paramName);

         Class valClass = valObject.getClass();
         String className = valClass.getName();
         // "[Ljava.lang.String;" is the JVM name of String[], the form multi-valued request
         // parameters take.
         if (className.equals("[Ljava.lang.String;")) {
            String valueStr = ((String[])hm.get(paramName))[0];
            valueStr = valueStr.trim();
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Boolean'");
               return null;
            }
            else if (valueStr.equalsIgnoreCase("Y")) {
               Yn = Boolean.TRUE;
            }
            else {
               Yn = Boolean.FALSE;
            }
         } 
         else if (className.equals("java.lang.String")) {
            String valueStr = (String)hm.get(paramName);
            valueStr = valueStr.trim();
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Boolean'");
               return null;
            }
            else if (valueStr.equalsIgnoreCase("Y")) {
               Yn = Boolean.TRUE;
            }
            else {
               Yn = Boolean.FALSE;
            }
         }
         else if (className.equals("java.lang.Boolean")) {
            Yn = (Boolean)hm.get(paramName);
         }
      }

      return Yn;
   }

   /**
    * Falls back to defValue whenever the one-argument form yields null, which covers a missing
    * key, the text "null" and an unsupported value type. A stored "N" still returns FALSE, not the
    * default.
    */
   public static Boolean getYn (String paramName, HashMap hm, Boolean defValue) {
      Boolean result = getYn(paramName, hm);
      if (result == null) {
         return defValue;
      }
      return result;
   }

   /**
    * Null or empty gives null; otherwise the first value the iterator yields, which is the head of
    * a List but an arbitrary member of an unordered Set.
    */
   public static Object getFirstElement(Collection collection) {
      if (collection == null || collection.size() == 0) { 
         return null;
      }
      return collection.iterator().next();
   }

   /**
    * Returns the entry only when it is a java.io.File; an absent key or any other type gives null
    * rather than a cast failure.
    */
   public static File getFile(String paramName, HashMap hm) {
      if (hm.containsKey(paramName)) {
         Object fileObject = hm.get(paramName);
         if (fileObject instanceof File) {
            return (File)fileObject;
         }
      }
      return null;
   }

   /**
    * For a String[] the first element is trimmed and CRLF line breaks become LF, so a textarea
    * value "a\r\nb" comes back as "a\nb"; blank or "null" text then gives null. For any other
    * entry, text that reads exactly "null" gives null, text that trims to empty gives "", and the
    * rest is returned trimmed. A non-array entry must be a String for the cast to succeed.
    */
   public static String getString(String paramName, HashMap hm) {
      String value = null;
      if (hm.containsKey(paramName)) {
         Object valObject = hm.get(paramName);

         Class valClass = valObject.getClass();
         String className = valClass.getName();
         // Checks only for an array class, so a non-String array would fail at the cast below.
         if (className.startsWith("[")) {
            value = ((String[])hm.get(paramName))[0];
            value = value.trim();
            value = value.replaceAll("\r\n","\n");
            if (value.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'String'");
               return null;
            }
            else if (value.trim().equals(EMPTY_STRING)) {
               return null;
            }
         }
         else if (!hm.get(paramName).toString().equalsIgnoreCase(EXPLICIT_NULL_STRING) && hm.get(paramName) != null) {
            value = (String)hm.get(paramName);
            value = value.trim();
            if (value.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'String'");
               return String.valueOf("");
            }
            else if (value.equals(EMPTY_STRING)) {
               return String.valueOf("");
            }
         }
      }
      return value;
   }

   /**
    * Same lookup as getString without trimming or line-break normalizing, for values whose
    * whitespace matters. Only exact "" or "null" (any case) becomes null, so "   " is returned
    * unchanged.
    */
   public static String getStringNoTrim(String paramName, HashMap hm) {
      String value = null;
      if (hm.containsKey(paramName)) {
         Object valObject = hm.get(paramName);

         Class valClass = valObject.getClass();
         String className = valClass.getName();
         if (className.startsWith("[")) {
            value = ((String[])hm.get(paramName))[0];
            if (value.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'String'");
               return null;
            }
            else if (value.equals("")) {
               return null;
            }
         }
         else {
            value = (String)hm.get(paramName);   
            if (value.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'String'");
               return null;
            }
            else if (value.equals("")) {
               return null;
            }
         }
      }

      return value;
   }

   /**
    * Returns the stored array itself for multi-valued parameters; modifying its elements changes
    * the map's entry. Non-array values give null.
    */
   public static String[] getStringValues(String paramName, HashMap hm) {
      if (hm.containsKey(paramName)) {
         Object value = hm.get(paramName);
         if (value instanceof String[]) {
            return (String[])value;
         }
      }
      return null;
   }

   /**
    * Reads the entry through getString and parses it with the caller's date format group and time
    * zone. An absent or blank array value gives null without parsing. A ParseException is logged
    * with the text and format and becomes SupplyWebError 1017, so callers handle a single checked
    * error type.
    */
   public static EzDate getEzDateFromDateString(
      String dateStringInHashMap, HashMap inputParams, EzDateFmtGroupBean ezDateFmtGroupBean, EzTimeZoneBean ezTimeZoneBean) throws SupplyWebError {

      EzDate ezDate = null;
      String dateString = getString(dateStringInHashMap, inputParams);
      if (dateString != null) {
         if (dateString.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
            Debug.println(Debug.INFO, "cannot convert 'null' to 'EzDate'");
            return null;
         }

         try {
            ezDate = EzDateFormatter.loadEzDateFromDateString(dateString, ezTimeZoneBean, ezDateFmtGroupBean);
         }
         catch (java.text.ParseException pe) {
            // The ezDateFmtGroupBean is dereferenced only on this failure path, after the
            // formatter has already used it.
            Debug.println(Debug.ERROR, "Couldn't parse the date # with the format #="+dateString+", "+ezDateFmtGroupBean.getDateFmtTx());
            throw new SupplyWebError(1017);
         }
      }
      return ezDate;
   }

   /**
    * Identical flow to getEzDateFromDateString, but the parsing goes to the formatter's at-noon
    * loader; the null and error handling, including error 1017, are the same.
    */
   public static EzDate getEzDateAtNoonFromDateString(
      String dateStringInHashMap, HashMap inputParams, EzDateFmtGroupBean ezDateFmtGroupBean, EzTimeZoneBean ezTimeZoneBean) throws SupplyWebError {

      EzDate ezDate = null;
      String dateString = getString(dateStringInHashMap, inputParams);
      if (dateString != null) {
         if (dateString.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
            Debug.println(Debug.INFO, "cannot convert 'null' to 'EzDate'");
            return null;
         }

         try {
            ezDate = EzDateFormatter.loadEzDateAtNoonFromDateString(dateString, ezTimeZoneBean, ezDateFmtGroupBean);
         }
         catch (java.text.ParseException pe) {
            Debug.println(Debug.ERROR, "Couldn't parse the date # with the format #="+dateString+", "+ezDateFmtGroupBean.getDateFmtTx());
            throw new SupplyWebError(1017);
         }
      }
      return ezDate;
   }

   /**
    * Same flow again, delegating to the formatter's PPO at-noon loader; only the parsing call
    * differs from the two methods above.
    */
   public static EzDate getEzDateAtNoonFromDateStringPpo(
      String dateStringInHashMap, HashMap inputParams, EzDateFmtGroupBean ezDateFmtGroupBean, EzTimeZoneBean ezTimeZoneBean) throws SupplyWebError {

      EzDate ezDate = null;
      String dateString = getString(dateStringInHashMap, inputParams);
      if (dateString != null) {
         if (dateString.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
            Debug.println(Debug.INFO, "cannot convert 'null' to 'EzDate'");
            return null;
         }

         try {
            ezDate = EzDateFormatter.loadEzDateAtNoonFromDateStringPpo(dateString, ezTimeZoneBean, ezDateFmtGroupBean);
         }
         catch (java.text.ParseException pe) {
            Debug.println(Debug.ERROR, "Couldn't parse the date # with the format #="+dateString+", "+ezDateFmtGroupBean.getDateFmtTx());
            throw new SupplyWebError(1017);
         }
      }
      return ezDate;
   }

   /**
    * Maps "AM" or "PM" in any case to Calendar.AM (0) or Calendar.PM (1); null or any other text
    * gives -1, which is passed on to the formatter as the marker for no AM/PM field.
    */
   private static int getAmPm(String amPm) {
      if (amPm != null) {
         if (amPm.equalsIgnoreCase("AM")) {
            return Calendar.AM;
         }
         else if (amPm.equalsIgnoreCase("PM")) {
            return Calendar.PM;
         }
         else {
            return -1;
         }
      }
      return -1;
   }

   /**
    * Parses a time-only value with an optional AM/PM entry read from a separate key. The marker is
    * resolved before the null check, so an "xx" marker simply becomes -1. A missing time key gives
    * null, and a parse failure becomes SupplyWebError 1017.
    */
   public static EzDate getEzDateFromTimeString(String timeKey, String amPmKey, HashMap inputParams, EzDateFmtGroupBean ezDateFmtGroupBean) throws SupplyWebError {

      String timeString = getString(timeKey, inputParams);
      if (timeString != null) {
         int amPm = getAmPm(getString(amPmKey, inputParams));
         // getString already trims array values; this second trim also covers plain-String
         // entries.
         timeString = timeString.trim();
         if (timeString.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
            Debug.println(Debug.INFO, "cannot convert 'null' to 'EzDate'");
            return null;
         }

         try {
            // Returning straight from the try skips the shared return at the end; that null is
            // reached only when the time is absent.
            return EzDateFormatter.loadEzDateFromTimeString(timeString, amPm, ezDateFmtGroupBean);
         }
         catch (java.text.ParseException pe) {
            Debug.println(Debug.ERROR, "Couldn't parse the date # with the format #="+timeString+", "+ezDateFmtGroupBean.getDateFmtTx());
            throw new SupplyWebError(1017);
         }
      }
      return null;
   }

   /**
    * Combines date, time and AM/PM parameters. With both date and time present they are parsed
    * together using both the date and time formats; with only a date it falls back to the
    * date-only parse; with only a time, or with neither, the result is null.
    */
   public static EzDate getEzDateFromDateTimeString(
      String dateKey, String timeKey, String amPmKey, HashMap inputParams, EzDateFmtGroupBean dateFmtGroupBean, EzTimeZoneBean tzBean) throws SupplyWebError {

      String dateString = getString(dateKey, inputParams);
      String timeString = getString(timeKey, inputParams);

      if (dateString != null && timeString != null) {

         int amPm = getAmPm(getString(amPmKey, inputParams));
         try {
            return EzDateFormatter.loadEzDate(dateString, timeString, amPm, dateFmtGroupBean, tzBean);
         }
         catch (java.text.ParseException pe) {
            // The log line includes both strings and both format patterns, because either part
            // could have caused the failure.
            Debug.println(Debug.ERROR, "Couldn't parse the date # with the format #="+dateString+" "+timeString+", "+dateFmtGroupBean.getDateFmtTx()+" "+dateFmtGroupBean.getTimeFmtTx());
            throw new SupplyWebError(1017);
         }
      }
      else if (dateString != null) { 
         // Calls back into getEzDateFromDateString with the same key, so the date entry is read a
         // second time and the error code on failure is the same 1017.
         return getEzDateFromDateString(dateKey, inputParams, dateFmtGroupBean, tzBean);
      }
      
      return null;
   }

   /**
    * Plain lookup with no conversion; an absent key and a key mapped to null both give null.
    */
   public static Object getObject(String paramName, HashMap hm) {
      Object value = null;
      if (hm.containsKey(paramName)) {
         value = hm.get(paramName);
      }

      return value;
   }

   /**
    * Splits the first element of a String[] entry. The delimiter string is a set of single
    * characters and empty tokens are dropped, so "1,,2" with "," gives ["1","2"]. The array is
    * sized from countTokens so every slot is filled. The entry must be a String[]; an absent key
    * gives null.
    */
   public static String[] getTokenizedStringValues(String paramName, String delimiter, HashMap hm) {
      String[] stringArray = null;
      if (hm.containsKey(paramName)) {
         String valueStr = ((String[])hm.get(paramName))[0];
         StringTokenizer st = new StringTokenizer(valueStr, delimiter);
         stringArray = new String[st.countTokens()];
         int i = 0;
         while (st.hasMoreTokens()) {
            stringArray[i] = st.nextToken();
            i++;
         }
      }
      return stringArray;
   }

   /**
    * Converts comma-separated ids to Longs, logging and skipping tokens that do not parse, so
    * "5,x,7" gives [5, 7] and the result may be shorter than the token count. Spaces are not
    * trimmed, so "5, 7" fails on " 7". Null is returned only when the key is absent.
    */
   public static Collection getCommaDelimitedLongValues(String paramName, HashMap hm) {
      String[] values = getTokenizedStringValues(paramName, ",", hm);
      if (values == null) {
         return null;
      }
      int length = values.length;
      Collection c = new ArrayList(length);
      for (int i=0; i<length; i++) {
         try {
            c.add(new Long(values[i]));
         }
         catch (NumberFormatException numberFormatException) {
            Debug.println(Debug.ERROR, "Illegal number format: "+values[i]);
         }
      }
      return c;
   }

   /**
    * Lookup tolerant of a null key or a null map, either of which gives null instead of an
    * exception.
    */
   public static Object getObject(Object key, HashMap inputHashMap) {
      if (key == null) {
         return null;
      }
      if (inputHashMap == null) {
         return null;
      }
      if (inputHashMap.containsKey(key)) {
         return inputHashMap.get(key);
      }
      return null;
   }

   /**
    * The null-key guard comes first because Hashtable rejects null keys with a
    * NullPointerException; the table itself must be non-null.
    */
   public static Object getObject(Object key, Hashtable inputHashtable) {
      if (key == null) {
         return null;
      }
      if (!inputHashtable.containsKey(key)) {
         return null;
      }
      return inputHashtable.get(key);
   }

   /**
    * Indexes beans by the Long returned from their getPk method; see the two-argument form for the
    * rules.
    */
   public static HashMap convertBeanCollectionToHashMap(Collection beanList) {
      return convertBeanCollectionToHashMap(beanList, "getPk");
   }

   /**
    * Calls the named public no-argument method on each bean and stores the bean under the returned
    * Long, so a later bean with the same key replaces an earlier one. A missing method or a
    * failing call is logged and that bean is left out, and the loop continues. The method must
    * return a Long, otherwise the cast fails.
    */
   public static HashMap convertBeanCollectionToHashMap(Collection beanList, String methodName) {
      HashMap beanHashMap = new HashMap(beanList.size());
      Iterator beanListIterator = beanList.iterator();
      while (beanListIterator.hasNext()) {
         Object bean = beanListIterator.next();

         try {
            // A null parameter-type array means no parameters, so only a getter without arguments
            // is found, including inherited public ones.
            Method method = bean.getClass().getMethod(methodName, null);
            Long pk = (Long) method.invoke(bean, null);
            beanHashMap.put(pk, bean);
         }
         catch (NoSuchMethodException nsme) {
            Debug.println(Debug.ERROR, "No such method named "+methodName+" for class = "+bean.getClass().getName());
         }
         catch (java.lang.reflect.InvocationTargetException ite) {
            Debug.println(Debug.ERROR, ite.getMessage());
         }
         catch (IllegalAccessException iae) {
            Debug.println(Debug.ERROR, iae.getMessage());
         }
      }
      return beanHashMap;
   }

   /**
    * Groups beans by the Long from the named getter: each key maps to an ArrayList that holds its
    * beans in iteration order, so beans A(1), B(2), C(1) give {1=[A, C], 2=[B]}. Reflection
    * failures are logged and the bean is skipped.
    */
   public static HashMap convertBeanCollectionToHashMapOfCollections(Collection beanList, String methodName) {
      HashMap beanHashMap = new HashMap(beanList.size());
      Iterator beanListIterator = beanList.iterator();
      while (beanListIterator.hasNext()) {
         Object bean = beanListIterator.next();

         try {
            Method method = bean.getClass().getMethod(methodName, null);
            Long pk = (Long) method.invoke(bean, null);
            Collection smallerBeanList;
            if (beanHashMap.containsKey(pk)) {
               smallerBeanList = (Collection)beanHashMap.get(pk);
            }
            else {
               smallerBeanList = new ArrayList();
            }
            smallerBeanList.add(bean);
            // Storing the list again is harmless for an existing key and is what adds a newly
            // created list to the map.
            beanHashMap.put(pk, smallerBeanList);
         }
         catch (NoSuchMethodException nsme) {
            Debug.println(Debug.ERROR, "No such method named "+methodName+" for class = "+bean.getClass().getName());
         }
         catch (java.lang.reflect.InvocationTargetException ite) {
            Debug.println(Debug.ERROR, ite.getMessage());
         }
         catch (IllegalAccessException iae) {
            Debug.println(Debug.ERROR, iae.getMessage());
         }
      }
      return beanHashMap;
   }

   /**
    * Builds a two-level index: the outer getter picks the inner map and the inner getter picks the
    * bean's slot in it, so beans sharing both keys keep only the last one. The outer key is read
    * first; if the inner lookup then fails, the bean is skipped and a newly made inner map is
    * never stored.
    */
   public static HashMap convertBeanCollectionToHashMapOfHashMap(Collection beanList, String innerHashMapMethodName, String outerHashMapMethodName) {
      HashMap beanHashMap = new HashMap(beanList.size());
      Iterator beanListIterator = beanList.iterator();
      while (beanListIterator.hasNext()) {
         Object bean = beanListIterator.next();

         try {
            Method method = bean.getClass().getMethod(outerHashMapMethodName, null);
            Long outerPk = (Long) method.invoke(bean, null);
            HashMap smallerBeanHashMap;
            if (beanHashMap.containsKey(outerPk)) {
               smallerBeanHashMap = (HashMap)beanHashMap.get(outerPk);
            }
            else {
               smallerBeanHashMap = new HashMap();
            }
            method = bean.getClass().getMethod(innerHashMapMethodName, null);
            Long innerPk = (Long) method.invoke(bean, null);
            smallerBeanHashMap.put(innerPk, bean);
            beanHashMap.put(outerPk, smallerBeanHashMap);
         }
         catch (NoSuchMethodException nsme) {
            Debug.println(Debug.ERROR, nsme.getMessage());
         }
         catch (java.lang.reflect.InvocationTargetException ite) {
            Debug.println(Debug.ERROR, ite.getMessage());
         }
         catch (IllegalAccessException iae) {
            Debug.println(Debug.ERROR, iae.getMessage());
         }
      }
      return beanHashMap;
   }

   /**
    * Parses a locale-formatted Long. String[] (first element) and String entries give null for
    * "null" or blank text, and other text goes to SwNumberFormatter. A stored Long is returned
    * unchanged, and other types or an absent key give null. A ParseException from the formatter
    * reaches the caller.
    */
   public static Long getLong (String paramName, NumberLocale numberlocale, HashMap hm) throws ParseException {
      Long value = null;
      // The formatter is obtained even when the key is absent and it is never used.
      SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance(numberlocale);
      if (hm.containsKey(paramName)) {
         Object valObject = hm.get(paramName);

         Class valClass = valObject.getClass();
         String className = valClass.getName();
         String valueStr = null;
         if (className.equals("[Ljava.lang.String;")) {
            valueStr = ((String[])hm.get(paramName))[0];
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Long'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
               value = swNumberFormatter.parseLong(valueStr);
            }
         }
         else if (className.equals("java.lang.String")) {
            valueStr = (String)hm.get(paramName);
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Long'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
               value = swNumberFormatter.parseLong(valueStr.trim());
            }
         }
         else if (className.equals("java.lang.Long")) {
            value = (Long)hm.get(paramName);
         }
      }
      return value;
   }

   /**
    * Same rules as getLong for Integer, using the formatter's integer parsing on trimmed text; a
    * stored Integer passes through unchanged.
    */
   public static Integer getInteger (String paramName, NumberLocale numberlocale, HashMap hm) throws ParseException {
      Integer value = null;
      SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance(numberlocale);
      if (hm.containsKey(paramName)) {
         Object valObject = hm.get(paramName);

         Class valClass = valObject.getClass();
         String className = valClass.getName();
         String valueStr = null;
         if (className.equals("[Ljava.lang.String;")) {
            valueStr = ((String[])hm.get(paramName))[0];
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Integer'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
               value = swNumberFormatter.parseInteger(valueStr.trim());
            }
         }
         else if (className.equals("java.lang.String")) {
            valueStr = (String)hm.get(paramName);
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Integer'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
               value = swNumberFormatter.parseInteger(valueStr.trim());
            }
         }
         else if (className.equals("java.lang.Integer")) {
            value = (Integer)hm.get(paramName);
         }
      }
      return value;
   }
   
   /**
    * Integer lookup without locale formatting: trimmed text goes to Integer.parseInt, so " 42 "
    * gives 42, while "1,000" throws an unchecked NumberFormatException that the method does not
    * catch.
    */
   public static Integer getIntegerNoFormat (String paramName, HashMap hm) {
      Integer value = null;
      if (hm.containsKey(paramName)) {
         Object valObject = hm.get(paramName);

         Class valClass = valObject.getClass();
         String className = valClass.getName();
         String valueStr = null;
         if (className.equals("[Ljava.lang.String;")) {
            valueStr = ((String[])hm.get(paramName))[0];
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Integer'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
               value = new Integer(Integer.parseInt(valueStr.trim()));
            }
         }
         else if (className.equals("java.lang.String")) {
            valueStr = (String)hm.get(paramName);
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Integer'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
               value = new Integer(Integer.parseInt(valueStr.trim()));
            }
         }
         else if (className.equals("java.lang.Integer")) {
            value = (Integer)hm.get(paramName);
         }
      }
      return value;
   }

   /**
    * Reads a numeric id as plain decimal text through the Long constructor, with no locale
    * handling; "null" and blank give null, a stored Long passes through, and unparsable text
    * throws NumberFormatException to the caller.
    */
   public static Long getLongId(String paramName, HashMap hm) {
      Long value = null;
      if (hm.containsKey(paramName)) {
         Object valObject = hm.get(paramName);

         Class valClass = valObject.getClass();
         String className = valClass.getName();
         String valueStr = null;
         if (className.equals("[Ljava.lang.String;")) {
            valueStr = ((String[])hm.get(paramName))[0];
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Long'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
               value = new Long(valueStr.trim());
            }
         }
         else if (className.equals("java.lang.String")) {
            valueStr = (String)hm.get(paramName);
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Long'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
               value = new Long(valueStr.trim());
            }
         }
         else if (className.equals("java.lang.Long")) {
            value = (Long)hm.get(paramName);
         }
      }
      return value;
   }

   /**
    * Same rules as getLong for Double, using locale-aware parsing of trimmed text; a stored Double
    * is returned unchanged.
    */
   public static Double getDouble (String paramName, NumberLocale numberlocale, HashMap hm) throws ParseException {
      Double value = null;
      SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance(numberlocale);
      if (hm.containsKey(paramName)) {
         Object valObject = hm.get(paramName);

         Class valClass = valObject.getClass();
         String className = valClass.getName();
         String valueStr = null;
         if (className.equals("[Ljava.lang.String;")) {
            valueStr = ((String[])hm.get(paramName))[0];
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Double'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
               value = swNumberFormatter.parseDouble(valueStr.trim());
            }
         }
         else if (className.equals("java.lang.String")) {
            valueStr = (String)hm.get(paramName);
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Double'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
               value = swNumberFormatter.parseDouble(valueStr.trim());
            }
         }
         else if (className.equals("java.lang.Double")) {
            value = (Double)hm.get(paramName);
         }
      }
      return value;
   }

   /**
    * Converts every element of a String[] entry while keeping positions, so rows stay aligned with
    * other parallel parameter arrays: ["3", "", "null"] gives [3, null, null]. Null, blank and
    * "null" elements become null; any other element goes to the formatter, and a ParseException
    * aborts the whole conversion.
    */
   public static Long[] getLongValuesIncludingNulls(String paramName, NumberLocale numberlocale, HashMap hm) throws ParseException {

      SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance(numberlocale);

      if (hm.containsKey(paramName)) {
         String[] values = (String[])hm.get(paramName);
         Long[] longValues = new Long[values.length];
         for (int i=0; i<values.length; i++) {
            // The checks trim, but the original untrimmed text is what goes to the formatter.
            if (values[i] != null && !values[i].trim().equals("") 
                                  && !values[i].trim().equalsIgnoreCase(EXPLICIT_NULL_STRING)) {

               longValues[i] = swNumberFormatter.parseLong(values[i]);
            }
            else {
               longValues[i] = null;
            }
         }
         return longValues;
      }
      return null;
   }

   /**
    * Parses every element as plain decimal text into a primitive array with no blank or "null"
    * handling, so a single bad element throws NumberFormatException and no array is returned. The
    * entry must be a String[].
    */
   public static long[] getLongIdValues(String paramName, HashMap hm) {

      if (hm.containsKey(paramName)) {
         String[] values = (String[])hm.get(paramName);
         long[] longValues = new long[values.length];
         for (int i=0; i<values.length; i++) {
            longValues[i] = new Long(values[i]).longValue();
         }
         return longValues;
      }
      return null;
   }

   /**
    * Locale-aware counterpart of getLongIdValues; each element must parse, since a primitive slot
    * cannot hold null, and the first ParseException propagates.
    */
   public static long[] getLongValues(String paramName, NumberLocale numberlocale, HashMap hm) throws ParseException {

      SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance(numberlocale);

      if (hm.containsKey(paramName)) {
         String[] values = (String[])hm.get(paramName);
         long[] longValues = new long[values.length];
         for (int i=0; i<values.length; i++) {
            longValues[i] = swNumberFormatter.parseLong(values[i]).longValue();
         }
         return longValues;
      }
      return null;
   }

   /**
    * Locale-aware double version of getLongValues with the same all-or-nothing parsing of a
    * String[] entry.
    */
   public static double[] getDoubleValues(String paramName, NumberLocale numberlocale, HashMap hm) throws ParseException {

      SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance(numberlocale);

      if (hm.containsKey(paramName)) {
         String[] values = (String[])hm.get(paramName);
         double[] doubleValues = new double[values.length];
         for (int i=0; i<values.length; i++) {
            doubleValues[i] = swNumberFormatter.parseDouble(values[i]).doubleValue();
         }
         return doubleValues;
      }
      return null;
   }

   /**
    * Hashtable form of getLongId with identical rules: first array element or String, "null" or
    * blank gives null, plain decimal parsing, and a stored Long passed through.
    */
   public static Long getLongId(String paramName, Hashtable ht) {
      Long value = null;
      if (ht.containsKey(paramName)) {
         Object valObject = ht.get(paramName);

         Class valClass = valObject.getClass();
         String className = valClass.getName();
         String valueStr = null;
         if (className.equals("[Ljava.lang.String;")) {
            valueStr = ((String[])ht.get(paramName))[0];
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Long'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
            value = new Long(valueStr.trim());
            }
         }
         else if (className.equals("java.lang.String")) {
            valueStr = (String)ht.get(paramName);
            if (valueStr.equalsIgnoreCase(EXPLICIT_NULL_STRING)) {
               Debug.println(Debug.INFO, "cannot convert 'null' to 'Long'");
               return null;
            }
            else if (valueStr != null && valueStr.trim().length() > 0) {
               value = new Long(valueStr.trim());
            }
         }
         else if (className.equals("java.lang.Long")) {
            value = (Long)ht.get(paramName);
         }
      }
      return value;
   }
}
