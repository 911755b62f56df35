/*
 * Handles billing-profile form submissions for buyers and suppliers. Each public method reads its
 * values from the request map, runs a buyer or supplier security check, and writes one kind of
 * billing record through InvoiceProfileManager or the DAO factories on the caller's connection. It
 * commits after each successful unit of work and returns a map of Message objects for the page.
 * Most save methods create a new bean when the submitted id is null or -1, and otherwise load,
 * modify and store the existing record. Most delete methods pass the array of selected ids to the
 * manager in one call. Persistence failures are mostly caught, rolled back and turned into
 * messages rather than exceptions, while a failed security check is thrown as message 100223.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilBuyerProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartDiscountBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartDiscountDao;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilSupplierProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxExemptBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierBean;
import com.zalvoto.supplyWeb.dao.bil.BilTermsSaleBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.securityvalidate.BillingSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.prodInvoice.manager.InvoiceProfileManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Has no fields, so calls share nothing except the Connection the caller passes in. Every public
 * method takes the request map, the connection and the session User, and builds a fresh
 * InvoiceProfileManager for itself. The methods end their units of work with conn.commit() and
 * undo failed ones with conn.rollback(), so the caller hands transaction control to the method for
 * the duration of a call.
 */
public class InvoiceProfileProcessor extends RequestProcessorImpl {

	/**
	 * Method to save/update tax qualifier details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws SupplyWebMessageException
	 */

	public HashMap saveCustomerTaxQualifier(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException
	{
		// On every path that returns, the only key put into this map is taxQualifierMessage.
		HashMap output = new HashMap();
		// A null id or the value -1 selects the create branch. Any other value is loaded as an
		// existing qualifier and overwritten.
		Long taxQualifierId = ArrayUtil.getLongId( "taxQualifierId", inputParams );
		// The flag is not interpreted here. It is passed unchanged to the manager on both the
		// create and the update path.
		String taxQualifierFlag = ArrayUtil.getString("taxQualifierFlag", inputParams);
		String taxQualifierTx = ArrayUtil.getString("taxQualifierTx", inputParams);
		String taxDesc = ArrayUtil.getString("taxDesc", inputParams);
		// The delegate receives the request map, so the session buyer id is placed into it under
		// ezBuyerId for the check. Any ezBuyerId the request already carried is replaced by the
		// session value, because HashMap.put overwrites.
		inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			// The throw happens before any write, so nothing is committed or rolled back on this
			// path, and ezBuyerId stays in inputParams.
			throw new SupplyWebMessageException(100223);
		}
		// Removing the temporary key keeps it out of the map that later code reads and that some
		// methods return to the caller.
		inputParams.remove("ezBuyerId");
		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		BilTaxQualifierBean bilTaxQualifierBean = null;
		Collection taxQualifierMessage;
		// When the caller already placed a taxQualifierMessage collection in the request, new
		// messages are appended to that same object, and that object is what the output map
		// returns. Otherwise a fresh list is used.
		if ( ( (Collection) ArrayUtil.getObject( "taxQualifierMessage", inputParams ) ) == null )
		{
		  taxQualifierMessage = new ArrayList();
		}
		else
		{
		  taxQualifierMessage = (Collection) ArrayUtil.getObject(
			  "taxQualifierMessage", inputParams );
		}
		if ( taxQualifierId == null || taxQualifierId.longValue() == -1 )
		{
			bilTaxQualifierBean = new BilTaxQualifierBean();
			// The owning buyer comes from the session user, not from the form, so a qualifier
			// created here belongs to the caller's own buyer.
			bilTaxQualifierBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			bilTaxQualifierBean.setTaxQualifierIdTx(taxQualifierTx);
			bilTaxQualifierBean.setTaxQualifierDescrTx(taxDesc);
			// Only new records get a creation timestamp, taken as the current date in the user's
			// browser time zone. The update path keeps whatever the loaded bean holds.
			bilTaxQualifierBean.setCreateTs(EzDate.getCurrentDate(user.getBrowserTimeZone()));

			try
			{
				invoiceProfileManager.saveCustomerTaxQualifier(bilTaxQualifierBean, taxQualifierFlag , conn, user);
				// The commit runs only after the manager returns normally. A failed commit lands
				// in the SQLException handler below, which rolls back and reports 1006.
				conn.commit();
				// The message is added only after the commit, so 90029 is never reported for a
				// write whose commit threw.
				taxQualifierMessage.add( new Message( 90029 ) );
				output.put("taxQualifierMessage", taxQualifierMessage);

			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					// A rollback failure is only logged. The handler still adds its message, so
					// the caller sees 90032 whether or not the rollback succeeded.
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				taxQualifierMessage.add( new Message( 90032 ) );
				output.put("taxQualifierMessage", taxQualifierMessage);
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
				try
				{
					conn.rollback();
				}
				catch (SQLException rbe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				taxQualifierMessage.add( new Message( 1006 ) );
				output.put("taxQualifierMessage", taxQualifierMessage);
			}
		}
		else
		{
			try
			{
				// Only the code text and description are overwritten on the loaded bean. The buyer
				// id and creation timestamp stay as loaded.
				bilTaxQualifierBean = invoiceProfileManager.getBilTaxQualifierBean(taxQualifierId,conn, user);
				bilTaxQualifierBean.setTaxQualifierIdTx(taxQualifierTx);
				bilTaxQualifierBean.setTaxQualifierDescrTx(taxDesc);

				invoiceProfileManager.saveCustomerTaxQualifier(bilTaxQualifierBean,  taxQualifierFlag, conn, user);
				conn.commit();
				taxQualifierMessage.add( new Message( 90030 ) );
				output.put("taxQualifierMessage", taxQualifierMessage);

			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				// A missing record is reported with 90030, the same code the successful update
				// adds.
				taxQualifierMessage.add( new Message( 90030 ) );
				output.put("taxQualifierMessage", taxQualifierMessage);
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				taxQualifierMessage.add( new Message( 90032 ) );
				output.put("taxQualifierMessage", taxQualifierMessage);
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
				try
				{
					conn.rollback();
				}
				catch (SQLException rbe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				taxQualifierMessage.add( new Message( 1006 ) );
				output.put("taxQualifierMessage", taxQualifierMessage);
			}
		}
		return output;
	}

	/**
	 * Method to be deleting tax qualifier details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws SupplyWebMessageException
	 */


	public HashMap deleteCustomerTaxQualifier(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		// Messages go into the request map itself, which is also the return value, under
		// taxQualifierMessage. An existing collection under that key is appended to.
		Collection taxQualifierMessage;
		if ( ( (Collection) ArrayUtil.getObject( "taxQualifierMessage", inputParams ) ) == null )
		{
		  taxQualifierMessage = new ArrayList();
		}
		else
		{
		  taxQualifierMessage = (Collection) ArrayUtil.getObject(
			  "taxQualifierMessage", inputParams );
		}
		inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
		// Here the security check runs before the ids are read and outside the try block, whereas
		// most delete methods below read their ids first.
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezBuyerId");
		try
		{
			Debug.println(Debug.INFO, "Came inside processor");
			// The selected ids are all the taxQualifierId values, read with the user's number
			// locale.
			long[] taxQualifierIds = ArrayUtil.getLongValues("taxQualifierId", user.getNumberLocale(), inputParams);
			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			// A null or empty selection adds 90034 without calling the manager or committing
			// anything.
			if(taxQualifierIds != null && taxQualifierIds.length > 0)
			{
				// All selected ids go to the manager in one call followed by one commit. A
				// ChildRowExistsException from any of them therefore leads to one rollback of
				// everything written on the connection since its last commit.
				invoiceProfileManager.deleteCustomerTaxQualifier(taxQualifierIds, conn, user);
				conn.commit();
				taxQualifierMessage.add( new Message( 90031 ) );
				 inputParams.put("taxQualifierMessage", taxQualifierMessage);
			} else
			{
				taxQualifierMessage.add( new Message( 90034 ) );
				 inputParams.put("taxQualifierMessage", taxQualifierMessage);
			 }
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected taxQualifier");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			taxQualifierMessage.add( new Message( 90034 ) );
			 inputParams.put("taxQualifierMessage", taxQualifierMessage);
		}
		catch (SQLException sqe)
		{
			// SQL failures here, a failed commit included, are only logged. No rollback is issued
			// and no message is added.
			Debug.println(Debug.INFO, "Database Transaction error");
		}
		return inputParams;
	}

	/**
	 * Method to save/update tax code details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */


	public HashMap saveCustomerTaxCode(HashMap inputParams, Connection conn,
			User user) throws ParseException, SupplyWebMessageException
	{
		// This method reports through addMessage(output, int), so its messages land under the
		// generic messages key rather than a method-specific key.
		HashMap output = new HashMap();
		Long taxCodeId = ArrayUtil.getLongId( "taxCodeId", inputParams );
		String taxCodeFlag = ArrayUtil.getString("taxCodeFlag", inputParams);

		Long facility = ArrayUtil.getLongId( "facility", inputParams );
		String taxCodeIdTx= ArrayUtil.getString("taxCodeIdTx", inputParams);
		Long qualifier = ArrayUtil.getLongId( "qualifier", inputParams );
		String taxCodeDescrTx= ArrayUtil.getString("taxCodeDescrTx", inputParams);
		String taxAccountNoId= ArrayUtil.getString("taxAccountNoId", inputParams);
		// The percentage is read through the user's number locale, so its decimal format follows
		// that locale.
		Double taxPercentAm = ArrayUtil.getDouble("taxPercentAm",user.getNumberLocale(), inputParams);
		String status = ArrayUtil.getString( "status", inputParams );
		inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezBuyerId");

		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		BilTaxCodeBean bilTaxCodeBean = null;

		// Null or -1 selects the create path, the same sentinel rule as for tax qualifiers.
		if ( taxCodeId == null || taxCodeId.longValue() == -1 )
		{
			bilTaxCodeBean = new BilTaxCodeBean();

			try
			{
				bilTaxCodeBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
				bilTaxCodeBean.setEzFacilityId(facility);
				bilTaxCodeBean.setTaxCodeIdTx(taxCodeIdTx);
				bilTaxCodeBean.setBilTaxQualifierId(qualifier);
				bilTaxCodeBean.setTaxCodeDescrTx(taxCodeDescrTx);
				bilTaxCodeBean.setTaxAccountNoId(taxAccountNoId);
				bilTaxCodeBean.setTaxPercentAm(taxPercentAm);

				// status must be present, because equals is called on it directly. The string "0"
				// marks the code active and any other value marks it inactive. Example: status "1"
				// stores activeYn FALSE.
				if(status.equals("0"))
				{
					bilTaxCodeBean.setActiveYn(Boolean.TRUE);
				}
				else
				{
					bilTaxCodeBean.setActiveYn(Boolean.FALSE);
				}

				invoiceProfileManager.saveCustomerTaxCode(bilTaxCodeBean,  taxCodeFlag , conn,user);

				conn.commit();
				addMessage( output, 90029 );

			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
					// After a successful rollback, a duplicate is reported by throwing
					// SupplyWebMessageException 90058 rather than through the output map.
					throw new SupplyWebMessageException( 90058 );
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				    // The throw above is never reached when the rollback itself throws. Only in
				    // that case is 90058 added to the output instead.
				    addMessage( output, 90058 );

				}
			}
			catch (SQLException sqe)
			{
				// A failed commit or other SQL error on the create path is logged only, and the
				// returned map then carries no message.
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		else
		{
			try
			{
				// The update path reloads the record and overwrites every form-controlled field,
				// including the active flag, but keeps the stored buyer id.
				bilTaxCodeBean = invoiceProfileManager.getBilTaxCodeBean(taxCodeId,conn,user);

				  bilTaxCodeBean.setEzFacilityId(facility);
				  bilTaxCodeBean.setTaxCodeIdTx(taxCodeIdTx);
				  bilTaxCodeBean.setBilTaxQualifierId(qualifier);
				  bilTaxCodeBean.setTaxCodeDescrTx(taxCodeDescrTx);
				  bilTaxCodeBean.setTaxAccountNoId(taxAccountNoId);
				  bilTaxCodeBean.setTaxPercentAm(taxPercentAm);

					if(status.equals("0"))
					{
						bilTaxCodeBean.setActiveYn(Boolean.TRUE);
					}
					else
					{
						bilTaxCodeBean.setActiveYn(Boolean.FALSE);
					}



				invoiceProfileManager.saveCustomerTaxCode(bilTaxCodeBean, taxCodeFlag ,conn,user);

				conn.commit();
				addMessage( output, 90030 );


			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				// A missing record yields 90033, whereas the qualifier update reuses its success
				// code for the same case.
				addMessage( output, 90033 );
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
					throw new SupplyWebMessageException( 90058 );

				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
					addMessage( output, 90058 );
				}
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		return output;
	}


	/**
	 * Method to delete the tax code details.
	 * @param inputParams HashMap
	 * @param conn Connection
	 * @param user User
	 * @return HashMap
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */


	public HashMap deleteCustomerTaxCode(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		try
		{
			Debug.println(Debug.INFO, "Came inside processor");
			// Here the ids are read first, and the buyer check follows inside the try block. The
			// check, the temporary key and the 100223 failure work as in the qualifier methods.
			long[] taxCodeIds = ArrayUtil.getLongValues("taxCodeId", user.getNumberLocale(), inputParams);
			inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams,user,conn);
			if(!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezBuyerId");
			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			if(taxCodeIds != null && taxCodeIds.length > 0)
			{
				invoiceProfileManager.deleteCustomerTaxCode(taxCodeIds,conn,user);
				conn.commit();
				// Messages are added to the collection the inherited getMessages returns for the
				// request map, and that map is what this method returns.
				getMessages( inputParams ).add( new Message( 90031 ) );
			}
			else
			{
				getMessages( inputParams ).add( new Message( 90034 ) );
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected taxCode");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			// A dependent row that blocks the delete gives 90034, the same code as an empty
			// selection.
			getMessages( inputParams ).add( new Message( 90034 ) );
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}
		return inputParams;
	}



	/**
	 * Method to be saving/updating tax exemption details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */

	public HashMap saveCustomerTaxExempt(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		HashMap output = new HashMap();
		// The id is read under the key biltaxExemptId, while the delete method reads its selection
		// from taxExemptId.
		Long biltaxExemptId = ArrayUtil.getLongId( "biltaxExemptId", inputParams );
		String taxExemptFlag = ArrayUtil.getString("taxExemptFlag", inputParams);

		Long facility = ArrayUtil.getLongId( "facility", inputParams );
		Long shipTo = ArrayUtil.getLongId( "shipTo", inputParams );
		String taxExemptIdTx= ArrayUtil.getString("taxExemptIdTx", inputParams);
		// The selected qualifier and code strings are not interpreted here. Both arrays go
		// straight to the manager together with the bean, on the create and the update path alike.
		String[] exemptedTaxQualifiers = ArrayUtil.getStringValues( "exemptedTaxQualifiers", inputParams);
		String[] exemptedTaxCodes = ArrayUtil.getStringValues( "exemptedTaxCodes", inputParams);
		String comments = ArrayUtil.getString("comments", inputParams);
		String exemptall =  ArrayUtil.getString( "exemptall", inputParams );
		// Only presence matters here. A missing exemptall value gives "N", and any non-null value,
		// even the string "N", gives "Y".
		exemptall = exemptall == null ? "N" : "Y";
		inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezBuyerId");

		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		BilTaxExemptBean bilTaxExemptBean = null;
		// A fresh collection is used, so unlike the qualifier methods nothing from the request is
		// carried over into the result.
		Collection taxExemptMessage = new ArrayList();

		// The form's -1 choice for facility or ship-to is turned into null before it reaches the
		// bean. A value that was never sent is already null.
		if ( facility != null && facility.longValue() == -1 )
		{
			facility = null;
		}

		if ( shipTo != null && shipTo.longValue() == -1 )
		{
			shipTo = null;
		}

		if ( biltaxExemptId == null || biltaxExemptId.longValue() == -1 )
		{
			bilTaxExemptBean = new BilTaxExemptBean();

			try
			{
				bilTaxExemptBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
				bilTaxExemptBean.setEzFacilityId(facility);
				bilTaxExemptBean.setEzShipToId(shipTo);
				bilTaxExemptBean.setTaxExemptIdTx(taxExemptIdTx);
				bilTaxExemptBean.setCommentTx(comments);
				bilTaxExemptBean.setExemptAllYn(exemptall);

				// The bean, the flag and both selection arrays go to the manager in one call, and
				// the single commit after it follows whatever the manager wrote on the connection.
				invoiceProfileManager.saveCustomerTaxExempt(bilTaxExemptBean,  taxExemptFlag,exemptedTaxQualifiers,exemptedTaxCodes,conn,user);

				conn.commit();
				taxExemptMessage.add(new Message( 90045 ) );

			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				taxExemptMessage.add(new Message( 90049 ) );

			}
			catch (ChildRowExistsException cree)
			{
				// A dependent-row conflict on save is reported with 90049, the same code used for
				// a duplicate and for a missing record.
				Debug.println(Debug.ERROR, "Child record exists " + cree);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				taxExemptMessage.add(new Message( 90049 ) );

			}
			catch (SQLException sqe)
			{
				// SQL errors, a failed commit included, are only logged. The collection put into
				// the output at the end may then be empty.
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		else
		{
			try
			{
				// The update keeps the stored buyer id and replaces location, exemption text,
				// comments and the exempt-all flag.
				bilTaxExemptBean = invoiceProfileManager.getBilTaxExemptBean(biltaxExemptId,conn,user);

				  bilTaxExemptBean.setEzFacilityId(facility);
				  bilTaxExemptBean.setEzShipToId(shipTo);
				  bilTaxExemptBean.setTaxExemptIdTx(taxExemptIdTx);
				  bilTaxExemptBean.setCommentTx(comments);
				  bilTaxExemptBean.setExemptAllYn(exemptall);


				invoiceProfileManager.saveCustomerTaxExempt(bilTaxExemptBean, taxExemptFlag,exemptedTaxQualifiers,exemptedTaxCodes,conn,user);

				conn.commit();
				taxExemptMessage.add(new Message( 90046 ) );


			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				taxExemptMessage.add(new Message( 90049 ) );
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				taxExemptMessage.add(new Message( 90049 ) );
			}
			catch (ChildRowExistsException cree)
			{
				Debug.println(Debug.ERROR, "Child record exists " + cree);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				taxExemptMessage.add(new Message( 90049 ) );
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		// The collection is put into the output on every path that returns, even when it is empty.
		output.put("taxExemptMessage", taxExemptMessage);
		return output;
	}





	/**
	 * Deletes the selected tax exemptions read from the taxExemptId values, after the buyer check,
	 * in one manager call followed by one commit. Messages reuse the tax code delete codes: 90031
	 * after a commit, and 90034 for an empty selection or a dependent-row conflict. They go into
	 * the request map, which is returned.
	 */
	public HashMap deleteCustomerTaxExempt(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		try
		{
			Debug.println(Debug.INFO, "Came inside processor");
			long[] taxExemptIds = ArrayUtil.getLongValues("taxExemptId", user.getNumberLocale(), inputParams);
			inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams,user,conn);
			if(!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezBuyerId");
			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			if(taxExemptIds != null && taxExemptIds.length > 0)
			{
				invoiceProfileManager.deleteCustomerTaxExempt(taxExemptIds,conn,user);
				conn.commit();
				getMessages( inputParams ).add( new Message( 90031 ) );
			}
			else
			{
				getMessages( inputParams ).add( new Message( 90034 ) );
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected taxExemptId");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			getMessages( inputParams ).add( new Message( 90034 ) );
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}
		return inputParams;
	}


	/**
	 * Method to save/update billing information details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */

	 public HashMap saveCustomerBillingInfo(HashMap inputParams, Connection conn,
			 			User user) throws SupplyWebMessageException, ParseException
		{
			// Every message of this method goes under billingInfoMessage through the
			// three-argument addMessage.
			String messageKey = "billingInfoMessage";
			HashMap output = new HashMap();
			Long bilprofileId = ArrayUtil.getLongId( "bilprofileId", inputParams );
			String billingInfoFlag = ArrayUtil.getString("billingInfoFlag", inputParams);
			Long facility = ArrayUtil.getLongId( "facility", inputParams );
			Long shipTo = ArrayUtil.getLongId( "shipTo", inputParams );
			String taxIdTx= ArrayUtil.getString("taxIdTx", inputParams);

			// addressid decides only how the bill-to address is handled. Null creates a new
			// address from the fields below, and any value updates that existing address. This
			// choice is independent of whether the profile itself is new.
			Long addressid = ArrayUtil.getLongId( "addressid", inputParams );
			String line1Tx= ArrayUtil.getString("line1Tx", inputParams);
			String line2Tx= ArrayUtil.getString("line2Tx", inputParams);
			String line3Tx= ArrayUtil.getString("line3Tx", inputParams);
			String cityTx = ArrayUtil.getString("cityTx", inputParams);
			Long ezCountryId = ArrayUtil.getLongId( "ezCountryId", inputParams );
			Long ezStateProvinceId = ArrayUtil.getLongId( "ezStateProvinceId", inputParams );
			String postalCodeTx= ArrayUtil.getString("postalCodeTx", inputParams);
			Long ezTimeZoneId = ArrayUtil.getLongId( "ezTimeZoneId", inputParams );
			// tabNum plays no part in saving. It is copied unchanged into the output at the end.
			String tabNum = ArrayUtil.getString("tabNum", inputParams);

			inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams,user,conn);
			if(!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezBuyerId");

			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			BilBuyerProfileBean bilBuyerProfileBean = null;

			if ( facility != null && facility.longValue() == -1 )
			{
				facility = null;
			}

			if ( shipTo != null && shipTo.longValue() == -1 )
			{
				shipTo = null;
			}

			// Stays 0 unless a new address is created here. The update path uses it only when no
			// addressid was sent.
			long tempAddressId =0;
			if (addressid == null)
			{
			    EzAddressBean ezAddressBean = new EzAddressBean();
			    ezAddressBean.setLine1Tx(line1Tx);
			    ezAddressBean.setLine2Tx(line2Tx);
			    ezAddressBean.setLine3Tx(line3Tx);
			    ezAddressBean.setCityTx(cityTx);
			    ezAddressBean.setPostalCodeTx(postalCodeTx);
			    ezAddressBean.setEzCountryId(ezCountryId);
			    ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
			    ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
			    try
			    {
			        // The address is written on the same connection as the profile. The profile
			        // commit below therefore also makes it permanent, and the rollbacks below undo
			        // it together with the profile.
			        tempAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean, user, conn);
				}
				catch (ItemAlreadyExistsException iaee)
				{
				  	Debug.println(Debug.ERROR, "Address already exists.");
				  	// A duplicate address adds 2138 but does not stop the method. tempAddressId
				  	// stays 0, and the profile below is still saved with bill-to address id 0.
				  	addMessage( output,messageKey,2138);
				}
			}
			else
			{
		    	// if address is optional, should check for empty text boxes and set fields to null
		    	try
			    {
			        // The existing address is loaded first, so that its stored fields survive when
			        // the form sends no new address text.
			        EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(addressid, conn);
			        if (line1Tx != null)
			        {
			            ezAddressBean.setLine1Tx(line1Tx);
			            ezAddressBean.setLine2Tx(line2Tx);
			            ezAddressBean.setLine3Tx(line3Tx);
			            ezAddressBean.setCityTx(cityTx);
			            ezAddressBean.setPostalCodeTx(postalCodeTx);
			            ezAddressBean.setEzCountryId(ezCountryId);
			            ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
			            ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
			            try
						{
						    EzDaoFactory.getEzAddressDao().store(ezAddressBean, user, conn);
						}
						catch (ItemAlreadyExistsException iaee)
						{
							// not a prolem; the details of address remain the same
			        	    Debug.println(Debug.WARNING, iaee.getMessage());
			        	}
			        }
			        // else leave the old details for the address
			    }
			    catch (ItemNotFoundException infe)
			    {
				  	 // A missing or stale address is only logged. The profile below still refers
				  	 // to addressid.
				  	 Debug.println(Debug.INFO, "No item found for address"+addressid);
				}
				catch (StaleDataError e)
				{
					Debug.println(Debug.ERROR, "Can't update the address for addressid = "+addressid);
				}
			}

			// The profile branch is chosen separately from the address branch: a null or -1
			// profile id creates a profile even when an existing address was updated above.
			if ( bilprofileId == null || bilprofileId.longValue() == -1 )
			{
				bilBuyerProfileBean = new BilBuyerProfileBean();

				try
				{
					bilBuyerProfileBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
					bilBuyerProfileBean.setEzFacilityId(facility);
					bilBuyerProfileBean.setEzShipToId(shipTo);
					bilBuyerProfileBean.setTaxIdTx(taxIdTx);
					// The create path takes the bill-to id from tempAddressId, the address created
					// above.
					bilBuyerProfileBean.setBillToAddressId(new Long(tempAddressId));


					invoiceProfileManager.saveCustomerBillingInfo(bilBuyerProfileBean,  billingInfoFlag , conn, user);

					conn.commit();
					addMessage( output, messageKey, 90060 );

				}
				catch (ItemAlreadyExistsException iaee)
				{
					Debug.println(Debug.ERROR, "Record already exists " + iaee);
					try
					{
						conn.rollback();
					}
					catch (SQLException sqe)
					{
						Debug.println(Debug.INFO, "Database Transaction error");
					}
					addMessage( output, messageKey, 90063 );
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
			}
			else
			{

				try
				{
					// The update path reloads the profile and replaces locations, tax id and
					// bill-to address, keeping the stored buyer id.
					bilBuyerProfileBean = invoiceProfileManager.getBilBuyerProfileBean(bilprofileId,conn,user);

					bilBuyerProfileBean.setEzFacilityId(facility);
					bilBuyerProfileBean.setEzShipToId(shipTo);
					bilBuyerProfileBean.setTaxIdTx(taxIdTx);
					// Prefers the address id sent with the form. Example: addressid 57 keeps
					// bill-to 57, while no addressid plus a newly created address 112 sets bill-to
					// 112.
					bilBuyerProfileBean.setBillToAddressId(addressid != null ? addressid : new Long(tempAddressId));

					invoiceProfileManager.saveCustomerBillingInfo(bilBuyerProfileBean, billingInfoFlag ,conn,user);

					conn.commit();
					addMessage( output, messageKey, 90061 );

				}
				catch (ItemNotFoundException infe)
				{
					Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
					try
					{
						conn.rollback();
					}
					catch (SQLException sqe)
					{
						Debug.println(Debug.INFO, "Database Transaction error");
					}
					// A missing profile adds 90061, the same code as a successful update.
					addMessage( output, messageKey, 90061 );
				}
				catch (ItemAlreadyExistsException iaee)
				{
					Debug.println(Debug.ERROR, "Record already exists " + iaee);
					try
					{
						conn.rollback();
					}
					catch (SQLException sqe)
					{
						Debug.println(Debug.INFO, "Database Transaction error");
					}
					addMessage( output, messageKey, 90063 );
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
			}
			// tabNum is added on every path that returns, even when no message was recorded.
			output.put("tabNum", tabNum);
			return output;
		}

	/**
	 * Method to delete billing information details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap deleteCustomerBillingInfo(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		try
		{
			Debug.println(Debug.INFO, "Came inside processor");
			// The ids come from the bilBuyerProfId values, and the buyer check follows inside the
			// try block.
			long[] bilBuyerProfIds = ArrayUtil.getLongValues("bilBuyerProfId", user.getNumberLocale(), inputParams);
			inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams,user,conn);
			if(!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezBuyerId");

			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			if(bilBuyerProfIds != null && bilBuyerProfIds.length > 0)
			{
				invoiceProfileManager.deleteCustomerBillingInfo(bilBuyerProfIds,conn,user);
				conn.commit();
				getMessages( inputParams ).add( new Message( 90062 ) );
			}
			else
			{
				// An empty selection also adds 90062, the same code as a committed delete.
				getMessages( inputParams ).add( new Message( 90062 ) );
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected bilBuyerProfId");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			// Only a dependent-row conflict produces 90064 here.
			getMessages( inputParams ).add( new Message( 90064 ) );
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}
		return inputParams;
	}

	/**
	 * Method to save/update supplier tax code details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws SupplyWebMessageException
	 */

	public HashMap saveSupplierTaxCode(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException
	{
		// Messages go under the generic messages key via addMessage(output, int).
		HashMap output = new HashMap();
		// The full list of validTaxCodes strings is handed to the manager in a single call with a
		// single commit. Nothing is parsed or filtered here.
		String[] validTaxCodes = ArrayUtil.getStringValues( "validTaxCodes", inputParams );
		// Supplier-side methods use the same temporary-key check as the buyer side. The supplier
		// id from the user's contact bean goes under ezSupplierId, and
		// billingSupplierSecurityCheck decides. A failure again throws 100223 before any write.
		inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezSupplierId");
		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		try
		{
			invoiceProfileManager.saveSupplierTaxCode(validTaxCodes, conn, user);

			conn.commit();
			addMessage( output, 90030 );

		}
		catch (ItemAlreadyExistsException iaee)
		{
			Debug.println(Debug.ERROR, "Record already exists " + iaee);
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			// Duplicates and dependent rows both give 90033.
			addMessage( output, 90033 );
		}
		catch (ChildRowExistsException cree)
		{
			Debug.println(Debug.ERROR, "Child record exists " + cree);
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			addMessage( output, 90033 );
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}
		return output;
	}

	/**
	 * Method to save/update supplier billing information details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	 public HashMap saveSupplierBillingInfo(HashMap inputParams, Connection conn,
			 			User user) throws SupplyWebMessageException, ParseException
		{
			HashMap output = new HashMap();
			// All messages of this method go under suppBilInfoMessage, and nothing else is put
			// into the output map.
			String messageKey = "suppBilInfoMessage";

			Long bilprofileId = ArrayUtil.getLongId( "bilprofileId", inputParams );
			String billingInfoFlag = ArrayUtil.getString("billingInfoFlag", inputParams);
			Long shipFrom = ArrayUtil.getLongId( "shipFrom", inputParams );
			String taxIdTx= ArrayUtil.getString("taxIdTx", inputParams);
			// The currency id is read from the request key currency.
			Long currencyId = ArrayUtil.getLongId( "currency", inputParams );

			Long remitToAddressId = ArrayUtil.getLongId( "remitToAddressId", inputParams );
			String remitToLine1Tx= ArrayUtil.getString("remitToLine1Tx", inputParams);
			String remitToLine2Tx= ArrayUtil.getString("remitToLine2Tx", inputParams);
			String remitToLine3Tx= ArrayUtil.getString("remitToLine3Tx", inputParams);
			String remitToCityTx = ArrayUtil.getString("remitToCityTx", inputParams);
			Long remitToEzCountryId = ArrayUtil.getLongId( "remitToEzCountryId", inputParams );
			Long remitToEzStateProvinceId = ArrayUtil.getLongId( "remitToEzStateProvinceId", inputParams );
			String remitToPostalCodeTx= ArrayUtil.getString("remitToPostalCodeTx", inputParams);
			Long remitToEzTimeZoneId = ArrayUtil.getLongId( "remitToEzTimeZoneId", inputParams );

			Long inquiryAddressId = ArrayUtil.getLongId( "inquiryAddressId", inputParams );
			String inquiryLine1Tx= ArrayUtil.getString("inquiryLine1Tx", inputParams);
			String inquiryLine2Tx= ArrayUtil.getString("inquiryLine2Tx", inputParams);
			String inquiryLine3Tx= ArrayUtil.getString("inquiryLine3Tx", inputParams);
			String inquiryCityTx = ArrayUtil.getString("inquiryCityTx", inputParams);
			Long inquiryEzCountryId = ArrayUtil.getLongId( "inquiryEzCountryId", inputParams );
			Long inquiryEzStateProvinceId = ArrayUtil.getLongId( "inquiryEzStateProvinceId", inputParams );
			String inquiryPostalCodeTx= ArrayUtil.getString("inquiryPostalCodeTx", inputParams);
			Long inquiryEzTimeZoneId = ArrayUtil.getLongId( "inquiryEzTimeZoneId", inputParams );

			inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
			if(!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezSupplierId");

			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			BilSupplierProfileBean bilSupplierProfileBean = null;

			// Only ship-from uses the -1 to null mapping here, since supplier billing has no
			// facility or ship-to.
			if ( shipFrom != null && shipFrom.longValue() == -1 )
			{
				shipFrom = null;
			}


			// Holds the created remit-to id, or stays 0 when remitToAddressId was sent.
			long tempRemitToAddressId =0;
			if (remitToAddressId == null)
			{
			    EzAddressBean ezAddressBean = new EzAddressBean();
			    ezAddressBean.setLine1Tx(remitToLine1Tx);
			    ezAddressBean.setLine2Tx(remitToLine2Tx);
			    ezAddressBean.setLine3Tx(remitToLine3Tx);
			    ezAddressBean.setCityTx(remitToCityTx);
			    ezAddressBean.setPostalCodeTx(remitToPostalCodeTx);
			    ezAddressBean.setEzCountryId(remitToEzCountryId);
			    ezAddressBean.setEzStateProvinceId(remitToEzStateProvinceId);
			    ezAddressBean.setEzTimeZoneId(remitToEzTimeZoneId);
			    try
			    {
			        tempRemitToAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean, user, conn);
					}
				catch (ItemAlreadyExistsException iaee)
				{
				 //already exists, throw exception
			  	Debug.println(Debug.ERROR, "Address already exists.");
			  	// Unlike the buyer version, a duplicate address ends the method with
			  	// SupplyWebMessageException 2138 before the profile is saved. Nothing is rolled
			  	// back here, so work already done on the connection in this call is left to the
			  	// caller.
			  	throw new SupplyWebMessageException(2138);
				}
			}
			else
			{
		    	// if address is optional, should check for empty text boxes and set fields to null
		    	try
			    {
			        EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(remitToAddressId, conn);
			        if (remitToLine1Tx != null)
			        {
			            ezAddressBean.setLine1Tx(remitToLine1Tx);
			            ezAddressBean.setLine2Tx(remitToLine2Tx);
			            ezAddressBean.setLine3Tx(remitToLine3Tx);
			            ezAddressBean.setCityTx(remitToCityTx);
			            ezAddressBean.setPostalCodeTx(remitToPostalCodeTx);
			            ezAddressBean.setEzCountryId(remitToEzCountryId);
			            ezAddressBean.setEzStateProvinceId(remitToEzStateProvinceId);
			            ezAddressBean.setEzTimeZoneId(remitToEzTimeZoneId);
			            try
						{
						    EzDaoFactory.getEzAddressDao().store(ezAddressBean, user, conn);
						}
						catch (ItemAlreadyExistsException iaee)
						{
							// not a prolem; the details of address remain the same
			        	    Debug.println(Debug.WARNING, iaee.getMessage());
			        	}
			        }
			        // else leave the old details for the address
			    }
			    catch (ItemNotFoundException infe)
			    {
				  	 // A lookup or staleness failure is logged, and the profile still refers to
				  	 // remitToAddressId.
				  	 Debug.println(Debug.INFO, "No item found for address"+remitToAddressId);
				}
				catch (StaleDataError e)
				{
					Debug.println(Debug.ERROR, "Can't update the address for addressid = "+remitToAddressId);
				}
			}

			// The inquiry address is processed after the remit-to address. A 2138 thrown for it
			// therefore comes after the remit-to address has already been created or updated on
			// the connection.
			long tempInquiryAddressId =0;
			if (inquiryAddressId == null)
			{
			    EzAddressBean ezAddressBean = new EzAddressBean();
			    ezAddressBean.setLine1Tx(inquiryLine1Tx);
			    ezAddressBean.setLine2Tx(inquiryLine2Tx);
			    ezAddressBean.setLine3Tx(inquiryLine3Tx);
			    ezAddressBean.setCityTx(inquiryCityTx);
			    ezAddressBean.setPostalCodeTx(inquiryPostalCodeTx);
			    ezAddressBean.setEzCountryId(inquiryEzCountryId);
			    ezAddressBean.setEzStateProvinceId(inquiryEzStateProvinceId);
			    ezAddressBean.setEzTimeZoneId(inquiryEzTimeZoneId);
			    try
			    {
			        tempInquiryAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean, user, conn);
				}
				catch (ItemAlreadyExistsException iaee)
				{
					 //already exists, throw exception
				  	Debug.println(Debug.ERROR, "Address already exists.");
				  	throw new SupplyWebMessageException(2138);
				}
			}
			else
			{
		    	// if address is optional, should check for empty text boxes and set fields to null
		    	try
			    {
			        EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(inquiryAddressId, conn);
			        if (inquiryLine1Tx != null)
			        {
			            ezAddressBean.setLine1Tx(inquiryLine1Tx);
			            ezAddressBean.setLine2Tx(inquiryLine2Tx);
			            ezAddressBean.setLine3Tx(inquiryLine3Tx);
			            ezAddressBean.setCityTx(inquiryCityTx);
			            ezAddressBean.setPostalCodeTx(inquiryPostalCodeTx);
			            ezAddressBean.setEzCountryId(inquiryEzCountryId);
			            ezAddressBean.setEzStateProvinceId(inquiryEzStateProvinceId);
			            ezAddressBean.setEzTimeZoneId(inquiryEzTimeZoneId);
			            try
						{
						    EzDaoFactory.getEzAddressDao().store(ezAddressBean, user, conn);
						}
						catch (ItemAlreadyExistsException iaee)
						{
							// not a prolem; the details of address remain the same
			        	    Debug.println(Debug.WARNING, iaee.getMessage());
			        	}
			        }
			        // else leave the old details for the address
			    }
			    catch (ItemNotFoundException infe)
			    {
				  	 Debug.println(Debug.INFO, "No item found for address"+inquiryAddressId);
				}
				catch (StaleDataError e)
				{
					Debug.println(Debug.ERROR, "Can't update the address for addressid = "+inquiryAddressId);
				}
			}


			// The profile branch runs only after both addresses are settled, so their ids are
			// available to it.
			if ( bilprofileId == null || bilprofileId.longValue() == -1 )
			{
				bilSupplierProfileBean = new BilSupplierProfileBean();

				try
				{
					// The profile's supplier id is taken from the user's supplier bean, whereas
					// the security check used the supplier id on the contact bean.
					bilSupplierProfileBean.setEzSupplierId(new Long(user.getEzSupplierBean().getEzSupplierId()));
					bilSupplierProfileBean.setEzShipFromId(shipFrom);
					bilSupplierProfileBean.setTaxIdTx(taxIdTx);
					bilSupplierProfileBean.setInCurrencyId(currencyId);
					bilSupplierProfileBean.setRemitToAddressId(new Long(tempRemitToAddressId));
					bilSupplierProfileBean.setInquiryAddressId(new Long(tempInquiryAddressId));

					invoiceProfileManager.saveSupplierBillingInfo(bilSupplierProfileBean,  billingInfoFlag , conn, user);

					conn.commit();
					addMessage( output, messageKey, 90051 );

				}
				catch (ItemAlreadyExistsException iaee)
				{
					Debug.println(Debug.ERROR, "Record already exists " + iaee);
					try
					{
						conn.rollback();
					}
					catch (SQLException sqe)
					{
						Debug.println(Debug.INFO, "Database Transaction error");
					}
					// Duplicate profiles report 90063, the code the buyer billing info uses too.
					addMessage( output, messageKey, 90063 );
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
			}
			else
			{

				try
				{
					// The update loads by profile id and replaces ship-from, tax id, currency and
					// both address ids. The stored supplier id is kept.
					bilSupplierProfileBean = invoiceProfileManager.getBilSupplierProfileBeanByID(bilprofileId,conn,user);

					bilSupplierProfileBean.setEzShipFromId(shipFrom);
					bilSupplierProfileBean.setTaxIdTx(taxIdTx);
					bilSupplierProfileBean.setInCurrencyId(currencyId);
					// Each address id prefers the one sent with the form. Example:
					// remitToAddressId 8 and no inquiryAddressId, with a new inquiry address 15,
					// gives remit-to 8 and inquiry 15.
					bilSupplierProfileBean.setRemitToAddressId(remitToAddressId != null ? remitToAddressId : new Long(tempRemitToAddressId));
					bilSupplierProfileBean.setInquiryAddressId(inquiryAddressId != null ? inquiryAddressId : new Long(tempInquiryAddressId));

					invoiceProfileManager.saveSupplierBillingInfo(bilSupplierProfileBean, billingInfoFlag ,conn,user);

					conn.commit();
					addMessage( output, messageKey, 90052 );

				}
				catch (ItemAlreadyExistsException iaee)
				{
					Debug.println(Debug.ERROR, "Record already exists " + iaee);
					try
					{
						conn.rollback();
					}
					catch (SQLException sqe)
					{
						Debug.println(Debug.INFO, "Database Transaction error");
					}
					addMessage( output, messageKey, 90063 );
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
			}

			return output;
		}

	/**
	 * Method to delete supplier billing information details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap deleteSupplierBillingInfo(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		String messageKey = "suppBilInfoMessage";
		try
		{
			Debug.println(Debug.INFO, "Came inside processor");
			// The ids come from the bilSupplierProfId values, and the supplier check follows.
			long[] bilSupplierProfIds = ArrayUtil.getLongValues("bilSupplierProfId", user.getNumberLocale(), inputParams);
			inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
			if(!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezSupplierId");
			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			if(bilSupplierProfIds != null && bilSupplierProfIds.length > 0)
			{
				invoiceProfileManager.deleteSupplierBillingInfo(bilSupplierProfIds,conn,user);
				conn.commit();
				// Messages are stored in the request map under suppBilInfoMessage via addMessage,
				// and that map is returned.
				addMessage( inputParams, messageKey, 90053 );
			}
			else
			{
				// An empty selection yields 90064, the same code as a blocked delete below.
				addMessage( inputParams, messageKey, 90064 );
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.WARNING, "Unable to delete selected bilSupplierProfId, most likely the address is associated with an invoice.");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			addMessage( inputParams, messageKey, 90064 );
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}
		return inputParams;
	}

	/**
	 * Method to save/update handling cost.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap saveHandlingCost(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		HashMap output = new HashMap();
		// One collection gathers messages from both the profile save and the later tax-code
		// deletion. It is returned under handlingProfMessage.
		Collection handlingProfMessage = new ArrayList();
		Long bilhandlingProfileId = ArrayUtil.getLongId( "bilhandlingProfileId", inputParams );
		String handlingProfileFlag = ArrayUtil.getString("handlingProfileFlag", inputParams);
		Long shipFrom = ArrayUtil.getLongId( "shipFrom", inputParams );
		Long facility = ArrayUtil.getLongId( "facility", inputParams );
		Long shipTo = ArrayUtil.getLongId( "shipTo", inputParams );
		// The fee is read through the user's number locale.
		Double handlingFee = ArrayUtil.getDouble("handlingFee",user.getNumberLocale(), inputParams);

		inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezSupplierId");
		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		BilHandlingProfileBean bilHandlingProfileBean = null;

		if ( shipFrom != null && shipFrom.longValue() == -1 )
		{
			shipFrom = null;
		}

		if ( facility != null && facility.longValue() == -1 )
		{
			facility = null;
		}

		if ( shipTo != null && shipTo.longValue() == -1 )
		{
			shipTo = null;
		}

		// Tax-code rows arrive as numbered request keys. Before the profile is saved they are
		// sorted into new codes, existing id#code pairs and entries to delete, because the manager
		// takes the first two together with the profile.
		Collection existingTaxCodes = new ArrayList();
		Collection newTaxCodes = new ArrayList();
		Collection toBeDeletedTaxCodes = new ArrayList();

		String key = null;
		String value = null;
		String itemKey = null;
		// The scan covers every key in the request map, which no longer holds ezSupplierId.
		// HashMap iteration order is unspecified, so the order of the collected codes is
		// unspecified too.
		Iterator keySetIter = inputParams.keySet().iterator();
		StringBuffer htmlStringBuffer = null;

		while ( keySetIter.hasNext() )
		{

			htmlStringBuffer = new StringBuffer() ;
			key = (String)keySetIter.next();

			htmlStringBuffer.append( "key=" +  key );
			value = ArrayUtil.getString(key, inputParams);
			htmlStringBuffer.append(value);

			// Any key containing taxId is treated as a tax-code row, with the row suffix taken
			// after the first five characters, the length of "taxId".
			if(key.indexOf( "taxId" )!=-1)
			{
				Debug.println(Debug.INFO, "taxId->"+key+" value->"+value);
				// Example: key taxId3 gives itemKey 3, so the code text is read from taxCode3.
				itemKey = key.substring( 5 );

				// The taxId value must parse as a long, because new Long throws
				// NumberFormatException otherwise and nothing here catches it. A value of 0 marks
				// a code not yet stored, and only its code text is passed on.
				if(new Long( value).longValue() == 0 )
				{
					newTaxCodes.add( ArrayUtil.getString( "taxCode"+itemKey , inputParams));
				}
				else
				{
					// A stored row is passed as "id#code". Example: value 42 with taxCode3 holding
					// ST gives "42#ST".
					existingTaxCodes.add(value+"#"+ArrayUtil.getString( "taxCode"+itemKey , inputParams));
				}
			}
			if(key.indexOf( "deleteThisItem" )!=-1)
			{
				// Fourteen is the length of "deleteThisItem", so deleteThisItem7 yields itemKey 7
				// and the same key is read back. The collected entry is that key's own value.
				itemKey = key.substring( 14 );
				toBeDeletedTaxCodes.add(  ArrayUtil.getString( "deleteThisItem"+itemKey , inputParams));
			}

		}

		// Null or -1 creates a new handling profile. The tax-code collections go to the manager on
		// both paths.
		if ( bilhandlingProfileId == null || bilhandlingProfileId.longValue() == -1 )
		{
			bilHandlingProfileBean = new BilHandlingProfileBean();

			try
			{
				// The owning buyer-supplier pair is taken from the session, not from the request.
				bilHandlingProfileBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
				bilHandlingProfileBean.setEzShipFromId(shipFrom);
				bilHandlingProfileBean.setEzFacilityId(facility);
				bilHandlingProfileBean.setEzShipToId(shipTo);
				bilHandlingProfileBean.setHandlingFeeAm(handlingFee);

				// The manager receives the profile bean, the flag and both tax-code collections in
				// one call, so the single commit after it follows all of that work.
				invoiceProfileManager.saveHandlingCost(bilHandlingProfileBean,  handlingProfileFlag , existingTaxCodes,newTaxCodes,conn,user);

				conn.commit();
				handlingProfMessage.add( new Message( 90079 ) );

			}
			catch (ItemNotFoundException infe)
							{
				// Even the create path handles a missing item, reporting 90080, while the update
				// path uses 90082 for the same case.
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				handlingProfMessage.add( new Message( 90080 ) );
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				handlingProfMessage.add( new Message( 90083 ) );
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		else
		{

			try
			{
				bilHandlingProfileBean = invoiceProfileManager.getBilHandlingProfileBean(bilhandlingProfileId,conn,user);

				  // Unlike the discount and surcharge updates, the handling update also resets the
				  // buyer-supplier id from the session.
				  bilHandlingProfileBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
				  bilHandlingProfileBean.setEzShipFromId(shipFrom);
				  bilHandlingProfileBean.setEzFacilityId(facility);
				  bilHandlingProfileBean.setEzShipToId(shipTo);
				  bilHandlingProfileBean.setHandlingFeeAm(handlingFee);

				invoiceProfileManager.saveHandlingCost(bilHandlingProfileBean, handlingProfileFlag ,existingTaxCodes,newTaxCodes,conn,user);

				conn.commit();
				handlingProfMessage.add( new Message( 90081 ) );


			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				handlingProfMessage.add( new Message( 90082 ) );
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				handlingProfMessage.add( new Message( 90083 ) );
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}

		// Deletions run after the profile save, with their own commit. They run even when the save
		// above failed and was rolled back.
		try
		{
			if(toBeDeletedTaxCodes.size() > 0)
			{
				// Only the collected values and the connection are passed here; no user is given.
				invoiceProfileManager.deleteHandlingCostTaxCode(toBeDeletedTaxCodes, conn);
				conn.commit();
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected Handle Tax Codes(s)");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			// A blocked tax-code delete adds 90086 next to whatever the save already added.
			handlingProfMessage.add( new Message( 90086 ) );
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}

		output.put("handlingProfMessage", handlingProfMessage);
		return output;
	}

	/**
	 * Method to delete handling cost.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */


	public HashMap deleteHandlingCost(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		// Messages go into a fresh collection, which is put into the request map under
		// handlingProfMessage at the end, replacing any existing entry.
		Collection handlingProfMessage = new ArrayList();
		try
		{
			Debug.println(Debug.INFO, "Came inside processor");
			long[] handlingProfileIds = ArrayUtil.getLongValues("handlingProfileId", user.getNumberLocale(), inputParams);
			inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
			if(!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezSupplierId");
			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			if(handlingProfileIds != null && handlingProfileIds.length > 0)
			{
				// The manager call takes only the ids and the connection.
				invoiceProfileManager.deleteHandlingCost(handlingProfileIds,conn);
				conn.commit();
				handlingProfMessage.add( new Message( 90085 ) );
			}
			else
			{
				// An empty selection and a blocked delete both give 90084.
				handlingProfMessage.add( new Message( 90084 ) );
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected Handling Cost");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			handlingProfMessage.add( new Message( 90084 ) );
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}

		inputParams.put("handlingProfMessage", handlingProfMessage);
		return inputParams;
	}

	/**
	 * Method to save/update shipping cost.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap saveShippingCost(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		HashMap output = new HashMap();
		// Follows the handling-cost flow with shipping names: shippingFee, shippingProfMessage and
		// the shipping message codes.
		Collection shippingProfMessage = new ArrayList();
		Long bilshippingProfileId = ArrayUtil.getLongId( "bilshippingProfileId", inputParams );
		String shippingProfileFlag = ArrayUtil.getString("shippingProfileFlag", inputParams);
		Long shipFrom = ArrayUtil.getLongId( "shipFrom", inputParams );
		Long facility = ArrayUtil.getLongId( "facility", inputParams );
		Long shipTo = ArrayUtil.getLongId( "shipTo", inputParams );
		Double shippingFee = ArrayUtil.getDouble("shippingFee",user.getNumberLocale(), inputParams);

		inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezSupplierId");
		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		BilShippingProfileBean bilShippingProfileBean = null;

		if ( shipFrom != null && shipFrom.longValue() == -1 )
		{
			shipFrom = null;
		}

		if ( facility != null && facility.longValue() == -1 )
		{
			facility = null;
		}

		if ( shipTo != null && shipTo.longValue() == -1 )
		{
			shipTo = null;
		}

		// Rows are parsed as for handling costs. taxId<n> with value 0 adds taxCode<n> as new, any
		// other id adds "id#code", and deleteThisItem<n> queues its value for deletion.
		Collection existingTaxCodes = new ArrayList();
		Collection newTaxCodes = new ArrayList();
		Collection toBeDeletedTaxCodes = new ArrayList();

		String key = null;
		String value = null;
		String itemKey = null;
		Iterator keySetIter = inputParams.keySet().iterator();
		StringBuffer htmlStringBuffer = null;

		while ( keySetIter.hasNext() )
		{

			htmlStringBuffer = new StringBuffer() ;
			key = (String)keySetIter.next();

			htmlStringBuffer.append( "key=" +  key );
			value = ArrayUtil.getString(key, inputParams);
			htmlStringBuffer.append(value);

			if(key.indexOf( "taxId" )!=-1)
			{
				Debug.println(Debug.INFO, "taxId->"+key+" value->"+value);
				itemKey = key.substring( 5 );

				if(new Long( value).longValue() == 0 )
				{
					newTaxCodes.add( ArrayUtil.getString( "taxCode"+itemKey , inputParams));
				}
				else
				{
					existingTaxCodes.add(value+"#"+ArrayUtil.getString( "taxCode"+itemKey , inputParams));
				}
			}
			if(key.indexOf( "deleteThisItem" )!=-1)
			{
				itemKey = key.substring( 14 );
				toBeDeletedTaxCodes.add(  ArrayUtil.getString( "deleteThisItem"+itemKey , inputParams));
			}

		}

		if ( bilshippingProfileId == null || bilshippingProfileId.longValue() == -1 )
		{
			bilShippingProfileBean = new BilShippingProfileBean();

			try
			{
				bilShippingProfileBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
				bilShippingProfileBean.setEzShipFromId(shipFrom);
				bilShippingProfileBean.setEzFacilityId(facility);
				bilShippingProfileBean.setEzShipToId(shipTo);
				bilShippingProfileBean.setShippingFeeAm(shippingFee);

				invoiceProfileManager.saveShippingCost(bilShippingProfileBean,  shippingProfileFlag , existingTaxCodes,newTaxCodes,conn,user);

				conn.commit();
				shippingProfMessage.add( new Message( 90087 ) );

			}
			catch (ItemNotFoundException infe)
							{
				// A missing item on create gives 90089, and on update 90091.
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				shippingProfMessage.add( new Message( 90089 ) );
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				// Duplicates on either path give 90092.
				shippingProfMessage.add( new Message( 90092 ) );
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		else
		{

			try
			{
				bilShippingProfileBean = invoiceProfileManager.getBilShippingProfileBean(bilshippingProfileId,conn,user);

				  // The update resets the buyer-supplier id from the session, as the handling
				  // update does.
				  bilShippingProfileBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
				  bilShippingProfileBean.setEzShipFromId(shipFrom);
				  bilShippingProfileBean.setEzFacilityId(facility);
				  bilShippingProfileBean.setEzShipToId(shipTo);
				  bilShippingProfileBean.setShippingFeeAm(shippingFee);

				invoiceProfileManager.saveShippingCost(bilShippingProfileBean, shippingProfileFlag ,existingTaxCodes,newTaxCodes,conn,user);

				conn.commit();
				shippingProfMessage.add( new Message( 90090 ) );


			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				shippingProfMessage.add( new Message( 90091 ) );
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				shippingProfMessage.add( new Message( 90092 ) );
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}

		// Tax-code deletions are committed separately after the profile save, whatever its
		// outcome. A blocked delete adds 90095.
		try
		{
			if(toBeDeletedTaxCodes.size() > 0)
			{
				invoiceProfileManager.deleteShippingCostTaxCode(toBeDeletedTaxCodes, conn);
				conn.commit();
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected Shipping Tax Codes(s)");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			shippingProfMessage.add( new Message( 90095 ) );
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}

		output.put("shippingProfMessage", shippingProfMessage);
		return output;
	}

	/**
	 * Method to delete shipping cost.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */


	public HashMap deleteShippingCost(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		// The collection stays empty for an empty selection, a blocked delete or an SQL failure.
		// Only a committed delete adds 90094.
		Collection shippingProfMessage = new ArrayList();
		try
		{
			Debug.println(Debug.INFO, "Came inside processor");
			long[] shippingProfileIds = ArrayUtil.getLongValues("shippingProfileId", user.getNumberLocale(), inputParams);
			inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
			if(!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezSupplierId");
			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			if(shippingProfileIds != null && shippingProfileIds.length > 0)
			{
				// The manager call takes only the ids and the connection.
				invoiceProfileManager.deleteShippingCost(shippingProfileIds,conn);
				conn.commit();
				shippingProfMessage.add( new Message( 90094 ) );
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected Shipping Cost");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}

		inputParams.put("shippingProfMessage", shippingProfMessage);
		return inputParams;
	}

	/**
	 * Method to save/update invoice discount details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap saveInvDiscount(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		// Outcome messages go under the generic messages key, except that a duplicate on create is
		// thrown instead of reported.
		HashMap output = new HashMap();
		Long bildiscountProfileId = ArrayUtil.getLongId( "bildiscountProfileId", inputParams );
		String invDiscountFlag = ArrayUtil.getString("invDiscountFlag", inputParams);
		Long shipFrom = ArrayUtil.getLongId( "shipFrom", inputParams );
		Long facility = ArrayUtil.getLongId( "facility", inputParams );
		Long shipTo = ArrayUtil.getLongId( "shipTo", inputParams );
		// PO is stored as text through setPoNoTx. The percentage is read from invoiceDiscountPct
		// through the user's number locale.
		String PO= ArrayUtil.getString("PO", inputParams);
		Double discountPct = ArrayUtil.getDouble("invoiceDiscountPct",user.getNumberLocale(), inputParams);
		String comments = ArrayUtil.getString("comments", inputParams);

		inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezSupplierId");
		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		BilDiscountProfileBean bilDiscountProfileBean = null;

		if ( shipFrom != null && shipFrom.longValue() == -1 )
		{
			shipFrom = null;
		}

		if ( facility != null && facility.longValue() == -1 )
		{
			facility = null;
		}

		if ( shipTo != null && shipTo.longValue() == -1 )
		{
			shipTo = null;
		}

		if ( bildiscountProfileId == null || bildiscountProfileId.longValue() == -1 )
		{
			bilDiscountProfileBean = new BilDiscountProfileBean();

			try
			{
				bilDiscountProfileBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
				bilDiscountProfileBean.setEzShipFromId(shipFrom);
				bilDiscountProfileBean.setEzFacilityId(facility);
				bilDiscountProfileBean.setEzShipToId(shipTo);
				bilDiscountProfileBean.setPoNoTx(PO);
				bilDiscountProfileBean.setDiscountPercentAm(discountPct);
				bilDiscountProfileBean.setCommentTx(comments);

				invoiceProfileManager.saveInvDiscount(bilDiscountProfileBean,  invDiscountFlag , conn,user);

				conn.commit();
				addMessage( output, 90029 );

			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				// After the rollback attempt, a duplicate on create throws
				// SupplyWebMessageException 90400, so the caller gets no output map on this path.
				throw new SupplyWebMessageException(90400);
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		else
		{

			try
			{
				// The update keeps the stored buyer-supplier id and replaces the locations, PO,
				// percentage and comments.
				bilDiscountProfileBean = invoiceProfileManager.getBilDiscountProfileBean(bildiscountProfileId,conn,user);

				  bilDiscountProfileBean.setEzShipFromId(shipFrom);
				  bilDiscountProfileBean.setEzFacilityId(facility);
				  bilDiscountProfileBean.setEzShipToId(shipTo);
				  bilDiscountProfileBean.setPoNoTx(PO);
				  bilDiscountProfileBean.setDiscountPercentAm(discountPct);
				  bilDiscountProfileBean.setCommentTx(comments);

				invoiceProfileManager.saveInvDiscount(bilDiscountProfileBean, invDiscountFlag ,conn,user);

				conn.commit();
				addMessage( output, 90030 );


			}
			catch (ItemNotFoundException infe)
			{
				// Failures on the update path are logged and rolled back but add no message, so
				// the returned map can be empty.
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		return output;
	}

	/**
	 * Method to delete invoice discount details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap deleteInvDiscount(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		try
		{
			Debug.println(Debug.INFO, "Came inside processor");
			// The ids come from the discountProfileId values. Messages go through getMessages:
			// 90031 after a commit, and 90034 for an empty selection or a blocked delete.
			long[] discountProfileIds = ArrayUtil.getLongValues("discountProfileId", user.getNumberLocale(), inputParams);
			inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
			if(!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezSupplierId");
			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			if(discountProfileIds != null && discountProfileIds.length > 0)
			{
				invoiceProfileManager.deleteInvDiscount(discountProfileIds,conn,user);
				conn.commit();
				getMessages( inputParams ).add( new Message( 90031 ) );
			}
			else
			{
				getMessages( inputParams ).add( new Message( 90034 ) );
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected Discount Profile");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			getMessages( inputParams ).add( new Message( 90034 ) );
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}
		return inputParams;
	}

	/**
	 * Method to save/update invoice surcharge details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap saveInvSurcharge(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		HashMap output = new HashMap();
		Long bilsurchargeProfileId = ArrayUtil.getLongId( "bilsurchargeProfileId", inputParams );
		String invSurchargeFlag = ArrayUtil.getString("invSurchargeFlag", inputParams);
		Long shipFrom = ArrayUtil.getLongId( "shipFrom", inputParams );
		Long facility = ArrayUtil.getLongId( "facility", inputParams );
		Long shipTo = ArrayUtil.getLongId( "shipTo", inputParams );
		String PO= ArrayUtil.getString("PO", inputParams);
		// The amount is read through the user's number locale and stored with setSurchargeAm.
		Double surchargeAmt = ArrayUtil.getDouble("surchargeAmt",user.getNumberLocale(), inputParams);
		String comments = ArrayUtil.getString("comments", inputParams);
		inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezSupplierId");
		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		BilSurchargeProfileBean bilSurchargeProfileBean = null;

		if ( shipFrom != null && shipFrom.longValue() == -1 )
		{
			shipFrom = null;
		}

		if ( facility != null && facility.longValue() == -1 )
		{
			facility = null;
		}

		if ( shipTo != null && shipTo.longValue() == -1 )
		{
			shipTo = null;
		}

		if ( bilsurchargeProfileId == null || bilsurchargeProfileId.longValue() == -1 )
		{
			bilSurchargeProfileBean = new BilSurchargeProfileBean();

			try
			{
				bilSurchargeProfileBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
				bilSurchargeProfileBean.setEzShipFromId(shipFrom);
				bilSurchargeProfileBean.setEzFacilityId(facility);
				bilSurchargeProfileBean.setEzShipToId(shipTo);
				bilSurchargeProfileBean.setPoNoTx(PO);
				bilSurchargeProfileBean.setSurchargeAm(surchargeAmt);
				bilSurchargeProfileBean.setCommentTx(comments);

				invoiceProfileManager.saveInvSurcharge(bilSurchargeProfileBean,  invSurchargeFlag , conn,user);

				conn.commit();
				addMessage( output, 90029 );

			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				// A duplicate on create throws SupplyWebMessageException 90399 after the rollback
				// attempt.
				throw new SupplyWebMessageException(90399);
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		else
		{

			try
			{
				// The update keeps the stored buyer-supplier id and replaces the locations, PO,
				// amount and comments.
				bilSurchargeProfileBean = invoiceProfileManager.getBilSurchargeProfileBean(bilsurchargeProfileId,conn,user);

				  bilSurchargeProfileBean.setEzShipFromId(shipFrom);
				  bilSurchargeProfileBean.setEzFacilityId(facility);
				  bilSurchargeProfileBean.setEzShipToId(shipTo);
				  bilSurchargeProfileBean.setPoNoTx(PO);
				  bilSurchargeProfileBean.setSurchargeAm(surchargeAmt);
				  bilSurchargeProfileBean.setCommentTx(comments);

				invoiceProfileManager.saveInvSurcharge(bilSurchargeProfileBean, invSurchargeFlag ,conn,user);

				conn.commit();
				addMessage( output, 90030 );


			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				// On the update path only a missing record adds a message, 90033. A duplicate
				// there is logged and rolled back without one.
				addMessage( output, 90033 );
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		return output;
	}

	/**
	 * Method to delete invoice surcharge details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap deleteInvSurcharge(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		try
		{
			Debug.println(Debug.INFO, "Came inside processor");
			// Same flow and message codes as the discount delete, applied to the
			// surchargeProfileId values.
			long[] surchargeProfileIds = ArrayUtil.getLongValues("surchargeProfileId", user.getNumberLocale(), inputParams);
			inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
			if(!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezSupplierId");
			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			if(surchargeProfileIds != null && surchargeProfileIds.length > 0)
			{
				invoiceProfileManager.deleteInvSurcharge(surchargeProfileIds,conn,user);
				conn.commit();
				getMessages( inputParams ).add( new Message( 90031 ) );
			}
			else
			{
				getMessages( inputParams ).add( new Message( 90034 ) );
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected Surcharge Profile");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			getMessages( inputParams ).add( new Message( 90034 ) );
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}
		return inputParams;
	}

	/**
	 * Method to save/update invoice tax details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap saveInvTax(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		HashMap output = new HashMap();
		// A tax profile carries no amount. The request supplies only locations and the tax-code
		// rows.
		Collection taxProfMessage = new ArrayList();
		Long bilTaxProfileId = ArrayUtil.getLongId( "bilTaxProfileId", inputParams );
		String invTaxProfileFlag = ArrayUtil.getString("invTaxProfileFlag", inputParams);
		Long shipFrom = ArrayUtil.getLongId( "shipFrom", inputParams );
		Long facility = ArrayUtil.getLongId( "facility", inputParams );
		Long shipTo = ArrayUtil.getLongId( "shipTo", inputParams );

		inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezSupplierId");
		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		BilTaxProfileBean bilTaxProfileBean = null;

		if ( shipFrom != null && shipFrom.longValue() == -1 )
		{
			shipFrom = null;
		}

		if ( facility != null && facility.longValue() == -1 )
		{
			facility = null;
		}

		if ( shipTo != null && shipTo.longValue() == -1 )
		{
			shipTo = null;
		}

		// Rows are collected with the same taxId, taxCode and deleteThisItem key scheme as the
		// shipping and handling profiles.
		Collection existingTaxCodes = new ArrayList();
		Collection newTaxCodes = new ArrayList();
		Collection toBeDeletedTaxCodes = new ArrayList();

		String key = null;
		String value = null;
		String itemKey = null;
		Iterator keySetIter = inputParams.keySet().iterator();
		StringBuffer htmlStringBuffer = null;

		while ( keySetIter.hasNext() )
		{

			htmlStringBuffer = new StringBuffer() ;
			key = (String)keySetIter.next();

			htmlStringBuffer.append( "key=" +  key );
			value = ArrayUtil.getString(key, inputParams);
			htmlStringBuffer.append(value);

			if(key.indexOf( "taxId" )!=-1)
			{
				Debug.println(Debug.INFO, "taxId->"+key+" value->"+value);
				itemKey = key.substring( 5 );

				if(new Long( value).longValue() == 0 )
				{
					newTaxCodes.add( ArrayUtil.getString( "taxCode"+itemKey , inputParams));
				}
				else
				{
					existingTaxCodes.add(value+"#"+ArrayUtil.getString( "taxCode"+itemKey , inputParams));
				}
			}
			if(key.indexOf( "deleteThisItem" )!=-1)
			{
				itemKey = key.substring( 14 );
				toBeDeletedTaxCodes.add(  ArrayUtil.getString( "deleteThisItem"+itemKey , inputParams));
			}

		}

		if ( bilTaxProfileId == null || bilTaxProfileId.longValue() == -1 )
		{
			bilTaxProfileBean = new BilTaxProfileBean();

			try
			{
				bilTaxProfileBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
				bilTaxProfileBean.setEzShipFromId(shipFrom);
				bilTaxProfileBean.setEzFacilityId(facility);
				bilTaxProfileBean.setEzShipToId(shipTo);

				invoiceProfileManager.saveInvTax(bilTaxProfileBean,  invTaxProfileFlag , existingTaxCodes,newTaxCodes,conn,user);

				conn.commit();
				taxProfMessage.add( new Message( 90096 ) );


			}
			catch (ItemNotFoundException infe)
			{
				// A missing item on either path is rolled back without a message.
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				// Duplicates on either path add 90098.
				taxProfMessage.add( new Message( 90098 ) );
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		else
		{

			try
			{
				bilTaxProfileBean = invoiceProfileManager.getBilTaxProfileBean(bilTaxProfileId,conn,user);

				  bilTaxProfileBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
				  bilTaxProfileBean.setEzShipFromId(shipFrom);
				  bilTaxProfileBean.setEzFacilityId(facility);
				  bilTaxProfileBean.setEzShipToId(shipTo);

				invoiceProfileManager.saveInvTax(bilTaxProfileBean, invTaxProfileFlag ,existingTaxCodes,newTaxCodes,conn,user);

				conn.commit();
				taxProfMessage.add( new Message( 90097 ) );

			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				taxProfMessage.add( new Message( 90098 ) );
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}

		// Of the tax-code deletion blocks in these methods, this is the only one that adds a
		// message after a successful commit, 90099. A blocked delete here is rolled back without a
		// message.
		try
		{
			if(toBeDeletedTaxCodes.size() > 0)
			{
				invoiceProfileManager.deleteInvoiceTaxCode(toBeDeletedTaxCodes, conn);
				conn.commit();
				taxProfMessage.add( new Message( 90099 ) );

			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected Invoice Tax Codes(s)");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}

		output.put("taxProfMessage", taxProfMessage);
		return output;
	}

	/**
	 * Method to delete the invoice tax details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap deleteInvTax(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		// No branch adds to this collection, so taxProfMessage is returned empty.
		Collection taxProfMessage = new ArrayList();
		try
		{
			Debug.println(Debug.INFO, "Came inside processor");
			long[] taxProfileIds = ArrayUtil.getLongValues("taxProfileId", user.getNumberLocale(), inputParams);
			inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
			if(!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezSupplierId");
			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			if(taxProfileIds != null && taxProfileIds.length > 0)
			{
				// The manager gets only the ids and the connection.
				invoiceProfileManager.deleteInvTax(taxProfileIds,conn);
				conn.commit();
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected Invoice Tax");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}

		inputParams.put("taxProfMessage", taxProfMessage);
		return inputParams;
	}

	/**
	 * Method to save/update parts tax details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap savePartsTax(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		HashMap output = new HashMap();
		Long bilPartTaxProfileId = ArrayUtil.getLongId( "bilPartTaxProfileId", inputParams );
		String partsTaxFlag = ArrayUtil.getString("partsTaxFlag", inputParams);
		// The part and the ship-from come from the keys buyerPartId1 and ezShipFromId1, unlike the
		// shipFrom key the other profiles read.
		Long buyerPartId1 = ArrayUtil.getLongId( "buyerPartId1", inputParams );
		Debug.println(Debug.INFO,"buyerPartId1--->"+buyerPartId1);
		Long shipFrom = ArrayUtil.getLongId( "ezShipFromId1", inputParams );
		Long facility = ArrayUtil.getLongId( "facility", inputParams );
		Long shipTo = ArrayUtil.getLongId( "shipTo", inputParams );
		Boolean nontaxable=ArrayUtil.getYn("nontaxable",inputParams);
		Debug.println(Debug.INFO,"nontaxable--->"+nontaxable);
		String taxableYn = null;
		// The comparison is by reference. taxableYn is "N" only when getYn returns the
		// Boolean.TRUE instance, and any other result, null included, gives "Y".
		if(nontaxable==Boolean.TRUE)
		{
			taxableYn = "N";
		}
		else
		{
			taxableYn="Y";
		}

		inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezSupplierId");
		// Messages from the save and from the later tax-code deletion gather here and are returned
		// under partTaxMessage.
		Collection partTaxMessage = new ArrayList();
		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		BilPartTaxProfileBean bilPartTaxProfileBean = null;

		if ( shipFrom != null && shipFrom.longValue() == -1 )
		{
			shipFrom = null;
		}

		if ( facility != null && facility.longValue() == -1 )
		{
			facility = null;
		}

		if ( shipTo != null && shipTo.longValue() == -1 )
		{
			shipTo = null;
		}

		Collection existingTaxCodes = new ArrayList();
		Collection newTaxCodes = new ArrayList();
		Collection toBeDeletedTaxCodes = new ArrayList();

		String key = null;
		String value = null;
		String itemKey = null;
		Iterator keySetIter = inputParams.keySet().iterator();
		StringBuffer htmlStringBuffer = null;

		while ( keySetIter.hasNext() )
		{

			htmlStringBuffer = new StringBuffer() ;
			key = (String)keySetIter.next();

			htmlStringBuffer.append( "key=" +  key );
			value = ArrayUtil.getString(key, inputParams);
			htmlStringBuffer.append(value);

			if(key.indexOf( "taxId" )!=-1)
			{
				Debug.println(Debug.INFO, "taxId->"+key+" value->"+value);
				itemKey = key.substring( 5 );

				if(new Long( value).longValue() == 0 )
				{
					newTaxCodes.add( ArrayUtil.getString( "taxCode"+itemKey , inputParams));
				}
				else
				{
					existingTaxCodes.add(value+"#"+ArrayUtil.getString( "taxCode"+itemKey , inputParams));
				}
			}
			if(key.indexOf( "deleteThisItem" )!=-1)
			{
				itemKey = key.substring( 14 );
				toBeDeletedTaxCodes.add(  ArrayUtil.getString( "deleteThisItem"+itemKey , inputParams));
			}

		}

		if ( bilPartTaxProfileId == null || bilPartTaxProfileId.longValue() == -1 )
		{
			bilPartTaxProfileBean = new BilPartTaxProfileBean();

			try
			{
				bilPartTaxProfileBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
				// Both create and update set the buyer part id from the request and the
				// buyer-supplier id from the session.
				bilPartTaxProfileBean.setPtBuyerPartMstrId(buyerPartId1);
				bilPartTaxProfileBean.setEzShipFromId(shipFrom);
				bilPartTaxProfileBean.setEzFacilityId(facility);
				bilPartTaxProfileBean.setEzShipToId(shipTo);
				bilPartTaxProfileBean.setTaxableYn(taxableYn);

				// As with the other tax-code profiles, the manager gets both tax-code collections
				// together with the bean.
				invoiceProfileManager.savePartsTax(bilPartTaxProfileBean,  partsTaxFlag , existingTaxCodes,newTaxCodes,conn,user);

				conn.commit();
				partTaxMessage.add( new Message( 90072 ) );


			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				// On create, a missing item and a duplicate both give 90075.
				partTaxMessage.add( new Message( 90075 ) );
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				partTaxMessage.add( new Message( 90075 ) );
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		else
		{

			try
			{
				bilPartTaxProfileBean = invoiceProfileManager.getBilPartTaxProfileBean(bilPartTaxProfileId,conn,user);

				  bilPartTaxProfileBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
				  bilPartTaxProfileBean.setPtBuyerPartMstrId(buyerPartId1);
				  bilPartTaxProfileBean.setEzShipFromId(shipFrom);
				  bilPartTaxProfileBean.setEzFacilityId(facility);
				  bilPartTaxProfileBean.setEzShipToId(shipTo);
				  bilPartTaxProfileBean.setTaxableYn(taxableYn);

				invoiceProfileManager.savePartsTax(bilPartTaxProfileBean, partsTaxFlag ,existingTaxCodes,newTaxCodes,conn,user);

				conn.commit();
				partTaxMessage.add( new Message( 90073 ) );

			}
			catch (ItemNotFoundException infe)
			{
				// On update, a missing item is rolled back without a message, while a duplicate
				// gives 90075.
				Debug.println(Debug.ERROR, "No record found, thought to be imposible " + infe);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try
				{
					conn.rollback();
				}
				catch (SQLException sqe)
				{
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				partTaxMessage.add( new Message( 90075 ) );
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}

		// Part tax-code deletions run and commit after the save whatever its result. A blocked
		// delete adds 90076.
		try
		{
			if(toBeDeletedTaxCodes.size() > 0)
			{
				invoiceProfileManager.deletePartTaxCode(toBeDeletedTaxCodes, conn);
				conn.commit();
			}
		}
		catch (ChildRowExistsException chre)
		{
			Debug.println(Debug.ERROR, "Unable to delete selected Handle Tax Codes(s)");
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			partTaxMessage.add( new Message( 90076 ) );
		}
		catch (SQLException sqe)
		{
			Debug.println(Debug.INFO, "Database Transaction error");
		}

		output.put("partTaxMessage", partTaxMessage);
		return output;
	}

	/**
	 * Method to delete the parts tax details.
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */

	public HashMap deletePartsTax(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException {

		Collection partTaxMessage = new ArrayList();
		try {
			Debug.println(Debug.INFO, "Came inside processor");

			// The ids come from the partTaxProfileId values, and the supplier check follows.
			long[] partTaxProfileIds = ArrayUtil.getLongValues("partTaxProfileId", user.getNumberLocale(), inputParams);
			inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance()
					.billingSupplierSecurityCheck(inputParams, user, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
			inputParams.remove("ezSupplierId");
			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			if (partTaxProfileIds != null && partTaxProfileIds.length > 0) {

				invoiceProfileManager.deletePartsTax(
						partTaxProfileIds, conn, user);
				conn.commit();
				// 90720 follows a committed delete, 90721 an empty selection, and 90034 a delete
				// blocked by dependent rows.
				partTaxMessage.add(new Message(90720));

			}
			else
			{
				partTaxMessage.add(new Message(90721));
			}
		}
		catch (ChildRowExistsException chre) {
			Debug.println(Debug.ERROR, "Unable to delete selected Surcharge Profile");
			try {
				conn.rollback();
			}
			catch (SQLException sqe) {
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			partTaxMessage.add(new Message(90034));
		}
		catch (SQLException sqe) {
			Debug.println(Debug.INFO, "Database Transaction error");
		}
		inputParams.put("partTaxMessage", partTaxMessage);
		return inputParams;
	}

	/**
	 * Replaces the discount tiers of one buyer part and ship-from for the user's supplier. Tiers
	 * sent in the request are matched by tier id against the stored ones: matched tiers are
	 * updated, stored tiers not sent are removed, and new ones are created, all under one commit.
	 * Messages go under partsDiscountMessage.
	 */
	public HashMap savePartsDiscount(HashMap inputParams, Connection conn,
			User user)  throws SupplyWebMessageException, ParseException
	{
		HashMap output = new HashMap();
		Long ezShipFromId = ArrayUtil.getLongId( "ezShipFromId", inputParams );
		// ezShipFromId is unboxed without a null check, so the request must carry it. The value -1
		// is turned into null, and that null is then used both to look up the stored tiers and on
		// new tiers.
		if(ezShipFromId.longValue()==-1)
		{
			ezShipFromId = null;
		}
		Long buyerPartId = ArrayUtil.getLongId( "buyerPartId", inputParams );
		// New tiers get the supplier bean's primary key, while the security check uses the contact
		// bean's supplier id.
		Long ezSupplierId = new Long(user.getEzSupplierBean().getPk());

		inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezSupplierId");

		// Keyed by tier id, so each tier appears at most once among the new discounts.
		Map newPartDiscounts = new HashMap( );
		BilPartDiscountBean bean = null;
		Iterator paramNameIter = inputParams.keySet().iterator();
		while( paramNameIter.hasNext( ) )
		{
			String paramName = (String)paramNameIter.next();
			long tierId;
			// Every key starting with tier is tried, including the tierpercent keys, which fail to
			// parse below and are skipped.
			if( paramName.startsWith("tier") )
			{
				paramName = paramName.substring( "tier".length( ) );
				try
				{
					// Example: tier3 gives "3" and tier 3. tierpercent3 gives "percent3", whose
					// NumberFormatException is caught and ignored.
					tierId = Long.parseLong( paramName );
					// Values are read back under "tier"+tierId, rebuilt from the parsed number, so
					// a key such as tier05 reads tier5 and tierpercent5 rather than itself.
					Double quantity = ArrayUtil.getDouble( "tier"+tierId, user.getNumberLocale(), inputParams);
					Double percent = ArrayUtil.getDouble( "tierpercent"+tierId, user.getNumberLocale(), inputParams);
					// A tier needs both a quantity and a percentage. A row missing either is left
					// out, and if that tier was stored before, it is removed below.
					if( quantity!=null && percent!=null )
					{
						bean = new BilPartDiscountBean();
						bean.setTierId( new Long( tierId ));
						bean.setEzShipFromId( ezShipFromId );
						bean.setPtBuyerPartMstrId( buyerPartId );
						bean.setEzSupplierId(ezSupplierId);
						bean.setTierQty( quantity );
						bean.setDiscountPercentAm(percent);
						newPartDiscounts.put( bean.getTierId(), bean );
					}
				}
				catch( NumberFormatException e )
				{
				}
			}
		}

		Collection beansToUpdate = new ArrayList( );
		Collection beansToRemove = new ArrayList( );
		Collection beansToAdd = new ArrayList( );

		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		Collection existingPartDiscounts;
		try
		{
			// The stored tiers for the same part and ship-from. ItemNotFoundException is treated
			// as having none, so every sent tier becomes an insert.
			existingPartDiscounts = invoiceProfileManager.getBilPartDiscount( buyerPartId, ezShipFromId, user, conn );
		}
		catch( ItemNotFoundException e )
		{
			existingPartDiscounts = new ArrayList( );
		}

		Iterator existingIter = existingPartDiscounts.iterator( );
		while( existingIter.hasNext( ) )
		{
			BilPartDiscountBean existingBean = (BilPartDiscountBean)existingIter.next( );
			// Removing each matched entry from the map leaves only the unmatched, new tiers in it
			// once the loop ends.
			bean = (BilPartDiscountBean)newPartDiscounts.remove( existingBean.getTierId() );
			if( bean != null )
			{
				// The stored bean is the one updated, so its key and other stored fields are kept;
				// only quantity and percentage change.
				existingBean.setTierQty( bean.getTierQty() );
				existingBean.setDiscountPercentAm( bean.getDiscountPercentAm() );
				beansToUpdate.add( existingBean );
			}
			else
			{
				// A stored tier that is absent from the request is deleted. Example: stored tiers
				// 1 and 2 with sent tiers 2 and 3 give an update of 2, a removal of 1 and an
				// insert of 3.
				beansToRemove.add( existingBean );
			}
		}
		beansToAdd.addAll( newPartDiscounts.values( ) );

		try
		{
			// Writes run in the order store, remove, create, followed by one commit.
			BilPartDiscountDao dao = BilDaoFactory.getBilPartDiscountDao();

			Iterator updateIter = beansToUpdate.iterator( );
			while( updateIter.hasNext( ) )
			{
				bean = (BilPartDiscountBean)updateIter.next( );
				dao.store( bean, user, conn );
			}

			Iterator removeIter = beansToRemove.iterator( );
			while( removeIter.hasNext( ) )
			{
				bean = (BilPartDiscountBean)removeIter.next( );
				dao.remove( bean, conn );
			}

			Iterator addIter = beansToAdd.iterator( );
			while( addIter.hasNext( ) )
			{
				bean = (BilPartDiscountBean)addIter.next( );
				dao.create( bean, user, conn );
			}

			conn.commit( );
			// 90717 is used when the call only added tiers or changed nothing. Any update or
			// removal gives 90716.
			if ( beansToUpdate.size( ) == 0 && beansToRemove.size( ) == 0 )
				addMessage( output, "partsDiscountMessage", 90717 );
			else
			addMessage( output, "partsDiscountMessage", 90716 );
		}
		catch( ItemAlreadyExistsException e )
		{
			// Each of these failures is logged with its stack trace and reported as 1006 under
			// partsDiscountMessage.
			Debug.printStack( "This shouldn't happen.  Failed to update existing BilPartDiscountBean", e );
			addMessage( output, "partsDiscountMessage", 1006 );
		}
		catch( ChildRowExistsException e )
		{
			Debug.printStack( "This shouldn't happen.  Failed to remove existing BilPartDiscountBean", e );
			addMessage( output, "partsDiscountMessage", 1006 );
		}
		catch( SQLException e )
		{
			Debug.printStack( "Failed to commit.", e );
			addMessage( output, "partsDiscountMessage", 1006 );
		}
		return output;
	}

	/**
	 * Removes every discount tier stored for one buyer part and ship-from, one DAO remove per
	 * tier, then commits once. Unlike the save method, ezShipFromId is used as sent, with no -1
	 * mapping.
	 */
	public HashMap deletePartsDiscount(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException
	{
		HashMap output = new HashMap();
		Long ezShipFromId = ArrayUtil.getLongId( "ezShipFromId", inputParams );
		Long buyerPartId = ArrayUtil.getLongId( "buyerPartId", inputParams );
		Collection billPartDiscountColl = null;
		inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams,user,conn);
		if(!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		inputParams.remove("ezSupplierId");
		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		try
		{
			billPartDiscountColl = invoiceProfileManager.getBilPartDiscount( buyerPartId, ezShipFromId, user, conn );

			// The null check is what gates the commit and message 90718. An empty collection still
			// commits and adds 90718.
			if(billPartDiscountColl != null)
			{
				BilPartDiscountBean bilPartDiscountBean = null;
				Iterator billPartDiscountCollItr = billPartDiscountColl.iterator();
				while(billPartDiscountCollItr.hasNext())
				{
					bilPartDiscountBean = (BilPartDiscountBean)billPartDiscountCollItr.next();
					//Delete the Rec from DB
					BilDaoFactory.getBilPartDiscountDao().remove( bilPartDiscountBean, conn );
				}
				conn.commit( );
				addMessage( output, 90718 );
			}
		}
		catch( ItemNotFoundException infe )
		{
			// When no tiers are stored, the case is only logged, and the output then has no
			// message.
			Debug.println(Debug.INFO, "ItemNotFoundException");
		}
		catch( ChildRowExistsException cre )
		{
			Debug.println(Debug.INFO, "ChildRowExistsException-->"+cre);
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			addMessage( output, 1006 );
		}
		catch( Exception e )
		{
			// Any other exception, a failed commit included, is rolled back and reported as 1006
			// under the generic messages key.
			Debug.println(Debug.INFO, "Exception"+e.getMessage());
			try
			{
				conn.rollback();
			}
			catch (SQLException sqe)
			{
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			addMessage( output, 1006 );
		}
		return output;
	}

	/**
	 * Creates or updates a terms-of-sale record for the session's buyer-supplier pair, with the
	 * same sentinel and location rules as the other supplier profiles. Messages gather in
	 * termsOfSaleMessage: 90021 after a create, 90020 after an update, and 90078 for a duplicate
	 * or a missing record.
	 */
	public HashMap saveTermsOfSale(HashMap inputParams, Connection conn,
			User user) throws  SupplyWebMessageException,
			ParseException {

		HashMap output = new HashMap();
		Long biltermsSaleId = ArrayUtil.getLongId("biltermsSaleId", inputParams);
		String termsSaleFlag = ArrayUtil.getString("termsSaleFlag",
				inputParams);
		Long shipFrom = ArrayUtil.getLongId("shipFrom", inputParams);
		Long facility = ArrayUtil.getLongId("facility", inputParams);
		Long shipTo = ArrayUtil.getLongId("shipTo", inputParams);
		Double discountPct = ArrayUtil.getDouble("discountPct", user
				.getNumberLocale(), inputParams);
		// Both day counts are read with getLongId, without the number locale used for the
		// percentage.
		Long discountDaysDue = ArrayUtil.getLongId("discountDaysDue",
				inputParams);
		Long netDaysDue = ArrayUtil.getLongId("netDaysDue", inputParams);

		inputParams.put("ezSupplierId", new Long(user
				.getEzUserContactBean().getEzSupplierId().longValue()));
		boolean securityCheck = BillingSecurityCheckDelegate.getInstance()
				.billingSupplierSecurityCheck(inputParams, user, conn);
		if (!securityCheck) {
			throw new SupplyWebMessageException(
					100223);
		}
		inputParams.remove("ezSupplierId");
		InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
		BilTermsSaleBean bilTermsSaleBean = null;
		Collection termsOfSaleMessage = new ArrayList();

		if (shipFrom != null && shipFrom.longValue() == -1) {
			shipFrom = null;
		}

		if (facility != null && facility.longValue() == -1) {
			facility = null;
		}

		if (shipTo != null && shipTo.longValue() == -1) {
			shipTo = null;
		}

		// Null or -1 creates a record, which takes its buyer-supplier id from the session.
		if (biltermsSaleId == null || biltermsSaleId.longValue() == -1) {
			bilTermsSaleBean = new BilTermsSaleBean();

			try {
				bilTermsSaleBean.setEzBuyerSupplierId(new Long(user
						.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
				bilTermsSaleBean.setEzShipFromId(shipFrom);
				bilTermsSaleBean.setEzFacilityId(facility);
				bilTermsSaleBean.setEzShipToId(shipTo);
				bilTermsSaleBean.setDiscountPercent(discountPct);
				bilTermsSaleBean.setDiscountDaysDue(discountDaysDue);
				bilTermsSaleBean.setNetDaysDue(netDaysDue);

				invoiceProfileManager.saveTermsOfSale(bilTermsSaleBean,
						termsSaleFlag, conn, user);

				conn.commit();
				termsOfSaleMessage.add(new Message(90021));

			}
			catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try {
					conn.rollback();
				}
				catch (SQLException sqe) {
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				termsOfSaleMessage.add(new Message(90078));
			}
			catch (SQLException sqe) {
				// A failed commit on create is logged only, leaving the collection empty.
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}
		else {

			try {
				// The update keeps the stored buyer-supplier id and replaces the locations,
				// percentage and both day counts.
				bilTermsSaleBean = invoiceProfileManager
						.getBilTermsSaleBean(biltermsSaleId, conn, user);

				bilTermsSaleBean.setEzShipFromId(shipFrom);
				bilTermsSaleBean.setEzFacilityId(facility);
				bilTermsSaleBean.setEzShipToId(shipTo);
				bilTermsSaleBean.setDiscountPercent(discountPct);
				bilTermsSaleBean.setDiscountDaysDue(discountDaysDue);
				bilTermsSaleBean.setNetDaysDue(netDaysDue);

				invoiceProfileManager.saveTermsOfSale(bilTermsSaleBean,
						termsSaleFlag, conn, user);

				conn.commit();
				termsOfSaleMessage.add(new Message(90020));

			}
			catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR,
						"No record found, thought to be imposible " + infe);
				try {
					conn.rollback();
				}
				catch (SQLException sqe) {
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				termsOfSaleMessage.add(new Message(90078));
			}
			catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Record already exists " + iaee);
				try {
					conn.rollback();
				}
				catch (SQLException sqe) {
					Debug.println(Debug.INFO, "Database Transaction error");
				}
				termsOfSaleMessage.add(new Message(90078));
			}
			catch (SQLException sqe) {
				Debug.println(Debug.INFO, "Database Transaction error");
			}
		}

		output.put("termsOfSaleMessage", termsOfSaleMessage);
		return output;
	}

	/**
	 * Deletes the selected termsSaleId records after the supplier check, in one manager call and
	 * one commit. It returns the request map with termsOfSaleMessage: 90022 after a commit, and
	 * 90023 for an empty selection or a blocked delete.
	 */
	public HashMap deleteTermsOfSale(HashMap inputParams, Connection conn,
			User user) throws  SupplyWebMessageException,
			ParseException {
		Collection termsOfSaleMessage = new ArrayList();
		try {
			Debug.println(Debug.INFO, "Came inside processor");
			long[] termsSaleIds = ArrayUtil.getLongValues("termsSaleId",
					user.getNumberLocale(), inputParams);
			inputParams.put("ezSupplierId", new Long(user
					.getEzUserContactBean().getEzSupplierId().longValue()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance()
					.billingSupplierSecurityCheck(inputParams, user, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(
						100223);
			}
			inputParams.remove("ezSupplierId");
			InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
			if (termsSaleIds != null && termsSaleIds.length > 0) {
				invoiceProfileManager.deleteTermsOfSale(termsSaleIds, conn,
						user);
				conn.commit();
				termsOfSaleMessage.add(new Message(90022));
			}
			else {
				termsOfSaleMessage.add(new Message(90023));
			}
		}
		catch (ChildRowExistsException chre) {
			Debug.println(Debug.ERROR, "Unable to delete selected Terms of Sale");
			try {
				conn.rollback();
			}
			catch (SQLException sqe) {
				Debug.println(Debug.INFO, "Database Transaction error");
			}
			termsOfSaleMessage.add(new Message(90023));
		}
		catch (SQLException sqe) {
			Debug.println(Debug.INFO, "Database Transaction error");
		}
		inputParams.put("termsOfSaleMessage", termsOfSaleMessage);
		return inputParams;
	}

	/**
	 * Appends a message to the collection under the generic messages key, creating the list on
	 * first use. The same collection is put back, so repeated calls accumulate. Example: calls
	 * with 90029 and then 90030 leave one list holding both.
	 */
	private void addMessage( HashMap outputParams, int msgNum )
	{
		Collection messages = (Collection)outputParams.get( "messages" ) == null ?
			(new ArrayList()) : (Collection)outputParams.get( "messages" );
		messages.add( new Message( msgNum ) );
		outputParams.put( "messages", messages );
	}

	/**
	 * Works like the two-argument form but for a key the caller chooses, which keeps billing,
	 * supplier and parts-discount messages apart from the generic list. The value under the key
	 * must be a Collection or null, because it is cast directly.
	 */
	private void addMessage( HashMap outputParams, String key, int msgNum )
	{
		Collection messages = (Collection)outputParams.get( key );
		if( messages == null )
			messages = new ArrayList( );
		messages.add( new Message( msgNum ) );
		outputParams.put( key, messages );
	}

}
