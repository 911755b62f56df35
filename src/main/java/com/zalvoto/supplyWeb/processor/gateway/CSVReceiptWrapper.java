package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

/*
 * CSVReceiptWrapper.java
 * 
 * The purpose of this is to take the provided input file and wrap the output file
 * in the required xml format.
 */
public class CSVReceiptWrapper {
	/**
	 * Reset for each line, so element numbers restart at 1 for every record.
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
	private final String pubReceipt = "<Receipt>";
	private final String pubReceiptClose = "</Receipt>";
	private final String receiptHdr = "<Receipt_Header>";
	private final String receiptHdrClose = "</Receipt_Header>";
	private final String receiptDtl = "<Receipt_Detail>";
	private final String receiptDtlClose = "</Receipt_Detail>";
	private final String flex = "<flex>";
	private final String flexClose = "</flex>";
	private final String MODULE = "Wrapper";
	/**
	 * True while a Receipt_Header is open; rcpt01F lines nest inside it.
	 */
	private boolean closeHdr;
	/**
	 * True while a Receipt_Detail is open; rcpt02F lines nest inside it.
	 */
	private boolean closeDtl;
	private boolean closeReq;
	private final String REC01 = "rcpt01";
	private final String REC01F = "rcpt01F";
	private final String REC02 = "rcpt02";
	private final String REC02F = "rcpt02F";
	
	/**
	 * Converts CSV lines into Receipt documents under one root. Returns false on an unknown record
	 * type, a failed first write or a failed read.
	 */
	public boolean wrap(BufferedReader inputReader, BufferedWriter outputWriter){
		// Initialize the output writer so that it is available easily.
		this.outputWriter = outputWriter;
		// Reset so that the first rcpt01 does not close a receipt that was never opened.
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
						AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVReceiptWrapper.wrap(): Error processing body of input file.");
						return false;
					}
				}
			}// End While
			
			// Make sure to write the end segments.
			if (closeHdr){
				// The header and the detail must close before the Receipt close tag so that the
				// elements nest correctly.
				segmentEnd = receiptHdrClose;
				processSegment("end");
			}
			if (closeDtl){
				segmentEnd = receiptDtlClose;
				processSegment("end");
			}

			writeLine(pubReceiptClose);
			writeLine(pubDataClose);
		}catch(IOException ioe2){
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVReceiptWrapper.wrap(): Error reading body of input file.");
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
		// Worked example: the line rcpt02,P,Q writes <Receipt_Detail>, then <rcpt021>P</rcpt021>,
		// then <rcpt022>Q</rcpt022>. The trailing comma lets the last column be found.
		while( (index=inputData.indexOf(",")) != -1){
			// Pull out the value of the current column
			work = inputData.substring(0, index);
			if ((quoteIndex = work.indexOf("\"")) == 0){
				StringBuffer workSb = new StringBuffer();
				
				// check if there is a quotation at the end which means that the
				// string ends with xx","
				if (work.substring(index - 1).equalsIgnoreCase("\"")){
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
					quoteIndex = inputData.indexOf("\"", 1);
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
				if (!work.equalsIgnoreCase(REC01F) && closeHdr){
					closeHdr = false;
					segmentEnd = receiptHdrClose;
					processSegment("end");
				}
				// If we are leaving the detail records, close the detail
				if (!work.equalsIgnoreCase(REC02F) && closeDtl){
					closeDtl = false;
					segmentEnd = receiptDtlClose;
					processSegment("end");
				}
				// Determine which segment we are working with
				if (work.equalsIgnoreCase(REC01)){
					// If we are coming out of a previous receipt, write
					// any outstanding segment info
					if (closeReq){
						segmentEnd = pubReceiptClose;
						processSegment("end");
					}
					// Create the segment start tags
					segmentStart = pubReceipt;
					processSegment("start");
					segmentStart = receiptHdr;
					closeHdr = true;
					closeReq = true;
				}
				
				// Flex records are complete within one line and close when the line finishes.
				if (work.equalsIgnoreCase(REC01F) || work.equalsIgnoreCase(REC02F)){
					segmentStart = flex;
					segmentEnd = flexClose;
				}
				
				if (work.equalsIgnoreCase(REC02)){
					segmentStart = receiptDtl;
					// Receipt_Detail stays open for the rcpt02F lines that follow it.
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
				// The comparison ignores case, so rcpt01f is accepted as rcpt01F. The start tag
				// has already been written at this point.
				if (!segmentName.equalsIgnoreCase(REC01) && !segmentName.equalsIgnoreCase(REC01F) &&
						!segmentName.equalsIgnoreCase(REC02) && !segmentName.equalsIgnoreCase(REC02F))
					return false;
			} else {
				// Process the current element.
				processElement();
			}
		}// While()
		
		// Close off the final segment if no new segment is started...
		if (!segmentStart.equalsIgnoreCase(receiptHdr) && !segmentStart.equalsIgnoreCase(receiptDtl))
			processSegment("end");
		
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
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVReceiptWrapper.processSegment(): Failure writing Segment to output file.");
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
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVReceiptWrapper.processElement(): Failure writing Element to output file.");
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
			AuditLogger.logMsg(MODULE, 10, outputFileName, 0, "CSVReceiptWrapper.writeFirst(): Failure writing to output file.");
			// Return false so that the caller knows to bail
			return false;
		}
		return true;
	}
}
