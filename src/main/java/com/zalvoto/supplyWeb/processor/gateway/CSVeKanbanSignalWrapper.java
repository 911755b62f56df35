/*
 * Turns comma-separated eKanban signal lines into XML written to a BufferedWriter. wrap writes the
 * declaration and root tag, passes each non-blank line to processData, then closes an open part
 * and the signal and root tags. processData splits a line on commas, keeping quoted fields whole,
 * and picks the segment from the first field: req01 header, req02 part or req03 requirement. It
 * then writes every later field as a numbered element. The open flags and segment tags live in
 * fields and wrap does not reset them, so they carry over between lines and between calls.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

public class CSVeKanbanSignalWrapper
{
	
	private BufferedWriter	outputWriter;
	private int			elementCount;
	String			inputFileName;
	private String			inputData;
	private String			outputFileName;
	private String			work;		
	private String			segmentName;
	private String			segmentStart;
	private String			segmentEnd;
	private String			elementStart;
	private String			elementEnd;
	private final String	xmlTag = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>";
	private final String	pubData = "<SupplyWeb_Data>";
	private final String	pubDataClose = "</SupplyWeb_Data>";
	private final String	pubReq = "<eKanbanSignal>";
	private final String	pubReqClose = "</eKanbanSignal>";
	private final String	reqHdr = "<eKanbanSignal_Header>";
	private final String	reqHdrClose = "</eKanbanSignal_Header>";
	private final String	partDtl = "<Part_Detail>";
	private final String	partDtlClose = "</Part_Detail>";
	private final String	schDtl = "<Requirement_Detail>";
	private final String	schDtlClose = "</Requirement_Detail>";
	private final String	MODULE = "Wrapper";

	/**
	 * True while a Part_Detail is open; req03 lines nest inside it, and any other record type or
	 * the end of input closes it.
	 */
	private boolean	closePart;
	private boolean	closeReq;		
	private final String	REC01 = "req01";
	private final String	REC02 = "req02";
	private final String	REC03 = "req03";
		
	/**
	Receives a BufferedReader for input and a BufferedWriter for output.
	Reads the input buffer line by line and processes the file.
	Writes records to the output buffer.
	Returns true if no errors occurred in processing.
	*/	
		
	public boolean wrap(BufferedReader inputReader, BufferedWriter outputWriter)
	{
		this.outputWriter = outputWriter;
		if (!writeFirst())
			return false;

		try
		{				
			while ((inputData = inputReader.readLine()) != null)
			{
				if (inputData.trim().length() > 0)
				{
					boolean ok = processData();
					if (!ok)
					{
						AuditLogger.logMsg(MODULE,10,inputFileName,0,"CSVeKanbanSignalWrapper.wrap(): Error processing body of input file.");
						return false;
					}
				}
			}

			// The last part can still be open at end of input, and it must close before the signal
			// and root tags to keep the nesting.
			if (closePart)
			{
				segmentEnd = partDtlClose;
				processSegment("end");
			}
			writeLine(pubReqClose);
			writeLine(pubDataClose);
		} catch (IOException ioe) {
			AuditLogger.logMsg(MODULE,10,inputFileName,0,"CSVeKanbanSignalWrapper.wrap(): Error reading body of input file.");
			return false;
		}

		return true;
	}

	/**
	Separates the next line of the input buffer into components.
	If the component begins with a quote, then appropriate
	string is concatenated up to the ending quote.
	*/

	private boolean processData()
	{
		boolean first = true;
		elementCount = 0;
		int position = 0;
		int dupQuoteCnt = 0;
		work = "";
		// The added comma makes the last field end like the others, so the loop runs once per
		// field.
		inputData += ",";
		
		while ((position = inputData.indexOf(",")) != -1)
		{
			work = inputData.substring(0,position);
			dupQuoteCnt = work.indexOf("\"");
			
			if (dupQuoteCnt == 0)
			{
				StringBuffer parse = new StringBuffer();
				// A piece ending in a quote held the whole value, so only the outer quotes are
				// stripped.
				if (work.substring(position - 1).equalsIgnoreCase("\""))
				{
					work = work.substring(1,work.length() - 1);
					inputData = inputData.substring(position + 1,inputData.length());
				} else {
					// quoted value contains commas: no closing quote in this piece
					parse.append(work.substring(1));
					// The value runs from the comma to the next quote and keeps the comma. For
					// "a,b",c the piece "a gives a, then ,b is appended to give a,b, and the rest
					// becomes c, after the quote and its comma are skipped.
					dupQuoteCnt = inputData.indexOf("\"",1);
					parse.append(inputData.substring(position,dupQuoteCnt));
					work = parse.toString();
					
					if (dupQuoteCnt != inputData.length() -1)
						inputData = inputData.substring(dupQuoteCnt + 2,inputData.length());
					else
						inputData = " ";
				}
			} else {
				inputData = inputData.substring(position + 1, inputData.length());
			}
			
			if (first)
			{
				// An open Part_Detail is closed here, before the req01 branch closes the signal,
				// so the part ends inside its signal.
				if (!work.equalsIgnoreCase("req03"))				
				{
					if (closePart)
					{
						closePart = false;
						segmentEnd = partDtlClose;
						processSegment("end");
					}
				}	
				
				if (work.equalsIgnoreCase("req01"))
				{
					if (closeReq)
					{
						closeReq = false;	
						segmentEnd = pubReqClose;
						processSegment("end");
					}	
					closeReq = true;
					segmentStart = pubReq;
					processSegment("start");
					segmentStart = reqHdr;
					segmentEnd = reqHdrClose;
					segmentName = XmlUtil.encodeXml("EKANBAN01");
				}
				
				if (work.equalsIgnoreCase("req02"))				
				{
					segmentStart = partDtl;
					closePart = true;	
					segmentName = XmlUtil.encodeXml("EKANBAN02");
				}
				
				if (work.equalsIgnoreCase("req03"))				
				{
					segmentStart = schDtl;
					segmentEnd = schDtlClose;
					segmentName = XmlUtil.encodeXml("EKANBAN03");
				}

				// segmentStart stays null only until a line with a recognised type has been seen,
				// because the segment fields keep their values between lines; in that case wrap
				// fails.
				if (segmentStart == null)
					return false;
				processSegment("start");
				first = false;
			}			
			else
			{
				processElement();
			}
		}
		// Header and requirement segments close at the end of their own line, while a Part_Detail
		// stays open for the req03 lines that follow.
		if (segmentStart.equalsIgnoreCase(reqHdr) || segmentStart.equalsIgnoreCase(schDtl))
		{
			processSegment("end");
		}

		return true;
	}
	
	private void processSegment(String pos)
	{
		try
		{
			if (pos.equalsIgnoreCase("start"))
			{
				writeLine(segmentStart);
			}
			else
			{
				writeLine(segmentEnd);
			}
		} catch (IOException ioe) {
			// Write failures are only logged, so processData still returns true.
			AuditLogger.logMsg(MODULE,10,inputFileName,0,"CSVeKanbanSignalWrapper.processSegment(): Failure writing Segment to output file.");
		}
	}

	private void processElement()
	{
		// A tag name is the segment name plus the field's place on the line, so the first value
		// after req02 becomes <EKANBAN021>value</EKANBAN021>; elementCount restarts for each line.
		elementStart = formatOutput(segmentName + ++elementCount);
		elementEnd = formatOutput("/" + segmentName + elementCount);
		try
		{
			writeLine(elementStart + XmlUtil.encodeXml(work) + elementEnd);
		} catch (IOException ioe) {
			AuditLogger.logMsg(MODULE,10,inputFileName,0,"CSVeKanbanSignalWrapper.processElement(): Failure writing Element to output file.");
		}
	}

		private String formatOutput(String data)
		{
			StringBuffer sb = new StringBuffer();
			sb.append("<");
			sb.append(data);
			sb.append(">");
			
			return sb.toString();
		}

		private void writeLine(String data)
			throws IOException
		{
			outputWriter.write(data);
			outputWriter.newLine();
			outputWriter.flush();			
		}

	private boolean writeFirst()
	{
		try
		{
			writeLine(xmlTag);
			writeLine(pubData);
		} catch (IOException ioe) {
			AuditLogger.logMsg(MODULE,10,outputFileName,0,"CSVeKanbanSignalWrapper.writeFirst(): Failure writing to output file.");
			return false;
		}	

		return true;		
	}
}
