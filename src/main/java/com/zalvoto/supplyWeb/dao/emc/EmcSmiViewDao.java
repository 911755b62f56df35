package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/** The interface that provides methods to access SMI view records.
 */
public interface EmcSmiViewDao {

        /**
	 *  Load all SMI view records. The order of the records depend on
	 *  the Order By clause.
	 *
         *  @param conn a JDB database connection.
	 *  @return Collection of matching records
	 *  @exception ItemNotFoundException Thrown when no records are found.
         */
	public Collection load(Connection conn)
                                    throws ItemNotFoundException;
	
        /**
	 *  Load all filtered SMI view records. The order of the records
	 *  depend on the Order By clause.
	 *
         *  @param filter Filter values
         *  @param conn a JDB database connection.
	 *  @return Collection of matching records
	 *  @exception ItemNotFoundException Thrown when no records are found.
         */
	public Collection filterLoad(EmcSmiViewFilterBean filter, 
                                    Connection conn)
                                    throws ItemNotFoundException;	

        /**
	 *  Load number of filtered SMI view records. 
	 *
         *  @param filter Filter values
         *  @param conn a JDB database connection.
	 *  @return number of matching records
	 *  @exception ItemNotFoundException Thrown when no records are found.
         */
	public long filterLoadCount(EmcSmiViewFilterBean filter, 
                                    Connection conn)
                                    throws ItemNotFoundException;	

        /**
         *  Gets the OrderBy object of this DAO.
         *  @return the current value of the <code>OrderBy</code> object of this DAO
         */
        public String getOrderBy();

        /**
         *  Resets the OrderBy object.
         *
         */
        public void resetOrderBy();

        /**
         *  Turns on the OrderBy flag for the smi part id
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderBySmiPartId();

        /**
         *  Turns on the OrderBy flag for the rl demand id
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByRlDemandId();

        /**
         *  Turns on the OrderBy flag for the smi min lavel qty
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderBySmiMinLevelQty();

        /**
         *  Turns on the OrderBy flag for the smi max level qty
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderBySmiMaxLevelQty();

        /**
         *  Turns on the OrderBy flag for the planner tx
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByPlannerTx();

        /**
         *  Turns on the OrderBy flag for the avg daily rel qty
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByAvgDailyRelQty();

        /**
         *  Turns on the OrderBy flag for the avg daily usg qty
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByAvgDailyUsgQty();

        /**
         *  Turns on the OrderBy flag for the on hand qty
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByOnHandQty();

        /**
         *  Turns on the OrderBy flag for the build out yn
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByBuildOutYn();

        /**
         *  Turns on the OrderBy flag for the last date adr calc ts
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByLastDateAdrCalcTs();

        /**
         *  Turns on the OrderBy flag for the cum underrun qty
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByCumUnderrunQty();

        /**
         *  Turns on the OrderBy flag for the last date cur calc ts
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByLastDateCurCalcTs();

        /**
         *  Turns on the OrderBy flag for the ez facilty id
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByEzFacilityId();

        /**
         *  Turns on the OrderBy flag for the ez ship to id
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByEzShipToId();

        /**
         *  Turns on the OrderBy flag for the ez ship from id
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByEzShipFromId();

        /**
         *  Turns on the OrderBy flag for the ez buyer id
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByEzBuyerId();

        /**
         *  Turns on the OrderBy flag for the ez supplier id
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByEzSupplierId();

        /**
         *  Turns on the OrderBy flag for the ez buyer supplier id
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByEzBuyerSupplierId();

        /**
         *  Turns on the OrderBy flag for the pt descr tx
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByPartDescrTx();

        /**
         *  Turns on the OrderBy flag for the  pt buyer part id
         *  column name for SMI view. Turning on the flag means
         *  the column will be included in the orderBy clause.
         */
        public void setOrderByPtBuyerPartMstrId();

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the smi part id
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderBySmiPartId(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the rl demand id
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByRlDemandId(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the smi min level qty
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderBySmiMinLevelQty(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the smi max level qty
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderBySmiMaxLevelQty(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the planner tx
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByPlannerTx(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the avg daily rel qty
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */
        public void setOrderByAvgDailyRelQty(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the avg daily usg qty
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByAvgDailyUsgQty(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the on hand qty
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByOnHandQty(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the build out yn
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByBuildOutYn(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the last date adr calc ts
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByLastDateAdrCalcTs(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the cum underrun qty
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByCumUnderrunQty(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the last date cur calc ts
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByLastDateCurCalcTs(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the ez facility id
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByEzFacilityId(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the ez ship to id
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByEzShipToId(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the ez ship from id
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByEzShipFromId(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the ez buyer id
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByEzBuyerId(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the ez supplier id
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByEzSupplierId(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the ez buyer supplier id
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByEzBuyerSupplierId(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the part descr tx
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByPartDescrTx(int direction);

        /**
         *  Specifies that the orderBy clause will sort in
         *  ASCending or DESCending order for the pt buyer part id
         *  parameter name. If set to 1 the column will be sorted
         *  in ASCending order. If set to -1 the column will be sorted
         *  in DESCending order.
         *  @param direction Specify 1 for ASendaing and -1 for DESCending
         */

        public void setOrderByPtBuyerPartMstrId(int direction);

        /**
         *  Gets the <code>LoadStartIndex</code> object of this DAO.
         *  @return the current value of the <code>LoadStartIndex</code> object of this DAO
         */
        public int getLoadStartIndex();

        /**
         *  Sets the <code>LoadStartIndex</code> object of this DAO.
         *  @param index the new value of the <code>LoadStartIndex</code> object
         */
        public void setLoadStartIndex(int index);

        /**
         *  Gets the <code>LoadCount</code> object of this DAO.
         *  @return the current value of the <code>LoadCount</code> object of this DAO
         */
        public int getLoadCount();

        /**
         *  Sets the <code>LoadCount</code> object of this DAO.
         *  @param pageSize the new value of the <code>LoadCount</code> object
         */
        public void setLoadCount(int pageSize);

        /**
         *  Gets the <code>LoadQueryCount</code> object of this DAO.
         *  @return the current value of the <code>LoadQueryCount</code> object of this DAO
         */
        public int getLoadQueryCount();

        /**
         *  Reset all the variables used for the load methiod.
         */
        public void resetLoadVariables();
}
