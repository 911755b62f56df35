/*
 * Publishes a new receipt through the gateway. The XML is built from the transfer object and
 * written as UTF-8 to a timestamped .rcpt file in the temporary directory. The facility-supplier
 * record is then loaded to find the buyer-supplier id, and the outbound file manager publishes the
 * file to the receipt directory. Every failure before publishing is logged and rethrown as a
 * SupplyWebMessageException: 9607 for building and 9608 for writing or lookup.
 */
package com.zalvoto.supplyWeb.receipt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.receipt.to.NewReceiptTO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.GwOutboundFileManager;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;

public class GwReceiptUIManager {

	public static void publishReceipt(NewReceiptTO newReceiptTO, User user,
			Connection conn) throws SupplyWebMessageException {
		GwReceiptUIBuilder receiptBuilder = new GwReceiptUIBuilder(
				newReceiptTO, user);

		String xmlFileString = null;
		// IOException has to be caught before the general Exception. The second catch also covers
		// runtime errors raised while the builder reads the transfer object.
		try {
			xmlFileString = receiptBuilder.build();
		} catch (java.io.IOException ioe) {
			Debug
					.println(
							Debug.ERROR,
							new StringBuffer()
									.append(
											"GwReceiptUIManager.publishReceipt() - IOException trying to convert the receipt XMLDocument to string.  Message = ")
									.append(ioe.getMessage()).toString());
			throw new SupplyWebMessageException(9607);
		} catch (Exception e) {
			Debug
					.println(
							Debug.ERROR,
							new StringBuffer()
									.append(
											"GwReceiptUIManager.publishReceipt() - Exception trying to build the receipt XMLDocument.  Message = ")
									.append(e.getMessage()).toString());
			throw new SupplyWebMessageException(9607);
		}

		// write xmlFileString to a receipt file in the temporary directory
		// Prepare the file info
		String parentFile = GatewayConfiguration.getInstance().getPath(
				"temporary");
		// The name is built from "-", the current time in milliseconds, "-", the supplier external
		// id and ".rcpt". For example, time 123 and supplier ABC give -123-ABC.rcpt.
		String childFile = new StringBuffer().append("-").append(
				EzDate.getCurrentDate().getDate().getTime()).append("-")
				.append(newReceiptTO.ezBuyerSupplierExIdTx)
				.append(".rcpt").toString();
		File receiptFile = new File(parentFile, childFile);

		EzFacilitySupplierBean fsBean;
		try {
			// UTF-8 here matches the encoding named in the declaration that build writes.
			Writer w = new OutputStreamWriter(new FileOutputStream(receiptFile),
			"UTF-8");
			w.write(xmlFileString);
			w.flush();
			w.close();
			fsBean = null;

		} catch (IOException ioe) {
			Debug
					.println(
							Debug.ERROR,
							new StringBuffer()
									.append(
											"GwReceiptUIManager.publishReceipt() - IOException trying to create the receipt file.  Message = ")
									.append(ioe.getMessage()).toString());
			throw new SupplyWebMessageException(9608);
		}

		// Do the lookup and call the publish method
		try {
			fsBean = EzDaoFactory
					.getEzFacilitySupplierDao(user).load(
							newReceiptTO.rcReceiptHdrBean
									.getEzFacilitySupplierId(), conn);
		} catch (ItemNotFoundException infe) {
			Debug
					.println(
							Debug.ERROR,
							new StringBuffer()
									.append(
											"GwReceiptUIManager.publishReceipt() - ItemNotFoundException trying to create lookup buyerSupplier record for receipt.  Message = ")
									.append(infe.getMessage()).toString());
			throw new SupplyWebMessageException(9608);
		}

		// The configured receipt directory gets a trailing "/" before it is passed on.
		String destinationFilePath = new StringBuffer().append(
				GatewayConfiguration.getInstance().getPath("Rcpt")).append("/")
				.toString();

		// Now publish the file...
		GwOutboundFileManager gwOutboundFileMgr = new GwOutboundFileManager(
				GwDocTypeEnum.RECEIPT, fsBean.getEzBuyerSupplierId(), user,
				conn);
		gwOutboundFileMgr.publishOutboundFile(destinationFilePath, receiptFile);
	}
}
