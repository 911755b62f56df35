package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwDocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.GwHostManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

/* Doc parts are XXX Document, ending in "Document", ie. "orderDocument"
 * suppId is the "Supplier" ie. "S001"
 * Generally XMLDocName = docElement
 */

/**
 * Splits incoming SupplyWeb XML files into one file per supplier and document.
 * <p>The method that commands all of the work is splitSupplyWebXML.
 * <p>Reads the files to be split from the "supplyWeb_xml" path and writes the split files to the "split" path.
 */
public class SplitProcessor {
	private final String outDir = GatewayConfiguration.getInstance().getPath("split") + "/";	//Must end with a /
	private final String inDir 	= GatewayConfiguration.getInstance().getPath("supplyWeb_xml") + "/";	//Must end with a /
	//The in file and the out file are instance vars because they're built and closed in methods
	private BufferedReader inFile;
	private BufferedWriter outFile;
	private String outFileName = "";
	//Holds record being read and written for writing to files
	private String inRec  	= "";
	private String outRec 	= "";
	private String suppId 	= "";
	private String facilityId = "";
		//Remaining global variables needed for seller
		private String XMLDocName	= "";		//Must retain the document name for building the new xml file. ie. "supplierDeliveryScheduleHorizonDocument"
		private String rootElement 	= "";		//Holds original root Element, ie. "svw"
		private String endRootElement	="";	//Holds original end root Element, ie. "/svw
		private String docElement 	= "";		//Holds document element, ie. "supplierDeliveryScheduleHorizonDocument"
		private String endDocElement ="";		//Holds end document element, ie. "/supplierDeliveryScheduleHorizonDocument"
		private String headerElement = "";		//Holds header element, ie. "deliveryScheduleHeader"
		private String endHeaderElement="";		//Holds end header element, ie. "/deliveryScheduleHeader"
	private final String newline = "\n";
	//Boolean variables handling control flow
	private boolean copyOK 		= true;	//Set by writing to an outgoing file, stops processing when set to false.
	private String fileEncoding;
	private boolean readOK 		= true;	//Set by reading a file, stops processing if set to false, such as on no more data.
	private boolean eom 		= false;	//Set by reader to indicate when the end of this section has been reached.
	private boolean eof;				//Set by reader to indicate when the end of the file has been reached.
	private boolean multiple_header_doc;//Set when a document has multiple headers with figuring out what to write out
	private boolean inFileError;		//Set when error in input file is encountered

	private boolean suppIdError = false;	//flags that there has been an supplier Id error for this file
	private Stack kanbanFileNameStack = new Stack();  //stack used to determine the file that is complete for PULL SIGNAL kanban
	private HashMap kanbanFileMap = new HashMap(); //map used for file name comparison

	ArrayList badSupplierIds = null;	//list of supplier ids in error w/ this file
	ArrayList badFilelogBeans = null; 	// parallel array to above

	private Hashtable splitFiles;		//Holds the files already being split so we don't split twice
	private Collection splitFileLog;	//need to add all the files that were split to send out as an export list
	private Hashtable docNames;
	private Hashtable docIds;
	private Hashtable endRoots = new Hashtable();		//One end root per file... (For multiple supplierFiles from one file)
	private User gwUser;

	private StringBuffer XMLheader = new StringBuffer();	//<?XML, encoding, and root element (ex. "svw")
	private StringBuffer header = new StringBuffer();		//Name of document, supplier and info related to that header ( ie. supplier, version, requestorSupplierIdentifier)
	private StringBuffer detail = new StringBuffer();		//One pull-signal data section, including its supplier
	private StringBuffer docStartLine = new StringBuffer();	//Start element of the current document
	private long IMPORT_SPLIT_FAILED 		= 10055;
	private long IMPORT_SPLIT				= 10060;

	private long EXPORT_SPLIT				= 10061;

	//Host profile bean kept between calls of getToHost
	private GwHostProfileBean hpb;



	/**
	 * Searches for an encoding string and returns its value.
	 * @param fileName the path to the file whose encoding is needed.
	 * @return the declared encoding, else "UTF-8" or "UTF-16" by byte order mark;
	 * <tt>null</tt> if the file does not exist or cannot be read.
	 */
	public String findXMLEncoding(String fileName) {
		String encodingStr = null;
		File f = new File(fileName);
		long fileLength = f.length();
		// Only the first 600 bytes, or the whole file if shorter, are searched for the encoding
		// declaration.
		int bufferLength = 600; //arbitrary initialisation
		// A missing file has length 0, so the buffer shrinks to 0 before the exists check returns
		// null.
		if (fileLength < bufferLength) bufferLength = (int)fileLength; //resize according to the file size
		if (f.exists()) {
			try {
				FileInputStream fis = new FileInputStream(fileName);
				byte[] bytes = new byte[bufferLength];
				fis.read(bytes, 0, bufferLength);
				// The bytes are decoded as UTF-8 just to find the declaration; a UTF-16 file has
				// no readable "encoding" this way and falls to the byte order mark test.
				String str = new String(bytes, "UTF-8");
				int encodingPos = str.indexOf("encoding");
				if (encodingPos != -1) {
					String tempStr = str.substring(encodingPos, str.length());
					int firstQuotePos = tempStr.indexOf('"');
					String tempStr2 = tempStr.substring(firstQuotePos+1, tempStr.length());
					int secondQuotePos = tempStr2.indexOf('"');
					encodingStr = tempStr2.substring(0, secondQuotePos);
					fis.close();
					fis = null;
					f = null;
					return encodingStr;
				} else {
					encodingStr = "UTF-8";
					// FF FE or FE FF at the start is a UTF-16 byte order mark in either byte
					// order.
					if ( bytes.length >= 2 &&
        				 ((bytes[0] == (byte)0xff && bytes[1] == (byte)0xfe) ||
         				 (bytes[0] == (byte)0xfe && bytes[1] == (byte)0xff)) )
						encodingStr = "UTF-16";
					fis.close();
					return encodingStr;
				}
			} catch (IOException e) { Debug.printStack("IOException", e);
				return encodingStr;
				}
		}
		return encodingStr;
	}


	/**
	 * Master processing method. Goes through all incoming files, splits and correctly rewrites them, and updates all file logs.
	 * Handles errors in:
	 * <ul><li>Regular Input errors</li>
	 * <li>Supplier external_id did not match any supplier in the table being matched against</li></ul>
	 * <p>Requires gwDaoFactory instance of GwHostProfileDao for use in getToHost.
	 * @param host whose importFiles are the fileLogBeans that need file(s) to be split out of them.
	 * @param user the gateway user.
	 * @param splitFileLog is a Collection of fileLogBeans that will be sent out for export, and which will have
	 * the newly-created file logs from the split files added to it.
	 * @return false if splitting failed for at least one import file.
	 */
	public boolean splitSupplyWebXML(Host host, User user, Collection splitFileLog) {
		Collection importFiles = host.importFiles;
		this.splitFileLog = splitFileLog;
		Debug.println(Debug.INFO, "Starting process...");
		gwUser = user;
		documentSetUp();
		splitFiles = new Hashtable();
		//loop thru all files in file log bean Collection
		Iterator iter = importFiles.iterator();

		while (iter.hasNext()) {
			GwFileLogBean flInBean = (GwFileLogBean)iter.next();
			// Document type 10044 is passed straight to the export list without splitting.
			if (flInBean.getGwDocumentTypeId().longValue() == 10044) {
				//No other documents in doc type XML
				splitFileLog.add(flInBean);
				continue;
			}

			processFileLogBean(flInBean, host);
			//write the end root for ALL files
			Set keySet = splitFiles.keySet();
			// An empty table means no output file was opened for this input, so a 1501 status log
			// is written naming the original and SupplyWeb file names.
			if (keySet.size()==0) {
				Debug.println(Debug.WARNING, "nothing to perform for this file");
				ArrayList errorParms = new ArrayList(1);
				StringBuffer sb = new StringBuffer();
				sb.append("Original File Name: ").append(flInBean.getOriginalFileNm());
				sb.append(" (SupplyWeb File Name: ").append(flInBean.getSupplyWebFileNm()).append(")");
				String fileNameParam = sb.toString();
				errorParms.add(fileNameParam);
				Connection conn = null;
				try {
					conn = ConnectionPool.getConnection();
					StatusLogManager.create(1501, flInBean, errorParms, gwUser, conn);
					conn.commit();
				} catch (ItemAlreadyExistsException e) {
					Debug.println(Debug.ERROR, "duplicate error?");
				} catch (ItemNotFoundException e) {
					Debug.println(Debug.ERROR, "error code not found?");
				} catch (SQLException e) {
					Debug.printStack("could not commit sql", e);
				} finally {
					ConnectionPool.returnConnection(conn);
				}

			}

			//pop off the filename we are currently doing processing on for Kanbans only
			if (kanbanFileNameStack.size() > 0)
				kanbanFileNameStack.pop();

			Iterator it = keySet.iterator();
			while (it.hasNext()) {
				String fileName = (String)it.next();
				BufferedWriter bw = (BufferedWriter)splitFiles.get(fileName);
				Debug.println(Debug.INFO, "endRootElement = " + endRootElement);
				//write end root at the END of PROCESSING FILE GROUP (very simple)
				if (kanbanFileMap.isEmpty()) {
					String endRoot = (String) endRoots.get(bw);
					spWrite(bw, endRoot, false);
				}
				//Kanbans only! Find all output files by their file name in the stack... if similar, then write out end element for them...
				else {
					if (kanbanFileNameStack.contains(fileName)) {
						String endRoot = (String) endRoots.get(bw);
						spWrite(bw, endRoot, false);
					}
				}
				try {
					bw.close();
				} catch (IOException ioe) {
					Debug.println(Debug.ERROR, "trying to close BufferedWriter IO error: " + ioe.getMessage());
				}
			}
			//needed for the next file of purchase orders to be split out into files individually
			splitFiles.clear();
		}
		//Store the process states of the import files
		boolean splitSuccess = updateImportFiles(importFiles); //does file logs

		Debug.println(Debug.INFO, "splitFileLog.size() = " + splitFileLog.size());
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
			//store the file sizes on the split file log records
			Iterator iter1 = splitFileLog.iterator();
			while (iter1.hasNext()) {
				GwFileLogBean fileLogBean = (GwFileLogBean)iter1.next();
				//Get the size of the file name for the fileLogBean
				StringBuffer outFilePath = new StringBuffer();
				outFilePath.append(outDir);
				outFilePath.append(fileLogBean.getSupplyWebFileNm());
				File split = new File(outFilePath.toString());
				// The size is read from the written split file; File.length gives 0 if the file
				// does not exist, as for pass-through beans whose file lives in the input path.
				fileLogBean.setFileSizeAm(new Long(split.length()));
				try {
					GwFileLogManager.store(fileLogBean, user, conn);
				} catch (ItemAlreadyExistsException ie) {
					Debug.printStack("impossible, just updating the file name.", ie);
				}
				Debug.println(Debug.INFO, "splitFileLog - fileLogBeanId = " + fileLogBean.getPk());
				Debug.println(Debug.INFO, "supplyWebFileNm = " + fileLogBean.getSupplyWebFileNm());
			}
			// badSupplierIds and badFilelogBeans are filled together in copyFile, so both
			// iterators advance in step and have the same length.
			if (suppIdError && badSupplierIds != null) {
			Iterator suppIt 	= badSupplierIds.iterator();
			Iterator beanIt		= badFilelogBeans.iterator();
				while( suppIt.hasNext() ) {
					String suppIdStr = (String)suppIt.next();
					GwFileLogBean badFileLogBean = (GwFileLogBean) beanIt.next();

					//log an invalid supplier id status for each supplier id in error

					ArrayList errors = new ArrayList();
					// A null or empty supplier id is logged as "(empty)" under status 12089; any
					// other rejected id is logged under 12088.
					if (suppIdStr == null)
						suppIdStr = "(empty)";
					if (suppIdStr.length() == 0)
						suppIdStr = "(empty)";
					errors.add(suppIdStr);
					if ((suppIdStr).equals("(empty)")) {
						BusinessProcessor.createStatusLog(12089, "00", errors, badFileLogBean, user);
					} else {
						BusinessProcessor.createStatusLog(12088, "00", errors, badFileLogBean, user);
					}
				}
			}
			} finally {
				ConnectionPool.returnConnection(conn);
			}

			kanbanFileNameStack = null;
			kanbanFileMap = null;
			Debug.println(Debug.INFO, "Ending process...");
			return splitSuccess;
		}
	/**
	 * Processes all fileLogBeans passed to splitsupplyWebXML until there is no more file to process.
	 */
	private void processFileLogBean(GwFileLogBean flInBean, Host host) {
		StringBuffer inFilePath = new StringBuffer();
		inFileError = false;
		String inFileName = flInBean.getSupplyWebFileNm();
		inFilePath.setLength(0);
		inFilePath.append(inDir);
		inFilePath.append(inFileName);
		Debug.println(Debug.INFO, "inFileName = " + inFileName + " inFilePath = " + inFilePath);

		eof = false;	//Start off the file with nothing at its end.
			fileEncoding = this.findXMLEncoding(inFilePath.toString());
			Debug.println(Debug.INFO, "-------------------File encoding= '"+fileEncoding+"'");
		try {
			inFile = new BufferedReader(new InputStreamReader(new FileInputStream(inFilePath.toString()), fileEncoding));
		} catch (IOException ioe) {
			Debug.println(Debug.ERROR, "IO error: " + ioe.getMessage());
			return;	//We're done with this fileLogBean
		}
		XMLheader.setLength(0);
		readOK = spRead();
		// Only files starting with an XML declaration are split; the second line is taken as the
		// root element, and its name selects pull-signal or general splitting.
		if (readOK && inRec.indexOf("<?xml") == 0) {
			XMLheader.append(inRec);
			XMLheader.append(newline);
			readOK = spRead();
			if (readOK) {
				//get the root element to close all output files at EOF
				int startIdx = (inRec.indexOf("<")) + 1;
				// The search for ">" starts one past the name start, so a one-character element
				// name still needs at least one more character before ">".
				int endIdx = inRec.indexOf(">", startIdx+1);
				rootElement = inRec.substring(startIdx, endIdx);
				endRootElement = "</" + rootElement + ">";
				XMLheader.append(inRec);
				XMLheader.append(newline);
				//A PULL SIGNAL file is split differently from the other document types
				if (rootElement.equals("pull-signal"))
					copyPullSignalFile(inFileName, flInBean);
				else
					copyFile(inFileName, flInBean, host);
				Debug.println(Debug.INFO, "done with copyFile()");
			} else {
				copyOK = false;
			}
			Debug.println(Debug.INFO, "done copying document");
			try {
				inFile.close();
			} catch (IOException e) {
				Debug.printStack ("could not close reader", e);
			}
			// The input file is deleted only when configuration asks for it, and only for files
			// that had an XML declaration.
			if (GatewayConfiguration.getInstance().getDeleteFiles("SplitProcessor")) {
				File tempFile = new File(inFilePath.toString());
				tempFile.delete();
			}
			return;
		}
		try {
			inFile.close();
		} catch (IOException e) {
			Debug.printStack ("could not close reader", e);
		}
	}

	/**
	 * Handles all copying from one file to several, calling doc part methods.
	 */
	private synchronized void copyFile(String inFileName, GwFileLogBean flInBean, Host host) {
		GwFileLogBean flOutBean;
		eom = false;
		multiple_header_doc = false;
		while (!eof && copyOK) {
			//Call getDocStart, buildHeader, copyHeader, copyBody, addFileLog methods in that order
			//call until getDocStart and buildHeader return false.
			if (getDocStart()) {	//Support multiple document files
				if (buildHeader()) {



					//map to the internal supplier id
					if (host.hostProfileBean.getEzBuyerId() != null)
						suppId = SupplierManager.getSupplierInternalXrefId(facilityId, suppId,  gwUser, host.hostProfileBean.getEzBuyerId().longValue());
					else
						suppId = SupplierManager.getSupplierInternalXrefId(facilityId, suppId,  gwUser);

					// A supplier id is accepted only if it has at most 30 characters; an empty id
					// is allowed only for the listed document names, which need no supplier.
					if ( suppId.length() <= 30 && ( suppId.length() != 0 || ( XMLDocName.equalsIgnoreCase("Metrics") ||
							XMLDocName.equalsIgnoreCase("partconsumption") ||
							XMLDocName.equalsIgnoreCase("inventories") ||
							XMLDocName.equalsIgnoreCase("WorkOrder") ||
							XMLDocName.equalsIgnoreCase("OutsideProcess") ||
							XMLDocName.equalsIgnoreCase("ProductionInvoice") )  ) ) {

						flOutBean = copyHeader(inFileName);
						copyBody();
						Debug.println(Debug.INFO, "done with copyBody()");
					}else {
						if (badSupplierIds == null)
							badSupplierIds = new ArrayList();
						if (badFilelogBeans == null)
							badFilelogBeans = new ArrayList();
						badSupplierIds.add(suppId);
						badFilelogBeans.add(flInBean);
						suppIdError = true;
						flOutBean = null;
						//change the filelogbean now to reflect that there was an error
						flInBean.setGwProcessStateId(new Long(IMPORT_SPLIT_FAILED));
					}
					if (flOutBean != null) { //if flOutBean is not null, then add it to the record... else don't add it...
						addFileLog(flInBean, flOutBean, inFileName);
						Debug.println(Debug.INFO, "done with addFileLog()");
						Debug.println(Debug.INFO, "start updateExportFile");
						createExportFile(flInBean, flOutBean);
					}
					eom = false;
				} else {
					// No header means only body info follows, so the file is treated as finished.
					eom = true;//EOM since here means no header found (only body info). So it's the end anyway
					eof = true;
				}
			} else {
					eom = true;//Here it means that we have come to the end tag (/svw) or an unknown document
					eof = true;
			}
		}
		Debug.println(Debug.INFO, "end of copyFile");
	}
	/**
	 * Splits a pull-signal file, writing its header once into each supplier file followed by
	 * the data sections of that supplier.
	 */
	private synchronized void copyPullSignalFile(String inFileName, GwFileLogBean flInBean) {
		GwFileLogBean flOutBean;
		eom = false;
		multiple_header_doc = false;
		while (!eof && copyOK) {
			if (getPullSignalDocStart()) {
				if (buildPullSignalHeader()) {
					while (!eof) {
						buildPullSignalDetail();
						flOutBean = copyPullSignalHeader(inFileName);
						Debug.println(Debug.INFO, "done with copyBody()");
						if (flOutBean != null) { //if flOutBean is not null, then add it to the record... else don't add it...
							addFileLog(flInBean, flOutBean, inFileName);
							Debug.println(Debug.INFO, "done with addFileLog()");
							Debug.println(Debug.INFO, "start updateExportFile");
							createExportFile(flInBean, flOutBean);
						}
					}
					eom = false;
				} else {
					eom = true;//EOM since here means no header found (only body info). So it's the end anyway
					eof = true;
				}
			} else {
					eom = true;//No document type for pull-signal
					eof = true;
			}
		}
		Debug.println(Debug.INFO, "end of copyFile");
	}

	/**
	 * Writes the document start element to stringBuffer docStartLine, looks up and sets the doc type
	 * according to the tag of the element.
	 */
	private synchronized boolean getDocStart() {
		docStartLine.setLength(0);
		// When copyBody stopped at a second header inside one document, that header line has
		// already been read, so the document start and header opening are rebuilt from the saved
		// element names instead of reading.
		if (multiple_header_doc) {
			//If there are multiple header documents then go right to detail stage
			docStartLine.append("<" + docElement + ">");
			docStartLine.append(newline);
			header.setLength(0);
			header.append("<" + headerElement + ">");
			header.append(newline);
			return true;
		}
		docStartLine.setLength(0);
		readOK = spRead();
		if (!readOK) {
			inFileError = true;
			return false;
		}
		if (inRec.indexOf(endRootElement) != -1 ) {
			inFileError = false;
			return false;	//Return false when cannot find docElement.
		}
		docStartLine.append(inRec);
		docStartLine.append(newline);
		Debug.println(Debug.INFO, "inRec = " + inRec);
		int startIdx = (inRec.indexOf("<")) + 1;
		int endIdx = inRec.indexOf(">", startIdx+1);
		docElement = inRec.substring(startIdx, endIdx);
		//Set elements for searching by document element
		endDocElement = "</" + docElement + ">";
		XMLDocName = docElement;
		Debug.println(Debug.INFO, "docElement = " + docElement + " endDocElement = " + endDocElement);
		//Check for '_' in doc name, since pattern formatting standard is yyyy_subdoc, use bracket for minus the first bit
		startIdx = (inRec.indexOf("_"));

		if (startIdx != -1) { //Has a '_', so use the part after it
			endIdx = inRec.indexOf(">", startIdx+1);
			XMLDocName = inRec.substring(startIdx+1, endIdx);
		}

		Long docTypeKey = (Long)docIds.get(XMLDocName);
		if (docTypeKey == null) {
			return false;	//If no document type id, it's not our responsibility
		}
		return true;

	}

	/**
	 * Sets the document elements for a pull-signal file and checks that it has a document type.
	 */
	private synchronized boolean getPullSignalDocStart() {
			docElement = "pull-signal";
		//Set elements for searching by document element
		endDocElement = "</" + docElement + ">";
		XMLDocName = docElement;
		Debug.println(Debug.INFO, "docElement = " + docElement + " endDocElement = " + endDocElement);

		Long docTypeKey = (Long)docIds.get(XMLDocName);
		if (docTypeKey == null) {
			return false;	//If no document type id, it's not our responsibility
		}
		return true;

	}

	/**
	 * Writes the document header to stringBuffer header and picks up the supplier and facility ids in it.
	 */
	private synchronized boolean buildHeader() {
		String accessId = "";
		int accessIdx, startIdx, endIdx;
		EzBuyerSupplierBean sb = new EzBuyerSupplierBean();
		Connection conn = null;
		//Reset so the supplier id of the previous document is not carried over.
		suppId = "";
		// In the multiple-header case inRec still holds the header line read by copyBody, so no
		// new line is read.
		if (!multiple_header_doc)
				readOK = spRead();
		if (!readOK || inRec.indexOf(endRootElement) != -1 ) {
			inFileError = true;
			return false;
		}
		if (!multiple_header_doc) {	//If there are multiple header documents then ignore getting doc start info
			header.setLength(0);
			header.append(inRec);
			header.append(newline);
			startIdx = (inRec.indexOf("<")) + 1;
			endIdx = inRec.indexOf(">", startIdx+1);
			headerElement = inRec.substring(startIdx, endIdx);
			//Set elements for searching by document element
			endHeaderElement = "</" + headerElement + ">";
			//An EDI_Header is copied whole, and the header element is the one after it
			if (headerElement.equals("EDI_Header")) {
				if (!copyEdiHeader())
					return false;

				readOK = spRead();
				if (!readOK || inRec.indexOf(endRootElement) != -1 ) {
					inFileError = true;
					return false;
				}
				header.append(inRec);
				header.append(newline);
				startIdx = (inRec.indexOf("<")) + 1;
				endIdx = inRec.indexOf(">", startIdx+1);
				headerElement = inRec.substring(startIdx, endIdx);
			}

			endHeaderElement = "</" + headerElement + ">";
		}
		//Need loop since it is possible for Supplier id to not exist on first "line".
		multiple_header_doc = false;
		readOK = spRead();
		while (!eof && readOK) {
			header.append(inRec);
			header.append(newline);
			// Reaching the end of the document or root inside a header marks the whole file as
			// finished and in error.
			if (inRec.indexOf(endRootElement) != -1 ||
				inRec.indexOf(endDocElement) != -1)
			{
				eof = true;
				inFileError = true;
				return false;
			}
			//Get the supplier information by searching for the tag and retrieving the data between it
			if (inRec.indexOf("<supplier id") != -1 ) {
				startIdx = (inRec.indexOf("\"")) + 1;
				endIdx = inRec.indexOf("\"", startIdx+1);
				try {
				    suppId = inRec.substring(startIdx, endIdx);
				    // Remove any spaces the supplier will have
				    if (suppId != null){
				    	suppId = suppId.trim();
				    }
				} catch (StringIndexOutOfBoundsException sioobe) {
					Debug.println(Debug.INFO, "buildHeader() suppId is NULL.");
				}
				Debug.println(Debug.INFO, "buildHeader() suppId = '" + suppId + "' endHeaderElement = " + endHeaderElement);
			}
			else if (inRec.indexOf("<supplier_id") != -1 ) {	//SUPPLIER_ID IN NEWER SCHEMA FILES
				startIdx = (inRec.indexOf("\"")) + 1;
				endIdx = inRec.indexOf("\"", startIdx+1);
				try {
				    suppId = inRec.substring(startIdx, endIdx);
				    // Remove any spaces the supplier will have
				    if (suppId != null){
				    	suppId = suppId.trim();
				    }
				} catch (StringIndexOutOfBoundsException sioobe) {
					Debug.println(Debug.INFO, "buildHeader() suppId is NULL.");
				}
				Debug.println(Debug.INFO, "buildHeader() suppId = '" + suppId + "' endHeaderElement = " + endHeaderElement);
			}
			//Tag for Master Schedule files that holds only the supplier id
			else if (inRec.indexOf("<Supplier>") != -1 ) {
				startIdx = (inRec.indexOf(">")) + 1;
				endIdx = inRec.indexOf("<", startIdx+1);
				try {
				    suppId = inRec.substring(startIdx, endIdx);
				    // Remove any spaces the supplier will have
				    if (suppId != null){
				    	suppId = suppId.trim();
				    }
				} catch (StringIndexOutOfBoundsException sioobe) {
					Debug.println(Debug.INFO, "buildHeader() suppId is NULL.");
				}
				Debug.println(Debug.INFO, "buildHeader() suppId = '" + suppId + "' endHeaderElement = " + endHeaderElement);
			}
			else if (inRec.indexOf("<supplier ") != -1 && inRec.indexOf("access_id") != -1 ) {
				// The + 1 only moves past the start of "access_id"; the next quote after it opens
				// the value.
				accessIdx = (inRec.indexOf("access_id")) + 1;
				startIdx = (inRec.indexOf("\"", accessIdx)) + 1;
				endIdx = inRec.indexOf("\"", startIdx+1);
			    accessId = inRec.substring(startIdx, endIdx);
			    if (accessId != null){
			    	accessId = accessId.trim();
			    }
				if (accessId.length() > 0 && accessId.length() < 31)
				{
					try {
						conn = ConnectionPool.getConnection();
						sb = GwBuyerSupplierManager.getEzBuyerSupplierBean(accessId, conn, gwUser);
						suppId = sb.getExSupplierIdTx();
						Debug.println(Debug.INFO, "buildHeader() suppId = '" + suppId + "' endHeaderElement = " + endHeaderElement);
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.WARNING, "ItemNotFoundException, no supplier");
					} finally {
						ConnectionPool.returnConnection(conn);
					}
				} else
					Debug.println(Debug.WARNING, "ItemNotFoundException, no supplier. Supplier Id too long.");


			}

			//Facility ID values
			else if (inRec.indexOf("<facility id") != -1 ) {
				startIdx = (inRec.indexOf("\"")) + 1;
				endIdx = inRec.indexOf("\"", startIdx+1);
				try {
					facilityId = inRec.substring(startIdx, endIdx);
					// Remove any spaces the facility will have
					if (facilityId != null){
						facilityId = facilityId.trim();
					}
				} catch (StringIndexOutOfBoundsException sioobe) {
					Debug.println(Debug.INFO, "buildHeader() facilityId is NULL.");
				}
				Debug.println(Debug.INFO, "buildHeader() facilityId = '" + facilityId + "' endHeaderElement = " + endHeaderElement);
			}
			else if (inRec.indexOf("<facility_id") != -1 ) {	//FACILITY_ID in newer schema files
				startIdx = (inRec.indexOf("\"")) + 1;
				endIdx = inRec.indexOf("\"", startIdx+1);
				try {
					facilityId = inRec.substring(startIdx, endIdx);
					// Remove any spaces the facility will have
					if (facilityId != null){
						facilityId = facilityId.trim();
					}
				} catch (StringIndexOutOfBoundsException sioobe) {
					Debug.println(Debug.INFO, "buildHeader() facilityId is NULL.");
				}
				Debug.println(Debug.INFO, "buildHeader() facilityId = '" + facilityId + "' endHeaderElement = " + endHeaderElement);
			}
			//Tags for Master Schedule files that hold the facility id
			else if (inRec.indexOf("<Facility>") != -1 ||	inRec.indexOf("<identification>") != -1) {
				startIdx = (inRec.indexOf(">")) + 1;
				endIdx = inRec.indexOf("<", startIdx+1);
				try {
					facilityId = inRec.substring(startIdx, endIdx);
					// Remove any spaces the facility will have
					if (facilityId != null){
						facilityId = facilityId.trim();
					}
				} catch (StringIndexOutOfBoundsException sioobe) {
					Debug.println(Debug.INFO, "buildHeader() facilityId is NULL.");
				}
				Debug.println(Debug.INFO, "buildHeader() facilityId = '" + facilityId + "' endHeaderElement = " + endHeaderElement);
			}

			else if (inRec.indexOf(endHeaderElement) != -1) {
				Debug.println(Debug.INFO, "buildHeader() endHeaderElement = " + endHeaderElement);
				return true;
			}
			readOK = spRead();
		}
		return true;
	}


	/**
	 * Reads the pull-signal header up to the <datas> element into stringBuffer header.
	 */
	private synchronized boolean buildPullSignalHeader() {
		headerElement = "control-area";
		endHeaderElement =  "<datas>";
		header.setLength(0);
		readOK = spRead();
		while (!eof && readOK) {
			header.append(inRec);
			header.append(newline);
			if (inRec.indexOf(endRootElement) != -1 || inRec.indexOf(endDocElement) != -1)
			{
				eof = true;
				inFileError = true;
				return false;
			}
			if (inRec.indexOf(endHeaderElement) != -1) {
				Debug.println(Debug.INFO, "buildPullSignalHeader() endHeaderElement = " + endHeaderElement);
				break;
			}
			readOK = spRead();
		}
		return true;
	}
	/**
	 * Reads one pull-signal data section into stringBuffer detail and picks up its supplier id.
	 */
	private synchronized boolean buildPullSignalDetail() {
		String endDetailElement =  "</data>";
		int startIdx, endIdx;
		detail.setLength(0);
		readOK = spRead();
		while (!eof && readOK) {
			detail.append(inRec);
			detail.append(newline);
			if (inRec.indexOf(endRootElement) != -1 || inRec.indexOf(endDocElement) != -1)
			{
				eof = true;
				return false;
			}
			// The pull-signal supplier id is not trimmed, unlike the ids taken in buildHeader.
			if (inRec.indexOf("<supplier>") != -1 ) {
				startIdx = (inRec.indexOf(">")) + 1;
				endIdx = inRec.indexOf("<", startIdx+1);
				try {
				    suppId = inRec.substring(startIdx, endIdx);
				} catch (StringIndexOutOfBoundsException sioobe) {
					Debug.println(Debug.INFO, "buildHeader() suppId is NULL.");
				}
				Debug.println(Debug.INFO, "buildPullSignalDetail() suppId = " + suppId + " endHeaderElement = " + endHeaderElement);
			}
			else if (inRec.indexOf(endDetailElement) != -1) {
				Debug.println(Debug.INFO, "buildPullSignalDetail() endDetailElement = " + endHeaderElement);
				return true;
			}
			readOK = spRead();
		}
		// Also reached at end of file, so callers cannot tell an empty last read from a full
		// section by the result.
		return true;	//This will return true for the eof test.
	}
	/**
	 * Obtains the header for the EDI_Header.
	 */
	private synchronized boolean copyEdiHeader() {
		//Reads line by line until /EDI_Header is found
		while (inRec.indexOf("/EDI_Header") == -1) {
			if (!spRead()) {
				return false;
			}
			header.append(inRec);
			header.append(newline);
		}

		return true;
	}
	/**
	 * Writes a header to a file, and sets up the common state to build a doc file.
	 */
	private synchronized GwFileLogBean copyHeader(String inFileName) {
		GwFileLogBean flOutBean = null;
		String docSn = (String)docNames.get(XMLDocName);
			Debug.println(Debug.INFO, "XMLDocName = " + XMLDocName + " docSn = " + docSn);
		String fileExt = GatewayConfiguration.getInstance().getFileExtension(docSn);
			Debug.println(Debug.INFO, "fileExt = " + fileExt);
		//Out file name is the in file name plus the supplier id and the extension of the document type
		outFileName = inFileName + "-" + suppId + "." + fileExt;
			Debug.println(Debug.INFO, "outFileName = " + outFileName);
		StringBuffer outFilePath = new StringBuffer();
			outFilePath.append(outDir);
			outFilePath.append(outFileName);
			Debug.println(Debug.INFO, "outFilePath = " + outFilePath);

		outFile = (BufferedWriter)splitFiles.get(outFileName);
		boolean firstDoc = false;
		if (outFile == null) {
			if (!isInOutDir(outFilePath.toString())) {
				Debug.println(Debug.WARNING, "copyHeader() : out file is not in the split path: " + outFilePath);
				inFileError = true;
				return flOutBean;	//We're done
			}
			firstDoc = true;
			try {
				FileOutputStream fos = new FileOutputStream(outFilePath.toString());
				OutputStreamWriter osw = new OutputStreamWriter(fos, fileEncoding);
				outFile = new BufferedWriter(osw);
				splitFiles.put(outFileName, outFile);
				flOutBean = new GwFileLogBean();
			} catch (IOException ioe) {	//Handles IOexceptions set on line above
				Debug.println(Debug.WARNING, "copyHeader() : IO error: " + ioe.getMessage());
				inFileError = true;
				return flOutBean;	//We're done
			}
		}
		// The end root is remembered per writer so it can be written when the file group is
		// closed; it is keyed by the writer object, not by file name.
		endRoots.put(outFile, endRootElement); //because we write second files....
		if (firstDoc) {
			//the XML header is written only once per out file
			outRec = XMLheader.toString();
			copyOK = spWrite(outFile, outRec, false);
		}
		outRec = docStartLine.toString();
		copyOK = spWrite(outFile, outRec, false);
		//This should write all the info up to what is used for referencing this file.
		outRec = header.toString();
		copyOK = spWrite(outFile, outRec, false);
		return flOutBean;
	}

	/**
	 * Writes a pull-signal data section to the file of its supplier, starting the file with the header when new.
	 */
	private synchronized GwFileLogBean copyPullSignalHeader(String inFileName) {
		GwFileLogBean flOutBean = null;
		String docSn = (String)docNames.get(XMLDocName);
			Debug.println(Debug.INFO, "XMLDocName = " + XMLDocName + " docSn = " + docSn);
		String fileExt = GatewayConfiguration.getInstance().getFileExtension(docSn);
			Debug.println(Debug.INFO, "fileExt = " + fileExt);
		//Out file name is the in file name plus the supplier id and the extension of the document type
		outFileName = inFileName + "-" + suppId + "." + fileExt;

		//Remember each kanban out file once
		if (!kanbanFileMap.containsKey(outFileName)) {
			kanbanFileMap.put(outFileName, outFileName);
			kanbanFileNameStack.add(outFileName);
		}

			Debug.println(Debug.INFO, "outFileName = " + outFileName);
		StringBuffer outFilePath = new StringBuffer();
			outFilePath.append(outDir);
			outFilePath.append(outFileName);
			Debug.println(Debug.INFO, "outFilePath = " + outFilePath);

		outFile = (BufferedWriter)splitFiles.get(outFileName);
		boolean firstDoc = false;
		if (outFile == null) {
			if (!isInOutDir(outFilePath.toString())) {
				Debug.println(Debug.WARNING, "copyHeader() : out file is not in the split path: " + outFilePath);
				inFileError = true;
				return flOutBean;	//We're done
			}
			firstDoc = true;
			try {
				FileOutputStream fos = new FileOutputStream(outFilePath.toString());
				OutputStreamWriter osw = new OutputStreamWriter(fos, fileEncoding);
				outFile = new BufferedWriter(osw);
				splitFiles.put(outFileName, outFile);
				flOutBean = new GwFileLogBean();
			} catch (IOException ioe) {	//Handles IOexceptions set on line above
				Debug.println(Debug.WARNING, "copyHeader() : IO error: " + ioe.getMessage());
				inFileError = true;
				return flOutBean;	//We're done
			}
		}

		// Pull-signal files close both the datas wrapper and the root, since each data section is
		// written inside the datas element opened by the shared header.
		endRoots.put(outFile, "</datas>\n</pull-signal>\n"); //because we write second files....
		if (firstDoc) {
			//the XML header and the pull-signal header are written only once per out file
			outRec = XMLheader.toString();
			copyOK = spWrite(outFile, outRec, false);
			outRec = header.toString();
			copyOK = spWrite(outFile, outRec, false);
		}
		outRec = detail.toString();
		copyOK = spWrite(outFile, outRec, false);
		return flOutBean;
	}

	/**
	 * Checks that a path lies inside the split path.
	 */
	private boolean isInOutDir(String path) {
		try {
			// Paths are compared in canonical form so names holding ".." or links cannot place an
			// output file outside the split path; a trailing separator keeps a sibling directory
			// with a longer name from matching.
			String base = new File(outDir).getCanonicalPath();
			if (!base.endsWith(File.separator))
				base = base + File.separator;
			return new File(path).getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Writes a document after a header.
	 */
	private synchronized void copyBody() {
		readOK = spRead();
		while (!eom && !eof && readOK) {
			// Any line containing the header element name is kept out of the body, since it either
			// starts a new header or belongs to one.
			if (inRec.indexOf(headerElement) == -1 ) {
				spWrite(outFile, inRec, true);
			}
			if (inRec.indexOf(endDocElement) != -1) {
				Debug.println(Debug.INFO, "at end of doc");
				eom = true;//Eom, but not eof, as we could still have another document in new file elsewhere
			}
			else if (inRec.indexOf(headerElement) != -1)
			{	//End the document at the next header element; the next one starts with that header
				multiple_header_doc = true;
				spWrite(outFile, endDocElement, true);
				eom = true;
			}
				else readOK = spRead();
		}

	}





	/**
	 * Fills the hashtables of internal document names to document type short names (docNames)
	 * and to document type ids (docIds).
	 */
	private synchronized boolean documentSetUp() {
		docNames = new Hashtable();
		docIds = new Hashtable();
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			try {
				Collection docTypes = GwDaoFactory.getGwDocumentTypeDao().load(conn);
				Iterator iter = docTypes.iterator();
				while(iter.hasNext()) {
					GwDocumentTypeBean docTypeBean = (GwDocumentTypeBean)iter.next();
					String docSn = docTypeBean.getDocumentTypeSn();
					// Maps are keyed by the internal document name of the enum, which is the name
					// the split code looks up from the XML elements.
					GwDocTypeEnum docEnum = GwDocTypeEnum.getDocumentType((int)docTypeBean.getGwDocumentTypeId());
					String docName = docEnum.getInternalDocName();
					Long docKey = new Long(docTypeBean.getGwDocumentTypeId());
					docNames.put(docName, docSn);
					docIds.put(docName, docKey);
					Debug.println(Debug.INFO, "docName = " + docName + " docSn = " + docSn + " docKey = " + docKey);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "ItemNotFoundException in docTypeDao.load");
				return false;
				}
		} finally {
			ConnectionPool.returnConnection(conn);
		}
		return true;
	}

	/**
	 * Sets the process states and creates the file log of a split file, unless the input file had an error.
	 */
	private synchronized void createExportFile(GwFileLogBean flInBean, GwFileLogBean flOutBean) {
		Connection conn = null;
		Debug.println(Debug.INFO, "inFileError = " + inFileError);
		// On an input error only the input state is set to failed; no file log is created and the
		// split file is not added to the export list.
		if (inFileError) {
			flInBean.setGwProcessStateId(new Long(IMPORT_SPLIT_FAILED));
		} else {
			flOutBean.setGwProcessStateId(new Long(EXPORT_SPLIT));
			flInBean.setGwProcessStateId(new Long(IMPORT_SPLIT));
		try {
			conn = ConnectionPool.getConnection();
			try {
				conn.setAutoCommit(true);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "could not conn.setAutoCommit(true).");
			}
			GwFileLogManager.create(flOutBean, gwUser, conn);
			Debug.println(Debug.INFO, "fileLogBeanId = " + flOutBean.getPk());
			Debug.println(Debug.INFO, "supplyWebFileNm = " + flOutBean.getSupplyWebFileNm());

			splitFileLog.add(flOutBean);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.WARNING, "ItemAlreadyExistsException in creating a new FILE LOG record");
		}
		finally {
			ConnectionPool.returnConnection(conn);
		}
		}
	}

	/**
	 * Updates all in files to the current state, based on set processed state.
	 */
	private synchronized boolean updateImportFiles(Collection importFiles) {
		Connection conn = null;
		boolean success = true;
		try {
			conn = ConnectionPool.getConnection();
			try {
				conn.setAutoCommit(true);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "could not conn.setAutoCommit(true).");
			}

			//update the fileLogBeans in the database
			Iterator iter = importFiles.iterator();
			while (iter.hasNext()) {
				GwFileLogBean flInBean = (GwFileLogBean)iter.next();
				// Any input left in the IMPORT_SPLIT_FAILED state makes the whole run report
				// failure, but every input is still stored.
				if (flInBean.getGwProcessStateId().longValue() == IMPORT_SPLIT_FAILED) {
					success = false;
					//at least one of the input files failed
				}
				try {
					GwFileLogManager.store(flInBean, gwUser, conn);
				} catch (ItemAlreadyExistsException ie) {
					Debug.printStack("impossible, just updating the process state.", ie);
				}
			}
		} finally {
			ConnectionPool.returnConnection(conn);
		}

		return success;
	}


	/**
	 * Fills in the file log of a split file with state EXPORT_SPLIT, its document type and its receiving host.
	 */
	private synchronized void addFileLog(GwFileLogBean flInBean, GwFileLogBean flOutBean, String inFileName) {
		long stateID = EXPORT_SPLIT;
		Boolean pyn = false;
		Debug.println(Debug.INFO, "in");
		Long docTypeKey = (Long)docIds.get(XMLDocName);
		Debug.println(Debug.INFO, "docTypeKey = " + docTypeKey);
		flOutBean.setGwDocumentTypeId(docTypeKey);
		flOutBean.setFromHostProfileId(flInBean.getFromHostProfileId());
		flOutBean.setGwProcessStateId(new Long(stateID));
		Debug.println(Debug.INFO, "gwUser.getProfileSeq() = " + gwUser.getEzUserContactBean().getPk());
		flOutBean.setCreateUserId(new Long(gwUser.getEzUserContactBean().getEzUserContactId()));
		flOutBean.setCreateTs(EzDate.getCurrentDate());
		flOutBean.setUpdateUserId(new Long(gwUser.getEzUserContactBean().getEzUserContactId()));
		flOutBean.setUpdateTs(EzDate.getCurrentDate());
		flOutBean.setOriginalFileNm(inFileName);
		flOutBean.setSupplyWebFileNm(outFileName);
		//Output is always in XML
		flOutBean.setGwFileFmtId(new Long(GwFileFmtEnum.XML.getId()));
		//not yet processed
		flOutBean.setProcessedYn(pyn);
		Debug.println(Debug.INFO, "out");
		Long toHost = getToHost(docTypeKey, flInBean);
		Debug.println(Debug.INFO, "got buyer_id = " + toHost);
		flOutBean.setToHostProfileId(toHost);
		Debug.println(Debug.INFO, "set gw_file_log.gw_host_profile_id = " + toHost);
	}

	/**
	 * Finds the receive host profile for the current supplier and document type.
	 * @return the host profile id, or <tt>null</tt> if no receive host is found.
	 */
	private synchronized Long getToHost(Long docTypeId, GwFileLogBean flInBean) {
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			Debug.println(Debug.INFO, "in");
			EzBuyerSupplierBean sb;
			Supplier supp;
			Collection hpbc;
			// hpb is reused across calls and only reloaded when the from-host profile id of the
			// input file changes, so several documents from one file cost one load; the loop below
			// overwrites it with the chosen receive profile, which forces a reload on the next
			// call unless the ids match.
			if (hpb == null || hpb.getGwHostProfileId() != flInBean.getFromHostProfileId().longValue() ) {
				hpb = GwDaoFactory.getGwHostProfileDao().load(flInBean.getFromHostProfileId().longValue(), conn);
			}
			Debug.println(Debug.INFO, "hpb = " + hpb);
			if (hpb.getEzBuyerId() == null) {
				sb = GwBuyerSupplierManager.getEzBuyerSupplierBeanByDuns(hpb.getEzSupplierId(), suppId, conn, gwUser);
			} else {
				sb = GwBuyerSupplierManager.getEzBuyerSupplierBean(hpb.getEzBuyerId().longValue(), suppId, conn, gwUser);
			}
			Debug.println(Debug.INFO, "sb = " + sb);
			if (sb.getEzSupplierId() != null ) {
				hpbc = new ArrayList();
				boolean supplierExportable = false, vanExportable = false;
				GwDocumentTypeBean docTypeBean = new GwDocumentTypeBean();
				try {
					docTypeBean = GwDocumentFormatManager.getDocumentType(docTypeId.longValue(), conn);
					supplierExportable = docTypeBean.getSellerExportableYn();
					vanExportable = docTypeBean.getVanExportableYn();
				} catch (ItemNotFoundException infe) {
					supplierExportable = false;
				}

				//Check to see if request for VAN or non-VAN export method
				GwHpHostDocFmtViewBean hostDocFmtViewBean = null;
				// The VAN path needs all four: a VAN user, a document type exportable both to
				// sellers and to VANs, and a from-host tied to a buyer.
				if (sb.getVanUserYn() && supplierExportable && vanExportable && hpb.getEzBuyerId() != null)
				{
					EzBuyerBean buyerBean = BuyerManager.getEzBuyerBean(sb.getEzBuyerId(), conn);
					Debug.println(Debug.INFO, "VanUser = "+sb.getPk());
					try {
						hpbc = GwHostManager.listReceiveHostVanBeans(buyerBean, conn);
						GwHpHostDocFmtViewFilterBean gwHpHostDocFmtViewFilterBean = new GwHpHostDocFmtViewFilterBean();
						gwHpHostDocFmtViewFilterBean.setEzBuyerId(sb.getEzBuyerId());
						gwHpHostDocFmtViewFilterBean.setGwDocumentTypeId(docTypeId);
						// Call GwDaoFactory Dao for load
						GwHpHostDocFmtViewDao gwHpHostDocFmtViewDao = GwDaoFactory.getGwHpHostDocFmtViewDao();
						gwHpHostDocFmtViewDao.setOrderByGwDocFmtId();
						Collection hostProfiles = null;
						try {
							hostProfiles = gwHpHostDocFmtViewDao.filterLoad(gwHpHostDocFmtViewFilterBean, conn);
						} catch (ItemNotFoundException infe) {
							Debug.println(Debug.INFO, "do nothing");
						}
						if(hostProfiles != null) {
							// Only the first row is used; the DAO was set to order by document
							// format id, so this is the row with the lowest format id for this
							// buyer and document type.
							hostDocFmtViewBean = (GwHpHostDocFmtViewBean)(hostProfiles.iterator().next());
						}
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO, "VanUser = " + sb.getPk() + " returned no Van Profile for buyer");
						hpbc = null;
					}
				}

				// Falls back to the supplier's own receive hosts when the VAN branch was skipped,
				// found no VAN profiles, or returned an empty list.
				if (hpbc == null || hpbc.size()== 0) {
					supp = SupplierManager.load(sb.getEzSupplierId(), conn);
					Debug.println(Debug.INFO, "supp = " + supp.supplierBean);
					hpbc = GwHostManager.listReceiveHostBeans(supp.supplierBean, conn);
				}
				if (hpbc != null && hpbc.size() > 0) {
					Debug.println(Debug.WARNING, "hpbc is not null");
					Iterator iter = hpbc.iterator();
					//Find the gw_host_profile_id of the first receive profile found for this supplier... that
					//fits the document format
					while (iter.hasNext()) {
						hpb = (GwHostProfileBean)iter.next();
						Debug.println(Debug.WARNING, "hpb = " + hpb);
						if (hostDocFmtViewBean == null) {
							break;
						}
						else if (hpb.getGwHostProfileId() == hostDocFmtViewBean.
							getGwHostProfileId().longValue())
						{
								Debug.println(Debug.WARNING, "RIGHT HOST ID?" + hpb);
								break;
						}
					}
				} else {
					Debug.println(Debug.WARNING, "No receive hosts found for supplier");
					return null;
				}
			} else {
				Debug.println(Debug.WARNING, "No receive hosts found for supplier");
				return null;
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "ItemNotFoundException, no supplier");
			return null;
		}
		finally {
			ConnectionPool.returnConnection(conn);
		}
		// hpb here is the last profile the loop reached: the first one when no host document
		// format view was found, the matching one when found, or the last in the list when none
		// matched.
		return new Long(hpb.getPk());
	}
	/**
	 * Reads the next non-blank line into inRec.
	 * @return false at the end of the file or on a read error.
	 */
	private synchronized boolean spRead() {
		try {
			do {
				// Blank and whitespace-only lines are skipped, so every inRec the parsers see has
				// content.
				if((inRec=inFile.readLine())== null) {
					return false;
				}
			} while (inRec.trim().length() == 0);
		} catch (IOException ioe) {
			Debug.println(Debug.ERROR, "IO error: " + ioe.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * Writes out the record, with a line separator if nl is set.
	 * @return false if the writer or the record is null, or on a write error.
	 */
	private synchronized boolean spWrite(BufferedWriter outFile, String outRec, boolean nl) {
		if (outFile == null) {
			Debug.printStack("outFile is null!", new Exception());
			return false;
		}
		if (outRec == null) {
			Debug.printStack("outRec is null!", new Exception());
			return false;
		}
		try {
				outFile.write(outRec);
				if (nl)
					outFile.newLine();
		} catch (IOException ioe) {
			Debug.printStack("IO exception", ioe);
			return false;
		}
		return true;
	}

}
