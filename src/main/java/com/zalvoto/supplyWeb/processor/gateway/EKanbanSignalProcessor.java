/*
 * Imports eKanban signal XML files from the gateway into one database transaction. For each file,
 * processXMLFile parses it through EKanbanSignalParser and an EKanbanSignalHandlerImpl and records
 * a per-file result in the inherited results map. The parser gives this processor to the handler
 * when the header element starts. endXmlTransaction checks the header against buyer
 * characteristics before storing through the facade on the inherited connection.
 * postProcessXMLFiles runs last: it commits or rolls back once for the whole batch and then
 * returns the connection to the pool.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.release.eKanbanSignal.facade.GwEKanbanSignalFacade;
import com.zalvoto.supplyWeb.release.eKanbanSignal.to.EKanbanSignalTO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EKanbanSignalProcessor extends ReleaseProcessor {
	public static final String MODULE_NAME = "EKanbanSignalProcessor";

	/**
	 * Outcome of the latest store call; it is overwritten for each file.
	 */
	private boolean retCode;
	private long buyerId;
	private InputSource apiFileContents;
	private EKanbanSignalHandlerImpl eKanbanSignalHandlerImpl;
	/**
	 * Passed as the replacement-code argument of the buyer characteristics check in
	 * endXmlTransaction.
	 */
	String updateReplacementCode;

	public EKanbanSignalProcessor(User user) {
		super(user);
	}

	public String getProcessorModule() {
		return MODULE_NAME;
	}

	public String getTransactionName() {
		return "ekanbansignal";
	}

	public GwDocTypeEnum getGwDocTypeEnum() {
		return GwDocTypeEnum.EKANBAN_SIGNAL;
	}

	public boolean isExport() {
		return false;
	}

	/**
	 * The buyer id is read again for each file, and this instance is passed as the processor the
	 * parser hands to the handler.
	 */
	public void processXMLFile(GwFileLogBean gwFileLogBean) {
		this.buyerId = getEzBuyerBean().getEzBuyerId();
		retCode = store(gwFileLogBean, getUser(), buyerId, this);
		results.put(gwFileLogBean, retCode);
	}

	/**
	 * A false completeSuccess or any failed file rolls back every file's work on the shared
	 * connection. For example, with three files where the second failed, results.hasFailure() is
	 * true and none of the three is committed.
	 */
	public void postProcessXMLFiles(boolean completeSuccess) {
		try {
			if ((completeSuccess == false) || (results.hasFailure())) {
				try {
					Debug.println(Debug.WARNING, "Rolling back transaction! ");
					if (completeSuccess == false) {
						Debug.println(Debug.INFO, "completeSuccess variable is false.");
					} else if (results.hasFailure()) {
						Debug.println(Debug.INFO, "At least one filelog has an error.");
					}
					conn.rollback();
				} catch (SQLException e) {
					Debug.println(Debug.ERROR, "could not rollback work!");
					throw new SupplyWebSystemError(1006);
				}
			} else {
				try {
					conn.commit();
					Debug.println(Debug.INFO, "Commiting transaction. ");
				} catch (SQLException e) {
					Debug.println(Debug.ERROR, "could not commit work!");
					throw new SupplyWebSystemError(1006);
				}
			}
		} finally {
			// Runs even when a failed commit or rollback throws SupplyWebSystemError, so conn must
			// not be used after this method.
			ConnectionPool.returnConnection(conn);
		}
	}

	public void postProcessXMLFilesImpl(boolean completeSuccess) {
		completeSuccess = false;
	}

	/**
	 * Returns true only when parsing finished without an exception and the parser reported
	 * success. Any parser, SAX or I/O exception is logged and turned into false rather than
	 * thrown.
	 */
	public boolean store(GwFileLogBean gwFileLogBean, User user, long buyerId, ReleaseProcessor busProc) {
		boolean retCode = true;

		eKanbanSignalHandlerImpl = new EKanbanSignalHandlerImpl(user);
		// The parser casts busProc to EKanbanSignalProcessor, so passing any other
		// ReleaseProcessor fails with a ClassCastException.
		EKanbanSignalParser eKanbanSignalParser = new EKanbanSignalParser(eKanbanSignalHandlerImpl, null, buyerId, busProc);
		this.apiFileContents = FileUtil.fileInputSource(gwFileLogBean.getSupplyWebFileNm());

		try {
			// The parser's flag starts false and becomes the value of the handler's
			// end_eKanbanSignal when the eKanbanSignal end tag is reached. A file without that
			// element therefore yields false even if it is well formed.
			retCode = eKanbanSignalParser.parse(apiFileContents);
		} catch (ParserConfigurationException pce) {
			Debug.println(Debug.ERROR, "had problem configuring the parser.");
			Debug.printStack("ParserConfigurationException", pce);
			retCode = false;
		} catch (SAXException se) {
			Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
			Debug.printStack("SAXException:", se);
			// A SAXException may wrap the real cause, such as an exception thrown from a handler
			// callback, so that cause is logged too.
			if (se.getException() != null) {
				Debug.printStack("cause:", se.getException());
			}
			retCode = false;
		} catch (IOException ioe) {
			Debug.println(Debug.ERROR, "Couldn't do something to some file.");
			Debug.printStack("IOException:", ioe);
			retCode = false;
		}
		return retCode;
	}
	
	/*
	 * Checks the header against the buyer characteristics and, if accepted,
	 * stores the eKanban signal.
	 */

	public boolean endXmlTransaction(GwFileLogBean fileLogBn, EKanbanSignalTO eKanbanSignalTO) {
		Debug.println(Debug.INFO, "EKanbanSignalProcessor.endTransaction() begin.");
		// first check the header info for transactions that are rejected
		try {
			if (!isReplacementTypeValidForBuyerChars(eKanbanSignalTO.getHeader().getFacility_id(), eKanbanSignalTO.getHeader().getPurpose_code(), null, updateReplacementCode)) {
				Debug.println(Debug.INFO, "valid replacement or purpose_code.");
			}
		} catch (SupplyWebException ex) {
			// The only message parameter is the eKanban signal document type name in the user's
			// locale.
			ArrayList msgParms = new ArrayList();
			msgParms.add(GwDocTypeEnum.EKANBAN_SIGNAL.getDescr(getUser().getLocale()));
			// create the status code log
			switch (ex.getMessageId()) {
			case MessagesHolder.DFLT_IS_IMPLICIT_PURP_CODE_NOT_NULL:
				Debug.println(Debug.ERROR, "Transaction rejected BuyerChars conflict with Purpose or Replacement code.");
				createStatusLog(1601L, msgParms);
				break;
			case MessagesHolder.DFLT_IS_EXPLICIT_REPL_CODE_NOT_NULL:
				Debug.println(Debug.ERROR, "Transaction rejected BuyerChars conflict with Purpose or Replacement code.");
				createStatusLog(1602L, msgParms);
				break;
			case MessagesHolder.DFLT_IS_EXPLICIT_PURP_CODE_REQD:
				createStatusLog(1603L, msgParms);
				Debug.println(Debug.ERROR, "Transaction rejected BuyerChars conflict with Purpose or Replacement code.");
				break;
			case MessagesHolder.DFLT_REPL_TYPE_IS_NONE:
				createStatusLog(1604L, msgParms);
				Debug.println(Debug.ERROR, "Transaction rejected. BuyerChars do not allow Material Release transaction.");
				break;
			default:
				Debug.println(Debug.ERROR, "Unaccounted for SupplyWebException." + ex.getClass().getName() + '-' + ex.getMessage());
				break;
			}
			// Marking the file failed makes postProcessXMLFiles roll back the whole batch.
			results.put(fileLogBn, false);
			return false;
		}
		Debug.println(Debug.INFO, "EKanbanSignalProcessor.endTransaction(), calling processAndStore().");
		try {
			processAndStore(fileLogBean, eKanbanSignalTO);
			return true;
		} catch (SupplyWebMessageException swme) {
			// This failure is only logged and returned; it is not put into results here.
			Debug.println(Debug.ERROR, "Exception thrown while doing processAndStore().");
			return false;
		}
	}

	public void processAndStore(GwFileLogBean fileLogBean, EKanbanSignalTO eKanbanSignalTO) throws SupplyWebMessageException {
		GwEKanbanSignalFacade gwEKanbanSignalFacade = new GwEKanbanSignalFacade();
		// The facade receives the shared connection and cache, so its writes join the batch
		// transaction that postProcessXMLFiles commits or rolls back.
		gwEKanbanSignalFacade.createEKanbanSingal(fileLogBean, eKanbanSignalTO, this, cache, conn);
	}

	public void endTransaction(GwFileLogBean gwFileLogBean) {

	}
}
