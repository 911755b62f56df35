/*
 * A single shared instance routes the application's access checks to SecurityCheckCommand objects,
 * each built from the caller's input map, user and database connection. A denial is reported in
 * one of two ways: the void methods throw SupplyWebSecurityException with code 100223, and the
 * boolean methods return false. Several checks first require UserUtil to report the user as a
 * buyer, and turn others away before a command is built. The overloads that take an id put it into
 * a one-entry map under a fixed key, then run the same command as the map-based form.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.securityvalidate.account.BuyerPartBySupplierSecurityCheck;
import com.zalvoto.supplyWeb.securityvalidate.account.BuyerPartSecurityCheck;
import com.zalvoto.supplyWeb.securityvalidate.account.BuyerPrefSecurityCheck;
import com.zalvoto.supplyWeb.securityvalidate.account.PartXrefSecurityCheck;
import com.zalvoto.supplyWeb.securityvalidate.account.SupplierPartSecurityCheck;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.SupplyWebSecurityException;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class SetupSecurityCheckDelegate implements Serializable {
	private static final long serialVersionUID = -4125886333641796138L;
		
	/**
	 * Stays null until the first getInstance call creates it; every later call returns that same
	 * object.
	 */
	private static SetupSecurityCheckDelegate instance = null;
	
	private SetupSecurityCheckDelegate(){
	}
	
	/**
	 * The constructor is private, so this is the only way to obtain the delegate outside the
	 * class.
	 */
	public static SetupSecurityCheckDelegate getInstance(){
		if (instance==null)
			instance = new SetupSecurityCheckDelegate();
		return instance;
	}
	
	/**
	 * Always throws, so clone cannot produce a second delegate.
	 */
	protected Object clone() throws CloneNotSupportedException{
		throw new CloneNotSupportedException();
	}

	/**
	Validate access against a buyer's partPrefs
	@param input HashMap object containing inputs for query.
	@param user User object
	@param conn database Connection object

	@throws SupplyWebSecurityException 
	*/

	public void buyerPrefsSecurityCheck(HashMap input, User user, Connection conn)throws SupplyWebSecurityException {
		SecurityCheckCommand cmd = new BuyerPrefSecurityCheck(input, user, conn);

		// A false result from the command is a denial and becomes exception code 100223; a true
		// result returns normally.
		if (!cmd.execute()) {
			throw new SupplyWebSecurityException(100223);
		}
	}

	/**
	Validate access against a facility for EzFacility
	@param input HashMap object containing inputs for query.
	@param user User object
	@param conn database Connection object

	@throws SupplyWebSecurityException 
	*/

	public void ezFacilitySecurityCheck(HashMap input, User user, Connection conn) throws SupplyWebSecurityException {
		// A non-buyer gets the same exception code as a failed command, and no query is run for
		// them.
		if(!isBuyer(user)) {
			throw new SupplyWebSecurityException(100223);
		} else {
			SecurityCheckCommand cmd = new EzFacilitySecurityCheck(input, user, conn);
			if (!cmd.execute()) {
				throw new SupplyWebSecurityException(100223);
			}
		}
	}
	
	/**
	 * Validate ezShipTo's EzBuyerTableId against User's EzBuyerTableId.
	 */
	public boolean ezShipToSecurityCheck(HashMap input, User user, Connection conn) {
		// Returns false for a non-buyer before the command is created, so no connection work
		// happens in that case.
		if (!isBuyer(user)) return false;
		
		SecurityCheckCommand cmd = new EzShipToSecurityCheck(input, user, conn);
		return cmd.execute();
		
	}

	/**
	 * Validate ezBuyerSupplier's EzBuyerTableId against User's EzBuyerTableId.
	 */
	public boolean ezBuyerSupplierSecurityCheck(HashMap input, User user, Connection conn) {
		if (!isBuyer(user)) return false;
		
		SecurityCheckCommand cmd = new EzBuyerSupplierSecurityCheck(input, user, conn);
		return cmd.execute();
		
	}

	/**
	 * Validate ptBuyerPart's EzBuyerTableId against User's EzBuyerTableId.
	 */
	public boolean ptBuyerPartSecurityCheck(HashMap input, User user, Connection conn) {
		if (!isBuyer(user)) return false;
		
		SecurityCheckCommand cmd = new BuyerPartSecurityCheck(input, user, conn);
		return cmd.execute();
		
	}
	
	
	
	/**
	 * The buyer part id is handed to the command apart from the input map; any denial throws code
	 * 100223.
	 */
	public void buyerPartBySupplierSecurityCheck(long buyerPartId, Map input, User user, Connection connection)
				throws SupplyWebSecurityException {		
		if (!new BuyerPartBySupplierSecurityCheck(buyerPartId, input, user, connection).execute()) {
			throw new SupplyWebSecurityException(100223);
		}	
	}

	public void supplierPartSecurityCheck(long supplierPartId, Map input, User user, Connection connection)
				throws SupplyWebSecurityException {		
		if (!new SupplierPartSecurityCheck(supplierPartId, input, user, connection).execute()) {
			throw new SupplyWebSecurityException(100223);
		}	
	}


	public void partXrefSecurityCheck(Map input, User user, Connection connection)
				throws SupplyWebSecurityException {		
		if (!new PartXrefSecurityCheck(input, user, connection).execute()) {
			throw new SupplyWebSecurityException(100223);
		}	
	}
	
	/**
	 * True only when the user is both a buyer and an admin, so a supplier admin gets false here.
	 */
	public boolean isBuyerAdmin(User user) {
		return UserUtil.isBuyer(user) && UserUtil.isAdmin(user);

	}

	public boolean isOwner(User user) {
		return UserUtil.isOwner(user);
	}

	public boolean isSupplierAdmin(User user) {
		return UserUtil.isSupplier(user) && UserUtil.isAdmin(user);

	}

	public boolean isBuyer(User user) {
		return UserUtil.isBuyer(user);
	}

	public boolean isSupplier(User user) {
		return UserUtil.isSupplier(user);
	}
	
	public boolean ezBuyerSecurityCheck(HashMap input, User user, Connection conn) {

		SecurityCheckCommand cmd = new EzBuyerSecurityCheck(input, user, conn);

		return cmd.execute();	
	}

	
	/**
	 * Places the id under "ezBuyerId" and delegates to the map overload, so the command receives
	 * the same input shape as a map built by the caller.
	 */
	public boolean ezBuyerSecurityCheck(Long ezBuyerId, User user, Connection conn){
		
		HashMap input = new HashMap();
		input.put("ezBuyerId", ezBuyerId);
		
		return ezBuyerSecurityCheck(input, user, conn);
	}
	
	/**
	 * Puts the id under "ezFacilityId" and runs the facility command directly on that one-entry
	 * map, throwing code 100223 if it fails.
	 */
	public void ezFacilitySecurityCheck(Long ezFacilityId, User user, Connection conn) throws SupplyWebSecurityException{
		
		HashMap input = new HashMap();
		input.put("ezFacilityId", ezFacilityId);
		
		SecurityCheckCommand cmd = new EzFacilitySecurityCheck(input, user, conn);

		if (!cmd.execute()) {
			throw new SupplyWebSecurityException(100223);
		}
	}

	public void buyerAddressSecurityCheck(Long ezAddressId, User user, Connection connection)
			throws SupplyWebSecurityException {

		// A null id means there is no address to check, so the method returns without error.
		if (ezAddressId == null) {
			// Nothing to check...
			return;
		}
		
		// The check is made in memory with no query. Because of short-circuit order,
		// getEzBuyerBean is read only for buyers. For example, an id of 42 against a buyer address
		// id of 42 passes, while 43 throws.
		if (!isBuyer(user) || !ezAddressId.equals(user.getEzBuyerBean().getEzAddressId())) {
			throw new SupplyWebSecurityException(100223);			
		}		
		
	}
}
