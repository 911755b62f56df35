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

/**
 * Class for wrapping X12 "wrapped" EDI transactions in the "SupplyWeb Wrapped" XML wrapper.
 */
public class X12WrapperWrapped extends Wrapper {
    
	private char elementSeparator;
	private char segmentTerminator;
	private long charRead;
	/** Set when a read fails, so wrap reports an error instead of the output read so far. */
	private boolean readError;
	private char[] buf;
	
	private int index;
	
	private int elementCount;
	private BufferedReader inputReader;
	private File inputFile;
	private File outputFile;
	private String inputFileName;
	private String inputData; // the data currently being processed
	private String outputFileName;
	private String work;
	private String hold; // stuff that doesn't have a segment terminator at the end
	private String fullSegment; // holds the segment without the terminator
	private String segmentName;
	private String segmentStart;
	private String segmentEnd;
	private String elementStart;
	private String elementEnd;
	private String wrapperPath;
	private String wrapperExtension;
	private GatewayConfiguration gc;
	private final String supplyWebHeader = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>";
	private final String supplyWebWrapper = "<SupplyWeb_Data>";
	private final String supplyWebClose = "</SupplyWeb_Data>";
	private BufferedWriter outputWriter;
	private boolean haveISA; // have we found an ISA segment?
    private ArrayList ediLoopStructList = null;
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
    private int ediLoopGroupIndex = 0;
    private EDISegmentStruct ediSegmentStruct = null;
    private EDISegmentStruct ediSegmentStructGeneric = null;
    private HashMap ediLoopGroup = null;
    private StringBuffer storedISA = null;
    private boolean supportedGS = false;
    private boolean atLeastOneValidGSFound = false;
    private boolean atLeastOneValidInterchangeFound = false;
        
    
    /**
     * Output directory and extension come from the gateway configuration; writeFirst uses them to
     * build the output file name.
     */
    public X12WrapperWrapped() {
    	gc = GatewayConfiguration.getInstance();
    	wrapperPath = gc.getPath("xml_wrap");
		wrapperExtension = gc.getFileExtension("wrap");
    }

	/*
     * For testing use
     */
    public static void main(String[] args) {
        X12WrapperWrapped wrap = new X12WrapperWrapped();
        // Takes the input path from the first argument and keeps the input file.
        wrap.wrap(args[0], false);
    }
    
	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.Wrapper#wrap(java.lang.String, boolean)
	 */
	public String wrap(String inputFileName, boolean deleteInputFile) {
		
		this.inputFileName = inputFileName;
        boolean ok = writeFirst();
        boolean processDataError = false;
        boolean writeISAFlag = false;
        
		if (!ok) {
			return "error";
		}
		// preparation: set things up
		hold = ""; // set the "hold" variable, which holds segment fragments between reads
		readError = false;
		
		// Each pass reads up to 10240 characters; a segment cut off at the end of a chunk is kept
		// in hold and put in front of the next chunk.
		while (readBuffer() != -1) {
			if (hold.length() > 0) { // was there a partial segment left?
				inputData = hold + inputData; // prepend the partial segment
				hold = ""; // clear out the temporary holding variable
			}
			
			// Separators are unknown until an ISA is found, so nothing is split before this
			// succeeds.
			if (!haveISA) {
				ok = findISA(); // can't process file until we find the ISA segment
			}
			if (!ok) {
				continue;
			}
			
			// at this point we
			// guaranteed to have found an ISA segment and set the element and
			// segment separators
			while (inputData.length() > 0) {
				
				if (!haveISA) {
					ok = findISA(); // can't process file until we find the ISA segment
				}
				if (!ok) {
					break;
				}
				
				// handle the whole file one segment at a time
				// find a segment terminator
				hold = "";
				// No terminator in what is left means the segment continues in the next chunk.
				index = inputData.indexOf(segmentTerminator);
				if (index == -1) {
					// don't have a whole segment, put inputData into hold
					// and reread the file.
					hold = inputData;
					break;
                } else {
	                fullSegment = inputData.substring(0, index);

					// inputData contains more than one segment. Save all but the
					// first segment
                    if (inputData.length() - index > 1) { // have more than one
						// segment
						inputData = inputData.substring(index + 1, inputData.length());
                    } else {
						inputData = "";
					}
	                
	                /*
	                *Process per-interchange logic 
	                */
		            /*Need to determine the type of group.  If its one we support, continue gobbling up segment data
		             *and writing to file until we get a GE.
		             *If its none of the one's we support, continue looking for ISA's/GE's in case there's more than one group for one
		             *interchange, but don't write stuff to the file until we get a group we support.
		             */		       
		            if (fullSegment.length() == 105 && fullSegment.substring(0,3).equalsIgnoreCase("ISA")){
		            	storedISA = null;
		            	processAndStoreISA(fullSegment);
		            	atLeastOneValidGSFound = false;
		            	// Lets the stored ISA be written once, before the first supported GS of
		            	// this interchange.
		            	writeISAFlag = true; //ISA will not always be followed by a GS.
		            	continue;
		            }
		            else if (fullSegment.length() > 5 && fullSegment.substring(0,2).equalsIgnoreCase("GS") && fullSegment.charAt(2) == elementSeparator) {
		            	//the functional identifier is taken from the gs01 element
		            	supportedGS = isSupportedGS(fullSegment.substring(3,5));
		            	if (supportedGS && writeISAFlag) {
		            		writeStoredISA();
		            		atLeastOneValidGSFound = true;
		            		writeISAFlag = false;
		            	}
		            }
		            // An IEA is written only when its interchange had a supported GS; otherwise
		            // the ISA opened earlier would have no matching close.
		            if (fullSegment.length() > 4 && fullSegment.substring(0,3).equalsIgnoreCase("IEA") && fullSegment.charAt(3) == elementSeparator && atLeastOneValidGSFound) {
		            	processAndWriteIEA(fullSegment);
		            	atLeastOneValidInterchangeFound = true; //this tells whether the output holds any data.
		            	atLeastOneValidGSFound = false;
		            	storedISA = null;
		            	continue;
		            }
	                /*
	                *Process per-group logic 
	                */
		            if (supportedGS) {
		            	processDataError = !processData();
		            	/*
		            	 * If there is no loop structure, no use continuing to process transaction.
		            	 */
		            	if (processDataError) {
		            		break;
		            	}
		            }
	                
                }
			}
            if (processDataError) {
                break;
            }
		}
		// Data left over in hold (a last segment without terminator) is ignored.
        if (readError) {
            processDataError = true;
        }
        if (processDataError) {
           AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, 
               "X12WrapperUnwrapped.processData: Error processing body of input file.");
        }
		
		try {
			writeLine(supplyWebClose);
			outputWriter.close();
			inputReader.close();
			if (deleteInputFile) {
				inputFile.delete();
			}
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, 
			"X12WrapperWrapped.wrap: Error closing output file.");
			return "error";
		}
        
        if (processDataError) {
            return "error";
        } else {
			/* If we get to the end and find no valid data to process
			 * this is not an error condition, but the "empty" output file is deleted.
			 */
        	if (!atLeastOneValidInterchangeFound) {
        		outputFile.delete();
        		return "no_data";
        	}
            return outputFileName;
        }
	}

	/*
	 * This method looks at the beginning of a buffer to find whether or not
	 * there is an ISA segment. If there isn't, it returns false. If there is an
	 * ISA segment at the beginning, or it can find the basics of an ISA segment
	 * (this implies that only part of the ISA segment came into the buffer),
	 * true is returned. Finding is defined as being able to determine the
	 * element and segment separators, as well as the beginning point of the ISA
	 * segment.
	 */
	private boolean findISA() {
		hold = ""; // just in case...
		if (inputData.length() < 106) {
			// Too short to read the separators; the text waits in hold for more data.
			hold = inputData;
			return false;
		}
		// there is enough data to have a substantial ISA segment
		if ((index = inputData.indexOf("ISA")) != -1) {
			// found the whole word "ISA"; chop off everything before "ISA"
			inputData = inputData.substring(index, inputData.length());
			haveISA = true;
			elementSeparator = inputData.charAt(3);
			segmentTerminator = inputData.charAt(105);
			return haveISA;
		} else {
			// didn't find the whole word "ISA"
			if ((index = inputData.indexOf("I")) != -1) {
				// found the "I"
				if (inputData.length() - index < 3) {
					// there are less than 3 characters in the buffer after
					// the "I"
					hold = inputData.substring(index, inputData.length());
					return false;
				}
				// there are at least 3 characters after the "I"
				work = inputData.substring(index + 1, index + 3);
				if ((index = work.indexOf("SA")) != -1) {
					// found a good ISA segment at the "I"
					inputData = inputData.substring(index, inputData.length());
					haveISA = true;
					elementSeparator = inputData.charAt(3);
					segmentTerminator = inputData.charAt(105);
					return haveISA;
				}
			}
			return false;
		}
        
	}
	
	/*
	 * This method takes one segment at a time and processes the data.
	 */
	private boolean processData() {

		boolean first = true;
		/*
		 * If first is true, we're working on segment name. If first is false,
		 * we're working on an element.
		 */
		elementCount = 0;
		int index = 0;
		work = "";
		while (fullSegment.length() > 0) {
			index = fullSegment.indexOf(elementSeparator);
			if (index == -1) {
				// no elementSeparator found
				work = fullSegment;
				fullSegment = "";
			} else {
				work = fullSegment.substring(0, index);
				if ((fullSegment.length() - index) > 1) {
					// element separator is not last character in
									// fullSegment
					fullSegment = fullSegment.substring(index + 1, fullSegment.length());
				} else {
					fullSegment = "";
				}
			}
			// The first field of a segment is its name; the fields after it are elements.
			if (first) {
				segmentName = XmlUtil.encodeXml(work);
                /*
                 * Reset the segment structure if we hit a GS, then set a flag
                 * so that we know we're in a group, otherwise, the flag on the
                 * GE must have been set earlier, so turn the flag off.
                 */
                first = false;
                
                // A GS resets the loop-group state because a new group may use a different
                // standard version.
                if (segmentName.equalsIgnoreCase("GS")) {
                    ediSegmentStruct = null;
                    ediLoopGroupIndex = 0;
                    ediLoopGroup = null;
                    gotGS = true;
                    gotGE = false;
                    gsElem = 0;
                } else {
                    if (segmentName.equalsIgnoreCase("ST")) {
                        stDone = false;
                        gotST = true;
                        stElem = 0;
                    } else {
                        if (segmentName.equalsIgnoreCase("GE")) {
                            gotGE = true;
                        }
                    }
                }
                
                // Loads the loop structure again only when the version or set differs from the
                // last one loaded.
                if (stDone) {
                    if ((prevStdVer != stdVer) || (prevSetVer != setVer)) {
                        if (!loadLoopStruct()) {
                            return false;
                        }
                    }
                }
                
                // Loop-structure lookup is skipped while a GS, ST or GE is being read.
                if (!(!gotGS && !gotST && !gotGE)) {
                    /*
                     * These segments don't go through the loop struct
                     * processing
                     */
                } else {
                    handleLoopStructForSegment();
                }

				segmentStart = formatOutput(segmentName);
				segmentEnd = formatOutput("/" + segmentName);
				processSegment("start");
			} else {
                /*
                * If we got a GS, then increment the elem counter, at elem 8
                * we'll have the standard version and sub-version, stop looking
                * for GS elements. I peek at the GS to find the standard version
                * and sub-version so I can load the appropriate loop structure
                * config file.
                */
                if (gotGS) {
                    gsElem++;
                    // GS08 holds the version code; only its leading digits are used, e.g.
                    // "004010X" gives 4010.
                    if (gsElem == 8) {
                        stdVer = getStdVer(work);
                        gotGS = false;
                    }
                }
                
                /*
                * If we got a ST, then increment the elem counter, at elem 1
                * we'll have the set version, stop looking for ST elements. I
                * peek at the ST to find the set version so I can load the
                * appropriate loop structure config file.
                */
                if (gotST) {
                    stElem++;
                    if (stElem == 1) {
                        // ST01 must be numeric, or parseInt throws NumberFormatException.
                        setVer = Integer.parseInt(work);
                        
                        /*
                         * No more need to check GS or ST's
                         */
                        gotST = false;
                        stDone = true;
                    }
                }
                
				processElement();
			}// end if (first)
		}
        
        /*
        ** this handles the final component in a segment
        ** loading the appropriate tags is handled below
        **
        */
        if (ediSegmentStruct != null) {
            processEndTag();
        } else if (!(segmentName.equalsIgnoreCase("ST") || 
                segmentName.equalsIgnoreCase("GS"))) {
            processSegment("end");
        }            
        
		return true;
	}
	
	/*
	 * This method handles logic for the segment end tag
	 */
	private void processEndTag() {
        // SE and GE also close the ST and GS tags opened earlier.
        if (segmentName.equalsIgnoreCase("SE")) {
            //
            // SE reached -- close segment and close ST
            //
            processSegment("end");
            segmentEnd = formatOutput("/ST");
            processSegment("end");
        } else if (segmentName.equalsIgnoreCase("GE")) {
            //
            // GE reached -- close segment and close GS
            //
            processSegment("end");
            segmentEnd = formatOutput("/GS");
            processSegment("end");
        } else if (!(segmentName.equalsIgnoreCase("ST") || segmentName.equalsIgnoreCase("GS"))) {
            //
            // normal segment -- decide what to do
            //
            if (ediSegmentStruct.getActionFlag() == 1) {
                /*
                 * 1 means a plain segment, just close it
                 */
                processSegment("end");
            } else {
                if (ediSegmentStruct.getActionFlag() == 2) {
                    /*
                     * 2 means wrap this segment, as we're completing the
                     * processing on this segment.
                     */
                    processSegment("end");
                }
            }
        }
	}
    
	/**
	 * Builds the ISA as XML in storedISA instead of writing it. Only the outer tag is opened; the
	 * IEA output closes it. The newline after the 16th element is left off because writeLine adds
	 * one.
	 */
	private void processAndStoreISA(String inputStr){
        boolean first = true;
        int elemCount = 1;
        int index = 0;
        elementCount = 0;
        work = "";
        storedISA = new StringBuffer(256);
        while (inputStr.length() > 0) {
            // look for the element separator
            // extract the element value.
            index = inputStr.indexOf(elementSeparator);

            if (index == -1) {
                // no elementSeparator found
                work = inputStr;
                inputStr = "";
			} else {
                // element is not the last element in the segment
				work = inputStr.substring(0, index);
				inputStr = inputStr.substring(index + 1, inputStr.length());
			}

            if (first) {
                //
                // if first, work = segmentName
                //
                segmentName = "ISA";
                first = false;
                storedISA.append("<ISA>\n");
            } else { // not first -- work = elementValue
                elementStart = formatOutput(segmentName + ++elementCount);
                elementEnd = formatOutput("/" + segmentName + elementCount);
                if (elemCount != 16){
                	storedISA.append(elementStart + XmlUtil.encodeXml(work) + elementEnd + "\n");
                }else{
                	storedISA.append(elementStart + XmlUtil.encodeXml(work) + elementEnd );
                }
                elemCount++;
            }// end if(first) ... 
        }
	}

	/**
	 * Writes the IEA elements and then closes both the IEA and the ISA opened by the stored ISA. A
	 * write failure is logged, not passed on.
	 */
	private void processAndWriteIEA(String inputStr) {
        boolean first = true;
        int elemCount = 1;
        int index = 0;
        StringBuffer IEA;
        elementCount = 0;
        work = "";
        IEA = new StringBuffer(64);
        while (inputStr.length() > 0) {
            // look for the element separator
            // extract the element value.
            index = inputStr.indexOf(elementSeparator);

            if (index == -1) {
                // no elementSeparator found
                work = inputStr;
                inputStr = "";
			} else {
				// element is not the last element in the segment
				work = inputStr.substring(0, index);
				inputStr = inputStr.substring(index + 1, inputStr.length());
			}

            if (first) {
                // if first, work = segmentName
                segmentName = "IEA";
                first = false;
                IEA.append("<IEA>\n");
            } else { // not first -- work = elementValue
                elementStart = formatOutput(segmentName + ++elementCount);
                elementEnd = formatOutput("/" + segmentName + elementCount);
                IEA.append(elementStart + XmlUtil.encodeXml(work) + elementEnd + "\n");
                elemCount++;
            }// end if(first) ...
        }
        IEA.append("</IEA>\n</ISA>");
        /*
        * ********************************* WRITES THE SEGMENT
        * COMPLETELY*********************************
        */
		try {
            writeLine(IEA.toString());
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, 
			"X12WrapperUnwrapped.processSegment(): Failure writing Element to output file.");
		}
    }
	
    /*
    ** load the appropriate config file
    */
    private boolean loadLoopStruct() {
        // The key has the form "<version>_<set>", e.g. 4010 and 856 give "4010_856".
        String stdVer_set = String.valueOf(stdVer) + "_" +
                String.valueOf(setVer);
        
        try {
            ediLoopStructList = InboundEDIProcessor.getInboundEDIProcessor(
                    stdVer_set);
        } catch (FileNotFoundException fnfe) {
            AuditLogger.logMsg("Wrapper", 500, 
            		outputFileName, 0, "FileNotFoundException trying to find loop structure for: " + stdVer_set);
            return false;
        } catch (IOException ioe) {
            AuditLogger.logMsg("Wrapper", 500, 
            		outputFileName, 0, "IOException reading loop structure for: " + stdVer_set);
            return false;
        }
        
        // One shared default struct with action flag 1 (plain close), used for segments the loop
        // group does not define.
        if (ediSegmentStructGeneric == null) {
            //
            // set the generic structure object
            //
            ediSegmentStructGeneric = new EDISegmentStruct();
            ediSegmentStructGeneric.setActionFlag(1);
        }
        
        stdVer_set = null;
        prevStdVer = stdVer;
        prevSetVer = setVer;
        // Forces handleLoopStructForSegment to restart at loop group 0 of the new structure.
        ediLoopGroup = null;

        return true;
    }
    
    /**
     * GS01 functional identifiers whose groups are wrapped. Any other code is skipped, together
     * with its interchange unless that interchange has another supported group.
     */
    private boolean isSupportedGS(String gs01){
    	// For each supported GS01 transaction create 
    	// an IF statement so we can wrap it.
    	boolean ret = false;
    	if (gs01.equalsIgnoreCase("AG")) {
    		ret = true;
    	} else if (gs01.equalsIgnoreCase("PS")) {
    		ret = true;
    	} else if (gs01.equalsIgnoreCase("PO")) {
    		ret = true;
    	} else if (gs01.equalsIgnoreCase("SH")) {
    		ret = true;
    	} else if (gs01.equalsIgnoreCase("SS")) {
    		ret = true;
    	} else if (gs01.equalsIgnoreCase("TX")) {
    		ret = true;
    	} else if (gs01.equalsIgnoreCase("RC")) {
    		ret = true;
    	}
    	return ret;
    }
    private void processSegment(String which){
        /*
         * ********************************* WRITES THE SEGMENT
         * COMPLETELY*********************************
         */

        try {
            if(which.equalsIgnoreCase("start")){
                writeLine(segmentStart);
            } else {
                writeLine(segmentEnd);
            }
        } catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, 
			"X12WrapperWrapped.processSegment(): Failure writing Segment to output file.");
		}
    }
    
    private void writeStoredISA() {
        /*
         * ********************************* WRITES THE STORED
         * ISA*********************************
         */

        try {
            writeLine(storedISA.toString());
        } catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, 
			"X12WrapperUnwrapped.processSegment(): Failure writing Segment to output file.");
		}
    }
    
	private void processElement() {
		/*
		 * At this point, work is the element's value. Output this element to the
		 * output file with appropriate tags.
		 */
		elementStart = formatOutput(segmentName + ++elementCount);
		elementEnd = formatOutput("/" + segmentName + elementCount);
		// just output the starting tag, the converted element value, and the
		// ending tag
		try {
			writeLine(elementStart + XmlUtil.encodeXml(work) + elementEnd);
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, 
			"X12WrapperWrapped.processSegment(): Failure writing Element to output file.");
		}
        
	}

	private String formatOutput(String data) {
		StringBuffer result = new StringBuffer();
		result.append("<");
		result.append(data);
		result.append(">");
		return result.toString();
	}
	
	/*
	 * 
	 *  This method figures out if the input string has any non-digit 
	 *  characters; when it finds one it pulls the substring that contains 
	 *  all previous digits and converts it to an integer so that it can be used
	 *  to identify the standards version.  
	 */
	private int getStdVer(String work) {
		int alphaFoundIndex = -1;
		int stdVer = 0; 
		int workLength = work.trim().length();
		char c = '0';
		String resultString = null;
		work.trim();
		if (work != null && work.trim().length() > 0) {
		    for(int i = 0; i < workLength; i++) {
			   c = work.charAt(i);
			   if (c < '0' || c > '9') {
				//found the first character that does not belong here
				   alphaFoundIndex = i;
				   break;
			   }
			}//found the first non-digit char
			if (alphaFoundIndex != -1){
				resultString = work.substring(0, alphaFoundIndex);
			} else {
				resultString = work;
			}
			stdVer = Integer.parseInt(resultString);
		} 
		return stdVer;
	}
    
    /*
    ** get the correct loop structure for the segment
    */
    private void handleLoopStructForSegment() {
        //
        // if we're in an ST ... SE block then try to extract the
        // segment struct object
        //
        if (stDone) {
            //
            // if first time or nothing is defined then default to 0
            //
            if (ediLoopGroup == null) {
                // The first segment after an ST starts in loop group 0.
                ediLoopGroup = (HashMap)ediLoopStructList.get(0);
                ediLoopGroupIndex = 0;
            } else {
                //
                // if there is a previous segment struct and it points to a
                // different loop group, then switch to that loop group
                //
                if (ediSegmentStruct != null) {
                    // The previous segment's goto index chooses the loop group for this segment.
                    if (ediSegmentStruct.getGotoLoopGroup() != ediLoopGroupIndex) {
                        ediLoopGroup = (HashMap)ediLoopStructList.get(
                                ediSegmentStruct.getGotoLoopGroup());
                        ediLoopGroupIndex = ediSegmentStruct.getGotoLoopGroup();
                    }
                }
            }
        } // if (stDone) ...
        
        ediSegmentStruct = (EDISegmentStruct)ediLoopGroup.get(segmentName);
        if (ediSegmentStruct == null) {
            //
            // not defined for the loop group.
            // use the default structure with the appropriate settings
            //
            ediSegmentStruct = ediSegmentStructGeneric;
            ediSegmentStruct.setGotoLoopGroup(ediLoopGroupIndex);
            ediSegmentStruct.setSegName(new StringBuffer(segmentName));
            ediSegmentStruct.setLoopGroup(ediLoopGroupIndex);
            
        }
        /*
         * If the action flag is 2 or 3 then it needs to start a tag that will
         * be closed with the /SEGMENTNAME tag.
         */
        if (ediSegmentStruct != null) {
            // Flags 2 and 3 write extra opening tags from the structure before the segment tag.
            if (ediSegmentStruct.getActionFlag() == 2 
                    || ediSegmentStruct.getActionFlag() == 3) {
                try {
                    if (ediSegmentStruct.getOutputTags() != null) {
                        writeLine(ediSegmentStruct.getOutputTags().toString());
                    }
                } catch (IOException ioe) {
                    Debug.printStack("could not do io", ioe);
                }
            }
        }
    }
	
	private void writeLine(String line) throws IOException {
		outputWriter.write(line);
        outputWriter.newLine();
		// Flushes after every line so the output is written even if the run stops early.
		outputWriter.flush();
	}
	
	private boolean writeFirst() {
        inputFile = new File(inputFileName);
        String output = inputFile.getName();
        // Cuts at the first dot, so "a.b.edi" becomes "a.<ext>".
        int dot = output.indexOf(".");
        if (dot != -1) {
        	output = output.substring(0, dot + 1) + wrapperExtension;
        } else {
        	output = output + "." + wrapperExtension;
        }
        outputFileName = wrapperPath + "/" + output;
		outputFile = new File(outputFileName);
		try {
			outputWriter = new BufferedWriter(new FileWriter(outputFile));
			inputReader = new BufferedReader(new FileReader(inputFile));
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, outputFileName, 0, 
			"X12WrapperWrapped.writeFirst: Either: Could not create a BufferedWriter" +
			" for output file OR Could not create a BufferedReader for input.");
			return false;
		}
		
		try {
			writeLine(supplyWebHeader);
			writeLine(supplyWebWrapper);
			
			return true;
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, outputFileName, 0, 
			"X12WrapperWrapped.writeFirst: Failure writing to output file.");
			return false;
		}
	}
    
    /**
     * Returns -1 at end of file, and on a read error, which sets readError. The whole array is
     * turned into a string whatever the read count, so a short final read is followed by NUL
     * characters.
     */
    private long readBuffer() {
        buf = new char[10240];
        StringBuffer tempBuffer = new StringBuffer();

        try {
            /*
             * read the file into char[] buf. If inputReader.read() returns -1,
             * we're at EOF.
             */
            charRead = inputReader.read(buf);
        } catch (IOException ioe) {
            Debug.printStack("could not read io", ioe);
            charRead = -1;
            readError = true;
        }
        
        // put buf in tempBuffer...
        tempBuffer.append(buf);
        // ... then convert into a String
        inputData = tempBuffer.toString();
        return charRead;
    }

}
