package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Checks a batch of inbound ASN files before the <code>InboundASNProcessor</code>
 * stores any of them: every file must be readable, must give the ship notice
 * number, the shipper number and the purpose code, and no shipper number may come
 * twice in the batch. Each failing file gets a status log (6002, with the name of
 * the missing or repeated value). processXMLFiles returns the failed files only,
 * so an empty result lets the batch go on to the processor.
 */
public class InboundASNValidator extends BusinessProcessor {

	public static final String MODULE_NAME = "InboundASNValidator";

	private XMLInboundASN xmlInboundASN = null;

	/** Shipper numbers seen in this batch. */
	private HashSet shipperNumbers = new HashSet();

	public InboundASNValidator(User user) {
		super(user);
	}

	public String getTransactionName() {
		return "InboundAsn";
	}

	public String getProcessorModule() {
		return MODULE_NAME;
	}

	public boolean isExport() {
		return true;
	}

	/**
	 * Validates the batch.
	 *
	 * @return the files that failed; empty when the batch may be processed
	 */
	public TransactionResults processXMLFiles(Collection gwFileLogBeans) {
		shipperNumbers.clear();
		TransactionResults all = super.processXMLFiles(gwFileLogBeans);
		TransactionResults failed = new TransactionResults();
		if (all == null) {
			return failed;
		}
		Iterator iter = all.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			if (Boolean.FALSE.equals(entry.getValue())) {
				failed.put((GwFileLogBean) entry.getKey(), false);
			}
		}
		if (!failed.isEmpty()) {
			Debug.println(Debug.WARNING, failed.size() + " inbound ASN file(s) failed validation; the batch is not processed");
		}
		return failed;
	}

	/**
	 * Reads the file; the reader calls endTransaction when it has read it.
	 */
	public void processXMLFile(GwFileLogBean file) {
		SupplyWebXMLReader reader = new SupplyWebXMLReader(this, file, new XMLInboundASNFactory());
		xmlInboundASN = new XMLInboundASN();
		try {
			reader.loadXMLObject(xmlInboundASN);
		} catch (Exception e) {
			readerFailure(e, file);
		}
	}

	/**
	 * Checks the file just read.
	 */
	public void endTransaction(GwFileLogBean file) {
		fileLogBean = file;
		XMLInboundASNHeader header = xmlInboundASN == null ? null : xmlInboundASN.xmlInboundASNHeader;
		if (header == null) {
			fail(file, "ASN header");
			return;
		}
		if (isBlank(header.getShip_noticeValue())) {
			fail(file, "ship_notice");
			return;
		}
		if (isBlank(header.getShipperValue())) {
			fail(file, "shipper");
			return;
		}
		if (isBlank(header.getPurpose_codeValue())) {
			fail(file, "purpose_code");
			return;
		}
		if (!shipperNumbers.add(header.getShipperValue().trim())) {
			fail(file, "shipper " + header.getShipperValue().trim());
			return;
		}
		results.put(file, true);
	}

	private void fail(GwFileLogBean file, String value) {
		Debug.println(Debug.ERROR, "inbound ASN " + file.getSupplyWebFileNm() + ": invalid or missing " + value);
		ArrayList errors = new ArrayList(1);
		errors.add(value);
		createStatusLog(6002L, "00", errors);
		results.put(file, false);
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}
}
