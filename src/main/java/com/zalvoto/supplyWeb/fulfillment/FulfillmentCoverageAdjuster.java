/*
 * Runs fulfillment coverage adjustment for one buyer-supplier across a set of facilities under the
 * fulfillment daemon user. process checks its inputs, names the thread, and logs any Throwable
 * rather than letting it escape. processFacilities skips inactive facilities and shares one batch
 * event logger, which it submits after the loop. processFacility takes a pooled connection, gets a
 * strategy for the facility from the factory, runs it, then commits or rolls back, and always
 * returns the connection.
 */
package com.zalvoto.supplyWeb.fulfillment;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

public class FulfillmentCoverageAdjuster {
	
	/**
	 * A static counter shared by every instance, used only to build thread names; the first call
	 * produces "FulfillmentCoverageAdjuster1".
	 */
	private static int threadNumber = 0;
	
	public void process(
		EzBuyerBean buyerBean,
		Collection facilities,
		BuyerSupplier buyerSupplier) {
		
		if (buyerSupplier == null) {
			Debug.println(Debug.WARNING, "nothing to do!  buyerSupplier is null");
			return;
		}

		if (facilities == null || facilities.size() == 0) {
			Debug.println(Debug.WARNING, "nothing to do!  facilities collection is null or empty");
			return;
		}
		
		// The caller's thread name is saved here so the finally block can put it back whether the
		// work succeeds or throws.
		String origThreadName = Thread.currentThread().getName();
		try {
			Thread.currentThread().setName("FulfillmentCoverageAdjuster" + ++threadNumber);
			User fulfillmentUser = UserManager.loadUser(UserManager.FULFILLMENT_DAEMON);			
			processFacilities(facilities, buyerSupplier, fulfillmentUser);			
		}
		catch (Throwable t) {
			String subject = "Couldn't adjust fulfillment";
			Debug.printStack(subject, t);
		}
		finally {
			Thread.currentThread().setName(origThreadName);	
		}
	}
	
	private void processFacilities(Collection facilities, BuyerSupplier buyerSupplier, User fulfillmentUser) {
		
		AbstractEventLogger eventLogger = new BatchEventLogger();
		
		Iterator i = facilities.iterator();
		while (i.hasNext()) {
			Facility facility = (Facility)i.next();
			// Only facilities whose record status equals INACTIVE are skipped; every other status
			// is processed.
			if (facility.facilityBean.getEzRecordStatusId().longValue() == RecordStatusEnum.INACTIVE.longValue()) {
				Debug.println(Debug.INFO, "facility is INACTIVE " + facility.facilityBean.getExFacilityIdTx());
				continue;
			}
			// The finally block logs the facility as done even if processFacility throws. Such an
			// exception ends the loop before submit and is caught in process.
			try {
				processFacility(facility, buyerSupplier, eventLogger, fulfillmentUser);				
			}
			finally {
				Debug.println(Debug.INFO, "done with facility:" + facility.facilityBean.getExFacilityIdTx());
			}
		}
		
		// Events from every facility are collected in this one logger and submitted together,
		// after the last facility.
		eventLogger.submit();
	}
	
	private void processFacility(Facility facility, BuyerSupplier buyerSupplier, AbstractEventLogger eventLogger, User user) {
		Connection conn = null;
		// Each facility gets its own connection, so a commit or rollback affects only that
		// facility's changes.
		try {
			conn = ConnectionPool.getConnection();
			FulfillmentCoverageStrategyInterface strategy = 
				FulfillmentCoverageStrategyFactory.getFulfillmentCoverageStrategy(
					facility.facilityBean, 
					facility.buyerCharsBean, 
					buyerSupplier.buyerSupplierBean,
					eventLogger,
			        conn);
			// When the factory returns no strategy, the method returns without commit or rollback,
			// and the finally block still returns the connection.
			if (strategy == null) {
				return;
			}

			try {
				strategy.process(user, conn);
                // A commit happens only after process returns normally. On a duplicate-item or
                // database error the changes are rolled back before the connection goes back to
                // the pool.
                conn.commit();
			} catch (ItemNotFoundException e) {
				// An ItemNotFoundException leads to neither a commit nor a rollback.
				Debug.println(Debug.INFO, "no work for this facility"); // normal enough.
			} catch (ItemAlreadyExistsException e) {
				Debug.printStack("ItemAlreadyExistsException:", e);
				rollback(conn);
			}
			catch (SQLException sqle) {
                Debug.printStack("Can not commit fulfillment", sqle); 
				rollback(conn);
			}
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * A failure during rollback is logged and not rethrown, so the finally block in
	 * processFacility still returns the connection.
	 */
	private void rollback(Connection conn) {
		try {
			conn.rollback();
		} catch (SQLException e) {
			Debug.printStack("Can not roll back fulfillment", e);
		}
	}
}
