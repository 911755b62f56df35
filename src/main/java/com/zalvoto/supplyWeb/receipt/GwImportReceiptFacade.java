package com.zalvoto.supplyWeb.receipt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rc.RcDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * What the gateway's receipt import needs from the receipt tables
 * (RC_RECEIPT_HDR, RC_RECEIPT_DTL): finding a receipt and its lines, creating
 * and removing them.
 */
public class GwImportReceiptFacade {

	/**
	 * @return the receipt with the number for the facility-supplier and ship-to
	 * @throws ItemNotFoundException when there is none
	 */
	public static RcReceiptHdrBean findReceiptByFacSupplierShipTo(Long ezFacilitySupplierId, Long ezShipToId,
			String receiptNoTx, Connection conn) throws ItemNotFoundException {
		RcReceiptHdrFilterBean filter = new RcReceiptHdrFilterBean();
		filter.setEzFacilitySupplierId(ezFacilitySupplierId);
		filter.setEzShipToId(ezShipToId);
		filter.setReceiptNoTx(receiptNoTx);
		return (RcReceiptHdrBean) RcDaoFactory.getRcReceiptHdrDao().filterLoad(filter, conn).iterator().next();
	}

	/**
	 * @return the id of the new receipt
	 */
	public static long createHeader(RcReceiptHdrBean headerBean, User user, Connection conn)
			throws ItemAlreadyExistsException {
		return RcDaoFactory.getRcReceiptHdrDao().create(headerBean, user, conn);
	}

	public static boolean removeReceipt(RcReceiptHdrBean headerBean, Connection conn) throws ChildRowExistsException {
		return RcDaoFactory.getRcReceiptHdrDao().remove(headerBean, conn);
	}

	public static boolean removeReceiptDetail(long rcReceiptDtlId, Connection conn)
			throws ItemNotFoundException, ChildRowExistsException {
		if (!RcDaoFactory.getRcReceiptDtlDao().remove(rcReceiptDtlId, conn)) {
			throw new ItemNotFoundException();
		}
		return true;
	}

	public static Collection filterLoadDetails(RcReceiptDtlFilterBean filter, Connection conn)
			throws ItemNotFoundException {
		return RcDaoFactory.getRcReceiptDtlDao().filterLoad(filter, conn);
	}

	/**
	 * @return how many lines the receipt has
	 */
	public static long findReceiptDetailCountByReceipt(Long rcReceiptHdrId, Connection conn)
			throws ItemNotFoundException {
		RcReceiptDtlFilterBean filter = new RcReceiptDtlFilterBean();
		filter.setRcReceiptHdrId(rcReceiptHdrId);
		return RcDaoFactory.getRcReceiptDtlDao().filterLoadCount(filter, conn);
	}

	/**
	 * @return the line of the receipt for the part and pull signal (a line without
	 *         pull signal when pullSignalTx is null)
	 * @throws ItemNotFoundException when there is none
	 */
	public static RcReceiptDtlBean getDetailBeanByHdrPartPullSignal(long rcReceiptHdrId, String buyerPartNoTx,
			String pullSignalTx, Connection conn) throws ItemNotFoundException {
		RcReceiptDtlFilterBean filter = new RcReceiptDtlFilterBean();
		filter.setRcReceiptHdrId(new Long(rcReceiptHdrId));
		filter.setBuyerPartNoTx(buyerPartNoTx);
		Iterator iter = RcDaoFactory.getRcReceiptDtlDao().filterLoad(filter, conn).iterator();
		while (iter.hasNext()) {
			RcReceiptDtlBean bean = (RcReceiptDtlBean) iter.next();
			String signal = bean.getPullSignalTx();
			if (pullSignalTx == null ? signal == null || signal.length() == 0 : pullSignalTx.equals(signal)) {
				return bean;
			}
		}
		throw new ItemNotFoundException();
	}
}
