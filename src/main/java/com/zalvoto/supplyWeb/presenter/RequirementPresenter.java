/*
 * Release-list handlers for buyer and supplier screens, each with the (HashMap, Connection, User)
 * signature that the inherited presentResponse dispatches to by name. Every public handler runs
 * the same paging step: when "listSize" is present, it stores the page number from "pageToDisplay"
 * (default "1") and the load count. It then adds an empty "Releases" collection and a zero
 * "loadQueryCount", and returns the same input map it was given, now modified. The supplier
 * handlers first look up the user's buyer and store it under "Customer", and a failed lookup
 * aborts the request. The over- and under-shipped handlers first compute a seven-day window that
 * ends today.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class RequirementPresenter extends ResponsePresenterImpl {

				private static EzBuyerBean getBuyer( User user, Connection connection ) {
								EzBuyerBean buyerBean = new EzBuyerBean();
								try {
												Buyer buyer = BuyerSupplierManager.getBuyer( user, connection );
												buyerBean = buyer.buyerBean;
												return buyerBean;
								}
								catch ( ItemNotFoundException infe ) {
												Debug.println( Debug.WARNING, infe.getMessage() );
												return null;
								}
				}

				/**
				 * Sets up paging values and puts an empty release list into <code>inputBeans</code>.
				 */
				public HashMap listReleasesPastdue( HashMap inputBeans, Connection connection,
								User user ) {
								Integer currentPageNumber;
								Integer loadCount;

								// "listSize" must hold an Integer, because any other type makes
								// this cast throw ClassCastException. If it is absent, no paging
								// keys are written.
								loadCount = ( Integer ) inputBeans.get( "listSize" );
								if ( loadCount != null ) {
												String currentPageString = ArrayUtil.getString( "pageToDisplay", inputBeans );
												// A missing page parameter defaults to the first
												// page. For example, listSize 20 with no
												// pageToDisplay stores currentPageNumber 1 and
												// loadCount 20.
												if ( currentPageString == null )
																currentPageString = "1";
												try {
																// Both puts come after the parse, so a non-numeric
																// page such as "abc" throws before either runs.
																// Neither currentPageNumber nor loadCount is then
																// stored, and the failure is only logged at INFO
																// level.
																currentPageNumber = new Integer( currentPageString );
																inputBeans.put( "currentPageNumber", currentPageNumber );
																inputBeans.put( "loadCount", loadCount );
												}
												catch ( NumberFormatException nfe ) {
																Debug.println( Debug.INFO, "ignore" );
												}
								}

								Collection releases = new ArrayList();
								Integer loadQueryCount = new Integer( 0 );

								// The list stays empty and the count is zero, so the caller always
								// receives these two keys, even though no releases are loaded
								// here.
								inputBeans.put( "Releases", releases );
								inputBeans.put( "loadQueryCount", loadQueryCount );

								return inputBeans;
				}


				/**
				 * Same paging step and empty results as listReleasesPastdue, for the due-today
				 * list. The connection and user are not consulted.
				 */
				public HashMap listReleasesDueToday( HashMap inputBeans, Connection connection,
								User user ) {
								Integer currentPageNumber;
								Integer loadCount;

								// Paging setup: it runs only when a list size is supplied, and the
								// page string must parse as an Integer.
								loadCount = ( Integer ) inputBeans.get( "listSize" );
								if ( loadCount != null ) {
												String currentPageString = ArrayUtil.getString( "pageToDisplay", inputBeans );
												if ( currentPageString == null )
																currentPageString = "1";
												try {
																currentPageNumber = new Integer( currentPageString );
																inputBeans.put( "currentPageNumber", currentPageNumber );
																inputBeans.put( "loadCount", loadCount );
												}
												catch ( NumberFormatException nfe ) {
																Debug.println( Debug.INFO, "ignore" );
												}
								}

								Collection releases = new ArrayList();
								Integer loadQueryCount = new Integer( 0 );

								// The same map instance is returned, so the caller sees every key
								// added here in its own map.
								inputBeans.put( "Releases", releases );
								inputBeans.put( "loadQueryCount", loadQueryCount );

								return inputBeans;
				}

				/**
				 * Same paging step and empty results as listReleasesPastdue, for the due-this-week
				 * list.
				 */
				public HashMap listReleasesDueWeek( HashMap inputBeans, Connection connection,
								User user ) {
								Integer currentPageNumber;
								Integer loadCount;

								loadCount = ( Integer ) inputBeans.get( "listSize" );
								if ( loadCount != null ) {
												String currentPageString = ArrayUtil.getString( "pageToDisplay", inputBeans );
												if ( currentPageString == null )
																currentPageString = "1";
												try {
																// A page string like "3" becomes currentPageNumber
																// 3. A parse failure leaves both paging keys unset.
																currentPageNumber = new Integer( currentPageString );
																inputBeans.put( "currentPageNumber", currentPageNumber );
																inputBeans.put( "loadCount", loadCount );
												}
												catch ( NumberFormatException nfe ) {
																Debug.println( Debug.INFO, "ignore" );
												}
								}

								Collection releases = new ArrayList();
								Integer loadQueryCount = new Integer( 0 );

								inputBeans.put( "Releases", releases );
								inputBeans.put( "loadQueryCount", loadQueryCount );

								return inputBeans;
				}

				/**
				 * Supplier view: puts the user's buyer under <code>Customer</code>, sets up paging
				 * values and puts an empty release list into <code>inputBeans</code>.
				 */
				public HashMap listSupplierReleasesPastdue( HashMap inputBeans, Connection connection,
								User user ) {
								// The buyer-supplier link comes from EventManagerPresenter, and
								// the buyer it points to is stored under "Customer" before any
								// paging work.
								EzBuyerSupplierBean buySupBean = EventManagerPresenter.getBuyerSupplier( user, connection );
								try {
												inputBeans.put( "Customer", BuyerSupplierManager.getBuyer( buySupBean, connection ) );
								}
								catch ( ItemNotFoundException infe ) {
												Debug.println( Debug.ERROR, "Failed trying to retrieve Buyer using EzBuyerSupplierBean.  Should be impossible due to database constraint." );
												Debug.println( Debug.ERROR, "EzBuyerSupplierBean.toString()=" + buySupBean.toString() );
												// The failure becomes SupplyWebError 2000, carrying
												// the lookup exception as its cause. presentResponse
												// rethrows a SupplyWebError unchanged, so the
												// request ends with that error.
												throw new SupplyWebError( 2000, infe );
								}
								Integer currentPageNumber;
								Integer loadCount;

								// After the customer lookup succeeds, the paging step runs as in
								// the buyer handlers.
								loadCount = ( Integer ) inputBeans.get( "listSize" );
								if ( loadCount != null ) {
												String currentPageString = ArrayUtil.getString( "pageToDisplay", inputBeans );
												if ( currentPageString == null )
																currentPageString = "1";
												try {
																currentPageNumber = new Integer( currentPageString );
																inputBeans.put( "currentPageNumber", currentPageNumber );
																inputBeans.put( "loadCount", loadCount );
												}
												catch ( NumberFormatException nfe ) {
																Debug.println( Debug.INFO, "ignore" );
												}
								}

								Collection releases = new ArrayList();
								Integer loadQueryCount = new Integer( 0 );

								inputBeans.put( "Releases", releases );
								inputBeans.put( "loadQueryCount", loadQueryCount );

								return inputBeans;
				}

				/**
				 * Supplier view: puts the user's buyer under <code>Customer</code>, sets up paging
				 * values and puts an empty release list into <code>inputBeans</code>.
				 */
				public HashMap listSupplierReleasesWeek( HashMap inputBeans, Connection connection,
								User user ) {
								// The supplier weekly view resolves its customer the same way. A
								// lookup failure stops the request before any paging keys are
								// written.
								EzBuyerSupplierBean buySupBean = EventManagerPresenter.getBuyerSupplier( user, connection );
								try {
												inputBeans.put( "Customer", BuyerSupplierManager.getBuyer( buySupBean, connection ) );
								}
								catch ( ItemNotFoundException infe ) {
												Debug.println( Debug.ERROR, "Failed trying to retrieve Buyer using EzBuyerSupplierBean.  Should be impossible due to database constraint." );
												Debug.println( Debug.ERROR, "EzBuyerSupplierBean.toString()=" + buySupBean.toString() );
												// Error 2000, with the ItemNotFoundException kept as
												// the cause.
												throw new SupplyWebError( 2000, infe );
								}
								Integer currentPageNumber;
								Integer loadCount;

								loadCount = ( Integer ) inputBeans.get( "listSize" );
								if ( loadCount != null ) {
												String currentPageString = ArrayUtil.getString( "pageToDisplay", inputBeans );
												if ( currentPageString == null )
																currentPageString = "1";
												try {
																currentPageNumber = new Integer( currentPageString );
																inputBeans.put( "currentPageNumber", currentPageNumber );
																inputBeans.put( "loadCount", loadCount );
												}
												catch ( NumberFormatException nfe ) {
																Debug.println( Debug.INFO, "ignore" );
												}
								}

								Collection releases = new ArrayList();
								Integer loadQueryCount = new Integer( 0 );

								// The results are empty, just as in the buyer views.
								inputBeans.put( "Releases", releases );
								inputBeans.put( "loadQueryCount", loadQueryCount );

								return inputBeans;
				}

				/**
				 * Supplier view: puts the user's buyer under <code>Customer</code>, sets up paging
				 * values and puts an empty release list into <code>inputBeans</code>.
				 */
				public HashMap listSupplierReleasestoday( HashMap inputBeans, Connection connection,
								User user ) {
								// The supplier today view also resolves "Customer" first.
								EzBuyerSupplierBean buySupBean = EventManagerPresenter.getBuyerSupplier( user, connection );
								try {
												inputBeans.put( "Customer", BuyerSupplierManager.getBuyer( buySupBean, connection ) );
								}
								catch ( ItemNotFoundException infe ) {
												Debug.println( Debug.ERROR, "Failed trying to retrieve Buyer using EzBuyerSupplierBean.  Should be impossible due to database constraint." );
												Debug.println( Debug.ERROR, "EzBuyerSupplierBean.toString()=" + buySupBean.toString() );
												// The same error path as the other supplier
												// handlers: two ERROR log lines, then SupplyWebError
												// 2000.
												throw new SupplyWebError( 2000, infe );
								}
								Integer currentPageNumber;
								Integer loadCount;

								loadCount = ( Integer ) inputBeans.get( "listSize" );
								if ( loadCount != null ) {
												String currentPageString = ArrayUtil.getString( "pageToDisplay", inputBeans );
												if ( currentPageString == null )
																currentPageString = "1";
												try {
																currentPageNumber = new Integer( currentPageString );
																// currentPageNumber is stored only when the page
																// string parses. For example, "2" with listSize 50
																// stores 2 and 50.
																inputBeans.put( "currentPageNumber", currentPageNumber );
																inputBeans.put( "loadCount", loadCount );
												}
												catch ( NumberFormatException nfe ) {
																Debug.println( Debug.INFO, "ignore" );
												}
								}

								Collection releases = new ArrayList();
								Integer loadQueryCount = new Integer( 0 );

								inputBeans.put( "Releases", releases );
								inputBeans.put( "loadQueryCount", loadQueryCount );

								return inputBeans;
				}

				/**
				 * Computes a date range ending today, sets up paging values and puts an
				 * empty release list into <code>inputBeans</code>.
				 */
				public HashMap listReleasesOverShipped( HashMap inputBeans, Connection connection,
								User user ) {
								// Truncates the current time to the start of today by subtracting
								// its own hours, minutes and seconds. For example, 14:30:15
								// becomes 00:00:00 of the same day.
								EzDate prevMidnight = EzDate.getCurrentDate();
								prevMidnight.subtractHours( prevMidnight.getHours() );
								prevMidnight.subtractMinutes( prevMidnight.getMinutes() );
								prevMidnight.subtractSeconds( prevMidnight.getSeconds() );
								// End of day: the value at midnight plus one day minus one second,
								// so 23:59:59 today. It is derived from a clone taken before
								// fromDate shifts prevMidnight.
								EzDate endOfThisDay = ( EzDate ) prevMidnight.clone();
								endOfThisDay.addDays( 1 );
								endOfThisDay.subtractSeconds( 1 );
								// fromDate is the same object as prevMidnight, so subtracting six
								// days moves both. The window then runs from midnight six days
								// back to the end of today, seven calendar days in all.
								EzDate fromDate = prevMidnight;
								fromDate.subtractDays( 6 );

								Integer currentPageNumber;
								Integer loadCount;
								// The paging step, unchanged from the other handlers.
								loadCount = ( Integer ) inputBeans.get( "listSize" );
								if ( loadCount != null ) {
												String currentPageString = ArrayUtil.getString( "pageToDisplay", inputBeans );
												if ( currentPageString == null )
																currentPageString = "1";
												try {
																currentPageNumber = new Integer( currentPageString );
																inputBeans.put( "currentPageNumber", currentPageNumber );
																inputBeans.put( "loadCount", loadCount );
												}
												catch ( NumberFormatException nfe ) {
																Debug.println( Debug.INFO, "ignore" );
												}
								}

								Collection releases = new ArrayList();
								Integer loadQueryCount = new Integer( 0 );

								inputBeans.put( "Releases", releases );
								inputBeans.put( "loadQueryCount", loadQueryCount );

								return inputBeans;
				}

				/**
				 * Computes a date range ending today, sets up paging values and puts an
				 * empty release list into <code>inputBeans</code>.
				 */
				public HashMap listReleasesUnderShipped( HashMap inputBeans, Connection connection,
								User user ) {
								// The same seven-day window as listReleasesOverShipped: midnight
								// today, 23:59:59 today, then midnight six days earlier.
								EzDate prevMidnight = EzDate.getCurrentDate();
								prevMidnight.subtractHours( prevMidnight.getHours() );
								prevMidnight.subtractMinutes( prevMidnight.getMinutes() );
								prevMidnight.subtractSeconds( prevMidnight.getSeconds() );
								EzDate endOfThisDay = ( EzDate ) prevMidnight.clone();
								endOfThisDay.addDays( 1 );
								endOfThisDay.subtractSeconds( 1 );
								// fromDate aliases prevMidnight, so prevMidnight also moves back
								// six days here.
								EzDate fromDate = prevMidnight;
								fromDate.subtractDays( 6 );
								Integer currentPageNumber;
								Integer loadCount;
								// Paging keys are written only when listSize is an Integer and
								// pageToDisplay, defaulting to "1", parses.
								loadCount = ( Integer ) inputBeans.get( "listSize" );
								if ( loadCount != null ) {
												String currentPageString = ArrayUtil.getString( "pageToDisplay", inputBeans );
												if ( currentPageString == null )
																currentPageString = "1";
												try {
																currentPageNumber = new Integer( currentPageString );
																inputBeans.put( "currentPageNumber", currentPageNumber );
																inputBeans.put( "loadCount", loadCount );
												}
												catch ( NumberFormatException nfe ) {
																Debug.println( Debug.INFO, "ignore" );
												}
								}

								Collection releases = new ArrayList();
								Integer loadQueryCount = new Integer( 0 );

								// The result keys are the same empty list and zero count as every
								// other handler.
								inputBeans.put( "Releases", releases );
								inputBeans.put( "loadQueryCount", loadQueryCount );

								return inputBeans;
				}

}
