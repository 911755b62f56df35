package com.zalvoto.supplyWeb.owner;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ui.UiDaoFactory;
import com.zalvoto.supplyWeb.dao.ui.UiLoginLinkBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginLinkFilterBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginMessageBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginMessageFilterBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginNewsBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginNewsDao;
import com.zalvoto.supplyWeb.dao.ui.UiLoginNewsFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;

import java.sql.Connection;
import java.util.Collection;

/**
 * Static methods to maintain the login page messages, news and links.
 * 
 */
public class OwnerManager {

	/**
	 * @param uiLoginMessageBean
	 * @param user
	 * @param conn
	 * @throws ItemAlreadyExistsException
	 */
	public static void createLoginMessage(
			UiLoginMessageBean uiLoginMessageBean, User user,
			java.sql.Connection conn) throws ItemAlreadyExistsException {

		// Creates the row through the dao; a duplicate is reported as ItemAlreadyExistsException.
		UiDaoFactory.getUiLoginMessageDao().create(uiLoginMessageBean, user, conn);

	}

	/**
	 * @param uiLoginNewsBean
	 * @param user
	 * @param conn
	 * @throws ItemAlreadyExistsException
	 */
	public static void createLoginNews(UiLoginNewsBean uiLoginNewsBean,
			User user, java.sql.Connection conn)
			throws ItemAlreadyExistsException {

		UiLoginNewsDao uiLoginNewsDao = UiDaoFactory.getUiLoginNewsDao();
		// Same create pattern as login messages, using the news dao.
		uiLoginNewsDao.create(uiLoginNewsBean, user, conn);

	}

	/**
	 * @param uiLoginLinkBean
	 * @param user
	 * @param conn
	 * @throws ItemAlreadyExistsException
	 */
	public static void createLoginLink(UiLoginLinkBean uiLoginLinkBean,
			User user, java.sql.Connection conn)
			throws ItemAlreadyExistsException {

		UiDaoFactory.getUiLoginLinkDao().create(uiLoginLinkBean, user, conn);

	}

	/**
	 * @param conn
	 * @return all login messages
	 * @throws ItemNotFoundException
	 */
	public static Collection getLoginMessageColl(java.sql.Connection conn)
			throws ItemNotFoundException {
		// Loads every login message with no filter; an empty table may come back as
		// ItemNotFoundException rather than an empty collection.
		return UiDaoFactory.getUiLoginMessageDao().load(conn);
	}

	/**
	 * @param conn
	 * @return all login news, ordered by news date
	 * @throws ItemNotFoundException
	 */
	public static Collection getLoginNewsCollDesOrder(java.sql.Connection conn)
			throws ItemNotFoundException {
		UiLoginNewsDao uiLoginNewsDao = UiDaoFactory.getUiLoginNewsDao();
		// The order is set on one dao instance but the load below uses a second factory call, so
		// the order only applies if the factory returns the same instance.
		uiLoginNewsDao.setOrderByNewsDt(LoadOrder.DESC);
		return UiDaoFactory.getUiLoginNewsDao().load(conn);
	}

	/**
	 * @param uiLoginLinkFB
	 * @param conn
	 * @return the login links matching the filter
	 * @throws ItemNotFoundException
	 */
	public static Collection getLoginLinkColl(UiLoginLinkFilterBean uiLoginLinkFB,java.sql.Connection conn)
			throws ItemNotFoundException {
		// Loads only the links that match the filter bean.
		return UiDaoFactory.getUiLoginLinkDao().filterLoad(uiLoginLinkFB,conn);
	}

	/**
	 * @param conn
	 * @return all login links
	 * @throws ItemNotFoundException
	 */
	public static Collection getLoginLinkColl(java.sql.Connection conn)
	throws ItemNotFoundException {
		// Loads every link with no filter.
		return UiDaoFactory.getUiLoginLinkDao().load(conn);
}

	/**
	 * @param uiLoginMessageFB
	 * @param conn
	 * @throws ChildRowExistsException
	 */
	public static void removeLoginMessages(UiLoginMessageFilterBean uiLoginMessageFB, Connection conn) throws ChildRowExistsException {
		// Removes every message matching the filter; rows still referenced by child rows raise
		// ChildRowExistsException.
		UiDaoFactory.getUiLoginMessageDao().remove(uiLoginMessageFB, conn);
	}
	
	
	/**
	 * @param uiLoginNewsFB
	 * @param conn
	 * @throws ChildRowExistsException
	 */
	public static void removeLoginNews(UiLoginNewsFilterBean uiLoginNewsFB, Connection conn) throws ChildRowExistsException {
		// Removes every news item matching the filter; referenced rows raise
		// ChildRowExistsException.
		UiDaoFactory.getUiLoginNewsDao().remove(uiLoginNewsFB, conn);
	}

	
	/**
	 * @param uiLoginLinkFB
	 * @param conn
	 * @throws ChildRowExistsException
	 */
	public static void removeLoginLinks(UiLoginLinkFilterBean uiLoginLinkFB, Connection conn) throws ChildRowExistsException {
		// Removes every link matching the filter; referenced rows raise ChildRowExistsException.
		UiDaoFactory.getUiLoginLinkDao().remove(uiLoginLinkFB, conn);
	}

	/**
	 * @param pk
	 * @param conn
	 * @return the login message with the given key
	 * @throws ItemNotFoundException
	 */
	public static UiLoginMessageBean getUiLoginMessageBean(long pk, java.sql.Connection conn) throws ItemNotFoundException  {
		// Loads by primary key; a missing key raises ItemNotFoundException.
		return UiDaoFactory.getUiLoginMessageDao().load(pk, conn);
	}


	/**
	 * @param pk
	 * @param conn
	 * @return the login news with the given key
	 * @throws ItemNotFoundException
	 */
	public static UiLoginNewsBean getUiLoginNewsBean(long pk, java.sql.Connection conn) throws ItemNotFoundException  {
		// Loads news by primary key; a missing key raises ItemNotFoundException.
		return UiDaoFactory.getUiLoginNewsDao().load(pk, conn);
	}

	
	/**
	 * @param pk
	 * @param conn
	 * @return the login link with the given key
	 * @throws ItemNotFoundException
	 */
	public static UiLoginLinkBean getUiLoginLinkBean(long pk, java.sql.Connection conn) throws ItemNotFoundException  {
		// Loads a link by primary key; a missing key raises ItemNotFoundException.
		return UiDaoFactory.getUiLoginLinkDao().load(pk, conn);
	}

	
	/**
	 * @param uiLoginMessageBean
	 * @param conn
	 * @param user
	 * @throws ItemAlreadyExistsException
	 */
	public static void updateUiLoginMessageBean(UiLoginMessageBean uiLoginMessageBean,Connection conn, User user) throws ItemAlreadyExistsException {
		// The connection comes before the user here, but the dao takes user then connection.
		UiDaoFactory.getUiLoginMessageDao().store(uiLoginMessageBean,user,conn);
		
	}


	/**
	 * @param uiLoginNewsBean
	 * @param conn
	 * @param user
	 * @throws ItemAlreadyExistsException
	 */
	public static void updateUiLoginNewsBean(UiLoginNewsBean uiLoginNewsBean,Connection conn, User user) throws ItemAlreadyExistsException {
		// Stores the changed news bean; argument order is switched in the same way for the dao.
		UiDaoFactory.getUiLoginNewsDao().store(uiLoginNewsBean,user,conn);
		
	}

	
	/**
	 * @param uiLoginLinkBean
	 * @param conn
	 * @param user
	 * @throws ItemAlreadyExistsException
	 */
	public static void updateUiLoginLinkBean(UiLoginLinkBean uiLoginLinkBean,Connection conn, User user) throws ItemAlreadyExistsException {
		// Stores the changed link bean; argument order is switched in the same way for the dao.
		UiDaoFactory.getUiLoginLinkDao().store(uiLoginLinkBean,user,conn);
		
	}


}
