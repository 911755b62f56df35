package com.zalvoto.supplyWeb.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Properties;

public class UpdatableXmlResourceBundleFacade {
    private UpdatableXmlResourceBundle uxrb;

    public UpdatableXmlResourceBundleFacade(UpdatableXmlResourceBundle uxrb) {
        this.uxrb = uxrb;
    }

    /**
     * Retrieve a list of customized Xml entries (xml/xsl) from a custom properties file accoridng to the key provided.
     * If key not found in custom properties file then an empty list is retrieved
     *
     * @param key key under which to retrieve xml.
     * @return list of <code>XmlResourceBundleItem</code> containing the xsl/xml
     * @throws com.zalvoto.supplyWeb.exception.SupplyWebMessageException
     *          if any error occurs while reading properties
     */
    public ArrayList getCustomizedXmlByKey(String key, long customerId, long ezSupplierId) throws SupplyWebMessageException {
        ArrayList xmls = new ArrayList();
        try {
            Properties myProps = this.uxrb.getCustomTextProps();
            boolean isCustomized = true;
            xmls = getXmlsFromPropertiesByKey(xmls, myProps, key, customerId, ezSupplierId, isCustomized);
            // The properties come from the bundle. Only this local reference is cleared; the
            // bundle's object is not affected.
            myProps = null;
        } catch (IOException e) {
            Debug.printStack("IOException", e);
            // An IOException while loading properties is logged and reported as code 9801.
            throw new SupplyWebMessageException(9801);
        }

        return xmls;
    }

    /**
     * Retrieve a list of original Xml entries (xml/xsl) from the original properties file accoridng to the key provided.
     * If key not found in original properties file then an empty list is retrieved
     *
     * @param key key under which to retrieve xml.
     * @return list of <code>XmlResourceBundleItem</code> containing the xsl/xml
     * @throws com.zalvoto.supplyWeb.exception.SupplyWebMessageException
     *          if any error occurs while reading properties
     */

    public ArrayList getOriginalXmlByKey(String key) throws SupplyWebMessageException {

        ArrayList xmls = new ArrayList();
        try {
            Properties myProps = this.uxrb.getTextProps();
            boolean isCustomized = false;
            // Original entries carry no customer or supplier, so -1 disables id filtering.
            long customerId = -1;
            long ezSupplierId = -1;
            xmls = getXmlsFromPropertiesByKey(xmls, myProps, key, customerId, ezSupplierId, isCustomized);
            myProps = null;

        } catch (IOException e) {
            Debug.printStack("IOException", e);
            throw new SupplyWebMessageException(9801);
        }
        return xmls;
    }


    /**
     * Retrieve a list of original Xml entries (xml/xsl) from the original properties file accoridng to filter criteria
     * provided. If filer criteria data not found in original properties file then an empty list is retrieved
     *
     * @param xmlResourceBundleFilterItem filter criteria for retrieving the xsl/xml
     * @return list of <code>XmlResourceBundleItem</code> containing the xsl/xml
     * @throws com.zalvoto.supplyWeb.exception.SupplyWebMessageException
     *          if any error occurs while reading properties
     */
    public ArrayList getOriginalXmlsByFilter(XmlResourceBundleItem xmlResourceBundleFilterItem, boolean withValue) throws SupplyWebMessageException {
        ArrayList xmls = new ArrayList();
        try {
            Properties myProps = this.uxrb.getTextProps();
            // The list is filled in place by the helper.
            getXmlsFromPropertiesByFilter(xmls, myProps, xmlResourceBundleFilterItem, withValue);
            myProps = null;
        } catch (IOException e) {
            Debug.printStack("IOException", e);
            throw new SupplyWebMessageException(9801);
        }
        return xmls;
    }

    /**
     * Retrieve a list of customized Xml entries (xml/xsl) from a custom properties file accoridng to filter criteria
     * provided. If filer criteria data not found in custom properties file then an empty list is retrieved
     *
     * @param xmlResourceBundleFilterItem filter criteria for retrieving the xsl/xml
     * @return list of <code>XmlResourceBundleItem</code> containing the xsl/xml
     * @throws com.zalvoto.supplyWeb.exception.SupplyWebMessageException
     *          if any error occurs while reading properties
     */
    public ArrayList getCustomizedXmlsByFilter(XmlResourceBundleItem xmlResourceBundleFilterItem, boolean withValue) throws SupplyWebMessageException {
        ArrayList xmls = new ArrayList();
        try {
            Properties myProps = this.uxrb.getCustomTextProps();
            getXmlsFromPropertiesByFilter(xmls, myProps, xmlResourceBundleFilterItem, withValue);
            myProps = null;
        } catch (IOException e) {
            Debug.printStack("IOException", e);
            throw new SupplyWebMessageException(9801);
        }
        return xmls;
    }

    /**
     * Reads a stylesheet xsl file into a String, one line per '\n'.
     * Read errors are logged and the content read so far is returned.
     *
     * @param uploadedStylesheet
     * @return String
     */
    public String getUploadedStylesheet(File uploadedStylesheet)
            throws IOException {

        // Line endings are normalized to '\n', and a trailing '\n' is added after the last line.
        // An empty file gives "".
        StringBuffer fileAsString = new StringBuffer();

        try {

            FileInputStream fis = null;
            InputStreamReader isr = null;
            BufferedReader rdr = null;

            fis = new FileInputStream(uploadedStylesheet);
            // The file is decoded as UTF-8 regardless of the platform default.
            isr = new InputStreamReader(fis, "UTF-8");
            rdr = new BufferedReader(isr);

            String line;

            while ((line = rdr.readLine()) != null) {
                fileAsString.append(line);
                fileAsString.append('\n');
            }
            rdr.close();
            isr.close();
            fis.close();

        } catch (java.io.IOException e) {
            Debug.println(Debug.ERROR, "error file = " + uploadedStylesheet.toString());

        } catch (IllegalArgumentException e) {
            Debug.println(Debug.ERROR, "error file = " + uploadedStylesheet.toString());

        }
        return (fileAsString.toString());
    }


    /**
     * Adds barcode's corresponding xml entries based on the given input to a custom properties file.
     *
     * @param customName  the barcode new xsl name
     * @param customerId  the customer which applies the name for
     * @param isBcDetail  the boolean value indicating whether the xml entry is used
     * @param isBcMaster  the boolean value indicating whether the xml entry is used
     * @param isBcMixed   the boolean value indicating whether the xml entry is used
     * @param isBcKanban  the boolean value indicating whether the xml entry is used
     * @param isBcContSpec the boolean value indicating whether the xml entry is used
     *
     * @throws com.zalvoto.supplyWeb.exception.SupplyWebMessageException
     *          if any error occurs when writting to the custom properties file
     */
    public void addCustomBarcodeXmlEntries(String customName, long customerId, Boolean isBcDetail, Boolean isBcMaster, Boolean isBcMixed,
                                           Boolean isBcKanban, Boolean isBcContSpec) throws SupplyWebMessageException {
        XmlResourceBundleItem item;
        // For example, the name "label" gives the stylesheet name "label.xsl" in the generated
        // barcode xml.
        String newStylesheetName = customName + ".xsl";

        UpdatableXmlBarcodeItem bcItem = new UpdatableXmlBarcodeItem();
        bcItem.setSourceStylesheetName(newStylesheetName);
        bcItem.setDescription(newStylesheetName);

        // A null flag is treated as false. Each selected kind gets its own key,
        // "barcode.xml.<kind>.<name>", all sharing the same generated xml.
        if ((isBcDetail != null) && (isBcDetail.booleanValue())) {
            item = new XmlResourceBundleItem("barcode.xml.detail." + customName, "barcode", customName, 1,
                    bcItem.getXML(), true, false, customerId, -1);
            uxrb.addCustomXml(item, true);
        }

        if ((isBcMaster != null) && (isBcMaster.booleanValue())) {
            item = new XmlResourceBundleItem("barcode.xml.master." + customName, "barcode", customName, 1,
                    bcItem.getXML(), true, false, customerId, -1);
            uxrb.addCustomXml(item, true);
        }

        if ((isBcMixed != null) && (isBcMixed.booleanValue())) {
            item = new XmlResourceBundleItem("barcode.xml.mixed." + customName, "barcode", customName, 1,
                    bcItem.getXML(), true, false, customerId, -1);
            uxrb.addCustomXml(item, true);
        }

        if ((isBcKanban != null) && (isBcKanban.booleanValue())) {
            item = new XmlResourceBundleItem("barcode.xml.kanban." + customName, "barcode", customName, 1,
                    bcItem.getXML(), true, false, customerId, -1);
            uxrb.addCustomXml(item, true);
        }
        if ((isBcContSpec != null) && (isBcContSpec.booleanValue())) {
            item = new XmlResourceBundleItem("barcode.xml.specific." + customName, "barcode", customName, 1,
                    bcItem.getXML(), true, false, customerId, -1);
            uxrb.addCustomXml(item, true);
        }

    }


    /**
     * Adds barcode's corresponding xml entries based on the given input to the original properties file.

     * @param origName    the barcode new xsl name
     * @param isBcDetail  the boolean value indicating whether the xml entry is used
     * @param isBcMaster  the boolean value indicating whether the xml entry is used
     * @param isBcMixed   the boolean value indicating whether the xml entry is used
     * @param isBcKanban  the boolean value indicating whether the xml entry is used
     * @param isBcContSpec the boolean value indicating whether the xml entry is used
     */
    public void addOriginalBarcodeXmlEntries(String origName, Boolean isBcDetail, Boolean isBcMaster,
                                             Boolean isBcMixed, Boolean isBcKanban, Boolean isBcContSpec)
            throws SupplyWebMessageException {

        XmlResourceBundleItem item;
        String newStylesheetName = origName + ".xsl";

        UpdatableXmlBarcodeItem bcItem = new UpdatableXmlBarcodeItem();
        bcItem.setSourceStylesheetName(newStylesheetName);
        bcItem.setDescription(newStylesheetName);

        // Entries written here are not customized and carry -1 for both ids.
        if ((isBcDetail != null) && (isBcDetail.booleanValue())) {
            item = new XmlResourceBundleItem("barcode.xml.detail." + origName, "barcode", origName, 1,
                    bcItem.getXML(), false, false, -1, -1);
            addOriginalXml(item);
        }

        if ((isBcMaster != null) && (isBcMaster.booleanValue())) {
            item = new XmlResourceBundleItem("barcode.xml.master." + origName, "barcode", origName, 1,
                    bcItem.getXML(), false, false, -1, -1);
            addOriginalXml(item);
        }

        if ((isBcMixed != null) && (isBcMixed.booleanValue())) {
            item = new XmlResourceBundleItem("barcode.xml.mixed." + origName, "barcode", origName, 1,
                    bcItem.getXML(), false, false, -1, -1);
            addOriginalXml(item);
        }

        if ((isBcKanban != null) && (isBcKanban.booleanValue())) {
            item = new XmlResourceBundleItem("barcode.xml.kanban." + origName, "barcode", origName, 1,
                    bcItem.getXML(), false, false, -1, -1);
            addOriginalXml(item);
        }
        if ((isBcContSpec != null) && (isBcContSpec.booleanValue())) {
            item = new XmlResourceBundleItem("barcode.xml.specific." + origName, "barcode", origName, 1,
                    bcItem.getXML(), false, false, -1, -1);
            addOriginalXml(item);
        }

    }


    /**
     * Inserts a xsl/xml entry to the custom properties file
     *
     * @param type         the xsl/xml type
     * @param customName   the xml name
     * @param category     xml category
     * @param customerId   customer id or -1 if not needed
     * @param ezSupplierId ezSupplier id or -1 if not needed
     * @throws com.zalvoto.supplyWeb.exception.SupplyWebMessageException
     *          if any error occurs when writing to the custom properties file
     */
    public void addCustomXml(String type, String customName, String category, long customerId, long ezSupplierId, String stylesheetContents)
            throws SupplyWebMessageException {
        String typeStr = null;
        int typeInt = 0;

        // Only a type of "1" means xml. Any other value, including "2" or an unknown string, is
        // treated as xsl (type 2). The type must not be null, because trim is called on it.
        if (type.trim().equals("1")) {
            typeStr = "xml";
            typeInt = 1;
        } else {
            typeStr = "xsl";
            typeInt = 2;
        }

        // For example, category "barcode", type "2" and name "foo" give the key "barcode.xsl.foo".
        String potentialNewKey = category + "." + typeStr + "." + customName;

        // A non-empty result means the key already exists, and the method fails with code 9800
        // before anything is written.
        String existingLookupKey = potentialNewKey;
        if (customerId != -1) {
            existingLookupKey = potentialNewKey + ".c" + customerId;
        } else if (ezSupplierId != -1) {
            existingLookupKey = potentialNewKey + ".s" + ezSupplierId;
        }
        ArrayList posibleAlreadyExistingKeyList = getCustomizedXmlByKey(existingLookupKey, customerId, ezSupplierId);

        if ((posibleAlreadyExistingKeyList != null) && (posibleAlreadyExistingKeyList.size() > 0)) {
            throw new SupplyWebMessageException(9800);
        }

        XmlResourceBundleItem item = new XmlResourceBundleItem(potentialNewKey, category, customName, typeInt, stylesheetContents, true, false, customerId, ezSupplierId);
        uxrb.addCustomXml(item, false);
    }


    /**
     * Inserts a xsl/xml entry to the original properties file
     *
     * @param type         the xsl/xml type
     * @param xmlName      the xml name
     * @param category     xml category
     * @throws com.zalvoto.supplyWeb.exception.SupplyWebMessageException
     *          if the entry already exists or the contents are empty
     */
    public void addOriginalXml(String type, String xmlName, String category, String stylesheetContents)
            throws SupplyWebMessageException {

        String typeStr = null;
        int typeInt = 0;

        if (type.trim().equals("1")) {
            typeStr = "xml";
            typeInt = 1;
        } else {
            typeStr = "xsl";
            typeInt = 2;
        }

        String potentialNewKey = category + "." + typeStr + "." + xmlName;

        // A duplicate key is rejected with 9800 before the contents are checked.
        ArrayList posibleAlreadyExistingKeyList = getOriginalXmlByKey(potentialNewKey);

        if ((posibleAlreadyExistingKeyList != null) && (posibleAlreadyExistingKeyList.size() > 0)) {
            throw new SupplyWebMessageException(9800);
        }

        XmlResourceBundleItem item = new XmlResourceBundleItem(potentialNewKey, category, xmlName, typeInt, stylesheetContents, false, false, -1, -1);

        // Null or blank contents are also rejected with 9800, so nothing is written for an empty
        // upload.
        if ((stylesheetContents == null) || (stylesheetContents.trim().equals(""))) {
            throw new SupplyWebMessageException(9800);
        } else {
            addOriginalXml(item);
        }

    }

    /**
     * Rewrites the barcode's xml entries in a custom properties file for the new barcode xsl name
     *
     * @param customName   the barcode new xsl name
     * @param customerId   the customer which applies the name for
     * @param isBcDetail   the boolean value indicating whether the xml entry is used
     * @param isBcMaster   the boolean value indicating whether the xml entry is used
     * @param isBcMixed    the boolean value indicating whether the xml entry is used
     * @param isBcKanban   the boolean value indicating whether the xml entry is used
     * @param isBcContSpec the boolean value indicating whether the xml entry is used
     * @throws com.zalvoto.supplyWeb.exception.SupplyWebMessageException
     *          if any error occurs when updating the custom properties file
     */
    public void updateCustomBarcodeXmlEntries(String customName, long customerId, Boolean isBcDetail,
                                              Boolean isBcMaster, Boolean isBcMixed, Boolean isBcKanban,
                                              Boolean isBcContSpec) throws SupplyWebMessageException {

        // Delete runs before add, so barcode kinds whose flag is now false or null are removed and
        // only the selected kinds are written back.
        deleteCustomBarcodeXmlEntries(customName, customerId);
        addCustomBarcodeXmlEntries(customName, customerId, isBcDetail, isBcMaster, isBcMixed, isBcKanban, isBcContSpec);

    }

    /**
     * Rewrites the barcode's xml entries in the original properties file for the new barcode xsl name
     *
     * @param origName   the barcode new xsl name
     * @param isBcDetail   the boolean value indicating whether the xml entry is used
     * @param isBcMaster   the boolean value indicating whether the xml entry is used
     * @param isBcMixed    the boolean value indicating whether the xml entry is used
     * @param isBcKanban   the boolean value indicating whether the xml entry is used
     * @param isBcContSpec the boolean value indicating whether the xml entry is used
     */
    public void updateOriginalBarcodeXmlEntries(String origName, Boolean isBcDetail, Boolean isBcMaster,
                                                Boolean isBcMixed, Boolean isBcKanban, Boolean isBcContSpec)
            throws SupplyWebMessageException {

        // As with the custom variant, clearing first means deselected kinds disappear from the
        // original file.
        deleteOriginalBarcodeXmlEntries(origName);
        addOriginalBarcodeXmlEntries(origName, isBcDetail, isBcMaster, isBcMixed, isBcKanban, isBcContSpec);

    }


    /**
     * Deletes all xml entries corresponding to a list of barcode stylesheet resource bundle keys.
     *
     * @param name the barcode xsl name
     */
    public void deleteBarcodeXmlEntries(String name) throws SupplyWebMessageException {
        // Each key is removed from the custom file if present there, otherwise from the original
        // file; see deleteXml.
        deleteXml("barcode.xml.detail." + name);
        deleteXml("barcode.xml.master." + name);
        deleteXml("barcode.xml.mixed." + name);
        deleteXml("barcode.xml.kanban." + name);
        deleteXml("barcode.xml.specific." + name);
    }

    /**
     * Deletes all xml entries corresponding to a list of barcode stylesheet resource bundle keys
     * applied for a given customer.
     *
     * @param customName the custom barcode xsl name
     * @param customerId the customer which applies the name for
     */
    public void deleteCustomBarcodeXmlEntries(String customName, long customerId) throws SupplyWebMessageException {
        // Custom barcode keys carry the ".c<customerId>" suffix, for example
        // "barcode.xml.detail.label.c42".
        deleteCustomXml("barcode.xml.detail." + customName + ".c" + customerId);
        deleteCustomXml("barcode.xml.master." + customName + ".c" + customerId);
        deleteCustomXml("barcode.xml.mixed." + customName + ".c" + customerId);
        deleteCustomXml("barcode.xml.kanban." + customName + ".c" + customerId);
        deleteCustomXml("barcode.xml.specific." + customName + ".c" + customerId);
    }

    /**
     * Deletes all xml entries corresponding to a list of barcode stylesheet resource bundle keys
     * in the original properties file.
     *
     * @param origName the barcode xsl name
     */
    public void deleteOriginalBarcodeXmlEntries(String origName) throws SupplyWebMessageException {
        // Only the original file is touched. Keys that are absent are skipped without writing.
        deleteOriginalXml("barcode.xml.detail." + origName);
        deleteOriginalXml("barcode.xml.master." + origName);
        deleteOriginalXml("barcode.xml.mixed." + origName);
        deleteOriginalXml("barcode.xml.kanban." + origName);
        deleteOriginalXml("barcode.xml.specific." + origName);
    }


    /**
     * Update a xsl/xml entry found in the custom properties file
     *
     * @param type                       the xsl/xml type
     * @param customName                 the name to be used for xsl file name
     * @param category                   xsl/xml category
     * @param customerId                 customer id or -1 if not needed
     * @param ezSupplierId               ezSupplier id or -1 if not needed
     * @param uploadedStylesheetContents the String content of a xsl/xml file
     * @param sheetName                  the xsl/xml file original name (to be replaced)
     * @throws com.zalvoto.supplyWeb.exception.SupplyWebMessageException
     *          if the entry is not found or any error occurs when updating the custom properties files
     */
    public void updateCustomXml(String type, String customName, String category,
                                long customerId, long ezSupplierId, String uploadedStylesheetContents, String sheetName)
            throws SupplyWebMessageException {

        String typeStr = null;
        int typeInt = 0;

        if (type.trim().equals("1")) {
            typeStr = "xml";
            typeInt = 1;
        } else {
            typeStr = "xsl";
            typeInt = 2;
        }

        String existingKey = category + "." + typeStr + "." + sheetName;
        String renamedKey = category + "." + typeStr + "." + customName;

        ArrayList itemList = null;

        // The existing entry is looked up under its suffixed key, with the customer id taking
        // precedence over the supplier id. If both ids are -1, itemList stays null and the method
        // throws.
        if (customerId != -1) {
            itemList = getCustomizedXmlByKey(existingKey + ".c" + customerId, customerId, ezSupplierId);
        } else if (ezSupplierId != -1) {
            itemList = getCustomizedXmlByKey(existingKey + ".s" + ezSupplierId, customerId, ezSupplierId);
        }

        if ((itemList != null) && (itemList.size() > 0)) {
            XmlResourceBundleItem copyItem = (XmlResourceBundleItem) ArrayUtil.getFirstElement(itemList);

            // The old contents are read before the delete below, so a rename without a new upload
            // keeps the current stylesheet.
            String stylesheetContents = null;

            if (uploadedStylesheetContents != null) {
                stylesheetContents = uploadedStylesheetContents;
            } else {
                stylesheetContents = copyItem.getValue();
            }

            // The delete must use the same suffix choice as the lookup above, or the old key would
            // survive next to the renamed one.
            if (customerId != -1) {
                deleteCustomXml(existingKey + ".c" + customerId);
            } else if (ezSupplierId != -1) {
                deleteCustomXml(existingKey + ".s" + ezSupplierId);
            }

            // The new key is built without a suffix; addCustomXml on the bundle is passed this
            // item along with the ids.
            XmlResourceBundleItem item = new XmlResourceBundleItem(renamedKey, category, customName, typeInt,
                    stylesheetContents, true, false, customerId, ezSupplierId);

            //add updated xml
            uxrb.addCustomXml(item, true);
        } else {
            throw new SupplyWebMessageException(0);
        }
    }


    /**
     * Adds a xsl/xml entry to  the original properties file
     *
     * @param xml The XmlResourceBundleItem to be added to the properties file
     */
    public void addOriginalXml(XmlResourceBundleItem xml) throws SupplyWebMessageException {

        // The key is passed through formatUri before storing, so the stored key may differ from
        // getResourceBundleKey().
        String key = uxrb.formatUri(xml.getResourceBundleKey());
        String value = xml.getValue();

        // Any failure is logged and reported with code 9801.
        try {
            Properties myOriginalProps = this.uxrb.getTextProps();
            myOriginalProps.put(key, value);
            this.uxrb.storeOriginalTextProps(myOriginalProps);
            myOriginalProps = null;
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail cleanup Original: " + e.getMessage());
            e.printStackTrace();
            throw new SupplyWebMessageException(9801);
        }

    }


    /**
     * Update a xsl/xml entry found in the original properties file
     *
     * @param type                       the xsl/xml type
     * @param origName                   new file name
     * @param category                   xsl/xml category
     * @param uploadedStylesheetContents the String content of a xsl/xml file
     * @param sheetName                  the xsl/xml file original name
     * @throws com.zalvoto.supplyWeb.exception.SupplyWebMessageException
     *          if the entry is not found or any error occurs when reading the original properties files
     */
    public void updateOriginalXml(String type, String origName, String category, String uploadedStylesheetContents,
                                  String sheetName)
            throws SupplyWebMessageException {

        String typeStr = null;
        int typeInt = 0;

        if (type.trim().equals("1")) {
            typeStr = "xml";
            typeInt = 1;
        } else {
            typeStr = "xsl";
            typeInt = 2;
        }

        String existingKey = category + "." + typeStr + "." + sheetName;
        String renamedKey = category + "." + typeStr + "." + origName;

        ArrayList itemList = null;

        // Original keys carry no id suffix, so the plain key is matched directly.
        itemList = getOriginalXmlByKey(existingKey);

        if ((itemList != null) && (itemList.size() > 0)) {
            XmlResourceBundleItem copyItem = (XmlResourceBundleItem) ArrayUtil.getFirstElement(itemList);

            String stylesheetContents = null;

            if (uploadedStylesheetContents != null) {
                stylesheetContents = uploadedStylesheetContents;
            } else {
                stylesheetContents = copyItem.getValue();
            }

            // The old contents were copied first, so deleting before adding lets the new entry
            // reuse them when nothing was uploaded. If the name is unchanged, the same key is
            // removed and then written again.
            deleteOriginalXml(existingKey);

            XmlResourceBundleItem item = new XmlResourceBundleItem(renamedKey, category, origName, typeInt, stylesheetContents, false, false, -1, -1);

            addOriginalXml(item);
        } else {
            // A missing original entry is reported with code 9812.
            throw new SupplyWebMessageException(9812);

        }

    }

    /**
     * Attempts to delete a xsl/xml key entry from the custom properties, or else from the original
     * properties, and store the cleaned object.
     *
     * @param key the resource bundle key to be removed
     * @return false if an error occurred, true otherwise
     */
    public boolean deleteXml(String key) {

        Properties myProps = null;

        try {
            myProps = this.uxrb.getCustomTextProps();

            Debug.println(Debug.WARNING, "Trying to delete XML from custom.");

            // The custom file is checked first. A key found there is removed only from it, and the
            // original file is left untouched even if it holds the same key.
            if (myProps.containsKey(key)) {
                myProps.remove(key);
                this.uxrb.storeCustomTextProps(myProps);

            } else {
                myProps = null;
                myProps = this.uxrb.getTextProps();

                if (myProps.containsKey(key)) {
                    myProps.remove(key);
                    this.uxrb.storeOriginalTextProps(myProps);
                }

            }

        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail to delete xml: " + e.getMessage());
            e.printStackTrace();
            // False is returned only when reading or storing throws. An absent key still returns
            // true.
            return false;
        }


        myProps = null;

        return true;
    }


    /**
     * Attempts to delete a xsl/xml key entry from the custom properties object and store cleaned object.
     *
     * @param key the resource bundle key to be removed
     * @return false if an error occurred, true otherwise
     */
    public boolean deleteCustomXml(String key) {

        try {
            Properties myProps = this.uxrb.getCustomTextProps();

            // The custom file is stored even when the key was absent.
            myProps.remove(key);
            this.uxrb.storeCustomTextProps(myProps);

            myProps = null;

        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail to delete xml: " + e.getMessage());
            e.printStackTrace();
            return false;
        }

        return true;
    }


    /**
     * Attempts to delete a xsl/xml key entry from the original properties object and store cleaned object.
     *
     * @param key the resource bundle key to be removed
     * @return false if an error occurred, true otherwise
     */
    public boolean deleteOriginalXml(String key) {

        Properties myProps = null;

        try {
            myProps = this.uxrb.getTextProps();

            // The file is stored only when the key was present.
            if (myProps.containsKey(key)) {
                myProps.remove(key);
                this.uxrb.storeOriginalTextProps(myProps);

            }

        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Fail to delete xml: " + e.getMessage());
            e.printStackTrace();
            return false;
        }


        myProps = null;

        return true;
    }


    /**
     * Private method that looks for xsl/xml entries in a properties object
     * according to the filter received
     *
     * @param xmls                        array list to add entries to
     * @param props                       properties file in which to look for item
     * @param xmlResourceBundleFilterItem the <code>XmlResourceBundleItem</code> filter used for the search
     * @param withValue                   boolean to indicate whether the xml contents are needed
     */
    private void getXmlsFromPropertiesByFilter(ArrayList xmls, Properties props, XmlResourceBundleItem xmlResourceBundleFilterItem, boolean withValue) {

        long customerId = xmlResourceBundleFilterItem.getCustomerId();
        long ezSupplierId = xmlResourceBundleFilterItem.getSupplierId();
        String category = xmlResourceBundleFilterItem.getCategory();
        int myType = xmlResourceBundleFilterItem.getType();
        boolean isCustomized = xmlResourceBundleFilterItem.isCustomized();

        Debug.println(Debug.INFO, "Searching for Xsl/Xml with category=" + category + ", customerId=" + customerId + ", customized=" + isCustomized + ", return stylesheet data=" + withValue);

        Enumeration keyEnum = props.keys();

        while (keyEnum.hasMoreElements()) {
            // Keys are read as "<category>.<type>.<name>" with an optional ".c<id>" or ".s<id>"
            // suffix. For example, the key "barcode.xml.detail.foo.c42" gives type 1, customer 42,
            // name "foo" and category "barcode".
            String resourceBundleKey = (String) keyEnum.nextElement();

            String value = null;

            // When withValue is false, items carry a null value, so only keys and metadata are
            // returned.
            if (withValue) {
                value = (String) props.get(resourceBundleKey);
            }

            StringBuffer keyBuff = new StringBuffer(resourceBundleKey);

            int type = 1;

            // The type is 2 (xsl) only when ".xsl." occurs after the first character. Every other
            // key, including one with no type segment, counts as 1 (xml), so keys must follow the
            // naming pattern for the type filter to work.
            if (keyBuff.indexOf(".xsl.") > 0) {
                type = 2;
            }

            //type mismatch with provided
            if (type != myType) {
                continue;
            }

            long myCustomerId = -1;
            long mySupplierId = -1;

            long myCustomerOrSupplierId = -1;

            boolean myIsCustomized = false;

            boolean isCustomerCustom = false;
            boolean isSupplierCustom = false;

            if (isCustomized) {
                myIsCustomized = true;

                // custom keys end with ".c<customerId>" or ".s<supplierId>"
                int idx = keyBuff.lastIndexOf(".");

                if ((idx + 1) < keyBuff.length()) {

                    if (keyBuff.charAt(idx + 1) == 'c') {
                        isCustomerCustom = true;
                    }
                    if (keyBuff.charAt(idx + 1) == 's') {
                        isSupplierCustom = true;
                    }
                }

                // This throws NumberFormatException if the last segment after its first character
                // is not a number, for example a custom key with no ".c<id>" suffix. The exception
                // is unchecked and passes out to the caller.
                myCustomerOrSupplierId = Long.parseLong(keyBuff.substring(idx + 2));

                //check for natural filtering
                if (customerId != -1) {
                    if (isCustomerCustom && (customerId == myCustomerOrSupplierId)) {
                        myCustomerId = myCustomerOrSupplierId;
                    } else {
                        continue;
                    }

                } else if (ezSupplierId != -1) {

                    if (isSupplierCustom && (ezSupplierId == myCustomerOrSupplierId)) {
                        mySupplierId = myCustomerOrSupplierId;
                    } else {
                        continue;
                    }
                }

                // customerId = -1 and supplierId = -1 ->> we load all
                if ((customerId == -1) && (ezSupplierId == -1)) {
                    if (isCustomerCustom) {
                        myCustomerId = myCustomerOrSupplierId;
                    } else if (isSupplierCustom) {
                        mySupplierId = myCustomerOrSupplierId;
                    }
                }

                // The suffix is stripped so the name and category below are parsed the same way as
                // for keys that are not customized. "barcode.xml.detail.foo.c42" becomes
                // "barcode.xml.detail.foo".
                keyBuff = keyBuff.delete(idx, keyBuff.length());

            }

            int idx = keyBuff.lastIndexOf(".");
            // The name is the text after the last dot and the category is the text before the
            // first dot. Names therefore cannot contain dots without being cut short.
            String name = keyBuff.substring(idx + 1);

            idx = keyBuff.indexOf(".");
            String myCategory = keyBuff.substring(0, idx);

            // A null category in the filter matches every category.
            if ((category != null) && (!category.equals(myCategory))) {
                continue;
            }

            Debug.println(Debug.INFO, "Found a match resourceBundleKey=" + resourceBundleKey + ", category=" + myCategory + ", name=" + name + ", type=" + type + ", custom=" + isCustomized + ", customerId=" + myCustomerId + ", supplierId=" + mySupplierId);

            // The edited flag is copied from the filter item rather than read from the properties.
            XmlResourceBundleItem xml = new XmlResourceBundleItem(resourceBundleKey, myCategory, name, type, value, myIsCustomized, xmlResourceBundleFilterItem.isEdited(), myCustomerId, mySupplierId);

            xmls.add(xml);
        }
    }


    /**
     * Private method that looks for a xsl/xml entry in a properties object
     * according to the search criteria sent
     *
     * @param xmls       the <code>ArrayList</code> to add entries to
     * @param props      the property list in which to look for item
     * @param key        the key to look for
     * @param customerId needed to filter customized xml's and search for customizaed possibilities
     * @return an array list of retrieved entries
     */
    private ArrayList getXmlsFromPropertiesByKey(ArrayList xmls, Properties props, String key, long customerId, long ezSupplierId, boolean isCustomized) {

        Debug.println(Debug.INFO, "Trying to retrieve 1 Xsl/Xml with key=" + key + ", customerId=" + customerId + ", ezSupplierId=" + ezSupplierId + ", customized=" + isCustomized);

        Enumeration keyEnum = props.keys();

        while (keyEnum.hasMoreElements()) {

            String resourceBundleKey = (String) keyEnum.nextElement();

            // Only an exact key match is accepted. For custom entries the caller must pass the
            // full key including the ".c<id>" or ".s<id>" suffix, as updateCustomXml does.
            if (!(key.equals(resourceBundleKey))) {
                continue;
            }

            String value = (String) props.get(resourceBundleKey);

            StringBuffer keyBuff = new StringBuffer(resourceBundleKey);

            int type = 1;

            if (keyBuff.indexOf(".xsl.") > 0) {
                type = 2;
            }

            long myCustomerId = -1;
            long mySupplierId = -1;

            long myCustomerOrSupplierId = -1;

            boolean myIsCustomized = false;

            boolean isCustomerCustom = false;
            boolean isSupplierCustom = false;

            // Original lookups pass false here, so no suffix is parsed and the ids stay at -1.
            if (isCustomized) {
                myIsCustomized = true;

                // custom keys end with ".c<customerId>" or ".s<supplierId>"
                int idx = keyBuff.lastIndexOf(".");

                if ((idx + 1) < keyBuff.length()) {

                    if (keyBuff.charAt(idx + 1) == 'c') {
                        isCustomerCustom = true;
                    }

                    if (keyBuff.charAt(idx + 1) == 's') {
                        isSupplierCustom = true;
                    }
                }

                // As in the filter search, a custom key whose last segment is not
                // "<letter><digits>" makes parseLong throw an unchecked exception.
                myCustomerOrSupplierId = Long.parseLong(keyBuff.substring(idx + 2));

                //check for natural filtering
                if (customerId != -1) {
                    if (isCustomerCustom && (customerId == myCustomerOrSupplierId)) {
                        myCustomerId = myCustomerOrSupplierId;
                    } else {
                        continue;
                    }

                } else if (ezSupplierId != -1) {

                    if (isSupplierCustom && (ezSupplierId == myCustomerOrSupplierId)) {
                        mySupplierId = myCustomerOrSupplierId;
                    } else {
                        continue;
                    }
                }

                keyBuff = keyBuff.delete(idx, keyBuff.length());

            }

            int idx = keyBuff.lastIndexOf(".");
            String name = keyBuff.substring(idx + 1);

            idx = keyBuff.indexOf(".");
            String myCategory = keyBuff.substring(0, idx);

            Debug.println(Debug.INFO, "Found a match resourceBundleKey=" + resourceBundleKey + ", category=" + myCategory + ", name=" + name + ", type=" + type);

            XmlResourceBundleItem xml = new XmlResourceBundleItem(resourceBundleKey, myCategory, name, type, value, myIsCustomized, false, myCustomerId, mySupplierId);

            xmls.add(xml);

        }

        return xmls;
    }


    public Collection sortByStylesheetName(Collection itemList) {


        // The list is sorted in place and returned. The collection must be an ArrayList, or the
        // cast throws ClassCastException.
        Collections.sort((ArrayList) itemList, new Comparator() {
            public int compare(Object o1, Object o2) {
                XmlResourceBundleItem xmlItem1 = (XmlResourceBundleItem) o1;
                XmlResourceBundleItem xmlItem2 = (XmlResourceBundleItem) o2;

                // The comparison ignores case, so "Abc" and "abc" compare as equal and keep their
                // relative order.
                return (xmlItem1.getName().compareToIgnoreCase(xmlItem2.getName()));

            }
        });

        return itemList;
    }
}
