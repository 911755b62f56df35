package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

/**
 * Takes a shipper input file and wraps it with the necessary XML markup tags to make
 * it a compliant XML document.
 *
 * @see CSVRequirementWrapper
 */
public class CSVShipperWrapper 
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
	private final String pubShp = "<Shipper>";
	private final String pubShpClose = "</Shipper>";
	private final String shpHdr = "<Shipper_Header>";
	private final String shpHdrClose = "</Shipper_Header>";
	private final String from = "<from>";
	private final String fromClose = "</from>";
	private final String to = "<to>";
	private final String toClose = "</to>";
	private final String carrier = "<carrier>";
	private final String carrierClose = "</carrier>";
	private final String shpDtl = "<Shipper_Detail>";
	private final String shpDtlClose = "</Shipper_Detail>";
	private final String lineItem = "<line_item>";
	private final String lineItemClose = "</line_item>";
	private final String looseCnt = "<loose_container>";
	private final String looseCntClose = "</loose_container>";
	private final String masterCnt = "<master_container>";
	private final String masterCntClose = "</master_container>";
	private final String mixCnt = "<mixed_container>";
	private final String mixCntClose = "</mixed_container>";
	private final String dtlCnt = "<detail_container>";
	private final String dtlCntClose = "</detail_container>";
	private final String MODULE = "Wrapper";

	private boolean closeHdr;
	private boolean closeDtl;
	private boolean closeLineItem;
	private boolean closeLoose;
	private boolean closeMaster;
	private boolean closeMixed;
	private boolean closeDetail;
	private boolean closeReq;
	
	private final String REC01 = "ship01";
	private final String REC02 = "ship02";
	private final String REC03 = "ship03";
	private final String REC04 = "ship04";
	private final String REC05 = "ship05";
	private final String REC06 = "ship06";
	private final String REC07 = "ship07";
	private final String REC08 = "ship08";
	private final String REC09 = "ship09";
	private final String REC10 = "ship10";

	/**
	 * Primary method to iterate through the input file, process each line and write it to the output file.
	 *
	 * @param inputReader - BufferedReader to read lines of input file 
	 * @param outputWriter - BufferedWriter to write to output file
	 * @return boolean returns true for success, otherwise false
	 */
	public boolean wrap(BufferedReader inputReader, BufferedWriter outputWriter) 
	{
		this.outputWriter = outputWriter;
		// closeReq says a Shipper is open; the first ship01 must not emit a close for a Shipper
		// that was never opened.
		this.closeReq = false;
		
		if (!writeFirst()) {
			return false;
		}
		try {
			while ((this.inputData = inputReader.readLine()) != null) {
				
				if (this.inputData.trim().length() > 0) {
					boolean ok = processData();

					if (!ok) {
						AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVShipperWrapper.wrap(): " + 
																				  "Error processing body of input file.");
						return false;
					}
				}
			}		
			// Containers are closed before the line_item and detail section that hold them, so
			// nesting stays in order.
			doClosings();
			if (this.closeLineItem) {
				this.segmentEnd = "</line_item>";	// need to make sure last line_item get closed
				processSegment("end");
			}
			if (this.closeDtl) {
				this.segmentEnd = "</Shipper_Detail>";	// close the detail section
				processSegment("end");
			}
			writeLine("</Shipper>");
			writeLine("</SupplyWeb_Data>");
		} catch (IOException ex) {
			AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVShipperWrapper.wrap(): " + 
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
		this.inputData += ",";	//allow for ending string
			
		while ((index = this.inputData.indexOf(",")) != -1) {
			this.work = this.inputData.substring(0, index);
			
			// check for quoted string field
			if (this.work.startsWith("\"") && ((quoteIndex = this.work.indexOf("\"", 1)) == -1 || quoteIndex == index - 1)) {
				StringBuffer workSb = new StringBuffer();
				
				// A field that starts and ends with a quote and holds no comma is unwrapped in
				// place.
				if (this.work.substring(index - 1).equalsIgnoreCase("\"")) {
					this.work = this.work.substring(1, this.work.length() - 1);
					this.inputData = this.inputData.substring(index + 1, this.inputData.length());
				} else {
					// The quoted value held a comma: the text up to the next quote is joined on,
					// and parsing resumes two characters past that quote to skip the quote and its
					// comma.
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
				// a REC07 record opens no segment of its own; its elements go into the current segment
				if (!this.work.trim().equalsIgnoreCase(this.REC07)) {
					doStartSegment();
				}
						
				this.segmentName = XmlUtil.encodeXml(this.work);
				first = false;
				
				if (!this.segmentName.equalsIgnoreCase(this.REC01) && !this.segmentName.equalsIgnoreCase(this.REC02) && 
					!this.segmentName.equalsIgnoreCase(this.REC03) && !this.segmentName.equalsIgnoreCase(this.REC04) &&
					!this.segmentName.equalsIgnoreCase(this.REC05) && !this.segmentName.equalsIgnoreCase(this.REC06) &&
					!this.segmentName.equalsIgnoreCase(this.REC07) && !this.segmentName.equalsIgnoreCase(this.REC08) &&
					!this.segmentName.equalsIgnoreCase(this.REC09) && !this.segmentName.equalsIgnoreCase(this.REC10)) {
					return false;
				}
			} else { 
					processElement(); 
			}
		}
		// from, to and carrier segments close on their own line; header, detail, line_item and
		// container segments stay open for later records.
		if (this.segmentStart.trim().equalsIgnoreCase(this.from) || this.segmentStart.trim().equalsIgnoreCase(this.to) || 
			this.segmentStart.trim().equalsIgnoreCase(this.carrier)) {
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
			if (which.trim().equalsIgnoreCase("start")) {
				writeLine(this.segmentStart); }
			else {
				writeLine(this.segmentEnd); }
		}
		catch (IOException ex)
		{
			AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVShipperWrapper.processSegment(): " + 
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
		// ship02 line becomes <ship021>...</ship021>.
		this.elementStart = formatOutput( this.segmentName + ++this.elementCount);
		this.elementEnd   = formatOutput( "/" + this.segmentName + this.elementCount);
		
		try {
			writeLine(this.elementStart + XmlUtil.encodeXml(this.work) + this.elementEnd);
		}
		catch (IOException ex) {
			AuditLogger.logMsg("Wrapper", 10, this.inputFileName, 0, "CSVShipperWrapper.processElement(): " + 
																	  "Failure writing Element to output file.");
		}
	}

	/**
	 * Compares the segment value to the REC ids and handles the segment start and end
	 * accordingly.
	 *
	 */
	private void doStartSegment()
	{
			if (this.work.trim().equalsIgnoreCase(this.REC01)) {
				if (this.closeReq) {
					// A new ship01 closes the previous Shipper, so several shipments can share one
					// file: its containers, line_item and detail section first, as wrap does at the end.
					doClosings();
					if (this.closeLineItem) {
						this.closeLineItem = false;
						this.segmentEnd = "</line_item>";
						processSegment("end");
					}
					if (this.closeDtl) {
						this.closeDtl = false;
						this.segmentEnd = "</Shipper_Detail>";
						processSegment("end");
					}
					this.segmentEnd = "</Shipper>";
					processSegment("end");
				}
				this.segmentStart = "<Shipper>";
				processSegment("start");
				// Shipper_Header stays open until the first ship05, which closes it and opens
				// Shipper_Detail.
				this.segmentStart = "<Shipper_Header>";
				this.closeHdr = true;
				this.closeReq = true;
			}

			if (this.work.trim().equalsIgnoreCase(this.REC02)) {
					this.segmentStart = "<from>";
					this.segmentEnd = "</from>";
			}
			if (this.work.trim().equalsIgnoreCase(this.REC03)) {
					this.segmentStart = "<to>";
					this.segmentEnd = "</to>";
			}
			if (this.work.trim().equalsIgnoreCase(this.REC04)) {
					this.segmentStart = "<carrier>";
					this.segmentEnd = "</carrier>";
			}
			if (this.work.trim().equalsIgnoreCase(this.REC05)) {
					// Only the first ship05 of a shipment closes the header and opens the detail
					// section; closeHdr is false after that.
					if (this.closeHdr) {
							this.closeHdr = false;
							this.segmentEnd = "</Shipper_Header>";
							processSegment("end");
							this.segmentStart = "<Shipper_Detail>";
							processSegment("start");
							this.closeDtl = true;
					}
					// Each new line item first closes any open container and then the previous
					// line_item.
					doClosings();	// close any container
					if (this.closeLineItem) {
							this.closeLineItem = false;
							this.segmentEnd = "</line_item>";
							processSegment("end");
					}
					this.segmentStart = "<line_item>";	// open next line_item
					this.closeLineItem = true;
			}
			if (this.work.trim().equalsIgnoreCase(this.REC06)) {
					doClosings();	// close any container
					this.segmentStart = "<loose_container>";
					this.closeLoose = true;
			}
			if (this.work.trim().equalsIgnoreCase(this.REC08)) {
					doClosings();	// close any container
					this.segmentStart = "<master_container>";
					this.closeMaster = true;
			}
			if (this.work.trim().equalsIgnoreCase(this.REC09)) {
					// A detail_container closes only the previous detail_container, so successive
					// ship09 records stay inside the same outer container.
					if (this.closeDetail) {
							this.closeDetail = false;
							this.segmentEnd = "</detail_container>";
							processSegment("end");
					}
					this.segmentStart = "<detail_container>";
					this.closeDetail = true;
			}
			if (this.work.trim().equalsIgnoreCase(this.REC10)) {
					doClosings();	// close any container
					this.segmentStart = "<mixed_container>";
					this.closeMixed = true;
			}

			// Every id except ship07 reaches this write, so an unknown id writes the previous
			// segmentStart, if any, again before processData rejects the line.
			if (this.segmentStart != null)
				processSegment("start");

	}
	
	/**
	 * Performs the necessary closings for the line item containers.
	 *
	 */
	private void doClosings()
	{
		// Closing runs from the inner detail_container outward to the loose container.
		if (this.closeDetail) {
			this.closeDetail = false;
			this.segmentEnd = "</detail_container>";
			processSegment("end");
		}
		if (this.closeMixed) {
			this.closeMixed = false;
			this.segmentEnd = "</mixed_container>";
			processSegment("end");
		}
		if (this.closeMaster) {
			this.closeMaster = false;
			this.segmentEnd = "</master_container>";
			processSegment("end");
		}
		if (this.closeLoose) {
			this.closeLoose = false;
			this.segmentEnd = "</loose_container>";
			processSegment("end");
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
		// Flushing every line leaves the output complete up to the last line written if processing
		// stops.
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
							   "CSVShipperWrapper.writeFirst(): Failure writing to output file.");
			return false;
		}
	}

}
