package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

public class ValidationProcessor {

	// Indicates that we have reached the end of the error file.
	private boolean eof;

	// Indicates that we have processed the ASN (if present).
	private boolean processedAsn;

	// Indicates that we have found an error on the ASN (if there is one).
	private Boolean asnError;

	// The currently processed error	
	private String errRec;

	// A record already read for the current error, handed back by the next errRead call.
	private String replayRec;

	// The error file output by the XSLT processor
	private BufferedReader errFile;

	// The number of error records read. This is used so that extensions such as
	// ASN may
	// be processed in groups of two records.
	private int msgCount;

	// Is there a parserError
	private boolean parserError = false;
	
	// Blank char.
	private char blank = ' ';

	//The user to store against the gw file log record
	private User user;
	
	//File paths and filenames
	private String inFilePath;
	private String outFilePath;
	private String inFileName;
	private boolean deleteFiles;
	private StringBuffer errFilePath;
	
	//Gw File Process States

	private static final long IMPORT_VALIDATION_FAILED = 10065L;
	private static final long EXPORT_VALIDATION_FAILED = 10066L;

	private static final long IMPORT_VALIDATED = 10070L;
	private static final long EXPORT_VALIDATED = 10071L;

	// Statuses.
	private static final long TOO_LONG = 1001L;
	private static final long MISSING = 1002L;
	private static final long INVALID_NUMBER = 1003L;
	private static final long INVALID_DATE = 1004L;
	private static final long INVALID_TIME = 1005L;
	private static final long INBOUND_ASN_ERR = 1561L;
	private static final long TOO_LONG_NOSUPPLIER = 12135L;
	private static final long MISSING_NOSUPPLIER = 12136L;
	private static final long INVALID_NUMBER_NOSUPPLIER = 12137L;
	private static final long INVALID_DATE_NOSUPPLIER = 12138L;
	private static final long INVALID_TIME_NOSUPPLIER = 12139L;
	private static final long DUPLICATE = 12172L;
	private static final long INVALID = 12128L;

	private static final String MODULE_NAME = "ValidationProcessor";
	/**
	 * Default constructor
	 */
	public ValidationProcessor() {
		super();
	}

	/**
	 * Validates the input supplyWebXML using the Validate.xsl stylesheet and
	 * logs any errors found in the resulting error file.
	 * 
	 * @param Collection
	 *            splitFileLog - a collection of GwFileLogBeans representing
	 *            the files to be validated.
	 * @param User
	 *            user - the user to store against the gateway file log records.
	 * @param Collection
	 *            validFileLog - the GwFileLogBean that represents each 
	 *            processed file will be added to this collection.
	 * @return true if every file passed validation, false otherwise.
	 */
	public boolean validateSupplyWebXML(
		Collection splitFileLog,
		User user,
		Collection validFileLog) {

		this.user = user;

		// initially set the return value to true, indicating processing has
		// succeeded. This will be set to false later if the process fails.
		boolean validateSuccess = true;
		
		// Log if we're starting
		Debug.println(Debug.INFO, "Starting process...");

		// Needed for xlst validation.
		XsltProcessor xtProc = new XsltProcessor();

		GatewayConfiguration gc = GatewayConfiguration.getInstance();

		// Where the stylesheet is located.
		String styleSheetDir = gc.getPath("stylesheet");

		// Used for the processMap() method.
		String splitDir = gc.getPath("split");

		String tempDir = gc.getPath("temporary");

		this.deleteFiles = gc.getDeleteFiles(MODULE_NAME);
		
		String purposeCode = "";

		// Local declarations.
		GwFileLogBean flExpBean;

		Connection conn =  null;

		try {
			
			conn = ConnectionPool.getConnection();
			
			try {
				// Autocommit is required, because each store and status-log write must persist on
				// its own. Nothing in this method commits.
				conn.setAutoCommit(true);
			} catch (SQLException e) {
				AuditLogger.logMsg(MODULE_NAME, 500, "validateSupplyWebXML() - could not setAutoCommit(true)");
				return false;
			}

			// Keeps track of the files involved in a transfer, and whether they
			// passed validation.
			HashMap importStatus = new HashMap();

			Boolean fileStatus = Boolean.FALSE;

			Iterator iter = splitFileLog.iterator();

			// Process each file to be validated.
			while (iter.hasNext()) {

				// Get the file to be processed.
				flExpBean = (GwFileLogBean)iter.next();

				// get path and filename to the call to processMap() and 
				  // moving the input file 
				inFileName = flExpBean.getSupplyWebFileNm();
				
				// Entries without a split file name are skipped entirely. They are not added to
				// validFileLog or importStatus.
				if (inFileName == null) {
					continue;
				}
				
				inFilePath = splitDir + "/" + inFileName;
				outFilePath = getFilePath(inFileName, gc);

				// The style sheet to be used
				String styleSheetFile = ""; 

				Debug.println(
					Debug.INFO,
					"flExpBean.getGwDocumentTypeId().longValue() "
						+ flExpBean.getGwDocumentTypeId().longValue());

				// KANBAN_API and INBOUND_ASN files are marked validated without running the
				// stylesheet. They still go through the same store and move step.
				if (flExpBean.getGwDocumentTypeId().longValue() == 
					GwDocTypeEnum.KANBAN_API.getId() || 
					flExpBean.getGwDocumentTypeId().longValue() == 
					GwDocTypeEnum.INBOUND_ASN.getId()) {

					// These two types are not validated via xslt
					flExpBean.setGwProcessStateId(new Long(EXPORT_VALIDATED));
					// fileStatus is reused across loop passes, so each branch must set it before
					// updateAndMoveFile records it.
					fileStatus = true;
					importStatus.put(
						flExpBean.getOriginalFileNm(),
						fileStatus);
					// Update importStatus, store the file log entry and move
					// the file.
					updateAndMoveFile(
						importStatus,
						fileStatus,
						flExpBean,
						validFileLog,
						conn);
						
					continue;
				}
				
				styleSheetFile = "Validate.xsl";

				// Configure the path to be used for the error results file.
				errFilePath = new StringBuffer();
				errFilePath.append(tempDir);
				errFilePath.append("/");
				errFilePath.append(inFileName);
				errFilePath.append("err");

				AuditLogger.logMsg(MODULE_NAME, 10, "validateSupplyWebXML() - calling processMap");

				Debug.println(Debug.INFO,
					"pathToInputFile = " + splitDir + "/" + inFileName);

				Debug.println(Debug.INFO,
					"pathToStyleSheet = "
						+ styleSheetDir
						+ "/"
						+ styleSheetFile);

				Debug.println(Debug.INFO,
					"pathToOutputFile = " + errFilePath.toString());
				
				Debug.println(Debug.INFO,
					"deleteFiles = " + this.deleteFiles);

				// Perform the stylesheet validation. Result output to the error 
				// file.
				if (!xtProc.processMap(
					splitDir + "/" + inFileName,
					styleSheetDir + "/" + styleSheetFile,
					errFilePath.toString(),
					"in", this.deleteFiles)) {
					
					Debug.println(Debug.INFO, 
						"XSLTProcessor's processMap has returned false ");

					AuditLogger.logMsg(MODULE_NAME, 300,"Parser Error for file:  " + flExpBean.getSupplyWebFileNm());

					flExpBean.setGwProcessStateId(new Long(EXPORT_VALIDATION_FAILED));
					
					fileStatus = Boolean.FALSE; 
					
					// Log the error to the SW_GW_STATUS_LOG table.
					GwFileLogBean flErrBean = new GwFileLogBean();
					// The leading dash-separated token of the split file name is the file log id.
					// When parsing or lookup fails, flErrBean stays an empty bean and the status
					// is logged against that bean.
					StringTokenizer fnParser = new StringTokenizer(inFileName, "-");
					String flIdString = fnParser.nextToken();
					
					try {
		 				long fileLogId = Long.parseLong(flIdString);
		 				flErrBean = GwFileLogManager.getGwFileLogBean(fileLogId, conn);
	 			} catch (NumberFormatException nfe) {
	 				AuditLogger.logMsg(MODULE_NAME, 300,"validateSupplyWebXML(): invalid file log seq " + flIdString);
	 			} catch (ItemNotFoundException infe) {
	 				AuditLogger.logMsg(MODULE_NAME, 300,"validateSupplyWebXML() - FileLogManager.getGwFileLogBean() threw ItemNotFoundException " + infe.getMessage());
	 			}   
					validFileLog.add(flExpBean);
					String fn = flExpBean.getSupplyWebFileNm();
					// The supplier id is the text after the second dash, up to the first period
					// after the first dash. For "123-abc-S9.po" it gives "S9". A name with no
					// period throws StringIndexOutOfBoundsException.
					int dashIndex1 = fn.indexOf("-");
					String temp = fn.substring(dashIndex1 + 1);
					int dashIndex2 = temp.indexOf("-");
					int periodIndex = temp.indexOf(".");
					String supplierId = temp.substring(dashIndex2 + 1, periodIndex);
				    
				    try {
				    	ArrayList errorParms = new ArrayList(1);
				    	errorParms.add(supplierId);
				    	StatusLogManager.create(12024L, "00", flErrBean, errorParms, user, conn);
				    	} catch (ItemAlreadyExistsException iaee) {
				    	AuditLogger.logMsg(MODULE_NAME, 300,"logErr(): IAEE error: " + iaee.getMessage());
				    	} catch (ItemNotFoundException infe) {
				    	AuditLogger.logMsg(MODULE_NAME, 300,"logErr(): INFE error: " + infe.getMessage());
				    }

					// Mark the import entry for this file as failed.
					flIdString = fn.substring(0,dashIndex1); 
					long fileLogId = Long.parseLong(flIdString);
					AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() - flIdString = " + flIdString);
		 			GwFileLogBean flImpBean = null;
		 			try {
		 				flImpBean = GwFileLogManager.getGwFileLogBean(fileLogId, conn);
	 			} catch (NumberFormatException nfe) {
	 				AuditLogger.logMsg(MODULE_NAME, 300,"validateSupplyWebXML(): invalid file log seq " + flIdString);
	 			} catch (ItemNotFoundException infe) {
	 				AuditLogger.logMsg(MODULE_NAME, 300,"validateSupplyWebXML() - FileLogManager.getGwFileLogBean() threw ItemNotFoundException " + infe.getMessage());
	 			}
					// If the lookup above failed, flImpBean is still null and the import entry
					// is not updated here.
					if (flImpBean != null) {
						flImpBean.setGwProcessStateId(new Long(IMPORT_VALIDATION_FAILED));
						
						try {
								GwFileLogManager.store(flImpBean, user, conn);
							} catch (ItemAlreadyExistsException ie) {
							 Debug.println(Debug.ERROR, "how could this happen");
						 }
					}
					
					// Indicate that some records were not processed
					parserError = true;
					importStatus.put(flExpBean.getOriginalFileNm(), Boolean.FALSE);
					validateSuccess = false;
				} else {
					
					Debug.println(Debug.INFO, 
						"XSLTProcessor's processMap has returned TRUE ");
						
					AuditLogger.logMsg(MODULE_NAME, 10, "validateSupplyWebXML() - back from processMap");
					boolean errorFileExists = true;
					// If there are no validation errors, no err file will be created
					 // We can determine whether there were errors by looking for this 
					 // file.
					try {
						
						// This will fail if no err file has been created, which 
						// indicates that all records on the file were valid.
						errFile =
							new BufferedReader(new FileReader(errFilePath.toString()));
							
					} catch (IOException ioe) {
						
						AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() - opening errFile - IO error: " + ioe.getMessage());
						
						// So we know there is nothing to process for this file.
						errorFileExists = false;
					}
					
					// errorFileExists is false if the above try/catch block 
					 // has thrown an IOException - indicating that the error file
					 // was not opened, so there is nothing to process.
					if (!errorFileExists) {
						flExpBean.setGwProcessStateId(new Long(EXPORT_VALIDATED));
						fileStatus = Boolean.TRUE;
						
					} else {
					
						eof = false;
	
						boolean readOK = errRead();
	
						// A file that exists but holds only blank lines counts as valid, the same
						// as when no error file is written.
						if (eof && readOK) {
							// No data - Successfully validated.
							flExpBean.setGwProcessStateId(new Long(EXPORT_VALIDATED));
							fileStatus = Boolean.TRUE;
						} else {
							// Log the errors to the SW_GW_STATUS_LOG table.
							GwFileLogBean flErrBean = new GwFileLogBean();
							StringTokenizer fnParser =
								new StringTokenizer(inFileName, "-");
							
							String flIdString = fnParser.nextToken();
							
							try {
				 				long fileLogId = Long.parseLong(flIdString);
				 				flErrBean = GwFileLogManager.getGwFileLogBean(fileLogId, conn);
			 			} catch (NumberFormatException nfe) {
			 				AuditLogger.logMsg(MODULE_NAME, 300,"validateSupplyWebXML(): invalid file log seq " + flIdString);
			 			} catch (ItemNotFoundException infe) {
			 				AuditLogger.logMsg(MODULE_NAME, 300,"validateSupplyWebXML() - FileLogManager.getGwFileLogBean() threw ItemNotFoundException " + infe.getMessage());
			 			}    
								
								if (flExpBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.ASN.getId()) {
									purposeCode = "AA";
								} else {
									purposeCode = "00";
								}
								
								// These counters are shared with logErr and must be reset for each
								// file. Otherwise ASN grouping and error state would carry over
								// from the previous file.
								msgCount = 0;
								processedAsn = false;
								asnError = Boolean.FALSE;
								
								// errRead leaves errRec on the next non-blank record. On an IO
								// error the loop stops with readOK false, and the file still
								// counts as failed unless the ASN test below passes.
								while (!eof && readOK) {
		
									msgCount++;
							
									int count = msgCount;
									String rec = errRec;
									
									// Log to SW_GW_STATUS_LOG.
									logErr(
										flExpBean, 
										flExpBean.getSupplyWebFileNm(),
										purposeCode, 
										user, 
										conn);
										
									// An ASN record makes logErr read the record after it and reset
									// msgCount. Hand that record back so this call sees the same ones.
									if (msgCount == 0) {
										replayRec = errRec;
										errRec = rec;
										msgCount = count;
									}
									
									// Log to the gateway entry for this file
									logErr(
										flErrBean, 
										flExpBean.getSupplyWebFileNm(),
										purposeCode,	
										user,
										conn);
										
									readOK = errRead();
		
								} // end while
								
								flExpBean.setGwProcessStateId(new Long(EXPORT_VALIDATION_FAILED));
								
									AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() processedAsn = " + processedAsn);
									AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() asnError = " + asnError.booleanValue());
									// Determine whether the document was processed
									// successfully. In the case of an ASN in which the 
									// transaction header has no errors, we reach the 
									// end of the doc having processed the entire ASN
									// successfully.
									if(processedAsn && !asnError.booleanValue() ) {
									    fileStatus = Boolean.TRUE;
										flExpBean.setGwProcessStateId(new Long(EXPORT_VALIDATED));
								    } else {
										fileStatus = Boolean.FALSE;
								    }
									
									AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() fileStatus = " + fileStatus.booleanValue());
								} // end !(eof && readOK)
							} // end errorFileExists
						
					
					// Update importStatus, store the file log entry and move
					// the file.
					updateAndMoveFile(
						importStatus,
						fileStatus,
						flExpBean,
						validFileLog,
						conn);
						
					AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() - validFileLog.size() = " + validFileLog.size());
					
					if (errorFileExists) {
						// Close the file stream.
						try {
								errFile.close();
							} catch (IOException ioe) {
							AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() - closing errFile - IO error: " + ioe.getMessage());
						}
					}
					
					if (parserError) {
					}
				}
			}// end while

		// Update the process status of the gateway entry for each file we 
			     // have attempted to export to the customer.
			AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() - out of for loop");
			AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() - importStatus.size() = " + importStatus.size());
			
			Set set = importStatus.keySet();
			String originalFileName = null;
			
			AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() - set.size() = " + set.size());
			
			// Several split files can share one original file. The map holds false if any of them
			// failed, and each original's import entry is updated once.
			if (set != null && set.size() > 0) {
				Iterator iter1 = set.iterator();
				while (iter1.hasNext()) {
					originalFileName = (String) iter1.next();

					Boolean status =
						((Boolean) importStatus.get(originalFileName)).booleanValue()
							? Boolean.TRUE
							: Boolean.FALSE;
					
					
					// The import entry id is taken from the original file name before its first
					// dash. A name without a dash throws StringIndexOutOfBoundsException.
					String flIdString = originalFileName.substring(0,originalFileName.indexOf("-"));
					
					AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() - flIdString = " + flIdString);
					
		 			GwFileLogBean flImpBean = null;
		 			
		 			try {
		 				long fileLogId = Long.parseLong(flIdString);
		 				flImpBean = GwFileLogManager.getGwFileLogBean(fileLogId, conn);
	 			} catch (NumberFormatException nfe) {
	 				AuditLogger.logMsg(MODULE_NAME, 300,"validateSupplyWebXML(): invalid file log seq " + flIdString);
	 			} catch (ItemNotFoundException infe) {
	 				AuditLogger.logMsg(MODULE_NAME, 300,"validateSupplyWebXML() - FileLogManager.getGwFileLogBean() threw ItemNotFoundException " + infe.getMessage());
	 			}



					// A lookup failure leaves flImpBean null, and that import entry is then
					// not updated.
					if (flImpBean == null) {
						if (!status.booleanValue()) {
							validateSuccess = false;
						}
						continue;
					}
					if (!status.booleanValue()) {
						flImpBean.setGwProcessStateId(new Long(IMPORT_VALIDATION_FAILED));
						// signal that we encountered a failed transfer
						validateSuccess = false;
					} else {				
						flImpBean.setGwProcessStateId(new Long(IMPORT_VALIDATED));
					}

					// Update the gateway entry for the file.
					try {
							GwFileLogManager.store(flImpBean, user, conn);
						} catch (ItemAlreadyExistsException ie) {
						 Debug.println(Debug.ERROR, "how could this happen");
					 }
				}
			}

		} finally {
			// The connection is returned even when an unchecked exception escapes the loop.
			ConnectionPool.returnConnection(conn);
		}
		
		// Log if we are Ending
		Debug.println(Debug.INFO, "Ending process...");

		return validateSuccess;

	}//end method

	/**
	 * getSupplierId method extracts the supplierId from the input file name.
	 * 
	 * @param filename - the name of the file the supplier id is extracted from
	 * @return supplierId - the string
	 */
	String getSupplierId(String filename) {
		
		int ba = 0;
		User user = null;
		Collection ezBuyerSupplierCollection = new ArrayList();
		String supplierIdAndFileTypeToken = null;
		String supplier_id = null;

		StringTokenizer st = new StringTokenizer(filename, "-");

		// Gives the number of hyphen separated components of the input file name
		int bb = st.countTokens();

		// the number of hyphens in the file name
		int hyphenCount = bb - 1;

		// With three or more dashes, the text after the second dash, minus its extension, is tried
		// first as a supplier id. If the supplier table has no match, the last token minus its
		// extension is used instead.
		if (hyphenCount > 2) {

			// Get the individual tokens from the input file name.
			int firstIndex = filename.indexOf("-");
			if (firstIndex == -1) {
				Debug.println(Debug.INFO, "Firstindex:" + firstIndex);
			}

			int secondIndex = filename.indexOf("-", firstIndex + 1);
			Debug.println(Debug.INFO, "SecondIndex:" + secondIndex);
			supplierIdAndFileTypeToken =
				filename.substring(secondIndex + 1);

			int thirdIndex = filename.indexOf("-", secondIndex + 1);
			// The id is taken only when there is a third dash after the second. Otherwise
			// supplier_id stays null before the lookup.
			if (thirdIndex != -1) {

				if ((ba = supplierIdAndFileTypeToken.indexOf(".")) != -1){
					// Turn this into a supplier id, but strip that off the 
					 // extension before it is placed into a supplier id.
					supplier_id = 
					supplierIdAndFileTypeToken.substring(0, ba);
				}
				
			} else {
				Debug.println(Debug.INFO, "thirdIndex:" + thirdIndex);
			} // thirdindex != -1


			Debug.println(Debug.INFO,"supplier_id" + supplier_id);

			// Now that we have the tentative supplier id, check if it exists in the EZBUYERSUPPLIER table.
			// If it doesn't then this data is assumed to be van data.
			Connection conn = null;

			try {
				conn = ConnectionPool.getConnection();

				// Check if the supplier exists in the EZBUYERSUPPLIER table
				EzBuyerSupplierFilterBean ezbuyersupplierfilter =
					new EzBuyerSupplierFilterBean();

				// Set up the filter to find a particular supplier.
				ezbuyersupplierfilter.setExSupplierIdTx(supplier_id);

				// Perform the initial SQL Query.
				try {
					// filterLoad is called with a null user.
					ezBuyerSupplierCollection =
						EzDaoFactory
							.getEzBuyerSupplierDao(user)
							.filterLoad(
							ezbuyersupplierfilter,
								conn);
					Debug.println(Debug.INFO, "Supplier Exists");
				} catch (ItemNotFoundException e) {
					Debug.println(
						Debug.INFO, "Supplier id not found hence its a van user");
					ezBuyerSupplierCollection = null;
				}

				// If the supplier exists, then the tentative supplierId was 
				     // truly a supplierId
				if (ezBuyerSupplierCollection != null) {
					// Do nothing since we have assigned the supplierIds already. 
				} else {

					// The tokenizer has not been advanced, so this loop reaches the last
					// dash-separated token. For "1-2-3-S9.po" it gives "S9".
					for (ba = 0; ba < bb; ba++) {
						supplierIdAndFileTypeToken = st.nextToken();
					}

					if ((ba =
						supplierIdAndFileTypeToken.indexOf(".")) != -1) {
						
						// Turn this into a supplier id, but strip that off the 
						 // extension before it is placed into a supplier id.
						supplier_id = 
						supplierIdAndFileTypeToken.substring(0, ba);

					}

				}

				Debug.println(Debug.INFO,"supplier_id" + supplier_id);

			} finally {
				ConnectionPool.returnConnection(conn);
			}

		} // hyphen count > 2

		if (hyphenCount == 2) {

			// With exactly two dashes, the last token minus its extension is the supplier id. For
			// "1-2-S9.po" it gives "S9". With fewer dashes null is returned.
			for (ba = 0; ba < bb; ba++) {
				supplierIdAndFileTypeToken = st.nextToken();
			}

			if ((ba = supplierIdAndFileTypeToken.indexOf(".")) != -1) {

				// If there are two hyphens in the file name then the
				 // last part holds a supplier id which needs to be extracted.
				supplier_id =
					supplierIdAndFileTypeToken.substring(0, ba);

			}

			Debug.println(Debug.INFO,"supplier_id" + supplier_id);

		}

		// If there are fewer than two hyphens, then this data has no supplierId associated with it.
		
		return supplier_id;

	} // end method

	/**
	 * Processes each error and places error records corresponding to each error
	 * in SW_GW_STATUS_LOG
	 * @param GwFileLogBean - gateway file log bean that contains the file name
	 * @param String - file name used to determine if there is a supplier id present
	 * @param String - the purpose code to log with
	 * @param User - the user to store as
	 * @param Connection - the connection to the database
	 */
	private void logErr(
		GwFileLogBean flErrBean, 
		String fileName,  
		String purposeCode,
		User user,
		Connection conn) {

		// Status code.
		long statusCd = 2L;

		// Parameters to the message (eg. name of field, reason, etc.).
		ArrayList errorParms = new ArrayList();

		// Get the supplier Id from the file name
		String supplier_id;

		try {
			supplier_id = getSupplierId(fileName);
			Debug.println(Debug.INFO,"supplier_id=" + supplier_id);
		} catch (Exception e) {
			Debug.println(Debug.ERROR,"Exception in  getBaseAppId : " + e.getMessage());
			supplier_id = null;
		}

		// Parse the individual record for details.
		StringTokenizer parser = new StringTokenizer(errRec, ",");

		// Number of parameters.
		int numParms = parser.countTokens();

		// Get the parameters.
		String name = parser.nextToken();
		Debug.println(Debug.INFO,"numParms = " + numParms);

		// The first token is the field name and the last two are the value and the message. Any
		// tokens between them are skipped, so "qty,x,y,12,too long" gives name "qty", value "12"
		// and message "too long". A record with fewer than three tokens throws
		// NoSuchElementException here.
		for (int i = 0; i < numParms - 3; i++) {
			Debug.println(Debug.INFO,"skipping: " + parser.nextToken());
		}

		String value = parser.nextToken();
		String msg = parser.nextToken();

		if (msg.equals("too long")) {
			statusCd = TOO_LONG;

			// Field
			errorParms.add(name);

			// Maximum length
			errorParms.add(value);

			// With a supplier id the parameters are field, length and supplier. Without one, the
			// NOSUPPLIER status is used and field and length are added a second time, giving four
			// parameters in place of three. The same pattern holds for the number, date and time
			// cases below.
			if (supplier_id != null) {
				errorParms.add(supplier_id);
			} else {
				statusCd = TOO_LONG_NOSUPPLIER;
				// Field
				errorParms.add(name);

				// Maximum length
				errorParms.add(value);
			}
		} else if (msg.equals("missing")) {
			statusCd = MISSING;

			// Field
			errorParms.add(name);

			if (supplier_id != null) {
				errorParms.add(supplier_id);
			} else {
				statusCd = MISSING_NOSUPPLIER;
				// Field
				errorParms.add(name);
			}
		} else if (msg.equals("duplicate")) {
			statusCd = DUPLICATE;

			// Field
			errorParms.add(name);
		} else if (msg.equals("invalid")) {
			statusCd = INVALID;

			// Field
			errorParms.add(name);

			errorParms.add(value);
		} else if (msg.equals("invalid number")) {
			statusCd = INVALID_NUMBER;

			// Field
			errorParms.add(name);

			errorParms.add(value);


			if (supplier_id != null) {
				// Supplier Id
				errorParms.add(supplier_id);
			} else {
				statusCd = INVALID_NUMBER_NOSUPPLIER;
				// Field
				errorParms.add(name);

				errorParms.add(value);
			}
		} else if (msg.equals("invalid date")) {
			statusCd = INVALID_DATE;

			// Field
			errorParms.add(name);

			errorParms.add(value);

			if (supplier_id != null) {
				// Supplier Id
				errorParms.add(supplier_id);
			} else {
				statusCd = INVALID_DATE_NOSUPPLIER;
				// Field
				errorParms.add(name);

				errorParms.add(value);
			}
		} else if (msg.equals("invalid time")) {
			statusCd = INVALID_TIME;

			// Field
			errorParms.add(name);

			errorParms.add(value);

			if (supplier_id != null) {
				errorParms.add(supplier_id);
			} else {
				statusCd = INVALID_TIME_NOSUPPLIER;
				// Field
				errorParms.add(name);

				errorParms.add(value);
			}
		} else if (msg.equals("InboundASN")) {
			// A "start" record only marks that an ASN was seen. It adds no parameters, so nothing
			// is written to the status log for it.
			if (value.equals("start")) {
				AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() value = " + value+ ", msgCount = " + msgCount);
				processedAsn = true;
			} else if (msgCount == 2) {
				AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() msgCount = " + msgCount);
				// Read the end of asn message
				errRead();
				msgCount = 0;
			} else {
				statusCd = INBOUND_ASN_ERR;
				asnError = Boolean.TRUE;
				AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() asnError, msgCount = " + msgCount);

				// Capture the text of the message.
				errRead();

				parser = new StringTokenizer(errRec, ",", true);

				// The first token of the message record is read and dropped below, so the loop
				// covers the remaining tokens, commas included. For "hdr,a,b" there are five
				// tokens and the loop reads four.
				numParms = parser.countTokens() - 1; 
				String token = parser.nextToken();
				String lastToken = "";

				// The separators are returned as tokens, so two commas in a row mean an empty
				// field and add an empty string, keeping later parameters in place. For "hdr,a,,b"
				// the parameters become "a", "", "b".
				for (int i = 0; i < numParms; i++) {
					token = parser.nextToken();
					if (token.charAt(0) != ',') {
						errorParms.add(token);
					} else if (lastToken.equals(",")) {
						token = "";
						errorParms.add(token);
					}
					lastToken = token;
				}
				msgCount = 0;
			}
		} else {
			// Any message text not matched above is logged under this generic status, with one
			// combined "name: value msg" parameter.
			statusCd = 1544L;

			errorParms.add(
				name + ": " + value + " " + msg);

			if (supplier_id != null) {
				errorParms.add(supplier_id);
			}
			
		}

		// Nothing is logged when no parameters were collected. This covers the ASN start and end
		// records.
		if (errorParms.size() > 0) {
			try {
				StatusLogManager.create(statusCd, purposeCode, flErrBean, errorParms, user, conn);
				} catch (ItemAlreadyExistsException iaee) {
				AuditLogger.logMsg(MODULE_NAME, 300,"logErr(): IAEE error: " + iaee.getMessage());
				} catch (ItemNotFoundException infe) {
				AuditLogger.logMsg(MODULE_NAME, 300,"logErr(): INFE error: " + infe.getMessage());
			}
		}
	}

	/**
	 * Reads the next non-blank record from the err file output by the Xslt
	 * Processor. Sets eof if there are no more error records.
	 * 
	 * @return true if the err file was read successfully, false otherwise.
	 */
	private synchronized boolean errRead() {
		int i;

		// A held-back record is returned before anything more is read from the file.
		if (replayRec != null) {
			errRec = replayRec;
			replayRec = null;
			return true;
		}

		boolean gotOne = false;

		// Lines that hold only characters at or below a space are skipped, so blank lines never
		// reach logErr.
		while (!gotOne && !eof) {

			try {

				errRec = errFile.readLine();

			} catch (IOException ioe) {

				AuditLogger.logMsg(MODULE_NAME, 300,"errRead(): IO error: " + ioe.getMessage());

				return false;
			}

			// Reached the end of the file
			if (errRec == null) {

				// eof is an instance field that callers check after each read. It must be reset
				// before reading a new file, because a true value stops this loop at once.
				eof = true;

				break;
			}

			// The scan from the end finds whether any character is above a blank. An empty line
			// has no characters and is skipped.
			for (i = errRec.length() - 1; i > -1; i--) {

				if (errRec.charAt(i) > blank) {

					gotOne = true;

					break;
				}
			} // for
		} // while 

		// End of file also returns true. Callers tell it apart from a record by checking eof.
		return true;
	}

	/**
	 * Records the file status, stores the file log entry, moves the input
	 * file to its destination directory and adds the entry to validFileLog.
	 * Error and output files are deleted when deleteFiles is set.
	 * 
	 * @param importStatus
	 *            map of original file name to validation status.
	 * @param fileStatus
	 *            the validation status of the file.
	 * @param flExpBean
	 *            the file log entry for the file.
	 * @param validFileLog
	 *            collection the file log entry is added to.
	 * @param conn
	 *            the connection to the database.
	 */
	private void updateAndMoveFile(
		HashMap importStatus,
		Boolean fileStatus,
		GwFileLogBean flExpBean,
		Collection validFileLog,
		Connection conn) {


		// The status is keyed by original file name. Once a split file of an original has failed,
		// a later split file of the same original does not overwrite that failure.
		if (!Boolean.FALSE.equals(importStatus.get(flExpBean.getOriginalFileNm()))) {
			importStatus.put(
				flExpBean.getOriginalFileNm(),
				fileStatus);
		}
			
		AuditLogger.logMsg(MODULE_NAME, 10,"validateSupplyWebXML() - importStatus.size() = " + importStatus.size());

		// Store the gateway file log entry
		try {
				GwFileLogManager.store(flExpBean, user, conn);
			} catch (ItemAlreadyExistsException ie) {
			 Debug.println(Debug.ERROR, "how could this happen");
		 }

		//Put the file in the correct directory
		  File inFile = new File(inFilePath);
		  File outFile = new File(outFilePath);
		  
		  // errFilePath is an instance field. For files that skip the stylesheet, it still holds
		  // the previous file's error path, and that file is deleted here.
		  if(this.deleteFiles && errFilePath != null) {
		  	File file = new File(errFilePath.toString());
		  	file.delete();
		  }
		  
		  // The rename result is not checked. If outFilePath is null because the extension was
		  // unknown, the File constructor throws NullPointerException.
		  inFile.renameTo(outFile);
			 
  	validFileLog.add(flExpBean);
  
  		//delete the input copies of the file as we no longer need them
  		if(this.deleteFiles) {
		  // The moved copy is deleted right after the move whenever deleteFiles is set.
		  outFile.delete();
  		}
	}

	/**
	 * method getFilePath returns the path of the file, given the input file 
	 * name. 
	 * @param fileName - the file name.
	 * @param gc - the instance of the gateway configuration bean to be used 
	  * to get the file path.
	 * @return the path.
	 */
	private String getFilePath(String fileName, GatewayConfiguration gc) {

		//define file extension of files based on transaction type
		String MESSAGE_EXTN = gc.getFileExtension("Msg");
		String PO_EXTN = gc.getFileExtension("PO");
		String RECEIPT_EXTN = gc.getFileExtension("Rcpt");
		String MATERIAL_RELEASE_EXTN = gc.getFileExtension("Matl Rel");
		String SHIPPING_SCHEDULE_EXTN = gc.getFileExtension("Ship Sched");
		String EKANBAN_SIGNAL_EXTN = gc.getFileExtension("eKanban");
		String VMI_SIGNAL_EXTN = gc.getFileExtension("VMI");
		String METRICS_EXTN = gc.getFileExtension("Metrics");
		String SHIPPER_EXTN = gc.getFileExtension("Shipper");
		String BARCODE_CREATE_EXTN = gc.getFileExtension("SN Create");
		String BARCODE_AUGMENT_EXTN = gc.getFileExtension("SN Augment");
		String SUPPLIER_EXTN = gc.getFileExtension("Supplier");
		String INBOUNDASN_EXTN = gc.getFileExtension("InboundAsn");
		String KANBAN_API = gc.getFileExtension("Kanban API");
		String DMN_API = gc.getFileExtension("DMN");
		String DPR_API = gc.getFileExtension("DPR");
		String PPAP_API = gc.getFileExtension("PPAP");
		String SMI_API = gc.getFileExtension("SMI");
		String CUSTPART_API = gc.getFileExtension("Cust Part");
		String REMIT_API = gc.getFileExtension("Remittance");
		String SELFBILL_API = gc.getFileExtension("Self Bill");
		String BLANKET_PO_API = gc.getFileExtension("BPO");
		String INVOICE_CODE_API = gc.getFileExtension("Inv Code");
		String PROD_INV_API = gc.getFileExtension("Prod Inv");
		String SHIPMENT_STATUS_API = gc.getFileExtension("SSU");
		String PART_CONSUMPTION_API = gc.getFileExtension("PCA");
		String MODEL_ROUTE_API = gc.getFileExtension("SMR");
		String PART_INV_API = gc.getFileExtension("PartInv");
		String WORK_ORDER_API = gc.getFileExtension("WorkOrder");
		String LONG_DIST_SHIPMENT_API = gc.getFileExtension("LDS");
		String OUTSIDE_PROCESS_API = gc.getFileExtension("OutProc");
		String PPO_EXTN = gc.getFileExtension("PPO");
		String POA_EXTN = gc.getFileExtension("POA");
	
	
		// The tests run in order, and the first configured extension that ends the name wins. A
		// shorter extension listed earlier takes precedence over a longer one that shares its
		// ending.
		String fullFileName;

		//check to see which file extension this file has and assign the correct path for the file
		if (fileName.endsWith(MESSAGE_EXTN)) {
			  fullFileName = gc.getPath("Msg") + "/" + fileName;
		} else if (fileName.endsWith(PO_EXTN)) {
			  fullFileName = gc.getPath("PO") + "/" + fileName;
		} else if (fileName.endsWith(RECEIPT_EXTN)) {
		 	fullFileName = gc.getPath("Rcpt") + "/" + fileName;
		} else if (fileName.endsWith(MATERIAL_RELEASE_EXTN)) {
			 fullFileName = gc.getPath("Matl Rel") + "/" + fileName;
		} else if (fileName.endsWith(SHIPPING_SCHEDULE_EXTN)) {
			 fullFileName = gc.getPath("Ship Sched") + "/" + fileName;
		} else if (fileName.endsWith(EKANBAN_SIGNAL_EXTN)) {
			 fullFileName = gc.getPath("eKanban") + "/" + fileName;
		} else if (fileName.endsWith(VMI_SIGNAL_EXTN)) {
			 fullFileName = gc.getPath("VMI") + "/" + fileName;
		} else if (fileName.endsWith(METRICS_EXTN)) {
			 fullFileName = gc.getPath("Metrics") + "/" + fileName;
		 } else if (fileName.endsWith(SHIPPER_EXTN)) {
			 fullFileName = gc.getPath("Shipper") + "/" + fileName;
		 } else if (fileName.endsWith(BARCODE_CREATE_EXTN)) {
			 fullFileName = gc.getPath("SN Create") +  "/" + fileName;
		 } else if (fileName.endsWith(BARCODE_AUGMENT_EXTN)) {
			 fullFileName = gc.getPath("SN Augment") +  "/" + fileName;
		 } else if (fileName.endsWith(SUPPLIER_EXTN)) {
			 fullFileName = gc.getPath("Supplier") +  "/" + fileName;
		} else if(fileName.endsWith(INBOUNDASN_EXTN)) {
				fullFileName = gc.getPath("InboundAsn") +  "/" + fileName;
		} else if (fileName.endsWith(KANBAN_API)) {
			fullFileName = gc.getPath("Kanban API") +  "/" + fileName;
		} else if (fileName.endsWith(DMN_API)) {
			fullFileName = gc.getPath("DMN") +  "/" + fileName;
		} else if (fileName.endsWith(DPR_API)) {
			fullFileName = gc.getPath("DPR") +  "/" + fileName;
		} else if (fileName.endsWith(PPAP_API)) {
			fullFileName = gc.getPath("PPAP") +  "/" + fileName;
		} else if (fileName.endsWith(SMI_API)) {
			fullFileName = gc.getPath("SMI") +  "/" + fileName;
		} else if (fileName.endsWith(CUSTPART_API)) {
			fullFileName = gc.getPath("Cust Part") +  "/" + fileName;
		} else if (fileName.endsWith(REMIT_API)) {
			fullFileName = gc.getPath("Remittance") +  "/" + fileName;
		} else if (fileName.endsWith(SELFBILL_API)) {
			fullFileName = gc.getPath("Self Bill") +  "/" + fileName;
		} else if (fileName.endsWith(BLANKET_PO_API)) {
			fullFileName = gc.getPath("BPO") +  "/" + fileName;
		} else if (fileName.endsWith(INVOICE_CODE_API)) {
			fullFileName = gc.getPath("Inv Code") +  "/" + fileName;
		} else if (fileName.endsWith(PROD_INV_API)) {
			fullFileName = gc.getPath("Prod Inv") +  "/" + fileName;
		} else if (fileName.endsWith(SHIPMENT_STATUS_API)) {
			fullFileName = gc.getPath("SSU") +  "/" + fileName;
		} else if (fileName.endsWith(PART_CONSUMPTION_API)) {
			fullFileName = gc.getPath("PCA") +  "/" + fileName;
		} else if (fileName.endsWith(MODEL_ROUTE_API)) {
			fullFileName = gc.getPath("SMR") +  "/" + fileName;
		} else if (fileName.endsWith(PART_INV_API)) {
			fullFileName = gc.getPath("PartInv") +  "/" + fileName;
		} else if (fileName.endsWith(WORK_ORDER_API)) {
			fullFileName = gc.getPath("WorkOrder") +  "/" + fileName;
		} else if (fileName.endsWith(LONG_DIST_SHIPMENT_API)) {
			fullFileName = gc.getPath("LDS") +  "/" + fileName;
		} else if (fileName.endsWith(OUTSIDE_PROCESS_API)) {
			fullFileName = gc.getPath("OutProc") +  "/" + fileName;
		} else if (fileName.endsWith(PPO_EXTN)) {
			fullFileName = gc.getPath("PPO") +  "/" + fileName;
		} else if (fileName.endsWith(POA_EXTN)) {
			fullFileName = gc.getPath("POA") +  "/" + fileName;
		}else {
			  Debug.println(Debug.ERROR,"file type has not been defined: " + fileName);
			  // Unknown extensions give null, which later makes the move in updateAndMoveFile
			  // fail.
			  fullFileName = null;
		}
		AuditLogger.logMsg(MODULE_NAME, 10,"getFilePath(): fullFileName = " + fullFileName);
	// The path is the configured directory for the matched type plus "/" and the unchanged file
	// name.
	return fullFileName;
	}

}//end class
