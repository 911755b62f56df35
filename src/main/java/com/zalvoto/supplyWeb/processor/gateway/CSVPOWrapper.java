package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

/*
 * CSVPOWrapper.java
 * 
 * The purpose of this is to take the provided input file and wrap the output file
 * in the required xml format.
 */
public class CSVPOWrapper {
	/**
	 * Reset for each line, so element numbers such as po011 and po012 restart at 1 for every
	 * record.
	 */
	private int elementCount;
	private BufferedWriter outputWriter;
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
	private final String pubPO = "<PurchaseOrder>";
	private final String pubPOClose = "</PurchaseOrder>";
	private final String poHdr = "<PO_Header>";
	private final String poHdrClose = "</PO_Header>";
	private final String poDtl = "<PO_Detail>";
	private final String poDtlClose = "</PO_Detail>";
	private final String pubPPO = "<ProposedPO>";
	private final String pubPPOClose = "</ProposedPO>";
	private final String ppoHdr = "<PO_Header>";
	private final String ppoHdrClose = "</PO_Header>";
	private final String ppoDtl = "<PO_Detail>";
	private final String ppoDtlClose = "</PO_Detail>";
	private final String adjust = "<Adjustment>";
	private final String adjustClose = "</Adjustment>";
	private final String note = "<Note>";
	private final String noteClose = "</Note>";
	private final String MODULE = "Wrapper";
	/**
	 * True while a PO_Header is open; po02 and po03 lines nest inside it until another record type
	 * arrives.
	 */
	private boolean closeHdr;
	/**
	 * True while a PO_Detail is open; po05 and po06 lines nest inside it until another record type
	 * arrives.
	 */
	private boolean closeDtl;
	private boolean closeReq;
	/**
	 * Selects the ProposedPO root in place of PurchaseOrder. The header and detail tags have the
	 * same text in both modes.
	 */
	private boolean isPpo;
	private final String REC01 = "po01";
	private final String REC02 = "po02";
	private final String REC03 = "po03";
	private final String REC04 = "po04";
	private final String REC05 = "po05";
	private final String REC06 = "po06";
	
	/**
	 * Converts CSV lines into a PurchaseOrder document, or a ProposedPO document when isPpo is
	 * true. Returns false on an unknown record type, a failed first write or a failed read.
	 */
	public boolean wrap(BufferedReader inputReader, BufferedWriter outputWriter, boolean isPpo){
		// Initialize the output writer so that it is available easily.
		this.outputWriter = outputWriter;
		this.isPpo = isPpo;
		// Reset so that the first po01 does not write a close tag for an order that was never
		// opened.
		closeReq = false;
		closeHdr = false;
		closeDtl = false;
		
		// Write the first line of the output file.
		if (!writeFirst())
			return false;
		
		try{
			// Loop through the input data file and process each line.
			while ((inputData = inputReader.readLine()) != null){
				// If the line is not blank, process the data.
				if (inputData.trim().length() > 0){
					// If we get an error processing the data, exit the function with an error.
					boolean ok = processData();
					if (!ok){
						AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVPOWrapper.wrap(): Error processing body of input file.");
						return false;
					}
				}
			}// End While
			
			// Make sure to write the end segments.
			if (closeHdr){
				// The header and the detail close before the order close tag so that the elements
				// nest correctly.
				if (isPpo)
					segmentEnd = ppoHdrClose;
				else
					segmentEnd = poHdrClose;
				processSegment("end");
			}
			
			if (closeDtl){
				if (isPpo)
					segmentEnd = ppoDtlClose;
				else
					segmentEnd = poDtlClose;
				processSegment("end");
			}

			if (isPpo)
				writeLine(pubPPOClose);
			else
				writeLine(pubPOClose);
			writeLine(pubDataClose);
		}catch(IOException ioe2){
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVPOWrapper.wrap(): Error reading body of input file.");
			return false;
		}
		
		// If we get here without error, return true.
		return true;
	}
	
	// Process the input based on the segment defined in the input data.
	private boolean processData(){
		boolean first = true;
		elementCount = 0;
		int quoteIndex = 0;
		int index = 0;
		work = "";
		
		// For each column of data, process the file based on which segment is
		// found in column 1.
		// This assumes that all recTypes will be grouped together.
		inputData = inputData + ",";
		// Worked example: the line po04,X,Y writes <PO_Detail>, then <po041>X</po041>, then
		// <po042>Y</po042>. The tag name is the record type as written in the input.
		while( (index=inputData.indexOf(",")) != -1){
			// Pull out the value of the current column
			work = inputData.substring(0, index);
			if ((quoteIndex = work.indexOf("\"")) == 0 && ((index > 1 && work.endsWith("\"")) || inputData.indexOf("\"", index) != -1)){
				StringBuffer workSb = new StringBuffer();
				
				// check if there is a quotation at the end which means that the
				// string ends with xx","
				if (index > 1 && work.substring(index - 1).equalsIgnoreCase("\"")){
					// The column ends with a quote, so both of its outer quotes are removed. For
					// example, "abc" becomes abc.
					work = work.substring(1, work.length() - 1);
					inputData = inputData.substring(index + 1, inputData.length()); 
				} else {
					// If this is not at the end, then we have xx",zz at the end, so we need to try and locate
					// the next ",
					workSb.append(work.substring(1));
					// A quoted value that holds a comma is read up to the next quote, and the rest
					// of the line resumes past that quote and its comma.
					quoteIndex = inputData.indexOf("\"", index);
					workSb.append(inputData.substring(index, quoteIndex));
					work = workSb.toString();
					// Check if we are at the end of the record
					// If we are, then set inputData to a space so that the last
					// Element will get processed
					if (quoteIndex != inputData.length() - 1)
						inputData = inputData.substring(quoteIndex + 2, inputData.length());
					else
						inputData = " "; // Populate with a space so that the positioning works for the next index of.
				}
			} else {
				inputData = inputData.substring(index + 1, inputData.length());
			}
			
			// If we have reached the start of a segment...
			if (first){
				// If we are leaving the header records, close the header
				if (!work.equalsIgnoreCase(REC02) && !work.equalsIgnoreCase(REC03) && closeHdr){
					closeHdr = false;
					if (isPpo)
						segmentEnd = ppoHdrClose;
					else
						segmentEnd = poHdrClose;
					processSegment("end");
				}
				
				// If we are leaving the detail records, close the detail
				if (!work.equalsIgnoreCase(REC05) && !work.equalsIgnoreCase(REC06) && closeDtl){
					closeDtl = false;
					if (isPpo)
						segmentEnd = ppoDtlClose;
					else
						segmentEnd = poDtlClose;
					processSegment("end");
				}
				
				// Determine which segment we are working with
				if (work.equalsIgnoreCase(REC01)){
					// If we are coming out of a previous order, write
					// any outstanding segment info
					if (closeReq){
						if (isPpo)
							segmentEnd = pubPPOClose;
						else
							segmentEnd = pubPOClose;
						processSegment("end");
					}
					// Create the segment start tags
					if (isPpo)
						segmentStart = pubPPO;
					else
						segmentStart = pubPO;
					processSegment("start");
					if (isPpo)
						segmentStart = ppoHdr;
					else
						segmentStart = poHdr;
					// The header opens through the processSegment("start") call below. It has no
					// end tag here, so it stays open for the lines that follow.
					closeHdr = true;
					closeReq = true;
				}
				
				// Adjustments and notes are complete within one line. Their end tag is written
				// when the line finishes.
				if (work.equalsIgnoreCase(REC02) || work.equalsIgnoreCase(REC05)){
					segmentStart = adjust;
					segmentEnd = adjustClose;
				}
				
				if (work.equalsIgnoreCase(REC03) || work.equalsIgnoreCase(REC06)){
					segmentStart = note;
					segmentEnd = noteClose;
				}
				
				if (work.equalsIgnoreCase(REC04)){
					if (isPpo)
						segmentStart = ppoDtl;
					else
						segmentStart = poDtl;
					// PO_Detail stays open for the po05 and po06 lines that follow it.
					closeDtl = true;
				}
				
				// Process the current segment start
				if (segmentStart != null)
					processSegment("start");
				
				// Set the segmentName so that the elements can be properly processed.
				segmentName = XmlUtil.encodeXml(work);
				
				// Set the first flag to false so that we process the elements of
				// this record
				first = false;
				// The check is made after the start tag is written. An unknown type still makes
				// wrap() stop and return false.
				if (!segmentName.equalsIgnoreCase(REC01) && !segmentName.equalsIgnoreCase(REC02) && !segmentName.equalsIgnoreCase(REC03) &&
						!segmentName.equalsIgnoreCase(REC04) && !segmentName.equalsIgnoreCase(REC05) && !segmentName.equalsIgnoreCase(REC06))
					return false;
			} else {
				// Process the current element.
				processElement();
			}
		}// While()
		
		// Close off the final segment if no new segment is started...
		if (isPpo){
			// Adjustment and Note close at the end of their own line. Header and detail are closed
			// later, by a different record type or by wrap().
			if (!segmentStart.equalsIgnoreCase(ppoHdr) && !segmentStart.equalsIgnoreCase(ppoDtl))
				processSegment("end");
		} else {
			if (!segmentStart.equalsIgnoreCase(poHdr) && !segmentStart.equalsIgnoreCase(poDtl))
				processSegment("end");
		}
		
		return true;
	}
	
	// Process the current segment and write it to the outputWriter
	private void processSegment(String which){
		// A write failure here is only logged. The conversion continues and wrap() still reports
		// success.
		try {
			if (which.equalsIgnoreCase("start"))
				writeLine(segmentStart);
			else
				writeLine(segmentEnd);
		}catch(IOException ioe){
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVPOWrapper.processSegment(): Failure writing Segment to output file.");
		}
	}
	
	// Format the element based on the segment name and bump the counter.
	// The elements will be numbered so that we do not get any duplicate tags.
	private void processElement(){
		// Format the start and end of the tags
		elementStart = formatOutput(segmentName + ++elementCount);
		elementEnd = formatOutput("/" + segmentName + elementCount);
		
		// Write the line
		try{
			writeLine(elementStart + XmlUtil.encodeXml(work) + elementEnd);
		}catch(IOException ioe){
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVPOWrapper.processElement(): Failure writing Element to output file.");
		}
	}
	
	private String formatOutput(String data){
		StringBuffer result = new StringBuffer();
		
		result.append("<");
		result.append(data);
		result.append(">");
		
		return result.toString();
	}
	
	private void writeLine(String line) throws IOException{
		outputWriter.write(line);
		// Separate the lines with a newline character
		outputWriter.newLine();
		
		// Each line is flushed, so the output holds everything written up to a failure.
		outputWriter.flush();
	}
	
	// Write the first line of information to the outputFile.
	private boolean writeFirst(){
		// We will be processing this in a try/catch environment
		try{
			writeLine(xmlTag);
			writeLine(pubData);
		} catch (IOException ioe1){
			AuditLogger.logMsg(MODULE, 10, outputFileName, 0, "CSVPOWrapper.writeFirst(): Failure writing to output file.");
			// Return false so that the caller knows to bail
			return false;
		}
		return true;
	}
}
