package com.zalvoto.supplyWeb.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeMap;

/**
 * In the current implementation, the property resource bundle is divided into 3 files
 *  -the file with the translated message text
 *  -otional file with customized translation text 
 *  -the file keeps the edited text before verification 
 * 
 * Abstract class to support the editing and update of property files. It also can
 * retrieve a message text from the property file with the given key and locale. <p>
 *
 * Notice the main difference of loading properties between using this class and
 * java.util.ResourceBundle is:
 * <ul>
 *    <li>ResourceBundle can not get the keys when there are white spaces in keys.</li>
 *    <li>Many utilites from ResourceBundle class can not be obtained from Properties.</li>
 * </ul>
 *
 */
 
 public abstract class AbstractUpdatableResourceBundle
{  
   /**
    * Each file has its own lock object, so loading or storing one file never waits on another.
    * Every `new Integer(0)` here is a distinct object, so the locks do not coincide.
    */
   final Integer TEXT_LOCK = new Integer(0);
   final Integer CUSTOM_TEXT_LOCK = new Integer(0);
   final Integer EDITED_TEXT_LOCK = new Integer(0);
   
   final String MAIN_TEXT_NM;  
   final String CUSTOM_TEXT_NM;  
   final String EDITED_TEXT_NM;
   final String DEFAULT_MAIN_TEXT_NM;
      
   /**
    * Guards the cache of the English default file, kept apart from the locale's own main text.
    */
   final Integer DEFAULT_TEXT_LOCK = new Integer(0);
   
   /**
    * Soft references let the garbage collector drop a cached Properties under memory pressure.
    * Each getter reloads the file from disk when get() returns null.
    */
   SoftReference softDefaultTextProps = null;
   SoftReference softTextProps = null;
   SoftReference softCustomTextProps = null;
   SoftReference softEditedTextProps = null;
    
   /**
    * Last-modified times of the main and custom files at their last load, which reload() compares
    * against. A missing file or a null name gives 0.
    */
   long textTS;
   long customTextTS;
   static Locale defaultLocale = Locale.ENGLISH;
   
   String localeName = null;
   
   /**
    * Constructor with parameters of the file name prefixes and 
    * a locale string.
    *
    * @param mainTextPrefix String.
    * @param customTextPrefix String, may be null.
    * @param editedTextPrefix String.
    * @param localeNm String.
    */
   protected AbstractUpdatableResourceBundle(String mainTextPrefix, String customTextPrefix, String editedTextPrefix, 
                                             String localeNm) {
      localeName = localeNm;
      
      // For example, prefix "msg" with locale "fr_FR" gives "msg_fr_FR.properties".
      MAIN_TEXT_NM = new StringBuffer().append(mainTextPrefix).append("_").append(localeNm).
                     append(".properties").toString();
      EDITED_TEXT_NM = new StringBuffer().append(editedTextPrefix).append("_").append(localeNm).
                     append(".properties").toString();
                     
      // The default file is always the "en" one, whatever locale this bundle was built for.
      DEFAULT_MAIN_TEXT_NM = new StringBuffer().append(mainTextPrefix).append("_").append("en").
                     append(".properties").toString();

      // A null custom prefix means no custom file. getProps then yields an empty Properties, and
      // getTimeStamp yields 0.
      if (customTextPrefix!=null)
         CUSTOM_TEXT_NM = new StringBuffer().append(customTextPrefix).append("_").append(localeNm).
                     append(".properties").toString();
      else CUSTOM_TEXT_NM = null;
        
      // Load failures are only logged, so construction always completes.
      try
      {
        getTextProps();        //Text files
        textTS = getTimeStamp(MAIN_TEXT_NM);
        getEditedTextProps();     //Property keys which exist in nested j file and whose values in original text are updated

        getCustomTextProps();
        customTextTS = getTimeStamp(CUSTOM_TEXT_NM);           
      }
      catch (IOException e) {
        Debug.println(Debug.INFO, e.getMessage());

        e.printStackTrace();
      }
   }
   
   /**
    * This method checks if the bundle files have been updated and reload if so.
    */ 
   protected void reload()
   {
      try
      {
         // Only a strictly newer time triggers a reload. A deleted file (time 0) or one with an
         // older time keeps the cached values. The edited file is never checked here.
         long newTextTS = getTimeStamp(MAIN_TEXT_NM);

         if (newTextTS>textTS) {
            // The reference is cleared first so the cache check in getTextProps misses and reads
            // the disk. getTextProps also refreshes textTS.
            softTextProps = null;
            getTextProps();
            Debug.println(Debug.INFO, new StringBuffer().append("Reload properties from ").append(MAIN_TEXT_NM).toString());
         }
         
         if (CUSTOM_TEXT_NM!=null) {
            long newCustomTextTS = getTimeStamp(CUSTOM_TEXT_NM);

            if (newCustomTextTS>customTextTS) {
               softCustomTextProps = null;
               getCustomTextProps();
               Debug.println(Debug.INFO, new StringBuffer().append("Reload properties from ").append(CUSTOM_TEXT_NM).toString());
            }  
         }
      }
      catch (IOException e) {
        Debug.println(Debug.INFO, e.getMessage());

        e.printStackTrace();
      }
   }
      
   /**
    * Get file name holding message text for the category group.
    * 
    * @return String
    */
   public String getMainTextNm()
   {
      return MAIN_TEXT_NM;
   } 

   /**
    * Get file name holding edited message text for the category group.
    * 
    * @return String
    */
   public String getEditedTextNm()
   {
      return EDITED_TEXT_NM;
   } 

   /**
    * Get file name holding custom message text for the category group.
    * 
    * @return String
    */
   public String getCustomTextNm()
   {
      return CUSTOM_TEXT_NM;
   } 
   
   /**
    * This method formats the uri just like transforming a package to a directory
    *
    * @param page String.
    * @return String
    */
   protected String formatUri(String page)
   {
  	  // Only one leading slash is removed, then every slash becomes a dot: "/a/b.jsp" gives
  	  // "a.b.jsp".
  	  if(page.startsWith("/"))
  		page	= page.substring(1);
  	  
      page = page.replace('/', '.');
      
      return page;
   } 
   
   /**
    * Get the message text from the property file. <p>
    *
    * @param key String.
    * @param localeNm String.
    * @return String.
    */
   public abstract String getString(String key, String localeNm);

   /**
    * Get the message text from the property file with default locale. <p>
    *
    * @param key String.
    * @return String.
    */
   public String getString(String key)
   {
      // Lookup order is edited, then custom, then main, then English default. An empty string
      // counts as missing and falls through to the next layer.
      try {
         Properties myEditedTextProps = getEditedTextProps();
         
         String value = (String) myEditedTextProps.get(key);
         
         if (value==null||value.length()==0) {
            //Check if there is value for the key from customized properties
            Properties myCustomTextProps = getCustomTextProps();
            value = (String) myCustomTextProps.get(key);            
            myCustomTextProps = null;
         }
                  
         if (value==null||value.length()==0) {  
               Properties myTextProps = getTextProps();   
      
               //Check if there is value in data fields of properties
               value = (String) myTextProps.get(key);
               myTextProps = null;
         }

         if (value==null||value.length()==0) {  
  
            Properties myDefaultTextProps = getDefaultTextProps();     
			Debug.println(Debug.WARNING, new StringBuffer().append("ALLOO: ").append(key).toString());
            value = (String) myDefaultTextProps.get(key);         
            myDefaultTextProps = null;
         }
           
         myEditedTextProps = null;

         // Null is returned when no layer has the key. An empty value from the default file is
         // returned as it is.
         if (value==null) Debug.println(Debug.WARNING, new StringBuffer().append("The value is null for key: ").append(key).toString());
      
         return value;
      } 
      catch (Exception e) {
         e.printStackTrace();

         return null;
      }
   }
   
   /**
    * This method updates the value of a key for the given locale. <p>
    *
    * @param key String.
    * @param lcodeNm String.
    * @param value String.
    * @param overWrite boolean.
    * @return int.
    */
   public abstract int updateValue(String key, String lcodeNm, String value, boolean overWrite);
   
   /**
    * This method adds new properties to the customized properties file. These 
    * new properties normally are added from the edited text properties when 
    * they are committed. <p>
    *
    * These new properties is application-specific so they can't be in the main
    * text file so that they can be protected from being overwritten when the
    * system is upgraded. <p>
    *
    * @param key String.
    * @param value String.
    * @return boolean.
    */
   public boolean addCustomProperty(String key, String value)
   {
      // With no custom file configured, nothing is written and the edited file is left alone.
      if (CUSTOM_TEXT_NM==null) return false;
      
      try {
         // Combine the edited but not applied properties into customized properties
         Properties myCustomTextProps = getCustomTextProps();
         Properties myEditedTextProps = getEditedTextProps();
         
         // These changes are made on the cached objects, so they are visible in memory even if a
         // store below fails.
         myEditedTextProps.remove(key);      // Remove it from edited properties         
         myCustomTextProps.put(key, value);
         
         // Custom is stored before edited. If the second store fails, the key sits in both files,
         // and getString still prefers the edited value.
         storeCustomTextProps(myCustomTextProps);      
         storeEditedTextProps(myEditedTextProps);      
         
         myCustomTextProps = null;
         myEditedTextProps = null;

         return true;
      }
      catch (IOException e) {
         e.printStackTrace();

         return false;
      }
   }

   /**
    * This method rolls back a value from edited text or customized text 
    * back to original text. The moved data will be removed from the properties 
    * of current level for which case the value displayed in tool is determined.
    *
    * @param key String.
    * @param localeNm String.
    * @param restoreCustomized boolean.
    * @return String.
    */
   public abstract String revertValue(String key, String localeNm, boolean restoreCustomized);
   
   /**
    * This method rolls back all related values under a given key from 
    * edited text or customized text  back to original text. The moved 
    * data will be removed from the properties of current level for which 
    * case the value displayed in tool is determined. 
    *
    * @param keyPrefix String.
    * @param localeNm String.
    * @return String.
    */
   public abstract String revertAllValues(String keyPrefix, String localeNm);

   /**
    * This method returns a properties object which holds all the original text 
    * describing the nested j files belonged to the resource bundle.
    *
    * @return Properties Object.
    */    
   protected Properties getTextProps() throws IOException
   {
      Properties props = null;
      
      // The cache check and the load share one lock, so concurrent callers load the file only
      // once.
      synchronized (TEXT_LOCK) {
         if (softTextProps!=null) {
            props = (Properties)softTextProps.get();
            
            if (props!=null) return props;
         }
         Debug.println(Debug.INFO, new StringBuffer().append("Load properties from ").append(MAIN_TEXT_NM).toString());     
         
         props = getProps(MAIN_TEXT_NM);
         softTextProps = new SoftReference(props);
         
         // The timestamp is refreshed on every load so reload() does not load the same content
         // again.
         textTS = getTimeStamp(MAIN_TEXT_NM);
      }
      
      return props;
   } 

   /**
    * This method returns a properties object which holds all the customized text 
    * describing the customized j files belonged to the resource bundle.
    *
    * @return Properties Object.
    */    
   protected Properties getCustomTextProps() throws IOException
   {
      Properties props = null;
      
      synchronized (CUSTOM_TEXT_LOCK) {
         if (softCustomTextProps!=null) {
            props = (Properties)softCustomTextProps.get();
            
            if (props!=null) return props;
         }
         
         // A null name still caches an empty Properties, so lookups through the custom layer
         // always miss.
         if (CUSTOM_TEXT_NM == null) 
            Debug.println(Debug.INFO, "No customized propery file!");
         else 
            Debug.println(Debug.INFO, new StringBuffer().append("Load properties from ").append(CUSTOM_TEXT_NM).toString());        
         
         props = getProps(CUSTOM_TEXT_NM);
         softCustomTextProps = new SoftReference(props);
         
         customTextTS = getTimeStamp(CUSTOM_TEXT_NM);
      }
      
      return props;
   }
   
   /**
    * This method returns a properties object which holds all the changes on 
    * the text in the bundle files but not committed. Notice when a input field
    * is left, its value is NOT applied yet.
    *
    * @return Properties Object.
    */    
   protected Properties getEditedTextProps() throws IOException
   {      
      Properties props = null;
      
      synchronized (EDITED_TEXT_LOCK) {
         if (softEditedTextProps!=null) {
            props = (Properties)softEditedTextProps.get();
            
            if (props!=null) return props;
         }
         Debug.println(Debug.INFO, new StringBuffer().append("Load properties from ").append(EDITED_TEXT_NM).toString());        
         
         props = getProps(EDITED_TEXT_NM);
         softEditedTextProps = new SoftReference(props);
      }
      
      return props;
   } 

   /**
    * Get the property values from original text.
    *
    * @param key String.
    * @param localeNm String.
    * @return String.
    */
   public abstract String getOriginalText(String key, String localeNm);
   
   /**
    * Add a key-value pair to the customized properties file and remove it from
    * the edited properties. For editing purpose!
    * If the key already exists and overWrite is false, nothing is added and false is returned.
    *
    * @param key String.
    * @param value String.
    * @param overWrite boolean.
    * @return boolean.
    */   
   protected boolean add(String key, String value, boolean overWrite)
   {
		Properties myCustomProps;
		Properties myEditedProps;
		      
		try {
			 // Add custom properties   
			 myCustomProps = getCustomTextProps();
			 myEditedProps = getEditedTextProps();
		
			 // The overwrite check looks only at the custom file, not the main text.
			 if (!overWrite&&myCustomProps.containsKey(key))
				 throw new Exception("Key exists in resource bundle");

			 myCustomProps.put(key, value);
			 storeCustomTextProps(myCustomProps);     
			 
			 // The edited file is rewritten only when it actually held the key.
			 if (myEditedProps.containsKey(key)) {
				myEditedProps.remove(key);
				storeEditedTextProps(myEditedProps);
			 }
		}      
		catch (Exception e) {
			 Debug.println(Debug.WARNING, new StringBuffer().append("Exception in add(...): ").append(e.getMessage()).toString());  
			 e.printStackTrace();
			 return false;
		}
		
		myCustomProps = null;
		myEditedProps = null;
		return true;
   }
   
   /**The method stores a property set to the bundle file for edited text.
    *
    * @param props Properties Object.
    */  
   protected void storeEditedTextProps(Properties props) throws IOException
   {   
      synchronized (EDITED_TEXT_LOCK) {
         // The whole file is rewritten from props. The cache then points at the passed object, so
         // later reads see it without touching disk.
         OutputStream OS = new BufferedOutputStream(new FileOutputStream(EDITED_TEXT_NM));
         props.store(OS, null);           
         OS.close();
         
         softEditedTextProps = new SoftReference(props);            
      }
   }
   
   /** The method stores a property set to the bundle file for customized text.
    *
    * @param props Properties Object.
    */  
   protected void storeCustomTextProps(Properties props) throws IOException
   {   
      synchronized (CUSTOM_TEXT_LOCK) {
         // Same pattern as the edited file. CUSTOM_TEXT_NM must be non-null here, since the name
         // is used directly.
         OutputStream OS = new BufferedOutputStream(new FileOutputStream(CUSTOM_TEXT_NM));
         props.store(OS, null);           
         OS.close();
         
         softCustomTextProps = new SoftReference(props);            
      }
   }
   
   /** The method stores a property set to original text file for verified text.
    *
    * @param props Properties Object.
    */  
   protected void storeOriginalTextProps(Properties props) throws IOException
   {   
      synchronized (TEXT_LOCK) {
         // Overwrites the main text file itself. The cache is replaced with the stored object.
         OutputStream OS = new BufferedOutputStream(new FileOutputStream(MAIN_TEXT_NM));
         props.store(OS, null);           
         OS.close();
         
         softTextProps = new SoftReference(props);            
      }
   }
   
   /**
    * Returns an ArrayList of Strings called RB_KEY's from the ResourceBundle, 
    * where the Keys start with the keyPrefix.
    *
    * @param props Properties.
    * @param keyPrefix String.
    * @return ArrayList containing the matching keys.
    */
   protected ArrayList getKeysByPrefix(Properties props, String keyPrefix)
   {
      ArrayList keys = new ArrayList();    
      String rbKey;
      
      // Result order follows props.keys(). The match is a case-sensitive prefix test.
      for (Enumeration e = props.keys(); e.hasMoreElements();)
      {
         rbKey = (String) e.nextElement();
         
         if (rbKey.startsWith(keyPrefix))
            keys.add(rbKey);
      }
         
      return keys;
   }
   
   /**
    * Resolves an ArrayList of RB_KEY from its value.
    *
    * @param props Properties.
    * @param value String.
    * @return ArrayList containng the keys.
    */
   protected ArrayList resolveKeysByValue(Properties props, String value)
   {
      ArrayList keys = new ArrayList();    
      String rbKey, rbValue;
      
      for (Enumeration e = props.keys(); e.hasMoreElements();)
      {
         rbKey = (String) e.nextElement();
         
         //For both Integer and string value
         rbValue = props.getProperty(rbKey);
         
         //Check if we have a match
         if(rbValue.equals(value) && (rbKey.startsWith("js.") || rbKey.startsWith("jsp.")))
           keys.add(rbKey);
      }
      
      return keys;
   }
   
   /**
    * Resolves a RB_KEY from its value.
    *
    * @param keyPrefix String.
    * @param value String.
    * @return String
    */
   protected String resolveKey(Properties props, String keyPrefix, String value)
   {
      String RB_KEY, RB_VALUE;

      // The first matching key in props.keys() order wins. Null is returned when none matches.
      for (Enumeration e = props.keys(); e.hasMoreElements();)
      {
         RB_KEY = (String) e.nextElement();
         
         //For both Integer and string value
         RB_VALUE = props.getProperty(RB_KEY);
         
         //Check if we have a match
         if(RB_VALUE.equals(value) && RB_KEY.startsWith(keyPrefix))
            return RB_KEY;
      }
      
      return null;
   }
   
   /**
    * This method returns the keys which end with a space followed by the given
    * suffix and whose remaining prefix contains no space.
    *
    * @param keySuffix String.
    * @return ArrayList containng the keys.
    */
   protected ArrayList resolveKeys(Properties props, String keySuffix)
   {  
      ArrayList keyList = new ArrayList();
      String RB_KEY, keyPrefix;

      for (Enumeration e = props.keys(); e.hasMoreElements();)
      {
         RB_KEY = (String) e.nextElement();
         
         // With suffix "label", key "btn.ok label" matches with prefix "btn.ok". Key "a b label"
         // is skipped because its prefix holds a space.
         if (RB_KEY.endsWith(new StringBuffer().append(" ").append(keySuffix).toString())) {
             keyPrefix = RB_KEY.substring(0, RB_KEY.length()-keySuffix.length()-1);
           
             //Check if we have unique key
             if (keyPrefix.indexOf(" ")<0) keyList.add(RB_KEY);
         }
      }
      
      return keyList;
   }
   
   /**
    * This method gets a property file.
    *
    * @param fileNm String.
    * @return Properties
    */
   protected Properties getProps(String fileNm) throws IOException
   {
      // Never returns null. A null name or absent file gives an empty map. A load error is only
      // logged, and whatever was read before it is kept.
      Properties props = new SortedProperties();
      
      if (fileNm==null) return props;
      
      File file = new File(fileNm);
                    
      if (!file.exists())   
      {
         Debug.println(Debug.INFO, new StringBuffer().append("Bundle file: ").append(file.getName()).append(" doesn't exist!").toString());
   
         //Nothing to do here since we have no map to form
         return props;
      } 
      else 
      {
         try {
            InputStream is = new BufferedInputStream(new FileInputStream(file));
            props.load(is);
            is.close();
         } 
         catch (Exception e) { 
            e.printStackTrace();
         } 
      }
      
      return props;
   }

   /**
    * This method gets the properties file's time stamp.
    *
    * @param fileNm String.
    * @return long
    */
   protected long getTimeStamp(String fileNm)
   {      
      if (fileNm==null) return 0;
      
      File file = new File(fileNm);
                    
      if (!file.exists())   
      {
         Debug.println(Debug.INFO, new StringBuffer().append("Bundle file: ").append(file.getName()).append(" doesn't exist!").toString());
   
         //Nothing to do here since we have no map to form
         return 0;
      } 
      
      return file.lastModified();
   }
   
   /**
    * Returns a locale name from the cache which will be the same base language
    * as the requested locale, or default locale if not found.
    *
    * @param urbCache TreeMap.
    * @param localeNm String.
    * @return localeSn.
    */
   protected static String resolveLocaleNm(TreeMap urbCache, String localeNm) 
   {
      // If localeNm is already in the cache, then just return it.
      if (urbCache.containsKey(localeNm))
         return localeNm;
      
      Debug.println(Debug.WARNING, new StringBuffer().append("could not find exact locale for locale=").append(localeNm).toString());
     
      // Otherwise, use the base language to find the first matching code in cache.
      Iterator snIterator = urbCache.keySet().iterator();
      String localeSn;
      String cacheSn;

      // Assume we are passed a 5 character localeNm like "fr_FR" with the second half uppercase as the country code.
      localeSn = localeNm.substring(0, 2);
       
      while (snIterator.hasNext()) {
         cacheSn = (String)snIterator.next();
         
         // Got a match?
         if (localeSn.equals(cacheSn.substring(0,2)))
            return cacheSn;
      }
      
      Debug.println(Debug.WARNING, new StringBuffer().append("could not find same base language for locale=").append(localeNm).toString());

      // Base language not even found !  Now backing off to the default language.
      return defaultLocale.toString();
   }

   /**
    * This method returns a properties object which holds all the original text 
    * of the default (English) bundle file.
    *
    * @return Properties Object.
    */    
   protected Properties getDefaultTextProps() throws IOException
   {
      Properties props = null;
      
      synchronized (DEFAULT_TEXT_LOCK) {
         if (softDefaultTextProps!=null) {
            props = (Properties)softDefaultTextProps.get();
            
            if (props!=null) return props;
         }
         Debug.println(Debug.INFO, new StringBuffer().append("Load properties from ").append(DEFAULT_MAIN_TEXT_NM).toString());     
 
         props = getProps(DEFAULT_MAIN_TEXT_NM);
         softDefaultTextProps = new SoftReference(props);
         
         textTS = getTimeStamp(DEFAULT_MAIN_TEXT_NM);
      }
      
      return props;
   } 
}
