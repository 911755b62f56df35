/*
 * Converts a comma-separated mail file into XML inside a fixed Publish_Data and Publish_Mail
 * wrapper. wrap writes the opening lines, then passes each non-blank input line to processData,
 * which splits it on commas. The first field is the record code: mail01 lines become
 * Message_Header elements and mail02 lines Message_Detail elements. Each later field becomes a
 * numbered element, and every line's element is closed on that same line.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

public class CSVMailWrapper {
		
	private int elementCount;
	 
	private BufferedWriter outputWriter;
	 
	String inputFileName;
	private String inputData;     
    private String outputFileName;
    /**
     * Current field, read by processElement when it writes an element.
     */
    private String work;          
    private String segmentName;   
    private String segmentStart;  
    /**
     * Tags passed to processSegment through these fields rather than as arguments.
     */
    private String segmentEnd;    
    private String elementStart;  
    private String elementEnd;    

    private final String xmlTag   = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>";
    private final String pubData  = "<Publish_Data>";
    private final String pubDataClose = "</Publish_Data>";
    private final String pubMail  = "<Publish_Mail>";
    private final String pubMailClose = "</Publish_Mail>";
    private final String mailHdr  = "<Message_Header>";
    private final String mailHdrClose = "</Message_Header>";
    private final String mailDtl  = "<Message_Detail>";
    private final String mailDtlClose = "</Message_Detail>";
    
    private final String MODULE   = "Wrapper";

     
    private final String REC01 = "mail01"; 
    private final String REC02 = "mail02"; 
    
	/**
	 * Returns false if the opening lines cannot be written, a line has an unknown record code, or
	 * an IOException reaches this method; write failures inside processSegment and processElement
	 * are only logged.
	 */
	public boolean wrap(BufferedReader inputReader, BufferedWriter outputWriter) {
		
		this.outputWriter = outputWriter;
		
		if (!this.writeFirst()) return false;
		try {
			while ((inputData = inputReader.readLine()) != null) {
				 if (inputData.trim().length() > 0) {
					if (!processData()) {
						AuditLogger.logMsg(MODULE, 10, inputFileName, 0, 
								"CSVMailWrapper.wrap(): Error processing body of input file.");
					return false; }
				 }
			}
			// Publish_Mail was opened by writeFirst, so it is closed here whether or not any line
			// was read.
			this.writeLine(pubMailClose);
			this.writeLine(pubDataClose);		
		}

		catch(IOException ioe2) { AuditLogger.logMsg(MODULE, 10, inputFileName, 0,
				"CSVMailWrapper.wrap(): Error reading body of input file.");
			return false; }
		
		return true;
	}
		
	/**
	 * Splits one line on commas, keeping quoted fields that contain commas whole, and writes its
	 * tags; returns false for an unknown first field.
	 */
	private boolean processData() {
		boolean first = true;
		elementCount = 0;
		int quote = 0;
		int index = 0; 
		work = "";
		inputData = inputData + ",";

	    	// seat comma on end of string so when we do 'substring' below we will always find one
	    	//  index will be overlayed with position of the comma in the input string.
		while ((index = inputData.indexOf(",")) != -1) {
	    	// segment/element data delimited by comma
			work = inputData.substring(0,index);
			// A field starting with a quote is either stripped of both quotes or, if it holds
			// commas, joined with the text up to its closing quote.
			if ((quote = work.indexOf("\"")) == 0) {
			  StringBuffer workSb = new StringBuffer();
			  // work is index characters long, so this compares its last character.
			  if (work.substring(index-1).equalsIgnoreCase("\"")) {
				  work = work.substring(1,(work.length()-1));
				  inputData = inputData.substring(index+1, inputData.length()); }
			  else {
			     workSb.append(work.substring(1));
			     quote = inputData.indexOf("\"",1);
		         // For the remainder "p,q",r, the index is 2 and the closing quote is at 4, giving
		         // p,q, and parsing resumes at 6 with r,.
		         workSb.append(inputData.substring(index,quote));
		         work = workSb.toString();
			    if (quote != inputData.length()-1) {
                    inputData = inputData.substring(quote+2,inputData.length()); } 
			    else { 
                    inputData = " ";  } 
			  } 
		    } 
	        else {
				inputData = inputData.substring(index+1, inputData.length()); }
		    
			if (first) {
				// For an unknown first field neither tag is set, so the previous line's start tag,
				// if any, is written before false is returned.
				if (work.equalsIgnoreCase(REC01)){
					segmentStart = mailHdr;
					segmentEnd = mailHdrClose; }	
				if (work.equalsIgnoreCase(REC02)){
					segmentStart = mailDtl;
					segmentEnd = mailDtlClose; }
				if (segmentStart != null)
					processSegment("start");
			    segmentName = XmlUtil.encodeXml(work);
		        first = false;
				if (!segmentName.equalsIgnoreCase(REC01) && !segmentName.equalsIgnoreCase(REC02)
				) return false;
				}
			else processElement(); }
			
		     // Every valid line closes its own header or detail element here.
		     processSegment("end"); 
		
		return true; }

	/**
	 * Writes segmentStart for "start" and segmentEnd otherwise; an IOException is logged and not
	 * passed on.
	 */
	private void processSegment(String which) { 
		try {
			if (which.equalsIgnoreCase("start")) this.writeLine(segmentStart);
			else this.writeLine(segmentEnd); } 
	
		catch(IOException ioe) {
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0,
			"CSVMailWrapper.processSegment(): Failure writing Segment to output file."); } }

	private void processElement() {
		// For mail02,A,B this writes <mail021>A</mail021> and <mail022>B</mail022>.
		elementStart = this.formatOutput(segmentName + ++elementCount);
		elementEnd = this.formatOutput("/" + segmentName + elementCount);
		try {
			this.writeLine(elementStart + XmlUtil.encodeXml(work) + elementEnd); }
		catch(IOException ioe) {
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0,
			"CSVMailWrapper.processElement(): Failure writing Element to output file.");  } }	
		
	private String formatOutput(String data) {
		StringBuffer result = new StringBuffer();
		result.append("<");
		result.append(data);
		result.append(">");
		return result.toString(); }
	
	/**
	 * Flushes after each line, so it reaches the underlying writer before the next is built.
	 */
	private void writeLine(String line) throws IOException {
		outputWriter.write(line);
		outputWriter.newLine();
		outputWriter.flush(); }
	
	private boolean writeFirst() {
		try {
			this.writeLine(xmlTag); 
			this.writeLine(pubData); 
			this.writeLine(pubMail);						
			}
		catch (IOException ioe1) {
			AuditLogger.logMsg(MODULE, 10, outputFileName, 0,
			"CSVMailWrapper.writeFirst(): Failure writing to output file.");
			return false; }
		
		return true; }	


}
