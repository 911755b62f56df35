package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/*
 * Data Access Object for the extent sc_shipper_hdr
 */
public interface ScShipperHdrDao extends FlexFieldDaoSupport {

	/**
	 * Loads a single ScShipperHdrBean into a javabean instance
	 * 
	 * @param key
	 * @return the loaded bean
	 * @throws ItemNotFoundException
	 */
	ScShipperHdrBean load(long key, Connection conn) throws ItemNotFoundException;

	/**
	 * Loads all ScShipperHdr records into a Collection.
	 * 
	 * @return Collection of loaded beans
	 * @throws ItemNotFoundException
	 */
	Collection load(Connection conn) throws ItemNotFoundException;

	/**
	 * Uses the supplied filter bean to generate a query, execute it, and load the selected ScShipperHdr rows into a Collection
	 * 
	 * @param filter
	 * @return Collection of loaded beans
	 * @throws ItemNotFoundException
	 */
	Collection filterLoad(ScShipperHdrFilterBean filter, Connection conn) throws ItemNotFoundException;

	/**
	 * Uses the supplied filter bean to generate a count(*) query, execute it, and return the count
	 * 
	 * @param filter
	 * @return the number of matching rows
	 * @throws ItemNotFoundException
	 */
	long filterLoadCount(ScShipperHdrFilterBean filter, Connection conn) throws ItemNotFoundException;

	/**
	 * Inserts a row into sc_shipper_hdr extent
	 * 
	 * @param val
	 * @param user
	 *            credentials for insert of tenant id
	 * @return the primary record id of inserted row
	 * @throws ItemAlreadyExistsException
	 */
	long create(ScShipperHdrBean val, User user, Connection conn) throws ItemAlreadyExistsException;

	/**
	 * Add a JDBC insert statement which will insert the supplied value, tenant id, and audit fields
	 * 
	 * @param val
	 * @param user
	 *            credentials for extraction of tenant id
	 */
	void addCreateToBatch(ScShipperHdrBean val, User user);

	/**
	 * Add a JDBC insert statement which will insert the supplied value, tenant id, and audit fields as a child row
	 * 
	 * @param val
	 * @param user
	 *            credentials for extraction of tenant id
	 */
	void addCreateToBatchChildOf(ScShipperHdrBean val, User user);

	/**
	 * Add a JDBC update statement which will update an existing row with primary key = val.id, and the supplied update fields
	 * 
	 * @param val
	 * @param user
	 *            credentials for extraction of tenant id
	 */
	void addUpdateToBatch(ScShipperHdrBean val, User user);

	/**
	 * @return a Collection of the statement strings of the batch
	 */
	Collection getBatchStrings();

	/**
	 * Executes all SQL statements in an existing JDBC batch
	 * 
	 * @throws ItemAlreadyExistsException
	 */
	void executeBatch(Connection conn) throws ItemAlreadyExistsException;

	/**
	 * Resets all SQL statements and all collections of values in an existing JDBC batch so that the DAO can be reused
	 */
	void resetBatch();

	/**
	 * Persists val through conn, using user in the same way the other write methods here take it.
	 * The boolean return reports the outcome to the caller. Both StaleDataError and
	 * ItemAlreadyExistsException are declared, so callers must be ready to handle either when the
	 * row cannot be written as supplied. This call works directly on the connection rather than
	 * through the batch methods, so it is not affected by addCreateToBatch, addUpdateToBatch,
	 * executeBatch or resetBatch.
	 */
	boolean store(ScShipperHdrBean val, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Same as the single-bean store, but also takes a filter bean of the header type, so the write
	 * can be tied to the rows that filter selects rather than only to val. It declares the same
	 * two exceptions and returns a boolean in the same way. A filter reused across calls keeps
	 * whatever operators and values were set on it earlier, so callers should reset it before
	 * building a new condition.
	 */
	boolean store(ScShipperHdrBean val, ScShipperHdrFilterBean filter, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Remove a ScShipperHdrBean based on primary key
	 * 
	 * @param key
	 * @param conn
	 * @return true if a row was removed, false if none was found
	 * @throws ChildRowExistsException
	 *             if the primary row identified for removal had child rows
	 */
	boolean remove(long key, Connection conn) throws ChildRowExistsException;

	/**
	 * Remove a ScShipperHdrBean based on values of the supplied ScShipperHdrBean
	 * 
	 * @param val
	 * @param conn
	 * @return true if a row was removed, false if none was found
	 * @throws ChildRowExistsException
	 *             if the primary row identified for removal had child rows
	 */
	boolean remove(ScShipperHdrBean val, Connection conn) throws ChildRowExistsException;

	/**
	 * Remove ScShipperHdrBeans based on filter expression
	 * 
	 * @param filter
	 * @param conn
	 * @return true if a row was removed, false if none was found
	 * @throws ChildRowExistsException
	 *             if the primary row identified for removal had child rows
	 */
	boolean remove(ScShipperHdrFilterBean filter, Connection conn) throws ChildRowExistsException;

	/**
	 * Remove all elements in col
	 * 
	 * @param col
	 *            collection of elements to be removed
	 * @param conn
	 *            database connection
	 * @return true if a row was removed, false if none was found
	 * @throws ChildRowExistsException
	 *             if the primary row identified for removal had child rows
	 */
	boolean remove(Collection col, Connection conn) throws ChildRowExistsException;

	/**
	 * Return the sort order string of the load methods
	 * 
	 * @return the sort order
	 */
	String getOrderBy();

	/**
	 * Clears the ordering built up by the setOrderBy... calls. The order in which those calls are
	 * made after this reset decides the column order of the sort clause. The positioned overloads
	 * need unique positions among themselves, and must not be mixed with unpositioned calls
	 * between resets. Call this before building a new ordering on a reused DAO, because otherwise
	 * earlier columns stay in the clause returned by getOrderBy(). The paging settings are
	 * separate and are reset only by resetLoadVariables().
	 */
	void resetOrderBy();

	/**
	 * Add an "order by " clause for the sc_shipper_hdr_id column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByScShipperHdrId();

	/**
	 * Add an "order by " clause for the ez_supplier_id column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByEzSupplierId();

	/**
	 * Add an "order by " clause for the ez_ship_assn_id column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByEzShipAssnId();

	/**
	 * Add an "order by " clause for the sc_transportation_method_id column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByScTransportationMethodId();

	/**
	 * Add an "order by " clause for the ez_weight_type_id column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByEzWeightTypeId();

	/**
	 * Add an "order by " clause for the ez_note_id column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByEzNoteId();

	/**
	 * Add an "order by " clause for the sc_aetc_resp_id column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByScAetcRespId();

	/**
	 * Add an "order by " clause for the create_user_id column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByCreateUserId();

	/**
	 * Add an "order by " clause for the create_ts column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByCreateTs();

	/**
	 * Add an "order by " clause for the update_user_id column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByUpdateUserId();

	/**
	 * Add an "order by " clause for the update_ts column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByUpdateTs();

	/**
	 * Add an "order by " clause for the test_yn column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByTestYn();

	/**
	 * Add an "order by " clause for the status_cd column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByStatusCd();

	/**
	 * Add an "order by " clause for the shipper_id_tx column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByShipperIdTx();

	/**
	 * Add an "order by " clause for the ship_arrival_ts column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByShipArrivalTs();

	/**
	 * Add an "order by " clause for the scac_tx column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByScacTx();

	/**
	 * Add an "order by " clause for the ship_ts column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByShipTs();

	/**
	 * Add an "order by " clause for the aetc_tx column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByAetcTx();

	/**
	 * Add an "order by " clause for the freight_tx column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByFreightTx();

	/**
	 * Add an "order by " clause for the vehicle_number_tx column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByVehicleNumberTx();

	/**
	 * Add an "order by " clause for the vehicle_initial_tx column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByVehicleInitialTx();

	/**
	 * Add an "order by " clause for the route_code_tx column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByRouteCodeTx();

	/**
	 * Add an "order by " clause for the publish_ts column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByPublishTs();

	/**
	 * Add an "order by " clause for the shipping_loc_cd column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByShippingLocCd();

	/**
	 * Add an "order by " clause for the pro_number_tx column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByProNumberTx();

	/**
	 * Add an "order by " clause for the gross_wgt_no column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByGrossWgtNo();

	/**
	 * Add an "order by " clause for the carrier_descr_tx column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByCarrierDescrTx();

	/**
	 * Add an "order by " clause for the dock column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByDock();

	/**
	 * Add an "order by " clause for the bill_of_lading_no_tx column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByBillOfLadingNoTx();

	/**
	 * Add an "order by " clause for the _ff_value_cd column in the order this method was called between this and prior calls to resetOrderBy()
	 */
	void setOrderByFfValueCd();

	/**
	 * Add an "order by " clause for the sc_shipper_hdr_id column to set its position in the ordering clause. Calls to set individual columns must be without position
	 * <br/>
	 * or with unique positions
	 */
	void setOrderByScShipperHdrId(int direction);

	/**
	 * Add an "order by " clause for the ez_supplier_id column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByEzSupplierId(int direction);

	/**
	 * Add an "order by " clause for the ez_ship_assn_id column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByEzShipAssnId(int direction);

	/**
	 * Add an "order by " clause for the sc_transportation_method_id column to set its position in the ordering clause. Calls to set individual columns must be without
	 * position <br/>
	 * or with unique positions
	 */
	void setOrderByScTransportationMethodId(int direction);

	/**
	 * Add an "order by " clause for the ez_weight_type_id column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByEzWeightTypeId(int direction);

	/**
	 * Add an "order by " clause for the ez_note_id column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByEzNoteId(int direction);

	/**
	 * Add an "order by " clause for the sc_aetc_resp_id column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByScAetcRespId(int direction);

	/**
	 * Add an "order by " clause for the create_user_id column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByCreateUserId(int direction);

	/**
	 * Add an "order by " clause for the create_ts column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByCreateTs(int direction);

	/**
	 * Add an "order by " clause for the update_user_id column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByUpdateUserId(int direction);

	/**
	 * Add an "order by " clause for the update_ts column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByUpdateTs(int direction);

	/**
	 * Add an "order by " clause for the test_yn column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByTestYn(int direction);

	/**
	 * Add an "order by " clause for the status_cd column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByStatusCd(int direction);

	/**
	 * Add an "order by " clause for the shipper_id_tx column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByShipperIdTx(int direction);

	/**
	 * Add an "order by " clause for the ship_arrival_ts column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByShipArrivalTs(int direction);

	/**
	 * Add an "order by " clause for the scac_tx column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByScacTx(int direction);

	/**
	 * Add an "order by " clause for the ship_ts column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByShipTs(int direction);

	/**
	 * Add an "order by " clause for the aetc_tx column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByAetcTx(int direction);

	/**
	 * Add an "order by " clause for the freight_tx column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByFreightTx(int direction);

	/**
	 * Add an "order by " clause for the vehicle_number_tx column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByVehicleNumberTx(int direction);

	/**
	 * Add an "order by " clause for the vehicle_initial_tx column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByVehicleInitialTx(int direction);

	/**
	 * Add an "order by " clause for the route_code_tx column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByRouteCodeTx(int direction);

	/**
	 * Add an "order by " clause for the publish_ts column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByPublishTs(int direction);

	/**
	 * Add an "order by " clause for the shipping_loc_cd column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByShippingLocCd(int direction);

	/**
	 * Add an "order by " clause for the pro_number_tx column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByProNumberTx(int direction);

	/**
	 * Add an "order by " clause for the gross_wgt_no column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByGrossWgtNo(int direction);

	/**
	 * Add an "order by " clause for the carrier_descr_tx column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByCarrierDescrTx(int direction);

	/**
	 * Add an "order by " clause for the dock column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByDock(int direction);

	/**
	 * Add an "order by " clause for the bill_of_lading_no_tx column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByBillOfLadingNoTx(int direction);

	/**
	 * Add an "order by " clause for the _ff_value_cd column to set its position in the ordering clause. Calls to set individual columns must be without position <br/>
	 * or with unique positions
	 */
	void setOrderByFfValueCd(int direction);

	/**
	 * Return the starting row index for the load() and filterLoad() methods
	 * 
	 * @return the loadStartIndex
	 */
	int getLoadStartIndex();

	/**
	 * Set the starting row index for the load() and filterLoad() methods
	 * 
	 * @param startIndex
	 */
	void setLoadStartIndex(int startIndex);

	/**
	 * Return the maximum number of records to select in the load() and filterLoad() methods
	 * 
	 * @return the loadCount
	 */
	int getLoadCount();

	/**
	 * Set the maximum number of records to select in the load() and filterLoad() methods
	 * 
	 * @param count
	 */
	void setLoadCount(int count);

	/**
	 * Return the number of records queried in the load() and filterLoad() methods
	 * 
	 * @return the numbers of records actually returned/selected
	 */
	int getLoadQueryCount();

	/**
	 * Reset all table-specific load variables back to unrestricted
	 */
	void resetLoadVariables();
}
