package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

/**
 * Takes a requirement input file and wraps it with the necessary XML markup tags to make
 * it a compliant XML document.
 */
public class CSVRequirementWrapper 
{

	private int elementCount;
	private BufferedWriter outputWriter;
	private String inputFileName;
	private String inputData;
	private String outputFileName;
	private String work;
	private String segmentName;
	private String segmentStart;
	private String segmentEnd;
	private String elementStart;
	private String elementEnd;

	private final String xmlTag = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>";
	private final String pubData = "<Publish_Data>";
	private final String pubDataClose = "</Publish_Data>";
	private final String pubReq = "<Publish_Requirement>";
	private final String pubReqClose = "</Publish_Requirement>";
	private final String reqHdr = "<Requirement_Header>";
	private final String reqHdrClose = "</Requirement_Header>";
	private final String partDtl = "<Part_Detail>";
	private final String partDtlClose = "</Part_Detail>";
	private final String schDtl = "<Schedule_Detail>";
	private final String schDtlClose = "</Schedule_Detail>";
	private final String MODULE = "Wrapper";

	private boolean closePart;

	private final String REC01 = "req01";
	private final String REC02 = "req02";
	private final String REC03 = "req03";

	/**
	 * Primary method to iterate through the input file, process each line and write it to the output file.
	 *
	 * @param inputReader - BufferedReader to read lines of input file 
	 * @param outputWriter - BufferedWriter to write to output file
	 * @return boolean returns true for success, otherwise false
	 */
	public boolean wrap(BufferedReader inputReader, BufferedWriter outputWriter) 
	{
		// The writer is kept in a field because every helper writes through it; wrap must set it
		// before any output.
		this.outputWriter = outputWriter;

		if (!writeFirst())
			return false;
		try {
			while ((this.inputData = inputReader.readLine()) != null) {

				if (this.inputData.trim().length() > 0) {
					boolean ok = processData();

					if (!ok) {
						AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVRequirementWrapper.wrap(): " + 
																				  "Error processing body of input file.");
						return false;
					}
				}
			}
			// A Part_Detail opened by the last req02 line is still open at end of input, since
			// only a later non-req03 line closes it.
			if (this.closePart) {
				this.segmentEnd = "</Part_Detail>";
				processSegment("end");
			}
			writeLine("</Publish_Requirement>");
			writeLine("</Publish_Data>");
		} catch (IOException ex) {
			AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVRequirementWrapper.wrap(): " + 
																	  "Error reading body of input file.");
			return false;
		}
		return true;
	}

	/**
	 * Processes the input data and breaks it into XML components to make it a compliant
	 * XML document.
	 *
	 * @return boolean returns true for success, otherwise false
	 */
	private boolean processData() 
	{
		// Only the first field of a line is the record id; every later field becomes a numbered
		// element of that segment.
		boolean first = true;

		this.elementCount = 0;
		int quoteIndex = 0;
		int index = 0;
		this.work = "";	
		// The trailing comma lets the loop find the last field the same way as the others;
		// "req01,A,B" becomes "req01,A,B," and yields three fields.
		this.inputData += ",";	// allow for ending string
			
		while ((index = this.inputData.indexOf(",")) != -1) {
			this.work = this.inputData.substring(0, index);
			
			// check for quoted string field
			if ((quoteIndex = this.work.indexOf("\"")) == 0) {
				StringBuffer workSb = new StringBuffer();
				// A field that starts and ends with a quote and holds no comma is unwrapped in
				// place, so "\"abc\"" becomes abc.
				if (this.work.substring(index - 1).equalsIgnoreCase("\"")) {
					this.work = this.work.substring(1, this.work.length() - 1);
					this.inputData = this.inputData.substring(index + 1, this.inputData.length());
				} else {
					// Otherwise the quoted value held a comma: the text up to the next quote is
					// joined on, keeping the comma, and parsing resumes two characters past that
					// quote to skip the quote and its comma.
					workSb.append(this.work.substring(1));	
					quoteIndex = this.inputData.indexOf("\"", 1);
					workSb.append(this.inputData.substring(index, quoteIndex));		
					this.work = workSb.toString();
					
					// make sure there is at least one more field to process
					if (quoteIndex != this.inputData.length() - 1) 
						this.inputData = this.inputData.substring(quoteIndex + 2, this.inputData.length());
					else 
						this.inputData = " ";		// this is last element
				}
			} else {
				this.inputData = this.inputData.substring(index + 1, this.inputData.length());
			}
			
			if ( first) {
				// A Part_Detail stays open across following req03 lines and is closed by the first
				// line with any other id.
				if (!this.work.equalsIgnoreCase(this.REC03) && this.closePart) {	// no more schedules
					this.closePart = false;
					this.segmentEnd = "</Part_Detail>";
					processSegment("end");
				}
				
				// set the segment start and end based on the REC id
				if (this.work.equalsIgnoreCase(this.REC01)) {
					this.segmentStart = "<Requirement_Header>";
					this.segmentEnd = "</Requirement_Header>"; }
				if (this.work.equalsIgnoreCase(this.REC02)) {
					this.segmentStart = "<Part_Detail>";
					// Part_Detail has no segmentEnd set here because it is closed later, by the
					// next non-req03 line or at end of input.
					this.closePart = true; }	// need to close next time around
				if (this.work.equalsIgnoreCase(this.REC03)) {
					this.segmentStart = "<Schedule_Detail>";
					this.segmentEnd = "</Schedule_Detail>"; }
				
				if (this.segmentStart != null)
					processSegment("start");
				this.segmentName = XmlUtil.encodeXml(this.work);
				first = false;
				
				// An unknown id still has its start tag written above, using the previous
				// segmentStart, before the line is rejected.
				if (!this.segmentName.equalsIgnoreCase(this.REC01) && !this.segmentName.equalsIgnoreCase(this.REC02) && 
					!this.segmentName.equalsIgnoreCase(this.REC03)) {
					return false;
				}
			} else { 
				processElement(); 
			}
		}
		// Header and schedule segments close at the end of their own line; Part_Detail is left
		// open so its schedules nest inside it.
		if ( this.segmentStart.equalsIgnoreCase(this.reqHdr) || this.segmentStart.equalsIgnoreCase(this.schDtl)) {	
				processSegment("end"); 
		}
		return true;
	}

	/**
	 * Writes a segment line to the output file.
	 *
	 * @param which - start or end segment
	 */
	private void processSegment( String which)
	{
		try
		{
			// Any value other than "start" writes the end tag.
			if (which.equalsIgnoreCase("start"))
				writeLine(this.segmentStart);
			else
				writeLine(this.segmentEnd);
		}
		catch (IOException ex)
		{
			// Write failures are only logged, so processing goes on and wrap can still return
			// true.
			AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVRequirementWrapper.processSegment(): " + 
																	  "Failure writing Segment to output file.");
		}
	}

	/**
	 * Writes an element line to the output file.
	 *
	 */
	private void processElement()
	{
		// Element tags are the record id plus a 1-based position, so the second field of a req01
		// line becomes <req011>...</req011>.
		this.elementStart = formatOutput( this.segmentName + ++this.elementCount);
		this.elementEnd   = formatOutput( "/" + this.segmentName + this.elementCount);
		
		try {
			writeLine(this.elementStart + XmlUtil.encodeXml(this.work) + this.elementEnd);
		}
		catch (IOException ex) {
			AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVRequirementWrapper.processElement(): " + 
																	  "Failure writing Element to output file.");
		}
	}

	/**
	 * Formats an XML data string 
	 *
	 * @param data - XML element data
	 * @return String formatted XML data
	 */
	private String formatOutput( String data)
	{
		StringBuffer result = new StringBuffer();
		
		result.append("<");
		result.append(data);
		result.append(">");
		
		return result.toString();
	}

	/**
	 * Writes an XML line to the output file.
	 *
	 * @param line - XML data
	 * @throws IOException
	 */
	private void writeLine( String line) throws IOException
	{
		this.outputWriter.write(line);
		this.outputWriter.newLine();
		// Flushing every line leaves the output complete up to the last line written if processing
		// stops.
		this.outputWriter.flush();
	}

	/**
	 * Writes the initial XML lines to the output file.
	 *
	 * @return boolean returns true for success, otherwise false
	 */
	private boolean writeFirst()
	{
		try
		{
			writeLine(this.xmlTag);
			writeLine(this.pubData);
			writeLine(this.pubReq);
			return true;
		}
		catch (IOException ex)
		{
			AuditLogger.logMsg("Wrapper", 10, this.outputFileName, 0, 
							   "CSVRequirementWrapper.writeFirst(): Failure writing to output file.");
			return false;
		}
	}

}
