/*
 * Base for request security checks: each subclass keeps the request input, the logged-in user and
 * a JDBC connection, and implements execute to decide access. The shared helpers first compare ids
 * against the user's cached primary key lists when those lists are non-empty. They then load the
 * row through a DAO on the supplied connection and compare it with the user's buyer or a given
 * facility. Lookups that throw ItemNotFoundException, and role tests on a user with neither a
 * buyer nor a supplier id, end in false with a logged warning.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

public abstract class SecurityCheckCommand implements Serializable {

	private HashMap input;
	private final User user;
	private Connection conn;

	public SecurityCheckCommand(HashMap input, User user, Connection conn) {
		this.input = input;
		this.user = user;
		this.conn = conn;

	}

	public Connection getConn() {
		return this.conn;
	}

	public HashMap getInput() {
		return input;
	}

	public User getUser() {
		return user;
	}

	public abstract boolean execute();

	/**
	 * A null or empty cached list skips the in-memory test, leaving the decision to the role test
	 * that follows.
	 */
	public boolean checkBuyerSupplier(long buyerSupplierId) {
		//check supplier id list first without database access
		if (this.getUser().getEzBuyerSupplierPkList() != null && this.getUser().getEzBuyerSupplierPkList().length > 0) {
			if(!isValueInArray(buyerSupplierId, this.getUser().getEzBuyerSupplierPkList())) {
				Debug.println(Debug.WARNING, "Some body try to hack the system ");
				return false;
			}
		}
		//if user is supplier compare the user's buyer-supplier id with the given id
		if(this.getUser().getEzUserContactBean().getEzSupplierId() != null) {
			// A supplier user may only name its own buyer-supplier record, and no database read is
			// needed for this.
			return(this.getUser().getEzBuyerSupplierBean().getEzBuyerSupplierId() == buyerSupplierId);
		}
		//if user is buyer check that the buyer-supplier belongs to the user's buyer
		else if(this.getUser().getEzUserContactBean().getEzBuyerId() != null) {
		    try {
		    	// For a buyer user the record is loaded and its buyer must equal the user's buyer;
		    	// for example, a record with buyer 7 passes for user buyer 7, and one with buyer 8
		    	// fails.
		    	EzBuyerSupplierBean bean = EzDaoFactory.getEzBuyerSupplierDao(this.getUser()).load(buyerSupplierId, this.getConn());
		    	return(bean.getEzBuyerId().longValue() == this.getUser().getEzUserContactBean().getEzBuyerId().longValue());
		    } catch(ItemNotFoundException e) {
		    	Debug.println(Debug.WARNING, "Some body try to hack the system ");
		    	return false;
		    }      		
		}
		else {
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			return false;
		}
	}

	public boolean checkFacility(long ezFacilityId) {
		//check facility id list first without database access
		if(this.getUser().getEzFacilityPkList()!=null && this.getUser().getEzFacilityPkList().length > 0) {
			if (!isValueInArray(ezFacilityId, this.getUser().getEzFacilityPkList())) {
				Debug.println(Debug.WARNING, "Some body try to hack the system ");
				return false;
			}
		}

		try {
			//check does this facility id associate with the login user.
			EzFacilityBean bean = EzDaoFactory.getEzFacilityDao(this.getUser()).load(ezFacilityId, this.getConn());
			// The facility passes only if its owning buyer matches the user, as decided by
			// checkBuyer.
			return checkBuyer(bean.getEzBuyerId().longValue());
		} catch (ItemNotFoundException INFE) {
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			return false;
		}

	}

	/**
	 * Does not check the user's buyer; the callers shown pair it with checkFacility when ownership
	 * matters.
	 */
	public boolean checkShipTo(long ezShipToId, long szFacilityId) {
		//check ship-to id list first without database access
		if (user.getEzShipToPkList() != null && user.getEzShipToPkList().length > 0) {
			if (!isValueInArray(ezShipToId, user.getEzShipToPkList())) {
				Debug.println(Debug.WARNING, "Some body try to hack the system ");
				return false;
			}
		}

		try {
		//check does this ship_to id belong to the given facility.
			EzShipToBean bean = EzDaoFactory.getEzShipToDao(this.getUser()).load(ezShipToId, this.getConn());
			return bean.getEzFacilityId().longValue() == szFacilityId;

		} catch (ItemNotFoundException INFE) {
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			return false;
		}

	}

	public boolean checkShipTo(long ezShipToId) {
		try {
			//check does this ship_to id belong to a facility of the login user.
			EzShipToBean bean = EzDaoFactory.getEzShipToDao(this.getUser()).load(ezShipToId, this.getConn());
			// The ship-to row is read here and again inside the two-argument call, which also
			// applies the cached ship-to list. checkFacility then ties that facility to the user's
			// buyer.
			return checkShipTo(ezShipToId, bean.getEzFacilityId().longValue()) && checkFacility(bean.getEzFacilityId().longValue());
		} catch (ItemNotFoundException INFE) {
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			return false;
		}
	}
	
	/**
	 * A buyer user is compared directly, while a supplier user is compared through the buyer of
	 * its buyer-supplier record.
	 */
	public boolean checkBuyer(long ezBuyerId) {
		if(this.getUser().getEzUserContactBean().getEzBuyerId() != null ) {
			return(this.getUser().getEzUserContactBean().getEzBuyerId().longValue() == ezBuyerId);
		}
		else if(this.getUser().getEzUserContactBean().getEzSupplierId() != null) {
			return(this.getUser().getEzBuyerSupplierBean().getEzBuyerId().longValue() == ezBuyerId);
		}
		else {
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			return false;
		}
	}
    
    public boolean checkBuyerMstrPartId(long ezBuyerMstrPartId) {
		try {
			//check does this part id associate with the login user.
			PtBuyerPartMstrBean part = PtDaoFactory.getPtBuyerPartMstrDao().load(ezBuyerMstrPartId, this.getConn());
			return checkBuyer(part.getEzBuyerId().longValue());
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			return false;
		}
    }

	/**
	 * Only a supplier user can pass; buyer users get false.
	 */
	public boolean checkSupplier(long ezSupplierId) {
		if(this.getUser().getEzUserContactBean().getEzSupplierId() != null) {
			return(this.getUser().getEzUserContactBean().getEzSupplierId().longValue() == ezSupplierId);
		} 
		else {
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			return false;
		}
	}

	/**
	 * Linear scan in which an empty array returns false, which is why callers skip it for empty
	 * lists.
	 */
	private static boolean isValueInArray(long value, long[] array) {
		for(int i=0;i<array.length;i++) {
			if(value == array[i]) {
				return true;
			}
		}
		return false;
	}
}
