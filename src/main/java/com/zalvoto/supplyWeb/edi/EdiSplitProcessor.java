package com.zalvoto.supplyWeb.edi;

import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Splits an X12 or EDIFACT file into transaction sets grouped by the values of their
 * key elements, returns the reassembled EDI text and builds the segments of the
 * functional acknowledgement (997 or CONTRL).
 */
 public class EdiSplitProcessor {

	static final String X12_IC_HDR = "ISA";
	static final String X12_GRP_HDR = "GS";
	static final String X12_SET_HDR = "ST";
	static final String X12_SET_TRL = "SE";
	static final String X12_GRP_TRL = "GE";
	static final String X12_IC_TRL = "IEA";
	static final String EDIFACT_SVC_HDR = "UNA";
	static final String EDIFACT_IC_HDR = "UNB";
	static final String EDIFACT_GRP_HDR = "UNG";
	static final String EDIFACT_SET_HDR = "UNH";
	static final String EDIFACT_SET_TRL = "UNT";
	static final String EDIFACT_GRP_TRL = "UNE";
	static final String EDIFACT_IC_TRL = "UNZ";
	static final char EDIFACT_ELEM_SEP = '+';
	static final char EDIFACT_COMP_SEP = ':';
	static final char EDIFACT_SEG_TERM = (char) 0x27;
	/** the length of an interchange header segment id */
	static final int ICHDRLEN = 3;
	int GRPHDRLEN;
	int SETHDRLEN;
	
	int ediFormat = 1;
	static final int UNDEFINED = 0;
	static final int X12 = 1;
	static final int EDIFACT = 2;
	/** size of the input buffer */
	static final int INBUFLEN = 4096;
	static final int DEADZONE = 500;
	/** offset of the segment terminator within an ISA segment */
	static final int ICLEN = 105;
	static final int MAXKEYS = 10;
	static final int MAXELEM = 20;
	static final int MAXCOMP = 10;
	static final int BEGININDEX = 2;
	
	// Segment names of the current EDI format, set by checkEdiFormat.
	String ICHDR = "";
	String GRPHDR = "";
	String SETHDR = "";
	String SETTRL = "";
	String GRPTRL = "";
	String ICTRL = "";		

	private BufferedReader inFileHandle;
	private BufferedWriter outFileHandle; 
	private StringBuffer outFilePath = new StringBuffer();
	private StringBuffer inRec = new StringBuffer();
	private StringBuffer elSepToken = new StringBuffer();
	private StringBuffer segTermToken = new StringBuffer();
	private StringBuffer transactionSet = new StringBuffer();
	private StringBuffer outKey = new StringBuffer();
	private StringBuffer trailer = new StringBuffer();
	private StringBuffer funcAck = new StringBuffer();
	private StringBuffer ediString = new StringBuffer();
	private StringTokenizer segParser;
	private StringTokenizer elemParser;
	private String inStr = "";
	private String outFileDir = "";
	private String outFileExt = "";
	private String segId = "";
	private String grpHdr = "";
	private String segment = "";	
	private char elemSep;
	private char compSep;
	private String segTerm;
	private char newline = '\n';
	private boolean eof;
	private boolean splitError;
	private boolean gotISA;
	private boolean ackGrpHdrWritten;
	private int inBufPos;
	private int recLen;
	private int bufLen;
	private int keyCount = 0;
	private int ackSetCount;
	private int fileCount = 0;
	private int ackSetCtlNo;
	private Interchange interchange;
	private Group group;
	private TransactionSet set;
	private X12Interchange x12Interchange;
	private X12Group x12Group;
	private X12Set x12Set;
	private EdifactInterchange edifactInterchange;
	private EdifactGroup edifactGroup;
	private EdifactMessage edifactMessage;
	private String[] keyElements = new String [MAXKEYS];
	private String[] keyContents = new String [MAXKEYS];
	private String[] x12ElemContents = new String[MAXELEM+1];
	private String[][] edfElemContents = new String[MAXELEM+1][MAXCOMP+1];
	private Hashtable splitFiles = new Hashtable();
	private FileStatus outFile;
	GatewayConfiguration gConfig = GatewayConfiguration.getInstance();

	/**
	 * Reads an X12 or EDIFACT file, walks its interchanges, groups and transaction sets,
	 * and collects the sets by the values of their key elements (ISA01).  For every key a
	 * file is opened in the temporary directory; these files are closed and deleted
	 * before the method returns.
	 * 
	 * @param inFilePath - the input EDI file path
	 * @return String containing text of the edi file, ordered by key
	 */
	public String ediDataToString(String inFilePath) {

		eof = false;
		splitError = false;
		gotISA = false;
		ackGrpHdrWritten = false;
		outFileDir = gConfig.getPath("temporary");
		outFileExt = ".x12";
		keyCount = 1;
		keyElements[0]="ISA01";
		try {
			inFileHandle = new BufferedReader(new FileReader(inFilePath));
		}
		catch(IOException ioe) {
			logMessage(ioe + ""); 
			return ediString.toString();
		}		


		// Read the first block of the input file
		if(!getEdiRecord("", 0, INBUFLEN)) {
			splitError = true;
		}
		inBufPos = -1;
	
		
		// Search for ISA, UNA or UNB
		while(!eof && !splitError) {				
			while(!eof && !segId.equals(X12_IC_HDR) && 
					      !segId.equals(EDIFACT_SVC_HDR) && 
					      !segId.equals(EDIFACT_IC_HDR)) {
				inBufPos++;
				
				// Move buffered window on input file to check for interchange headers
				if(inBufPos < (bufLen - ICHDRLEN)) {
					segId = inStr.substring(inBufPos, inBufPos + ICHDRLEN);
				}
				else {
					eof = !getEdiRecord(inStr.substring(inBufPos, inBufPos + ICHDRLEN), ICHDRLEN, inBufPos);
					// Restart the scan at the beginning of the new block
					inBufPos = -1;  
				}										
			}				
			if(!eof) {
				// Examine the interchange header for EDI format and separator.
				ediFormat = checkEdiFormat();
				if(ediFormat == UNDEFINED) {
					segId = "";
					continue;
				}
				// Read the interchange header whether it is X.12 or EDIFACT
				segment = getSegment();
				if(segId.equals(EDIFACT_SVC_HDR))
					segment = getSegment();
				beginInterchange();				

				// Get group header if one exists - otherwise this is a set header
				segment = getSegment();
				segId = getSegId(segment);

				while((segId.equals(GRPHDR) || ediFormat == EDIFACT) && !splitError) {						
					if(segId.equals(GRPHDR)) { 
						beginGroup();				
						segment = getSegment();
						segId = getSegId(segment);
					}
					else {
						// EDIFACT without group header: stop at the interchange trailer
						if (segId.equals(ICTRL))
							break;
					}

					while(segId.equals(SETHDR) && !splitError) {						

						beginSet();
						splitError = !storeSet();
					
						if(!splitError) {
							splitError = !endSet();
						}
												
						// Get another header to test
						segment = getSegment();
						segId = getSegId(segment);

						if(segId.equals(GRPTRL) && !splitError) {	
							splitError = !endGroup();
							segment = getSegment();
							segId = getSegId(segment);						
						}
						if(segId.equals(ICTRL) && !splitError) {
							splitError = !endInterchange();
							// Back up buffer pointer to check for new interchange head
							inBufPos--;
						}
					} 					
				}
			}
		}
		
		// Housekeeping
		try {
			inFileHandle.close();
		}
		catch(IOException ioe) {
			logMessage(ioe + ""); 
		}

		// Delete all files that were split out of EDI input file
		Enumeration e = splitFiles.keys();
		while(e.hasMoreElements()) {
			String key = (String) e.nextElement();
			outFile = (FileStatus) splitFiles.get(key);
			try  {
				outFile.getFileHandle().close();
				File out = new File(outFileDir + key + outFileExt);
				out.delete();
			}
			catch(IOException ioe) {
				logMessage(ioe + ""); 
			}										
		}	
		return ediString.toString();
	} // end method


	private void beginGroup() {

		// If X12 group header segment
		if (group instanceof X12Group) {
			x12Group = (X12Group) group; // cast down to access sub-class properties
			parseX12Segment();
			x12Group.setSegment(segment);
			// Element string array begins at zero, but X12 elements begin at 1
			x12Group.setFuncIdCode(x12ElemContents[1]);
			x12Group.setSenderId(x12ElemContents[2]);
			x12Group.setReceiverId(x12ElemContents[3]);
			x12Group.setDate(x12ElemContents[4]);
			x12Group.setTime(x12ElemContents[5]);
			x12Group.setGrpHdrCtlNum(x12ElemContents[6]);
			x12Group.setRespAgency(x12ElemContents[7]);
			x12Group.setVersionNumber(x12ElemContents[8]);
			if (!ackGrpHdrWritten) create997GrpHdr();
		}
		
		// If EDIFACT group header segment
		else {
			edifactGroup = (EdifactGroup) group; // cast down to access sub-class properties
			parseEdifactSegment();
			edifactGroup.setSegment(segment);
			// Element string array begins at zero, but EDIFACT elements begin at 1
			edifactGroup.setFuncGrpId(edfElemContents[1][1]);
			edifactGroup.setSenderId(edfElemContents[2][1]);
			edifactGroup.setSenderIdQual(edfElemContents[2][2]);
			edifactGroup.setReceiverId(edfElemContents[3][1]);
			edifactGroup.setReceiverIdQual(edfElemContents[3][2]);
			edifactGroup.setDate(edfElemContents[4][1]);
			edifactGroup.setTime(edfElemContents[4][2]);
			edifactGroup.setGrpHdrCtlNum(edfElemContents[5][1]);
			edifactGroup.setCtlAgency(edfElemContents[6][1]);
			edifactGroup.setMsgVersionNum(edfElemContents[7][1]);
			edifactGroup.setMsgReleaseNum(edfElemContents[7][2]);
			edifactGroup.setAssnAsgnCode(edfElemContents[7][3]);
			edifactGroup.setAppPwd((edfElemContents[8][1]));			
		}
		ackSetCount = 0;
	} // end method beginGroup
	
	
	private void beginInterchange() {

		// If X12 interchange header segment
		if (interchange instanceof X12Interchange) {
			x12Interchange = (X12Interchange) interchange; // cast down to access sub-class properties
			parseX12Segment();
			x12Interchange.setSegment(segment);		
			// Element string array begins at zero, but X12 elements begin at 1
			x12Interchange.setAuthInfoQual(x12ElemContents[1]);
			x12Interchange.setAuthInfo(x12ElemContents[2]);
			x12Interchange.setSecurityInfoQual(x12ElemContents[3]);
			x12Interchange.setSecurityInfo(x12ElemContents[4]);
			x12Interchange.setSenderIdQual(x12ElemContents[5]);
			x12Interchange.setSenderId(x12ElemContents[6]);
			x12Interchange.setReceiverIdQual(x12ElemContents[7]);
			x12Interchange.setReceiverId(x12ElemContents[8]);
			x12Interchange.setDate(x12ElemContents[9]);
			x12Interchange.setTime(x12ElemContents[10]);
			x12Interchange.setStandardsId(x12ElemContents[11]);
			x12Interchange.setVersionNumber(x12ElemContents[12]);
			x12Interchange.setIcHdrCtlNum(x12ElemContents[13]);
			x12Interchange.setAckRequest(x12ElemContents[14]);
			x12Interchange.setUsageIndicator(x12ElemContents[15]);
			x12Interchange.setComponentSep(x12ElemContents[16]);
			create997IcHdr();
		}
		
		// If EDIFACT interchange header segment
		else {
			edifactInterchange = (EdifactInterchange) interchange; // cast down to access sub-class properties
			parseEdifactSegment();		
			edifactInterchange.setSegment(segment);	
			// Element string array begins at zero, but EDIFACT elements begin at 1
			edifactInterchange.setSyntaxId(edfElemContents[1][1]);
			edifactInterchange.setSyntaxVersion(edfElemContents[1][2]);
			edifactInterchange.setSenderId(edfElemContents[2][1]);
			edifactInterchange.setSenderIdQual(edfElemContents[2][2]);
			edifactInterchange.setAddrRevRte(edfElemContents[2][3]);
			edifactInterchange.setReceiverId(edfElemContents[3][1]);
			edifactInterchange.setReceiverIdQual(edfElemContents[3][2]);
			edifactInterchange.setAddrRevRte(edfElemContents[3][3]);
			edifactInterchange.setDate(edfElemContents[4][1]);
			edifactInterchange.setTime(edfElemContents[4][2]);
			edifactInterchange.setIcHdrCtlNum(edfElemContents[5][1]);
			edifactInterchange.setRecipientPwd(edfElemContents[6][1]);
			edifactInterchange.setRecipientPwdQual(edfElemContents[6][2]);
			edifactInterchange.setAppRef(edfElemContents[7][1]);
			edifactInterchange.setPriorityCode(edfElemContents[8][1]);
			edifactInterchange.setAckRequest(edfElemContents[9][1]);
			edifactInterchange.setCommAgrId(edfElemContents[10][1]);
			edifactInterchange.setTestIndicator(edfElemContents[11][1]);
			createContrlIcHdr();
			ackSetCount = 0;
		}
	} // end method beginInterchange
	
	
	private void beginSet() {

		// If X12 transaction set header segment
		if (set instanceof X12Set) {
			x12Set = (X12Set) set; // cast down to access sub-class properties
			parseX12Segment();
			x12Set.setSegment(segment);		
			// Element string array begins at zero, but X12 elements begin at 1
			x12Set.setSetId(x12ElemContents[1]);
			x12Set.setSetHdrCtlNum(x12ElemContents[2]);
		
			// If the first set within this function group then create a header to be used 
			// for acknowledgment ...
			if (ackSetCount == 0) create997SetHdr();
		}
		
		// If EDIFACT transaction set header segment
		else {
			edifactMessage = (EdifactMessage) set; // cast down to access sub-class properties
			parseEdifactSegment();		
			edifactMessage.setSegment(segment);	
			// Element string array begins at zero, but EDIFACT elements begin at 1
			edifactMessage.setSetHdrCtlNum(edfElemContents[1][1]);
			edifactMessage.setSetId(edfElemContents[2][1]);
			edifactMessage.setMsgTypeVersNum(edfElemContents[2][2]);
			edifactMessage.setMsgTypeRelNum(edfElemContents[2][3]);
			edifactMessage.setCtlAgency(edfElemContents[2][4]);
			edifactMessage.setAssnAsgnCode(edfElemContents[2][5]);
			edifactMessage.setCommonAccRef(edfElemContents[3][1]);
			edifactMessage.setMsgTransNum(edfElemContents[4][1]);
			edifactMessage.setMsgTransIndic(edfElemContents[4][2]);
			// Set up UCM here
			createContrlBodyHdr();
		}
		transactionSet.setLength(0);
		transactionSet.append(segment);
		transactionSet.append(newline);
	}

	
	private boolean checkEdfKey(String segId, int elemNum) {
		
		String qualElem = "";
		String qualValue = "";
		String elementName = "";
		
		// Loop through all elements of the current segment
		for(int i = 1; i <= elemNum; i++) {
		 
			// Check each component against the key names, with syntax e.g. UNB02.01
			for(int j = 1; j <= MAXCOMP; j++) {
				String pad1 = i < 10 ? "0" : "";
				String pad2 = j < 10 ? "0" : ""; 
				elementName = segId + pad1 + i + "." + pad2 + j;
				
				// If this element corresponds to a desired key
				if(edfElemContents[i][j] != null)  {								
					for(int k = 0; k < keyCount; k++) {
						if(keyElements[k].equals(elementName)) {
							keyContents[k] = edfElemContents[i][j];							
							break;								
						}
							
						// May be a qualified key e.g. NAD02.01/NAD01.01=BY
						else if(keyElements[k].startsWith(elementName)) {
							StringTokenizer qualParser = new StringTokenizer(keyElements[k], "/=");
							qualParser.nextToken(); // skip to qualifying element and value
        					qualElem = qualParser.nextToken();
		      			    qualValue = qualParser.nextToken();
		      			    int qualElemNum = 0;
		      			    int qualCompNum = 0;
		      			    
							// Determine which element and component we are checking
		      		    	try  {
		      		    		// e.g. NAD01.01: element number at 3-5, component number at 6-8
		      		    		qualElemNum = Integer.parseInt(qualElem.substring(3, 5));
		      		    		qualCompNum = Integer.parseInt(qualElem.substring(6, 8));
		      		    	   }
		      			  	catch(NumberFormatException nfe) {
		      			  		logMessage(nfe + "");
		      			  		return false;
		      			  	}
                    		// Limit maximum element count
		      			 	if(qualElemNum > MAXELEM) {
		      			 		logMessage("Element number exceeds limit of " + MAXELEM);
		      			  		return false;
		      			 	}
		      			  	// Limit maximum component count
		      			  	if(qualCompNum > MAXCOMP) {
		      			  		logMessage("Component number exceeds limit of " + MAXCOMP);
		      			  		return false;
		      			 	}								      			 
 							// If element or component value qualifies for key
		      			 	if(edfElemContents[qualElemNum][qualCompNum].equals(qualValue)) {											      			 	
		      			 		keyContents[k] = edfElemContents[i][j];
		      			 		break;
		      			 	}
                       }
					}
                }
            }
        }
		return true;
	}

	
	private int checkEdiFormat() {
		
		int ediFormat = UNDEFINED;
		
		// X12 format?
		if (segId.equals(X12_IC_HDR)) {		
			// Save X.12 element and segment separators
			elemSep = inStr.charAt(inBufPos + 3);

			elSepToken.setLength(0);
			elSepToken.append(elemSep);
		
			char checkFor0D = inStr.charAt(inBufPos + ICLEN);
			char checkFor0A = inStr.charAt(inBufPos + ICLEN + 1);

			if(checkFor0D == 0x0D && checkFor0A == 0x0A) {
				segTerm = "\r\n";
			}
			else
				segTerm = String.valueOf(inStr.charAt(inBufPos + ICLEN));
			segTermToken.setLength(0);
			segTermToken.append(segTerm);
				
			GRPHDRLEN = 2;
			SETHDRLEN = 2;

			// Check that GS immediately follows the segment terminator
			grpHdr = inStr.substring(inBufPos + ICLEN + segTerm.length(), inBufPos + ICLEN + GRPHDRLEN + segTerm.length());				
			if(grpHdr.equals(X12_GRP_HDR)) { 
				// Set up X.12 segment names
				ICHDR = X12_IC_HDR;
				GRPHDR = X12_GRP_HDR;
				SETHDR = X12_SET_HDR;
				SETTRL = X12_SET_TRL;
				GRPTRL = X12_GRP_TRL;
				ICTRL = X12_IC_TRL;
				ediFormat = X12;
				interchange = new X12Interchange(); // EDI root class with X12 attributes
				group = new X12Group();
				set = new X12Set();
			}
		}
		// EDIFACT format?
		else if (segId.equals(EDIFACT_SVC_HDR)) {	
			gotISA = true; // UNA seen, so the following UNB is not taken as a header with default separators
			elemSep = inStr.charAt(inBufPos + 4);
			compSep = inStr.charAt(inBufPos + 3);
			elSepToken.setLength(0);
			elSepToken.append(elemSep);
			elSepToken.append(compSep);
			segTerm = "" + inStr.charAt(inBufPos + 8);
			segTermToken.setLength(0);
			segTermToken.append(segTerm);

			// Set up EDIFACT segment names
			ICHDR = EDIFACT_IC_HDR;
			GRPHDR = EDIFACT_GRP_HDR;
			SETHDR = EDIFACT_SET_HDR;
			SETTRL = EDIFACT_SET_TRL;		
			GRPTRL = EDIFACT_GRP_TRL;
			ICTRL = EDIFACT_IC_TRL;	

			GRPHDRLEN = 3;
			SETHDRLEN = 3;
			ediFormat = EDIFACT;
			interchange = new EdifactInterchange(); 
			group = new EdifactGroup(); 
			set = new EdifactMessage(); 
		}
		// Also EDIFACT format?
		else if(!(gotISA) && segId.equals(EDIFACT_IC_HDR)) {
			// Save EDIFACT element, composite and segment separators
			elemSep = EDIFACT_ELEM_SEP;
			compSep = EDIFACT_COMP_SEP;
			elSepToken.setLength(0);
			elSepToken.append(elemSep);
			elSepToken.append(compSep);
			segTerm = "" + EDIFACT_SEG_TERM;
			segTermToken.setLength(0);
			segTermToken.append(segTerm);

			// Set up EDIFACT segment names
			ICHDR = EDIFACT_IC_HDR;
			GRPHDR = EDIFACT_GRP_HDR;
			SETHDR = EDIFACT_SET_HDR;
			SETTRL = EDIFACT_SET_TRL;
			GRPTRL = EDIFACT_GRP_TRL;
			ICTRL = EDIFACT_IC_TRL;	

			GRPHDRLEN = 3;
			SETHDRLEN = 3;
			ediFormat = EDIFACT;
			interchange = new EdifactInterchange(); 
			group = new EdifactGroup(); 
			set = new EdifactMessage(); 
		}		
		if(ediFormat != UNDEFINED) {
			// Position tokenizer at the interchange header
			segParser = new StringTokenizer(inStr.substring(inBufPos, bufLen), segTermToken.toString());
		}	
		return ediFormat;
	}



	private boolean checkX12Key(String segId, int elemNum) {
		
		String qualElem = "";
		String qualValue = "";
		String pad = "";
		String elementName = "";
		
		// Loop through all elements of the current segment
		for(int i = 1; i <= elemNum; i++) {
		 
			if(i < 10)
				pad = "0";
			else pad = "";
			elementName = segId + pad + i;
			
			// If this element corresponds to a desired key
			if(x12ElemContents[i] != null)  {								
				for(int j = 0; j < keyCount; j++) {
					if(keyElements[j].equals(elementName)) {
						keyContents[j] = x12ElemContents[i];
						break;								
					}						
					// May be a qualified key e.g. N104/N101=ST
					else if(keyElements[j].startsWith(elementName)) {
						StringTokenizer qualParser = new StringTokenizer(keyElements[j], "/=");
						qualParser.nextToken(); // skip to qualifying element and value
						qualElem = qualParser.nextToken();
						qualValue = qualParser.nextToken();
						int qualNum = 0;
						try  {
							qualNum = Integer.parseInt(qualElem.substring(qualElem.length() - 2, qualElem.length()));
						}
						catch(NumberFormatException nfe) {
							logMessage(nfe + "");
							return false;
						}
						if(qualNum > MAXELEM) {
							logMessage("Element number exceeds limit of 50");
							return false;
						}
						// If element value qualifies for key
						if(x12ElemContents[qualNum].equals(qualValue)) {
							keyContents[j] = x12ElemContents[i];
							break;
						}
					}
				}
			}
		}
		return true;
	}


	private boolean createContrlBodyHdr() {
		
		funcAck.setLength(0);					
		// UCM segment
		funcAck.append("UCM");                                                                          
		// Set header control number
		funcAck.append("+" + edifactMessage.getSetHdrCtlNum());                   
		// Set ID
		funcAck.append("+" + edifactMessage.getSetId());                
		// UNSM version number                              
		funcAck.append(":" + edifactMessage.getMsgTypeVersNum());
		// UNSM release number                              
		funcAck.append(":" + edifactMessage.getMsgTypeRelNum());                   
		// Control agency
		funcAck.append(":" + edifactMessage.getCtlAgency());
		// Status is 7
		funcAck.append("+7" + EDIFACT_SEG_TERM);  
		return true;
	}
	

	private boolean createContrlIcHdr() {
		
		funcAck.setLength(0);					
		// Set up outgoing UNB value for Interchange Ctl # element
		// First the envelope segments
		funcAck.append(EDIFACT_IC_HDR);             
		// Syntax id                                           
		funcAck.append(EDIFACT_ELEM_SEP + edifactInterchange.getSyntaxId());      
		// Syntax version	                                                    
		if(edifactInterchange.getSyntaxVersion() != null)
			funcAck.append(EDIFACT_COMP_SEP + edifactInterchange.getSyntaxVersion());
		// Reverse ID of receiver		                    
		funcAck.append(EDIFACT_ELEM_SEP + edifactInterchange.getReceiverId());  
		// Routing address qualifier or code for code list                  
		if(edifactInterchange.getReceiverIdQual() != null || edifactInterchange.getRteAddr() != null)             
			funcAck.append(EDIFACT_COMP_SEP + edifactInterchange.getReceiverIdQual());
		// Routing address                                  
		if(edifactInterchange.getRteAddr() != null)              
			funcAck.append(EDIFACT_COMP_SEP + edifactInterchange.getRteAddr());
		// Reverse ID of Sender                           
		funcAck.append(EDIFACT_ELEM_SEP + edifactInterchange.getSenderId());   
		// Sender code qualifier or code for code list	 
		if(edifactInterchange.getSenderIdQual() != null || edifactInterchange.getAddrRevRte() != null)               
			funcAck.append(EDIFACT_COMP_SEP + edifactInterchange.getSenderIdQual());      
		// Reverse address
		if(edifactInterchange.getAddrRevRte() != null)                   
			funcAck.append(EDIFACT_COMP_SEP + edifactInterchange.getAddrRevRte());   
		// Date CCYYMMDD
		funcAck.append(EDIFACT_ELEM_SEP + EdiDate().substring(0, 8));             
		// Time HHMM
		funcAck.append(EDIFACT_COMP_SEP + EdiDate().substring(8));                           
		// Interchange control reference and remaining elements
		funcAck.append("+0001++++0++0" + EDIFACT_SEG_TERM);     
		// Construct header for UCI
		funcAck.append("UNH+0001+CONTRL:2:2:UN'");    
		// Interchange response
		funcAck.append("UCI"); 
		// Interchange control number                                     
		funcAck.append(EDIFACT_ELEM_SEP + edifactInterchange.getIcHdrCtlNum());  
		// Interchange sender name	                    
		funcAck.append(EDIFACT_ELEM_SEP + edifactInterchange.getSenderId());    
		// Interchange sender qualifier     
		funcAck.append(EDIFACT_COMP_SEP + edifactInterchange.getSenderIdQual());	                      
		// Interchange Receiver name
		funcAck.append(EDIFACT_ELEM_SEP + edifactInterchange.getReceiverId());                     
		// Receiver code qualifier or code for code list                    
		funcAck.append(EDIFACT_COMP_SEP + edifactInterchange.getReceiverIdQual());                 
		// Action code 7
		funcAck.append("+7" + EDIFACT_SEG_TERM);	    
		return true;
	}

	
	private boolean createContrlIcTrl() {

		funcAck.setLength(0);	
		// Construct UNT segment 
		funcAck.append("UNT+4+0001'");			 				
		// Construct UNZ segment 
		funcAck.append("UNZ+" + ackSetCount + "+0001'");
		return true;
	}
	
	
	private boolean create997GrpHdr() {

		funcAck.setLength(0);						
		// Set up outgoing GS segment
		funcAck.append(X12_GRP_HDR); 
		// element separator
		funcAck.append(elemSep);    
		// Functional id code									
		funcAck.append(x12Group.getFuncIdCode());
		// element separator
		funcAck.append(elemSep);
		// Application sender's code (GS03)                                    
		funcAck.append(x12Group.getReceiverId());
		// element separator
		funcAck.append(elemSep);
		// Application receiver's code (GS02)                                      
		funcAck.append(x12Group.getSenderId());
		// element separator
		funcAck.append(elemSep);
		// Date: 8 digits for versions 4010 and 3072, otherwise 6 digits
		if( x12Group.getVersionNumber().indexOf("4010") == -1 
			&& x12Group.getVersionNumber().indexOf("3072") == -1 )
			funcAck.append(EdiDate().substring(2, 8));                             
		else      
			funcAck.append(EdiDate().substring(0, 8));	
		// element separator
		funcAck.append(elemSep);                              
		// Time                                 
		funcAck.append(EdiDate().substring(8));                                 
		// element separator
		funcAck.append(elemSep);                              
		// Group control number
		funcAck.append(x12Group.getGrpHdrCtlNum());  
		// element separator
		funcAck.append(elemSep);                  
		// Responsible agency code
		funcAck.append(x12Group.getRespAgency());
		// element separator
		funcAck.append(elemSep);                                      
		// Version
		funcAck.append(x12Group.getVersionNumber());  
		// segment terminator
		funcAck.append(segTerm);                              
		ackGrpHdrWritten = true;
		ackSetCtlNo = 0;
		return true;
	}
	
	
	private boolean create997IcHdr() {

		funcAck.setLength(0);	
		// Set up outgoing ISA segment
		funcAck.append(X12_IC_HDR);
		// element separator
		funcAck.append(elemSep);  
		// Authorization information qualifier
		funcAck.append(x12Interchange.getAuthInfoQual());  
		// element separator
		funcAck.append(elemSep); 
		// Authorization information
		funcAck.append(x12Interchange.getAuthInfo());	
		// element separator  
		funcAck.append(elemSep);                      
		// Security information qualifier
		funcAck.append(x12Interchange.getSecurityInfoQual());   
		// element separator                  
		funcAck.append(elemSep);         
		// Security information
		funcAck.append(x12Interchange.getSecurityInfo());
		// element separator
		funcAck.append(elemSep);  
		// Sender qualifier of the acknowledgement (original receiver)
		funcAck.append(x12Interchange.getReceiverIdQual());
		// element separator
		funcAck.append(elemSep);  
		// Sender of the acknowledgement (original receiver)
		funcAck.append(x12Interchange.getReceiverId());
		// element separator                      
		funcAck.append(elemSep);  
		// Receiver qualifier of the acknowledgement (original sender)
		funcAck.append(x12Interchange.getSenderIdQual());    
		// element separator
		funcAck.append(elemSep);                   
		// Receiver of the acknowledgement (original sender)
		funcAck.append(x12Interchange.getSenderId());
		// element separator
		funcAck.append(elemSep);                          
		// Date                               
		funcAck.append(EdiDate().substring(2, 8));   
 		// element separator                              
		funcAck.append(elemSep);                   
		// Time                                 
		funcAck.append(EdiDate().substring(8));                                 					 
		// element separator
		funcAck.append(elemSep);  
		// Standards id
		funcAck.append(x12Interchange.getStandardsId());  
		// element separator
		funcAck.append(elemSep);                              
		// Version number
		funcAck.append(x12Interchange.getVersionNumber());
		// element separator                   
		funcAck.append(elemSep);                              
		// ICHDR control number                         
		funcAck.append(x12Interchange.getIcHdrCtlNum());
		// element separator
		funcAck.append(elemSep);                              
		// Acknowledgement requested
		funcAck.append(x12Interchange.getAckRequest());
		// element separator
		funcAck.append(elemSep);                              
		// Usage indicator
		funcAck.append(x12Interchange.getUsageIndicator());
		// element separator
		funcAck.append(elemSep);                              
		// Component separator
		funcAck.append(x12Interchange.getComponentSep());
		// segment terminator
		funcAck.append(segTerm);                               
		return true;
	}
	
		
	private boolean create997SetHdr() {
		
		funcAck.setLength(0);	             				
		// Set up outgoing header for ST-SE segments
		// Label the following transaction set
		funcAck.append(X12_SET_HDR);
		// element separator
		funcAck.append(elemSep);
		// Transaction set id
		funcAck.append("997");
		// element separator                  
		funcAck.append(elemSep);
		// Consecutive number of set within function group. Matches SE02.
		funcAck.append("000" + ++ackSetCtlNo);                               
		// segment terminator			
		funcAck.append(segTerm);
		
		// Set up outgoing header for ACK1 segment
		// Label the following transaction set	                
		funcAck.append("ACK1");    
		// element separator     
		funcAck.append(elemSep);
		// Functional id code                          
		funcAck.append(x12Group.getFuncIdCode() + "");
		// element separator
		funcAck.append(elemSep);
		// GSHDR control number                                     
		funcAck.append(x12Group.getGrpHdrCtlNum() + "");
		// segment terminator
		funcAck.append(segTerm);
		
		// Set up outgoing header for ACK2 segment                               
		// Label the following transaction set	           
		funcAck.append("ACK2");                                                                          
		// Set header element separator  
		funcAck.append(elemSep);                       
		// Set ID (e.g. 850)                    
		funcAck.append(x12Set.getSetId() + "");       
		// element separator                
		funcAck.append(elemSep);                              
		// Set Header Ctl number                         
		funcAck.append(x12Set.getSetHdrCtlNum() + "");
		// segment terminator  
		funcAck.append(segTerm);                                  
		return true;
	}

	
	private boolean create997IcTrl() {

		funcAck.setLength(0);								
		// Set up outgoing GE segment
		// Label this trailer 
		funcAck.append(X12_GRP_TRL);                                                                          
		// element separator  
		funcAck.append(elemSep);
		// Number of sets seen                     
		funcAck.append("" + ackSetCount);
		// element separator
		funcAck.append(elemSep);                              
		// Group control number
		funcAck.append(x12Group.getGrpHdrCtlNum() + "");
		// segment terminator
		funcAck.append(segTerm);                              
	
		// Set up outgoing IEA segment
		// Label this trailer  
		funcAck.append(X12_IC_TRL);                                                                          
		// element separator  
		funcAck.append(elemSep);
		// Number of groups
		funcAck.append("1");                                
		// element separator                  
		funcAck.append(elemSep);                              
		// Interchange control number
		funcAck.append(x12Interchange.getIcHdrCtlNum() + "");
		// segment terminator
		funcAck.append(segTerm);
		ackGrpHdrWritten = false;
		
		return true;
	}
	
	
	/**
	 * This method builds the ACK9 and SE segments that close the 997 transaction set.
	 */
	private boolean create997SetTrl() {  

		funcAck.setLength(0);							
		// Set up outgoing ACK9 segment
		// Label this trailer 
		funcAck.append("ACK9");                                                      
		// element separator    
		funcAck.append(elemSep);   
		// Acknowledgement code: accepted
		funcAck.append("A");                     
		// element separator                  
		funcAck.append(elemSep);                              
		// Set count of the group trailer
		funcAck.append(x12Group.getSetCount() + ""); 
		// element separator                                   
		funcAck.append(elemSep);
		// Received sets                    
		funcAck.append(ackSetCount + "");  
		// element separator 	                             
		funcAck.append(elemSep);                              
		// Accepted sets                                      
		funcAck.append(ackSetCount + "");
		// segment terminator                              
		funcAck.append(segTerm); 
			
		// Label this trailer                                      
		funcAck.append("SE");                                                      
		// element separator  	                    
		funcAck.append(elemSep);
		// Count is always five                           
		funcAck.append("5");
		// element separator                                        
		funcAck.append(elemSep);                              
		// Set control number, matches ST02
		funcAck.append("000" + ackSetCtlNo);
		// segment terminator                                 
		funcAck.append(segTerm);
		
		return true;
	}
	
	
	protected static String EdiDate() {

		Calendar cal = Calendar.getInstance();
		SimpleDateFormat auditDateFmt = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
		String auditDateStr = auditDateFmt.format(cal.getTime()); 
		return auditDateStr;
	}
			

	private boolean endGroup() {		

		elemParser = new StringTokenizer(segment, elSepToken.toString());
		segId = elemParser.nextToken();
		group.setSetCount(elemParser.nextToken());
		group.setGrpTrlCtlNum(elemParser.nextToken());
	
		// Write group trailer to all files involved in current group
		Enumeration e = splitFiles.elements();
		while (e.hasMoreElements())	{		
			outFile = (FileStatus) e.nextElement();
			if(outFile.getGrpControlNumber().equals(group.getGrpHdrCtlNum())
			    && outFile.getIcControlNumber().equals(interchange.getIcHdrCtlNum())) {
				trailer.setLength(0);
				trailer.append(segId);
				trailer.append(elemSep);
				trailer.append(outFile.getSetCount());
				trailer.append(elemSep);
				trailer.append(group.getGrpTrlCtlNum());
				trailer.append(newline);
				ediString.append(trailer.toString());
				outFile.setGrpHdrWritten(false);
				outFile.setSetCount(0);
			}															
		}
													
		if(ediFormat == X12) create997SetTrl();
		return true;
	}

	
	private boolean endInterchange() {
		
		elemParser = new StringTokenizer(segment, elSepToken.toString());
		segId = elemParser.nextToken();
		interchange.setGrpCount(elemParser.nextToken());
		interchange.setIcTrlCtlNum(elemParser.nextToken());

		// Write interchange trailer to all files involved in current Interchange 
		Enumeration e = splitFiles.elements();
		while (e.hasMoreElements())	{		
			outFile = (FileStatus) e.nextElement();
			if(outFile.getIcControlNumber().equals(interchange.getIcHdrCtlNum())) {
				trailer.setLength(0);
				trailer.append(segId);
				trailer.append(elemSep);
				// EDIFACT trailers count messages, X.12 trailers count groups
				if(ediFormat == EDIFACT)
					trailer.append(outFile.getSetCount());
				else
					trailer.append(outFile.getGroupCount());
				trailer.append(elemSep);
				trailer.append(interchange.getIcTrlCtlNum());
				trailer.append(newline);
				ediString.append(trailer.toString());
				outFile.setIcHdrWritten(false);
				outFile.setGroupCount(0);
				outFile.setSetCount(0);
			}	
		}
		
		if(ediFormat == X12) create997IcTrl();
		else createContrlIcTrl();
		return true;
	}
	
	
	/**
	 * This method completes the current set with its trailer segment and appends it to the
	 * EDI output, preceded by the interchange and group headers not yet written for its key.
	 * A file is opened for every new key.
	 */
	private boolean endSet() {	
			
		elemParser = new StringTokenizer(segment, elSepToken.toString());
		segId = elemParser.nextToken();
		set.setSegCount(elemParser.nextToken());
		set.setSetTrlCtlNum(elemParser.nextToken());
		transactionSet.append(segment);
		transactionSet.append(newline);

		// Assemble file key qualifiers for this set based on parse lookup of key names above
		outKey.setLength(0);
		for(int i = 0; i < keyCount; i++) {
			outKey.append(keyContents[i]);
			if(i != keyCount - 1)
				outKey.append("-");
		}
		
		// Does this multi-part key have a file yet?
		outFile = (FileStatus) splitFiles.get(outKey.toString());
		if(outFile != null) {
			outFileHandle = outFile.getFileHandle();			
		}
		else {	
			try {
				// Create a new file for this key qualifier
				outFilePath.setLength(0);
				outFilePath.append(outFileDir);
				outFilePath.append(outKey);
				outFilePath.append(outFileExt);				
				if(!isInOutputDir(new File(outFilePath.toString()))) {
					logMessage("Output file name not within the temporary directory: " + outKey);
					return false;
				}
				outFileHandle = new BufferedWriter(new FileWriter(outFilePath.toString()));
				outFile = new FileStatus();
				splitFiles.put(outKey.toString(), outFile);
				outFile.setFileHandle(outFileHandle);
				outFile.setIcHdrWritten(false);
				outFile.setGrpHdrWritten(false);
				outFile.setGroupCount(0);
				outFile.setSetCount(0);
				fileCount++;
			}
			catch(IOException ioe) {
				logMessage(ioe + "");  
				return false;
			}
		}

		// If a header has not yet been written to this file
		if(!outFile.getIcHdrWritten()) {	
			ediString.append(interchange.getSegment());
			ediString.append(newline);
			outFile.setIcHdrWritten(true);
			outFile.setIcControlNumber(interchange.getIcHdrCtlNum());																										
		}
		// If a group header has not yet been written to this file
		if(group.getSegment() != null && !outFile.getGrpHdrWritten()) {	
			ediString.append(group.getSegment());
			ediString.append(newline);
			outFile.setGrpHdrWritten(true);
			outFile.setGroupCount(outFile.getGroupCount() + 1);
			outFile.setGrpControlNumber(group.getGrpHdrCtlNum());   		 					
		}
		ediString.append(transactionSet.toString());
		outFile.setSetCount(outFile.getSetCount() + 1);
	
		return true;
	}


	// Read the next block of the input file behind the characters carried over from the previous one
	private boolean getEdiRecord(String prevChars, int offset, int inBufPos) {

		char[] inBuf = new char[INBUFLEN];
		try {
			int i;
			
			// Copy the last characters of the previous buffer to the beginning of the next one
			for(i = 0; i < offset; i++)
				inBuf[i] = prevChars.charAt(i);
			recLen = inFileHandle.read(inBuf, offset, inBufPos);
			// Test for end of file
			if(recLen == -1) return false;		
			// Test for end of buffer
			bufLen = (recLen == inBufPos) ?  INBUFLEN : recLen + offset;
			inRec.setLength(0);
			inRec.append(inBuf);
			inStr = inRec.toString();
		}
		catch(IOException ioe) {
			logMessage(ioe + ""); 
			return false;
		}
		return true;
	}
	

	private boolean isInOutputDir(File file) throws IOException {

		File base = new File(outFileDir + outFileExt).getCanonicalFile().getParentFile();
		if(base == null) return false;
		String basePath = base.getPath();
		if(!basePath.endsWith(File.separator))
			basePath += File.separator;
		return file.getCanonicalPath().startsWith(basePath);
	}


	private String getSegId(String segment) {
		
		StringTokenizer idParser = new StringTokenizer(segment, elSepToken.toString());
		String segId = idParser.nextToken();			
		return segId;
	}
	


	/**
	 * This method gets the next segment from the inStr data block and advances inBufPos
	 * past it.  When the position enters the last DEADZONE characters of a full buffer,
	 * the rest of the buffer is carried over and the next block is read first.
	 * A leading CR LF is stripped from the segment.
	 * 
	 * @return String
	 */
	private String getSegment() {
		
		if((inBufPos > (bufLen - DEADZONE)) && (bufLen == INBUFLEN)) {   
			// Need to get more data to ensure incomplete segments e.g. ISA...IEA
			// don't interfere with buffered loop.  Also tells us whether file is exhausted
			eof = !getEdiRecord(inStr.substring(inBufPos, bufLen), bufLen - inBufPos, inBufPos);
			inBufPos = 0;
			// Re-initialize
			segParser = new StringTokenizer(inStr, segTermToken.toString());
		}
		segment = segParser.nextToken();
		inBufPos += segment.length() + segTerm.length(); // for the segment terminator e.g. ~, 
		if(segment.startsWith("\r\n")) {
			segment = segment.substring(2);
		}
			
		return segment;
	}
		
		
	private void logMessage(String errMsg) {
		
		Debug.println(Debug.INFO, errMsg);
	}


	private boolean parseEdifactSegment() {
		
		String elementValue = "";
		elemParser = new StringTokenizer(segment, elSepToken.toString(), true);
		segId = elemParser.nextToken();
		int elemNum = 0;
		int compNum = 1;
		
		while(elemParser.hasMoreTokens()) {
			elementValue = elemParser.nextToken();
			if(elementValue.charAt(0) == compSep)
				compNum++;
			else if(elementValue.charAt(0) == elemSep) {
				elemNum++;
				compNum = 1;
			}																						
			else // Not null or delimiter so put value into current element and component
				edfElemContents[elemNum][compNum] = elementValue;				
		}						
		return checkEdfKey(segId, elemNum);
	}


	private boolean parseX12Segment() {
		
		String elementValue = "";
		elemParser = new StringTokenizer(segment, elSepToken.toString(), true);
		segId = elemParser.nextToken();
		int elemNum = 0;
		
		while(elemParser.hasMoreTokens()) {
			elementValue = elemParser.nextToken();
			if(elementValue.charAt(0) == elemSep)
				elemNum++;
			else // Not null nor delimiter so put value into current element
				x12ElemContents[elemNum] = elementValue;				
		}						
		return checkX12Key(segId, elemNum);
	}


	private boolean storeSet() {	
		
		segment = getSegment();
		segId = getSegId(segment);

		// Collect segments up to the set trailer
		while(!segId.equals(SETTRL)) {			
			transactionSet.append(segment);
			transactionSet.append(newline);
				
			if(ediFormat == X12) {
				if(!parseX12Segment())
					return false; // test for bad data in key element
			}
			else {
				if(!parseEdifactSegment())
					return false; // test for bad data in key element
			}

			// Get another segment to test
			segment = getSegment();
			segId = getSegId(segment);
		}
		ackSetCount++;
		return true;
	}


	public static void main(String[] args) {

		int fileCount = 0;
		EdiSplitProcessor esp = new EdiSplitProcessor();
		esp.ediDataToString("c:\\data\\temporary\\sets4.x12");
		Debug.println(Debug.INFO, "\nCreated " + fileCount + " files");
	}
} // end EdiSplitProcessor class
