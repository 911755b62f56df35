/*
 * Converts a VmiSignal CSV stream into SupplyWeb XML after the caller has already read the type
 * line. wrap writes the declaration and root element, then passes each non-blank line to
 * processData. processData splits the line into fields, opens the segment named by the first field
 * through processSegment and writes each later field through processElement. The current field,
 * segment tags and open/close flags are instance fields shared by these methods, so lines must be
 * processed in order on one instance. req01 starts a VmiSignal with its header, and req02 opens a
 * Part_Detail that stays open across the req03 Requirement_Detail lines that follow it.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

public class CSVVmiSignalWrapper {
  private int elementCount;
  private BufferedWriter outputWriter;
  /**
   * Set by the caller before wrap and used only in log entries.
   */
  String inputFileName;
  private String inputData;
  private String outputFileName;
  private String work;
  private String segmentName;
  private String segmentStart;
  private String segmentEnd;
  private String elementStart;
  private String elementEnd;

  private final String xmlTag = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>";
  private final String pubData = "<SupplyWeb_Data>";
  private final String pubDataClose = "</SupplyWeb_Data>";
  private final String pubReq = "<VmiSignal>";
  private final String pubReqClose = "</VmiSignal>";
  private final String reqHdr = "<VmiSignal_Header>";
  private final String reqHdrClose = "</VmiSignal_Header>";
  private final String partDtl = "<Part_Detail>";
  private final String partDtlClose = "</Part_Detail>";
  private final String schDtl = "<Requirement_Detail>";
  private final String schDtlClose = "</Requirement_Detail>";
  
  private final String MODULE = "Wrapper";
  /**
   * closePart and closeReq carry open Part_Detail and VmiSignal elements from one line to the
   * next; wrap closes whatever is still open at end of input.
   */
  private boolean closePart;
  private boolean closeReq;
  
  private final String REC01 = "req01";
  private final String REC02 = "req02";
  private final String REC03 = "req03";

  public boolean wrap(BufferedReader inputReader, BufferedWriter outputWriter) {
    this.outputWriter = outputWriter;
    if (!writeFirst()) {
    	return false;
    }
    try {
      while ((inputData = inputReader.readLine()) != null) {
        if (!(inputData.trim().length() > 0)) {
        	continue;
        }
        // processData returns false only when no recognised record type has been seen yet.
        boolean ok = processData();
        if (!ok) {
          AuditLogger.logMsg(MODULE, 10, inputFileName, 0,
              "CSVVmiSignalWrapper.wrap(): Error processing body of input file.");
          return false;
        }
      }
      if(closePart) {
	    	   segmentEnd = partDtlClose;
    	   processSegment("end");		     
      }		    
      // Closes the VmiSignal opened by the last req01 line.
      writeLine(pubReqClose);
      writeLine(pubDataClose);
      return true;
    } catch (IOException ioe2) {
    	AuditLogger.logMsg(MODULE, 10, inputFileName,
    			0,
          "CSVVmiSignalWrapper.wrap(): Error reading body of input file.");
    	return false;
    }
  }

  private boolean processData() {
    boolean first = true;
    elementCount = 0;
    int quoteIndex = 0;
    int index = 0;
    work = "";
    // The appended comma ends the last field, so the loop below picks it up like any other field.
    inputData = inputData + ",";
    
    while ((index = inputData.indexOf(",")) != -1) {
    	work = inputData.substring(0, index);
    	// A field starting with a quote is either quoted as a whole or contains commas. Example:
    	// for req02,"a,b",c the field "a ends before its quote closes, so the text from the comma
    	// up to the next quote is appended, giving a,b, and parsing resumes at c after the closing
    	// quote and its comma.
    	if ((quoteIndex = work.indexOf("\"")) == 0) {
    		StringBuffer workSb = new StringBuffer();
    		// work has length index, so this compares its last character with a quote.
    		if (work.substring(index - 1).equalsIgnoreCase("\"")) {
    			work = work.substring(1, work.length() - 1);
    			inputData = inputData.substring(index + 1, inputData.length());
    		} else {
    			workSb.append(work.substring(1));
    			quoteIndex = inputData.indexOf("\"", 1);
        		workSb.append(inputData.substring(index, quoteIndex));
        		work = workSb.toString();    			
        		if (quoteIndex != inputData.length() - 1) {    	
          		inputData = inputData.substring(quoteIndex + 2, inputData.length());
                } else {
                		// A closing quote at the very end leaves no comma, which ends the loop.
                		inputData = " ";
                }               
    		}
    	} else {
      		inputData = inputData.substring(index + 1, inputData.length());
      }

      if (first) {
    	/*
		 * Close an open Part_Detail unless another req03 line follows it
		 */

		if (!work.equalsIgnoreCase(REC03) && closePart) {
			closePart = false;
			segmentEnd = partDtlClose;
			processSegment("end");
		}

    	  // This is to end the previous record
    	  if (work.equalsIgnoreCase(REC01)) {
    		  if (closeReq) {
    			  closeReq = false;
    			  segmentEnd = pubReqClose;
    			  processSegment("end");
    		  }
    		  closeReq = true;
    		  segmentStart = pubReq;
    		  processSegment("start");
    		  segmentStart = reqHdr;
    		  segmentEnd = reqHdrClose;
    		  segmentName = XmlUtil.encodeXml("VMISIG01");
    	  }
    	  
    	  if (work.equalsIgnoreCase(REC02)) {
    		  segmentStart = partDtl;    		  
    		  closePart = true;
    		  segmentName = XmlUtil.encodeXml("VMISIG02"); 
    	  }
    	  
    	  if (work.equalsIgnoreCase(REC03)) {
    		  segmentStart = schDtl;
    		  segmentEnd = schDtlClose;
    		  segmentName = XmlUtil.encodeXml("VMISIG03"); 
    	  }
    	  
			// segmentStart persists across lines, so it is null only before the first recognised
			// record; a later unrecognised type reuses the previous line's segment.
			if (segmentStart == null)
				return false;
			processSegment("start"); 
			first = false;
		} else {
			processElement();
		}
    }

    // Header and requirement segments close at the end of their own line, while a Part_Detail
    // stays open for the req03 lines that follow.
    if(segmentStart.equalsIgnoreCase(reqHdr) || segmentStart.equalsIgnoreCase(schDtl) ) {
    	processSegment("end");
    }

    return true;
  }

  private void processSegment(String which) {
    try {
      if (which.equalsIgnoreCase("start"))
        writeLine(segmentStart);
      else
        writeLine(segmentEnd);
    } catch (IOException ioe) {
      // A write failure is only logged, so processData still reports success.
      AuditLogger.logMsg(MODULE, 10, inputFileName,
          0,
          "CSVVmiSignalWrapper.processSegment(): Failure writing Segment to output file.");
    }
  }

  private void processElement() {
    // elementCount restarts at zero on each line, so fields are numbered from one, for example
    // <VMISIG021>value</VMISIG021>.
    elementStart = formatOutput(segmentName + ++elementCount);
    elementEnd = formatOutput("/" + segmentName + elementCount);


    try {
      writeLine(elementStart + XmlUtil.encodeXml(work) + elementEnd);
    } catch (IOException ioe) {
    	AuditLogger.logMsg(MODULE, 10, inputFileName,
    			0,
          "CSVVmiSignalWrapper.processElement(): Failure writing Element to output file.");
    }

  }

  private String formatOutput(String s) {
    StringBuffer result = new StringBuffer();
    result.append("<");
    result.append(s);
    result.append(">");
    return result.toString();
  }

  private void writeLine(String line) throws IOException {
    outputWriter.write(line);
    outputWriter.newLine();
    // Each line is flushed at once, so output written before a failure is already in the file.
    outputWriter.flush();
  }

  private boolean writeFirst() {
    try {
      writeLine(xmlTag);
      writeLine(pubData);
      return true;
    } catch (IOException ioe1) {
      AuditLogger.logMsg(MODULE, 10, outputFileName,
          0,
          "CSVVmiSignalWrapper.writeFirst(): Failure writing to output file.");
      return false;
    }

  }
}
