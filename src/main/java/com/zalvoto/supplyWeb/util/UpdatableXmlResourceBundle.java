/*
 * Keeps each locale's text for XML and XSL pages in three layers: main text, custom text keyed per
 * customer or supplier, and edited text. Callers use it to look up, search-and-replace, revert and
 * list that text. The static init methods set the file name prefixes and fill a locale cache from
 * the locale DAO. getInstance then builds one bundle per locale on first request and reloads it on
 * each later request. Every text change is written into the edited layer and logged in a
 * per-locale history properties file that maps "key currentText" to the first original text, which
 * the revert methods read back. init must run first, or getInstance returns null.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class UpdatableXmlResourceBundle extends AbstractUpdatableResourceBundle
{
    /**
     * Path of this locale's history file, built once in the constructor; with mainTextPrefix
     * "text" and locale "fr" it is "text_fr_history.properties", opened relative to the working
     * directory by FileOutputStream.
     */
    private final String EDIT_HISTORY_NM;
    /**
     * Per-instance monitor used by getHistoryProps, so two bundles for different locales do not
     * block each other while loading history.
     */
    final Integer HISTORY_LOCK = new Integer(0);
    /**
     * Soft reference to the loaded history Properties; if the garbage collector clears it,
     * getHistoryProps reads the file again on next use.
     */
    private SoftReference softHistoryProps = null;    // Used by text history reading/updating methods
    
    /**
     * The three prefixes are shared by all bundles and are read by the constructor, so a later
     * init affects only bundles created after it.
     */
    static String mainTextPrefix;                                
    static String customTextPrefix;    
    static String editedTextPrefix;
    
    /**
     * Maps a locale key to its bundle, or to null until getInstance first builds that bundle.
     */
    static TreeMap urbCache;
    static boolean isInitiated = false;    // Whether the static variables are inited
    /**
     * True only after the three-name init; the custom-text editor methods return false or skip the
     * custom layer while it is false.
     */
    static boolean isCustomizable = false; // Whether support customized text
    
    
    /*********************************************************************************
    *    Static collection, variables and methods
    **********************************************************************************/ 
    // What patterns will be used to search Xml Pages
    static final String[] xmlPatterns = {
                "label=\"?\"",
                "title=\"?\"",
                "button name=\"?\"",};
    
    // What patterns will be used to search Xsl Pages
    static final String[] xslPatterns = {
                ">?<",    // Content Text
                "itleText='?'",    // Title Text
                " value=\"?\" ",};    // Button Text
    
    // The ids for merge file. Whether text file is xml or xsl
    static String uixml = "ui.xml.";
    /**
     * Key prefixes that tell an XML entry from an XSL entry; startsWith checks on them pick the
     * replacement patterns and restrict global searches to one kind of key.
     */
    static String uixsl = "ui.xsl.";

    // Initiate this class, must be called before any other methods
    public static void init(String mainTextNm, String customTextNm, 
            String editedTextNm, boolean reinit) {
        // A repeated call is ignored unless reinit is true; a forced call rebuilds the cache and
        // drops every bundle already built.
        if ( isInitiated && reinit == false ) {
            Debug.println(Debug.INFO, "Already initiated!");
            return;
        }
        init(mainTextNm, customTextNm, editedTextNm);
    }
    
    /**
     * Same guard as the four-argument form, but reinitialising without a custom text file.
     */
    public static void init(String mainTextNm, String editedTextNm, boolean reinit)
    {
        if ( isInitiated && reinit == false ) {
            Debug.println(Debug.INFO, "Already initiated!");
            return;
        }
        init(mainTextNm, editedTextNm);
    }
    
    // Initiate this class, must be called before any other methods
    public static void init(String mainTextNm, String customTextNm, String editedTextNm) {
        // Stored before initCache runs so that bundles created afterwards pick up these names.
        mainTextPrefix = mainTextNm;
        customTextPrefix = customTextNm;
        editedTextPrefix = editedTextNm;
        
        // A fresh map replaces the old one, so references to earlier bundles are no longer handed
        // out by getInstance.
        urbCache = new TreeMap();    // map to keep all locale texts
        initCache(urbCache);
        isInitiated = true;
        isCustomizable = true;    // customized text can be treated
        
        Debug.println(Debug.INFO, "UpdatatableXmlResourceBundle initiated with customized bundle file");
    }
    
    public static void init(String mainTextNm, String editedTextNm)
    {
        mainTextPrefix = mainTextNm;
        // No custom prefix is kept, and the constructor passes this null on to the superclass.
        customTextPrefix = null;
        editedTextPrefix = editedTextNm;
        
        urbCache = new TreeMap();
        initCache(urbCache);
        isInitiated = true;
        // Disables the custom-text editor methods and the custom lookup in getAllStrings.
        isCustomizable = false;
        
        Debug.println(Debug.INFO, "UpdatatableXmlResourceBundle initiated without customized bandle file");
    }
    
    // Create empty cache entries for all locales
    protected static void initCache(TreeMap urbCache) {
		// Borrows a pooled connection and loads every locale row, adding one empty slot per locale
		// serial number; the connection goes back to the pool in finally whether or not loading
		// failed.
		Connection conn = null;
		try {
    	    conn = ConnectionPool.getConnection();
    	    Collection c = InDaoFactory.getInLocaleDao().load(conn);
    	    
    	    Iterator i = c.iterator();
            while ( i.hasNext() ) {
                InLocaleBean localeBean = (InLocaleBean) i.next();
                // The null value marks a known locale whose bundle is not built yet; getInstance
                // fills it lazily.
                urbCache.put(localeBean.getLocaleSn(), null);
                Debug.println(Debug.INFO, "locale key created=" + localeBean.getLocaleSn());
            }
		} catch (ItemNotFoundException e) {        
            // With no locale rows the cache stays empty and initialisation still completes.
            Debug.printStack("could not find any locales in IN_LOCALE", e);				
		} finally {
        	ConnectionPool.returnConnection(conn);        	
        }
        
		Debug.println(Debug.INFO, "URB Cache inited");
    }
    
    public static UpdatableXmlResourceBundle getInstance(Locale locale){
    	// Locale.toString gives names such as "fr_CA" or "en", which are then resolved against the
    	// cache keys.
    	String localSn = locale.toString();
    	return getInstance(localSn);
    }
    
    public static UpdatableXmlResourceBundle getInstance(){
    	// The no-argument form always asks for the English bundle.
    	String localSn = "en";
    	return getInstance(localSn);
    }
    
    // Get the bundle instance
    public static UpdatableXmlResourceBundle getInstance(String localeNm) {
    	// Returns null instead of throwing when init has not run, so callers must check for null.
    	if ( !isInitiated ) {
    		Debug.println(Debug.ERROR, "UpdatableXmlResourceBundle isn't initiated!!!");
    		return null;
    	}
    	
    	// resolveLocaleNm, inherited from the superclass, turns the requested name into the key
    	// actually used in the cache.
    	String localeSn = resolveLocaleNm(urbCache, localeNm);    	
    	Object urbObj = urbCache.get(localeSn);
    	UpdatableXmlResourceBundle urb = null;
    	
    	// On the first request a bundle is built and cached; every later request calls reload on
    	// the cached bundle, so each lookup through getInstance re-reads its text.
    	if (urbObj==null){
    		Debug.println(Debug.INFO, "Create Resource Bundle for "+localeSn);
    		urb = new UpdatableXmlResourceBundle(localeSn);
        	urbCache.put(localeSn, urb);
    	}else{
    		urb = (UpdatableXmlResourceBundle)urbObj;
    		urb.reload();
    	}
    	
    	return urb;
    }
    
    // Creator
    private UpdatableXmlResourceBundle(String localeNm) {
    	// The superclass receives the static prefixes current at construction time plus the
    	// resolved locale key.
    	super(mainTextPrefix, customTextPrefix, editedTextPrefix, localeNm);
    	
    	
    	EDIT_HISTORY_NM = mainTextPrefix + "_" + localeNm + "_history.properties";
    }
    
    /*********************************************************************************
    *    General text retriever methods
    **********************************************************************************/
    public String getString(String page)
    {
        // formatUri, inherited, converts the page identifier into the property key used by all
        // three layers.
        String key = formatUri(page);
        
        Debug.println(Debug.INFO, "The page is : " + page  + ", The key is : " + key);
        
        String value = super.getString(key);
        // If there is not value, try to get English value
        if (value == null && !localeName.equals("en"))
        {
        	// Get default English text
            UpdatableXmlResourceBundle enUrb = getInstance("en");
            // A non-English bundle with no value asks the English bundle; that call cannot recurse
            // further because its localeName is "en".
            value = enUrb.getString(page);
        }
        
        return value;
    }
    
    // Get customized text for a customer id
    public String getString(String page, long customerId) {
        String key = formatUri(page);
        // A customer key is the page key with ".c" and the id appended, for example
        // "ui.xml.home.title" with customer 42 gives "ui.xml.home.title.c42".
        String customKey = key + ".c" + customerId;
        
        Debug.println(Debug.INFO, "The page is : " + page  + ", The key is : " + customKey);
        
        String value = super.getString(customKey);
        
        // An empty custom value counts as missing, but an empty common value found next is
        // returned as is; only null triggers the English fallback.
        if ( value == null || value.length()==0) {
            Debug.println(Debug.INFO, "No customized value for " + key + ". Get common value.");
            value = super.getString(key);
        }
        
        // If there is not value, try to get English value
        if ( value == null && !localeName.equals("en")) {
            UpdatableXmlResourceBundle enUrb = getInstance("en");
            value = enUrb.getString(page, customerId);
        }
        
        return value;
    }
    
    // Get customized text for a customer id given as string
    public String getString(String page, String customerIdStr) {
        // Without a customer id the plain lookup with its English fallback is used.
        if ( customerIdStr == null )
            return getString(page);
        
        String key = formatUri(page);
        // Same key shape as the long overload, with the id text appended unchanged after ".c".
        String customKey = key + ".c" + customerIdStr;
        
        Debug.println(Debug.INFO, "The page is : " + page  + ", The key is : " + customKey);
        
        String value = super.getString(customKey);
        
        if ( value == null || value.length()==0 ) {
            Debug.println(Debug.INFO, "No customized value for " + key + ". Get common value.");
            value = super.getString(key);
        }
        
        // If there is not value, try to get English value
        if ( value == null && !localeName.equals("en")) {
            UpdatableXmlResourceBundle enUrb = getInstance("en");
            value = enUrb.getString(page, customerIdStr);
        }
        
        return value;
    }
    
    /*********************************************************************************
    *    General retriever methods
    **********************************************************************************/
    public String getSupplierString(String page, String ezSupplierIdStr) {
        // A null supplier id falls back to the plain lookup.
        if ( ezSupplierIdStr == null )
            return getString(page);
        
        String key = formatUri(page);
        // Supplier overrides use ".s" where customers use ".c", for example
        // "ui.xml.home.title.s7".
        String customKey = key + ".s" + ezSupplierIdStr;
        
        Debug.println(Debug.INFO, "The page is : " + page  + ", The key is : " + customKey);
        
        String value = super.getString(customKey);
        
        // Missing or empty supplier text falls back to the common key in this locale before trying
        // English.
        if ( value == null || value.length()==0 ) {
            Debug.println(Debug.INFO, "No customized value for " + key + ". Get common value.");
            value = super.getString(key);
        }
        
        // If there is not value, try to get English value
        if ( value == null && !localeName.equals("en")) {
            UpdatableXmlResourceBundle enUrb = getInstance("en");
            value = enUrb.getSupplierString(page, ezSupplierIdStr);
        }
        
        return value;
    }

    /*********************************************************************************
    *    Common text changing/restoring methods
    **********************************************************************************/
    // Change text within one file
    public int updateValue(String page, String oldValue, String newValue, boolean globalChange) {
        // A null page changes nothing and reports zero keys updated.
        if ( page == null )
            return 0;
        String key = formatUri(page);
        // In global mode the given key is not used: every XML and XSL key whose merged text
        // contains the old value is searched for, and the two counts are added.
        if ( globalChange ) {
            // Update all resource bundles even the keys belong to other files
            int xmlResult = updateValueXml(key, oldValue, newValue, true);    // Resolve Xml Keys
            int xslResult = updateValueXsl(key, oldValue, newValue, true);    // Resolve XSL Keys
            
            return xmlResult + xslResult;
        }
        
        // Or update the specific resource bundle file
        if ( page.startsWith(uixml) )
            return updateValueXml(key, oldValue, newValue, false);    // Resolve Xml Keys
        else if ( page.startsWith(uixsl) )
            return updateValueXsl(key, oldValue, newValue, false);    // Resolve XSL Keys
        else
            return 0;
    }
    
    // Change text of the customer specific key
    public int updateValue(String page, String oldValue, String newValue, 
            boolean globalChange, long customerId) {
        if (page == null)
            return 0;
        // The customer key, for example "ui.xml.home.title.c42", is passed back in as the page, so
        // its own "ui.xml." or "ui.xsl." prefix picks the handler.
        String key = formatUri(page) + ".c" + customerId;
        return updateValue(key, oldValue, newValue, globalChange);
    }

    // Update a whole Xml key
    private int updateValueXml(String keyIn, String oldValue, String newValue, boolean globalChange) {
        // Returns the number of keys rewritten, or 0 when no key was found or an IOException
        // occurred.
        int updateCnt = 0;    // The update count
        
        try {
            // Get current properties files
            Properties myTextProps = getTextProps();
            Properties myCustomTextProps = getCustomTextProps();
            Properties myEditedTextProps = getEditedTextProps();
                                    
            // Build Propeties to resolve the main key
            Properties myProps = new Properties();
            // Layers are merged main, then custom, then edited, so a later layer's value replaces
            // an earlier one for the same key and the search sees the current text.
            myProps.putAll(myTextProps);
            myProps.putAll(myCustomTextProps);
            myProps.putAll(myEditedTextProps);            
                        
            // Resolve key(s) to be updated
            ArrayList keys = new ArrayList();    // All keys to be updated
            
            if ( globalChange ) {
                // In global mode only XML keys whose merged value contains the old text in one of
                // the XML attribute patterns are collected.
                keys = resolveKeys(myProps, oldValue, uixml);
            } else {
                keys.add(keyIn);    // Only operate in the current context
            }
            
            // If no key retrieved, means there is an error and its key is not within Xml file
            updateCnt = keys.size();
            // After this check the new values are computed from the merged view and merged into
            // the edited layer only, which is stored before the history is recorded; the count is
            // the number of keys even if some held no match.
            if ( updateCnt == 0 ) {
                System.err.println("could not find key!");
                return 0;
            }
            
            // Get properties to write back
            myEditedTextProps.putAll(getNewProps(myProps, keys, oldValue, newValue, xmlPatterns));
            
            // Write back the edited properties file
            storeEditedTextProps(myEditedTextProps);
            
            // Save the updating history
            recordChange(keys, oldValue, newValue);
            
            myProps = null;
            myEditedTextProps = null;
            myCustomTextProps = null;
            myTextProps = null;
        } catch (IOException e) {
            // The trace is printed and 0 returned; writes that finished before the exception are
            // kept.
            e.printStackTrace();
            return 0;
        }
        
        return updateCnt;
    }
    
    // Update a whole Xsl key
    private int updateValueXsl(String keyIn, String oldValue, String newValue, boolean globalChange) {
        int updateCnt = 0;    // The update count
        
        try {
            // Get current properties files
            Properties myTextProps = getTextProps();
            Properties myCustomTextProps = getCustomTextProps();
            Properties myEditedTextProps = getEditedTextProps();
            
            // Build Propeties to resolve the main key
            Properties myProps = new Properties();
            myProps.putAll(myTextProps);
            myProps.putAll(myCustomTextProps);
            // Built in the same order as in updateValueXml, so edited text wins over custom text,
            // which wins over main text.
            myProps.putAll(myEditedTextProps);            
            
            // Resolve key(s) to be updated
            ArrayList keys = new ArrayList();    // All keys to be updated
            
            if ( globalChange ) {
                // Global mode searches only keys with the "ui.xsl." prefix, using the XSL content,
                // title and button patterns.
                keys = resolveKeys(myProps, oldValue, uixsl);    // Update Xsl keys
            } else {
                // In single mode the key is used as given, without checking that it starts with
                // the XSL prefix.
                keys.add(keyIn);
            }
            
            // If no key retrieved, means there is an error and its key is not within Xsl file
            updateCnt = keys.size();
            if ( updateCnt == 0 ) {
                // Logged at INFO here, where the XML variant writes to standard error.
                Debug.println(Debug.INFO, "Could not find key: " + keyIn);
                return 0;
            }
            
            // Get properties to write back
            myEditedTextProps.putAll(getNewProps(myProps, keys, oldValue, newValue, xslPatterns));
            // Write back the edited properties file
            storeEditedTextProps(myEditedTextProps);
            
            // Save the updating history
            recordChange(keys, oldValue, newValue);
            
            myProps = null;
            myEditedTextProps = null;
            myCustomTextProps = null;
            myTextProps = null;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        
        return updateCnt;
    }
    
    // Recover all
    public String revertAllValues(String editedValue, String originalValue)
    {
        // A null edited or original value returns null without reading the history.
        if ( originalValue == null || editedValue == null )
            return null;    // Can not revert to a null value

        try {
            // Get Text Change History
            Properties myHistoryProps = getHistoryProps();
            
            // Candidate history entries for the edited text come from the two-argument resolveKeys
            // inherited from the superclass; the loop below keeps only those whose recorded
            // original equals originalValue.
            ArrayList keyList = resolveKeys(myHistoryProps, editedValue);    // History Properties Keys
            int keyCnt = keyList.size();
            
            ArrayList xslPages = new ArrayList();
            ArrayList xmlPages = new ArrayList();
            
            // original value and edited value should be paired
            for (int i = 0; i < keyCnt; i++) {
                String tempKey = (String) keyList.get(i);
                String tempValue = (String) myHistoryProps.get(tempKey);
                // History entries pair current text in the key with the first original in the
                // value, so both halves must match before an entry is reverted.
                if (tempValue != null && tempValue.equals(originalValue)) {
                    // The page key is the history key minus a space and the edited text:
                    // "ui.xml.home.title Welcome back" with edited "Welcome back" gives
                    // "ui.xml.home.title".
                    String tempPage = tempKey.substring(0, 
                            tempKey.length() - editedValue.length() - 1);
                    if (tempKey
                            .startsWith(uixml)) {
                        xmlPages.add(tempPage);
                    } else if (tempKey
                            .startsWith(uixsl)) {
                        xslPages.add(tempPage);
                    }
                    
                    // Remove from history
                    myHistoryProps.remove(tempKey);
                }
            }
            
            // Revert all
            Properties myEditedTextProps = getEditedTextProps();
            // The edited layer is both the source and the target here, so a listed key with no
            // entry in the edited layer is skipped by getNewProps and is not reverted.
            myEditedTextProps.putAll(getNewProps(myEditedTextProps, 
                                            xmlPages, editedValue, originalValue, xmlPatterns));
            myEditedTextProps.putAll(getNewProps(myEditedTextProps, 
                                            xslPages, editedValue, originalValue, xslPatterns));
                    
            // Store properties files
            storeEditedTextProps(myEditedTextProps);
            // Both files are written only after every replacement is applied; the history object
            // is the cached one, so its removals are already visible to other callers.
            storeHistoryProps(myHistoryProps);
            
            myHistoryProps = null;
            myEditedTextProps = null;
        } catch (Exception e) {
            // Any exception is only printed, and originalValue is still returned as though the
            // revert succeeded.
            e.printStackTrace();
        }
        
        return originalValue;
    }
    
    // Recover all; the customer id is ignored
    public String revertAllValues(String editedValue, String originalValue,
                                                String customerId) {
        // The customer id is not used; the revert runs over every matching history entry.
        return revertAllValues(editedValue, originalValue);
    }
    
    // Recover one
    public String revertValue(String page, String editedValue)
    {
        // Defaults to reverting only the given page's key.
        return revertValue(page, editedValue, false);    // Default is only to revert one key in One File
    }
    
    // Recover one of text
    public String revertValue(String page, String editedValue, boolean globalChange)
    {
        if ( page == null )
            return null;    // Can not operate with a null page information
        
        String key = formatUri(page);
        StringBuffer sb = new StringBuffer();
        sb.append(formatUri(page));
        sb.append(" ");
        sb.append(editedValue);
        // The history key joins the page key and the current text with one space, for example
        // "ui.xsl.cart.header Basket".
        String historyKey = sb.toString();
        String originalValue = null;

        try {
            // Get current.tweaked.history properties
            Properties myHistoryProps = getHistoryProps();
            
            // Get the latest original value
            originalValue = (String) myHistoryProps.get(historyKey);
            
            // With no history entry the edited value is returned unchanged, which the customer
            // overload uses to detect that nothing was reverted.
            if ( originalValue == null ) {
                Debug.println(Debug.INFO, "Text has never been changed: " + historyKey);
                return editedValue;    // Could not find the text in history file
            }
            
            Debug.println(Debug.INFO, "The originalValue is : " + originalValue);
            
            // Find all history keys with the edited text
            ArrayList keyList = resolveKeys(myHistoryProps, editedValue);    // History Properties Keys
            int keyCnt = keyList.size();
            
            ArrayList xslPages = new ArrayList();
            ArrayList xmlPages = new ArrayList();
            
            // In global mode every history entry holding the same edited text and the same
            // original is reverted, not only the given page.
            if ( globalChange ) {
                // Revert all matching texts
                for (int i = 0; i < keyCnt; i++) {
                    String tempKey = (String) keyList.get(i);
                    String tempValue = (String) myHistoryProps.get(tempKey);
                    if ( tempValue != null && tempValue.equals(originalValue)) {
                        // Strips the trailing space and edited text to recover the page key, as in
                        // revertAllValues.
                        String tempPage = tempKey.substring(0, tempKey.length() - editedValue.length() - 1);
                        if ( tempKey.startsWith(uixml) )
                            xmlPages.add(tempPage);    // Resolve Xml Pages
                        else if ( tempKey.startsWith(uixsl) )
                            xslPages.add(tempPage);    // Resolve Xsl Pages
                        myHistoryProps.remove(tempKey);
                    }
                }
            } else {
                // Revert a special key exsits in one file
                if ( page.startsWith(uixml) )
                    xmlPages.add(key);    // Resolve Xml Pages
                else    // uiXsl
                    xslPages.add(key);    // Resolve Xsl Pages
                // In single mode a page without the "ui.xml." prefix is treated as XSL, and only
                // the given page's history entry is removed.
                myHistoryProps.remove(historyKey);    // Remove history
            }
            
            // Revert all
            Properties myEditedTextProps = getEditedTextProps();
            // Replacement runs on the edited layer with the edited text as old and the original as
            // new, so the patterns put back the original text.
            myEditedTextProps.putAll(getNewProps(myEditedTextProps, xmlPages, editedValue, originalValue, xmlPatterns));
            myEditedTextProps.putAll(getNewProps(myEditedTextProps, xslPages, editedValue, originalValue, xslPatterns));
            
            // Store properties files
            storeEditedTextProps(myEditedTextProps);
            storeHistoryProps(myHistoryProps);
            
            myHistoryProps = null;
            myEditedTextProps = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns the original from history, which stays set even when a later step threw.
        return originalValue;
    }
    
    // Revert one for a customer, falling back to the common key
    public String revertValue(String page, String editedValue, long customerId) {
        if (page == null)
            return null;    // Can not understand input page
        
        String key = formatUri(page);
    
        // The customer key is tried first, for example "ui.xml.home.title.c42".
        String customizedKey = key + ".c" + customerId;
        String revertedValue = revertValue(customizedKey, editedValue, false);
        
        // A null or unchanged result means the custom key had no history, so the common key is
        // reverted instead.
        if ( revertedValue == null || revertedValue.equals(editedValue))
            revertedValue = revertValue(key, editedValue, false);
        
        return revertedValue;
    }
    
    /*********************************************************************************
    *    Readings and Storage methods
    **********************************************************************************/
    private Properties getHistoryProps() throws IOException {
        // Returns the cached Properties object itself; callers change it in place and then save it
        // through storeHistoryProps.
        Properties props = null;
        
        synchronized (HISTORY_LOCK) {                
            // A cleared soft reference returns null, which falls through to a reload from the
            // file.
            if (softHistoryProps != null) {    // then try and get the properties from the softref
                props = (Properties)softHistoryProps.get();
                if (props != null)
                    return props;
            }
            
            Debug.println(Debug.INFO, "Load properties from " + EDIT_HISTORY_NM);
            
            // getProps, inherited, reads the history file; the result is cached softly before it
            // is returned.
            props = getProps(EDIT_HISTORY_NM);
            softHistoryProps = new SoftReference(props);
            return props;
        }
    }

    private void storeHistoryProps(Properties props) throws IOException {        
        // Writing is guarded by the inherited TEXT_LOCK, while loading in getHistoryProps is
        // guarded by HISTORY_LOCK.
        synchronized (TEXT_LOCK) {        
            OutputStream OS = new BufferedOutputStream(new
                FileOutputStream(EDIT_HISTORY_NM));
            // Properties.store writes every entry with no comment line; the whole file is
            // rewritten each time.
            props.store(OS, null);
            OS.close();
            // Re-caching the stored object keeps later reads consistent with what was just
            // written.
            softHistoryProps = new SoftReference(props);    // update cache
        }
    }
    
    /*********************************************************************************
    *    Methods to process keys and texts
    **********************************************************************************/
    // Get all keys with the particular text value
    protected ArrayList resolveKeys(Properties props, String value, String srcType)    
    {
        // Any source type other than "ui.xml." selects the XSL patterns.
        String[] patterns = xmlPatterns;
        if ( !srcType.equals(uixml) )    // Resolve Xsl Keys
            patterns = xslPatterns;
                
        // Get all keys matching the search pattern
        ArrayList keys = new ArrayList();
        ArrayList patternList = new ArrayList();
    
        for ( int i = 0; i < patterns.length; i++ ) {
            // The '?' is replaced by the searched text and the pattern compiled as a literal, so
            // with "Save" the first XML pattern looks for label="Save" exactly, regex characters
            // included; value must not be null.
            patternList.add(Pattern.compile(patterns[i].replace("?", value), Pattern.LITERAL));
        }
        
        int patternCnt = patternList.size();
        
        for ( Enumeration e = props.keys(); e.hasMoreElements(); ) {
            String rbKey = (String) e.nextElement();
            String rbValue = props.getProperty(rbKey);
            
            // Only keys of the requested kind are searched, so XML patterns never run on XSL text.
            if ( !rbKey.startsWith(srcType) )
                continue;
                        
            for ( int i = 0; i < patternCnt; i++ ) {
                // The first matching pattern adds the key and stops, so each key is listed at most
                // once.
                if ( ((Pattern) patternList.get(i)).matcher(rbValue).find() ) {
                    keys.add(rbKey);
                    break;
                }
            }
        }
        
        return keys;
    }

    // Get new value for a property
    private Properties getNewProps(Properties props, ArrayList keys, 
            String oldValue, String newValue, String[] patterns) {
        // Returns only the rewritten entries, ready to be merged over a layer with putAll.
        Properties newProps = new Properties();
        
        int patternCnt = patterns.length;
        String[] oldPatterns = new String[patternCnt];
        String[] newPatterns = new String[patternCnt];
        
        for ( int i = 0; i < patternCnt; i++ ) {
            // The old and new forms are plain text, so the values are matched and written as
            // they are.
            oldPatterns[i] = patterns[i].replace("?", oldValue);
            // Old and new forms are built by the same pattern, so ">Save<" becomes ">Store<" when
            // Save is changed to Store; only text inside these patterns is replaced.
            newPatterns[i] = patterns[i].replace("?", newValue);
        }
        
        for ( Iterator keyIter = keys.iterator(); keyIter.hasNext(); ) {
            String key = (String) keyIter.next();
            String xmlValue = (String) props.get(key);
            // Keys absent from the source properties are left out of the result.
            if ( xmlValue == null )
                continue;
            for ( int i = 0; i < patternCnt; i++ ) {
                // Every pattern is applied in turn, and each replaces all its occurrences in the
                // value.
                xmlValue = xmlValue.replace(oldPatterns[i], newPatterns[i]);
            }
            // A listed key is put back even if none of its patterns occurred, so its current value
            // is copied unchanged.
            newProps.put(key, xmlValue);
        }
        
        return newProps;
    }
    
    // Record all changes
    private void recordChange(ArrayList keys, String oldValue, String newValue) {
        // For each key, the entry keyed by the old text is replaced by one keyed by the new text,
        // which keeps the first original value.
        try {
            Properties myHistoryProps = getHistoryProps();
            int keyCnt = keys.size();
            
            // Save original value counting other changes, original value is always original text
            for ( int i = 0; i < keyCnt; i++ ) {
                String key = (String) keys.get(i);
                StringBuffer sb = new StringBuffer();
                sb.append(key);
                sb.append(" ");
                sb.append(oldValue);
                String oldKey = sb.toString();
                sb = new StringBuffer();
                sb.append(key);
                sb.append(" ");
                sb.append(newValue);
                String newKey = sb.toString();
                String originalValue = oldValue;
                
                // Changes chain: after A to B the history holds "k B"=A, and a later B to C
                // removes "k B" and adds "k C"=A, so A stays recoverable.
                if ( myHistoryProps.containsKey(oldKey) ) {
                    originalValue = (String) myHistoryProps.get(oldKey);    // Get original value
                    myHistoryProps.remove(oldKey);
                }

                myHistoryProps.put(newKey, originalValue);
            }
            
            // History is written once after all keys are processed; any failure is only printed,
            // so the text update itself is not undone.
            storeHistoryProps(myHistoryProps);
            myHistoryProps = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Read-only lookup of the first original for the text now shown on a page; returns null when
     * the text was never changed or the history could not be read.
     */
    public String getOriginalText(String page, String currentTxt) {
        if ( page == null )
            return null;
        
        StringBuffer sb = new StringBuffer();
        sb.append(formatUri(page));
        sb.append(" ");
        sb.append(currentTxt);
        String historyKey = sb.toString();
        String originalValue = null;
        
        try {
            // Get current.tweaked.history properties
            Properties myHistoryProps = getHistoryProps();
            
            // Get the latest original value
            originalValue = (String) myHistoryProps.get(historyKey);
            if ( originalValue == null ) {
                Debug.println(Debug.INFO, "Text has never been changed: " + historyKey);
            }
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Exception in getOriginalText(...): " + e.getMessage());
            e.printStackTrace();
        }
        return originalValue;
    }
    
    /*********************************************************************************
    *    For Xml Editor
    **********************************************************************************/
    public boolean addCustomXml(String page, String xmlValue, long customerId, long ezSupplierId,
            boolean overWrite) {
        // Nothing is stored when the bundle was initialised without a custom text file.
        if ( !isCustomizable )
            return false;
        
        String key = null;
        // A customer id other than -1 takes precedence; the supplier id is used only when the
        // customer id is -1.
        if ( customerId != -1 ) {
            key = formatUri(page) + ".c" + customerId;
        } else if ( ezSupplierId != -1 ) {
            key = formatUri(page) + ".s" + ezSupplierId;
        }
        
        // add, inherited, stores the value under the custom key; overWrite is passed on to it.
        boolean added = add(key, xmlValue, overWrite);
        if ( !added )
            return false;
        
        try {
            Properties myHistoryProps = getHistoryProps();
            // History entries for this key start with the key and a space; they are removed
            // because the new custom value replaces the text they describe.
            ArrayList keyList = getKeysByPrefix(myHistoryProps, key + " ");    // History Properties Keys
            int keyCnt = keyList.size();
            
            if ( keyCnt > 0 ) {
                for ( int i = 0; i < keyCnt; i++ ) {
                    myHistoryProps.remove(keyList.get(i));         // Remove from history
                }
                // The history file is rewritten only when at least one entry was removed.
                storeHistoryProps(myHistoryProps);
            }
            myHistoryProps = null;
            
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail cleanup history: " + e.getMessage());
            e.printStackTrace();
            // Still return true because the ordinary functionlity has been fulfilled
        }
        
        // Reaching here means add succeeded, so true is returned even when the history cleanup
        // failed.
        return added;
    }

    /**
     * Validates an editor item and forwards it to the page-based addCustomXml; empty text or no
     * positive customer or supplier id is reported through the catch as false.
     */
    public boolean addCustomXml(XmlResourceBundleItem xml, boolean overWrite) {
        // Check can customize or not first
        if ( !isCustomizable )
            return false;
        
        try {
            
            // Check key and value
            String key = xml.getResourceBundleKey();
            String value = xml.getValue();
            
            if ( value == null || value.trim().equals(""))
                throw new Exception("Xml content cannot be null or empty.");
            
            // Check Customer ID and Supplier ID
            long customerId = xml.getCustomerId();
            long ezSupplierId = xml.getSupplierId();
            if ( customerId <= 0 && ezSupplierId <= 0 )
                throw new Exception("Customer or Supplier ID must be provided.");
            
            String page = null;
            
            // A special key in xml is like xxx.xxx.xxx.c{customerId}
            if ( customerId > 0 ) {
                // A key such as "ui.xml.home.title.c42" with customer 42 gives page
                // "ui.xml.home.title"; the suffix is appended again by the page-based overload, so
                // a key without it is still accepted.
                if ( key.endsWith(".c" + customerId) )
                    page = key.substring(0, key.lastIndexOf(".c" + customerId));
                else
                    page = key;
            } else if ( ezSupplierId > 0 ) {
                if ( key.endsWith(".s" + ezSupplierId) )
                    page = key.substring(0, key.lastIndexOf(".s" + ezSupplierId));
                else
                    page = key;
            }
            
            // Store it to system
            return addCustomXml(page, value, customerId, ezSupplierId, overWrite);
        } catch (Exception e) {
            // Any validation or storage exception is logged and reported as false.
            Debug.printStack("Fail to store xml", e);
            return false;
        }
    }
    
    // Get an xml item by its resource bundle key
    public XmlResourceBundleItem getXml(String key) {
        // Looks the key up in the edited layer first, then the custom layer, then the main text,
        // and returns null if none has it or parsing fails.
        String value = null;
        XmlResourceBundleItem xml = null;
        
        try {
            Properties myProps = getEditedTextProps();
            
            boolean isEdited = false;
            boolean isCustomized = false;
                                    
            value = myProps.getProperty(key);
            if ( value != null ) {
                isEdited = true;
                myProps = getCustomTextProps();
                // An edited value is also flagged customized when the custom layer holds the same
                // key.
                if ( myProps.containsKey(key)) {
                    isCustomized = true;
                }
            } else {
                myProps = getCustomTextProps();
                value = myProps.getProperty(key);
                if ( value != null ) {
                    isCustomized = true;
                } else {
                    myProps = getTextProps();
                    value = myProps.getProperty(key);
                }
            }
            
            if ( value == null )
                return null;    // Such key not pre-defined
            
            // Resolve type, category and name
            StringTokenizer st = new StringTokenizer(key, ".", false);
            int tokenCnt = st.countTokens();
            String category = st.nextToken();
            int type = 1;    // xml
            if ( st.nextToken().equals("xsl"))
                type = 2;    // xsl
            // After category and type are read, all but the last token are skipped; a customized
            // key keeps one more token for the id, so "ui.xml.home.title.c42" yields name "title"
            // and id token "c42".
            int skipCnt = tokenCnt - 3;
            if ( isCustomized ) {
                skipCnt = tokenCnt - 4;
            }
            while ( --skipCnt >= 0 ) {
                st.nextToken();
            }
            String name = st.nextToken();
            
            long customerId = -1;
            long supplierId = -1;
            
            if ( isCustomized ) {
                String customerOrSupplierIdStr = st.nextToken();
                // The id token starts with 'c' for a customer or 's' for a supplier; the other id
                // stays -1.
                if ( customerOrSupplierIdStr.charAt(0) == 'c' ) {
                    customerId = Long.parseLong(customerOrSupplierIdStr.substring(1));
                } else if ( customerOrSupplierIdStr.charAt(0) == 's' ) {
                    supplierId = Long.parseLong(customerOrSupplierIdStr.substring(1));
                }
            }
            
            xml = new XmlResourceBundleItem(key, category, name, type, value, 
                        isCustomized, isEdited, customerId, supplierId);   
            myProps = null;
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail get xml: " + e.getMessage());    
            e.printStackTrace();
        }
        return xml;
    }
    
    // Delete the edited copy of an xml and, if customized, its customized version
    public boolean deleteXml(XmlResourceBundleItem xml) {
        // Removes the item's key from the edited layer and, when the item says it is customized,
        // from the custom layer; returns false if any step throws.
        try {
            boolean isCustomized = xml.isCustomized();
            Properties myProps;
            
            // Delete all earlier editting copies
            myProps = getEditedTextProps();
            String key = xml.getResourceBundleKey();
            // The edited file is rewritten only when the key was present.
            if ( myProps.containsKey(key)) {
                myProps.remove(key);
                storeEditedTextProps(myProps);
            }
            
            // Delete all customized version except for default value
            if ( isCustomized ) {
                // The custom file is rewritten whenever the item is customized, even if the key
                // was not in it.
                myProps = getCustomTextProps();
                myProps.remove(key);
                storeCustomTextProps(myProps);
            }
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail to delete xml: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
        
        return true;
    }

    // Delete the edited and customized copies stored under this key
    public boolean deleteXml(String key) {
        try {
            Properties myProps;
            
            // Delete all earlier editting copies
            myProps = getEditedTextProps();
            // Unlike the item overload, both layers are checked, and each file is rewritten only
            // when it held the key.
            if ( myProps.containsKey(key)) {
                myProps.remove(key);
                storeEditedTextProps(myProps);
            }
            
            // Delete all customized version except for default value
            myProps = getCustomTextProps();
            if ( myProps.containsKey(key)) {
                myProps.remove(key);
                storeCustomTextProps(myProps);
            }
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail to delete xml: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
        
        return true;
    }
    
    // Get original, edited and customized content of a page
    public HashMap getAllStrings(String page, long customerId) {
        // The map always has "original", "edited" and "custom" entries; each is null when its
        // layer lacks the key.
        HashMap xslMap = new HashMap();
        String key = formatUri(page);
        
        try {
            Properties myTextProps = getTextProps();
            xslMap.put("original", myTextProps.get(key));
            myTextProps = null;
            
            Properties myEditedTextProps = getEditedTextProps();
            xslMap.put("edited", myEditedTextProps.get(key));
            myEditedTextProps = null;
            
            if ( isCustomizable ) {
                // Get customized xsl
                Properties myCustomTextProps = getCustomTextProps();
                // Only the customer suffix ".c" is looked up here, never a supplier key.
                xslMap.put("custom", myCustomTextProps.get(key + ".c" + customerId));
                myCustomTextProps = null;
            } else {
                xslMap.put("custom", null);
            }
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail get xsl map: " + e.getMessage());
            e.printStackTrace();
        }
        
        return xslMap;
    }
    
    /**
     * Lists every main text entry as an uncustomized, unedited item; withValue false leaves each
     * item's value null.
     */
    public ArrayList getOriginalXmls(boolean withValue) {
        ArrayList xmls = new ArrayList();
        
        try {
            Properties myProps = getTextProps();
            boolean isCustomized = false;
            boolean isEdited = false;
            getXmlsFromProperties(xmls, myProps, null, -1, -1, isCustomized, isEdited, withValue);
            myProps = null;
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail get xmls: " + e.getMessage());
            e.printStackTrace();
        }
        
        return xmls;
    }
    
    /**
     * Same as above, keeping only keys whose first dotted part equals category.
     */
    public ArrayList getOriginalXmls(String category, boolean withValue) {
        ArrayList xmls = new ArrayList();
        
        try {
            Properties myProps = getTextProps();
            boolean isCustomized = false;
            boolean isEdited = false;
            getXmlsFromProperties(xmls, myProps, category, -1, -1, isCustomized, isEdited, withValue);
            
            myProps = null;
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail get xmls: " + e.getMessage());
            e.printStackTrace();
        }   
        
        return xmls;
    }
    
    /**
     * Lists custom entries whose key ends with ".c" plus customerId or ".s" plus ezSupplierId,
     * with the suffix removed from the name.
     */
    public ArrayList getCustomizedXmls(long customerId, long ezSupplierId, boolean withValue) {
        ArrayList xmls = new ArrayList();
        
        try {
            Properties myProps = getCustomTextProps();
            boolean isCustomized = true;
            boolean isEdited = false;
            getXmlsFromProperties(xmls, myProps, null, customerId, ezSupplierId, isCustomized, isEdited, withValue);
            
            myProps = null;
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail get xmls: " + e.getMessage());
            e.printStackTrace();
        }   
        
        return xmls;
    }
    
    public ArrayList getCustomizedXmls(long customerId, long ezSupplierId, String category, boolean withValue) {
        ArrayList xmls = new ArrayList();
        
        try {
            Properties myProps = getCustomTextProps();
            boolean isCustomized = true;
            boolean isEdited = false;
            getXmlsFromProperties(xmls, myProps, category, customerId, ezSupplierId, isCustomized, isEdited, withValue);
            myProps = null;
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail get xmls: " + e.getMessage());
            e.printStackTrace();
        }   
                
        return xmls;
    }
    
    /**
     * The edited branch of getXmlsFromProperties runs with both ids -1, so an edited key carrying
     * a numeric ".c" or ".s" suffix is skipped and only common edited keys are listed.
     */
    public ArrayList getEditedXmls(boolean withValue) {
        ArrayList xmls = new ArrayList();
        
        try{
            Properties myProps = getEditedTextProps();
            boolean isCustomized = true;
            boolean isEdited = true;
            getXmlsFromProperties(xmls, myProps, null, -1, -1, isCustomized, isEdited, withValue);
            
            myProps = null;
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail get xmls: " + e.getMessage());
            e.printStackTrace();
        }
                        
        return xmls;
    }

    /**
     * Appends items from all three layers in turn; a key held in more than one layer yields one
     * item per layer, not a merged item.
     */
    public ArrayList getCategoryXmls(String category, boolean withValue) {
        ArrayList xmls = new ArrayList();
        
        try {
            Properties myProps = getTextProps();
            boolean isCustomized = false;
            boolean isEdited = false;
            getXmlsFromProperties(xmls, myProps, category, -1, -1, isCustomized, isEdited, withValue);
            
            myProps = getCustomTextProps();
            isCustomized = true;
            getXmlsFromProperties(xmls, myProps, category, -1, -1, isCustomized, isEdited, withValue);
            
            myProps = getEditedTextProps();
            isEdited = true;
            getXmlsFromProperties(xmls, myProps, category, -1, -1, isCustomized, isEdited, withValue);
            
            myProps = null;
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail get xmls: " + e.getMessage());
            e.printStackTrace();
        }   
                
        return xmls;
    }
    
    /**
     * The main text pass ignores the ids; the custom and edited passes keep only entries for this
     * customer or supplier.
     */
    public ArrayList getCategoryXmls(String category, long customerId, long ezSupplierId, boolean withValue) {
        ArrayList xmls = new ArrayList();
        
        try{
            Properties myProps = getTextProps();
            boolean isCustomized = false;
            boolean isEdited = false;
            getXmlsFromProperties(xmls, myProps, category, -1, -1, isCustomized, isEdited, withValue);
            
            myProps = getCustomTextProps();
            isCustomized = true;
            getXmlsFromProperties(xmls, myProps, category, customerId, ezSupplierId, isCustomized, isEdited, withValue);
            
            myProps = getEditedTextProps();
            isEdited = true;
            getXmlsFromProperties(xmls, myProps, category, customerId, ezSupplierId, isCustomized, isEdited, withValue);
            
            myProps = null;
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail get xmls: " + e.getMessage());
            e.printStackTrace();
        }   
                
        return xmls;
    }    
    
    /**
     * Collects as in the overload above, then drops items whose type differs from type, where 1 is
     * XML and 2 is XSL.
     */
    public ArrayList getCategoryXmls(String category, long customerId, long ezSupplierId, int type, boolean withValue) {
        ArrayList xmls = new ArrayList();
        
        try{
            Properties myProps = getTextProps();
            boolean isCustomized = false;
            boolean isEdited = false;
            getXmlsFromProperties(xmls, myProps, category, customerId, ezSupplierId, isCustomized, isEdited, withValue);
            
            myProps = getCustomTextProps();
            isCustomized = true;
            getXmlsFromProperties(xmls, myProps, category, customerId, ezSupplierId, isCustomized, isEdited, withValue);
            
            myProps = getEditedTextProps();
            isEdited = true;
            getXmlsFromProperties(xmls, myProps, category, customerId, ezSupplierId, isCustomized, isEdited, withValue);
            
            myProps = null;
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail get xmls: " + e.getMessage());
            e.printStackTrace();
        }
        
        // Filter by type
        int cnt = xmls.size();
        // Walking backwards means removing an element never shifts one still to be checked.
        for ( int i = cnt-1; i >= 0; i-- ) {
            if ( ((XmlResourceBundleItem)(xmls.get(i))).getType() != type )
                xmls.remove(i);
        }
                
        return xmls;
    }

    public ArrayList getAllXmls(boolean withValue) {
        ArrayList xmls = new ArrayList();

        try{
            Properties myProps = getTextProps();
            boolean isCustomized = false;
            boolean isEdited = false;
            getXmlsFromProperties(xmls, myProps, null, -1, -1, 
                        isCustomized, isEdited, withValue);
            
            myProps = getCustomTextProps();
            isCustomized = true;
            getXmlsFromProperties(xmls, myProps, null, -1, -1, 
                        isCustomized, isEdited, withValue);
            
            myProps = getEditedTextProps();
            isEdited = true;
            
            getXmlsFromProperties(xmls, myProps, null, -1, -1, 
                        isCustomized, isEdited, withValue);
            
            myProps = null;
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail get xmls: " + e.getMessage());
            e.printStackTrace();
        }    
                
        return xmls;
    }
    
    /**
     * Appends one item per property to xmls, stripping any customer or supplier suffix from the
     * name, and returns the same list; the edited flag chooses suffix parsing, else the customized
     * flag requires an exact id suffix.
     */
    private ArrayList getXmlsFromProperties(ArrayList xmls, Properties props, String category, 
            long customerId, long ezSupplierId, boolean isCustomized, boolean isEdited, boolean withValue) {

        for (Enumeration keyEnum = props.keys(); keyEnum.hasMoreElements(); ) {
            String resourceBundleKey = (String) keyEnum.nextElement();
            
            // No need to retrieve value if only searching for key names
            String value = null;
            // Leaving the value null keeps listing cheap when only key names are needed.
            if ( withValue ) 
                value = (String)props.get(resourceBundleKey);
            
            StringBuffer keyBuff = new StringBuffer(resourceBundleKey);

            int type = 1;    // xml
            // Type is 2 only when ".xsl." occurs after the first character, otherwise 1.
            if ( keyBuff.indexOf(".xsl.") > 0 )
                type = 2;    // xsl
                        
            long myCustomerId = -1;
            long mySupplierId = -1;
            boolean myIsCustomized = false;
            
            if ( isEdited ) {
                // Delete the part for customer id
                int idx = keyBuff.lastIndexOf(".c");
                if ( idx > 0 ) {
                    String customerIdStr = keyBuff.substring(idx+2);
                    if ( customerIdStr.indexOf('.') < 0 ) {
                        myIsCustomized = true;
                        try {
                            myCustomerId = Long.parseLong(keyBuff.substring(idx+2));
                            keyBuff.delete(idx, keyBuff.length());
                        } catch (Exception e) {
                            myIsCustomized = false;
                            myCustomerId = -1;
                        }
                    } else {
                        myIsCustomized = false;
                        myCustomerId = -1;
                    }
                    
                } else {
                    myIsCustomized = false;
                    myCustomerId = -1;
                }
                
                // Not the specified customized xml
                if ( myIsCustomized && (customerId != -1 && myCustomerId != customerId || customerId == -1))
                    continue;
                
                // Entries that passed the customer filter above, which skips a customer suffix
                // whenever customerId is -1 or differs, are next checked the same way for a
                // supplier suffix.
                boolean custIsCustomized = myIsCustomized;
                // Delete the part for supplier id
                int suppIdx = keyBuff.lastIndexOf(".s");
                if ( suppIdx > 0 ) {
                    String supplierIdStr = keyBuff.substring(suppIdx+2);
                    if ( supplierIdStr.indexOf('.') < 0 ) {
                        myIsCustomized = true;
                        try {
                            mySupplierId = Long.parseLong(keyBuff.substring(suppIdx+2));
                            keyBuff.delete(suppIdx, keyBuff.length());
                        } catch (Exception e) {
                            myIsCustomized = false;
                            mySupplierId = -1;
                        }
                    } else {
                        myIsCustomized = false;
                        mySupplierId = -1;
                    }
                    
                } else {
                    myIsCustomized = false;
                    mySupplierId = -1;
                }
                
                // Not the specified customized xml
                if ( myIsCustomized && (ezSupplierId != -1 && mySupplierId != ezSupplierId || ezSupplierId == -1))
                    continue;
                // The supplier step resets myIsCustomized, so the customer result saved earlier is
                // combined back in.
                myIsCustomized = myIsCustomized || custIsCustomized;
                
            } else if ( isCustomized ) {
                // In the custom layer, a key is kept only when it ends with exactly this
                // customer's or supplier's suffix.
                if ( !resourceBundleKey.endsWith(".c" + String.valueOf(customerId)) && 
                        !resourceBundleKey.endsWith(".s" + String.valueOf(ezSupplierId)))
                    continue;    // Not the specified customized xml
                myIsCustomized = true;
                if ( resourceBundleKey.endsWith(".c" + String.valueOf(customerId))) {
                    // Delete the part for customer id
                    myCustomerId = customerId;
                    int len = keyBuff.length();
                    // The suffix is cut by its length: for "ui.xml.home.title.c42" and customer
                    // 42, ".c42" is 4 characters and "ui.xml.home.title" remains.
                    int startIdx = len - (".c" + customerId).length();
                    keyBuff.delete(startIdx, len);
                } else if ( resourceBundleKey.endsWith(".s" + String.valueOf(ezSupplierId))) {
                    // Delete the part for supplier id
                    mySupplierId = ezSupplierId;
                    int len = keyBuff.length();
                    int startIdx = len - (".s" + ezSupplierId).length();
                    keyBuff.delete(startIdx, len);
                }
            }
            
            // Name is the last part of the key
            int idx = keyBuff.lastIndexOf(".");
            // Name is the text after the last dot of the trimmed key; with no dot, lastIndexOf
            // gives -1 and the whole key is used.
            String name = keyBuff.substring(idx+1);
            // Category is the first part of the key
            idx = keyBuff.indexOf(".");
            // Category is the text before the first dot; a key with no dot makes substring throw,
            // which the calling method catches and logs.
            String myCategory = keyBuff.substring(0, idx);
                
            // A null category keeps every key.
            if ( category != null && !(category.equals(myCategory)))
                continue;
            
            XmlResourceBundleItem xml = new XmlResourceBundleItem(resourceBundleKey, myCategory, name, type, value,
                    myIsCustomized, isEdited, myCustomerId, mySupplierId);    
            // The item keeps the full stored key, suffix included, while name and category come
            // from the trimmed copy.
            xmls.add(xml);
        }
        
        return xmls;
    }
}
