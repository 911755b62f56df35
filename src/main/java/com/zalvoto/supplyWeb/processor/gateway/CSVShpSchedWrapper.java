package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

/**
 * Takes a shipping schedule input file and wraps it with the necessary XML markup tags to make
 * it a compliant XML document.
 *
 * @see CSVShipperWrapper
 */
public class CSVShpSchedWrapper 
{
	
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
	private final String pubReq = "<ShippingSchedule>";
	private final String pubReqClose = "</ShippingSchedule>";
	private final String reqHdr = "<ShippingSchedule_Header>";
	private final String reqHdrClose = "</ShippingSchedule_Header>";
	private final String partDtl = "<Part_Detail>";
	private final String partDtlClose = "</Part_Detail>";
	private final String schDtl = "<Requirement_Detail>";
	private final String schDtlClose = "</Requirement_Detail>";
	private final String MODULE = "Wrapper";

	private boolean closePart;
	private boolean closeReq;
	
	private final String REC01 = "SHIPSCHED01";
	private final String REC02 = "SHIPSCHED02";
	private final String REC03 = "SHIPSCHED03";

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
						AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVMatRelWrapper.wrap(): " + 
																				  "Error processing body of input file.");
						return false;
					}
				}
			}
			// A Part_Detail opened by the last SHIPSCHED02 line is still open at end of input.
			if (this.closePart) {
				this.segmentEnd = "</Part_Detail>";
				processSegment("end");
			}
			// Only the Part_Detail is closed here; an open ShippingSchedule has no close written
			// before the wrapper tags.
			writeLine("</ShippingSchedule>");
			writeLine("</SupplyWeb_Data>");
		} catch (IOException ex) {
			AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVMatRelWrapper.wrap(): " + 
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
		boolean first = true;
		this.elementCount = 0;
		int quoteIndex = 0;
		int index = 0;
		this.work = "";	
		// The trailing comma lets the loop find the last field the same way as the others.
		this.inputData += ",";	// allow for ending string
			
		while ((index = this.inputData.indexOf(",")) != -1) {
			this.work = this.inputData.substring(0, index);
			
			// check for quoted string field
			if ((quoteIndex = this.work.indexOf("\"")) == 0) {
				StringBuffer workSb = new StringBuffer();
			
				// A field that starts and ends with a quote and holds no comma is unwrapped in
				// place.
				if (this.work.substring(index - 1).equalsIgnoreCase("\"")) {
					this.work = this.work.substring(1, this.work.length() - 1);
					this.inputData = this.inputData.substring(index + 1, this.inputData.length());
				} else if ((quoteIndex = this.inputData.indexOf("\"", index)) != -1) {
					// The quoted value held a comma: the text up to the next quote is joined on,
					// and parsing resumes two characters past that quote.
					workSb.append(this.work.substring(1));	
					workSb.append(this.inputData.substring(index, quoteIndex));		
					this.work = workSb.toString();
				
					// make sure there is at least one more field to process
					if (quoteIndex != this.inputData.length() - 1) 
						this.inputData = this.inputData.substring(quoteIndex + 2, this.inputData.length());
					else 
						this.inputData = " ";		// this is last element
				} else {
					this.inputData = this.inputData.substring(index + 1, this.inputData.length());
				}
			} else {
				this.inputData = this.inputData.substring(index + 1, this.inputData.length());
			}
		
			if ( first) {
				// A Part_Detail stays open across following SHIPSCHED03 lines and is closed by the
				// first line with any other id.
				if (!this.work.equalsIgnoreCase(this.REC03) && this.closePart) {	// no more schedules
					this.closePart = false;
					this.segmentEnd = "</Part_Detail>";
					processSegment("end");
				}
				
				// set the segment start and end based on the REC id
				if (this.work.equalsIgnoreCase(this.REC01)) {
					// A new SHIPSCHED01 closes the previous ShippingSchedule, so several schedules
					// can share one file.
					if (this.closeReq) {
						this.closeReq = false;
						this.segmentEnd = "</ShippingSchedule>";
						processSegment("end");
					}
					
					this.closeReq = true;
					this.segmentStart = "<ShippingSchedule>";
					processSegment("start");
					this.segmentStart = "<ShippingSchedule_Header>";
					this.segmentEnd = "</ShippingSchedule_Header>";
					// segmentName comes from the constant, not the input, so element tags keep the
					// upper-case id whatever case the line used.
					this.segmentName = XmlUtil.encodeXml(REC01);
				}
				if (this.work.equalsIgnoreCase(this.REC02)) {
					this.segmentStart = "<Part_Detail>";
					this.closePart = true;	// need to close next time around
					this.segmentName = XmlUtil.encodeXml(REC02);
				}
				if (this.work.equalsIgnoreCase(this.REC03)) {
					this.segmentStart = "<Requirement_Detail>";
					this.segmentEnd = "</Requirement_Detail>";
					this.segmentName = XmlUtil.encodeXml(REC03);
				}
				
				// An unrecognised id is not rejected here; the previous segmentStart and
				// segmentName are used again. With no previous segment the line is rejected.
				if (this.segmentStart == null)
					return false;
				processSegment("start");
				first = false;
			} else { 
				processElement(); 
			}
		}
		// Header and requirement segments close at the end of their own line; Part_Detail is left
		// open so its requirements nest inside it.
		if (this.segmentStart.equalsIgnoreCase(this.reqHdr) || this.segmentStart.equalsIgnoreCase(this.schDtl)) {	// make sure header gets ended
				processSegment("end"); 
		}
		return true;
	}

	/**
	 * Writes a segment line to the output file.
	 *
	 * @param which - start or end segment
	 */
	private void processSegment(String which)
	{
		
		try
		{
			if (which.equalsIgnoreCase("start"))
				writeLine(this.segmentStart);
			else
				writeLine(this.segmentEnd);
		}
		catch (IOException ex)
		{
			AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVMatRelWrapper.processSegment(): " + 
																	  "Failure writing Segment to output file.");
		}
	}

	/**
	 * Writes an element line to the output file.
	 *
	 */
	private void processElement()
	{
		// Element tags are the record id plus a 1-based position, so the first data field of a
		// SHIPSCHED02 line becomes <SHIPSCHED021>...</SHIPSCHED021>.
		this.elementStart = formatOutput( this.segmentName + ++this.elementCount);
		this.elementEnd   = formatOutput( "/" + this.segmentName + this.elementCount);
		
		try {
			writeLine(this.elementStart + XmlUtil.encodeXml(this.work) + this.elementEnd);
		}
		catch (IOException ex) {
			AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVMatRelWrapper.processElement(): " + 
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
			return true;
		}
		catch (IOException ex)
		{
			AuditLogger.logMsg("Wrapper", 10, this.outputFileName, 0, 
							   "CSVMatRelWrapper.writeFirst(): Failure writing to output file.");
			return false;
		}
	}

}
