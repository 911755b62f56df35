package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.release.shippingSchedule.manager.ShippingScheduleManager;
import com.zalvoto.supplyWeb.release.shippingSchedule.to.ShippingScheduleHdrTO;
import com.zalvoto.supplyWeb.release.shippingSchedule.to.ShippingScheduleTO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Imports shipping schedule files: each file is parsed by a ShippingScheduleParser into a
 * ShippingScheduleTO, checked against the buyer's replacement type for the facility,
 * the requirements named by its replacement code are cleared, and the release is
 * stored by the ShippingScheduleManager. All files of a run share one transaction
 * (see ReleaseProcessor), and the schedules stored are queued for net change.
 */
public class ShippingScheduleProcessor extends ReleaseProcessor {
	public static final String MODULE_NAME = "ShippingScheduleProcessor";

	/**
	 * Holds only the result of the most recent processXMLFile call.
	 */
	private boolean retCode;
	private long buyerId;

	public ShippingScheduleProcessor(User user) {
		super(user);
		this.flexFieldReleatedCodes = new String[] {
			FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE.getCodeTx(),
			FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE_REQUIREMENT.getCodeTx()};
	}

	public String getProcessorModule() {
		return MODULE_NAME;
	}

	public String getTransactionName() {
		return "shippingschedule";
	}

	public GwDocTypeEnum getGwDocTypeEnum() {
		return GwDocTypeEnum.SHIPPING_SCHEDULE;
	}

	public boolean isExport() {
		return false;
	}

	public void processXMLFile(GwFileLogBean gwFileLogBean) {
		this.buyerId = getEzBuyerBean().getEzBuyerId();
		retCode = store(gwFileLogBean, getUser(), buyerId, this);
		results.put(gwFileLogBean, retCode);
	}

	/**
	 * Parses one file; the handler calls endXmlTransaction at the end of the document.
	 *
	 * @return false when the file could not be parsed or stored
	 */
	public boolean store(GwFileLogBean gwFileLogBean, User user, long buyerId, ReleaseProcessor busProc) {
		boolean retCode = true;
		// A new handler for every file, so no parse state carries over.
		ShippingScheduleHandlerImpl handler = new ShippingScheduleHandlerImpl(user);
		ShippingScheduleParser parser = new ShippingScheduleParser(handler, null, buyerId, busProc);
		InputSource apiFileContents = FileUtil.fileInputSource(gwFileLogBean.getSupplyWebFileNm());
		try {
			retCode = parser.parse(apiFileContents);
		} catch (ParserConfigurationException pce) {
			Debug.printStack("ParserConfigurationException", pce);
			retCode = false;
		} catch (SAXException se) {
			Debug.printStack("Couldn't parse the xml file.", se);
			if (se.getException() != null) {
				Debug.printStack("cause:", se.getException());
			}
			retCode = false;
		} catch (IOException ioe) {
			Debug.printStack("IOException:", ioe);
			retCode = false;
		}
		return retCode;
	}

	/**
	 * Checks the header against the buyer's replacement type, clears the requirements
	 * its replacement code, or else the replacement type, names and stores the shipping schedule.
	 *
	 * @return true when the release was stored
	 */
	public boolean endXmlTransaction(GwFileLogBean fileLogBn, ShippingScheduleTO release) {
		ShippingScheduleHdrTO header = release.getHeader();
		try {
			if (!isReplacementTypeValidForBuyerChars(header.getFacility_id(), header.getPurpose_code(),
					header.getReplacement_code(), null)) {
				// the check logged its status and marked the file failed
				return false;
			}
		} catch (SupplyWebException ex) {
			ArrayList msgParms = new ArrayList();
			msgParms.add(getGwDocTypeEnum().getDescr(getUser().getLocale()));
			switch (ex.getMessageId()) {
			case MessagesHolder.DFLT_IS_IMPLICIT_PURP_CODE_NOT_NULL:
				createStatusLog(1601L, msgParms);
				break;
			case MessagesHolder.DFLT_IS_EXPLICIT_REPL_CODE_NOT_NULL:
				createStatusLog(1602L, msgParms);
				break;
			case MessagesHolder.DFLT_IS_EXPLICIT_PURP_CODE_REQD:
				createStatusLog(1603L, msgParms);
				break;
			case MessagesHolder.DFLT_REPL_TYPE_IS_NONE:
				createStatusLog(1604L, msgParms);
				break;
			default:
				Debug.println(Debug.ERROR, "Unaccounted for SupplyWebException." + ex.getClass().getName() + '-' + ex.getMessage());
				break;
			}
			Debug.println(Debug.ERROR, "Transaction rejected: buyer characteristics conflict with purpose or replacement code.");
			results.put(fileLogBn, false);
			return false;
		}

		if (clearReplacementCode != null) {
			Debug.println(Debug.INFO, START_CLEAR + clearReplacementCode);
			tryToClearRequirements(clearReplacementCode, getEzBuyerBean().getEzBuyerId(),
				header.getFacility_id(), header.getSupplier_id());
		}

		try {
			processAndStore(fileLogBn, release);
			return true;
		} catch (SupplyWebMessageException swme) {
			Debug.printStack("Exception thrown while doing processAndStore().", swme);
			results.put(fileLogBn, false);
			return false;
		}
	}

	public void processAndStore(GwFileLogBean fileLogBean, ShippingScheduleTO release) throws SupplyWebMessageException {
		ShippingScheduleManager manager = new ShippingScheduleManager(fileLogBean, release, this, cache, conn);
		manager.completeTransaction();
	}

	public void endTransaction(GwFileLogBean gwFileLogBean) {
	}
}
