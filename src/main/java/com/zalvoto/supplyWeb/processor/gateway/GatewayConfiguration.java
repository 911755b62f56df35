/*
 * Loads gateway settings from an XML file under a server root into a shared key-value table, and
 * answers typed lookups against that table. It also holds process-state, document-type and
 * file-format beans read once from the database. init must run first: it sets the root and the
 * file path, fills the bean maps through one pooled connection, and then parses the file. The SAX
 * callbacks turn each element's text plus an attribute name into a key of the form text-attribute.
 * Most public getters call load first, which reparses only when the file's modification time has
 * changed, and then read one composed key.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwDocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Extends the SAX HandlerBase so that the instance itself is the handler passed to the parser in
 * load; startElement, characters and endElement are the overridden callbacks.
 */
public class GatewayConfiguration extends HandlerBase
{
    /**
     * Created on the first getInstance call; the constructor is private, so getInstance is the
     * only way to obtain an instance.
     */
    private static GatewayConfiguration _instance = null;
    /**
     * Source name passed to AuditLogger when a database code table has no rows to load.
     */
    public static final String MODULE_NAME = "GatewayConfiguration";

    // static string to the full path and name of the config file for this class
    private static String configFileName = null;

    // save the time of the last write of the file being processed by this class
    private static long lastWrite = 0;

    /**
     * Static and shared by every reader: parsed values keyed by element text, a hyphen and the
     * attribute name, plus reverse entries from extension values to element text. Entries are only
     * ever put, so a reparse overwrites changed keys but keeps keys that were removed from the
     * file.
     */
    private static Hashtable gwParms = new Hashtable();

	/**
	 * Code-to-bean and primary-key-to-bean lookups for the three database code tables, filled once
	 * by loadGatewayCodes during init; load never touches them, so a file reload leaves them
	 * unchanged.
	 */
	private HashMap processStatesByCd = new HashMap();
	private HashMap processStatesById = new HashMap();
	private HashMap documentTypesByCd = new HashMap();
	private HashMap documentTypesById = new HashMap();
	private HashMap fileFormatsByCd = new HashMap();
	private HashMap fileFormatsById = new HashMap();
		
    // Load number of attributes
    private int numAttr;
    /**
     * Scratch state shared between the SAX callbacks: startElement copies the current element's
     * attribute names and values here and endElement turns them into keys; with ten slots, an
     * element may carry at most ten attributes.
     */
    private String[] aName = new String[10];
    private Object[] value = new Object[10];
    /**
     * Holds the character data of the current element; startElement clears it, and a parser may
     * deliver one element's text over several characters calls, which all append here.
     */
    private StringBuffer content = new StringBuffer();

    /**
     * Prefix joined by plain concatenation to configured relative paths, with no separator
     * inserted; set by init.
     */
    private String serverRootDirectory;

    private GatewayConfiguration()
    {
    }

    /**
     * Lazily creates the single instance; callers must still run init before any getter, because
     * load builds a File from configFileName, which only init sets.
     */
    public static GatewayConfiguration getInstance()
    {
        if (_instance == null)
        {
            _instance = new GatewayConfiguration();
        }
        return _instance;
    }

    /*****************************************************************
    *
    *   initialize members with the given properties
    *
    *
    ******************************************************************/
    protected void init(Properties props)
      throws Exception
    {
        // Both the config file location and every path returned by getPath are built on this
        // value.
        serverRootDirectory = props.getProperty("serverRootDirectory");
        // The file name property is appended directly to the root, so a root of /srv/app/ and a
        // value of conf/gateway.xml give /srv/app/conf/gateway.xml.
        configFileName = new StringBuffer().append(serverRootDirectory).append(props.getProperty("gatewayConfigFile")).toString();

        // Database codes are loaded before the first parse. Because lastWrite starts at 0, the
        // following load parses the file on its first call, unless the file is absent;
        // File.lastModified then also returns 0 and nothing is parsed.
        loadGatewayCodes();

                //parse the data into a hash table
        load();
    }

    /*****************************************************************
    *
    *   check the config file's update time and see if it needs to be
    *   reloaded
    *
    *
    ******************************************************************/
    protected void load()
      throws Exception
    {
          SAXParser parser;
        File cfgFile = new File(configFileName);

        // The file is reparsed only when its modification time differs from the recorded one, so
        // repeated getter calls on an unchanged file cost one timestamp check each.
        if (cfgFile.lastModified() == lastWrite)
        {
            return;
        }

        // The time is recorded before parsing, so a parse that fails is not retried on later calls
        // until the file's timestamp changes again.
        lastWrite = cfgFile.lastModified();

          SAXParserFactory factory = SAXParserFactory.newInstance();

          try
          {
                // Any failure to build a parser is printed and rethrown as a SAXException, without
                // the original exception attached.
                parser = factory.newSAXParser();
        }
        catch (Throwable t)
        {
                t.printStackTrace();
            throw new SAXException("cannot load the SAX parser");
        }

        // Passes this object as the handler, so the callbacks below write straight into gwParms;
        // entries stored before a parse error stay in the table.
        try
        {
            // tell the parser to use our handlers
            parser.parse( cfgFile, this );
        }
        catch (SAXParseException spe)
        {
            // Each failure is logged and rethrown; init lets it propagate, while the getters catch
            // it and carry on with the values already held.
            Debug.println(Debug.ERROR, "SaxParseException");
            Debug.println(Debug.ERROR, spe.getMessage());
            throw spe;
        }
        catch (IOException  ioe)
        {
            Debug.println(Debug.ERROR, "Cannot open config file - " + cfgFile );
            Debug.println(Debug.ERROR, ioe.getMessage());
            throw ioe;
        }
        catch (Exception e)
        {
            Debug.println(Debug.ERROR, "Exception - " + e.getClass().getName());
            Debug.println(Debug.ERROR, e.getMessage());
            Debug.println(Debug.ERROR, e.getLocalizedMessage() );
            throw e;
        }
        return;
    }

    /**
     * Starts a new element: clears its text buffer, creates the folder for a Directory element,
     * then captures the attributes for endElement.
     */
    public void startElement(String name, AttributeList attrs)
      throws SAXException
    {
        if (attrs == null)
        {
          return;
        }

        // Clearing here discards a parent's text once a child starts, and the child's attributes
        // replace the parent's in the arrays; since endElement zeroes numAttr, only elements
        // without children produce keys.
        content.setLength(0);

        // The first attribute of a Directory element is taken as a path relative to the server
        // root. Absent folders are created with mkdirs, and only a successful creation is logged.
        if (name.equalsIgnoreCase("Directory"))
        {
            numAttr = 0;
            String subdirectories = attrs.getValue(0);
            String directory = new StringBuffer().append(serverRootDirectory).append(subdirectories).toString();

            File directoryFile = new File(directory);
            if (!directoryFile.isDirectory())
            {
                if (directoryFile.mkdirs())
                {
                    Debug.println( Debug.INFO, "Creating directory: " + directory );
                }
            }
        }

        // make sure we dont have any garbage
        numAttr = attrs.getLength();

        // load working arrays
        for (int i = 0;  i < attrs.getLength(); i++)
        {
            // Copied by position, so indexes 0 to getLength()-1 must fit the ten-slot arrays.
            aName[i]  = attrs.getName(i);
            value[i]  = attrs.getValue(i);
        }
    }


    public void characters(char[] chars, int start, int len)
    {
        content.append(chars, start, len);
    }


    /**
     * Turns each captured attribute into a key made of the element text, a hyphen and the
     * attribute name. For example, <Proc audit_level="3" extension="dat">inbound</Proc> stores
     * inbound-audit_level=3, inbound-extension=dat and the reverse entry dat=inbound. The text is
     * used untrimmed, so surrounding whitespace becomes part of the key.
     */
    public void endElement(String name)
    {
        StringBuffer key = new StringBuffer();
        for (int i = 0; i < numAttr; i++)
        {
            key.setLength(0);
            key.append(content.toString());
            key.append('-');
            key.append(aName[i]);
            try
            {
                gwParms.put(key.toString(), value[i]);
                if (aName[i].equals("extension"))
                {
                    // The reverse entry lets getShortName map an extension back to the element
                    // text; when two elements share an extension, the one that ends last wins.
                    gwParms.put(value[i], content.toString());
                }
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"gwParms.put failed");
            }
        }
        // Reset so that the end of an enclosing element, which has no fresh attributes, stores
        // nothing.
        numAttr = 0;
    }


    /*****************************************************************
    *
    *   Get the audit level for a process
    *
    *
    ******************************************************************/
    public int getAuditLevel(String procID)
    {
        // Reads procID-audit_level and parses it as an int; a missing key or a non-numeric value
        // logs a warning and yields 0, so "3" gives 3 and "high" gives 0.
        String retVal = null;
        int auditLevel = 0;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                // Each getter refreshes first; a reload failure is only logged, so the lookup runs
                // against whatever gwParms already held.
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

        // StringBuffer.append writes a null procID as the text null, so the key becomes
        // null-audit_level rather than raising an exception.
        key.append(procID);
        key.append('-');
        key.append("audit_level");

            try
            {
                retVal = ((String) gwParms.get(key.toString()));
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"getAuditLevel() failed");
                return auditLevel;
            }
        if (retVal == null)
            {
                Debug.println(Debug.WARNING,"process '" + procID + "' has not defined audit levels.");
                return auditLevel;
            }
        try
            {
                auditLevel = Integer.parseInt(retVal);
        }
        catch (NumberFormatException nfe)
        {
                Debug.println(Debug.WARNING,"process '" + procID + "' has not defined a valid integer '" + retVal + "' in gateway configuration file");
        }
        return auditLevel;
    }

    /*****************************************************************
    *
    *   Get the delete files flag for a process
    *
    *
    ******************************************************************/
    public boolean getDeleteFiles(String procID)
    {
        // Only the exact string Y enables deletion; y, Yes or a missing key all give false.
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

        key.append(procID);
        key.append('-');
        key.append("delete_files");

            try
            {
                retVal = ((String) gwParms.get(key.toString()));
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"getDeleteFiles() failed");
                return false;
            }
            if ("Y".equals(retVal))
            {
                return true;
            }
            else
            {
                return false;
            }
    }


    /****************************************************************
    *
    *   Get the data source for a process
    *
    *
    *****************************************************************/
    public String getDataSource(String procID)
    {
        // A missing key returns null; the string default is returned only when the lookup itself
        // throws.
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

        key.append(procID);
        key.append('-');
        key.append("data_source");

        try
        {
            retVal = ((String) gwParms.get(key.toString()));
        }
        catch (Exception e)
        {
            Debug.println(Debug.ERROR,"getDataSource() failed");
            return "default";
        }
        return retVal;
    }


    /*****************************************************************
    *
    *   Get the path for a file type, prefixed with the server root
    *   directory.
    *
    *
    ******************************************************************/
    public String getPath(String fileType)
    {
        // Check if new file was written.
        try
        {
            load();
        }
        catch (Exception e)
        {
            Debug.println(Debug.WARNING,"could not load config file");
        }

        // Joins the server root with the configured fileType-path value.
        StringBuffer key = new StringBuffer();
        key.append(fileType);
        key.append("-path");

        StringBuffer retVal = new StringBuffer( serverRootDirectory );

        try
        {
            // StringBuffer.append writes a null value as the text null, so a missing key gives the
            // root followed by null rather than an empty string; the empty string comes only from
            // a thrown lookup.
            retVal.append( (String)gwParms.get(key.toString()) );
        }
        catch (Exception e)
        {
            Debug.println(Debug.ERROR, "getPath() failed");
            return "";
        }
        return retVal.toString();
    }

    /*****************************************************************
    *
    *   Get the listing of all the download file paths from the configuration
    *   file, optionally leaving out the internal (non-user) directories.
    *
    *
    ******************************************************************/
    public Map getDownloadableFilePathMap( boolean userDirectoriesOnly )
    {
        // Check if new file was written.
        try
        {
            load();
        }
        catch (Exception e)
        {
            Debug.println(Debug.WARNING,"could not load config file");
        }

        // Maps every key containing -path to its root-prefixed value; for example, key
        // reports-path with value out/reports/ and root /srv/ yields reports-path ->
        // /srv/out/reports/.
        Map result = new HashMap();
        Iterator i = gwParms.keySet().iterator();
        while (i.hasNext())
        {
            String key = (String)i.next();
            // When only user directories are wanted, any key containing one of these internal
            // markers is skipped. The tests match substrings, so ftp_in excludes every key that
            // contains it, not only its path, and a key such as sitemap-path is excluded by
            // map-path.
            if
            (
                userDirectoriesOnly &&
                  (
                    (key.indexOf("ftp_in")  > -1)
                    ||
                    (key.indexOf("split-path")  > -1)
					||
					(key.indexOf("xml_wrap-path")  > -1)
					||
					(key.indexOf("supplyWeb_xml-path")  > -1)
					||
					(key.indexOf("temporary-path")  > -1)
					||
					(key.indexOf("map-path")  > -1)
					||
					(key.indexOf("ftp_out-path")  > -1)
					||
					(key.indexOf("logo-path")  > -1)
					||
					(key.indexOf("stylesheet-path")  > -1)
					||
					(key.indexOf("gateway_config-path")  > -1)
					||
					(key.indexOf("dtd-path")  > -1)
                  )
            )
            {
                continue;
            }
            // Keys ending in -endpath do not contain -path, so getFTPEndPath entries never appear
            // in this map.
            if (key.indexOf("-path") > -1)
            {
                // Values get the same root prefix as getPath, and the result keeps the full
                // configuration key as its map key.
                result.put(key, new StringBuffer().append( serverRootDirectory ).append( gwParms.get(key) ).toString() );
            }
        }
        return result;
    }


    /*****************************************************************
    *
    *   Get the configured path for the input parameter.
    *
    *
    ******************************************************************/
    public String getAbsolutePath(String value)
    {
        // Unlike getPath, this adds no server root: it returns the raw value-path entry, and a
        // missing key yields the text null from StringBuffer.append.
        StringBuffer retVal = new StringBuffer();
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

        key.append(value);
        key.append('-');
        key.append("path");

            try
            {
                retVal.append( (String)gwParms.get(key.toString()) );
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"getAbsolutePath() failed");
                return "";
            }
        return retVal.toString();
    }


    /*****************************************************************
    *
    *   Get the file extension for a file type
    *
    *
    ******************************************************************/
    public String getFileExtension(String fileType)
    {
        // Returns the raw fileType-extension value, or null when it is absent; the string default
        // is returned only if the lookup throws.
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

        key.append(fileType);
        key.append('-');
        key.append("extension");

            try
            {
                retVal = ((String) gwParms.get(key.toString()));

            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR, "getFileExtension() failed");
                return "default";
            }
        return retVal;
    }

    /*****************************************************************
    *
    *   Get the sleep time for a process
    *
    *
    ******************************************************************/
    public String getSleepTime(String procID)
    {
        // Returns the value as unparsed text, or null when the key is missing, so callers handle
        // both null and non-numeric text; "0" comes only from a thrown lookup.
        String retVal;
        StringBuffer key = new StringBuffer();
            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

        key.append(procID);
        key.append('-');
        key.append("sleep_time");
            try
        {
            retVal = ((String) gwParms.get(key.toString()));
        }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR, "getSleepTime() failed");
                return "0";
            }
        return retVal;
    }


    /*****************************************************************
    *
    *   Get the timeout delay for a process
    *
    *
    ******************************************************************/
    public String getTimeoutDelay(String procID)
    {
        // Same pattern as getSleepTime, for the procID-timeout_delay key.
        String retVal;
        StringBuffer key = new StringBuffer();
            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

        key.append(procID);
        key.append('-');
        key.append("timeout_delay");
            try
        {
            retVal = ((String) gwParms.get(key.toString()));
        }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR, "getTimeoutDelay() failed");
                return "0";
            }
        return retVal;
    }

    /*****************************************************************
    *
    *   Get the ftp command
    *
    *
    ******************************************************************/
    public String getFTPCommand(String vanName, String commandType)
    {
        // Uses a three-part key: vanName vanA and commandType put give vanA-put-command, so the
        // element in the file needs the text vanA-put and a command attribute.
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

            key.append(vanName);
            key.append('-');
            key.append(commandType);
            key.append('-');
            key.append("command");
            try
            {
                retVal = ((String) gwParms.get(key.toString()));
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"getFTPCommand() failed for vanName - " + vanName + " commandType - " + commandType);
                return "";
            }
        return retVal;
    }

    /*****************************************************************
    *
    *   Is the Van IP Editable
    *
    *
    ******************************************************************/
    public boolean isVanIpEditable(String vanName) {
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }
            key.append(vanName);
            key.append('-');
            key.append("editable");
            Debug.println(Debug.WARNING,"Key= " + key.toString());
            try
            {
                    retVal = ((String) gwParms.get(key.toString()));
            Debug.println(Debug.INFO,"gwParms get result is " + retVal);
            // A missing key makes toUpperCase throw a NullPointerException, which the catch turns
            // into false. Otherwise the match ignores case, so yes, Yes and YES are true while Y
            // is false.
            return retVal.toUpperCase().equals("YES");
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"isVanIpEditable() failed for vanName - " + vanName);
                return false;
            }
    }

    /*****************************************************************
    *
    *   Is the Van Installed
    *
    *
    ******************************************************************/
    public boolean isVanInstalled(String vanName)
    {
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }
            key.append(vanName);
            key.append('-');
            key.append("installed");
            Debug.println(Debug.INFO,"Key= " + key.toString());
            try
            {
                retVal = ((String) gwParms.get(key.toString()));
            Debug.println(Debug.INFO,"gwParms get result is " + retVal);
            // The same case-insensitive YES test on vanName-installed; a missing key also ends in
            // false.
            return retVal.toUpperCase().equals("YES");
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"isVanInstalled() failed for vanName - " + vanName);
                return false;
            }
    }

    /*****************************************************************
    *
    *   Get the ftp ClientCert attribute value
    *
    *
    ******************************************************************/
    public String getFTPClientCertValue(String vanName, String attribute)
    {
        String retVal;
        StringBuffer key = new StringBuffer();
            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

            // The key joins client_certificate and the attribute with an underscore, not a hyphen:
            // vanA and alias give vanA-client_certificate_alias, so the file's attribute name must
            // be client_certificate_alias.
            key.append(vanName);
            key.append('-');
            key.append("client_certificate");
            key.append("_");
            key.append(attribute);
            try
            {
                retVal = ((String) gwParms.get(key.toString()));
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"ClientCert attribute " + attribute + " doesn't exist for this Van " + vanName);
                return "";
            }
        return retVal;
    }

    /*****************************************************************
    *
    *   Get the ftp starting directory path
    *
    *
    ******************************************************************/
    public String getFTPStartPath(String procID)
    {
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

        // Reads the same procID-path key as getPath, but returns the value raw, without the server
        // root, and null when it is absent.
        key.append(procID);
        key.append('-');
        key.append("path");
            try
            {
                retVal = ((String) gwParms.get(key.toString()));
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"getFTPStartPath() failed");
                return "";
            }
        return retVal;
    }

    /*****************************************************************
    *
    *   Get the ftp ending directory path
    *
    *
    ******************************************************************/
    public String getFTPEndPath(String procID)
    {
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

        // Reads procID-endpath and returns the value raw, or null when it is absent.
        key.append(procID);
        key.append('-');
        key.append("endpath");
            try
            {
                retVal = ((String) gwParms.get(key.toString()));
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"getFTPEndPath() failed");
                return "";
            }
        return retVal;
    }

    /*****************************************************************
    *
    *   Get the email parameters
    *
    *
    ******************************************************************/
    public Properties getMailProperties(String procID)
    {
        try
        {
            load();
        }
        catch (Exception e)
        {
            Debug.println(Debug.WARNING,"could not load right");
        }

        // Copies five procID-prefixed entries into a Properties object under their unprefixed
        // names, and adds status=success when every copy works.
        int nKeys = 5;

        String [] mailKeys = new String[nKeys];
        mailKeys[0] = "mail_from";
        mailKeys[1] = "reply_to";
        mailKeys[2] = "view_site";
        mailKeys[3] = "mail.smtp.host";
        mailKeys[4] = "mail_to";

        StringBuffer key = new StringBuffer();
        Properties mProp = new Properties();
        try
        {
            for (int i=0; i < nKeys; i++)
            {
                key.append(procID);
                key.append('-');
                key.append(mailKeys[i]);
                // Properties inherits Hashtable's rejection of null values, so the first missing
                // mail key throws here; the catch then returns the keys copied so far with
                // status=failure.
                mProp.put(mailKeys[i], (String) gwParms.get(key.toString()));
                // Cleared after each key so that the next key starts from an empty buffer.
                key.setLength(0);
            }
            mProp.put("status","success");
            return mProp;
        }
        catch (Exception e)
        {
            Debug.println(Debug.ERROR,"getMailParameters() failed");
            mProp.put("status", "failure");
            return mProp;
        }
    }

    /*****************************************************************
    *
    *   Get the short name registered for a file extension
    *
    *
    ******************************************************************/
    public String getShortName(String fileExt)
    {
        String retVal;
            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }
        try
        {
            // Reads the reverse entry endElement stores under the extension value itself, so dat
            // returns inbound; the result is null when no element declared that extension.
            retVal = ((String) gwParms.get(fileExt));
        }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"getShortName() failed");
                return "";
            }
        return retVal;
    }

    /*****************************************************************
    *
    *   Get the default map name for a particular tranSet
    *
    *
    ******************************************************************/
    public String getDefaultMap(String tranSet)
    {
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

            key.append(tranSet);
            key.append('-');
            key.append("name");
            try
            {
                // Reads tranSet-name; the result is null both when the key is absent and when the
                // lookup throws.
                retVal = ((String) gwParms.get(key.toString()));
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"getDefaultMap() failed");
                return null;
            }
        return retVal;
    }

    /*****************************************************************
    *
    *   Get the number of allowed retries for a particular procId
    *
    *
    ******************************************************************/
    public String getRetries(String procId)
    {
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

            key.append(procId);
            key.append('-');
            key.append("retries");
            try
            {
                // The retry count comes back as unparsed text, or null when the key is missing.
                retVal = ((String) gwParms.get(key.toString()));
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"getRetries() failed");
                return null;
            }
        return retVal;
    }

    /*****************************************************************
    *
    *   Get the allowed hours before an incoming document will be expired
    *
    *
    ******************************************************************/
    public String getInExpHours(String procId)
    {
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

            // Reads procId-in_exp_hours as text or null; getOutExpHours below reads out_exp_hours
            // the same way.
            key.append(procId);
            key.append('-');
            key.append("in_exp_hours");
            try
            {
                retVal = ((String) gwParms.get(key.toString()));
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"getInExpHours() failed");
                return null;
            }
        return retVal;
    }

    /*****************************************************************
    *
    *   Get the allowed hours before an outgoing document will be expired
    *
    *
    ******************************************************************/
    public String getOutExpHours(String procId)
    {
        String retVal;
        StringBuffer key = new StringBuffer();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.WARNING,"could not load right");
            }

            key.append(procId);
            key.append('-');
            key.append("out_exp_hours");
            try
            {
                retVal = ((String) gwParms.get(key.toString()));
            }
            catch (Exception e)
            {
                Debug.println(Debug.ERROR,"getOutExpHours() failed");
                return null;
            }
        return retVal;
    }

    /*****************************************************************
    *
    *   Get the day, hour, and minute when files for a process will be
    *   cleaned-up
    *
    *
    ******************************************************************/
    public HashMap getCleanup(int iday, int ihour, int iminute )
    {
        // Finds what to clean at the given day, hour and minute. For each process with a
        // file_or_dir entry whose schedule matches, it maps the root-prefixed path to a map from
        // extension, or the word directory, to the retain hours as a Long.
        String retVal;
        StringBuffer key = new StringBuffer();
        boolean cleanIt;
        HashMap files = new HashMap();

            // Check if new file was written.
            try
            {
                load();
            }
            catch (Exception e)
            {
                Debug.println(Debug.INFO,"continue with previous values");
            }

            // loop through the parameters
            Set set = gwParms.keySet();
            // A key containing file_or_dir marks a process to check; every other key is skipped.
            Iterator iter = set.iterator();
            while (iter.hasNext())
            {
                String setKey = (String) iter.next();
                if (setKey.indexOf("file_or_dir") == -1)
                {
                    continue;
                }
                // The process id is the key text before the first hyphen, so an id that contains a
                // hyphen is cut short and its getParm lookups below miss.
                String procId = setKey.substring(0, setKey.indexOf("-"));
                String file_or_dir = getParm(procId, "file_or_dir");
                retVal = getParm(procId, "cleanup_day");

                // A missing or empty cleanup_day skips the process, as do a missing hour, minute,
                // retain hours or extension below.
                if (retVal == null || retVal.length() == 0)
                    continue;
                else
                {
                    cleanIt = false;
                    // cleanup_day is read one character at a time and each digit is compared with
                    // iday, so 135 matches days 1, 3 and 5. Non-digits are skipped, and an iday of
                    // 10 or more never matches.
                    for (int i=0; i < retVal.length(); i++)
                        try
                        {
                            int number2 = Integer.parseInt(retVal.substring(i,i+1));
                            if (number2 == iday) cleanIt = true;
                        }
                        catch (NumberFormatException nfe)
                        {
                            Debug.println(Debug.INFO,"just ignore and go on to the next one.");
                        }
                    if (!cleanIt)
                        continue;
                }

                retVal = getParm(procId, "cleanup_hour");
                if (retVal == null || retVal.length() == 0)
                    continue;
                else
                    try
                    {
                        // A numeric hour must equal ihour; a non-numeric hour only logs a message
                        // and processing goes on to the minute check, and a non-numeric minute
                        // below does the same.
                        int number2 = Integer.parseInt(retVal);
                        if (number2 != ihour) continue;
                    }
                    catch (NumberFormatException nfe)
                    {
                        Debug.println(Debug.INFO,"just ignore and go on to the next one.");
                    }

                retVal = getParm(procId, "cleanup_min");
                if (retVal == null || retVal.length() == 0)
                    continue;
                else
                    try
                    {
                        // Long.parseLong returns a primitive long, which is boxed here before the
                        // comparison with iminute.
                        Long longNumber2 = Long.parseLong(retVal);
                        if (longNumber2.longValue() != iminute) continue;
                    }
                    catch (NumberFormatException nfe)
                    {
                        Debug.println(Debug.INFO,"just ignore and go on to the next one.");
                    }

                retVal = getParm(procId, "retain_hours");
                if (retVal == null || retVal.length() == 0)
                    continue;
                Long longNumber;
                try {
                    // retain_hours must parse as a whole number or the process is skipped; the
                    // parsed value is what gets stored for each extension.
                    longNumber = Long.parseLong(retVal);
                }
                catch (NumberFormatException nfe)
                {
                    continue;
                }

                // get the file extension based on the file_or_dir value
                String extension;
                // Only a file_or_dir value of file, in any case, uses the process's extension;
                // every other value records the entry under the fixed key directory.
                if (file_or_dir.equalsIgnoreCase("file"))
                {
                    extension = getParm(procId, "extension");
                }
                else
                {
                    extension = "directory";
                }
                if (extension == null || extension.length() == 0)
                    continue;
                else
                {
                    // get the path and create the main hash map for the return information
                    key.setLength(0);
                    key.append(procId);
                    key.append('-');
                    key.append("path");
                    // getPath reloads and adds the server root; it never returns null, and returns
                    // an empty string only when its lookup throws, so a missing path appears as
                    // the root followed by null.
                    String path = getPath(procId);
                    if (path == null || path.length() == 0)
                        continue;
                    else
                    {
                        HashMap details;
                        // Processes sharing a path merge into one inner map; P1 and P2 both on
                        // /srv/out/ with txt=48 and log=24 give {/srv/out/={txt=48, log=24}}. For
                        // a shared extension, the process reached last by the unordered Hashtable
                        // iteration wins.
                        if (files.containsKey(path))
                        {
                            details = ( HashMap )files.get(path);
                        }
                        else
                        {
                            details = new HashMap();
                        }
                        details.put(extension, longNumber);
                        files.put(path, details);
                    }
                }
            }
        return files;
    }

    /**
     * Raw procId-parm lookup that does not call load; returns null when the key is absent.
     */
    public String getParm(String procId, String parm)
    {
        StringBuffer key = new StringBuffer();
        key.append(procId);
        key.append('-');
        key.append(parm);
        return( ( String )gwParms.get(key.toString()) );
    }

    /**
     * Keyed by the process-state text that TcdHolder resolved in the default locale when the codes
     * were loaded, not by primary key.
     */
    public GwProcessStateBean getProcessStateBean( String processStateTx )
    {
        return( ( GwProcessStateBean )processStatesByCd.get( processStateTx ) );
    }

    /**
     * Boxes pk into a Long to match the keys stored by loadCodeBeansById; Long equality compares
     * values.
     */
    public GwProcessStateBean getProcessStateBean( long pk )
    {
        return( ( GwProcessStateBean )processStatesById.get( new Long(pk) ) );
    }

    /**
     * Keyed by the document type short name.
     */
    public GwDocumentTypeBean getDocumentTypeBean( String documentTypeSn )
    {
        return( ( GwDocumentTypeBean )documentTypesByCd.get( documentTypeSn ) );
    }

    public GwDocumentTypeBean getDocumentTypeBean( long pk )
    {
        return( ( GwDocumentTypeBean )documentTypesById.get( new Long(pk) ) );
    }

    /**
     * Keyed by the file format code.
     */
    public GwFileFmtBean getFileFmtBean( String fileFmtCd )
    {
        return( ( GwFileFmtBean )fileFormatsByCd.get( fileFmtCd ) );
    }

    public GwFileFmtBean getFileFmtBean( long pk )
    {
        return( ( GwFileFmtBean )fileFormatsById.get( new Long(pk) ) );
    }

    /**
     * Reads poolName-maximum as an int; a missing key makes Integer.parseInt(null) throw
     * NumberFormatException, so both a missing key and bad text fall back to 10.
     */
    public int getThreadPoolMaximum(String poolName)
    {
        int maximumPoolSize;

        StringBuffer key = new StringBuffer();
        try
        {
            load();
        }
        catch (Exception e)
        {
            Debug.println(Debug.WARNING,"could not load");
        }
        key.append(poolName);
        key.append('-');
        key.append("maximum");
        try
        {
            maximumPoolSize = Integer.parseInt(((String) gwParms.get(key.toString())));
        }
        catch (Exception e)
        {
            Debug.println(Debug.ERROR,"getThreadPoolMaximum(\"" + poolName + "\") failed, returning 10");
            maximumPoolSize = 10;
        }

        return(maximumPoolSize);
    }

    /**
     * Reads the three code tables through one pooled connection. An ItemNotFoundException for one
     * table is logged and the next table is still loaded, leaving both maps for that table empty;
     * any other exception propagates out of init.
     */
    private void loadGatewayCodes() {

        // pull up a connection from the connection pool
        Connection conn = null;
        try {
             conn = ConnectionPool.getConnection();

             // first the process states
             try {
                 // Each list is indexed twice from the same collection, so the by-code and by-id
                 // maps share the same bean objects.
                 Collection processStateBeans = GwFileLogManager.listProcessStateBeans( conn );
                 loadCodeBeansByCd( processStatesByCd, processStateBeans );
                 loadCodeBeansById( processStatesById, processStateBeans );
             }
             catch ( ItemNotFoundException infe ) {
                 AuditLogger.logMsg(MODULE_NAME, 500, "loadGatewayCodes() - no processState data to load");
             }

             // Document Type definitions
             try {
                 Collection documentTypeBeans = GwDocumentFormatManager.listDocumentTypeBeans( conn );
                 loadCodeBeansByCd( documentTypesByCd, documentTypeBeans );
                 loadCodeBeansById( documentTypesById, documentTypeBeans );
             }
             catch ( ItemNotFoundException infe ) {
                 AuditLogger.logMsg(MODULE_NAME, 500, "loadGatewayCodes() - no documentType data to load");
             }

             // And finally, the file Format definitions
             try {
                 Collection fileFmtBeans = GwDocumentFormatManager.listFileFmtBeans( conn );
                 loadCodeBeansByCd( fileFormatsByCd, fileFmtBeans );
                 loadCodeBeansById( fileFormatsById, fileFmtBeans );
             }
             catch ( ItemNotFoundException infe ) {
                 AuditLogger.logMsg(MODULE_NAME, 500, "loadGatewayCodes() - no fileFormat data to load");
             }
        }
        finally
        {
             // Returned in finally, so the connection goes back to the pool even when a listing
             // throws.
             ConnectionPool.returnConnection(conn);
        }
    }

    /**
     * Keys each bean by its code: process states by the TcdHolder text for their text code in the
     * default locale, document types by short name, and file formats by format code. A bean of any
     * other type is stored under a null key, and a duplicate code keeps the later bean.
     */
    private void loadCodeBeansByCd( HashMap hashMap, Collection beans ) {
         Iterator iter = beans.iterator();
       while ( iter.hasNext() ) {
            Object bean = iter.next();
            String beanCode = null;
            if ( bean instanceof GwProcessStateBean ) {
                beanCode = TcdHolder.getText( ( ( GwProcessStateBean )bean ).getProcessStateTxTcd().longValue(), DbLocaleHelper.getInstance().getDefaultLocale() );
            }
            else if ( bean instanceof GwDocumentTypeBean ) {
                   beanCode = ( ( GwDocumentTypeBean )bean ).getDocumentTypeSn();
               }
            else if ( bean instanceof GwFileFmtBean ) {
                   beanCode = ( ( GwFileFmtBean )bean ).getFileFormatCd();
               }

            hashMap.put( beanCode, bean );
       }
    }

    /**
     * Keys each bean by its primary key boxed as a Long; a bean of any other type lands under a
     * null key, which HashMap accepts.
     */
    private void loadCodeBeansById( HashMap hashMap, Collection beans ) {
         Iterator iter = beans.iterator();
       while ( iter.hasNext() ) {
            Object bean = iter.next();
            Long beanId = null;
            if ( bean instanceof GwProcessStateBean ) {
                beanId = new Long(( ( GwProcessStateBean )bean ).getPk());
            }
            else if ( bean instanceof GwDocumentTypeBean ) {
                   beanId = new Long(( ( GwDocumentTypeBean )bean ).getPk());
               }
            else if ( bean instanceof GwFileFmtBean ) {
                   beanId = new Long(( ( GwFileFmtBean )bean ).getPk());
               }

            hashMap.put( beanId, bean );
       }
    }
}
