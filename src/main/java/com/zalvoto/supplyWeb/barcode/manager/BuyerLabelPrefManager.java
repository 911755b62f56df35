/*
 * Static helpers that read, create and delete buyer label preference rows through DAOs obtained
 * from BcDaoFactory, all on a JDBC connection the caller supplies. The lookups fill a filter bean,
 * set the DAO's sort order and copy the loaded collection into a typed array. Deletion sends the
 * ids to the DAO in batches. If a child row blocks the delete, the connection is rolled back and a
 * message exception is raised. Nothing here commits, so the caller decides when the work is
 * committed.
 */
package com.zalvoto.supplyWeb.barcode.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefBean;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefDao;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefViewBean;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefViewDao;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefViewFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class BuyerLabelPrefManager {
	/**
	 * Message id passed to MessagesHolder.getMessage for the warning logged when a delete is
	 * blocked by a child row.
	 */
	private static final int CHILD_ROW_EXISTS = 123;

	public static BcBuyerLabelPrefBean findByPrimaryKey (long bcBuyerLabelPrefId, Connection conn) throws ItemNotFoundException {
		return BcDaoFactory.getBcBuyerLabelPrefDao().load (bcBuyerLabelPrefId, conn); 
	}

	/**
	 * A null buyer id does not drop the buyer condition; it switches the filter to IS_NULL so that
	 * only rows with no buyer match. Results are sorted by label type, then by template file.
	 */
	public static BcBuyerLabelPrefBean[] findBeanListByCustomer (Long ezBuyerId, Connection conn) throws ItemNotFoundException {
		BcBuyerLabelPrefFilterBean filter = new BcBuyerLabelPrefFilterBean ();
		if (ezBuyerId == null) {
			filter.setOpEzBuyerId (FilterBeanOp.IS_NULL);
		} else {
			filter.setEzBuyerId(ezBuyerId);
		}
		BcBuyerLabelPrefDao dao = BcDaoFactory.getBcBuyerLabelPrefDao();
		dao.setOrderByBcLabelTypeId();
		dao.setOrderByTemplateFileTx();
		Collection list = dao.filterLoad(filter, conn);
		return (BcBuyerLabelPrefBean []) list.toArray (new BcBuyerLabelPrefBean [list.size()]);
	}

	/**
	 * Reads the view DAO rather than the table DAO, and unlike its two siblings it passes a null
	 * buyer id straight to the filter without setting IS_NULL.
	 */
	public static BcBuyerLabelPrefViewBean[] findListByCustomer (Long ezBuyerId, Connection conn) throws ItemNotFoundException {
		BcBuyerLabelPrefViewFilterBean filter = new BcBuyerLabelPrefViewFilterBean ();
		filter.setEzBuyerId(ezBuyerId);
		BcBuyerLabelPrefViewDao dao = BcDaoFactory.getBcBuyerLabelPrefViewDao();
		dao.setOrderByBcLabelTypeId();
		dao.setOrderByTemplateFileTx();
		Collection list = dao.filterLoad (filter, conn);
		return (BcBuyerLabelPrefViewBean []) list.toArray (new BcBuyerLabelPrefViewBean [list.size()]);
	}

	/**
	 * labelType must be non-null because its id is read and boxed into a Long. Only the template
	 * file order is set, since every returned row shares the same label type.
	 */
	public static BcBuyerLabelPrefBean[] findListByCustomerAndLabelType (Long ezBuyerId, BcLabelTypeEnum labelType, Connection conn) throws ItemNotFoundException {
		BcBuyerLabelPrefFilterBean filter = new BcBuyerLabelPrefFilterBean ();
		if (ezBuyerId == null) {
			filter.setOpEzBuyerId (FilterBeanOp.IS_NULL);
		} else {
			filter.setEzBuyerId(ezBuyerId);
		}
		filter.setBcLabelTypeId(new Long(labelType.getId()));
		BcBuyerLabelPrefDao dao = BcDaoFactory.getBcBuyerLabelPrefDao();
		dao.setOrderByTemplateFileTx();
		Collection list = dao.filterLoad(filter, conn);
		return (BcBuyerLabelPrefBean []) list.toArray (new BcBuyerLabelPrefBean [list.size()]);
	}

	/**
	 * Ids are flushed to the DAO whenever 951 are pending. For example, 2000 ids go out as 951,
	 * 951 and then a final 98. An empty array removes nothing and does not touch the DAO.
	 */
	public static void remove (long [] id, Connection conn) throws SupplyWebMessageException {
		Collection idsToDelete = new ArrayList();
		try {
			for (int x=0; x< id.length; x++) {
				idsToDelete.add (new Long (id [x]));
				// Delete the pending ids in batches of at most 951
				if (idsToDelete.size() > 950) {
					BcDaoFactory.getBcBuyerLabelPrefDao().remove (idsToDelete, conn);
					idsToDelete = new ArrayList ();
				}
			}
			// Sends whatever is left after the last full batch; when the count is exactly 951 or
			// 1902 nothing remains and this is skipped.
			if (idsToDelete.size() > 0) {
				BcDaoFactory.getBcBuyerLabelPrefDao().remove (idsToDelete, conn);
			}
		} catch (ChildRowExistsException cree) {

			Debug.println (Debug.WARNING, MessagesHolder.getMessage (CHILD_ROW_EXISTS));
			// The rollback covers the whole open transaction on this connection, so batches
			// already sent are undone along with the failing one. If the rollback itself fails,
			// SupplyWebError 1052 is thrown in place of the message exception.
			try {
				conn.rollback();
			} catch (SQLException sqle) {
				Debug.println (Debug.ERROR, "SQLException trying to rollback a delete.  " + sqle.getMessage());
				Debug.printStack ("SQLException trying to rollback a delete", sqle);
				throw new SupplyWebError (1052, sqle.getMessage());
			}
			throw new SupplyWebMessageException (0);
		}
	}

	public static long create (BcBuyerLabelPrefBean bclpbean, User user, Connection conn) throws ItemAlreadyExistsException {
		return BcDaoFactory.getBcBuyerLabelPrefDao().create (bclpbean, user, conn);
	}

	/**
	 * Wraps the id in a one-element array so that it follows the same batching and rollback path.
	 */
	public static void remove (long id, Connection conn) throws SupplyWebMessageException {
		long [] idArray = new long [] {id};
		remove (idArray, conn);
	}
}
