/*
 * Static helpers that create, load and update message headers and details, getting a DAO from
 * MsgDaoFactory on each call and running it on the caller's connection. Creating a header or
 * detail returns the long from the DAO's create call, a header is loaded by that long, and details
 * are found through the header's primary key.
 */
package com.zalvoto.supplyWeb.message;

import com.zalvoto.supplyWeb.account.User;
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

public class GwMessageManager
{

	
	/** This method calls the MsgHeaderDao to create the mail header*/
	public static long createHeader(MsgHeaderBean mailBean, User user, Connection conn)throws ItemAlreadyExistsException
	{
	MsgHeaderDao mailDAO = MsgDaoFactory.getMsgHeaderDao();
    long sequence = mailDAO.create(mailBean, user, conn);
    return sequence;
	}

	/** This method calls the MsgDetailDao to create the mail details*/
	public static long createDetail(MsgDetailBean maildetailBean, User user, Connection conn)throws ItemAlreadyExistsException
	{
	MsgDetailDao maildetailDAO = MsgDaoFactory.getMsgDetailDao();
    long sequence = maildetailDAO.create(maildetailBean, user, conn);
    return sequence;
	}

	public static MsgHeaderBean getMailBean(long mailSeq, Connection conn)throws ItemNotFoundException
	{
		MsgHeaderDao mailDAO = MsgDaoFactory.getMsgHeaderDao();
		MsgHeaderBean mailBean = mailDAO.load(mailSeq , conn);
		return mailBean;
	}

	public static Collection getMailDetail(MsgHeaderBean mailBean, Connection conn) throws ItemNotFoundException
	{
		Collection mailDetailBeanList = null;
		
		try{
		MsgDetailFilterBean msgDetailFilterBean = new MsgDetailFilterBean();
			// Details are filtered by the header bean's primary key, so mailBean must already be
			// loaded or created.
			msgDetailFilterBean.setMsgHeaderId(new Long(mailBean.getPk()));
        MsgDetailDao msgDetailDao = MsgDaoFactory.getMsgDetailDao();
		// The ordering is set on the DAO before filterLoad so that it applies to this load.
		msgDetailDao.setOrderByMsgHeaderId();
		mailDetailBeanList = msgDetailDao.filterLoad(msgDetailFilterBean , conn);
		}
		catch( ItemNotFoundException iaee){
			// When the load throws ItemNotFoundException, null is returned rather than an empty
			// collection, so callers must check for null.
			return null;
		}
		return mailDetailBeanList;
	}

	public static void updateMail(
			MsgHeaderBean mailBean, 
			User user, 
			Connection conn)throws ItemAlreadyExistsException{
		MsgHeaderDao mailDAO = MsgDaoFactory.getMsgHeaderDao();
		// The bean's current field values are written through store with the given user;
		// ItemAlreadyExistsException from the DAO passes to the caller.
		mailDAO.store(mailBean, user, conn);
	}
}
