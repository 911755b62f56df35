/*
 * Converts a comma-separated barcode-augment file into XML, writing each tag or field on its own
 * output line as input is read. wrap writes the declaration and root, then passes each non-blank
 * line to processData, which splits it into fields. The first field is the record code, and
 * doStartSegment uses it to decide which container tags to close and open; each later field
 * becomes an element. Which containers are open is kept in boolean fields across lines, so lines
 * must be handled in file order, and the closing tags wrap writes at the end depend on the flags
 * the last line left.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

public class CSVBarcodeAugmentWrapper {
	      	 	 
	private int elementCount;
	 
	private BufferedWriter outputWriter;
	 
	String inputFileName;
	private String inputData;     
    private String outputFileName;
    /**
     * Current field, read by doStartSegment and processElement instead of being passed as a
     * parameter.
     */
    private String work;          
    private String segmentName;   
    /**
     * segmentStart and segmentEnd act as arguments to processSegment: callers store a tag here and
     * then call it.
     */
    private String segmentStart;  
    private String segmentEnd;    
    private String elementStart;  
    private String elementEnd;    

    private final String xmlTag  = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>";
    private final String pubData = "<SupplyWeb_Data>";
    private final String pubDataClose = "</SupplyWeb_Data>";
    private final String pubBca  = "<BarcodeAugment>";
    private final String pubBcaClose  = "</BarcodeAugment>";
    private final String bcaHdr  = "<BarcodeAugment_Header>";
    private final String bcaHdrClose  = "</BarcodeAugment_Header>";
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
        
    private final String MODULE  = "SNOAugmentShipper20.csv"+"SNOAugmentShipper20.csv"+"SNOAugmentShipper20.csv"+"SNOAugmentShipper20.csv"+"mWrapper";
    
    /**
     * Each flag is set while its element is open and still owes a closing tag; closeHdr is set by
     * bca01 and cleared by the next line or the end of input.
     */
    private boolean closeHdr;
    private boolean closeLabelHdr;
    private boolean closeMaster;
    private boolean closeMixed;
    /**
     * Whether a BarcodeAugment element was opened in this wrap call, so a later bca01 must close
     * it first.
     */
    private boolean closeReq;

    private final String REC01 = "bca01"; 
    private final String REC02 = "bca02"; 
    private final String REC03 = "bca03"; 
    private final String REC04 = "bca04"; 
    private final String REC05 = "bca05"; 
    
	/**
	 * Returns false if the opening lines cannot be written, a line has an unknown record code, or
	 * reading fails; failures writing body tags or fields are only logged.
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
								"CSVBarcodeAugmentWrapper.wrap(): Error processing body of input file.");
					return false; }
				}
			}
			// At end of input the open mixed or master element closes first, then the header if
			// the last record was bca01, then Labels.
			this.doClosings();
		
			if (closeHdr) {
				closeHdr = false;
				segmentEnd = bcaHdrClose;
				processSegment("end"); }

			if (closeLabelHdr) {
				 segmentEnd =labelHdrClose;
			     processSegment("end"); }
				
			this.writeLine(pubBcaClose);
			this.writeLine(pubDataClose);		
		}

		catch(IOException ioe2) { AuditLogger.logMsg(MODULE, 10, inputFileName, 0,
				"CSVBarcodeAugmentWrapper.wrap(): Error reading body of input file.");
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
			// A field starting with a quote either ends with one too, and both are stripped, or
			// holds commas, and the text up to the closing quote is joined back on.
			if ((quote = work.indexOf("\"")) == 0) {
			  StringBuffer workSb = new StringBuffer();
			  // work is index characters long, so this is its last character.
			  if (work.substring(index-1).equalsIgnoreCase("\"")) {
				  work = work.substring(1,(work.length()-1));
				  inputData = inputData.substring(index+1, inputData.length()); }
			  else {
			     // For the remainder "a,b",c, the index is 2 and work is "a; the closing quote is
			     // at 4, so substring(2,4) adds ",b" to give a,b, and parsing resumes at 6 with
			     // c,.
			     workSb.append(work.substring(1));
			     quote = inputData.indexOf("\"",1);
			     // With no later quote (-1) or one inside this field, the field is kept as read,
			     // leading quote included.
			     if (quote < index) {
			        inputData = inputData.substring(index+1, inputData.length()); }
			     else {
		         workSb.append(inputData.substring(index,quote));
		         work = workSb.toString();
			    if (quote != inputData.length()-1) {
                    // Skips the closing quote and the comma expected after it.
                    inputData = inputData.substring(quote+2,inputData.length()); } 
			    else { 
                    inputData = " ";  } }
			  } 
		    } 
	        else {
				inputData = inputData.substring(index+1, inputData.length()); }
		    
			// Tags are written by doStartSegment before the code is checked, so an unknown code
			// can still write the last stored start tag before false is returned.
			if (first) {
				doStartSegment();
				segmentName = XmlUtil.encodeXml(work);
		        first = false;
				if (!segmentName.equalsIgnoreCase(REC01) && !segmentName.equalsIgnoreCase(REC02)
				&&  !segmentName.equalsIgnoreCase(REC03) && !segmentName.equalsIgnoreCase(REC04)
				&&  !segmentName.equalsIgnoreCase(REC05)) return false;
				}
			else processElement(); }
			
		// detail and loose are closed on their own line; master and mixed stay open for following
		// lines until doClosings.
		if (segmentName.trim().equalsIgnoreCase(REC03) || segmentName.trim().equalsIgnoreCase(REC04))  {
		     processSegment("end"); }
		
		return true; }

	private void processSegment(String which) { 
		try {
			if (which.trim().equalsIgnoreCase("start")) this.writeLine(segmentStart);
			else this.writeLine(segmentEnd); } 
	
		catch(IOException ioe) {
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0,
			"CSVBarcodeAugmentWrapper.processSegment(): Failure writing Segment to output file."); } }

	private void processElement() {
		// The fields of bca02,X,Y become <bca021>X</bca021> and <bca022>Y</bca022>.
		elementStart = this.formatOutput(segmentName + ++elementCount);
		elementEnd = this.formatOutput("/" + segmentName + elementCount);
		try {
			this.writeLine(elementStart + XmlUtil.encodeXml(work) + elementEnd); }
		catch(IOException ioe) {
			AuditLogger.logMsg(MODULE, 10, inputFileName, 0,
			"CSVBarcodeAugmentWrapper.processElement(): Failure writing Element to output file.");  } }	

	private void doStartSegment() {
		// The line after a bca01 record closes the header and opens Labels, whatever its own type.
		if (closeHdr) {
			closeHdr = false;
			segmentEnd = bcaHdrClose;
	        processSegment("end"); 
	        closeLabelHdr = true;
	        segmentStart = labelHdr;
		    processSegment("start"); }

		if (work.trim().equalsIgnoreCase(REC01)) {
			// A later bca01 closes everything left open by the previous BarcodeAugment before
			// opening a new one.
			if (closeReq) {
				this.doClosings();
				if (closeLabelHdr) {
					closeLabelHdr = false;
					segmentEnd = labelHdrClose;
					processSegment("end"); }
				segmentEnd = pubBcaClose;
				processSegment("end"); }
			segmentStart = pubBca;
		    processSegment("start");
		    segmentStart = bcaHdr;
		    closeHdr = true;
		    closeReq = true; }
		if (work.trim().equalsIgnoreCase(REC02)) {
			this.doClosings();
		    segmentStart = masterCnt;
		    closeMaster = true; }
	    // detail skips doClosings, so it nests inside an open master or mixed element.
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
		// Also writes the header tag stored for bca01.
		if (segmentStart != null) processSegment("start"); }
		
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
			"CSVBarcodeAugmentWrapper.writeFirst(): Failure writing to output file.");
			return false; }
		
		return true; }	

}
