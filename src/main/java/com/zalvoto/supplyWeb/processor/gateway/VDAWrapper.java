/*
 * Turns a VDA flat file into a SupplyWeb XML file. Each record, identified by its first three
 * characters, becomes an XML-escaped segment element, and records are nested into segment groups
 * according to the type code at the start of the file. wrap drives the work: writeFirst derives
 * the output name, opens both files and writes the prologue; checkVDAFileType peeks at the type
 * code; then a type-specific loop reads lines through inputReader and emits tags through writeLine
 * and the segment helpers. Streams, names and firstChar are instance fields that wrap resets on
 * each call, while the open-group state lives in locals of that call.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class VDAWrapper extends Wrapper {

	private GatewayConfiguration gatewayConfiguration;
	private String wrapperPath;
	private String wrapperExtension;
	private String inputFileName;
	private String outputFileName;
	private String inputData;
	/**
	 * Three-character type code read from the start of the input; writeEndSegment also uses it to
	 * name the outermost group it closes.
	 */
	private String firstChar;
	private File inputFile;
	private File outputFile;
	private BufferedReader inputReader;
	private BufferedWriter outputWriter;
	private final String supplyWebHeader = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>";
	private final String supplyWebWrapper = "<SupplyWeb_Data>";
	private long charRead;
	private final String supplyWebClose = "</SupplyWeb_Data>";
	/**
	 * Set only after a recognised type's loop has run; it stays false for an empty or unrecognised
	 * file, which makes wrap delete the output and return no_data.
	 */
	private boolean atLeastOneValidInterchangeFound = false;

	
	/**
	 * Constructor 
	 */
	public VDAWrapper() {

		// Read the output path and extension from the gateway configuration.
		gatewayConfiguration = GatewayConfiguration.getInstance();
		wrapperPath = gatewayConfiguration.getPath("xml_wrap");
		wrapperExtension = gatewayConfiguration.getFileExtension("wrap");
	}
	
	
	/**
	 * Wraps an incoming VDA file in SupplyWeb XML tags.
	 */
	public String wrap(String inputFileName, boolean deleteInputFile) {
		
		boolean processDataError = false;
		this.inputFileName = inputFileName;
		// Reset so that a success in an earlier call cannot hide the no_data case in this one.
		atLeastOneValidInterchangeFound = false;

		// writeFirst opens inputReader and outputWriter, which every later step relies on; if it
		// fails, nothing more is attempted.
		if ( !writeFirst() ) {
			return "error";
		}
				
		// if any characters could be read then continue with the rest of the file
		if ( checkVDAFileType() != -1 ) {
			
			try {
													
				// Code of the previous record. The first record always carries firstChar's code,
				// so this is set before any 512, 552, 712 or 713 compares against it.
				String prevRecordId = null;
				writeLine("<VDA>");
					
				// Check for 511 file type
				if (firstChar.equals("511")) {
					writeLine("<VDA1>4905</VDA1>");
						
					while ((inputData = inputReader.readLine()) != null) {
							
						Debug.println(Debug.INFO,"inputData = " + inputData);
							
						// SPLIT LONG SEQUENTIAL LINES INTO 128 CHAR
						// LINES
						String tempData = inputData;
							
						while (inputData.length() > 0) {
							if(inputData.length() > 128 ) {
								inputData = inputData.substring(0, 128);
							}
									
							// 519 is the trailer: it closes the open SG512, and then
							// writeEndSegment writes the 519 segment and closes the SG511 opened
							// by the first record.
							if (inputData.substring(0, 3).equals("519")) {
								writeLine("</SG512>");
								writeEndSegment(inputData);
							}
							else if (inputData.substring(0, 3).equals("512") || inputData.substring(0, 3).equals("511")){
									
								// A 512 that follows other records closes the previous SG512
								// before opening its own; directly after the 511 header there is
								// no SG512 to close yet.
								if (inputData.substring(0, 3).equals("512")
										&& !prevRecordId.equals("511")) {
									writeLine("</SG512>");
								}
								writeSegmentGroup(inputData, true);
									
							}
							else {
								// Any other record becomes a plain segment inside whichever group
								// is currently open.
								writeSegmentGroup(inputData, false);
							}
								
							prevRecordId = inputData.substring(0, 3);
								
							if(tempData.length() > 128) {
								inputData = tempData.substring(128, tempData.length());
							}
							else {
								inputData = "";
							}
							
							tempData = inputData;
						}
					}
					
					atLeastOneValidInterchangeFound = true;
				}
					
				// Check for 551 file type
				else if (firstChar.equals("551")) {
					writeLine("<VDA1>4915</VDA1>");
						
					while ((inputData = inputReader.readLine()) != null) {
							
						Debug.println(Debug.INFO,"inputData = " + inputData);
							
						// 551 LINES ARE NOT SPLIT INTO 128 CHAR LINES
							
						if (inputData.substring(0, 3).equals("559")) {
							// 551 lines are taken whole; otherwise the nesting mirrors the 511
							// case, with 552 groups and a 559 trailer.
							writeLine("</SG552>");
							writeEndSegment(inputData);
						}
							else if (inputData.substring(0, 3).equals("552") || inputData.substring(0, 3).equals("551")) {
								
								if (inputData.substring(0, 3).equals("552")
										&& !prevRecordId.equals("551")) {
									writeLine("</SG552>");
								}
									writeSegmentGroup(inputData, true);
							}
						else {
							writeSegmentGroup(inputData, false);
						}
								
							prevRecordId = inputData.substring(0, 3);
					}
					
					atLeastOneValidInterchangeFound = true;
				}
					
				// Check for 711 file type
				else if (firstChar.equals("711")) {
						writeLine("<VDA1>4913</VDA1>");
						// Track which inner groups are open. They are always closed innermost
						// first (S715M with SG715M, then SG715, then SG714) when a higher-level
						// record or the 719 trailer arrives.
						boolean sG714Open = false;
						boolean sG715Open = false;
						boolean sG715MOpen = false;

						while ((inputData = inputReader.readLine()) != null) {

							Debug.println(Debug.INFO,"inputData = " + inputData);

							String tempData = inputData;

							// SPLIT LONG SEQUENTIAL LINES INTO 128 CHAR LINES
							
							while (inputData.length() > 0) {
								if (inputData.length() > 128) {
									inputData = inputData.substring(0, 128);
								}
								// 719 closes every open inner group plus SG713 and SG712, and then
								// the trailer segment closes SG711.
								if (inputData.substring(0, 3).equals("719")) {

									if (sG715MOpen) {
										writeLine("</S715M>");
										writeLine("</SG715M>");
										sG715MOpen = false;
									}
									if (sG715Open) {
										writeLine("</SG715>");
										sG715Open = false;
									}
									if (sG714Open) {
										writeLine("</SG714>");
										sG714Open = false;
									}
	
									writeLine("</SG713>");
									writeLine("</SG712>");
									writeEndSegment(inputData);

								} 
								else if (inputData.substring(0, 3).equals("715")) {
									
									//First SG715 in file
									if( !sG715Open ) {
										writeLine("<SG715>");
										sG715Open = true;
									}

									// The character at index 124 classifies the 715 record: M or G
									// starts a master, S is a detail, and any other value writes
									// nothing. The chunk must therefore be at least 125 characters
									// long.
									if( inputData.charAt(124) == 'M' || inputData.charAt(124) == 'G') { 
										
										// Close previous SG715M and S715M and start a new one.
										if( sG715MOpen ) {
											writeLine("</S715M>");
											writeLine("</SG715M>");
										}
										// Write out new SG715M and open it
										write715MasterSegment( inputData, true, false );
										// The master segment is left open so that the following S
										// records nest inside it as 715D details; the next master
										// or any higher-level record closes it.
										sG715MOpen = true;
									
									}
									else if(inputData.charAt(124) == 'S') {
										
										if( sG715MOpen ) {
											write715DetailSegment( inputData, true, true );
										}
										else {
											// An S record with no open master is written as a
											// self-contained 715L group instead.
											write715LooseSegment( inputData, true, true );
										}
									}
								} 
								
								// records other than the group lines 711 - 714
								else if( !inputData.substring(0, 3).equals("711") && !inputData.substring(0, 3).equals("712")
										&& !inputData.substring(0, 3).equals("713") && !inputData.substring(0, 3).equals("714") )  {
									
									// Leaving a 715 run closes the master and SG715. SG714 is
									// closed here only by 717, so other records such as 716 stay
									// inside the open SG714.
									if( sG715MOpen ) {
										writeLine("</S715M>");
										writeLine("</SG715M>");
										sG715MOpen = false;
									}
									if( sG715Open ) {
										writeLine("</SG715>");
										sG715Open = false;
									}
									if( sG714Open && inputData.substring(0, 3).equals("717") ) {
										writeLine("</SG714>");
										sG714Open = false;
									}
									writeSegmentGroup(inputData, false);
								}
								else {
	
									// A 712 that does not directly follow 711 starts a new SG712,
									// so the previous SG712 and everything nested in it are closed
									// first.
									if( inputData.substring(0, 3).equals("712") && !prevRecordId.equals("711") ) {
										
										if( sG715MOpen ) {
											writeLine("</S715M>");
											writeLine("</SG715M>");
											sG715MOpen = false;
										}
										if( sG715Open ) {
											writeLine("</SG715>");
											sG715Open = false;
										}
										if( sG714Open ) {
											writeLine("</SG714>");
											sG714Open = false;
										}
										writeLine("</SG713>");
										writeLine("</SG712>");
									}
									// Likewise, a 713 that does not directly follow 712 closes the
									// previous SG713 and its contents but keeps the enclosing
									// SG712.
									if( inputData.substring(0, 3).equals("713") && !prevRecordId.equals("712") ) {
										if( sG715MOpen ) {
											writeLine("</S715M>");
											writeLine("</SG715M>");
											sG715MOpen = false;
										}
										if( sG715Open ) {
											writeLine("</SG715>");
											sG715Open = false;
										}
										if( sG714Open ) {
											writeLine("</SG714>");
											sG714Open = false;
										}
										writeLine("</SG713>");
									}
									// Each 714 closes any earlier SG714 with its contents. The
									// flag is set to true because writeSegmentGroup below opens
									// the new one.
									if( inputData.substring(0, 3).equals("714") ) {
										if( sG715MOpen ) {
											writeLine("</S715M>");
											writeLine("</SG715M>");
											sG715MOpen = false;
										}
										if( sG715Open ) {
											writeLine("</SG715>");
											sG715Open = false;
										}
										if( sG714Open ) {
											writeLine("</SG714>");
										}
										sG714Open = true;
									}
									// Every 711-714 record opens its own SG group here; the
									// matching closing tags come from the branches above and from
									// 719.
									writeSegmentGroup(inputData, true);
								}
								prevRecordId = inputData.substring(0, 3);
	
								if(tempData.length() > 128) {
									inputData = tempData.substring(128, tempData.length());
								}
								else {
									inputData = "";
								}
								
								tempData = inputData;
							}
						}


						atLeastOneValidInterchangeFound = true;
					}
				}
					
			catch (IOException ioe) {
				// A read failure ends the body loop but still falls through to the closing tags
				// and stream closes; the call then returns error and keeps the input file.
				AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, "VDAWrapper.wrap(): Error reading body of input file.");
				processDataError = true;
			}
		}	

		if ( processDataError ) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, "VDAWrapper.processData: Error processing body of input file.");
		} 

		/* Close trailing tags */
		try {
			// The closing tags are written on every path that gets past writeFirst, including the
			// empty-file path.
			writeLine("</VDA>");
			
			writeLine(supplyWebClose);
			outputWriter.close();
			inputReader.close();
			
			// The input is deleted only when the caller asks for it and the body was read without
			// an I/O error.
			if (deleteInputFile && !processDataError) {
				// Delete the inputFile now that it has been wrapped.
				inputFile.delete();
			}
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, "VDAWrapper.wrap: Error closing output file.");
			return "error";
		}

		// The result is one of three values: error; no_data, in which case the output file is
		// deleted; or the full output path built by writeFirst.
		if ( processDataError ) {
			return "error";
		}
		else if(!atLeastOneValidInterchangeFound) {
			outputFile.delete();			
			return "no_data";
		}
		else {			
			return outputFileName;
		}

	}
	
	/**
	 * Write the first part of the xml file.
	 * The output file is created in the wrapper path and
	 * gets the same name as the input file, but with a new extension.
	 */
	private boolean writeFirst() {

		inputFile = new File(inputFileName);

		// Get the file name
		String output = inputFile.getName();

		// Replace everything after the first dot with the new extension.
		int dot = output.indexOf(".");

		if (dot != -1) {
			// If the file contains a dot, eg 99999.in
			output = output.substring(0, dot + 1) + wrapperExtension;
		}
		else {
			// If the old filename did not have an acompanying extension
			// just append the new extension onto the end.
			output = output + "." + wrapperExtension;
		}

		// Create the path name for the output file.
		outputFileName = wrapperPath + "/" + output;

		outputFile = new File(outputFileName);

		try {
			// The output is encoded as UTF-8, matching the encoding declared in supplyWebHeader.
			outputWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outputFile), "UTF-8"));
			inputReader = new BufferedReader(new FileReader(inputFile));

		} catch (IOException ioe) {
			// If either open fails, writeFirst returns false and wrap returns error before reading
			// any input.
			AuditLogger.logMsg("Wrapper", 10, outputFileName, 0, "VDAWrapper.writeFirst: Either: Could not create a BufferedWriter for output file OR Could not create a BufferedReader for input.");
			return false;
		}

		/* Write first part of the xml file */
		try {
			writeLine(supplyWebHeader);
			writeLine(supplyWebWrapper);

			return true;
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, outputFileName, 0, "VDAWrapper.writeFirst: Failure writing to output file.");
			return false;
		}
	}
	
	/**
	 * Write a single line, including a new line character.
	 * Flush the buffer after each write!!
	 */
	private void writeLine(String line) throws IOException {
		// Every tag and segment passes through here. Flushing each line keeps already written text
		// in the file even if a later step fails.
		outputWriter.write(line);
		outputWriter.newLine();
		outputWriter.flush();
	}
	
	/**
	 * Reads the first three characters of the input file as the VDA file type.
	 * @return the number of characters read, or -1 if the file is empty
	 */
	private long checkVDAFileType() {
		
		
		char[] buf = new char[3];
		
		// init
		StringBuffer tempBuffer = new StringBuffer();

		BufferedReader checkInputReader = null;
		
		try {
			// A separate reader is used so that the peek does not advance inputReader.
			checkInputReader = new BufferedReader(new FileReader(inputFile));
			// If the file is shorter than three characters, the unread slots of buf keep the char
			// default, so firstChar matches no known type and wrap ends with no_data.
			charRead = checkInputReader.read(buf, 0, 3);
		} catch ( IOException ioe ) {
			Debug.printStack("could not read io", ioe );
		} finally {
			if (checkInputReader != null) {
				try {
					checkInputReader.close();
				} catch (IOException ioe) {
					// the file type has already been read
				}
			}
		}
		

		// append(char[]) copies all three slots, however many characters were actually read.
		tempBuffer.append(buf);

		firstChar = tempBuffer.toString();
		Debug.println(Debug.INFO,"CAN I GET THE vdFileType??????????????????????????? " + firstChar);
		return charRead;
	}
	
	/**
	 * Writes one record as an S element named after its first three characters, containing the
	 * XML-escaped line. When isSegmentGroup is true, an SG element is opened first and left for
	 * the caller to close. A write failure is only logged, so it does not set wrap's error flag.
	 */
	private void writeSegmentGroup(String line, boolean isSegmentGroup) {
		String recordId = line.substring(0, 3);
		StringBuffer segmentGroup = new StringBuffer();
		if (isSegmentGroup) {
			segmentGroup.append("<SG" + recordId + ">" + "\n");
		}
		segmentGroup.append("<S" + recordId + ">");
		segmentGroup.append(XmlUtil.encodeXml(line));
		segmentGroup.append("</S" + recordId + ">");

		try {
			writeLine(segmentGroup.toString());
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, "VDAWrapper.wrap: Error closing output file.");
		}
	}

	/**
	 * Writes the trailer record as a segment and then closes the outermost group named after
	 * firstChar, for example SG511 in a 511 file. Write failures are only logged.
	 */
	private void writeEndSegment(String line) {
		String recordId = line.substring(0, 3);
		StringBuffer segmentGroup = new StringBuffer();
		segmentGroup.append("<S" + recordId + ">");
		segmentGroup.append(XmlUtil.encodeXml(line));
		segmentGroup.append("</S" + recordId + ">" + "\n");
		segmentGroup.append("</SG" + firstChar + ">");

		try {
			writeLine(segmentGroup.toString());
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, "VDAWrapper.wrap: Error closing output file.");
		}
	}
	
	/**
	 * Writes a 715 record under the name 715D. With both flags true, as wrap calls it, the result
	 * is a complete SG715D group holding one S715D segment.
	 */
	private void write715DetailSegment(String line, boolean isSegmentGroup, boolean isClosedSegmentGroup ) {
		String recordId = line.substring(0, 3);
		String detailRecId = recordId.concat("D");
		StringBuffer segmentGroup = new StringBuffer();
		if (isSegmentGroup) {
			segmentGroup.append("<SG" + detailRecId + ">" + "\n");
		}
		segmentGroup.append("<S" + detailRecId + ">");
		segmentGroup.append(XmlUtil.encodeXml(line));
		segmentGroup.append("</S" + detailRecId + ">");
		if( isClosedSegmentGroup ) {
			segmentGroup.append("</SG" + detailRecId + ">" + "\n");
		}

		try {
			writeLine(segmentGroup.toString());
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, "VDAWrapper.wrap: Error closing output file.");
		}
	}

	/**
	 * Opens an SG715M group and an S715M segment holding the record text, leaving S715M unclosed
	 * so that details nest inside it; wrap later writes the S715M and SG715M closing tags. wrap
	 * always passes isClosedSegmentGroup as false.
	 */
	private void write715MasterSegment(String line, boolean isSegmentGroup, boolean isClosedSegmentGroup ) {
		String recordId = line.substring(0, 3);
		String masterRecId = recordId.concat("M");
		StringBuffer segmentGroup = new StringBuffer();
		if (isSegmentGroup) {
			segmentGroup.append("<SG" + masterRecId + ">" + "\n");
		}
		segmentGroup.append("<S" + masterRecId + ">");
		segmentGroup.append(XmlUtil.encodeXml(line));
		if( isClosedSegmentGroup ) {
			segmentGroup.append("</SG" + masterRecId + ">" + "\n");
		}

		try {
			writeLine(segmentGroup.toString());
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, "VDAWrapper.wrap: Error closing output file.");
		}
	}
	
	/**
	 * Same layout as the detail writer but under the name 715L, used for S records that have no
	 * open master.
	 */
	private void write715LooseSegment(String line, boolean isSegmentGroup, boolean isClosedSegmentGroup ) {
		String recordId = line.substring(0, 3);
		String looseRecId = recordId.concat("L");
		StringBuffer segmentGroup = new StringBuffer();
		if (isSegmentGroup) {
			segmentGroup.append("<SG" + looseRecId + ">" + "\n");
		}
		segmentGroup.append("<S" + looseRecId + ">");
		segmentGroup.append(XmlUtil.encodeXml(line));
		segmentGroup.append("</S" + looseRecId + ">");
		if( isClosedSegmentGroup ) {
			segmentGroup.append("</SG" + looseRecId + ">" + "\n");
		}

		try {
			writeLine(segmentGroup.toString());
		} catch (IOException ioe) {
			AuditLogger.logMsg("Wrapper", 10, inputFileName, 0, "VDAWrapper.wrap: Error closing output file.");
		}
	}
}
