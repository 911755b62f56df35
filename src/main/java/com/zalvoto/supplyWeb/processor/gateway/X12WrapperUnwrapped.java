package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

    public class X12WrapperUnwrapped extends Wrapper
    {
        private char elementSeparator;                  // e.g. *
        private int elementCount;                       // the current element number in a segment

        private BufferedReader inputReader;
        private File inputFile;                         // input file
        private File outputFile;          

        private String inputFileName;                   // input file name
        private String inputData;

        private String outputFileName;                  // path of the wrapped output file

        private String work;                            // a place to work and process the input data

        private String segmentName;
        private String segmentStart;                    // <X97 etc.
        private String segmentEnd;                      // </X97 etc.
        private String elementStart;
        private String elementEnd;

        private String wrapperPath;                     // file store for final xml output
        private String wrapperExtension;                

        private GatewayConfiguration gc;                // get the path and file extention for 
                                                        // the wrapped file store
        private final String supplyWebHeader = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>";
        private final String supplyWebWrapper = "<SupplyWeb_Data>";
        private final String supplyWebClose = "</SupplyWeb_Data>";

        private BufferedWriter outputWriter;            // the writer that writes the final xml output
        private boolean haveISA;

        private ArrayList ediLoopStructList = null;         // an array that contains all of the loop structures currently defined
        // where each element in the array
        // is a MAP (Hash) structure that indicates one loop group, where 
        // a loop group consists of zero or more loops AND all of the segment 
        // EDISegmentStruct STRUCTURES associated with the loop group.

        //account for multiple tr sets where the std ver or set ver changes
        private boolean gotGS = false;
        private boolean gotST = false;
        private boolean gotGE = false;
        private boolean stDone = false;
        private int gsElem = 0;
        private int stElem = 0;
        private int stdVer = 0;
        private int prevStdVer = -1;
        private int setVer = 0;
        private int prevSetVer = -1;

        private int ediLoopGroupIndex = 0;                  // the index to the current loop group
        private EDISegmentStruct ediSegmentStruct = null;   // current segment structure
        private EDISegmentStruct ediSegmentStructGeneric = null;
        private HashMap ediLoopGroup = null; 

        private StringBuffer storedISA = null; //hold isa until you get a functional group
        private boolean supportedGS = false;
        private boolean atLeastOneValidGSFound = false;
        private boolean atLeastOneValidInterchangeFound = false;

        //--------------  CONSTRUCTORS -----------------------------------------

        public X12WrapperUnwrapped()
        {
            //
            // Initiallize the X12Wrapper
            //
            gc = GatewayConfiguration.getInstance();
            
            // get the configuration manager so
            // we can get the path where we will store
            // the wrapped file, and get the extension
            wrapperPath = gc.getPath("xml_wrap");
            wrapperExtension = gc.getFileExtension("wrap");
        }

        //--------------  CLASS METHODS  ---------------------------------------
        //
        // wrap
        //
        /**
         * Takes an inputFileName, and produces an XML wrapped file.
         *
         * @param inputFileName String
         * @return String
         */
        public String wrap(String inputFileName, boolean deleteInputFile)
        {
            this.inputFileName = inputFileName;
            boolean processDataError = false;
            boolean writeISAFlag = false;
            
            boolean ok = writeFirst();
            if (!ok) return "error";
            try
            {
                while ( (inputData = inputReader.readLine()) != null)
                {
                    if(!haveISA)
                    {
                        // Only a line that is exactly 105 characters long and starts with ISA is
                        // taken as an interchange header. Every other line is skipped until such a
                        // header appears, so data before the first ISA never reaches the output.
                        if(inputData.length()==105 && inputData.substring(0, 3).equalsIgnoreCase("ISA"))
                        {
                            // The ISA is built and held here, not written. It goes to the output
                            // only once a supported functional group is found, so an interchange
                            // with no supported group leaves no trace in the XML.
                            storedISA = null; //clear out isa so you can start a new one when you find it
                            haveISA = true;
                            //You have an ISA!
                            setSeparators(inputData);//isolate element separators for this ISA
                            processAndStoreISA(inputData); //builds and stores the ISA output
                            // This is reset for each new interchange, so an IEA closes the XML
                            // interchange only if this ISA produced output.
                            atLeastOneValidGSFound = false; //reset this variable for a new ISA, if you find a complete valid grouping, set this to true
                            writeISAFlag = true;
                        } 
                    }// if(!haveISA)
                    else if(haveISA) //you have the isa and need to get to the functional group
                    {
                        // A GS line is recognised only when its third character is the separator
                        // taken from the current ISA. The two characters after it, substring(3,5),
                        // are read as the GS01 code, so a GS01 that is not two characters long is
                        // not matched as intended.
                        if(inputData.length()>5 && inputData.substring(0,2).equalsIgnoreCase("GS") && inputData.charAt(2)==elementSeparator)
                        {//you have found a functional group, now find out if it is supported and if it is, write the stored isa
                            supportedGS = isSupportedGS(inputData.substring(3,5)); //returns true if supported
                            // writeISAFlag makes the stored ISA be written at most once per
                            // interchange, even when several supported groups follow it.
                            if(supportedGS && writeISAFlag)
                            {//the isa is the first line to be written between every new and valid isa/gs/st or any other complete grouping
                                writeStoredISA();
                                atLeastOneValidGSFound = true;
                                writeISAFlag = false;
                            }
                        }
                        
                        // The IEA is turned into XML only when at least one supported group was
                        // written for this interchange, because processAndWriteIEA also emits the
                        // closing ISA tag that pairs with writeStoredISA.
                        if(inputData.length()>4 && inputData.substring(0,3).equalsIgnoreCase("IEA") && inputData.charAt(3)==elementSeparator && atLeastOneValidGSFound)
                        {
                            //You found the end of a valid isa/supported gs so end xml transaction and start a new one
                            //parse the IEA
                            processAndWriteIEA(inputData);
                            //set a flag so the xml file doesn't get deleted
                            atLeastOneValidInterchangeFound = true;
                            //clear out isa and gs
                            atLeastOneValidGSFound = false;
                            storedISA = null;
                            haveISA=false;
                            //begin looking for a new atLeastOneValidGSFound
                            continue;
                        }
                        else if(inputData.length()>4 && inputData.substring(0,3).equalsIgnoreCase("IEA") && inputData.charAt(3)==elementSeparator)
                        {
                            //no supported group in this interchange, start looking for the next isa
                            storedISA = null;
                            haveISA=false;
                            continue;
                        }
                        
                        // supportedGS keeps the value from the last GS seen, so every line up to
                        // the next GS is processed or skipped as one unit. Blank lines are skipped
                        // because processData would emit a segment with an empty name for them.
                        if(supportedGS && inputData.trim().length() > 0)
                        {//go into the main processor ONLY for non-empty lines inside a supported functional group
                            processDataError = !(processData());
                            // The first processing failure stops reading. The closing wrapper is
                            // still written below so the file stays well formed, but the result is
                            // "error".
                            if ( processDataError ) // got an error
                                break;
                        }
                    }//end if(haveISA==true)

                }
                
            }//end try
            catch (IOException ioe)
            {AuditLogger.logMsg("Wrapper",10, inputFileName, 0, "X12WrapperUnwrapped.wrap: Error reading body of input file.");
                return "error";
            }            
            if ( processDataError )
                AuditLogger.logMsg("Wrapper",10, inputFileName, 0, "X12WrapperUnwrapped.processData: Error processing body of input file.");
            
            try
            {
                writeLine(supplyWebClose);  
                outputWriter.close();
                inputReader.close();
                if (deleteInputFile)
                    inputFile.delete();
            }
            catch (IOException ioe)
            {AuditLogger.logMsg("Wrapper",10, inputFileName, 0, "X12WrapperUnwrapped.wrap: Error closing output file.");
                return "error";
            }
            if ( processDataError )
            {
                return "error";
            }
            // The output file is removed when no interchange reached its IEA with a supported
            // group. The caller then gets "no_data" instead of a path.
            if(!atLeastOneValidInterchangeFound)
            {
                outputFile.delete();
                return "no_data";
            }
            
            return outputFileName;
            
        }//end wrap
        private void setSeparators(String inputData)
        {
            // The element separator is the character right after the letters ISA.
            elementSeparator = inputData.charAt(3);//4th char in ISA 
        }
        //
        // processData
        //
        /**
         * Process one segment line of the functional group and write it out as XML.
         */
        private boolean processData()
        {
            boolean first = true;

            elementCount = 0;
            int index = 0;
            work = "";

            while (inputData.length() > 0)
            { // find the next element in the segment

                index = inputData.indexOf(elementSeparator);
                if (index == -1)
                {
                    work = inputData;
                    inputData = "";
                }
                else
                {
                    work = inputData.substring(0, index);
                    inputData = inputData.substring(index + 1, inputData.length());
                }

                if (first)
                { // the first element in a segment is the segment name
                    segmentName = XmlUtil.encodeXml(work);
                    first = false;
                    //version handling below
                    if(segmentName.equalsIgnoreCase("GS"))
                    {
                        ediSegmentStruct = null;
                        ediLoopGroupIndex = 0;
                        ediLoopGroup = null;
                        gotGS = true;
                        gotGE = false;
                        gsElem = 0;
                    }
                    else if(segmentName.equalsIgnoreCase("ST"))
                    {
                        stDone = false;
                        gotST = true;
                        stElem = 0;
                    }
                    else if(segmentName.equalsIgnoreCase("GE"))
                    {
                        gotGE = true;
                    }
                    // stDone is set while reading ST01, so this check runs on the first segment
                    // after ST. The structure is reloaded only when the standard or set version
                    // differs from the last load. Both prev values start at -1, so the first
                    // transaction set always triggers a load.
                    if(stDone && (prevStdVer!=stdVer || prevSetVer != setVer))
                    {//load indicated loop struct, path is determined by std ver and set ver 
                        //catch here to make sure you've actually found a std/set that is supported by xml conversion
                        if(!loadLoopStruct())
                           return false; 
                    }
                    // GS, ST and GE get no loop structure lookup. Their flags stay set until GS08
                    // or ST01 has been read, and gotGE stays set until the next GS.
                    if( !gotGS && !gotST && !gotGE)
                    {
                        handleLoopStructForSegment();//sets global ediSegmentStruct
                    }

                    segmentStart = formatOutput(segmentName); // build the segment start and end tag
                    segmentEnd = formatOutput("/" + segmentName);
                    processSegment("start"); // write the segment start tag
                    continue;
                }

                // ************* the element is a data element
                    if(gotGS)
                    {//1 indexed withing globals
                        gsElem++;
                        // GS08 carries the standard version. A GS with fewer than 8 elements
                        // leaves gotGS set, so the segments after it also skip the loop structure
                        // lookup.
                        if (gsElem==8)
                        {//get the standard ver
                            stdVer = getStdVer(work);
                            gotGS=false;
                        }
                    }
                    if(gotST)
                    {
                        stElem++;
                        if (stElem==1)
                        {
                            // ST01 must be numeric. A non-numeric value throws
                            // NumberFormatException, which is not caught here.
                            setVer = Integer.parseInt(work);
                            gotST=false;
                            stDone = true;
                        }                       
                    }
                    processElement(); // build and write the element
            } // end of while(inputData.length())
            //
            // ************ the end of the segment has been reached
            //

            if (ediSegmentStruct != null)
                processEndTag(); // close out the last segment
            else if ( !(segmentName.equalsIgnoreCase("ST") || segmentName.equalsIgnoreCase("GS"))) //don't reprocess st, it's already been processed in the top half of if(first)
                processSegment("end");
            
            return true;
        } // end of processData


        /**
         * Only these GS01 functional identifier codes are converted. Groups with any other code
         * are skipped line by line.
         */
        private boolean isSupportedGS(String gs01)
        {//boolean representing whether the functional identifier code of the individual functional group is supported;
         //lines of unsupported functional groups are skipped
            boolean ret = false;
            if (gs01.equalsIgnoreCase("AG"))
                ret = true; 
            else if (gs01.equalsIgnoreCase("PS"))
                ret = true;
            else if (gs01.equalsIgnoreCase("PO"))
                ret = true; 
            else if (gs01.equalsIgnoreCase("SH"))
                ret = true; 
            else if (gs01.equalsIgnoreCase("SS"))
                ret = true; 
            else if (gs01.equalsIgnoreCase("TX"))
                ret = true; 
            else if (gs01.equalsIgnoreCase("RC"))
                ret = true; 
            else
                ret = false;
            return ret;
        }
        
        /**
         * Loads the loop structure list for the key "stdVer_setVer", for example stdVer 4010 and
         * setVer 850 give "4010_850". If the file is missing or unreadable, processing of the
         * input stops.
         */
        private boolean loadLoopStruct()
        {   //load loop structure that will be used to process x12
            //std ver and set ver will be different and need to be reloaded when you have another st segment
            //in your input file.  if they match, reuse existing pointer to correct loop struct for current
            //std/set combo
            String stdVer_set = String.valueOf(stdVer)+"_"+String.valueOf(setVer);
            try
            {
                ediLoopStructList = InboundEDIProcessor.getInboundEDIProcessor(stdVer_set);
            }
            catch (FileNotFoundException fnfe)
            {
                AuditLogger.logMsg("Wrapper", 500, outputFileName ,0 ,"FileNotFoundException trying to find loop structure for: " + stdVer_set);
                return false;
            }
            catch (IOException ioe)
            {
                AuditLogger.logMsg("Wrapper", 500, outputFileName ,0 ,"IOException reading loop structure for: " + stdVer_set);
                return false;
            }
            // A single shared generic structure with action flag 1 is created once and reused for
            // every segment that is not listed in the current loop group.
            if(ediSegmentStructGeneric == null)
            {
                ediSegmentStructGeneric = new EDISegmentStruct();
                ediSegmentStructGeneric.setActionFlag(1);
            }
            stdVer_set = null;
            prevStdVer = stdVer; //keep track of what has been loaded
            prevSetVer = setVer;
            // Clearing the group forces the next segment to start from loop group 0 of the newly
            // loaded list.
            ediLoopGroup  = null;
            return true;            
        }
        
        private void handleLoopStructForSegment()
        {
            // The loop group changes only when the previous segment's structure points to a
            // different group.
            if(stDone)
            {
                if (ediLoopGroup == null)
                {
                    ediLoopGroup  = (HashMap) ediLoopStructList.get(0);//use generic start location if you don't have a pointer
                    ediLoopGroupIndex = 0;
                }
                else if(ediSegmentStruct!= null && ediSegmentStruct.getGotoLoopGroup() != ediLoopGroupIndex)
                {
                    ediLoopGroup  = (HashMap) ediLoopStructList.get(ediSegmentStruct.getGotoLoopGroup());
                    ediLoopGroupIndex = ediSegmentStruct.getGotoLoopGroup();
                }
            }
          //Retrieve the struct describing the segment and any processing 
          //necessary for this segment.
            ediSegmentStruct = (EDISegmentStruct) ediLoopGroup.get(segmentName);
            //fall back to the generic structure for segments not in the current loop group
            if (ediSegmentStruct == null)
            {
                // The generic instance is changed in place for each unknown segment, so its
                // settings hold only until the next unknown segment.
                ediSegmentStruct = ediSegmentStructGeneric;

                ediSegmentStruct.setGotoLoopGroup(ediLoopGroupIndex);
                ediSegmentStruct.setSegName(new StringBuffer(segmentName));
                ediSegmentStruct.setLoopGroup(ediLoopGroupIndex);
            }

            // Action flags 2 and 3 first write the loop tags stored on the structure, ahead of the
            // segment's own start tag.
            if (ediSegmentStruct != null && (ediSegmentStruct.getActionFlag() == 2 || ediSegmentStruct.getActionFlag() == 3))
                try{
                    if ( ediSegmentStruct.getOutputTags()!=null)
                        writeLine(ediSegmentStruct.getOutputTags().toString()); 
                    
                }
                catch ( IOException ioe )
                {
                   Debug.printStack("could not write io",ioe); 
                }
        }

        
        /**
         * SE also closes the enclosing ST, and GE closes the enclosing GS. With action flag 3 no
         * end tag is written here.
         */
        private void processEndTag()
        {
           //write out trailer tags
            if (segmentName.equalsIgnoreCase("SE")) 
            {
                processSegment("end");
                segmentEnd = formatOutput("/ST");
                processSegment("end");
            }
            else if (segmentName.equalsIgnoreCase("GE"))
            {
                processSegment("end");
                segmentEnd = formatOutput("/GS");
                processSegment("end");
            }
            else if ( segmentName.equalsIgnoreCase("ST") || segmentName.equalsIgnoreCase("GS"))
            {//don't reprocess st
            }     
            else
            {//acc seg_end, and action flag
                // Action flag 1 is the structure given to segments not found in the loop group.
                if (ediSegmentStruct.getActionFlag() == 1) // simple case
                    processSegment("end");
                else if (ediSegmentStruct.getActionFlag() == 2)
                {
                    processSegment("end");
                }
            }
        }
        //
        // processSegment
        //
        /**
         * @param which - "start" writes the segment start tag, anything else the segment end tag
         */
        private void processSegment(String which)
        {
            try
            {
                if ( which.equalsIgnoreCase("start") )
                    writeLine(segmentStart);
                else
                    writeLine(segmentEnd);
                
            }
            catch (IOException ioe)
                {AuditLogger.logMsg("Wrapper",10, inputFileName, 0, "X12WrapperUnwrapped.processSegment(): Failure writing Segment to output file.");
            }
        }
        private void writeStoredISA()
        {
            try
            {
                writeLine(storedISA.toString());
                
            }
            catch (IOException ioe)
                {AuditLogger.logMsg("Wrapper",10, inputFileName, 0, "X12WrapperUnwrapped.processSegment(): Failure writing Segment to output file.");
            }
        }
        /**
         * Writes the IEA elements and then closes the ISA element that writeStoredISA opened.
         */
        private void processAndWriteIEA(String inputStr)
        {
                        boolean first = true;
            int elemCount=1;
            elementCount = 0;
            int index = 0;
            work = "";
            StringBuffer IEA = new StringBuffer(64);
            while (inputStr.length() > 0)
            { // find the next element in the segment

                index = inputStr.indexOf(elementSeparator);
                if (index == -1)
                {
                    work = inputStr;
                    inputStr = "";
                }
                else
                {
                    work = inputStr.substring(0, index);
                    inputStr = inputStr.substring(index + 1, inputStr.length());
                }

                if (first)
                { // the first element in a segment is the segment name
                    segmentName = "IEA";
                    first = false;
                    IEA.append("<IEA>\n");
                    continue;
                }
                // IEA elements are numbered from 1, so the tags run IEA1, IEA2 and so on.
                elementStart = formatOutput(segmentName + (++elementCount));
                elementEnd = formatOutput("/" + segmentName + (elementCount));
                IEA.append(elementStart + XmlUtil.encodeXml(work) + elementEnd + "\n");
                elemCount++;
            }
            IEA.append("</IEA>\n</ISA>");//close out isa
            try
            {
                writeLine(IEA.toString());
                
            }
            catch (IOException ioe)
                {AuditLogger.logMsg("Wrapper",10, inputFileName, 0, "X12WrapperUnwrapped.processSegment(): Failure writing Element to output file.");
            }            

        }
        /**
         * Builds the ISA XML into storedISA without writing it.
         */
        private void processAndStoreISA(String inputStr)
        {
            boolean first = true;
            int elemCount=1;//counts the data elements so the last one gets no trailing newline
            elementCount = 0;
            int index = 0;
            work = "";
            storedISA = new StringBuffer(256);
            while (inputStr.length() > 0)
            { // find the next element in the segment

                index = inputStr.indexOf(elementSeparator);
                if (index == -1)
                {
                    work = inputStr;
                    inputStr = "";
                }
                else
                {
                    work = inputStr.substring(0, index);
                    inputStr = inputStr.substring(index + 1, inputStr.length());
                }

                if (first)
                { // the first element in a segment is the segment name
                    segmentName = "ISA";
                    first = false;
                    storedISA.append("<ISA>\n");
                    continue;
                }
                elementStart = formatOutput(segmentName + (++elementCount));
                elementEnd = formatOutput("/" + segmentName + (elementCount));
                // The 16th data element gets no trailing newline because writeLine adds one.
                if (elemCount != 16)//new line unless last el in isa
                    storedISA.append(elementStart + XmlUtil.encodeXml(work) + elementEnd + "\n");
                else
                    storedISA.append(elementStart + XmlUtil.encodeXml(work) + elementEnd);
                elemCount++;
            }
        }//end processAndStoreIsa
        //
        // processElement
        //
        /**
         * Write out one data element after any needed formatting.
         */
        private void processElement()
        {
            elementStart = formatOutput (segmentName + (++elementCount));
            elementEnd = formatOutput ("/" + segmentName + (elementCount));
            try{
                writeLine(elementStart + XmlUtil.encodeXml(work) + elementEnd);
            }
            catch (IOException ioe)
            {
                AuditLogger.logMsg("Wrapper",10, inputFileName, 0, "X12WrapperUnwrapped.processSegment(): Failure writing Element to output file.");
            }
        } // end of processElement
        //
        // formatOutput
        //
        /**
         * Wraps the data in angle brackets to form an XML tag.
         *
         * @param data String
         * @return String
         */
        private String formatOutput(String data)
        {
            StringBuffer result = new StringBuffer();
            result.append("<");
            result.append(data);
            result.append(">");
            return result.toString();
        }
        
        /**
         * An empty or blank GS08 gives 0. Leading spaces count as non-numeric and cut the value,
         * so " 4010" gives an empty string and parseInt throws.
         */
        private int getStdVer(String work)
        {
            /*gs08 holds the version of the standard being used.
              Return the leading numeric part of it, cut off at the first
              non-numeric char (e.g. 004010X098 gives 4010).*/
            int alphaFoundIndex = -1;
            int stdVer = 0;
            int workLength = work.trim().length();
            char c ='0'; //initialize c
            String resultString = null;

            // The trimmed result is discarded here. The length check below trims again.
            work.trim();
            if(work != null && work.trim().length()>0)
            {
                for(int i=0;i < workLength; i++)
                {
                    c = work.charAt(i);
                    if (c < '0' || c > '9')
                    {//first non-numeric char ends the version
                        alphaFoundIndex=i;
                        break;//break out of loop, you've got the version
                    }
                }
                
                if(alphaFoundIndex != -1)
                    resultString= work.substring(0,alphaFoundIndex); //lop off the last part of the string starting with alpha part of version string
                else
                    resultString = work;
                stdVer = Integer.parseInt(resultString);
                
            }
            return stdVer;
        }        
        
        /**
         * The writer is flushed after every line, so the output holds everything written up to a
         * failure.
         */
        private void writeLine(String line) throws IOException
        {
            outputWriter.write(line);
            outputWriter.newLine();
            outputWriter.flush();    
        }
        
        private boolean writeFirst()
        {
            // The name is cut at its first dot. For example, "orders.edi.txt" with extension "xml"
            // becomes "orders.xml", and a name with no dot just has the extension appended.
            String output; // this will be the "somename".<wrap extension>
            inputFile = new File(inputFileName);
            output = inputFile.getName();
            int dot = output.indexOf(".");
            if ( dot != -1 )
            {
                output= output.substring(0, dot+1) + wrapperExtension;
            }
            else
                output = output + "." + wrapperExtension;

            outputFileName = wrapperPath + "/" + output;
            outputFile = new File(outputFileName);

            // open the output writer and the input reader
            try
            {
                // The output is opened before the input, so when the input cannot be opened the
                // output file may already exist.
                outputWriter = new BufferedWriter( new FileWriter(outputFile));
                inputReader = new BufferedReader( new FileReader(inputFile) );
            }
            catch (IOException ioe)
            {
                AuditLogger.logMsg("Wrapper",10, outputFileName, 0, "X12WrapperUnwrapped.writeFirst: Either: Could not create a BufferedWriter for output file OR Could not create a BufferedReader for input.");
                return false;
            }

            //
            // Write the start of the XML file
            //
            try{        
                writeLine(supplyWebHeader);
                writeLine(supplyWebWrapper);
            }
            catch (IOException ioe)
            {AuditLogger.logMsg("Wrapper",10, outputFileName, 0, "X12WrapperUnwrapped.writeFirst: Failure writing to output file.");
                return false;
            }
            return true;
            
        }//end writeFirst
        //--------------  TEST METHOD  -----------------------------------------
        public static void main(String[] args)
        {
            X12WrapperUnwrapped wrap = new X12WrapperUnwrapped();
            // Expects the input path as the first argument and keeps the input file.
            wrap.wrap(args[0], false);
        } // end of main

    } // end of X12WrapperUnwrapped
