package com.zalvoto.supplyWeb.problemReporting.dmn.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDmnBean;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;

/**
 * Uploaded files of the problem reporting pages (PR_FILE_UPLOAD: the corrective action forms and
 * attachments) and the DMN notifications.
 */
public class DmnManager {

	private DmnManager() {
	}

	/**
	 * Loads an uploaded file row. The content is copied into a temporary file in
	 * destinationDirectory; with a null directory the content is not read.
	 * @throws ItemNotFoundException when there is no such row
	 */
	public static PrFileUploadBean loadPrFileUploadBean(Long prFileUploadId, File destinationDirectory, Connection conn)
			throws ItemNotFoundException, IOException {
		return PrDaoFactory.getPrFileUploadDao().load(prFileUploadId.longValue(), destinationDirectory, conn);
	}

	/**
	 * Inserts an uploaded file with its content; returns the new key.
	 * @throws IOException when the content file cannot be read
	 */
	public static long insertPrFileUploadBean(PrFileUploadBean bean, Connection conn, User user)
			throws ItemAlreadyExistsException, IOException {
		return PrDaoFactory.getPrFileUploadDao().create(bean, user, conn);
	}

	/**
	 * Stores name, type, content and size of an uploaded file row.
	 * @throws IOException when the content file cannot be read
	 */
	public static void updatePrFileUploadBean(PrFileUploadBean bean, Connection conn, User user)
			throws ItemAlreadyExistsException, IOException {
		PrDaoFactory.getPrFileUploadDao().store(bean, user, conn);
	}

	/**
	 * Deletes an uploaded file row; false when there was no such row.
	 * @throws ChildRowExistsException when the row is still referenced
	 */
	public static boolean deletePrFileUploadBean(Long prFileUploadId, Connection conn) throws ChildRowExistsException {
		return PrDaoFactory.getPrFileUploadDao().remove(prFileUploadId.longValue(), conn);
	}

	/**
	 * Notifies that a file was attached to a DMN: an event console entry (EV_EMC_TRANS) for the
	 * other party, a response to review when the supplier attached it, a request for the
	 * containment response when the buyer did, with the DMN key, number and file name as
	 * parameters.
	 */
	public static void DMNFileAttachedEvent(Connection conn, User user, PrDmnBean dmnBean, String fileName) {
		EmcTransTypeEnum type = UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum()) ? EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED
				: EmcTransTypeEnum.DMN_REQ_CONT_RESP;
		DprManager.logEvent(type, dmnBean.getEzBuyerSupplierId(), null, null, dmnBean.getEzFacilityId(), dmnBean.getEzShipToId(),
				dmnBean.getPtBuyerPartMstrId(), dmnBean.getPk() + "^" + dmnBean.getDmnIdTx() + "^" + fileName + "^", user, conn);
	}
}
