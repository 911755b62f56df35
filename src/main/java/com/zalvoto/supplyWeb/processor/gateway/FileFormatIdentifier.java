package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * The <code>FileFormatIdentifier</code> class reads in a file as character 
 * data and then determines what type of data format the document is 
 * represented in.  Based on this identification the filename is appended 
 * with the proper file extension and renamed to that filename.  
 */


public class FileFormatIdentifier
{
   
    private long charRead;
    private long fileLength;
    

    // number of characters read per block
    private long readLimit = 3 * 1024;
    
    private char[] buf = new char[(int)readLimit];
    
    private BufferedReader inputReader;
    private File inputFile;
    
    private StringBuffer temp;
    
    private String inputData;
    
    private String xml;
    private String pxml;
    private String oxml;
    private String csv;
    private String pcsv;
    private String x12;
    private String kxml;
    private String edifact;
    private String vda;
    private String odette;
    private String unknown;
    
    public FileFormatIdentifier()
    {
        GatewayConfiguration gwc = GatewayConfiguration.getInstance();
        
        xml = gwc.getFileExtension("supplyWeb_xml");
        pxml = gwc.getFileExtension("proprietary_xml");
        oxml = gwc.getFileExtension("OAGIS_xml");
        csv = gwc.getFileExtension("supplyWeb_csv");
        pcsv = gwc.getFileExtension("proprietary_csv");
        x12 = gwc.getFileExtension("x12");
        edifact = gwc.getFileExtension("edifact");
        unknown = gwc.getFileExtension("unknown");
        kxml = gwc.getFileExtension("kanban_xml");
        vda = gwc.getFileExtension("vda");   // VDA
        odette = gwc.getFileExtension("odette"); // Odette
        
        Debug.println(Debug.INFO,"success");
    }   
    
    
    public String getFileFormat(String inputFileName)
    {
        inputFile = new File(inputFileName);
        
        // get the file length
        fileLength = inputFile.length();
        
        try
        {
            // initialize the Buffered Reader to read the incoming file...
            inputReader = new BufferedReader(new FileReader(inputFile));
            
            // set a predetermined mark
            inputReader.mark((int)fileLength + 1);
            
            // read the first block of the file into temp
            readBuffer();
            
            // set the test data
            inputData = temp.toString();
        }
        catch (FileNotFoundException fnfe)
        {
            Debug.println(Debug.ERROR,"FileNotFoundException was caught.");
            return unknown;
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught.");
            return unknown;
        }
        
        // Test for empty file...
        if((int)charRead == -1)
        {
            Debug.println(Debug.ERROR,"Input file was empty.");
            return unknown;
        }  	
        
        // Test for a non empty file... 
        // Files will be tested in order of precedence...
        if(testSupplyWebXML())
        {
            return renameFile(inputFile,xml);
        }
        else if (testKanbanApi())
        {
            return renameFile(inputFile,kxml);
        }
        // test for OAGIS before generic XML
        else if (testOAGISXML())
        {
            return renameFile(inputFile,oxml);
        }
        else if(testPXML())
        {
            return renameFile(inputFile,pxml);
        }
        else if(testCSV())
        {
            return renameFile(inputFile,csv);
        }
        else if(testPCSV())
        {
            return renameFile(inputFile,pcsv);
        }
        else if(testX12())
        {
            return renameFile(inputFile,x12);
        }
        else if(testEdifactUNA())
        {
            return renameFile(inputFile,edifact);
        }
        else if(testEdifactUNB())
        {
            return renameFile(inputFile,edifact);
        }
	else if(testVDA())
        {
            return renameFile(inputFile,vda);
        }
	else if(testOdetteUNA())
        {
            return renameFile(inputFile,odette);
        }
	else if(testOdetteUNB())
        {
            return renameFile(inputFile,odette);
        }
        else
        {
            // Unmatched files are still renamed, with the configured unknown extension appended.
            return renameFile(inputFile,unknown);
        } 
    }
    
    
    /**
     * Closes the reader before renaming, then appends "." and the type to the absolute name, e.g.
     * "/in/order1" with type "xml" becomes "/in/order1.xml". The renameTo() result is not checked,
     * so the type is returned whether or not the rename happened.
     */
    private String renameFile(File in, String type)
    {
        try
        {
            inputReader.close();
            inputReader = null;
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught.");
            // Returns the unknown type without renaming when the reader cannot be closed.
            return unknown;
        }
        
        File newFile = new File(in.getAbsoluteFile() + "." + type);
        
        in.renameTo(newFile);
        
        Debug.println(Debug.INFO,"File: " + in.getAbsolutePath() + " was renamed to: " + newFile.getAbsolutePath());
        return type;
    }
    
    
    private boolean testSupplyWebXML()
    {
        // test that first 5 characters are "<?xml" + other surrounding elements...
        if(!(inputData.toLowerCase().startsWith("<?xml")))
        {
            return false;
        }
        
        // test for <SUPPLYWEB_DATA> or <ECLIPZ_DATA> in the data...
        if(inputData.toLowerCase().indexOf("<supplyweb_data>") == -1 && inputData.toLowerCase().indexOf("<eclipz_data>") == -1)
        {
            return false;
        }
        
        return true;
    }
    
    
    /**
     * determine if the xml data is OAGIS xml.  The current valid document
     * headers are: <br>
     * &lt;SyncPurchaseOrder&gt; <br>
     * &lt;ProcessPurchaseOrder <br>
     * &lt;SyncReceiveDelivery <br>
     * &lt;SyncItemMaster <br>
     * &lt;SyncInventoryConsumption <br>
     * 
     */
    private boolean testOAGISXML()
    {
        // test that first 5 characters are "<?xml" + other surrounding elements...
        if(!(inputData.toLowerCase().startsWith("<?xml")))
        {
            return false;
        }
        
        // test as OAGIS document with one of the valid header identifiers
        if (inputData.indexOf("<SyncPurchaseOrder>") == -1 && inputData.indexOf("<ProcessPurchaseOrder") == -1
            && inputData.indexOf("<SyncReceiveDelivery") == -1 && inputData.indexOf("<SyncItemMaster") == -1
            && inputData.indexOf("<SyncInventoryConsumption") == -1)
        {
            return false;
        }
        
        return true;
    }
    
    
   private boolean testKanbanApi()
    {
        // test for a <pull-signal> element anywhere in the data...
        if(!(inputData.toLowerCase().indexOf("<pull-signal>") != -1))
        {
            return false;
        }
        
        return true;
    }

    
    private boolean testPXML()
    {
        // test that the first 5 characters contain "?xml"...
        if(!(inputData.substring(0, 5).toLowerCase().indexOf("?xml") != -1))
        {
            return false;
        }
        
        return true;
    }
    
    
    
    private boolean testCSV()
    {
        // test for the ePO data flat file type here...
        if(inputData.substring(0,14).toLowerCase().indexOf("purchaseorder,") == -1 &&
	   inputData.substring(0,21).toLowerCase().indexOf("blanketpurchaseorder,") == -1 &&
           inputData.substring(0,5).toLowerCase().indexOf("mail,") == -1 &&
           inputData.substring(0,8).toLowerCase().indexOf("receipt,") == -1 &&
           inputData.substring(0,16).toLowerCase().indexOf("materialrelease,") == -1 &&
           inputData.substring(0,17).toLowerCase().indexOf("shippingschedule,") == -1 &&
           inputData.substring(0,10).toLowerCase().indexOf("vmisignal,") == -1 &&
           inputData.substring(0,14).toLowerCase().indexOf("ekanbansignal,") == -1 &&
           inputData.substring(0,9).toLowerCase().indexOf("supplier,") == -1 &&
           inputData.substring(0,8).toLowerCase().indexOf("shipper,") == -1 &&
           inputData.substring(0,14).toLowerCase().indexOf("barcodecreate,") == -1 &&
           inputData.substring(0,15).toLowerCase().indexOf("barcodeaugment,") == -1 &&
           inputData.substring(0,11).toLowerCase().indexOf("inboundasn,") == -1 &&
           inputData.substring(0,4).toLowerCase().indexOf("asn,") == -1 &&
           inputData.substring(0,11).toLowerCase().indexOf("proposedpo,") == -1)

        {
            return false;    
        }
        
        return true;
    }
    
    
    private boolean testPCSV()
    {
        // test for the "file_description" data in the first line 1
        if(inputData.substring(0,17).toLowerCase().indexOf("file_description,") == -1)
        {
            return false;    
        }
        
        return true;
    } 
    
    
    private boolean testX12()
    {
        // re-read the file from the start...
        inputData = null;
        
        StringBuffer hold = new StringBuffer();
        
        try
        {
            // Returns to the mark set in getFileFormat, i.e. the start of the file. If reset
            // fails, the reader is re-marked at its current position instead, so this scan starts
            // from wherever the previous test stopped reading.
            inputReader.reset();
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught trying to reset- re-mark the reader.");
            // try to re-mark the reader here...
            try
            {
                inputReader.mark((int)inputFile.length() + 1);
            }
            catch (IOException ioe1)
            {
                Debug.println(Debug.ERROR,"IOException was caught trying to mark the reader.");
            }
        }
        
        
        try
        {
            while(readBuffer() != -1)
            {
                // add the buff to the hold buff...
                hold.append(temp.toString());
                inputData = hold.toString();
                
                // test if the ISA marker exists in the input data...
                long index;
                
                // Each pass takes a 110-character header starting at "ISA" and drops everything up
                // to its end from inputData, so the next indexOf finds the following "ISA".
                while((index = inputData.indexOf("ISA")) != -1)
                {
                     // test to see if any more data is present in the temp buffer...
                    // if not, read the next block
                    if((index + 110) > inputData.length())
                    {
                        // keep the partial buff until the rest is read...
                        hold = new StringBuffer(inputData.substring((int)index,inputData.length() - 1));
                        break;
                    }

                    // after the mark was found, take the next 110 characters as the header
                    hold = new StringBuffer(inputData.substring((int)index,(int)index + 110));

                    // The end index length() - 1 drops one character past the header each time.
                    inputData = inputData.substring((int)index + 110,inputData.length() - 1);

                    // The character right after "ISA" is taken as the element separator. Every
                    // fixed position checked below must hold the same character, or this
                    // occurrence is skipped.
                    char elemSep = hold.charAt(3);

                    // need to test the element separator at a number of different points to 
                    // ensure that this is a valid X12 header
                    // hold.charAt(6) = element position separator 1
                    // hold.charAt(17) = element position separator 2
                    // hold.charAt(20) = element position separator 3
                    // hold.charAt(31) = element position separator 4
                    // hold.charAt(34) = element position separator 5
                    if( hold.charAt(6) == elemSep &&
                        hold.charAt(17) == elemSep &&
                        hold.charAt(20) == elemSep &&
                        hold.charAt(31) == elemSep &&
                        hold.charAt(34) == elemSep &&
                        hold.charAt(50) == elemSep &&
                        hold.charAt(53) == elemSep &&
                        hold.charAt(69) == elemSep &&
                        hold.charAt(76) == elemSep &&
                        hold.charAt(81) == elemSep &&
                        hold.charAt(83) == elemSep &&
                        hold.charAt(89) == elemSep &&
                        hold.charAt(99) == elemSep &&
                        hold.charAt(101) == elemSep &&
                        hold.charAt(103) == elemSep)
                    {
                        return true;

                    }
                }
            }
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught in the while loop.");
            return false;
        }
        
        return false;
    }
    
    
    private boolean testEdifactUNA()
    {
        inputData = null;
        
        StringBuffer hold = new StringBuffer();
        
        try
        {
            inputReader.reset();
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught trying to reset- re-mark the reader.");
            // try to re-mark the reader here...
            try
            {
                inputReader.mark((int)inputFile.length() + 1);
            }
            catch (IOException ioe1)
            {
                Debug.println(Debug.ERROR,"IOException was caught trying to mark the reader.");
            }
        }

        try
        {
            while(readBuffer() != -1)
            {
                // add the buff to the hold buff...
                hold.append(temp.toString());
                inputData = hold.toString();
                
                // test if the UNA marker exists in the input data...
                long index;
                
                // Like testX12, but with a 200-character window after each "UNA" so that the UNB
                // and UNH segments are likely to fall inside it.
                while((index = inputData.indexOf("UNA")) != -1)
                {
                    // test to see if any more data is present in the temp buffer...
                    // if not, read the next block
                    if((index + 200) > inputData.length())
                    {
                        // keep the partial buff until the rest is read...
                        hold = new StringBuffer(inputData.substring((int)index,inputData.length() - 1));
                        break;
                    }
                    
                    // mark the inputData relative to the index... will include the index itself, due
                    // to the fact that the substring() call will keep to the left of the index...
                    hold = new StringBuffer(inputData.substring((int)index,(int)index + 200));
                    String testString = hold.toString();
                   
                    inputData = inputData.substring((int)index + 200,inputData.length() - 1);
                    
                    // test this hold string to see if the EDIFACT UNB segment and UN Version exists...
                    // define the starting search points, note that the delimiters may vary from document to document..
                    // test for component data element separator, data element separator, and segment terminator
                    
                    char compSep = hold.charAt(3);
                    char elemSep = hold.charAt(4);
                    char segTerm = hold.charAt(8);
                    int unbIndex;
                    int unhIndex;
                    int unhEnd = 0;
                    int edifactIdx = 0;
                    // The agency code is matched as the component separator followed by "UN", e.g.
                    // ":UN" with the default separator.
                    String edifactAgency = new StringBuffer().append(compSep).append("UN").toString();
                    // test for UNB and UNH segments plus Edifact agency code
                    
                    // test for UNB
                    if((unbIndex = testString.indexOf("UNB")) != -1)
                    {
                        if(testString.charAt(unbIndex + 3) == elemSep)
                        {
                            // test for the UNH segment
                            if((unhIndex = testString.indexOf("UNH")) != -1)
                            {
                                if(testString.charAt(unhIndex + 3) == elemSep)
                                {
                                    // save off the elements in question...
                                    String unhSegment = testString.substring(unhIndex,testString.length() - 1);
                                    // test for the edifact agency code 
                                    edifactIdx = unhSegment.indexOf(edifactAgency);
                                    unhEnd = unhSegment.indexOf(segTerm);
                                    if(edifactIdx != -1)
                                    {
                                        // test to see if edifact agency code exists before the segment terminator...
                                        if(edifactIdx < unhEnd)
                                        {
                                            return true;
                                        }    
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught in the while loop.");
            return false;
        }
        
        return false;
    }
    
    
    private boolean testEdifactUNB()
    {
        inputData = null;
        
        StringBuffer hold = new StringBuffer();
        
        try
        {
            inputReader.reset();
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught trying to reset- re-mark the reader.");
            // try to re-mark the reader here...
            try
            {
                inputReader.mark((int)inputFile.length() + 1);
            }
            catch (IOException ioe1)
            {
                Debug.println(Debug.INFO,"IOException was caught trying to mark the reader.");
            }
        }

        try
        {
            while(readBuffer() != -1)
            {
                // add the buff to the hold buff...
                hold.append(temp.toString());
                inputData = hold.toString();
                
                // test if the UNB marker exists in the input data...
                long index;
                
                // Used when there is no UNA segment. Searching for "UNB+" ties the match to the
                // default element separator '+'.
                while((index = inputData.indexOf("UNB+")) != -1)
                {
                    // test to see if any more data is present in the temp buffer...
                    // if not, read the next block
                    if((index + 200) > inputData.length())
                    {
                        // keep the partial buff until the rest is read...
                        hold = new StringBuffer(inputData.substring((int)index,inputData.length() - 1));
                        break;
                    }
                    
                    // mark the inputData relative to the index... will include the index itself, due
                    // to the fact that the substring() call will keep to the left of the index...
                    hold = new StringBuffer(inputData.substring((int)index,(int)index + 200));
                    String testString = hold.toString();
                   
                    inputData = inputData.substring((int)index + 200,inputData.length() - 1);
                    
                    // test this hold string to see if the EDIFACT UNH segment and UN Version exists...
                    // without a UNA segment the default delimiters are used:
                    // component data element separator, data element separator, and segment terminator
                    
                    char compSep = ':';
                    char elemSep = '+';
                    char segTerm = '\'';
                    int unhIndex;
                    int unhEnd = 0;
                    int edifactIdx = 0;
                    String edifactAgency = new StringBuffer().append(compSep).append("UN").toString();
                    // test for the UNH segment plus Edifact agency code
                    
                    // test for UNH
                    if((unhIndex = testString.indexOf("UNH")) != -1)
                    {
                        if(testString.charAt(unhIndex + 3) == elemSep)
                        {
                            // save off the elements in question...
                            String unhSegment = testString.substring(unhIndex,testString.length() - 1);
                            // test for the edifact agency code 
                            edifactIdx = unhSegment.indexOf(edifactAgency);
                            unhEnd = unhSegment.indexOf(segTerm);
                            if(edifactIdx != -1)
                            {
                                // test to see if edifact agency code exists before the segment terminator...
                                if(edifactIdx < unhEnd)
                                {
                                    return true;
                                }    
                            }
                        }
                    }
                }
            }
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.INFO,"IOException was caught in the while loop.");
            return false;
        }
        
        return false;
    }
    
    
    /**
     * Same scan as testEdifactUNA but looks for the agency code "OD". Since it runs after both
     * EDIFACT tests, a file matching ":UN" is never reached here.
     */
    private boolean testOdetteUNA()
    {
        inputData = null;
        
        StringBuffer hold = new StringBuffer();
        
        try
        {
            inputReader.reset();
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught trying to reset- re-mark the reader.");
            // try to re-mark the reader here...
            try
            {
                inputReader.mark((int)inputFile.length() + 1);
            }
            catch (IOException ioe1)
            {
                Debug.println(Debug.ERROR,"IOException was caught trying to mark the reader.");
            }
        }

        try
        {
            while(readBuffer() != -1)
            {
                // add the buff to the hold buff...
                hold.append(temp.toString());
                inputData = hold.toString();
                
                // test if the UNA marker exists in the input data...
                long index;
                
                while((index = inputData.indexOf("UNA")) != -1)
                {
                    // test to see if any more data is present in the temp buffer...
                    // if not, read the next block
                    if((index + 200) > inputData.length())
                    {
                        // keep the partial buff until the rest is read...
                        hold = new StringBuffer(inputData.substring((int)index,inputData.length() - 1));
                        break;
                    }
                    
                    // mark the inputData relative to the index... will include the index itself, due
                    // to the fact that the substring() call will keep to the left of the index...
                    hold = new StringBuffer(inputData.substring((int)index,(int)index + 200));
                    String testString = hold.toString();
                   
                    inputData = inputData.substring((int)index + 200,inputData.length() - 1);
                    
                    // test this hold string to see if the UNB segment and Odette agency code exist...
                    // define the starting search points, note that the delimiters may vary from document to document..
                    // test for component data element separator, data element separator, and segment terminator
                    
                    char compSep = hold.charAt(3);
                    char elemSep = hold.charAt(4);
                    char segTerm = hold.charAt(8);
                    int unbIndex;
                    int unhIndex;
                    int unhEnd = 0;
                    int odetteIdx = 0;
                    // The Odette agency code is matched as the component separator followed by
                    // "OD".
                    String odetteAgency = new StringBuffer().append(compSep).append("OD").toString();
                    // test for UNB and UNH segments plus odette agency code
                    
                    // test for UNB
                    if((unbIndex = testString.indexOf("UNB")) != -1)
                    {
                        if(testString.charAt(unbIndex + 3) == elemSep)
                        {
                            // test for the UNH segment
                            if((unhIndex = testString.indexOf("UNH")) != -1)
                            {
                                if(testString.charAt(unhIndex + 3) == elemSep)
                                {
                                    // save off the elements in question...
                                    String unhSegment = testString.substring(unhIndex,testString.length() - 1);
                                    // test for the odette agency code 
                                    odetteIdx = unhSegment.indexOf(odetteAgency);
                                    unhEnd = unhSegment.indexOf(segTerm);
                                    if(odetteIdx != -1)
                                    {
                                        // test to see if odette agency code exists before the segment terminator...
                                        if(odetteIdx < unhEnd)
                                        {
                                            return true;
                                        }    
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught in the while loop.");
            return false;
        }
        
        return false;
    }
    
    
    /**
     * Same scan as testEdifactUNB with the default delimiters, but looks for the agency code "OD".
     */
    private boolean testOdetteUNB()
    {
        inputData = null;
        
        StringBuffer hold = new StringBuffer();
        
        try
        {
            inputReader.reset();
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught trying to reset- re-mark the reader.");
            // try to re-mark the reader here...
            try
            {
                inputReader.mark((int)inputFile.length() + 1);
            }
            catch (IOException ioe1)
            {
                Debug.println(Debug.INFO,"IOException was caught trying to mark the reader.");
            }
        }

        try
        {
            while(readBuffer() != -1)
            {
                // add the buff to the hold buff...
                hold.append(temp.toString());
                inputData = hold.toString();
                
                // test if the UNB marker exists in the input data...
                long index;
                
                while((index = inputData.indexOf("UNB+")) != -1)
                {
                    // test to see if any more data is present in the temp buffer...
                    // if not, read the next block
                    if((index + 200) > inputData.length())
                    {
                        // keep the partial buff until the rest is read...
                        hold = new StringBuffer(inputData.substring((int)index,inputData.length() - 1));
                        break;
                    }
                    
                    // mark the inputData relative to the index... will include the index itself, due
                    // to the fact that the substring() call will keep to the left of the index...
                    hold = new StringBuffer(inputData.substring((int)index,(int)index + 200));
                    String testString = hold.toString();
                   
                    inputData = inputData.substring((int)index + 200,inputData.length() - 1);
                    
                    // test this hold string to see if the ODETTE UNH segment and agency code exist...
                    // without a UNA segment the default delimiters are used:
                    // component data element separator, data element separator, and segment terminator
                    
                    char compSep = ':';
                    char elemSep = '+';
                    char segTerm = '\'';
                    int unhIndex;
                    int unhEnd = 0;
                    int odetteIdx = 0;
                    String odetteAgency = new StringBuffer().append(compSep).append("OD").toString();
                    // test for the UNH segment plus Odette agency code
                    
                    // test for UNH
                    if((unhIndex = testString.indexOf("UNH")) != -1)
                    {
                        if(testString.charAt(unhIndex + 3) == elemSep)
                        {
                            // save off the elements in question...
                            String unhSegment = testString.substring(unhIndex,testString.length() - 1);
                            // test for the odette agency code 
                            odetteIdx = unhSegment.indexOf(odetteAgency);
                            unhEnd = unhSegment.indexOf(segTerm);
                            if(odetteIdx != -1)
                            {
                                // test to see if odette agency code exists before the segment terminator...
                                if(odetteIdx < unhEnd)
                                {
                                    return true;
                                }    
                            }
                        }
                    }
                }
            }
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.INFO,"IOException was caught in the while loop.");
            return false;
        }
        
        return false;
    }
    
    private boolean testVDA( )
    {
        inputData = null;
        
        StringBuffer hold = new StringBuffer();
        
        try
        {
            inputReader.reset();
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught trying to reset- re-mark the reader.");
            // try to re-mark the reader here...
            try
            {
                inputReader.mark((int)inputFile.length() + 1);
            }
            catch (IOException ioe1)
            {
                Debug.println(Debug.ERROR,"IOException was caught trying to mark the reader.");
            }
        }

        try
        {
            while(readBuffer() != -1)
            {
                // add the buff to the hold buff...
                hold.append(temp.toString());
                inputData = hold.toString();
                
                // offset past the 3 character record type of the VDA line
                long index = 3;
				// The record type is taken from the trimmed data, so leading whitespace is ignored
				// here but not in the substring offsets below. A block with fewer than 3
				// characters after trimming is skipped.
				if ( inputData.trim().length() < 3 )
				{
					continue;
				}
				String firstChar = inputData.trim().substring(0, 3);			
				// Only the first record of each block is tested, and it must be one of these three
				// opening record types.
				if ( firstChar.equals("511") || firstChar.equals("711") || firstChar.equals("551") )
				{
					// A block with fewer than 128 characters fails the whole test at once instead
					// of waiting for the next block.
					if ( (index + 125) > inputData.length() )
					{
						// not enough data for a full VDA line
						hold = new StringBuffer(inputData.substring((int)index,inputData.length() - 1) );
						return (false);
					}
					
					hold = new StringBuffer(inputData.substring( (int) index,(int) index + 125) );
					
					// After a 511/711/551 record, the data from offset 128 on must start with the
					// matching second record type, 512/712/552.
					inputData = inputData.substring( (int) index + 125, inputData.length() - 1);
					String nextChar = inputData.trim().substring(0, 3);
					
					if ( firstChar.equals("511") )
					{
						if ( nextChar.equals("512") )
						{
							// The third record is looked for 128 characters further on; it must be
							// 513/713/553 to pass.
							inputData = inputData.substring( (int) index + 125, inputData.length() - 1);						
							nextChar = inputData.trim().substring(0, 3);			
							if ( nextChar.equals("513") )
							{
								Debug.println(Debug.INFO, " PASSED ALL THE 3 LINES CHECKS ");
								return true;
							}
						}
					}
					else if ( firstChar.equals("711") )
					{
						if ( nextChar.equals("712") )
						{
							inputData = inputData.substring( (int) index + 125, inputData.length() - 1);						
							nextChar = inputData.trim().substring(0, 3);				
							if ( nextChar.equals("713") )
							{
								Debug.println(Debug.INFO, " PASSED ALL THE 3 LINES CHECKS ");
								return true;
							}
						}
					}
					else if (firstChar.equals("551") )
					{
						if ( nextChar.equals("552") )
						{
							inputData = inputData.substring( (int) index + 125, inputData.length() - 1 );						
							nextChar = inputData.trim().substring(0, 3);							
							if ( nextChar.equals("553") )
							{
								Debug.println(Debug.INFO, " PASSED ALL THE 3 LINES CHECKS ");
								return true;
							}
						}
					}
				}
			}
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,"IOException was caught in the while loop.");
            return false;
        }                
        
        return false;
	} 
    
    /**
     * Reads up to readLimit characters into a fresh buffer and replaces temp with them. Returns
     * the count read, or -1 at end of data; charRead keeps that value for getFileFormat's
     * empty-file test.
     */
    private long readBuffer() throws IOException
    {
        temp = new StringBuffer();
        
        buf = new char[(int)readLimit];
        // read the incoming data in blocks... 
        charRead = inputReader.read(buf);
        
        // if the returned int reads are -1, then end of data was reached.
        if(charRead != -1)
        {
            temp.append(buf);
        }
        
        Debug.println(Debug.INFO,"characters read = " + charRead);
        return charRead;
    }
}
