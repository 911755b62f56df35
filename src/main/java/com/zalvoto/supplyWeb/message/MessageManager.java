package com.zalvoto.supplyWeb.message;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.msg.MsgDaoFactory;
import com.zalvoto.supplyWeb.dao.msg.MsgDetailBean;
import com.zalvoto.supplyWeb.dao.msg.MsgDetailDao;
import com.zalvoto.supplyWeb.dao.msg.MsgDetailFilterBean;
import com.zalvoto.supplyWeb.dao.msg.MsgHeaderBean;
import com.zalvoto.supplyWeb.dao.msg.MsgHeaderDao;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Static methods to create, load and update message headers and details.
 * 
 */
public class MessageManager {
	public MessageManager() {
	}

	/**
	 * @param mailBean MsgHeaderBean
	 * @param user User
	 * @param conn Connection
	 * @return long
	 * @throws ItemAlreadyExistsException
	 */
	public static long createHeader(MsgHeaderBean mailBean,
			User user,java.sql.Connection conn) throws ItemAlreadyExistsException {
		MsgHeaderDao mailDAO = MsgDaoFactory.getMsgHeaderDao();
		// Returns the sequence the dao assigns to the new header, which callers need as the key
		// for its detail rows.
		long sequence = mailDAO.create(mailBean, user,conn);
		return sequence;
	}

	/**
	 * @param maildetailBean MsgDetailBean
	 * @param user User
	 * @param conn Connection
	 * @return long
	 * @throws ItemAlreadyExistsException
	 */
	public static long createDetail(MsgDetailBean maildetailBean,
			User user,java.sql.Connection conn) throws ItemAlreadyExistsException {
		MsgDetailDao maildetailDAO = MsgDaoFactory.getMsgDetailDao();
		// Returns the sequence the dao assigns to the new detail row.
		long sequence = maildetailDAO.create(maildetailBean, user,conn);
		return sequence;
	}
	/**
	 * @param msgHeaderId long
	 * @param conn Connection
	 * @return MsgHeaderBean
	 * @throws ItemNotFoundException
	 */
	public static MsgHeaderBean getMailBean(long msgHeaderId,Connection conn) throws
			ItemNotFoundException {
		MsgHeaderDao msgHeaderDAO = MsgDaoFactory.getMsgHeaderDao();
		MsgHeaderBean msgHeaderBean = msgHeaderDAO.load(msgHeaderId, conn);
		return msgHeaderBean;
	}
	/**
	 * @param mailBean MsgHeaderBean
	 * @param conn Connection
	 * @return Collection, or null if no details are found
	 * @throws ItemNotFoundException
	 */
	public static Collection getMailDetail(MsgHeaderBean mailBean,Connection conn) throws
			ItemNotFoundException {
		Collection mailDetailBeanList = null;
		try{
		MsgDetailFilterBean  msgDetailFilterBean = new MsgDetailFilterBean();
		// The header's key selects its detail rows, so the header must already have a key before
		// details are read.
		msgDetailFilterBean.setMsgHeaderId(new Long(mailBean.getPk()));
		
		MsgDetailDao msgDetailDao = MsgDaoFactory.getMsgDetailDao();
		// The order must be set on the dao before filterLoad so detail lines come back in line
		// order.
		msgDetailDao.setOrderByLineOrderNo();
		mailDetailBeanList = msgDetailDao.filterLoad(msgDetailFilterBean,conn);
		return mailDetailBeanList;
		}
		catch(ItemNotFoundException iaee){
			return null;
		}
	}
	/**
	 * Stores changes to an existing header; the dao reports a key clash as
	 * ItemAlreadyExistsException.
	 */
	public static void updateMail(MsgHeaderBean mailBean, User user,Connection conn) throws ItemAlreadyExistsException {
		MsgDaoFactory.getMsgHeaderDao().store(mailBean,user,conn);
	}
	/**
	 * Whether the message is on the user's board: its facility-supplier is one of the user's
	 * buyer-supplier relation, as the message list shows them.
	 */
	public static boolean isUserMail(MsgHeaderBean mailBean, User user, Connection conn) {
		try {
			return mailBean.getEzFacilitySupplierId() != null
				&& new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()).equals(EzDaoFactory.getEzFacilitySupplierDao(user)
					.load(mailBean.getEzFacilitySupplierId().longValue(), conn).getEzBuyerSupplierId());
		} catch (ItemNotFoundException e) {
			return false;
		}
	}
	
	
}
