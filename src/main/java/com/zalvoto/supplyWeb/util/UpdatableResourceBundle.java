/*
 * Serves localized page text from a main properties source overlaid with an edited one, and lets
 * callers change or revert edited text at runtime. A static init must run first: it records the
 * two path prefixes, seeds a TreeMap cache with an empty slot for each locale in IN_LOCALE, and
 * marks the class ready. getInstance then builds a locale's bundle on its first request and
 * reloads the cached bundle on later requests. Text keys are a formatted page uri, a space, then
 * the item key. Edits are written only to the edited properties, and reverts remove entries from
 * them, so the main text shows again.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeMap;

public class UpdatableResourceBundle extends AbstractUpdatableResourceBundle
{
  /**
   * Shared by all bundles: the prefixes are passed to each new bundle's constructor, and the cache
   * maps a locale sn to its bundle, where null means the locale is known but its bundle is not
   * built yet.
   */
  static String mainTextPrefix;
  static String editedTextPrefix = null;
  static TreeMap urbCache;

  /**
   * Set only after the cache is seeded; getInstance returns null until then.
   */
  static boolean isInitiated = false;

  static String missingTextFile;
  /**
   * Once the tracing init sets this to true, nothing in this class sets it back to false.
   */
  static boolean traceMissingText = false;

  /**
   * Populate the cache with one empty entry per known locale.
   *
   * @param urbCache
   */
  protected static void initCache(TreeMap urbCache)
  {
    Connection conn = null;
    try
    {
      // The pooled connection is returned in the finally block, including when no locales are
      // found.
      conn = ConnectionPool.getConnection();
      final Collection locales = InDaoFactory.getInLocaleDao().load(conn);
      final Iterator i = locales.iterator();
      while (i.hasNext())
      {
        final InLocaleBean bean = (InLocaleBean) i.next();
        // Each locale starts with a null value; getInstance builds the real bundle on first
        // request.
        urbCache.put(bean.getLocaleSn(), null);
        Debug.println(Debug.INFO, new StringBuffer().append("locale key created=")
                .append(bean.getLocaleSn()).toString());
      }
    }
    catch (ItemNotFoundException e)
    {
      // An empty IN_LOCALE leaves the cache empty, but init still marks the class as initiated.
      Debug.printStack("could not find any locales in IN_LOCALE", e);
    }
    finally
    {
      ConnectionPool.returnConnection(conn);
    }
    Debug.println(Debug.INFO, "URB Cache inited");
  }

  private UpdatableResourceBundle(String localeNm)
  {
    // Reads the static prefixes, so a bundle gets the right sources only after init has set them.
    super(mainTextPrefix, null, editedTextPrefix, localeNm);
  }

  /**
   * Initializes the bundle with missing text tracing, unless it is already initialized.
   *
   * @param traceMissingText
   * @param mainTextNm
   * @param editedTextNm
   * @param reinit           - force the Urb to be rebuilt.
   */
  public static void init(boolean traceMissingText,
                          String mainTextNm,
                          String editedTextNm, boolean reinit)
  {
    // When the class is already initiated and reinit is false, the existing cache is kept;
    // otherwise the cache is fully rebuilt.
    if (isInitiated && !reinit)
    {
      Debug.println(Debug.INFO, "Already initiated!");
      return;
    }
    init(traceMissingText, mainTextNm, editedTextNm);
  }

  /**
   * Initializes the bundle, unless it is already initialized.
   *
   * @param mainTextNm
   * @param editedTextNm
   * @param reinit       - force the Urb to be rebuilt.
   */
  public static void init(String mainTextNm,
                          String editedTextNm, boolean reinit)
  {
    if (isInitiated && !reinit)
    {
      Debug.println(Debug.INFO, "Already initiated!");
      return;
    }
    init(mainTextNm, editedTextNm);
  }

  /**
   * Initializes the bundle and turns on tracing of missing text.
   *
   * @param traceMissingText
   * @param mainTextNm
   * @param editedTextNm
   */
  public static void init(boolean traceMissingText,
                          String mainTextNm,
                          String editedTextNm)
  {
    // For example, mainTextNm "res/text" gives the file "res/text_missingText.txt".
    missingTextFile = mainTextNm + "_" + "missingText.txt";
    UpdatableResourceBundle.traceMissingText = true;
    init(mainTextNm, editedTextNm);
    Debug.println(Debug.INFO, "UpdatatableResourceBundle initiated with tracing missing text");
  }

  /**
   * Initializes the bundle and rebuilds the cache.
   *
   * @param mainTextNm   - pathname to main text
   * @param editedTextNm - pathname to edited text
   */
  public static void init(String mainTextNm,
                          String editedTextNm)
  {
    mainTextPrefix = mainTextNm;
    editedTextPrefix = editedTextNm;
    // A new TreeMap discards every bundle built so far; each is recreated on its next getInstance
    // call.
    urbCache = new TreeMap();

    initCache(urbCache);
    isInitiated = true;
    Debug.println(Debug.INFO, "UpdatatableResourceBundle initiated");
  }

  public static UpdatableResourceBundle getInstance(Locale locale)
  {
    // Locale.toString joins language and country with an underscore, for example Locale.US gives
    // "en_US".
    final String localSn = locale.toString();
    return getInstance(localSn);
  }

  public static UpdatableResourceBundle getInstance(String localeNm)
  {
    if (!isInitiated)
    {
      Debug.println(Debug.ERROR,
              "UpdatableResourceBundle isn't initiated!!!");
      // Returns null rather than throwing, so callers before init must check for null.
      return null;
    }

    String localeSn = resolveLocaleNm(urbCache, localeNm);
    final Object urbObj = urbCache.get(localeSn);
    UpdatableResourceBundle urb = null;
    // TreeMap.get returns null both for a seeded placeholder and for an absent key, so either case
    // builds a new bundle and stores it under the resolved sn.
    if (urbObj == null)
    {
      Debug.println(Debug.INFO,
              new StringBuffer().append("Create Resource Bundle for ")
                      .append(localeSn).toString());
      urb = new UpdatableResourceBundle(localeSn);
      urbCache.put(localeSn, urb);
    }
    else
    {
      urb = (UpdatableResourceBundle) urbObj;
      // A cached bundle is reloaded on every fetch rather than returned as it is.
      urb.reload();
    }
    return urb;
  }

  public String getString(String page, String key)
  {
    if ((page == null) || (key == null))
    {
      return null;
    }

    // For example, if formatUri gives "orders/list" and key is "title", the lookup key is
    // "orders/list title".
    final String keyPrefix = formatUri(page);
    final String mykey = new StringBuffer(keyPrefix).append(" ")
            .append(key).toString();

    final String value = super.getString(mykey);
    // Missing text is recorded only while tracing is on; the method returns null either way.
    if ((value == null) && traceMissingText)
    {
      try
      {
        final String message = MAIN_TEXT_NM + "\t" + mykey;
        File mf = new File(missingTextFile);
        // The whole file is scanned on each miss so that each missing key is written only once;
        // the cost grows with the file.
        if (mf.exists())
        {
          BufferedReader bf = new BufferedReader(
                  new FileReader(missingTextFile));
          String recordStr = bf.readLine();
          while (recordStr != null)
          {
            if (recordStr.equals(message))
            {
              bf.close();
              return null;
            }
            recordStr = bf.readLine();
          }
          bf.close();
        }
        // Opened in append mode, so the new line goes at the end of the existing file.
        FileWriter fw = new FileWriter(missingTextFile, true);
        fw.write(message + "\n");
        fw.close();
      }
      catch (Exception e)
      {
        // Any I/O failure is printed, and the lookup still returns null.
        e.printStackTrace();
		    return null;
      }
    }
    return value;
  }

  public Properties getPageProperties(String page)
  {
    Properties props = new Properties();
    ArrayList keys;
    final String keyPrefix = new StringBuffer().append(formatUri(page)).append(" ").toString();

    try
    {
      // edited &  original properties.
      Properties myTextProps = getTextProps();
      keys = getKeysByPrefix(myTextProps, keyPrefix);
      int cnt = keys.size();

      for (int i = 0; i < cnt; i++)
      {
        String wholekey = (String) keys.get(i);
        // The key is cut after the first space, so "orders/list title" becomes "title"; keys with
        // no space past position 0 are skipped.
        int idx = wholekey.indexOf(" ");
        if (idx > 0)
        {
          String key = wholekey.substring(idx + 1);
          String value = (String) myTextProps.get(wholekey);
          props.put(key, value);
        }
      }
      myTextProps = null;

      // Edited entries are copied after the main ones, so for the same key Properties.put replaces
      // the main value with the edited one.
      Properties myEditedTextProps = getEditedTextProps();
      keys = getKeysByPrefix(myEditedTextProps, keyPrefix);
      cnt = keys.size();
      for (int i = 0; i < cnt; i++)
      {
        String wholekey = (String) keys.get(i);
        int idx = wholekey.indexOf(" ");
        if (idx > 0)
        {
          String key = wholekey.substring(idx + 1);
          String value = (String) myEditedTextProps.get(wholekey);
          props.put(key, value);
        }
      }
      myEditedTextProps = null;

      Debug.println(Debug.INFO, new StringBuffer().append("Got page property for ").append(page)
              .append(". Total key-value pairs=")
              .append(props.size()).toString());
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Any failure returns null rather than a partial set.
      return null;
    }

    return props;
  }

  /**
   * Edits "editedTextProps" file.
   *
   * @param page
   * @param oldValue
   * @param newValue
   * @param globalChange if true, all texts "oldValue" in the bundle should be replaced.
   *                     If false, only the text with the "key" should be replaced.
   * @return the number of updated keys
   */
  public int updateValue(String page, String oldValue, String newValue,
                         boolean globalChange)
  {
    int updateCnt = 0;

    final String keyPrefix = formatUri(page);
    try
    {
      Debug.println(Debug.INFO, new StringBuffer().append("Update Properties ")
              .append(keyPrefix).append(", ")
              .append(oldValue).append(", ").append(newValue).toString());
      ArrayList keys = new ArrayList();
      Properties myProps = null;

      //find keys
      if (globalChange)
      {
        // A global change matches oldValue across every page in both sources; the page prefix is
        // not used.
        myProps = getTextProps();
        keys = resolveKeysByValue(myProps, oldValue);
        myProps = getEditedTextProps();
        keys.addAll(resolveKeysByValue(myProps, oldValue));
      }
      else
      {
        // A single change looks in the edited text first, then the main text, and takes at most
        // one key for this page.
        myProps = getEditedTextProps();
        String key = resolveKey(myProps, keyPrefix, oldValue);
        if (key == null)
        {
          myProps = getTextProps();
          key = resolveKey(myProps, keyPrefix, oldValue);
        }
        if (key != null)
        {
          keys.add(key);
        }
      }

      updateCnt = keys.size();
      if (updateCnt == 0)
      {
        Debug.println(Debug.INFO, new StringBuffer().append("could not find key: ")
                .append(keyPrefix).append(":")
                .append(oldValue).toString());
        return 0;
      }

      // reset edited resource
      Properties myEditedTextProps = getEditedTextProps();
      // Only the edited properties are written and stored; the main text is never changed, and the
      // new values override it.
      for (int i = 0; i < updateCnt; i++)
      {
        myEditedTextProps.put((String) keys.get(i), newValue);
      }

      storeEditedTextProps(myEditedTextProps);
      myEditedTextProps = null;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Exceptions also return 0, so 0 means either no match or a failure.
      return 0;
    }
    return updateCnt;
  }

  /**
   * Update edited text properties, using original text properties
   *
   * @param page
   * @param editedValue
   * @return
   */
  public String revertValue(String page, String editedValue)
  {
    return revertValue(page, editedValue, false);
  }

  public String revertValue(String page, String editedValue,
                            boolean globalChange)
  {
    String key = null;
    String originalValue = null;

    final String keyPrefix = formatUri(page);
    try
    {
      Properties myEditedProps = getEditedTextProps();
      Properties myTextProps = getTextProps();

      // find key
      key = resolveKey(myEditedProps, keyPrefix, editedValue);
      // The key is looked up only in the edited text; text that was never edited returns
      // editedValue unchanged and nothing is stored.
      if (key == null)
      {
        Debug.println(Debug.INFO, new StringBuffer().append("Not in edited resource bundle: ")
                .append(key).toString());
        myEditedProps = null;
        myTextProps = null;

        return editedValue;
      }

      // dertermine if the original value is remained
      originalValue = (String) myTextProps.get(key);
      // Without a main value the edited entry is kept, since removing it would leave no text for
      // the key.
      if (originalValue == null)
      {
        Debug.println(Debug.INFO, new StringBuffer().append("Not in original resource bundle: ")
                .append(key).toString());
        myEditedProps = null;
        myTextProps = null;
        return editedValue;
      }

      // begin
      if (globalChange)
      {
        // A global revert removes each edited key holding editedValue whose main value equals this
        // key's main value. Keys with the same edited text but a different original are kept.
        ArrayList keys = resolveKeysByValue(myEditedProps, editedValue);
        int cnt = keys.size();
        for (int i = 0; i < cnt; i++)
        {
          String tempKey = (String) keys.get(i);
          String tempValue = (String) myTextProps.get(tempKey);

          if (tempValue != null && tempValue.equals(originalValue))
          { //revert - delete from the edited resource properties !!!!
            myEditedProps.remove(tempKey);
          }
        }
      }
      else
      {
        // Removing the edited entry lets the main text for this key show again.
        myEditedProps.remove(key);
      }
      storeEditedTextProps(myEditedProps);

      myTextProps = null;
      myEditedProps = null;
    }
    catch (IOException e)
    {
      Debug.println(Debug.WARNING, new StringBuffer().append("Exception in revertValue(...): ")
              .append(e.getMessage()).toString());
      e.printStackTrace();
    }

    // On IOException the result is null or the original value, depending on where the failure
    // happened.
    return originalValue;
  }

  /**
   * revert all the edited texts matching the provided text.
   *
   * @param editedValue
   * @param originalValue
   * @return
   */
  public String revertAllValues(String editedValue, String originalValue)
  {
    try
    {
      String key = null;
      ArrayList keys = new ArrayList();
      Properties myEditedTextProps = getEditedTextProps();
      // Keys are found by value alone, across all pages.
      keys = resolveKeysByValue(myEditedTextProps, editedValue);

      Properties myTextProps = getTextProps();
      Iterator iterator = keys.iterator();
      while (iterator.hasNext())
      {
        key = (String) iterator.next();
        // Each match overwrites the originalValue parameter, so the method returns the main value
        // of the last matched key, or the passed originalValue when nothing matched.
        originalValue = (String) myTextProps.get(key);
        myEditedTextProps.remove(key);
      }

      // The edited properties are stored even when no key matched.
      storeEditedTextProps(myEditedTextProps);
      myEditedTextProps = null;
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    return originalValue;
  }

  /**
   * Return the original Text Resource for an edited English Value.
   *
   * @param page
   * @param currentTxt revert by this current text
   */
  public String getOriginalText(String page, String currentTxt)
  {
    String key = null;
    String originalValue = null;

    final String keyPrefix = formatUri(page);
    try
    {
      final Properties myEditedProps = getEditedTextProps();
      final Properties myTextProps = getTextProps();

      // find key
      key = resolveKey(myEditedProps, keyPrefix, currentTxt);
      if (key == null)
      {
        Debug.println(Debug.INFO, new StringBuffer().append("Not in edited resource bundle: ")
                .append(key).toString());
        return originalValue;
      }

      // dertermine if the original value is remained
      originalValue = (String) myTextProps.get(key);
      if (originalValue == null)
      {
        Debug.println(Debug.INFO, new StringBuffer().append("Not in original resource bundle: ")
                .append(key).toString());
        return originalValue;
      }
    }
    catch (IOException e)
    {
      Debug.println(Debug.WARNING, new StringBuffer().append("Exception in getOriginalText(...): ")
              .append(e.getMessage()).toString());
      e.printStackTrace();
    }

    return originalValue;
  }
}
