/*
 * Turns an outbound SupplyWeb XML file, described by a GwFileLogBean, into its delivery format. It
 * loads the document format, resolves the supplier and the map stylesheet, and for X12, EDIFACT,
 * ODETTE and VDA output first writes a copy of the file with an EDI interchange header built from
 * trading partner data. Material releases and shipping schedules are reconciled next. The file
 * then goes either through XsltProcessor or, for PDF, to the report service, which is polled until
 * it finishes. Progress is recorded by storing process states on the file log and writing status
 * log rows with a code and a parameter list. All steps share per-run instance fields, and
 * insertEDIHeader redirects dataDirectory and tempFileName to the header copy, so every step after
 * it reads that copy instead of the original file.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.report.client.ReportDelegate;
import com.zalvoto.report.service.ReportStatus;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwMapBean;
import com.zalvoto.supplyWeb.dao.gw.GwMapFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateDao;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.edi.EDIEdifactTP;
import com.zalvoto.supplyWeb.edi.EDIVdaTP;
import com.zalvoto.supplyWeb.edi.EDIX12TP;
import com.zalvoto.supplyWeb.edi.EdiManager;
import com.zalvoto.supplyWeb.gateway.GwDocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.GwMapManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.report.GatewayReportConfig;
import com.zalvoto.supplyWeb.report.GatewayXMLPreprocessor;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * Holds the state of one transformation in its fields. A second call on the same instance
 * overwrites them, and fields not reset at entry, such as docFormat, suppBean and isVan, keep the
 * values from the previous call.
 */
public class TransformOutboundProcessor {

	/**
	 * Path of the produced file. process, processPDF and processFileForGUI each set it, and the
	 * string-returning transform returns it on success.
	 */
	private String targetFileName;
	private String sourceFileName;
	/**
	 * Output directory: the ftp_out path for the host-based transform and the temporary path for
	 * the other entry points.
	 */
	private String transformDirectory;
	private String ftpOutDirectory;
	private String tempDirectory;
	/**
	 * Short name of the document type, for example ASN or Matl Rel, which selects message type
	 * ids, tag lines and VDA header fields.
	 */
	private String document;
	/**
	 * Directory of the file being processed. loadDocumentFormat sets it from the document type,
	 * and it switches to tempDirectory once insertEDIHeader has written the header copy.
	 */
	private String dataDirectory;
	/**
	 * Name of the XSLT map or report stylesheet chosen by getMap; processPDF adds the report.xsl.
	 * prefix to it before posting.
	 */
	private String mapStylesheet;
	/**
	 * Line currently being copied by insertEDIHeader and addEdiToAsn.
	 */
	private String workString;
	/**
	 * P or T, read from the file's test_ attribute by insertEDIHeader and written into the header
	 * by the header builders.
	 */
	private String testOrProd;
	/**
	 * C when a buyer id is known and S otherwise; for ASN documents, C makes the header builders
	 * swap sender and receiver.
	 */
	private String recipient;
	/**
	 * Supplier id parsed from the file name by getBaseAppId. It is used for the supplier lookup
	 * and as the sender in a placeholder trading partner.
	 */
	private String baseAppSupplierId;
	/**
	 * File name inside dataDirectory that later steps read. It starts as the SupplyWeb file name
	 * and becomes the temp copy's name after a header insert.
	 */
	private String tempFileName;
  /**
   * Facility and ship-to ids read from the file's attributes; they are passed with the supplier
   * key to the trading partner lookup.
   */
  private String exFacilityIdTx;
  private String exShipToIdTx;
	/**
	 * Comes from configuration for this module. It is passed to processMap and, when dataDirectory
	 * equals tempDirectory, also deletes the input file after a successful run.
	 */
	private boolean deleteTransformFiles;
	private boolean ok;
  /**
   * True when the host profile uses the VAN protocol. It moves the supplier lookup into the EDI
   * branch and lets a header already in the file count in place of an insert.
   */
  private boolean isVan;
	private Long ezBuyerId;
	private Long ezSupplierId;
	/**
	 * Ids for the map lookup and for processMap. When both are null, getMap filters by ezBuyerId
	 * and ezSupplierId instead.
	 */
	private Long ezMapBuyerId;
	private Long ezMapSupplierId;
	/**
	 * Status code and parameters for the next writeStatusLog call. errParmList keeps earlier
	 * entries unless it is cleared, so parameters added for one status are also passed with the
	 * next.
	 */
	private long statusCd;
	/**
	 * File log row of the file being processed; its process state, size and names are read and
	 * stored throughout a run.
	 */
	private GwFileLogBean fileLogBean;
  /**
   * Document format, document type and file format beans, filled by loadDocumentFormat.
   */
  private DocumentFormat docFormat;
	private GatewayConfiguration gc = GatewayConfiguration.getInstance();
	private ArrayList errParmList;
	private User user;
	public final static String MODULE = "TransformOutboundProcessor";
	private File f1;
	private File f2;
	private File dir;
	/**
	 * Interchange headers for X12, EDIFACT/ODETTE and VDA, built by newX12Tp, newEdifactTp and
	 * newVdaTp from the trading partner bean.
	 */
	private EDIX12TP x12Tp;
	private EDIEdifactTP edifactTp;
  private EDIVdaTP ediVdaTP;
	/**
	 * Buyer-supplier relation set by getSupplierBean. Its key selects the trading partner, and its
	 * buyer id is the PDF buyer for non-VAN hosts.
	 */
	private EzBuyerSupplierBean suppBean;
	/**
	 * Reader of the original file and writer of the header copy; both are opened in
	 * insertEDIHeader and shared with addEdiToAsn.
	 */
	private BufferedReader bfr;
	private BufferedWriter bfw;
	
	/**
	 * Header lines compared, trimmed and ignoring case, with each line of the file. The EDI header
	 * is written before the line that matches the current document type.
	 */
	private final static String RCPT = "<Receipt_Header>";
	private final static String PO = "<PO_Header>";
	private final static String BPO = "<BlanketPurchaseOrder_Header>";
	private final static String MAIL = "<Message_Header>";
	private final static String MATREL = "<MaterialRelease_Header>";
	private final static String SHPSCH = "<ShippingSchedule_Header>";
	private final static String VMISIG = "<VmiSignal_Header>";
	private final static String KANBAN = "<eKanbanSignal_Header>";

  /**
   * Reads only paths and the delete flag; the transform methods set the per-run fields.
   */
  public TransformOutboundProcessor() {
		ftpOutDirectory = gc.getPath("ftp_out");
		tempDirectory = gc.getPath("temporary");
		deleteTransformFiles = gc.getDeleteFiles(MODULE);
		logItNoFile(50, "TransformOutboundProcessor.constructor(): Transformation process beginning");
	}

	/**
	 * Host-driven entry point that writes to ftp_out. The host profile's buyer and supplier ids
	 * also serve as map ids, so getMap filters on both together. When the profile has no buyer id,
	 * the buyer is looked up from the file log's from-host profile before processing.
	 */
	public Boolean transform(Host host, GwFileLogBean fileLogBean, long docFmtId, User user) {
		this.errParmList = new ArrayList();
		this.fileLogBean = fileLogBean;
		this.user = user;
		ezBuyerId = host.hostProfileBean.getEzBuyerId();
		ezSupplierId = host.hostProfileBean.getEzSupplierId();
		ezMapBuyerId = host.hostProfileBean.getEzBuyerId();
		ezMapSupplierId = host.hostProfileBean.getEzSupplierId();
		// VAN hosts defer the supplier lookup until the EDI branch of process.
		if (GwHostProtocolTypeEnum.VAN.matches(host.hostProfileBean)) {
			isVan = true;
		}
		transformDirectory = ftpOutDirectory;
		if (host != null && host.hostProfileBean != null) ezBuyerId = host.hostProfileBean.getEzBuyerId();
		Connection conn = null;
    // A connection is fetched even when the buyer id is already known, and it is handed back in
    // finally.
    try {
      conn = ConnectionPool.getConnection();
			if (ezBuyerId == null) {
				ezBuyerId = BuyerManager.getBuyerIdByHostProfileId(fileLogBean.getFromHostProfileId(), conn);
			}
    } finally {
      ConnectionPool.returnConnection(conn);
    }
		return Boolean.valueOf(process(docFmtId));
	}

	/**
	 * Delegates with null map ids, so getMap filters by the buyer and supplier ids themselves and
	 * processMap receives null ids.
	 */
	public String transform(
		Long EzBuyerId,
		Long EzSupplierId,
		GwFileLogBean fileLogBean,
		long docFmtId,
		User user) {
			Long EzMapBuyerId = null;
			Long EzMapSupplierId = null;
			return transform(
				EzBuyerId,
				EzSupplierId,
				EzMapBuyerId,
				EzMapSupplierId,
				fileLogBean,
				docFmtId,
				user);
	}

	/**
	 * Writes into the temporary directory and returns the target path on success or the literal
	 * string fail otherwise. Callers test for fail, not for null.
	 */
	public String transform(
		Long EzBuyerId,
		Long EzSupplierId,
		Long EzMapBuyerId,
		Long EzMapSupplierId,
		GwFileLogBean fileLogBean,
		long docFmtId,
		User user) {
			this.errParmList = new ArrayList();
			this.fileLogBean = fileLogBean;
			this.user = user;
			ezBuyerId = EzBuyerId;
			ezSupplierId = EzSupplierId;
			ezMapBuyerId = EzMapBuyerId;
			ezMapSupplierId = EzMapSupplierId;
			transformDirectory = tempDirectory;
			Boolean test = process(docFmtId);
			if(test.booleanValue()) return targetFileName;
			return "fail";
	}
	
	/**
	 * Maps any source file for the user interface without touching a file log. The buyer comes
	 * from the user's buyer bean, which must be present; the supplier is used only when the user
	 * has one. docFormat is not loaded here, so on a fresh instance getMap cannot fall back to a
	 * default map.
	 */
	public String transformFileForGUI(String srcFileName, Long docFmtId, User user)
	{
		this.user=user;
	    EzBuyerBean buyerBean =user.getEzBuyerBean();
	    ezBuyerId = new Long(buyerBean.getPk());
	    EzSupplierBean suppBean = user.getEzSupplierBean();
	    if(suppBean !=null) {
    		ezSupplierId = new Long(suppBean.getPk());
	    }
	        	
		transformDirectory = tempDirectory;
		return processFileForGUI(srcFileName,docFmtId);
	}

	/**
	 * Builds a PDF in transformDirectory. The input XML is preprocessed for a user whose buyer
	 * bean is replaced, then handed to the report service either as a temp file or as a UTF-8
	 * string, and the service is polled once a second. Returns false for a missing buyer, a
	 * missing preprocessed file, a failed report or any exception.
	 */
	private boolean processPDF() {

		Connection conn = null;

		String changeFileName = fileLogBean.getSupplyWebFileNm();
		// The target name is the SupplyWeb name up to its first dot plus .pdf, so ord-7.v2.xml
		// becomes ord-7.pdf. A name without a dot makes substring throw before the try block is
		// entered.
		int pos = changeFileName.indexOf(".");
		changeFileName = changeFileName.substring(0, pos);

		StringBuffer work = new StringBuffer();
		work.append(transformDirectory);
		work.append(File.separator);
		work.append(changeFileName);
		work.append(".");
		work.append("pdf");
		targetFileName = work.toString();
        
        Debug.println(Debug.INFO, "File name = "+targetFileName);
        
		try {
			conn = ConnectionPool.getConnection();

			// pdfUser carries the buyer bean loaded below, while the stylesheet locale still comes
			// from user.
			User pdfUser = user.getClone();
			
			EzBuyerBean ezBuyerBean;
			// VAN runs take the buyer from ezBuyerId; other runs take the buyer of the resolved
			// buyer-supplier relation.
			Long pdfBuyerId = isVan ? ezBuyerId : suppBean.getEzBuyerId();
			try {
				ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(pdfBuyerId, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "TransformOutboundProcessor.processPDF(): No buyer bean found for buyer:" + pdfBuyerId);
				return false;
			}
			pdfUser.setEzBuyerBean(ezBuyerBean);

			GatewayXMLPreprocessor preprocessor = new GatewayXMLPreprocessor();

			// Reads dataDirectory/tempFileName, which is the header copy when insertEDIHeader ran.
			FileInputStream is = new FileInputStream(new File(dataDirectory, tempFileName));
			// Without RMI transfer, the report service reads a file from the shared report temp
			// directory. With it, the XML travels as a string and the PDF comes back as bytes.
			if (!GatewayReportConfig.getInstance().transferFilesThrouRmi) {

				// The input xml is stored into a temp file.
				Debug.println(Debug.INFO, "PDF : not transfer file through rmi ...");
				// The preprocessed XML gets the input name plus .xml, so x.tmp becomes x.tmp.xml
				// in the report temp directory.
				String pdfInputFileNm = tempFileName + ".xml";
				Debug.println(Debug.INFO, "PDF : input file is " + pdfInputFileNm);
				FileOutputStream os = new FileOutputStream(new File(GatewayReportConfig.getInstance().tempDir, pdfInputFileNm));

				preprocessor.process(is, os, pdfUser, conn);
				os.close();

				// check if the input file is created
				if (false == new File(GatewayReportConfig.getInstance().tempDir, pdfInputFileNm).exists()) {
					Debug.println(Debug.ERROR, "PDF : input file do not exists " + pdfInputFileNm);
					return false;
				}
				
				// xsl for response
				mapStylesheet = "report.xsl." + mapStylesheet;
				Hashtable stylesheetParams = new Hashtable();
				Locale locale = user.getLocale();
				stylesheetParams.put("locale", locale);
				// Only one id is sent: customerId when a buyer is known, else supplierId, else
				// customerId set to -1.
				if (ezBuyerId != null) stylesheetParams.put("customerId", ezBuyerId.toString());
				else if (ezSupplierId != null) stylesheetParams.put("supplierId", ezSupplierId.toString());
				else stylesheetParams.put("customerId", "-1");
				
				// post the request file 				
				long id = ReportDelegate.getInstance().postRequestFile(pdfInputFileNm, mapStylesheet, stylesheetParams);
				
				// wait till the report is generated or has failed
				while (true) {
					ReportStatus status = ReportDelegate.getInstance().getReportStatus(id);
					if (status.isCompleted()) {
						Debug.println(Debug.INFO, "PDF : completed...");
						// The finished report is moved from the report directory to
						// targetFileName, and then the service's copy is cleaned up.
						new File(GatewayReportConfig.getInstance().reportDir, status.getReportName()).renameTo(new File(targetFileName));
						ReportDelegate.getInstance().cleanup(id);
						return true;
					} else if (status.isFailed()) {
						Debug.println(Debug.ERROR, "PDF : Failed - " + status.getErrorMessage());
						return false;
					} else
					 try
					 {
					 	Thread.sleep(1000);
					 }
					 catch(Exception e)
					 {
					 	Debug.printStack("failure", e);
					 }

				}
			} else {

				// The preprocessed XML is kept in memory and sent as a UTF-8 string.
				ByteArrayOutputStream os = new ByteArrayOutputStream();

				preprocessor.process(is, os, pdfUser, conn);
				
				// xsl for response
				mapStylesheet = "report.xsl." + mapStylesheet;
				Hashtable stylesheetParams = new Hashtable();
				Locale locale = user.getLocale();
				stylesheetParams.put("locale", locale);
				if (ezBuyerId != null) stylesheetParams.put("customerId", ezBuyerId.toString());
				else if (ezSupplierId != null) stylesheetParams.put("supplierId", ezSupplierId.toString());
				else stylesheetParams.put("customerId", "-1");
				
				// post the request string 				
				long id = ReportDelegate.getInstance().postRequestString(os.toString("utf-8"), mapStylesheet, stylesheetParams);
				
				// wait till the report is generated or has failed
				while (true) {
					ReportStatus status = ReportDelegate.getInstance().getReportStatus(id);
					if (status.isCompleted()) {
						Debug.println(Debug.INFO, "PDF : completed...");
						// The PDF bytes are fetched from the service and written to targetFileName
						// before cleanup.
						byte[] buf = ReportDelegate.getInstance().getReport(id);
						FileOutputStream output = new FileOutputStream(targetFileName);
						output.write(buf);
						output.close();
						ReportDelegate.getInstance().cleanup(id);
						return true;
					} else if (status.isFailed()) {
						Debug.println(Debug.ERROR, "PDF : Failed - " + status.getErrorMessage());
						return false;
					} else
					 try
					 {
					 	Thread.sleep(1000);
					 }
					 catch(Exception e)
					 {
						Debug.printStack("failure", e);
					 }
					
				}						
				
			}

		} catch (Exception e) {
			// Any exception ends up here, the method returns false below, and the connection goes
			// back in finally.
			Debug.printStack("Exception in PDF ", e);
		} finally {
			ConnectionPool.returnConnection(conn);
		}
		return false;
	}

	/**
	 * Runs the steps in order: document format, supplier for non-VAN hosts, map, EDI header for
	 * EDI formats, reconciliation, then mapping or PDF. Each failure writes a status log and
	 * returns FALSE. Map, header and mapping failures also move the file log to a new process
	 * state unless it is already in state 10097. Success sets state 10090.
	 */
	private Boolean process(long docFmtId) {

		this.tempFileName = this.fileLogBean.getSupplyWebFileNm();
        Debug.println(Debug.INFO, " process() - start");
		// The document format must load first, because the supplier, map, header and mapping steps
		// all read docFormat and dataDirectory.
		if (!loadDocumentFormat(docFmtId)) {
			logIt(
				30,
				fileLogBean.getSupplyWebFileNm(),
				0,
				"TransformOutboundProcessor.loadDocumentFormat(): Could not find the directory for document type: " + docFormat.docTypeBean.getDocumentTypeSn());
			statusCd = 1506L;
			// The parameters for status 1506 are the file name and the document type short name.
			errParmList.add(fileLogBean.getSupplyWebFileNm());
			errParmList.add(docFormat.docTypeBean.getDocumentTypeSn());
			writeStatusLog();
			return Boolean.FALSE;
		}

		logIt(
			30,
			fileLogBean.getSupplyWebFileNm(),
			0,
			"TransformOutboundProcessor.process(): Beginning transformation of file.");
		document = docFormat.docTypeBean.getDocumentTypeSn();
		// Non-VAN files carry the supplier id in their name. It is resolved here, before the map,
		// so a failed lookup stops the run.
		if (!isVan) {
			baseAppSupplierId = getBaseAppId(fileLogBean.getSupplyWebFileNm());
			if (!getSupplierBean()) {
				logIt(
					300,
					fileLogBean.getSupplyWebFileNm(),
					1508,
					"TransformOutboundProcessor.getSupplierBean(): Unable to identify supplier for file: "
						+ fileLogBean.getSupplyWebFileNm());
				statusCd = 1506L;
				errParmList.add(fileLogBean.getSupplyWebFileNm());
				errParmList.add(docFormat.docTypeBean.getDocumentTypeSn());
				writeStatusLog();
				return Boolean.FALSE;
			}
		}

		// A map failure moves the log to state 10083 and records status 1505 with the file name.
		if (!getMap(docFmtId)) {
			if (fileLogBean.getGwProcessStateId().longValue() != 10097L)
				setFileLogBeanProcessState("10083");
			statusCd = 1505L;
			errParmList.add(fileLogBean.getSupplyWebFileNm());
			writeStatusLog();
			logIt(300, fileLogBean.getSupplyWebFileNm(), 1505, "TransformOutboundProcessor.getMap(): No map exists.");
			return Boolean.FALSE;
		}
		Debug.println(Debug.INFO, "Using map named: " + mapStylesheet);

		// Only EDI formats get a header; other formats go straight to reconciliation and mapping.
		if (docFormat.fileFmtBean.getFileFormatCd().equalsIgnoreCase("X12")
			|| docFormat.fileFmtBean.getFileFormatCd().equalsIgnoreCase("EDIFACT")
			|| docFormat.fileFmtBean.getFileFormatCd().equalsIgnoreCase("ODETTE")
			|| docFormat.fileFmtBean.getFileFormatCd().equalsIgnoreCase("VDA")) {
        // The VAN path skips the earlier supplier lookup, so suppBean is loaded here before
        // insertEDIHeader needs it. A failed lookup clears suppBean and skips the header insert.
        if (isVan) {
          baseAppSupplierId = getBaseAppId(fileLogBean.getSupplyWebFileNm());
          if (!getSupplierBean()) suppBean = null;
        }
        // With VAN, a failed or skipped header insert is tolerated when the file already carries an
        // EDI header. Because && short-circuits, testEDI() is only consulted after insertEDIHeader()
        // has returned false or was skipped. For non-VAN hosts any insert failure aborts.
        if (
          (isVan && (suppBean == null || !insertEDIHeader(docFormat.fileFmtBean.getFileFormatCd())) && !testEDI()) ||
          (!isVan && !insertEDIHeader(docFormat.fileFmtBean.getFileFormatCd()))
          ) {
					if (fileLogBean.getGwProcessStateId().longValue() != 10097L)
						setFileLogBeanProcessState("10085");
					statusCd = 1545;
					errParmList.add(fileLogBean.getSupplyWebFileNm());
					writeStatusLog();
					logIt(
						300,
						fileLogBean.getSupplyWebFileNm(),
						1545,
						"TransformOutboundProcessor.insertEDIHeader(): EDI Header insertion failed.");
					return Boolean.FALSE;
				}
			}

			// ok starts true so documents that need no reconciliation go straight on to mapping.
			ok = true;
      GwDocTypeEnum docTypeEnum = GwDocTypeEnum.getDocumentType(new Long(docFormat.docTypeBean.getGwDocumentTypeId()));
      // Material releases and shipping schedules are reconciled against the current input. A false
      // result skips mapping and lands in the failure branch.
      if (docTypeEnum.equals(GwDocTypeEnum.MATERIAL_RELEASE) || docTypeEnum.equals(GwDocTypeEnum.SHIPPING_SCHEDULE)) {
				ReconciledReleaseProcessor rr = new ReconciledReleaseProcessor();
				ok = rr.reconcileRelease(dataDirectory, fileLogBean, tempFileName);
				if (!ok) {
					Debug.println(Debug.ERROR, "File  " + tempFileName + " not reconciled");
				}
			}
						
			Debug.println(Debug.INFO, "fileFormatCode is " + docFormat.fileFmtBean.getFileFormatCd() );
			Debug.println(Debug.INFO, fileLogBean.toString() );
			
    	// notPDF tells the failure branch whether XSLT error messages can exist.
    	boolean notPDF = true;
			XsltProcessor xtProcessor = new XsltProcessor();
			if (ok && !docFormat.fileFmtBean.getFileFormatCd().equalsIgnoreCase("PDF")) {
				Debug.println(Debug.INFO, "started processing Non-PDF ");
				// Process map
				StringBuffer work = new StringBuffer();
				work.append(dataDirectory);
				work.append("//");
				work.append(tempFileName);
				sourceFileName = work.toString();
				work.setLength(0);
				work.append(transformDirectory);
				work.append("//");
				work.append(fileLogBean.getSupplyWebFileNm());
				targetFileName = work.toString();
        Debug.println(Debug.INFO, " process() - about to call XsltProcessor.processMap()");
				// The map receives the map ids, not ezBuyerId and ezSupplierId.
				ok =
					xtProcessor.processMap(
						sourceFileName,
						mapStylesheet,
						targetFileName,
						"out",
						deleteTransformFiles,
						ezMapBuyerId,
						ezMapSupplierId,
						"en");
				// When the log has no size yet, the size of the produced file is stored with the
				// log over an auto-commit connection; store failures are only logged.
				if (fileLogBean.getFileSizeAm() == null) {
					File ediFile = new File(targetFileName);
					long ediFileSize = ediFile.length();
					fileLogBean.setFileSizeAm(new Long(ediFileSize));
					Connection conn = null;
					try {
						conn = ConnectionPool.getConnection();
						try {
							conn.setAutoCommit(true);
						} catch (SQLException e) {
							AuditLogger.logMsg(
								"AudiLogger",
								500,
								"logMsg - could not conn.setAutoCommit(true).");
						}
						try {
							GwFileLogManager.store(fileLogBean, user, conn);
						} catch (ItemAlreadyExistsException ie) {
							Debug.printStack("thought to be impossible", ie);
						}
					}
					catch (Exception e) {
						Debug.printStack("could not commit", e);
					}
					finally {
						ConnectionPool.returnConnection(conn);
					}
					conn = null;
					ediFile = null;
				}
				Debug.println(Debug.INFO, "finished processing Non-PDF ");
			}
			else if (ok && docFormat.fileFmtBean.getFileFormatCd().equalsIgnoreCase("PDF"))
			{
				notPDF = false;
				Debug.println(Debug.INFO, "PDF : started processing PDF ");
				ok=processPDF();
				Debug.println(Debug.INFO, "PDF : finished processing PDF ");
			}
				
			// Success sets state 10090, keeps a copy of X12, EDIFACT and ODETTE output (not VDA)
			// and returns TRUE.
			if (ok) {
				if (fileLogBean.getGwProcessStateId().longValue() != 10097L)
					setFileLogBeanProcessState("10090");
				Debug.println(Debug.INFO, "File successfully mapped to " + targetFileName);
        if (docFormat.fileFmtBean.getFileFormatCd().equalsIgnoreCase("X12")
          || docFormat.fileFmtBean.getFileFormatCd().equalsIgnoreCase("EDIFACT")
          || docFormat.fileFmtBean.getFileFormatCd().equalsIgnoreCase("ODETTE")) {
          this.saveOutboundCreatedEdi();
        }
				// The input is deleted only when it sits in the temp directory. That holds for a
				// header copy, because insertEDIHeader set dataDirectory to tempDirectory.
				if (tempDirectory.equalsIgnoreCase(dataDirectory) && deleteTransformFiles) {
					f1 = new File(tempDirectory, tempFileName);
					f1.delete();
				}
				logIt(
					30,
					fileLogBean.getSupplyWebFileNm(),
					0,
					"TransformOutboundProcessor.process(): Successfully transformed file.");
				return Boolean.TRUE;
			}
			else {
				// A mapping or PDF failure moves the log to state 10085 and writes status 1548
				// with the file name and the map name.
				if (fileLogBean.getGwProcessStateId().longValue() != 10097L)
					setFileLogBeanProcessState("10085");
				Debug.println(Debug.ERROR, "File not mapped to " + targetFileName);
				statusCd = 1548;
				errParmList.add(fileLogBean.getSupplyWebFileNm());
				errParmList.add(mapStylesheet);
				writeStatusLog();
				
				// When the XSLT step collected messages, a second status 1544 is written with one
				// parameter holding all messages, each followed by two spaces, so a and b give "a
				// b  ".
				if (notPDF && xtProcessor.errorMessages!=null) // process xsl error messages
				{
					statusCd = 1544;
					errParmList.clear();
					StringBuffer sb=new StringBuffer();
					for(int i=0; i<xtProcessor.errorMessages.size();i++)
					{
						sb.append(xtProcessor.errorMessages.get(i));
						sb.append("  ");
					}
					errParmList.add(sb.toString());
					writeStatusLog();
				}
				
				return Boolean.FALSE;
			}
	}
  
  /**
   * Keeps a copy of the produced EDI file in the outedi directory, named tempFileName plus .edi
   * (f.xml4821.tmp.edi after a header insert). It then creates a file log row for the copy, taking
   * hosts, original name, document type and size from the current log, marked processed in state
   * 10090. A failed copy returns before any row is written, and database errors are only logged.
   */
  private void saveOutboundCreatedEdi() {
      String toDirectory = gc.getPath("outedi");
      StringBuffer toFileNameSb = new StringBuffer();
      toFileNameSb.append(tempFileName);
      toFileNameSb.append(".edi");
      String toFileName = toFileNameSb.toString();
      
      Connection conn = null;
      
      try {
        FileUtil.copy(targetFileName, toDirectory + "/" + toFileName);
      } catch (IOException ioe) {
        StringBuffer sb = new StringBuffer();
        sb.append("IOException trying to copy file: ");
        sb.append(targetFileName);
        sb.append(" to: ");
        sb.append(toDirectory);
        sb.append("/");
        sb.append(toFileName);
        sb.append(" for saving the transformed edi file");
        Debug.printStack(sb.toString(), ioe);
        return;
      }
            
      try {
        conn = ConnectionPool.getConnection();
        try {
          conn.setAutoCommit(true);
        } catch (SQLException e) {
          AuditLogger.logMsg("AudiLogger", 500, "logMsg - could not conn.setAutoCommit(true).");
        }
        try {
          GwFileLogBean ediFileLogBean = new GwFileLogBean();
          ediFileLogBean.setFromHostProfileId(this.fileLogBean.getFromHostProfileId());
          ediFileLogBean.setOriginalFileNm(this.fileLogBean.getOriginalFileNm());
          ediFileLogBean.setSupplyWebFileNm(toFileName);
          ediFileLogBean.setToHostProfileId(this.fileLogBean.getToHostProfileId());
          // The new row's file format is this run's output format, not that of the source log.
          ediFileLogBean.setGwFileFmtId(new Long(this.docFormat.fileFmtBean.getPk()));
          ediFileLogBean.setGwDocumentTypeId(this.fileLogBean.getGwDocumentTypeId());
          ediFileLogBean.setProcessedYn(Boolean.TRUE);
          ediFileLogBean.setGwProcessStateId(new Long(10090L));          
          ediFileLogBean.setFileSizeAm(this.fileLogBean.getFileSizeAm());
          GwFileLogManager.create(ediFileLogBean, this.user, conn);
        } catch (ItemAlreadyExistsException ie) {
          Debug.printStack("ItemAlreadyExistsException creating a new GwFileLog for transformed EDI file.", ie);
        }
      } catch (Exception e) {
          Debug.printStack("Exception creating a new GwFileLog for transformed EDI file", e);
      } finally {
        ConnectionPool.returnConnection(conn);
      }
      conn = null;
  }
  
  /**
   * Looks up the map, then maps srcFileName into transformDirectory under a random name such as
   * SupplyWebDownloadFile_-4211.edi, since nextLong may be negative. Returns the path, or null
   * when no map exists or mapping fails; the delete flag is passed as false here.
   */
  private String processFileForGUI(String srcFileName, Long docFmtId) {

		if (!getMap(docFmtId)) {
			Debug.println(Debug.INFO, "TransformOutboundProcessor.getMap(): No map exists.");
			return null;
		}

		// Run the map against the source file into a randomly named download file.
		StringBuffer work = new StringBuffer();
		Random rd = new Random();
		long randomlong = rd.nextLong();

		work.append(transformDirectory);
		work.append("//");
		work.append("SupplyWebDownloadFile_");
		work.append(String.valueOf(randomlong));
		work.append(".edi");
		targetFileName = work.toString();
		boolean ok = false;
		XsltProcessor xtProcessor = new XsltProcessor();
    Debug.println(Debug.INFO, " process() - about to call XsltProcessor.processMap()");
		ok =
			xtProcessor.processMap(
				srcFileName,
				mapStylesheet,
				targetFileName,
				"out",false, ezBuyerId, ezSupplierId, "en");
		if (ok) {
			return targetFileName;
		}
		else{ 
		return null;
		}
	}
	

	/**
	 * Fills a new DocumentFormat with the format, its document type and its file format, then
	 * looks up the data directory configured under the document type's short name. Returns false
	 * when that path is missing (logged with 1503) or any row is missing; docFormat keeps whatever
	 * was loaded before the failure.
	 */
	private boolean loadDocumentFormat(long docFmtId) {

		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();

			docFormat = new DocumentFormat();
			docFormat.docFmtBean = GwDocumentFormatManager.loadDocFmt(docFmtId, conn);

			docFormat.docTypeBean = GwDocumentFormatManager.getDocumentType(docFormat.docFmtBean.getGwDocumentTypeId().longValue(), conn);
			
			docFormat.fileFmtBean = GwDocumentFormatManager.loadFileFmt(docFormat.docFmtBean.getGwFileFmtId(), conn);

			// determine the file directory based off of document type
			dataDirectory = gc.getPath(docFormat.docTypeBean.getDocumentTypeSn());
			if (dataDirectory != null) {
				return true;
			} else {
				logIt(
					300,
					fileLogBean.getSupplyWebFileNm(),
					1503,
					"TransformOutboundProcessor.loadDocumentFormat(): No directory matches document type of: "
						+ docFormat.docTypeBean.getDocumentTypeSn());
				return false;
			}
		} catch (ItemNotFoundException infe) {
			logItNoFile(
				300,
				("TransformOutboundProcessor.loadDocumentFormat(): Could not find DocFmt data for GwDocFmtId = "
					+ docFmtId
					+ "."));
			return false;
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * Moves the file log to the given state after confirming that the state row exists, storing
	 * over an auto-commit connection. The state must be a numeric string; a missing row is logged
	 * and leaves the bean unchanged.
	 */
	private void setFileLogBeanProcessState(String state) {
		Connection conn = null;

		try {
			conn = ConnectionPool.getConnection();
			try {
				conn.setAutoCommit(true);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "could not set autocommit(true).");
			}

			GwProcessStateDao dao = GwDaoFactory.getGwProcessStateDao();
			GwProcessStateBean processStateBean = dao.load(Long.parseLong(state), conn);
			fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));

			try {
				GwFileLogManager.store(fileLogBean, user, conn);
			} catch (ItemAlreadyExistsException ie) {
				Debug.printStack("impossible, just updating the process state.", ie);
			}
		} catch (ItemNotFoundException infe) {
			logIt(
				300,
				fileLogBean.getSupplyWebFileNm(),
				0,
				"TransformOutboundProcessor.setFileLogBeanProcessState(): Cannot find row for "
					+ state
					+ "state");
			return;
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * Writes an audit entry tagged with this module, a file name and a status code, which callers
	 * pass as 0 when none applies.
	 */
	private void logIt(int msgDtlLevel, String fileName, int statusCode, String auditMsg) {
		AuditLogger.logMsg(MODULE, msgDtlLevel, fileName, statusCode, auditMsg);
	}

	private void logItNoFile(int msgDtlLevel, String auditMsg) {
		AuditLogger.logMsg(MODULE, msgDtlLevel, auditMsg);
	}

	/**
	 * Writes a status log row for statusCd with errParmList as parameters. An existing row or an
	 * unknown status code is only logged, so callers are not told of the failure.
	 */
	private void writeStatusLog() {
		Connection conn = null;

		try {
			conn = ConnectionPool.getConnection();
			try {
				conn.setAutoCommit(true);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "could not set autocommit(true).");
			}

			StatusLogManager.create(statusCd, fileLogBean, errParmList, user, conn);
		} catch (ItemAlreadyExistsException iaee) {
			logIt(
				300,
				fileLogBean.getSupplyWebFileNm(),
				0,
				"TransformOutboundProcessor.writeStatusLog(): Status Log data already exists ");
			return;
		} catch (ItemNotFoundException infe) {
			logIt(
				300,
				fileLogBean.getSupplyWebFileNm(),
				0,
				"TransformOutboundProcessor.writeStatusLog(): Cannot find GW_STATUS row for the code supplied: "
					+ statusCd);
			return;
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * Chooses the map stylesheet. It takes the first map whose filter matches the buyer and
	 * supplier (the map ids when either is set, else the run ids), SupplyWeb XML input and this
	 * document format. Otherwise it uses the configured default for the document type short name
	 * followed by the file format code, so ASN and X12 give ASNX12. Without docFormat there is no
	 * default, and the method returns false.
	 */
	private boolean getMap(long docFmtId) {
		Connection conn = null;
		Debug.println(Debug.INFO, " beginning getMap() - map for outbound transformation");
		// Having both map ids set is logged as an error but not refused; the lookup goes on with
		// both.
		if (ezMapBuyerId != null &&  ezMapSupplierId != null)
		{// WARNING ******************************************************
			Debug.println(Debug.ERROR, "in getMap() - both the buyer and supplier id are set, wont't be able to resolve map: buyerid=" + ezMapBuyerId +", supplierid=" + ezMapSupplierId );
		}
		try {
			conn = ConnectionPool.getConnection();

			GwMapFilterBean filterBean = new GwMapFilterBean();
			
			// Setting either map id switches the filter to the map ids, including the one that is
			// null.
			if (ezMapBuyerId == null &&  ezMapSupplierId == null)
			{
				filterBean.setEzBuyerId(ezBuyerId);
				filterBean.setEzSupplierId(ezSupplierId);
			}
			else
			{
				filterBean.setEzBuyerId(ezMapBuyerId);
				filterBean.setEzSupplierId(ezMapSupplierId);				
			}
			filterBean.setSupplyWebXmlInYn(Boolean.TRUE);
			filterBean.setGwDocFmtId(new Long(docFmtId));

			Collection mapBeans = GwMapManager.loadMapByFilter(filterBean, conn);
			// the first matching map is used
			GwMapBean mapBean = null;
			if (mapBeans == null || mapBeans.size() == 0) {
				if (docFormat == null) return false;
				// get it from the properties file
				String mapStructure =
					docFormat.docTypeBean.getDocumentTypeSn() + docFormat.fileFmtBean.getFileFormatCd();
				mapStylesheet = gc.getDefaultMap(mapStructure);
				if ( mapStylesheet == null ) {
					return false;
				}
				Debug.println(Debug.INFO, " getMap() - using map:" + mapStylesheet );
			} else {
				// The collection's iteration order decides which map wins when several match.
				mapBean = (GwMapBean) mapBeans.iterator().next();
				mapStylesheet = mapBean.getMapNm();	
			}
				
			
			return true;
		
		} catch (ItemNotFoundException infe) {
			if (docFormat == null) return false;
			// get it from the properties file
			String mapStructure =
				docFormat.docTypeBean.getDocumentTypeSn() + docFormat.fileFmtBean.getFileFormatCd();
			mapStylesheet = gc.getDefaultMap(mapStructure);
			if ( mapStylesheet != null )
			{
				Debug.println(Debug.INFO, " getMap() - using default map:" + mapStylesheet );
				return true;
			}
				
		} finally {
			ConnectionPool.returnConnection(conn);
		}
		return false;
	}

	/**
	 * Writes a copy of the input with an interchange header into the temp directory and points
	 * dataDirectory and tempFileName at it. Returns true at once when the file already contains
	 * <EDI_Header>, and false on read or write errors. The message type id for the trading partner
	 * lookup depends on document type and format; document types not listed leave it null.
	 */
	private boolean insertEDIHeader(String formatCd) {
		boolean addedHeader;
		Connection conn = null;
		EdTradingPartnerBean tpBean = null;
		Long edMessageTypeId = null;

		try {
			conn = ConnectionPool.getConnection();
			try {
				// Auto-commit is turned off for this connection, which the trading partner lookup
				// uses.
				conn.setAutoCommit(false);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "could not set autocommit(false).");
			}

			//determine destination of data
			if (ezBuyerId != null) {
				recipient = "C";
			} else {
				recipient = "S";
			}
			// When a header already exists nothing is copied, and dataDirectory and tempFileName
			// stay on the original file.
			if (testEDI()) {
				//it already has an edi header
				return true;
			}

      // ASN, Matl Rel and the schedule types pick an id per format, and an unknown format leaves
      // it null. Rcpt, PO, BPO, PPO, POA and Msg use one id for X12 and one for every other
      // format; POA uses the same id for both.
      if (this.document.equalsIgnoreCase("ASN")) {
        if (formatCd.equalsIgnoreCase("X12")) {
					edMessageTypeId = new Long(10003L);
        } else if (formatCd.equalsIgnoreCase("EDIFACT") || formatCd.equalsIgnoreCase("ODETTE")) {
          edMessageTypeId = new Long(10009L);
        } else if (formatCd.equalsIgnoreCase("VDA")) {
          edMessageTypeId = new Long(10021L);
        }
      } else if (this.document.equalsIgnoreCase("Matl Rel")) {
        if (formatCd.equalsIgnoreCase("X12")) {
					edMessageTypeId = new Long(10000L);
        } else if (formatCd.equalsIgnoreCase("EDIFACT") || formatCd.equalsIgnoreCase("ODETTE")) {
          edMessageTypeId = new Long(10007L);
        } else if (formatCd.equalsIgnoreCase("VDA")) {
          edMessageTypeId = new Long(10019L);
        }
      } else if (this.document.equalsIgnoreCase("Ship Sched") || document.equalsIgnoreCase("VMI") || document.equalsIgnoreCase("eKanban")) {
        if (formatCd.equalsIgnoreCase("X12")) {
					edMessageTypeId = new Long(10005L);
        } else if (formatCd.equalsIgnoreCase("EDIFACT") || formatCd.equalsIgnoreCase("ODETTE")) {
          edMessageTypeId = new Long(10008L);
        } else if (formatCd.equalsIgnoreCase("VDA")) {
          edMessageTypeId = new Long(10020L);
        }
      } else if (this.document.equalsIgnoreCase("Rcpt")) {
        if (formatCd.equalsIgnoreCase("X12")) {
					edMessageTypeId = new Long(10004L);
        } else {
					edMessageTypeId = new Long(100013L);
        }
      } else if (this.document.equalsIgnoreCase("PO")) {
        if (formatCd.equalsIgnoreCase("X12")) {
					edMessageTypeId = new Long(10002L);
        } else {
					edMessageTypeId = new Long(10012L);
        }
      } else if (this.document.equalsIgnoreCase("BPO")) {
        if (formatCd.equalsIgnoreCase("X12")) {
					edMessageTypeId = new Long(10002L);
        } else {
					edMessageTypeId = new Long(10012L);
        }
      } else if (this.document.equalsIgnoreCase("PPO")) {
        if (formatCd.equalsIgnoreCase("X12")) {
					edMessageTypeId = new Long(10002L);
        } else {
					edMessageTypeId = new Long(10012L);
        }
      } else if (this.document.equalsIgnoreCase("POA")) {
        if (formatCd.equalsIgnoreCase("X12")) {
					edMessageTypeId = new Long(10014L);
        } else {
					edMessageTypeId = new Long(10014L);
        }
      } else if (this.document.equalsIgnoreCase("Msg")) {
        if (formatCd.equalsIgnoreCase("X12")) {
					edMessageTypeId = new Long(10006L);
        } else {
					edMessageTypeId = new Long(10010L);
        }
      }

      // The header copy is created in dir; f1 is the original file under dataDirectory.
      this.dir = new File(tempDirectory);
      this.f1 = new File(dataDirectory, this.fileLogBean.getSupplyWebFileNm());
      boolean gotTorP = false;
      boolean gotFacility = false;
      boolean gotShipTo = false;
      //get the test/prod indicator from the file
      this.testOrProd = "P"; //production by default

      // next we read the file and extract header values as necessary
      try {
        // Attribute values are taken between the first two double quotes after the tag, so
        // <test_flag value="y"/> gives y, which becomes T; any value other than test or y gives P.
        // Reading stops once all three values are found, otherwise at end of file.
        RandomAccessFile raf = new RandomAccessFile(this.f1, "r");
        String hold = "";
        int i;

        while ((hold = raf.readLine()) != null) {
          if ((i = hold.indexOf("<test_")) != -1) {
            int firstQuote = hold.indexOf('\"',i);
            int nextQuote = hold.indexOf('\"', firstQuote+1);
            this.testOrProd = hold.substring(firstQuote + 1, nextQuote);
            if (testOrProd.equalsIgnoreCase("test") || testOrProd.equalsIgnoreCase("y")) {
              testOrProd = "T";
            } else {
              testOrProd = "P";
            }
            gotTorP = true;
            if (gotTorP && gotFacility && gotShipTo) break; //once we have all of the values
          }
          if ((i = hold.indexOf("<facility_id")) != -1) {
            int firstQuote = hold.indexOf('\"',i);
            int nextQuote = hold.indexOf('\"', firstQuote+1);
            exFacilityIdTx = hold.substring(firstQuote+1,nextQuote);
            gotFacility = true;
            if (gotTorP && gotFacility && gotShipTo) break; //once we have all of the values
          }
          if ((i = hold.indexOf("<ship_to_id")) != -1) {
            int firstQuote = hold.indexOf('\"',i);
            int nextQuote = hold.indexOf('\"', firstQuote+1);
            exShipToIdTx = hold.substring(firstQuote+1,nextQuote);
            gotShipTo = true;
            if (gotTorP && gotFacility && gotShipTo) break; //once we have all of the values
          }
        }
        raf.close();

      } catch (FileNotFoundException fnfe1) {
        this.logIt(300, this.fileLogBean.getSupplyWebFileNm(), 0, "TransformOutboundProcessor.insertEDIHeader(): Could not find file.");
        return false;
      } catch (IOException ioea) {
        this.logIt(300, this.fileLogBean.getSupplyWebFileNm(), 0, "TransformOutboundProcessor.insertEDIHeader(): Error reading file.");
        return false;
      }

      if (!testOrProd.equalsIgnoreCase("P") && !testOrProd.equalsIgnoreCase("T")) {
        testOrProd = "P"; //production by default
      }

      //get the trading partner of the supplier to which this document is sent
      try {
				tpBean =
          EdiManager.getRecordForIncrement(new Long(this.suppBean.getPk()), exFacilityIdTx, exShipToIdTx, edMessageTypeId, user, conn);
      } catch (ItemNotFoundException infe) {
        tpBean = new EdTradingPartnerBean();
        tpBean.setInterCtlNoTx("0");
        tpBean.setGsCtlNoTx("0");
        tpBean.setInterSenderNm(baseAppSupplierId);
        tpBean.setInterSenderId("ZZ");
        tpBean.setInterRecNm(suppBean.getEzBuyerId().toString());
        tpBean.setInterRecId("ZZ");
        tpBean.setGsSenderNm(baseAppSupplierId);
        tpBean.setGsRecNm(suppBean.getEzBuyerId().toString());
        tpBean.setGsStdVerTx("004010");
        this.statusCd = 1507;
        this.errParmList.add(this.fileLogBean.getSupplyWebFileNm());
        this.writeStatusLog();
        this.logIt(300, this.fileLogBean.getSupplyWebFileNm(), 1507, "TransformOutboundProcessor.insertEDIHeader(): No Trading Partner exists, using dummy EDI header.");
      }

			// set up the readers, writers and the header bean
			try {
        f1 = new File(dataDirectory, this.fileLogBean.getSupplyWebFileNm());
				// The copy is a new temp file in tempDirectory named after the SupplyWeb file with
				// .tmp appended, such as f.xml4821.tmp, and the writer appends to it.
				f2 = File.createTempFile(this.fileLogBean.getSupplyWebFileNm(), ".tmp", this.dir);
				bfr = new BufferedReader(new FileReader(f1));
				bfw = new BufferedWriter(new FileWriter(f2.getAbsolutePath(), true));

				//set up the records with data
        if (formatCd.equalsIgnoreCase("X12")) {
					// Only the builder for the file's format runs, so only that format's header
					// field is fresh for this run.
					this.newX12Tp(tpBean);
        } else if (formatCd.equalsIgnoreCase("EDIFACT") || formatCd.equalsIgnoreCase("ODETTE")) {
					this.newEdifactTp(tpBean);
        } else if (formatCd.equalsIgnoreCase("VDA")) {
          this.newVdaTp(tpBean);
        }

        // ASN headers are spliced into a line by addEdiToAsn; other types get a delimited header
        // written before the matching tag line.
        if (this.document.equalsIgnoreCase("ASN")) {
          addedHeader = this.addEdiToAsn(formatCd);
        } else {
          // copy the file, writing the EDI header before the document header line
          while ((this.workString = bfr.readLine()) != null) {
            // The header is written before every line equal to the document's tag, and PO, PPO and
            // POA share the PO tag. A file with no matching line is copied without a header and
            // still reported as added.
            if ((this.document.equalsIgnoreCase("Matl Rel") 
              && this.workString.trim().equalsIgnoreCase(this.MATREL))
              || (this.document.equalsIgnoreCase("Ship Sched")
                  && this.workString.trim().equalsIgnoreCase(this.SHPSCH))
              || (this.document.equalsIgnoreCase("VMI")
                  && this.workString.trim().equalsIgnoreCase(this.VMISIG))
              || (this.document.equalsIgnoreCase("eKanban")
                  && this.workString.trim().equalsIgnoreCase(this.KANBAN))
              || (this.document.equalsIgnoreCase("Rcpt")
                  && this.workString.trim().equalsIgnoreCase(this.RCPT))
              || ((this.document.equalsIgnoreCase("PO")
                  || this.document.equalsIgnoreCase("PPO")
                  || this.document.equalsIgnoreCase("POA"))
                  && this.workString.trim().equalsIgnoreCase(this.PO))
              || (this.document.equalsIgnoreCase("BPO")
                  && this.workString.trim().equalsIgnoreCase(this.BPO))
              || (this.document.equalsIgnoreCase("Msg")
                  && this.workString.trim().equalsIgnoreCase(this.MAIL))) {
              if (formatCd.equalsIgnoreCase("X12")) {
                bfw.write(x12Tp.toString()); //insert the header here
              } else if (formatCd.equalsIgnoreCase("EDIFACT") || formatCd.equalsIgnoreCase("ODETTE")) {
                bfw.write(edifactTp.toString()); //insert the header here
              } else if (formatCd.equalsIgnoreCase("VDA")) {
                bfw.write(ediVdaTP.toString(false));
              }
              bfw.flush();
            }
            bfw.write(this.workString); //write the original data
            bfw.newLine();
            bfw.flush();
          }
          addedHeader = true;
        }
        bfr.close();
        bfw.close();
        bfr = null;
        bfw = null;
        // From here on the header copy is the input, so the PDF and XSLT steps read tempDirectory
        // plus f2's name.
        dataDirectory = tempDirectory;
        tempFileName = f2.getName();
      } catch (IOException ioe) {
        this.logIt(300, this.fileLogBean.getSupplyWebFileNm(), 0, "TransformOutboundProcessor.insertEDIHeader(): Error inserting EDI Header data.");
        return false;
      }
    } finally {
      ConnectionPool.returnConnection(conn);
    }

    // Reached only when the copy finished; the connection is returned in finally on every path.
    return addedHeader;

  }

  /**
   * For ASN files the non-delimited header is spliced into the same line, just before "<header".
   * The matched line is written without a trailing newline, so the next line is joined to it.
   * ODETTE gets the EDIFACT header.
   */
  private boolean addEdiToAsn(String formatCd) throws IOException {
    int pos;
    while ((this.workString = bfr.readLine()) != null) {
      // Every line containing <header gets a header, so a second such line would get another.
      if ((pos = this.workString.indexOf("<header")) != -1) {
        // A line such as <ASN><header id=1> is written as <ASN>, then the header, then <header
        // id=1>.
        bfw.write(this.workString.substring(0, pos));
        if (formatCd.equalsIgnoreCase("X12")) {
          bfw.write(x12Tp.toStringNonDelimited());
        } else if (formatCd.equalsIgnoreCase("EDIFACT") || formatCd.equalsIgnoreCase("ODETTE")) {
          bfw.write(this.edifactTp.toStringNonDelimited());
        } else if (formatCd.equalsIgnoreCase("VDA")) {
          bfw.write(ediVdaTP.toStringNonDelimited());
        }
        bfw.write(this.workString.substring(pos));
      } else {
        bfw.write(this.workString); //write the original data
        bfw.newLine();
        bfw.flush();
      }
    }
    // Always true; an IOException goes to insertEDIHeader's handler.
    return true;
  }

	/**
	 * Extracts the supplier id from a hyphen-separated file name; StringTokenizer skips empty
	 * tokens, so a-b--c counts two hyphens. With exactly two hyphens the id is the last token up
	 * to its first dot: PO-77-S12.xml gives S12. With more than two it is everything after the
	 * second hyphen up to the first dot, so PO-77-S-12.xml gives S-12. That id is kept only if a
	 * buyer-supplier relation has it; otherwise the last token up to its dot, 12, is used. Fewer
	 * than two hyphens, or no dot, give null.
	 */
	public static String getBaseAppId(String filename)
 {
//find the last index of at-least one occurance of '-' character 
//and parse out the rest of the file name excluding the file extension
int ba = 0;
User user = null;
Collection ezBuyerSupplierCollection = new ArrayList();
String supplierIdAndFileTypeToken = null;
String baseAppSupplierId = null;
StringTokenizer st = new StringTokenizer(filename,"-");
int bb = st.countTokens();
int hyphenCount = bb-1;
if (hyphenCount >2)
{ 
  //find the last-1 index of filename
  int firstIndex = filename.indexOf("-");
  if (firstIndex == -1)
   Debug.println(Debug.INFO, "Firstindex:"+firstIndex);
		 int secondIndex = filename.indexOf("-", firstIndex+1);
		 Debug.println(Debug.INFO, "SecondIndex:" + secondIndex);
   // The text after the second hyphen, so PO-77-S-12.xml gives S-12.xml.
   supplierIdAndFileTypeToken = filename.substring(secondIndex+1);
   int thirdIndex = filename.indexOf("-", secondIndex+1);
   if (thirdIndex == -1)
    Debug.println(Debug.INFO, "thirdIndex:" + thirdIndex);
   else
   	if ((ba = supplierIdAndFileTypeToken.indexOf(".")) != -1)
     baseAppSupplierId = supplierIdAndFileTypeToken.substring(0,ba);
   Debug.println(Debug.INFO, "baseAppSupplierId" + baseAppSupplierId);
   Connection conn = null;
   try {
     conn = ConnectionPool.getConnection();
   	 EzBuyerSupplierFilterBean ezbuyersupplierfilter = new EzBuyerSupplierFilterBean();
   	 ezbuyersupplierfilter.setExSupplierIdTx(baseAppSupplierId);
   	 // The lookup runs with a null user. Only ItemNotFoundException triggers the fallback to the
   	 // last token; a found relation keeps the longer id.
   	 try{
   		ezBuyerSupplierCollection =
   			EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezbuyersupplierfilter, conn);
     Debug.println(Debug.INFO, "Supplier Exists");
   }catch(ItemNotFoundException e){
	   Debug.println(Debug.INFO, "Supplier id not found hence its a van user");
	   ezBuyerSupplierCollection = null;
   }
   if (ezBuyerSupplierCollection == null)
   {
    // st has not been consumed yet, so reading countTokens tokens ends on the last one.
    for (ba=0; ba<bb; ba++)
    {
     supplierIdAndFileTypeToken = st.nextToken();
    }
    if ((ba = supplierIdAndFileTypeToken.indexOf(".")) != -1)
     baseAppSupplierId = supplierIdAndFileTypeToken.substring(0,ba);
   }
   Debug.println(Debug.INFO, "baseAppSupplierId" + baseAppSupplierId);
  } finally {
       ConnectionPool.returnConnection(conn);
   } 
}
if (hyphenCount == 2)
{
	for (ba=0; ba<bb; ba++)
	{
		supplierIdAndFileTypeToken = st.nextToken();
	}
	if ((ba = supplierIdAndFileTypeToken.indexOf(".")) != -1)
	baseAppSupplierId = supplierIdAndFileTypeToken.substring(0,ba);
	Debug.println(Debug.INFO, "baseAppSupplierId" + baseAppSupplierId);
}

return baseAppSupplierId;
}
  /**
   * Loads the buyer-supplier relation for baseAppSupplierId into suppBean, by supplier id when no
   * buyer is known and by buyer otherwise. Returns false only when no relation is found.
   */
  private boolean getSupplierBean() {
		Connection conn = null;

		try {
			conn = ConnectionPool.getConnection();

			if (ezBuyerId == null) {
				suppBean = GwBuyerSupplierManager.getEzBuyerSupplierBeanByDuns(ezSupplierId, baseAppSupplierId, conn, user);
			} else {
				suppBean = GwBuyerSupplierManager.getEzBuyerSupplierBean(ezBuyerId, baseAppSupplierId, conn, user);
			}
			return true;
		} catch (ItemNotFoundException infe) {
			logItNoFile(
				300,
				("TransformOutboundProcessor.getSupplierBean(): Could not find Supplier for Base_app_Id = "
					+ baseAppSupplierId
					+ "."));
			return false;
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	}

  /**
   * Reports whether <EDI_Header> appears anywhere in dataDirectory plus the SupplyWeb file name; a
   * missing or unreadable file counts as having no header. It reads the SupplyWeb name, not
   * tempFileName, and overwrites f1.
   */
  private boolean testEDI() {
    // Attempt to open the file.
		// Read until end, or the '<EDI_Header>' is found.
    FileReader localFr = null;
    BufferedReader localBr = null;
    String hold;
    this.f1 = new File(dataDirectory, fileLogBean.getSupplyWebFileNm());
    try {
      localFr = new FileReader(this.f1);
      localBr = new BufferedReader(localFr);
      while ((hold = localBr.readLine()) != null) {
        if (hold.indexOf("<EDI_Header>") != -1) {
          return true;
        }
      }
    } catch (FileNotFoundException fnfe) {
      return false;
    } catch (IOException ioe) {
      return false;
    } finally {
      try {
        if (localBr != null) localBr.close();
        if (localFr != null) localFr.close();
        localBr = null;
        localFr = null;
      } catch (IOException ioe) {
        localBr = null;
        localFr = null;
      }
    }

    return false;
  }  

  /**
   * Builds the X12 header from the trading partner and the current local time. The date is YYMMDD
   * and the time HHMM, both zero-padded, so month index 2 gives 03 and 9:07 gives 0907.
   */
  private void newX12Tp(EdTradingPartnerBean tpBean) {
    this.x12Tp = new EDIX12TP();
    Calendar cal = Calendar.getInstance();
    StringBuffer curDate = new StringBuffer();
    String workDate = Integer.toString(cal.get(Calendar.YEAR));
    curDate.append(workDate.substring(2));
    // Calendar months start at 0, hence the +1.
    workDate = Integer.toString(cal.get(Calendar.MONTH)+1);
    if (workDate.length() < 2) {
      workDate = "0" + workDate;
    }
    curDate.append(workDate);
    workDate = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
    if (workDate.length() < 2) {
      workDate = "0" + workDate;
    }
    curDate.append(workDate);

    StringBuffer curTime = new StringBuffer();
    workDate = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));
    if (workDate.length() < 2) {
      workDate = "0" + workDate;
    }
    curTime.append(workDate);
    workDate = Integer.toString(cal.get(Calendar.MINUTE));
    if (workDate.length() < 2) {
      workDate = "0" + workDate;
    }
    curTime.append(workDate);

    x12Tp.setIsaControlNumber(tpBean.getInterCtlNoTx());
    x12Tp.setGsControlNumber(tpBean.getGsCtlNoTx());
    x12Tp.setIsaSenderID(tpBean.getInterSenderNm());
    x12Tp.setIsaSenderIDQualifier(tpBean.getInterSenderId());
    x12Tp.setIsaReceiverID(tpBean.getInterRecNm());
    x12Tp.setIsaReceiverIDQualifier(tpBean.getInterRecId());
    x12Tp.setGsSenderName(tpBean.getGsSenderNm());
    x12Tp.setGsReceiverName(tpBean.getGsRecNm());
    x12Tp.setStandardVersion(tpBean.getGsStdVerTx());
    x12Tp.setISA09(curDate.toString());
    x12Tp.setISA10(curTime.toString());
    // ISA15 is P for production files and T otherwise.
    if (testOrProd.equalsIgnoreCase("P")) x12Tp.setISA15('P');
    else x12Tp.setISA15('T');
    x12Tp.setGS04(curDate.toString());
    x12Tp.setGS05(curTime.toString());

    // GS01 is set per document type; types not listed here, such as VMI, eKanban and PPO, are left
    // unset by this method.
    String docType = this.docFormat.docTypeBean.getDocumentTypeSn();
    if (docType.equalsIgnoreCase("asn")) x12Tp.setGS01("SH"); //generic
    if (docType.equalsIgnoreCase("Shipper")) x12Tp.setGS01("SH"); //generic
    if (docType.equalsIgnoreCase("Matl Rel")) x12Tp.setGS01("PS");
    if (docType.equalsIgnoreCase("Ship Sched")) x12Tp.setGS01("SS");
    if (docType.equalsIgnoreCase("PO") || docType.equalsIgnoreCase("BPO")) x12Tp.setGS01("PO");
    if (docType.equalsIgnoreCase("POA")) x12Tp.setGS01("PR");
    if (docType.equalsIgnoreCase("rcpt")) x12Tp.setGS01("RC");
    if (docType.equalsIgnoreCase("msg")) x12Tp.setGS01("TX");
    // For an ASN going to a customer, the ISA ids, their qualifiers and the GS names are swapped.
    if (recipient.equalsIgnoreCase("C") && docType.equalsIgnoreCase("asn")) {
      String holder = x12Tp.getIsaSenderID();
      x12Tp.setIsaSenderID(x12Tp.getIsaReceiverID());
      x12Tp.setIsaReceiverID(holder);
      holder = x12Tp.getIsaSenderIDQualifier();
      x12Tp.setIsaSenderIDQualifier(x12Tp.getIsaReceiverIDQualifier());
      x12Tp.setIsaReceiverIDQualifier(holder);
      holder = x12Tp.getGsSenderName();
      x12Tp.setGsSenderName(x12Tp.getGsReceiverName());
      x12Tp.setGsReceiverName(holder);
    }
  }

  /**
   * Builds the EDIFACT header, also used for ODETTE, with the same YYMMDD date and HHMM time as
   * the X12 builder. It adds UNB routing, password and agreement fields and UNH message type data
   * from the trading partner.
   */
  private void newEdifactTp(EdTradingPartnerBean tpBean) {
    this.edifactTp = new EDIEdifactTP();
    Calendar cal = Calendar.getInstance();
    StringBuffer curDate = new StringBuffer();
    String workDate = Integer.toString(cal.get(Calendar.YEAR));
    curDate.append(workDate.substring(2));
    workDate = Integer.toString(cal.get(Calendar.MONTH)+1);
    if (workDate.length() < 2) {
      workDate = "0" + workDate;
    }
    curDate.append(workDate);
    workDate = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
    if (workDate.length() < 2) {
      workDate = "0" + workDate;
    }
    curDate.append(workDate);

    StringBuffer curTime = new StringBuffer();
    workDate = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));
    if (workDate.length() < 2) {
      workDate = "0" + workDate;
    }
    curTime.append(workDate);
    workDate = Integer.toString(cal.get(Calendar.MINUTE));
    if (workDate.length() < 2) {
      workDate = "0" + workDate;
    }
    curTime.append(workDate);

    edifactTp.setControlNumber(tpBean.getInterCtlNoTx());
    edifactTp.setSenderID(tpBean.getInterSenderNm());
    edifactTp.setSenderIDQualifier(tpBean.getInterSenderId());
    edifactTp.setReceiverID(tpBean.getInterRecNm());
    edifactTp.setReceiverIDQualifier(tpBean.getInterRecId());
    edifactTp.setSenderRevRouteAddr(tpBean.getUnbSenderRevRouteNm());
    edifactTp.setReceiveRouteAddr(tpBean.getUnbRecRouteNm());
    edifactTp.setReceivePwd(tpBean.getUnbRecPwdTx());
    edifactTp.setReceivePwdID(tpBean.getUnbRecPwdId());
    edifactTp.setAppReference(tpBean.getUnbAppReferenceTx());
    edifactTp.setCommAgreement(tpBean.getUnbCommAgreementTx());
    edifactTp.setUNBS00417(curDate.toString());
    edifactTp.setUNBS00419(curTime.toString());
    // UNB35 is 0 for production and 1 for test.
    if (testOrProd.equalsIgnoreCase("P")) edifactTp.setUNB35('0');
    else edifactTp.setUNB35('1');
    
    edifactTp.setMsgTypeVersion(tpBean.getUnhMsgTypeVerId());
    edifactTp.setMsgTypeRelease(tpBean.getUnhMsgTypeRelId());
    edifactTp.setControlAgency(tpBean.getUnhCtlAgencyTx());
    edifactTp.setCommonAccessRef(tpBean.getUnhCommonAccRefTx());    

    String docType = this.docFormat.docTypeBean.getDocumentTypeSn();
    // An ASN to a customer swaps ids, qualifiers and routing addresses, while the password and
    // agreement fields stay as they are.
    if (recipient.equalsIgnoreCase("C") && docType.equalsIgnoreCase("asn")) {
      String holder = edifactTp.getSenderID();
      edifactTp.setSenderID(edifactTp.getReceiverID());
      edifactTp.setReceiverID(holder);
      holder = edifactTp.getSenderIDQualifier();
      edifactTp.setSenderIDQualifier(edifactTp.getReceiverIDQualifier());
      edifactTp.setReceiverIDQualifier(holder);
      holder = edifactTp.getSenderRevRouteAddr();
      edifactTp.setSenderRevRouteAddr(edifactTp.getReceiveRouteAddr());
      edifactTp.setReceiveRouteAddr(holder);
    }
  }

  /**
   * Builds the VDA header from a YYMMDD date without time, a document type and version chosen by
   * document, and interchange numbers from the partner.
   */
  private void newVdaTp(EdTradingPartnerBean tpBean) {
    this.ediVdaTP = new EDIVdaTP();
    Calendar cal = Calendar.getInstance();
    StringBuffer curDate = new StringBuffer();
    String workDate = Integer.toString(cal.get(Calendar.YEAR));
    curDate.append(workDate.substring(2));
    workDate = Integer.toString(cal.get(Calendar.MONTH)+1);
    if (workDate.length() < 2) {
      workDate = "0" + workDate;
    }
    curDate.append(workDate);
    workDate = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
    if (workDate.length() < 2) {
      workDate = "0" + workDate;
    }
    curDate.append(workDate);

    // Other document types leave the type and version unset.
    if (this.document.equalsIgnoreCase("ASN")) {
      this.ediVdaTP.setDocumentType("711");
      this.ediVdaTP.setVersionNumber("04");
    } else if (this.document.equalsIgnoreCase("Matl Rel")) {
      this.ediVdaTP.setDocumentType("511");
      this.ediVdaTP.setVersionNumber("02");
    } else if (this.document.equalsIgnoreCase("Ship Sched")
      || document.equalsIgnoreCase("VMI")
      || document.equalsIgnoreCase("eKanban")) {
      this.ediVdaTP.setDocumentType("551");
      this.ediVdaTP.setVersionNumber("02");
    }
    this.ediVdaTP.setInterchangeSender(tpBean.getInterSenderNm());
    this.ediVdaTP.setInterchangeReceiver(tpBean.getInterRecNm());
    this.ediVdaTP.setLastInterchangeControlNumber(tpBean.getInterCtlNoTx());
    // The next control number is the last one plus one, so 0 gives 1. A non-numeric value throws
    // NumberFormatException, which insertEDIHeader does not catch.
    this.ediVdaTP.setNextInterchangeControlNumber(String.valueOf(Integer.parseInt(tpBean.getInterCtlNoTx()) + 1));
    this.ediVdaTP.setTransmissionDate(curDate.toString());
    this.ediVdaTP.setCumQuantity("000000");

    // An ASN to a customer swaps sender and receiver.
    if (recipient.equalsIgnoreCase("C") && this.document.equalsIgnoreCase("ASN")) {
      String holder = this.ediVdaTP.getInterchangeSender();
      this.ediVdaTP.setInterchangeSender(this.ediVdaTP.getInterchangeReceiver());
      this.ediVdaTP.setInterchangeReceiver(holder);
    }
  }


}
