/*
 * Converts a comma-separated barcode-create file into XML, writing each tag or field on its own
 * output line. wrap writes the declaration and root and passes each non-blank line to processData,
 * which splits it on commas. The first field is the record code; doStartSegment closes and opens
 * container tags for it, and every later field becomes a numbered element. Open containers are
 * tracked in boolean fields shared across lines, so lines must be handled in file order, and the
 * closing tags written at the end of wrap follow the flags left by the last line.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

public class CSVBarcodeCreateWrapper {
	      	 	 
	private int elementCount;
	 
	private BufferedWriter outputWriter;
	 
	String inputFileName;
	private String inputData;     
    private String outputFileName;
    /**
     * Current field, shared with doStartSegment and processElement.
     */
    private String work;          
    private String segmentName;   
    private String segmentStart;  
    /**
     * Used as the argument to processSegment: a caller stores the tag, then calls it.
     */
    private String segmentEnd;    
    private String elementStart;  
    private String elementEnd;    

    private final String xmlTag  = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>";
    private final String pubData = "<SupplyWeb_Data>";
    private final String pubDataClose = "</SupplyWeb_Data>";
    private final String pubBcc  = "<BarcodeCreate>";
    private final String pubBccClose  = "</BarcodeCreate>";
    private final String bccHdr  = "<BarcodeCreate_Header>";
    private final String bccHdrClose  = "</BarcodeCreate_Header>";
    private final String labelHdr  = "<Labels>";
    private final String labelHdrClose  = "</Labels>";
    private final String looseCnt  = "<loose>";
    private final String looseCntClose  = "</loose>";
    private final String masterCnt  = "<master>";
    private final String masterCntClose  = "</master>";
    private final String mixCnt  = "<mixed>";
    private final String mixCntClose  = "</mixed>";
    private final String dtlCnt  = "<detail>";
    private final String dtlCntClose  = "</detail>";
        
    private final String MODULE  = "Wrapper";
    
    /**
     * Each flag marks an element that is open and still needs its closing tag.
     */
    private boolean closeHdr;
    private boolean closeLabelHdr;
    private boolean closeMaster;
    private boolean closeMixed;
    /**
     * Whether a BarcodeCreate element was opened in this wrap call; cleared when wrap starts.
     */
    private boolean closeReq;

    private final String REC01 = "bcc01"; 
    private final String REC02 = "bcc02"; 
    private final String REC03 = "bcc03"; 
    private final String REC04 = "bcc04"; 
    private final String REC05 = "bcc05"; 
    
	/**
	 * Returns false when the opening lines cannot be written, a line starts with an unknown code,
	 * or an IOException reaches this method; body write failures are only logged.
	 */
	public boolean wrap(BufferedReader inputReader, BufferedWriter outputWriter) {
		
		this.outputWriter = outputWriter;
		closeReq = false;
		
		if (!this.writeFirst()) return false;
		try {
			while ((inputData = inputReader.readLine()) != null ) {
				if (inputData.trim().length() > 0) {
					if (!processData()) {
						AuditLogger.logMsg(MODULE, 10, inputFileName, 0, 
								"CSVBarcodeCreateWrapper.wrap(): Error processing body of input file.");
					return false; }
				}
			}
			// Here the header is closed before the open mixed or master element, and Labels last.
			if (closeHdr) {
				closeHdr = false;
				segmentEnd = bccHdrClose;
				processSegment("end"); }
			this.doClosings();
		
			if (closeLabelHdr) {
				 segmentEnd =labelHdrClose;
			     processSegment("end"); }
				
			this.writeLine(pubBccClose);
			this.writeLine(pubDataClose);		
		}

		catch(IOException ioe2) { AuditLogger.logMsg(MODULE, 10, inputFileName, 0,
				"CSVBarcodeCreateWrapper.wrap(): Error reading body of input file.");
			return false; }
		
		return true;
	}
		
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
			// A quoted field ends either at its own closing quote, which is then stripped with the
			// opening one, or at a later quote after an embedded comma.
			if ((quote = work.indexOf("\"")) == 0) {
			  StringBuffer workSb = new StringBuffer();
			  if (work.substring(index-1).equalsIgnoreCase("\"")) {
				  work = work.substring(1,(work.length()-1));
				  inputData = inputData.substring(index+1, inputData.length()); }
			  else {
			     workSb.append(work.substring(1));
			     quote = inputData.indexOf("\"",1);
		         // For the remainder "x,y",z, the index is 2 and the closing quote is at 4, so
		         // ",y" is appended to x and parsing resumes at 6 with z,.
		         workSb.append(inputData.substring(index,quote));
		         work = workSb.toString();
			    if (quote != inputData.length()-1) {
                    // Skips the closing quote and the comma following it.
                    inputData = inputData.substring(quote+2,inputData.length()); } 
			    else { 
                    inputData = " ";  } 
			  } 
		    } 
	        else {
				inputData = inputData.substring(index+1, inputData.length()); }
		    
			if (first) {
				// Tags are written before the code is validated against the five accepted values.
				doStartSegment();
				segmentName = XmlUtil.encodeXml(work);
		        first = false;
				if (!segmentName.equalsIgnoreCase(REC01) && !segmentName.equalsIgnoreCase(REC02)
				&&  !segmentName.equalsIgnoreCase(REC03) && !segmentName.equalsIgnoreCase(REC04)
				&&  !segmentName.equalsIgnoreCase(REC05)) return false;
				}
			else processElement(); }
			
		// Only detail and loose close on their own line; master and mixed stay open until
		// doClosings.
		if (segmentName.trim().equalsIgnoreCase(REC03) || segmentName.trim().equalsIgnoreCase(REC04))  {
		     processSegment("end"); }
		
		return true; }

	private void processSegment(String which) { 
		try {
			if (which.trim().equalsIgnoreCase("start")) this.writeLine(segmentStart);
			else this.writeLine(segmentEnd); } 
	
		catch(IOException ioe) {
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0,
			"CSVBarcodeCreateWrapper.processSegment(): Failure writing Segment to output file."); } }

	/**
	 * The element tag is the record code plus the field's position, e.g. <bcc021> for the first
	 * field after bcc02.
	 */
	private void processElement() {
		elementStart = this.formatOutput(segmentName + ++elementCount);
		elementEnd = this.formatOutput("/" + segmentName + elementCount);
		try {
			this.writeLine(elementStart + XmlUtil.encodeXml(work) + elementEnd); }
		catch(IOException ioe) {
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0,
			"CSVBarcodeCreateWrapper.processElement(): Failure writing Element to output file.");  } }	

	private void doStartSegment() {
		// Any line after bcc01 ends the header and opens Labels.
		if (closeHdr) {
			closeHdr = false;
			segmentEnd = bccHdrClose;
	        processSegment("end"); 
	        closeLabelHdr = true;
	        segmentStart = labelHdr;
		    processSegment("start"); }

		if (work.trim().equalsIgnoreCase(REC01)) {
			// A repeated bcc01 first closes what the previous BarcodeCreate left open.
			if (closeReq) {
				this.doClosings();
				if (closeLabelHdr) {
					closeLabelHdr = false;
					segmentEnd = labelHdrClose;
					processSegment("end"); }
				segmentEnd = pubBccClose;
				processSegment("end"); }
			segmentStart = pubBcc;
		    processSegment("start");
		    segmentStart = bccHdr;
		    closeHdr = true;
		    closeReq = true; }
		if (work.trim().equalsIgnoreCase(REC02)) {
			this.doClosings();
		    segmentStart = masterCnt;
		    closeMaster = true; }
	    // No doClosings here, so detail sits inside an open master or mixed element.
	    if (work.trim().equalsIgnoreCase(REC03)) {
		    segmentEnd = dtlCntClose;
		    segmentStart = dtlCnt; }
	    if (work.trim().equalsIgnoreCase(REC04)) {
			this.doClosings();
		    segmentStart = looseCnt;
		    segmentEnd = looseCntClose; }
	    if (work.trim().equalsIgnoreCase(REC05)) {
			this.doClosings();
		    segmentStart = mixCnt;
		    closeMixed = true; }
		if (segmentStart != null) processSegment("start"); }
		
	/**
	 * Each of master and mixed calls this before opening, so at most one of them is open at a
	 * time.
	 */
	private void doClosings() {
		if (closeMixed) {
		    closeMixed = false;
		    segmentEnd = mixCntClose;
		    processSegment("end"); }

	    if (closeMaster) { 
	    	closeMaster=false;
		    segmentEnd = masterCntClose;
		    processSegment("end"); } }
		
	private String formatOutput(String data) {
		StringBuffer result = new StringBuffer();
		result.append("<");
		result.append(data);
		result.append(">");
		return result.toString(); }
	
	/**
	 * Flushes after every line, so each line reaches the underlying writer before the next is
	 * built.
	 */
	private void writeLine(String line) throws IOException {
		outputWriter.write(line);
		outputWriter.newLine();
		outputWriter.flush(); }
	
	private boolean writeFirst() {
		try {
			this.writeLine(xmlTag); 
			this.writeLine(pubData); }
		catch (IOException ioe1) {
			AuditLogger.logMsg(MODULE, 10, outputFileName, 0,
			"CSVBarcodeCreateWrapper.writeFirst(): Failure writing to output file.");
			return false; }
		
		return true; }	

}
