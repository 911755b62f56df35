package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

/*
 * CSVMatRelWrapper.java
 * 
 * The purpose of this is to take the provided input file and wrap the output file
 * in the required xml format.
 */
public class CSVMatRelWrapper {
	/**
	 * Reset to zero at the start of each line, so element tag numbers restart at 1 for every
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
	private final String pubReq = "<MaterialRelease>";
	private final String pubReqClose = "</MaterialRelease>";
	private final String reqHdr = "<MaterialRelease_Header>";
	private final String reqHdrClose = "</MaterialRelease_Header>";
	private final String partDtl = "<Part_Detail>";
	private final String partDtlClose = "</Part_Detail>";
	private final String schDtl = "<Requirement_Detail>";
	private final String schDtlClose = "</Requirement_Detail>";
	private final String MODULE = "Wrapper";
	/**
	 * True while a Part_Detail is open; it stays open across following MatRel03 lines and closes
	 * only when another record type or the end of input arrives.
	 */
	private boolean closePart;
	/**
	 * True once a MaterialRelease has been opened; the next MatRel01 line closes it before opening
	 * a new one.
	 */
	private boolean closeReq;
	private final String REC01 = "MatRel01";
	private final String REC02 = "MatRel02";
	private final String REC03 = "MatRel03";
	
	/**
	 * Writes the XML declaration and root, turns each non-blank input line into one record, then
	 * closes any open Part_Detail and the MaterialRelease and root. Returns false if the first
	 * write, a line or a read fails.
	 */
	public boolean wrap(BufferedReader inputReader, BufferedWriter outputWriter){
		// Initialize the output writer so that it is available easily.
		this.outputWriter = outputWriter;
		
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
					// A failed line stops the conversion, so the output holds only what was
					// written before that line.
					if (!ok){
						AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVMatRelWrapper.wrap(): Error processing body of input file.");
						return false;
					}
				}
			}// End While
			
			// Make sure to write the end segments.
			if (closePart){
				// An open Part_Detail has to close before the MaterialRelease close tag below so
				// that the tags nest correctly.
				segmentEnd = partDtlClose;
				processSegment("end");
			}

			// These close tags are written whether or not a MatRel01 line was seen.
			writeLine(pubReqClose);
			writeLine(pubDataClose);
		}catch(IOException ioe2){
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVMatRelWrapper.wrap(): Error reading body of input file.");
			return false;
		}
		
		// If we get here without error, return true.
		return true;
	}
	
	// Process the input based on the segment defined in the input data.
	private boolean processData(){
		// The first column of a line is its record type, and every later column is an element.
		boolean first = true;
		elementCount = 0;
		int quoteIndex = 0;
		int index = 0;
		work = "";
		
		// For each column of data, process the file based on which segment is
		// found in column 1.
		// This assumes that all recTypes will be grouped together.
		inputData = inputData + ",";
		// Worked example: the line MatRel02,A,B becomes MatRel02,A,B, and writes <Part_Detail>,
		// then <MATREL021>A</MATREL021>, then <MATREL022>B</MATREL022>. The trailing comma added
		// above lets the last column be found like the others.
		while( (index=inputData.indexOf(",")) != -1){
			// Pull out the value of the current column
			work = inputData.substring(0, index);
			if ((quoteIndex = work.indexOf("\"")) == 0
					&& ((work.length() > 1 && work.endsWith("\"")) || inputData.indexOf("\"", index) != -1)){
				StringBuffer workSb = new StringBuffer();
				
				// check if there is a quotation at the end which means that the
				// string ends with xx","
				if (work.length() > 1 && work.substring(index - 1).equalsIgnoreCase("\"")){
					// The column ends with a quote, so both of its outer quotes are removed. For
					// example, "abc" becomes abc.
					work = work.substring(1, work.length() - 1);
					inputData = inputData.substring(index + 1, inputData.length()); 
				} else {
					// If this is not at the end, then we have xx",zz at the end, so we need to try and locate
					// the next ",
					workSb.append(work.substring(1));
					// A quoted value that holds a comma carries on past the first comma. It is
					// read up to the next quote, and the rest of the line resumes two characters
					// past that quote, which skips the quote and the comma after it.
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
				// If we are coming out of schedule detail, or if we are not
				// processing detail record, then reset the schedule indicator
				if (!work.equalsIgnoreCase(REC03) && closePart){
					// Any record other than MatRel03 ends the requirement lines of the current
					// part, so the part closes before the new record's tags are written.
					closePart = false;
					segmentEnd = partDtlClose;
					processSegment("end");
				}
				// Determine which segment we are working with
				if (work.equalsIgnoreCase(REC01)){
					// If we are coming out of a previous release, reset the indicator
					// and write any outstanding segment info
					if (closeReq){
						// A new MatRel01 starts a new release, so the previous MaterialRelease is
						// closed first.
						closeReq = false;
						segmentEnd = pubReqClose;
						processSegment("end");
					}
					// Create the segment start tags
					closeReq = true;
					segmentStart = pubReq;
					processSegment("start");
					segmentStart = reqHdr;
					segmentEnd = reqHdrClose;
					// The element tags use this fixed name plus a counter, for example MATREL011,
					// and not the case of the record type as it appears in the input.
					segmentName = XmlUtil.encodeXml("MATREL01");
				}
				
				// Part_Detail has no end tag set here. It remains open until a later record type
				// or wrap() closes it.
				if (work.equalsIgnoreCase(REC02)){
					segmentStart = partDtl;
					closePart = true;
					segmentName = XmlUtil.encodeXml("MATREL02");
				}
				
				if (work.equalsIgnoreCase(REC03)){
					segmentStart = schDtl;
					segmentEnd = schDtlClose;
					segmentName = XmlUtil.encodeXml("MATREL03");
				}
				
				// Process the current segment start
				if (segmentStart == null)
					return false;
				processSegment("start");
				
				// Set the first flag to false so that we process the elements of
				// this record
				first = false;
			} else {
				// Process the current element.
				processElement();
			}
		}// While()
		
		// Close off the final segment if no new segment is started...
		if (segmentStart.equalsIgnoreCase(reqHdr) || segmentStart.equalsIgnoreCase(schDtl))
			processSegment("end");
		
		// Unknown record types are not rejected here. Their columns are written under the previous
		// segment's name.
		return true;
	}
	
	// Process the current segment and write it to the outputWriter
	private void processSegment(String which){
		// A write failure here is only logged. The caller is not told, and the conversion
		// continues.
		try {
			if (which.equalsIgnoreCase("start"))
				writeLine(segmentStart);
			else
				writeLine(segmentEnd);
		}catch(IOException ioe){
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVMatRelWrapper.processSegment(): Failure writing Segment to output file.");
		}
	}
	
	// Format the element based on the segment name and bump the counter.
	// The elements will be numbered so that we do not get any duplicate tags.
	private void processElement(){
		// Format the start and end of the tags
		elementStart = formatOutput(segmentName + ++elementCount);
		// The counter was already incremented on the line above, so the start and end tags carry
		// the same number.
		elementEnd = formatOutput("/" + segmentName + elementCount);
		
		// Write the line
		try{
			// Only the value is XML-encoded. The tag name comes from segmentName.
			writeLine(elementStart + XmlUtil.encodeXml(work) + elementEnd);
		}catch(IOException ioe){
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVMatRelWrapper.processElement(): Failure writing Element to output file.");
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
		
		// Flushing after every line means everything written before a failure is already in the
		// output.
		outputWriter.flush();
	}
	
	// Write the first line of information to the outputFile.
	private boolean writeFirst(){
		// We will be processing this in a try/catch environment
		try{
			writeLine(xmlTag);
			writeLine(pubData);
		} catch (IOException ioe1){
			AuditLogger.logMsg(MODULE, 10, outputFileName, 0, "CSVMatRelWrapper.writeFirst(): Failure writing to output file.");
			// Return false so that the caller knows to bail
			return false;
		}
		return true;
	}
}
